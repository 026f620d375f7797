/*
 * Static helpers that turn the current time, epoch milliseconds, second counts and date strings
 * into display text. Most of them use SimpleDateFormat or Calendar in the device's default time
 * zone. Duration splitters divide a count by day, hour, minute and second sizes and zero-pad each
 * part to at least two digits. Relative labels compare a past instant with now and pick the
 * largest unit that fits. No state is shared: each call builds its own formatter or calendar, and
 * the constants at the top are read only by formatTimeAgo.
 */
package com.norretra.xzap.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils {
    private final static int MINUTE_SECONDS = 60;
    private final static int HALF_HOUR_SECONDS = 1800;
    private final static int HOUR_SECONDS = 3600;
    private final static int DAY_SECONDS = 86400;
    private final static int FIFTEEN_DAYS_SECONDS = 1296000;
    /**
     * 30 days is 2,592,000 seconds. HALF_YEAR is 180 days (15,552,000) and YEAR is 360 days
     * (31,104,000), so the year steps in formatTimeAgo count 360-day years.
     */
    private final static int THIRTY_DAYS_SECONDS = MINUTE_SECONDS * 60 * 24 * 30;
    private final static int HALF_YEAR_SECONDS = THIRTY_DAYS_SECONDS * 6;
    private final static int YEAR_SECONDS = DAY_SECONDS * 360;

    public static String formatNow(String format) {
        Date now = new GregorianCalendar().getTime();
        return new SimpleDateFormat(format).format(now);
    }

    /**
     * Calendar addition carries into months and years, so adding 3 days to the 30th of a 30-day
     * month lands on the 3rd of the next month; negative values go back.
     */
    public static String formatAfterDays(int days, String format) {
        GregorianCalendar date = new GregorianCalendar();
        date.add(GregorianCalendar.DATE, days);
        Date d = date.getTime();
        return new SimpleDateFormat(format).format(d);
    }

    /**
     * Subtracts each larger part before dividing for the next one and truncates leftover
     * milliseconds. Hours are not capped at 24, so 90,061,000 ms gives "25:01:01".
     */
    public static String formatDuration(long ms) {
        long h = ms / (60 * 60 * 1000);
        long m = (ms - h * 60 * 60 * 1000) / (60 * 1000);
        long s = (ms - h * 60 * 60 * 1000 - m * 60 * 1000) / 1000;
        String sh = h < 10 ? ("0" + h) : ("" + h);
        String sm = m < 10 ? ("0" + m) : ("" + m);
        String ss = s < 10 ? ("0" + s) : ("" + s);
        return sh + ":" + sm + ":" + ss;
    }

    /**
     * Treats the argument as seconds and returns {minutes, seconds}; 125 gives {"02", "05"}.
     */
    public static String[] splitHoursMinutes(long ms_seconds) {
        String[] result = new String[2];
        long m = ms_seconds / (60);
        long s = (ms_seconds - m * 60);
        String sm = m < 10 ? ("0" + m) : ("" + m);
        String ss = s < 10 ? ("0" + s) : ("" + s);
        result[0] = sm;
        result[1] = ss;
        return result;
    }

    /**
     * Milliseconds to {minutes, seconds}, with minutes not capped at 60: 3,725,000 ms gives {"62",
     * "05"}.
     */
    public static String[] splitMinutesSeconds(long ms) {
        String[] result = new String[2];
        long m = ms / (60 * 1000);
        long s = (ms - m * 60 * 1000) / 1000;
        String sm = m < 10 ? ("0" + m) : ("" + m);
        String ss = s < 10 ? ("0" + s) : ("" + s);
        result[0] = sm;
        result[1] = ss;
        return result;
    }

    public static String formatClock(long seconds) {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");// 设置日期格式
        return df.format(seconds);
    }

    /**
     * Returns {days, hours, minutes, seconds}, each padded to two digits; 90,061,000 ms gives
     * {"01", "01", "01", "01"}.
     */
    public static String[] splitDaysToSeconds(long ms) {
        String[] result = new String[4];
        long d = ms / (24 * 60 * 60 * 1000);
        long h = (ms - d * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long m = (ms - d * 24 * 60 * 60 * 1000 - h * 60 * 60 * 1000) / (60 * 1000);
        long s = (ms - d * 24 * 60 * 60 * 1000 - h * 60 * 60 * 1000 - m * 60 * 1000) / 1000;
        String sd = d < 10 ? ("0" + d) : ("" + d);
        String sh = h < 10 ? ("0" + h) : ("" + h);
        String sm = m < 10 ? ("0" + m) : ("" + m);
        String ss = s < 10 ? ("0" + s) : ("" + s);
        result[0] = sd;
        result[1] = sh;
        result[2] = sm;
        result[3] = ss;
        return result;
    }

    /**
     * The text is parsed as local midnight of that day, so today's date already counts as past
     * once midnight has gone by. Only a strictly positive gap returns true. Unparseable text logs
     * the exception and returns false.
     */
    public static boolean isPastDate(String date) {
        Long nowDate = null;
        Long relativeDate = null;
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            nowDate = System.currentTimeMillis();
            relativeDate = sdf1.parse(date).getTime();

            Long diff = nowDate - relativeDate;
            return diff > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    public static String formatTime(Long millis, String format) {
        return formatMillis(millis, format);
    }

    /**
     * Zero means no time and yields an empty string, and a null argument throws
     * NullPointerException when it is unboxed for the comparison. A bad pattern is caught and
     * leaves null, so callers can receive "", null or formatted text.
     */
    public static String formatMillis(Long millis, String format) {
        if (millis == 0) {
            return "";
        } else {
            String ret = null;
            try {
                ret = new SimpleDateFormat(format).format(new Date(millis));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * Builds a weekday label from a date string and returns an empty string for empty input.
     */
    public static String getChineseWeekday(String date) {
        if ("".equals(date))
            return "";
        // Reads fixed positions 0-3, 5-6 and 8-9, so the input must be laid out as yyyy-MM-dd with
        // any separators. Shorter text throws StringIndexOutOfBoundsException. Calendar months are
        // zero-based, which is why one is subtracted.
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7)) - 1;
        int day = Integer.valueOf(date.substring(8, 10));
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after subtracting one Sunday is
        // case 0 and Monday is case 1.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;

        String weekDay = "";
        switch (i) {
            case 1:
                weekDay = "一";
                break;
            case 2:
                weekDay = "二";
                break;
            case 3:
                weekDay = "三";
                break;
            case 4:
                weekDay = "四";
                break;
            case 5:
                weekDay = "五";
                break;
            case 6:
                weekDay = "六";
                break;
            case 0:
                weekDay = "日";
                break;
        }
        return "星期" + weekDay;
    }

    /**
     * Gives the time 30 minutes from now as four digits without a separator, so 23:45 gives
     * "0015". The date is dropped, so crossing midnight is not visible.
     */
    public static String getTimeIn30Min() {
        GregorianCalendar date = new GregorianCalendar();
        date.add(GregorianCalendar.MINUTE, 30);
        Date d = date.getTime();
        return new SimpleDateFormat("HHmm").format(d);
    }

    /**
     * Parses and maps the day the same way as getChineseWeekday; only the prefix differs.
     */
    public static String getWeekdayLabel(String date) {
        if ("".equals(date))
            return "";
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(5, 7)) - 1;
        int day = Integer.valueOf(date.substring(8, 10));
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, day);

        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;

        String weekDay = "";
        switch (i) {
            case 1:
                weekDay = "一";
                break;
            case 2:
                weekDay = "二";
                break;
            case 3:
                weekDay = "三";
                break;
            case 4:
                weekDay = "四";
                break;
            case 5:
                weekDay = "五";
                break;
            case 6:
                weekDay = "六";
                break;
            case 0:
                weekDay = "日";
                break;
        }
        return "周" + weekDay;
    }

    public static String getTimeIn40Min() {
        GregorianCalendar date = new GregorianCalendar();
        date.add(GregorianCalendar.MINUTE, 40);
        Date d = date.getTime();
        return new SimpleDateFormat("HHmm").format(d);
    }

    /**
     * The second add starts from the calendar that has already moved, so the range covers 7 to 13
     * days ahead. On the 10th of a 31-day month it reads "17日-23日". Days of the month wrap at
     * month ends, so starting from the 21st it reads "28日-3日".
     */
    public static String getWeekRangeLabel() {
        StringBuffer sb = new StringBuffer();

        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        cal.add(Calendar.DATE, 7);
        sb.append(cal.get(Calendar.DATE) + "日");
        sb.append("-");
        cal.add(Calendar.DATE, 6);
        sb.append(cal.get(Calendar.DATE) + "日");

        return sb.toString();
    }

    /**
     * Fields are read in the fixed GMT+8:00 zone rather than the device zone, and a digit count
     * decides the zero padding. The result is hour and minute only, so 0 ms gives "08:00".
     */
    public static String formatMonthDayTime(long createDateTime) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        calendar.setTimeInMillis(createDateTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String s_month = "";
        if (String.valueOf(month).length() == 1) {
            s_month = "0" + month;
        } else {
            s_month = String.valueOf(month);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String s_day = "";
        if (String.valueOf(day).length() == 1) {
            s_day = "0" + day;
        } else {
            s_day = String.valueOf(day);
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String s_hour = "";
        if (String.valueOf(hour).length() == 1) {
            s_hour = "0" + hour;
        } else {
            s_hour = String.valueOf(hour);
        }
        int minute = calendar.get(Calendar.MINUTE);
        String s_minute = "";
        if (String.valueOf(minute).length() == 1) {
            s_minute = "0" + minute;
        } else {
            s_minute = String.valueOf(minute);
        }
        int second = calendar.get(Calendar.SECOND);
        String s_second = "";
        if (String.valueOf(second).length() == 1) {
            s_second = "0" + second;
        } else {
            s_second = String.valueOf(second);
        }

        return s_hour + ":" + s_minute;
    }

    /**
     * Formats the parsed time and now with the same pattern and compares the two strings, so the
     * pattern sets the precision. With "yyyy-MM-dd" it tests the calendar day; with "yyyy-MM" it
     * tests only the month. A parse failure returns false.
     */
    public static boolean isSameDayAsPattern(String time, String pattern) {
        boolean bool = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date date = sdf.parse(time);
            Date nowDate = new Date();
            String f1 = sdf.format(date);
            String f2 = sdf.format(nowDate);
            boolean isSameDay = f1.equals(f2);


            if (isSameDay) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return bool;
    }

    public static String formatRelativeTime(String time) {
        Date nowTime = null;
        Long curMills = null;
        Calendar calendar = new GregorianCalendar();
        nowTime = calendar.getTime();
        curMills = nowTime.getTime();

        // Expects epoch seconds as decimal text; anything else throws NumberFormatException from
        // Long.valueOf.
        Long c = Long.valueOf(time);
        calendar.setTimeInMillis(c * 1000);
        Date cDate = calendar.getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDate = dateFormat.format(cDate);

        Long diff = curMills - c * 1000;
        Long dayMills = Long.valueOf("86400000");
        Long hourMills = Long.valueOf("3600000");
        Long minuteMills = Long.valueOf("60000");
        Long temp = null;


        // Buckets use integer division with fixed 30-day months and 7-day weeks: 45 days gives
        // "1月前", 10 days gives "1周前" and 90 minutes gives "1小时前". An age under one minute, or a
        // future time (negative diff), gives an empty string.
        if (diff >= dayMills * 30) {
            temp = diff % (dayMills * 30);
            String day = "" + diff / (dayMills * 30) + "月";
            return day + "前";
        } else if (diff >= dayMills * 7) {
            temp = diff % (dayMills * 7);
            String d = "" + diff / (dayMills * 7) + "周";
            return d + "前";
        } else if (diff >= dayMills) {
            temp = diff % dayMills;
            String d = "" + diff / dayMills + "天";
            return d + "前";
        } else if (diff >= hourMills) {
            temp = diff % hourMills;
            String h = "" + diff / hourMills + "小时";
            return h + "前";
        } else if (diff >= minuteMills) {
            String m = "" + diff / minuteMills + "分钟";
            return m + "前";
        } else {
            return "";
        }

    }

    /**
     * Gives the day of the month for today and for six days ahead, so the 28th of a 30-day month
     * reads "28日-4日".
     */
    public static String getTodayToTomorrowLabel() {
        StringBuffer sb = new StringBuffer();

        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        sb.append(cal.get(Calendar.DATE) + "日");
        sb.append("-");
        cal.add(Calendar.DATE, 6);
        sb.append(cal.get(Calendar.DATE) + "日");

        return sb.toString();
    }

    /**
     * Returns 0 for Sunday through 6 for Saturday, the same numbering the weekday switches use.
     */
    public static int getTodayWeekIndex() {
        Calendar cal = Calendar.getInstance();
        Date date = new Date();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Converts seconds to HH:mm:ss without wrapping the hours, so 90,000 seconds gives "25:00:00".
     * Zero or negative input gives all zeros, and null throws on unboxing.
     */
    public static String formatHms(Long timeSeconds) {
        if (timeSeconds <= 0) {
            return "00:00:00";
        } else {
            Long h = timeSeconds / 60 / 60;
            Long m = timeSeconds / 60 % 60;
            Long s = timeSeconds % 60;
            String strH = null;
            String strM = null;
            String strS = null;
            if (h >= 10) {
                strH = String.valueOf(h);
            } else {
                strH = "0" + h;
            }

            if (m >= 10) {
                strM = String.valueOf(m);
            } else {
                strM = "0" + m;
            }

            if (s >= 10) {
                strS = String.valueOf(s);
            } else {
                strS = "0" + s;
            }
            return strH + ":" + strM + ":" + strS;
        }
    }

    /**
     * Returns the signed count of calendar days from today to the given epoch millisecond,
     * ignoring the time of day. The result is positive when the target falls on a later day.
     */
    public static int daysBetween(long time2) {
        int todaySeqInYear;
        int year;
        int tempInt;
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date());
        todaySeqInYear = pre.get(Calendar.DAY_OF_YEAR);
        year = pre.get(Calendar.YEAR);
        // The same calendar is reused: from here it holds the target, while year and
        // todaySeqInYear keep today's values.
        pre.setTime(new Date(time2));
        tempInt = pre.get(Calendar.YEAR);
        if (year == tempInt) {
            return pre.get(Calendar.DAY_OF_YEAR) - todaySeqInYear;
        } else {
            int t = tempInt - year;
            int seq = 0;
            // Adds up whole-year lengths from the earlier year onward, negated when the target
            // lies in an earlier year, then moves from today's day-of-year to the target's.
            // Example: today is day 366 of a leap year and the target is day 1 of the next year,
            // so the result is 366 - 366 + 1 = 1.
            for (int i = 0; i < Math.abs(t); i++) {
                int y = Math.min(year, tempInt) + i;
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if (y % 4 == 0 && y % 100 != 0 || y % 400 == 0) {
                    seq += t > 0 ? 366 : -366;
                } else {
                    seq += t > 0 ? 365 : -365;
                }
            }
            seq -= todaySeqInYear;
            seq += pre.get(Calendar.DAY_OF_YEAR);
            return seq;
        }
    }

    /**
     * HOUR_OF_DAY addition carries into the date, so +30 hours means the next day plus six hours.
     */
    public static String formatAfterHours(int hours, String format) {
        GregorianCalendar date = new GregorianCalendar();
        date.add(GregorianCalendar.HOUR_OF_DAY, hours);
        Date d = date.getTime();
        return new SimpleDateFormat(format).format(d);
    }

    public static String formatTimeAgo(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        // Now is formatted and parsed back at second precision, which drops its milliseconds
        // before the difference is taken.
        String curTime = dateFormat.format(curDate);
        Date oDate = curDate;
        try {
            oDate = dateFormat.parse(curTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The argument is epoch milliseconds as decimal text; the age is kept in whole seconds as
        // an int.
        int ts = (int) ((oDate.getTime() - Long.parseLong(dateString)) / 1000);
        String timeAgo = "";
        // Thresholds are checked in ascending order. 1,000 s gives "16分钟前", 2,000 s gives "半小时前",
        // 864,000 s (10 days) gives "10天前", 20 days gives "半个月前" and 8,640,000 s (100 days) gives
        // "3月前". A future time gives a negative age and lands in the first bucket.
        if (ts < MINUTE_SECONDS) {
            timeAgo = "刚刚";
        } else if (ts < HALF_HOUR_SECONDS) {
            timeAgo = (ts / MINUTE_SECONDS) + "分钟前";
        } else if (ts < HOUR_SECONDS) {
            timeAgo = "半小时前";
        } else if (ts < DAY_SECONDS) {
            timeAgo = (ts / HOUR_SECONDS) + "小时前";
        } else if (ts < FIFTEEN_DAYS_SECONDS) {
            timeAgo = (ts / DAY_SECONDS) + "天前";
        } else if (ts < THIRTY_DAYS_SECONDS) {
            timeAgo = "半个月前";
        } else if (ts < HALF_YEAR_SECONDS) {
            timeAgo = (ts / THIRTY_DAYS_SECONDS) + "月前";
        } else if (ts < YEAR_SECONDS) {
            timeAgo = "半年前";
        } else if (ts >= YEAR_SECONDS) {
            timeAgo = (ts / YEAR_SECONDS) + "年前";
        }
        return timeAgo;
    }

    public static String getTimeIn20Min() {
        GregorianCalendar date = new GregorianCalendar();
        date.add(GregorianCalendar.MINUTE, 20);
        Date d = date.getTime();
        return new SimpleDateFormat("HHmm").format(d);
    }

    /**
     * Compares the yyyy-MM-dd text of the time with today's and yesterday's text to choose the
     * prefix before HH:mm; any other day shows its full date. Yesterday comes from calendar
     * subtraction, so month starts work. A zero argument empties both parts and returns a single
     * space.
     */
    public static String formatSmartDate(Long createTime) {
        String day = formatMillis(createTime, "yyyy-MM-dd");
        String hm = formatMillis(createTime, "HH:mm");
        Date now = new GregorianCalendar().getTime();
        if (new SimpleDateFormat("yyyy-MM-dd").format(now).equals(day)) {
            return "今天" + " " + hm;
        } else {
            GregorianCalendar gc = new GregorianCalendar();
            gc.add(GregorianCalendar.DATE, -1);
            Date d = gc.getTime();
            if (new SimpleDateFormat("yyyy-MM-dd").format(d).equals(day)) {
                return "昨天" + " " + hm;
            }
        }

        return day + " " + hm;
    }

    /**
     * Parses with the source pattern and reformats with the target pattern. Empty input or a parse
     * failure gives an empty string.
     */
    public static String convertDateFormat(String originDate, String originFormat, String expectedFormat) {
        if ("".equals(originDate)) {
            return "";
        }
        try {
            SimpleDateFormat f1 = new SimpleDateFormat(originFormat);
            Date d = f1.parse(originDate);
            return new SimpleDateFormat(expectedFormat).format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Measures time2 minus time1, both in yyyy-MM-dd HH:mm:ss, and writes only the units that are
     * above zero, so 3,725 seconds apart gives "1小时2分5秒". If time2 is not later, every part is
     * zero or negative and the result is empty.
     */
    public static String formatDateDiff(String time1, String time2) {
        Date d1, d2;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            d1 = f.parse(time2);
            d2 = f.parse(time1);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff / (1000 * 60 * 60)) - (days * 24);
            long minutes = (diff / (1000 * 60)) - 24 * 60 * days - 60 * hours;
            long seconds = (diff / (1000)) - 24 * 60 * 60 * days - 60 * 60 * hours - minutes * 60;
            StringBuffer sb = new StringBuffer();
            if (days > 0) {
                sb.append(days + "天");
            }

            if (hours > 0) {
                sb.append(hours + "小时");
            }

            if (minutes > 0) {
                sb.append(minutes + "分");
            }

            if (seconds > 0) {
                sb.append(seconds + "秒");
            }
            return sb.toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Leftover seconds are dropped: 3,725 gives "1小时2分钟", 125 gives "2分钟", and anything below 60
     * gives "0分钟".
     */
    public static String formatSecondsCn(int seconds) {
        String s = null;
        int h = seconds / 3600;

        if (h >= 1) {

            int m = (seconds - (h * 3600)) / 60;
            s = h + "小时" + m + "分钟";

        } else {
            int m = seconds / 60;
            s = m + "分钟";
        }

        return s;
    }

    /**
     * Compares year, month and day of month in the default time zone, so two instants a minute
     * apart across local midnight count as different days.
     */
    public static boolean isSameDay(long ms1, long ms2) {
        Calendar one = Calendar.getInstance();
        one.setTime(new Date(ms1));
        Calendar two = Calendar.getInstance();
        two.setTime(new Date(ms2));
        if ((one.get(Calendar.YEAR) == two.get(Calendar.YEAR)) && one.get(Calendar.MONTH) == two.get(Calendar.MONTH)
                && one.get(Calendar.DAY_OF_MONTH) == two.get(Calendar.DAY_OF_MONTH)) {
            return true;
        } else {
            return false;
        }
    }
}
