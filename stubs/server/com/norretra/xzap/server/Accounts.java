// Stand-in for the app's API server, which cannot be had: the account endpoints of net/ApiService.kt
// (SMS code, password, code and WeChat login, register, find password, change phone, user info, balance).
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.state;

final class Accounts {
    /** The user fields editUserInfo.do may change (its tel goes through changeTel.do). */
    private static final String[] EDITABLE = {"nickname", "sex", "organization", "address", "headimgurl"};

    private Accounts() {
    }

    static void register() {
        on("qy/aliyun/sendSms.do", false, r -> {
            state().issueSmsCode(required(r, "tel"));
            return null;
        });
        on("qy/user/userLoginByPwd.do", false, r -> {
            JsonObject user = existing(r.get("tel"));
            if (!user.get("password").getAsString().equals(r.get("password"))) throw fail(10006, "wrong password");
            return login(user);
        });
        ApiServer.Handler codeLogin = r -> {
            String tel = required(r, "tel");
            code(tel, r.get("identifyCode"));
            JsonObject user = state().user(tel);
            return login(user != null ? user : state().addUser(tel));
        };
        on("qy/user/quickLogon.do", false, codeLogin);
        on("user/userLoginByCode.do", false, codeLogin);
        on("user/userRegister.do", false, r -> {
            String tel = required(r, "tel");
            if (state().user(tel) != null) throw fail(10009, "account exists");
            code(tel, r.get("identifyCode"));
            JsonObject user = state().addUser(tel);
            user.addProperty("password", required(r, "password"));
            if (r.get("userName") != null) user.addProperty("nickname", r.get("userName"));
            return login(user);
        });
        on("qy/user/findPwd.do", false, r -> {
            JsonObject user = existing(r.get("tel"));
            code(r.get("tel"), r.get("identifyCode"));
            user.addProperty("password", required(r, "newPwd"));
            return login(user);
        });
        on("qy/user/changeTel.do", true, r -> {
            String tel = required(r, "tel");
            if (state().user(tel) != null) throw fail(10009, "account exists");
            code(tel, r.get("code"));
            state().changeTel(r.tel(), tel);
            return login(r.user());
        });
        on("qy/user/mine.do", true, r -> {
            JsonObject mine = r.user().deepCopy();
            mine.remove("password");
            mine.add("hotWeChat", state().object("settings").get("hotWeChat"));
            // inviteCode: the code of the referrer the user bound (sale/bindInviteCode.do), empty if none
            JsonObject inviter = state().user(mine.has("inviter") ? mine.get("inviter").getAsString() : null);
            mine.addProperty("inviteCode", inviter == null ? "" : inviter.get("inviteCode").getAsString());
            return mine;
        });
        on("qy/user/editUserInfo.do", true, r -> {
            for (String field : EDITABLE) {
                if (r.get(field) != null && !r.get(field).isEmpty()) r.user().addProperty(field, r.get(field));
            }
            // the area mine.do answers: the province and city of the address ("省,市" or "省,市,区", AreaSelectDialog)
            String[] area = r.get("address") == null ? new String[0] : r.get("address").split(",");
            if (area.length >= 2) {
                r.user().addProperty("province", area[0]);
                r.user().addProperty("city", area[1]);
            }
            return null;
        });
        // the OSS bucket the profile page uploads the avatar to (PersonalActivity, endpoint from xzap.oss.url; the
        // SDK puts the object key straight under a host that is not OSS's own)
        on("headimages/*", false, r -> {
            state().list("ossObjects").add(ApiServer.GSON.toJsonTree(Map.of("key", r.path, "size", r.get("size"))).getAsJsonObject());
            return null;
        });
        on("qy/user/getAccountMoney.do", true, r -> Map.of("money", state().balance(r.tel()).toPlainString()));
        on("qy/user/userLoginForWX.do", false, r -> {
            for (JsonObject user : state().users().values()) {
                if (user.has("unionid") && user.get("unionid").getAsString().equals(required(r, "unionid"))) return login(user);
            }
            // no account bound to this WeChat yet: no token, the app goes on to bind a phone (WXLogon.do)
            return java.util.Collections.singletonMap("token", null);
        });
        on("qy/user/WXLogon.do", false, r -> {
            String tel = required(r, "tel");
            code(tel, r.get("identifyCode"));
            JsonObject user = state().user(tel) != null ? state().user(tel) : state().addUser(tel);
            if (user.has("unionid") && !user.get("unionid").getAsString().equals(r.get("unionid"))) throw fail(10016, "bound to another WeChat");
            user.addProperty("unionid", required(r, "unionid"));
            if (user.get("nickname").getAsString().isEmpty() && r.get("userName") != null) user.addProperty("nickname", r.get("userName"));
            if (r.get("headimgurl") != null) user.addProperty("headimgurl", r.get("headimgurl"));
            return login(user);
        });
    }

    /** LoginResponse: a new token, and whether the user still has to fill in their info. */
    private static Map<String, Object> login(JsonObject user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", state().login(user.get("tel").getAsString()));
        data.put("isSupplementUserInfo", !user.has("nickname") || user.get("nickname").getAsString().isEmpty());
        return data;
    }

    private static JsonObject existing(String tel) {
        JsonObject user = state().user(tel);
        if (user == null) throw fail(10005, "no such account");
        return user;
    }

    private static void code(String tel, String code) {
        if (!state().useSmsCode(tel, code)) throw fail(10007, "wrong code");
    }

    private static String required(ApiServer.Request r, String name) {
        String value = r.get(name);
        if (value == null || value.isEmpty()) throw fail(10000, "missing " + name);
        return value;
    }
}
