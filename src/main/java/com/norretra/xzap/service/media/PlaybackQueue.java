/*
 * Holds one shared playlist with two parallel sets of fields, one for a course's audio list and
 * one for daily broadcasts. The public queueType decides which set each getter and setter uses,
 * and NORMAL gives defaults of 0, empty strings or no change. setCurrentIndex copies the chosen
 * item's id, URL and title into the current-item fields that the getters then return. Index
 * arithmetic wraps at both ends of the active list.
 */
package com.norretra.xzap.service.media;

import com.norretra.xzap.R;
import com.norretra.xzap.bean.DailyBroadcastInfo;
import com.norretra.xzap.bean.GetAudioListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理当前音频播放列表的类
 */

public class PlaybackQueue {

    private static PlaybackQueue instance = null;

    public static PlaybackQueue getInstance() {
        if (instance == null) {
            synchronized (PlaybackQueue.class) {
                if (instance == null) {
                    instance = new PlaybackQueue();
                }
            }
        }
        return instance;
    }

    public static enum QueueType {NORMAL, COURSE, DAILY}

    /**
     * Changing this value switches every getter to the other field set. Neither set is cleared
     * when it changes.
     */
    public QueueType queueType = QueueType.NORMAL;
    public String courseImageUrl = "";
    public String currentAudioUrl = "";
    public String currentAudioId = "";
    public int currentCourseIndex = 0;
    public String currentAudioName = "";
    public String courseName = "";
    public String coverImageUrl = "";

    /**
     * Filled through setCourseAudios, which copies elements into this same list object, so the
     * field reference never changes.
     */
    public List<GetAudioListInfo.CourseInfo.Audio> courseAudios = new ArrayList<>();

    public String currentBroadcastUrl = "";
    public String currentBroadcastId = "";
    public int currentDailyIndex = 0;
    public String currentBroadcastTitle = "";
    public List<DailyBroadcastInfo> dailyBroadcasts = new ArrayList<>();

    public void setCourseInfo(String name, String coverImageUrl, String imageUrl){
        this.courseImageUrl = imageUrl;
        this.coverImageUrl = coverImageUrl;
        this.courseName = name;
    }

    public int getNextIndex() {
        int index = getCurrentIndex();
        // Example: with 3 items, index 2 goes to 0. With an empty list the result is also 0.
        return (index < (getListSize() - 1) ? (index + 1)
                : 0);
    }

    public int getPreviousIndex() {
        int index = getCurrentIndex();
        // Example: with 3 items, index 0 goes to 2. With an empty list the result is -1.
        return (index > 0 ? (index - 1)
                : (getListSize() - 1));
    }

    /**
     * Clears both field sets but leaves queueType as it is.
     */
    public void reset(){
        courseImageUrl = "";
        currentAudioUrl = "";
        currentAudioId = "";
        currentCourseIndex = 0;
        currentAudioName = "";
        courseName = "";
        coverImageUrl = "";
        courseAudios.clear();

        currentBroadcastUrl = "";
        currentBroadcastId = "";
        currentDailyIndex = 0;
        currentBroadcastTitle = "";
        dailyBroadcasts.clear();
    }

    /**
     * The type is Object because a course returns an image URL string while a daily queue returns
     * a drawable resource id.
     */
    public Object getCover() {
        Object cover = "";
        if (queueType == QueueType.COURSE){
            cover = coverImageUrl;
        }else if(queueType == QueueType.DAILY){
            cover = R.drawable.my_setup_about_logo;
        }
        return  cover;
    }

    public int getTrackCount(){
        int count = 0;
        if (queueType == QueueType.COURSE){
            count = courseAudios.size();
        }else if(queueType == QueueType.DAILY){
            count = dailyBroadcasts.size();
        }
        return count;
    }

    /**
     * Computed the same way as getTrackCount.
     */
    public int getListSize(){
        int count = 0;
        if (queueType == QueueType.COURSE){
            count = courseAudios.size();
        }else if(queueType == QueueType.DAILY){
            count = dailyBroadcasts.size();
        }
        return count;
    }

    public String getCourseImageUrl() {
        String cover = "";
        if (queueType == QueueType.COURSE){
            cover = courseImageUrl;
        }else if(queueType == QueueType.DAILY){

        }
        return cover;
    }

    public String getCurrentId(){
        String id = "";
        if (queueType == QueueType.COURSE){
            id = currentAudioId;
        }else if(queueType == QueueType.DAILY){
            id = currentBroadcastId;
        }
        return id;
    }

    public String getCurrentSubtitle(){
        String subtitle = "";
        if (queueType == QueueType.COURSE){
            subtitle = courseName;
        }else if(queueType == QueueType.DAILY){
            subtitle = "每日播报";
        }
        return subtitle;
    }

    public String getCurrentPeriod(){
        String period = "";
        if (queueType == QueueType.COURSE){
            period = "";
        }else if(queueType == QueueType.DAILY){
            // Indexes the daily list with currentDailyIndex, so it throws if that index is outside
            // the list.
            period = dailyBroadcasts.get(getCurrentIndex()).getPeriod();
        }
        return period;
    }

    public int getCurrentIndex(){
        int index = 0;
        if (queueType == QueueType.COURSE){
            index = currentCourseIndex;
        }else if(queueType == QueueType.DAILY){
            index = currentDailyIndex;
        }
        return index;
    }

    public String getCurrentTitle(){
        String title = "";
        if (queueType == QueueType.COURSE){
            title = currentAudioName;
        }else if(queueType == QueueType.DAILY){
            title = currentBroadcastTitle;
        }
        return title;
    }

    public void setDailyBroadcasts(List<DailyBroadcastInfo> dailyBroadcasts){
        // The argument's elements are copied in, so later changes to the caller's list do not
        // reach the queue.
        this.dailyBroadcasts.clear();
        this.dailyBroadcasts.addAll(dailyBroadcasts);
    }

    public void setCurrentIndex(int index){
        if (queueType == QueueType.COURSE){
            // The index must lie inside the active list or List.get throws. The current index is
            // updated only after the lookup succeeds.
            GetAudioListInfo.CourseInfo.Audio audio = courseAudios.get(index);
            currentCourseIndex = index;
            currentAudioId = audio.getId();
            currentAudioUrl = audio.getAudioUrl();
            currentAudioName = audio.getName();
        }else if(queueType == QueueType.DAILY){
            DailyBroadcastInfo broadcast = dailyBroadcasts.get(index);
            currentDailyIndex = index;
            currentBroadcastId = broadcast.getId();
            currentBroadcastUrl = broadcast.getUrl();
            currentBroadcastTitle = broadcast.getTitle();
        }
    }

    /**
     * Sets the current daily fields directly, without checking them against dailyBroadcasts.
     */
    public void setDailyInfo(String id, String title, String url, int currentIndex){
        currentBroadcastId = id;
        currentBroadcastUrl = url;
        currentDailyIndex = currentIndex;
        currentBroadcastTitle = title;
    }

    /**
     * Only course items carry a play flag. A daily or NORMAL queue always reports true, and an
     * empty course list reports false before any lookup.
     */
    public Boolean isPlayable(int index){
        Boolean isPlayable = true;
        if (queueType == QueueType.COURSE){
            if (courseAudios.isEmpty()) return false;
            isPlayable = courseAudios.get(index).getICanPlay();
        }else if(queueType == QueueType.DAILY){

        }
        return isPlayable;
    }

    /**
     * NORMAL returns an empty URL.
     */
    public String getAudioUrlAt(int index){
        String url = "";
        if (queueType == QueueType.COURSE){
            url = courseAudios.get(index).getAudioUrl();
        }else if(queueType == QueueType.DAILY){
            url = dailyBroadcasts.get(index).getUrl();
        }
        return url;
    }

    public void setCourseAudios(List<GetAudioListInfo.CourseInfo.Audio> courseAudios) {
        this.courseAudios.clear();
        this.courseAudios.addAll(courseAudios);
    }

    public boolean isSingleItem(){
        boolean isSingle = false;
        if (queueType == QueueType.COURSE){
            // A NORMAL queue counts as single, so the only-if-multiple next and previous methods
            // do nothing while it is active.
            isSingle = courseAudios.size() <= 1;
        }else if(queueType == QueueType.DAILY){
            isSingle = dailyBroadcasts.size() <= 1;
        }else{
            isSingle = true;
        }
        return isSingle;
    }
}
