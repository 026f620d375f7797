// Stand-in for the app's API server, which cannot be had: the home-page endpoints of net/ApiService.kt (index,
// banners, icons), the promoter pages (invite code, commissions, rankings), points (score rank, documents bought
// with points and sent by mail), orders, exchange codes, shipping address, feedback, the start-up log and the
// upload credentials (a plain stand-in: no storage host is reached through them). The shipping address is kept
// in the user record as "shippingAddress".
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.page;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Rows.*;

final class Home {
    /** What consumeScore.do's objectType names: the state list and its id field (a course paid with points: integrateproduct). */
    private static final Map<String, String[]> SCORED = Map.of("3", new String[]{"coursewares", "id"},
            "5", new String[]{"courses", "courseId"}, "integrateproduct", new String[]{"courses", "courseId"});
    /** The app's answer for an exchange code in each state but "valid" (net/NetErrorMessages). */
    private static final Map<String, Integer> EXCHANGE_FAILS = Map.of("expired", 30002, "used", 30003, "invalid", 30004,
            "activityInvalid", 30005, "activityExpired", 30006);

    private Home() {
    }

    static void register() {
        on("/qy/index/getIndexInfo.do", true, r -> {
            JsonObject u = r.user();
            List<JsonObject> recommended = where(state().list("courses"), c -> c.has("recommendImgurl"));
            return obj("icon", state().list("icons"), "systemMessageNum", unread("1"), "unReadPrivateMessageNum", unread("2"),
                    "card", obj("isShow", vip(u, 1) ? 1 : 0, "expCardCount", num(u, "expCardCount").intValue(), "userName", str(u, "nickname")),
                    "broadcast", pick(state().list("broadcasts"), "title", "playLength=play_length", "browse"),
                    "recommendCourse", recommended.isEmpty() ? null : pick(recommended.get(0), "courseId", "courseType", "recommendImgurl"),
                    "live", state().list("lives"), "starCourse", Courses.group("star"),
                    "excellentCourse", Courses.group("excellent"), "freeCourse", Courses.group("free"));
        });
        on("/qy/index/getBannerListInfo.do", false, r -> state().list("banners"));
        on("content/getIconUnRead.do", false, r -> pick(state().list("icons"), "id", "type"));
        on("index/userStartAppLog.do", false, r -> null);
        on("version/feedback.do", true, r -> {
            state().list("feedbacks").add(obj("tel", r.tel(), "feedback_type", r.get("feedback_type"),
                    "content", need(r, "content"), "createTime", System.currentTimeMillis()));
            return null;
        });
        on("userAddress/saveUserAddress.do", true, r -> {
            String id = r.get("id") == null || r.get("id").isEmpty() ? newId("ad") : r.get("id");
            r.user().add("shippingAddress", obj("id", id, "userName", r.get("userName"), "tel", r.get("tel"),
                    "areaName", r.get("areaName"), "streetName", r.get("streetName")));
            return null;
        });
        on("aliyun/getSecurityToken.do", true, r -> obj("accessKeyId", "STS.stand-in", "accessKeySecret", "stand-in",
                "securityToken", newId("token"), "expiration", utc(System.currentTimeMillis() + 3600000)));

        on("sale/promotion.do", true, r -> obj("userCode", str(r.user(), "inviteCode"),
                "qrCodeUrl", invite(r.user()), "withdrawRule", setting("withdrawRule")));
        on("sale/saleIndex.do", true, r -> new JsonObject());
        on("sale/myCommission.do", true, r -> {
            // month as the app's SelectDateDialog sends it, e.g. "2025年1月"
            String type = r.get("commissionType"), month = r.get("month");
            List<JsonObject> mine = where(where("commissions", "tel", r.tel()), c ->
                    (type == null || type.isEmpty() || type.equals(str(c, "commissionType")))
                            && (month == null || month.isEmpty() || time(num(c, "tradeTime").longValue(), "yyyy年M月").equals(month)));
            return obj("now", System.currentTimeMillis(), "myCommission", pick(page(mine, r.get("pageNo"), r.get("pageSize")),
                    "nickname", "headimgurl", "title", "commission", "commissionType", "tradeTime"));
        });
        on("saleUser/commissionRanking.do", true, r -> promoters(u -> num(u, "totalCommission")));
        on("sale/promotionRank.do", true, r -> promoters(u -> BigDecimal.valueOf(brought(u))));
        on("qy/score/getScoreRank.do", true, r -> {
            List<JsonObject> users = new ArrayList<>(state().users().values()), rank = new ArrayList<>();
            users.sort(Comparator.comparing((JsonObject u) -> num(u, "score")).reversed());
            for (JsonObject u : users) rank.add(obj("rank", String.valueOf(rank.size() + 1), "userName", str(u, "nickname"), "score", str(u, "score")));
            rank.add(rank.get(users.indexOf(r.user())));
            return rank;
        });
        on("qy/user/getUserOrderDetailInfo.do", true, r -> {
            String payType = r.get("payType");
            List<JsonObject> orders = where(where("orders", "tel", r.tel()), o -> payType == null || payType.isEmpty()
                    || payType.equals(str(o, "payType")));
            return pick(page(orders, r.get("pageNo"), r.get("pageSize")), "id", "payType", "title", "money", "createTime");
        });

        on("content/getProgramme.do", false, r -> map(state().list("channels"), c ->
                put(pick(c, "id", "channelName", "describe", "coverImgUrl"), "num", where("coursewares", "channelId", str(c, "id")).size())));
        on("/qy/package/getCourseWareList.do", false, r ->
                pick(page(where("coursewares", "channelId", r.get("channelId")), r.get("pageNo"), r.get("pageSize")), "id", "fileType", "title=contentTitle"));
        on("score/consumeScore.do", true, r -> {
            String[] source = SCORED.get(r.get("objectType"));
            if (source == null) throw fail(10030, "objectType");
            JsonObject u = r.user(), item = find(source[0], source[1], need(r, "objectId"));
            if (has(u, "bought", r.get("objectId"))) throw fail(10029, "already bought with points");
            BigDecimal have = num(u, "score"), cost = num(item, "buyNewScore");
            if (have.compareTo(cost) < 0) throw fail(10028, "points too low", obj("user_score", have.toPlainString()));
            u.addProperty("score", have.subtract(cost).toPlainString());
            mark(u, "bought", r.get("objectId"), true);
            return obj("user_score", str(u, "score"));
        });
        on("/content/attachment/sendEmail.do", true, r -> {
            if (!need(r, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(10034, "email");
            JsonObject document = find("coursewares", "id", r.get("content_id"));
            if (num(document, "buyNewScore").signum() > 0 && !has(r.user(), "bought", r.get("content_id"))) throw fail(10008, "not bought");
            state().list("emails").add(obj("tel", r.tel(), "content_id", r.get("content_id"), "email", r.get("email"),
                    "createTime", System.currentTimeMillis()));
            return null;
        });
        on("exchange/exchangeCode.do", true, r -> {
            List<JsonObject> codes = where("exchangeCodes", "code", need(r, "code"));
            if (codes.isEmpty()) throw fail(30007, "no such code");
            JsonObject code = codes.get(0), u = r.user();
            if (!"valid".equals(str(code, "state"))) throw fail(EXCHANGE_FAILS.getOrDefault(str(code, "state"), 30004), str(code, "state"));
            if (vip(u, 2)) throw fail(30001, "diamond member already");
            long from = Math.max(System.currentTimeMillis(), num(u, "expire").longValue());
            put(u, "level", Math.max(num(u, "level").intValue(), num(code, "level").intValue()),
                    "expire", from + num(code, "days").longValue() * 86400000);
            put(code, "state", "used", "usedBy", r.tel());
            state().list("exchangeRecords").add(0, Store.row(r, "code", str(code, "code")));
            return null;
        });
    }

    private static int unread(String messageType) {
        return where(state().list("messages"), m -> str(m, "messageType").equals(messageType) && "0".equals(str(m, "isRead"))).size();
    }

    /** How many people the user brought in: their commissions earned ("1"). */
    private static long brought(JsonObject user) {
        return where("commissions", "tel", str(user, "tel")).stream().filter(c -> "1".equals(str(c, "commissionType"))).count();
    }

    /** PromoteTopInfo: the users ranked by the measure, highest first. */
    private static JsonObject promoters(Function<JsonObject, BigDecimal> measure) {
        List<JsonObject> users = new ArrayList<>(state().users().values()), ranking = new ArrayList<>();
        users.sort(Comparator.comparing(measure).reversed());
        for (JsonObject u : users) {
            ranking.add(obj("i", ranking.size() + 1, "nickname", str(u, "nickname"), "headimgurl", str(u, "headimgurl"),
                    "totalCommission", str(u, "totalCommission"), "num", String.valueOf(brought(u))));
        }
        return obj("ranking", ranking);
    }

    private static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
