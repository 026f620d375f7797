// Stand-in for the app's API server, which cannot be had: the practice endpoints of net/ApiService.kt (a
// course's practice, the user's saved or submitted answer, the answers to review) and the self-tests of courses
// and of business-school / teacher-training chapters (answers stored, shares of each answer, report cards).
// A test's answer ids are its id followed by the answer's number (test "1": 11, 12, 13, 14).
package com.norretra.xzap.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import com.norretra.xzap.server.ApiServer.Handler;
import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.page;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Rows.*;

final class Practices {
    private Practices() {
    }

    static void register() {
        on("/qy/practices/getCoursePractice.do", true, r -> {
            List<JsonObject> practices = where("practices", "courseId", r.get("courseId"));
            if (practices.isEmpty()) return new JsonObject();
            JsonObject p = practices.get(0), mine = mine(r.tel(), str(p, "id"));
            String status = mine == null ? "-1" : "1".equals(str(mine, "submitState")) ? "2" : "1";
            return obj("coursePractice", put(pick(p, "id", "title", "content", "lecturerName"), "practiceStatus", status),
                    "courseUserPracticeList", map(submitted(str(p, "id")), Practices::row));
        });
        on("/qy/practices/saveCourseUserPractice.do", true, r -> {
            String practiceId = find("practices", "id", r.get("practiceId")).get("id").getAsString();
            JsonObject mine = mine(r.tel(), practiceId);
            if (mine == null) {
                state().list("userPractices").add(0, mine = obj("id", newId("up"), "practiceId", practiceId, "tel", r.tel()));
            } else if ("1".equals(str(mine, "submitState"))) {
                throw fail(10046, "already submitted");
            }
            put(mine, "submitState", r.get("submitState"), "title", r.get("title"), "content", r.get("content"));
            return obj("url", url("practice/" + str(mine, "id")));
        });
        on("/qy/practices/getPracticeOverview.do", true, r -> {
            JsonObject p = find("practices", "courseId", r.get("courseId")), mine = mine(r.tel(), str(p, "id"));
            return obj("practiceTitle", str(p, "title"), "userPracticeTitle", mine == null ? "" : str(mine, "title"),
                    "content", mine == null ? "" : str(mine, "content"));
        });
        on("/practices/practiceDetail.do", true, r ->
                page(map(submitted(r.get("practiceId")), Practices::row), r.get("pageIndex"), r.get("pageSize")));
        on("/qy/practices/getReviewPractice.do", true, r -> {
            List<JsonObject> toReview = new ArrayList<>();
            for (JsonObject p : state().list("practices")) {
                for (JsonObject a : submitted(str(p, "id"))) {
                    if ("0".equals(reviewStatus(r.user(), a))) toReview.add(obj("url", url("practice/" + str(a, "id")), "userPracticeId", str(a, "id")));
                }
            }
            return toReview;
        });
        on("practices/getAppointReviewPractice.do", true, r -> {
            JsonObject a = find("userPractices", "id", r.get("userPracticeId"));
            return obj("url", url("practice/" + str(a, "id")), "userPracticeId", str(a, "id"), "reviewStatus", reviewStatus(r.user(), a));
        });

        on("/qy/selftest/setAnswer.do", true, r -> map(answers(answer(r)), a -> obj("percenTage", a.get("percent"))));
        Handler save = r -> answers(answer(r));
        on("rewriteSupportTest/saveSupportTest.do", true, save);
        on("teacheresInstructions/saveSupportTest.do", true, save);
        Handler list = r -> map(where("tests", "of", r.get("chapterId")), t -> {
            String chosen = chosen(r.tel(), str(t, "id"));
            return put(pick(t, "id", "title", "score"), "supportTestAnswerLists", answers(t),
                    "supportUserTest", chosen == null ? null : obj("answerId", chosen));
        });
        on("supportTest/getSupportTestList.do", true, list);
        on("teacheresInstructions/getSupportTestList.do", true, list);
        Handler chapters = r -> {
            List<JsonObject> tested = new ArrayList<>();
            for (JsonObject chapter : objects(College.course(r.get("courseId")), "chapters")) {
                String id = str(chapter, "id");
                if (!where("tests", "of", id).isEmpty()) tested.add(obj("id", id, "_id", id, "title", str(chapter, "title")));
            }
            return obj("selfTest", tested);
        };
        on("rewriteSupportTest/getSupportTestCourseChapterList.do", false, chapters);
        on("teacheresInstructions/getSupportTestCourseChapterList.do", false, chapters);
        Handler report = r -> {
            String of = r.get("chapterId") != null ? r.get("chapterId") : r.get("courseId");
            int score = 0, full = 0;
            for (JsonObject t : where("tests", "of", of)) {
                full += num(t, "score").intValue();
                if (answerId(t, num(t, "right").intValue()).equals(chosen(r.tel(), str(t, "id")))) score += num(t, "score").intValue();
            }
            String achievement = score * 10 >= full * 9 ? "优秀" : score * 10 >= full * 6 ? "合格" : "待提高";
            return obj("username", str(r.user(), "nickname"), "title", title(of), "score", String.valueOf(score),
                    "achievement", achievement, "fullMarks", String.valueOf(full), "qrCodeUrl", url("download"));
        };
        on("/qy/selftest/reportCard.do", true, report);
        on("supportTest/reportCard.do", true, report);
        on("teacheresInstructions/reportCard.do", true, report);
    }

    /** The self-tests of a course as CourseAudioListInfo.selfTestsList rows. */
    static List<JsonObject> courseTests(String tel, String courseId) {
        return map(where("tests", "of", courseId), t -> obj("testId", str(t, "id"), "title", str(t, "title"),
                "testScore", str(t, "score"), "rightAnswerId", answerId(t, num(t, "right").intValue()),
                "userChooseAnswerId", chosen(tel, str(t, "id")), "testAnswers", answers(t)));
    }

    /** Stores the user's answer to a test (replacing an earlier one); returns the test. */
    private static JsonObject answer(ApiServer.Request r) {
        JsonObject test = find("tests", "id", r.get("testId"));
        String answerId = need(r, "answerId");
        state().list("testAnswers").removeIf(a -> str(a, "tel").equals(r.tel()) && str(a, "testId").equals(r.get("testId")));
        state().list("testAnswers").add(obj("tel", r.tel(), "testId", r.get("testId"), "answerId", answerId));
        return test;
    }

    /** The test's answers (SupportTestAnswerLists), each with the share of users who chose it. */
    private static List<JsonObject> answers(JsonObject test) {
        List<JsonObject> chosen = where("testAnswers", "testId", str(test, "id")), answers = new ArrayList<>();
        JsonArray texts = test.getAsJsonArray("answers");
        for (int i = 0; i < texts.size(); i++) {
            String id = answerId(test, i);
            long n = chosen.stream().filter(a -> str(a, "answerId").equals(id)).count();
            answers.add(obj("id", Integer.parseInt(id), "content", texts.get(i).getAsString(), "isRight", i == num(test, "right").intValue() ? 1 : 0,
                    "percent", chosen.isEmpty() ? 0.0 : (double) n / chosen.size()));
        }
        return answers;
    }

    private static String answerId(JsonObject test, int index) {
        return str(test, "id") + (index + 1);
    }

    private static String chosen(String tel, String testId) {
        for (JsonObject a : where("testAnswers", "tel", tel)) if (str(a, "testId").equals(testId)) return str(a, "answerId");
        return null;
    }

    /** The title of a course or of a business-school / teacher-training chapter. */
    private static String title(String of) {
        for (JsonObject c : state().list("courses")) if (str(c, "courseId").equals(of)) return str(c, "title");
        for (JsonObject c : state().list("supportCourses")) {
            for (JsonObject chapter : objects(c, "chapters")) if (str(chapter, "id").equals(of)) return str(chapter, "title");
        }
        return "";
    }

    private static JsonObject mine(String tel, String practiceId) {
        for (JsonObject a : where("userPractices", "tel", tel)) if (str(a, "practiceId").equals(practiceId)) return a;
        return null;
    }

    private static List<JsonObject> submitted(String practiceId) {
        return where(where("userPractices", "practiceId", practiceId), a -> "1".equals(str(a, "submitState")));
    }

    /** A submitted answer as CourseNoteInfo.CourseUserPracticeList: its reviews give its score. */
    private static JsonObject row(JsonObject answer) {
        String id = str(answer, "id");
        JsonObject author = state().user(str(answer, "tel"));
        List<JsonObject> reviews = Courses.comments(id);
        return put(pick(answer, "id", "title", "content"), "nickName", str(author, "nickname"), "headImgUrl", str(author, "headimgurl"),
                "score", Courses.average(reviews), "commentCount", String.valueOf(reviews.size()), "url", url("practice/" + id));
    }

    /** May the user review the answer: "0" yes, "1" members only, "2" own answer, "3" reviewed already. */
    private static String reviewStatus(JsonObject user, JsonObject answer) {
        String tel = str(user, "tel");
        if (str(answer, "tel").equals(tel)) return "2";
        if (Courses.comments(str(answer, "id")).stream().anyMatch(c -> str(c, "tel").equals(tel))) return "3";
        return vip(user, 1) ? "0" : "1";
    }
}
