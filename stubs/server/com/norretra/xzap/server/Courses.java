// Stand-in for the app's API server, which cannot be had: the course endpoints of net/ApiService.kt (course
// detail, videos, audios, comments, collects, learning records, star courses) and the daily broadcasts, articles
// and shared links.
package com.norretra.xzap.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.page;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Rows.*;

final class Courses {
    /** A course as a list row (StarCourse, FreeCourse, OtherCourse...). */
    static final String[] ROW = {"courseId", "courseType", "title", "name", "coverimgurl", "coverIntroduce", "studyNum",
            "newPrice", "type_isNewCourse", "isLimited", "limitedTime"};
    /** A collected course's number of videos and their total length in seconds (CollectCourseAdapter shows both). */
    private static void videoTotals(JsonObject row, JsonObject course) {
        long length = 0;
        int count = 0;
        if (course.has("videos")) {
            for (JsonElement v : course.getAsJsonArray("videos")) {
                count++;
                if (v.getAsJsonObject().has("playLength")) length += v.getAsJsonObject().get("playLength").getAsLong();
            }
        }
        row.addProperty("videoLength", length);
        row.addProperty("videoSize", String.valueOf(count));
    }

    /** What a share or collect type names: the state list and its id field. */
    static final Map<String, String[]> SOURCES = Map.of("1", new String[]{"articles", "id"},
            "2", new String[]{"broadcasts", "id"}, "5", new String[]{"courses", "courseId"}, "10", new String[]{"lives", "liveId"});
    /** What a share.do type names (ShareHelper.requestShareInfo callers): the state list and its id field. */
    static final Map<String, String[]> SHARES = Map.of("1", new String[]{"courses", "courseId"}, "4", new String[]{"articles", "id"},
            "7", new String[]{"broadcasts", "id"}, "8", new String[]{"coursewares", "id"}, "10", new String[]{"lives", "liveId"});
    /** A collected item as a CollectListInfos.DataBean, by collect type. */
    private static final Map<String, String[]> COLLECT_ROWS = Map.of(
            "1", new String[]{"collectId=id", "contentId=id", "title", "typeName", "coverimgurl", "url", "publishTime", "browse"},
            "2", new String[]{"collectId=id", "contentId=id", "title", "period", "url", "playLength=play_length", "publishTime=publish_time", "browse"},
            "5", new String[]{"collectId=courseId", "courseId", "courseType", "title", "name", "coverimgurl", "coverIntroduce", "newPrice", "studyNum"});

    private Courses() {
    }

    static void register() {
        on("/qy/index/starCourseList.do", false, r -> page(group("star"), r.get("pageNo"), r.get("pageSize")));
        on("/qy/course/getCourseDetail.do", true, r -> {
            JsonObject c = course(r.get("courseId")), u = r.user();
            List<JsonObject> comments = comments(str(c, "courseId"));
            List<JsonObject> others = where(state().list("courses"), o -> o != c);
            return put(pick(c, "courseId", "name", "title", "coverImgUrl=coverimgurl", "introduce", "newPrice", "buyNewScore",
                            "haveAudio", "playCount", "isFree", "isScoreExchange", "courseNotes", "courseSoundbites"),
                    "validTime", String.valueOf(validUntil(c, "validTime")),
                    "userMoney", state().balance(r.tel()).toPlainString(), "userScore", str(u, "score"),
                    "isPay", flag(open(u, c)), "isCollect", flag(has(u, "collects", str(c, "courseId"))),
                    "commentCount", comments.size(), "commentScore", flag(comments.stream().anyMatch(o -> str(o, "tel").equals(r.tel()))),
                    "otherCourseInfo", pick(others, ROW),
                    "courseComments", pick(comments.subList(0, Math.min(3, comments.size())),
                            "nickName", "areaName", "headImgUrl", "score", "content=comment"));
        });
        on("/qy/course/getCourseVideoList.do", true, r -> {
            JsonObject c = course(r.get("courseId"));
            boolean open = open(r.user(), c);
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject v : objects(c, "videos")) {
                videos.add(put(pick(v, "id", "directory", "videoUrl", "isFree"), "displayOrder", String.valueOf(videos.size() + 1),
                        "iCanPlay", flag(open || "1".equals(str(v, "isFree")))));
            }
            List<JsonObject> tests = Practices.courseTests(r.tel(), str(c, "courseId"));
            boolean done = !tests.isEmpty() && tests.stream().allMatch(t -> !str(t, "userChooseAnswerId").isEmpty());
            return put(pick(c, "courseChapterImages"), "courseVideos", videos, "selfTests", tests, "isComplete", done ? 1 : 0);
        });
        on("/qy/course/getCourseAudioList.do", true, r -> {
            JsonObject c = course(r.get("courseId"));
            boolean open = open(r.user(), c);
            List<JsonObject> audios = map(page(objects(c, "audios"), r.get("pageNo"), r.get("pageSize")),
                    a -> put(pick(a, "id", "name", "audioUrl", "playLength"), "iCanPlay", open || "1".equals(str(a, "isFree"))));
            return obj("courseInfo", put(pick(c, "title", "lecturer=name", "audioImgUrl=coverimgurl"), "audioList", audios));
        });
        on("/qy/course/getCourseCommentList.do", true, r -> {
            List<JsonObject> all = comments(r.get("courseId"));
            Function<JsonObject, JsonObject> row = c -> {
                List<JsonObject> replies = where("comments", "parentCommentId", str(c, "id"));
                return put(pick(c, "id", "nickName", "headImgUrl", "clazz", "score", "comment", "createTime", "praiseCount"),
                        "commentCount", String.valueOf(replies.size()), "isPraise", flag(praised(r.user(), str(c, "id"))),
                        "createTime", millis(str(c, "createTime")),
                        "subCourseComments", pick(replies, "nickName", "comment"));
            };
            String no = r.get("pageNo");
            List<JsonObject> selected = no == null || no.equals("1") ? where(all, c -> c.has("selected")) : List.of();
            return obj("selected", map(selected, row), "default", map(page(all, no, r.get("pageSize")), row));
        });
        on("course/getCommentListInfo.do", false, r -> obj("comment", pick(page(comments(r.get("id")), r.get("pageIndex"),
                r.get("pageSize")), "nickname=nickName", "headimgurl=headImgUrl", "comment", "create_time=createTime")));
        on("/qy/comments/saveComment.do", true, r -> {
            String objectId = need(r, "objectId"), parent = r.get("parentCommentId") == null ? "" : r.get("parentCommentId");
            if (parent.isEmpty() && comments(objectId).stream().anyMatch(c -> str(c, "tel").equals(r.tel()))) {
                throw fail(10010, "already commented");
            }
            state().list("comments").add(0, obj("id", newId("cm"), "type", r.get("type"), "objectId", objectId,
                    "parentCommentId", parent, "tel", r.tel(), "nickName", str(r.user(), "nickname"),
                    "headImgUrl", str(r.user(), "headimgurl"), "score", r.get("score"), "comment", r.get("content"),
                    "isComment", r.get("isComment"), "praiseCount", 0,
                    "createTime", time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
            long count = where("comments", "tel", r.tel()).stream().filter(c -> str(c, "type").equals(r.get("type"))).count();
            return obj("count", String.valueOf(count));
        });
        on("course/collectOrCancel.do", true, r -> {
            String[] source = SOURCES.get(need(r, "type"));
            if (source == null) throw fail(10000, "type");
            find(source[0], source[1], need(r, "id"));
            mark(r.user(), "collects", r.get("id"), "1".equals(r.get("operate")));
            return null;
        });
        on("qy/user/getCollectListInfo.do", true, r -> {
            String type = need(r, "collectType");
            if (!COLLECT_ROWS.containsKey(type)) throw fail(10000, "collectType");
            List<JsonObject> items = new ArrayList<>();
            if (r.user().has("collects")) {
                for (JsonElement id : r.user().getAsJsonArray("collects")) {
                    for (JsonObject o : where(SOURCES.get(type)[0], SOURCES.get(type)[1], id.getAsString())) {
                        JsonObject row = pick(o, COLLECT_ROWS.get(type));
                        if (type.equals("5")) videoTotals(row, o);
                        items.add(0, row);
                    }
                }
            }
            return page(items, r.get("pageNo"), r.get("pageSzie"));
        });
        on("/qy/course/saveUserLearn.do", true, r -> {
            if (!open(r.user(), course(r.get("courseId")))) throw fail(10023, "not joined");
            learned(r, "watchTime", r.get("watchTime"));
            return new JsonObject();
        });
        on("/qy/course/userLearningRecord.do", true, r -> {
            learned(r, "audioId", r.get("audioId"), "videoId", r.get("videoId"));
            return null;
        });
        on("/qy/content/getAudioDetail.do", true, r -> map(page(state().list("broadcasts"), r.get("pageNo"), r.get("pageSize")),
                b -> put(b.deepCopy(), "is_collect", flag(has(r.user(), "collects", str(b, "id"))),
                        "is_hits", flag(praised(r.user(), str(b, "id"))))));
        on("/qy/index/getAdviceFromOthers.do", false, r -> page(state().list("articles"), r.get("pageNo"), r.get("pageSize")));
        on("/qy/content/share.do", false, r -> {
            if ("11".equals(r.get("type"))) { // the promotion link: the logged-in user's own invite link, no id
                JsonObject u = state().userOfToken(r.query.getOrDefault("token", ""));
                if (u == null) throw fail(ApiServer.TOKEN_ERROR, "token error");
                return obj("title", str(u, "nickname") + "邀请您加入", "desc", "邀请码 " + str(u, "inviteCode"),
                        "imgUrl", str(u, "headimgurl"), "link", invite(u));
            }
            String[] source = SHARES.get(need(r, "type"));
            if (source == null) throw fail(10000, "type");
            JsonObject o = find(source[0], source[1], need(r, "id"));
            return obj("title", str(o, "title"), "desc", str(o, o.has("coverIntroduce") ? "coverIntroduce" : "title"),
                    "imgUrl", str(o, "coverimgurl"), "link", url("share/" + r.get("type") + "/" + r.get("id")));
        });
    }

    static JsonObject course(String id) {
        return find("courses", "courseId", id);
    }

    /** The courses of a home group (star, excellent, free) as list rows. */
    static List<JsonObject> group(String name) {
        return pick(where("courses", "group", name), ROW);
    }

    /** Whether the user may watch the whole course: it is free or bought. */
    static boolean open(JsonObject user, JsonObject course) {
        return "1".equals(str(course, "isFree")) || has(user, "bought", str(course, "courseId"));
    }

    /** The top-level comments on an item (course, article, practice answer), newest first. */
    static List<JsonObject> comments(String objectId) {
        return where(state().list("comments"), c -> str(c, "objectId").equals(objectId) && str(c, "parentCommentId").isEmpty());
    }

    /** The average score of the comments, as "4.5" ("0" when none). */
    static String average(List<JsonObject> comments) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject c : comments) sum = sum.add(num(c, "score"));
        return comments.isEmpty() ? "0" : sum.divide(BigDecimal.valueOf(comments.size()), 1, RoundingMode.HALF_UP).toPlainString();
    }

    /** A "yyyy-MM-dd HH:mm" time as epoch milliseconds, as the comment list sends createTime. */
    static String millis(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a learning record of the user for the request's course (also read by the learning rank). */
    static void learned(ApiServer.Request r, Object... fields) {
        state().list("learnRecords").add(put(obj("tel", r.tel(), "courseId", need(r, "courseId"),
                "time", System.currentTimeMillis()), fields));
    }
}
