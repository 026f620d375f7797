// Stand-in for the app's API server, which cannot be had: the business-school, gear-course and teacher-training
// endpoints of net/ApiService.kt (plates, support courses with chapters and final practices, learning records and
// rank) and a plate's enterprise and employees (an admin binds employees to the plate orders they bought).
package com.norretra.xzap.server;

import com.google.gson.JsonObject;
import com.norretra.xzap.server.ApiServer.Handler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.page;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Rows.*;

final class College {
    /** The enterprise fields saveEnterprise.do sends as they are stored. */
    private static final String[] ENTERPRISE = {"enterpriseName", "category", "schoolSize", "address", "introduce", "userId",
            "userName", "workYearCode", "workPostCode"};
    /** provinceAndCity as the app joins it ("浙江省杭州市西湖区"), split back into province, city and area. */
    private static final Pattern AREA = Pattern.compile("(.+?(?:省|自治区|市))(.+?(?:市|自治州|地区|盟))?(.*)");

    private College() {
    }

    static void register() {
        on("rewriteSupportCoursePreview/getSupportCoursePreviewList.do", false, r ->
                pick(course(r.get("courseId")), "courseVideoCoverimgurl", "courseVideoCoverTitle", "haveAudio", "coursePreviewList"));
        Handler chapters = r -> {
            JsonObject c = course(r.get("courseId"));
            String unlock = flag(open(r.user(), c));
            return map(objects(c, "chapters"), ch -> obj("title", str(ch, "title"), "isUnlock", unlock,
                    "supportCourseVideoDto", map(objects(ch, "videos"), v -> put(v.deepCopy(), "isUnlock", unlock))));
        };
        on("rewriteSupportCourseChapter/getSupportCourseChapterList.do", true, chapters);
        on("teacheresInstructions/getSupportCourseChapterList.do", true, chapters);
        on("teacheresInstructions/getSupportCourseInfo.do", false, r ->
                pick(course(r.get("courseId")), "courseVideoCoverimgurl", "haveAudio", "title", "introduce"));
        on("/teacheresInstructions/getSupportCourseAudioList.do", true, r -> {
            JsonObject c = course(r.get("courseId"));
            boolean open = open(r.user(), c);
            return obj("courseInfo", put(pick(c, "title", "lecturer=name", "audioImgUrl=coverimgurl"), "audioList",
                    map(videos(c), v -> put(pick(v, "id", "name=directory", "audioUrl=videoUrl", "playLength"), "iCanPlay", open))));
        });
        on("supportLearn/saveUserSupportLearn.do", true, r -> {
            course(r.get("courseId"));
            Courses.learned(r, "videoId", r.get("videoId"), "watchTime", r.get("watchTime"));
            return null;
        });

        on("new/support/collegeIntroduction.do", true, r -> obj("isPay", flag(!plates(r.user(), "college", true).isEmpty()),
                "newPrice", setting("collegePrice"), "introduceImgurl", setting("introduceImgurl")));
        on("new/support/collegeHome.do", true, r -> {
            JsonObject u = r.user();
            return obj("userPlate", map(plates(u, "college", true), p -> obj("plateName", str(p, "plateName"), "courses", rows(u, p))),
                    "plateLists", map(plates(u, "college", false), p -> put(pick(p, "id", "period", "plateName", "newPrice",
                            "startDate", "classId"), "courses", rows(u, p))),
                    "isShow", setting("isShow"), "isSuperVip", flag(vip(u, 2)), "supportImg", setting("supportImg"));
        });
        on("new/support/gearCourses.do", true, r -> {
            List<JsonObject> gear = where(state().list("supportCourses"), c -> c.has("gear"));
            return obj("userGearCourse", map(where(gear, c -> open(r.user(), c)), c -> row(r.user(), c)),
                    "gearCourses", map(where(gear, c -> !open(r.user(), c)), c -> row(r.user(), c)),
                    "teacherTel", setting("teacherTel"), "teacherWeChat", setting("teacherWeChat"), "supportImg", setting("supportImg"));
        });

        on("supportCourseOperation/getSupportCourseOperation.do", false, r -> {
            JsonObject c = course(r.get("courseId"));
            return put(pick(c.getAsJsonObject("operation"), "id", "title", "description"), "courseTitle", str(c, "title"));
        });
        on("supportCourseOperation/saveSupportUserOperation.do", true, r -> {
            course(r.get("courseId"));
            String operationId = need(r, "operationId");
            if (where("userOperations", "operationId", operationId).stream().anyMatch(o -> str(o, "tel").equals(r.tel()))) {
                throw fail(10046, "already done");
            }
            List<JsonObject> imgs = new ArrayList<>();
            if (r.get("imgUrls") != null) for (String img : r.get("imgUrls").split(",")) imgs.add(obj("imgUrl", img));
            state().list("userOperations").add(0, obj("tel", r.tel(), "courseId", r.get("courseId"), "operationId", operationId,
                    "userName", str(r.user(), "nickname"), "userHeadimgurl", str(r.user(), "headimgurl"),
                    "operationContent", r.get("operationContent"), "imgs", imgs, "createTime", System.currentTimeMillis()));
            return new JsonObject(); // an EmpResponse
        });
        on("supportCourseOperation/getSupportUserOperation.do", true, r -> {
            JsonObject c = course(r.get("courseId"));
            List<JsonObject> all = where("userOperations", "operationId", r.get("operationId"));
            List<JsonObject> shown = "1".equals(r.get("btnStatus")) ? where(all, o -> str(o, "tel").equals(r.tel())) : all;
            return obj("courseOperation", put(pick(c.getAsJsonObject("operation"), "title", "description"), "courseTitle", str(c, "title")),
                    "userOperationCount", String.valueOf(all.size()),
                    "userOperationList", pick(page(shown, r.get("pageNo"), r.get("pageSize")), "userName", "userHeadimgurl",
                            "operationContent", "imgs", "createTime", "fileName", "fileIconUrl", "fileUrl", "reviewContent",
                            "lecturerName", "lecturerHeadimgurl"));
        });

        on("teacherTraining/teacherTrainingList.do", true, r -> obj("teacherTrainingList",
                map(where("plates", "kind", "training"), p -> put(pick(p, "id", "platesecondid", "coverimgurl", "completeType"),
                        "isPay", has(r.user(), "bought", str(p, "id")) ? 1 : 0,
                        "teacherTel", setting("teacherTel"), "teacherWeChat", setting("teacherWeChat"))),
                "teacherTel", setting("teacherTel"), "teacherWeChat", setting("teacherWeChat")));
        on("teacherTraining/getTeacherTrainingDetail.do", true, r -> {
            JsonObject p = find("plates", "id", r.get("plateId"));
            return obj("teacherTel", setting("teacherTel"), "teacherWeChat", setting("teacherWeChat"), "teacherTrainingList",
                    put(pick(p, "id", "propagandaImgurl", "contacts", "completeType"), "isPay", has(r.user(), "bought", str(p, "id")) ? 1 : 0));
        });
        on("teacherTraining/priceList.do", true, r -> {
            JsonObject p = find("plates", "id", r.get("plateId"));
            return put(pick(p, "title", "payImg", "priceList"), "validity", validUntil(p, "validity"),
                    "userMoney", state().balance(r.tel()).toPlainString(),
                    "userComplete", obj("id", str(p, "id"), "completeType", str(p, "completeType")));
        });
        on("teacherTraining/courseList.do", true, r -> {
            JsonObject plate = find("plates", "id", r.get("plateId"));
            List<JsonObject> rows = rows(r.user(), plate);
            Set<String> learned = new HashSet<>();
            for (JsonObject l : where("learnRecords", "tel", r.tel())) learned.add(str(l, "courseId"));
            return obj("coverimgurl", str(plate, "coverimgurl"), "userCourseList", where(rows, c -> learned.contains(str(c, "id"))),
                    "teacherTrainingCourseList", page(rows, r.get("pageNo"), r.get("pageSize")));
        });
        on("teacherTraining/learnRank.do", true, r -> {
            Map<String, long[]> times = new LinkedHashMap<>();
            long today = System.currentTimeMillis() / 86400000 * 86400000;
            for (String tel : state().users().keySet()) times.put(tel, new long[2]);
            for (JsonObject l : state().list("learnRecords")) {
                long[] t = times.get(str(l, "tel"));
                if (t == null) continue;
                t[0] += num(l, "watchTime").longValue();
                if (num(l, "time").longValue() >= today) t[1] += num(l, "watchTime").longValue();
            }
            List<String> ranked = new ArrayList<>(times.keySet());
            ranked.sort((a, b) -> Long.compare(times.get(b)[0], times.get(a)[0]));
            List<JsonObject> rank = new ArrayList<>();
            for (String tel : ranked) {
                JsonObject u = state().user(tel);
                rank.add(obj("username", str(u, "nickname"), "headimgurl", str(u, "headimgurl"),
                        "rownum", String.valueOf(rank.size() + 1), "watchTime", times.get(tel)[0]));
            }
            JsonObject mine = rank.get(ranked.indexOf(r.tel())).deepCopy();
            return obj("userRank", put(mine, "watchTimeToday", times.get(r.tel())[1]), "learnRank", rank);
        });

        on("codetable/getCodetableVal.do", false, r -> pick(where("codetable", "type", r.get("type")), "codeVal", "codeValName"));
        on("supportEnterprise/getEnterpriseInformation.do", true, r -> {
            JsonObject e = enterprise(owner(r.tel(), r.get("plateId")), r.get("plateId"));
            if (e == null) return obj("enterpriseInformation", new JsonObject(), "administrators", new JsonObject());
            return obj("enterpriseInformation", put(pick(e, "id", "enterpriseName", "category", "schoolSize", "province", "city",
                            "area", "address", "introduce"), "categoryText", codeName("industry_category", str(e, "category")),
                            "schoolSizeText", codeName("school_size", str(e, "schoolSize"))),
                    "administrators", put(pick(e, "id=userId", "userName", "workYearCode", "workPostCode"),
                            "workYearName", codeName("work_year", str(e, "workYearCode")),
                            "workPostName", codeName("work_post", str(e, "workPostCode"))));
        });
        on("supportEnterprise/saveEnterprise.do", true, r -> {
            String plateId = need(r, "plateId");
            JsonObject e = enterprise(r.tel(), plateId);
            if (e == null) state().list("enterprises").add(e = obj("id", newId("en"), "plateId", plateId, "tel", r.tel()));
            for (String field : ENTERPRISE) if (r.get(field) != null) e.addProperty(field, r.get(field));
            Matcher area = AREA.matcher(r.get("provinceAndCity") == null ? "" : r.get("provinceAndCity"));
            if (area.matches()) put(e, "province", area.group(1), "city", area.group(2) == null ? "" : area.group(2), "area", area.group(3));
            return null;
        });
        on("supportEmployee/getSupportEmployee.do", true, r -> {
            String plateId = r.get("plateId"), owner = owner(r.tel(), plateId);
            List<JsonObject> free = freeOrders(owner, plateId);
            return obj("employeeList", pick(employees(owner, plateId), "id", "isdel", "tel", "name=userName", "isAdmin"),
                    "addPermission", owner.equals(r.tel()) && !free.isEmpty(), "reminder", "还可添加 " + free.size() + " 名员工");
        });
        on("supportEmployee/getSelectTime.do", true, r -> pick(freeOrders(r.tel(), r.get("plateId")), "orderId=id", "timeInterval"));
        on("supportEmployee/saveSupportEmployee.do", true, r -> {
            String plateId = need(r, "plateId"), tel = need(r, "tel"), orderId = need(r, "orderId");
            if (!where(where("employees", "plateId", plateId), e -> str(e, "tel").equals(tel)).isEmpty()) {
                throw fail(10055, "already bound");
            }
            if (freeOrders(r.tel(), plateId).stream().noneMatch(o -> str(o, "id").equals(orderId))) throw fail(10056, "order");
            state().list("employees").add(obj("id", newId("em"), "plateId", plateId, "owner", r.tel(), "tel", tel,
                    "userName", r.get("userName"), "orderId", orderId, "isAdmin", r.get("isAdmin"), "isdel", "0",
                    "startTime", System.currentTimeMillis()));
            return null;
        });
        on("supportEmployee/deletSupportEmployee.do", true, r -> {
            JsonObject e = find("employees", "id", r.get("id"));
            if ("1".equals(str(e, "isdel")) || !str(e, "owner").equals(r.tel())) throw fail(10056, "not allowed");
            state().list("employees").remove(e);
            return null;
        });
        on("supportEmployee/getMyInformation.do", true, r -> {
            JsonObject e = employee(r.tel(), r.get("plateId"));
            long start = e == null ? 0 : num(e, "startTime").longValue();
            return obj("isAdmin", e == null ? 0 : num(e, "isAdmin").intValue(), "headimgurl", str(r.user(), "headimgurl"),
                    "userName", e == null ? str(r.user(), "nickname") : str(e, "userName"), "startTime", start,
                    "learningDays", e == null ? "0" : String.valueOf((System.currentTimeMillis() - start) / 86400000 + 1));
        });
    }

    static JsonObject course(String id) {
        return find("supportCourses", "id", id);
    }

    /** Whether the user bought the support course or its plate. */
    private static boolean open(JsonObject user, JsonObject course) {
        return has(user, "bought", str(course, "id")) || has(user, "bought", str(course, "plateId"));
    }

    /** The plates of a kind the user bought (or did not). */
    private static List<JsonObject> plates(JsonObject user, String kind, boolean bought) {
        return where(where("plates", "kind", kind), p -> has(user, "bought", str(p, "id")) == bought);
    }

    private static List<JsonObject> videos(JsonObject course) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject chapter : objects(course, "chapters")) videos.addAll(objects(chapter, "videos"));
        return videos;
    }

    private static List<JsonObject> rows(JsonObject user, JsonObject plate) {
        return map(where("supportCourses", "plateId", str(plate, "id")), c -> row(user, c));
    }

    /** A support course as a list row, with its length and the share of its videos the user has watched. */
    private static JsonObject row(JsonObject user, JsonObject course) {
        Set<String> watched = new HashSet<>();
        for (JsonObject l : where("learnRecords", "courseId", str(course, "id"))) {
            if (str(l, "tel").equals(str(user, "tel"))) watched.add(str(l, "videoId"));
        }
        List<JsonObject> videos = videos(course);
        long time = 0, seen = 0;
        for (JsonObject v : videos) {
            time += num(v, "playLength").longValue();
            if (watched.contains(str(v, "id"))) seen++;
        }
        return put(pick(course, "id", "plateId", "title", "name", "coverimgurl", "coverIntroduce", "keywords", "studyNum"),
                "chapterSize", String.valueOf(objects(course, "chapters").size()), "videoTime", time,
                "percent", videos.isEmpty() ? 0.0 : (double) seen / videos.size());
    }

    private static JsonObject employee(String tel, String plateId) {
        for (JsonObject e : where("employees", "plateId", plateId)) if (str(e, "tel").equals(tel)) return e;
        return null;
    }

    /** Whose enterprise the user belongs to on the plate: the admin who bound them, else the user. */
    private static String owner(String tel, String plateId) {
        JsonObject e = employee(tel, plateId);
        return e == null ? tel : str(e, "owner");
    }

    private static List<JsonObject> employees(String owner, String plateId) {
        return where(where("employees", "plateId", plateId), e -> str(e, "owner").equals(owner));
    }

    private static JsonObject enterprise(String owner, String plateId) {
        for (JsonObject e : where("enterprises", "plateId", plateId)) if (str(e, "tel").equals(owner)) return e;
        return null;
    }

    /** The owner's orders of the plate that no employee holds yet. */
    private static List<JsonObject> freeOrders(String owner, String plateId) {
        return where(where("orders", "tel", owner), o -> str(o, "plateId").equals(plateId)
                && where("employees", "orderId", str(o, "id")).isEmpty());
    }

    private static String codeName(String type, String code) {
        for (JsonObject c : where("codetable", "type", type)) if (str(c, "codeVal").equals(code)) return str(c, "codeValName");
        return "";
    }
}
