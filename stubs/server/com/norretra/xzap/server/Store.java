// Stand-in for the app's API server, which cannot be had: helpers the route classes Library, Purchases and
// Promoters share (seed lists filtered by owner or field, paging by the request's page fields, balance and
// points taken with the app's codes, per-user flags kept in the user record).
package com.norretra.xzap.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.state;

final class Store {
    private Store() {
    }

    /** A field as text ("" when absent or null). */
    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String required(ApiServer.Request r, String name) {
        String value = r.get(name);
        if (value == null || value.isEmpty()) throw fail(10000, "missing " + name);
        return value;
    }

    /** The user of the request's token, or null (for answers that differ only when logged in). */
    static JsonObject userOrNull(ApiServer.Request r) {
        return state().userOfToken(r.query.getOrDefault("token", ""));
    }

    /** The items of the seed list whose field equals value (all items when value is null or empty). */
    static List<JsonObject> where(String list, String field, String value) {
        return filter(state().list(list), field, value);
    }

    /** The items whose field equals value (all items when value is null or empty). */
    static List<JsonObject> filter(List<JsonObject> items, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : items) {
            if (value == null || value.isEmpty() || str(o, field).equals(value)) found.add(o);
        }
        return found;
    }

    /** The items of the seed list that belong to the request's user (field "tel"). */
    static List<JsonObject> mine(ApiServer.Request r, String list) {
        return where(list, "tel", r.tel());
    }

    /** The first item whose field equals value, else 10001 (no data). */
    static JsonObject first(List<JsonObject> items, String field, String value) {
        for (JsonObject o : items) {
            if (str(o, field).equals(value)) return o;
        }
        throw fail(10001, "no data");
    }

    /** Page of the list by the request's page fields (pageNo/pageIndex and pageSize as ApiService names them). */
    static List<JsonObject> page(ApiServer.Request r, List<JsonObject> all) {
        return ApiServer.page(all, r.get("pageNo") != null ? r.get("pageNo") : r.get("pageIndex"), r.get("pageSize"));
    }

    /** A route answering a page of a seed list (of the request's user only when own). */
    static void paged(String path, String list, boolean own) {
        ApiServer.on(path, own, r -> page(r, own ? mine(r, list) : state().list(list)));
    }

    /** A JsonArray kept in the user record under that name (created empty when absent). */
    static JsonArray flags(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    static boolean flagged(JsonObject user, String name, String value) {
        return user != null && user.has(name) && user.getAsJsonArray(name).contains(new JsonPrimitive(value));
    }

    static void flag(JsonObject user, String name, String value) {
        if (!flagged(user, name, value)) flags(user, name).add(value);
    }

    /** Takes the price from the user's balance, or refuses with 10035 (balance too low). */
    static void pay(ApiServer.Request r, BigDecimal price) {
        BigDecimal balance = state().balance(r.tel());
        if (price.signum() < 0) throw fail(10000, "bad price");
        if (balance.compareTo(price) < 0) throw fail(10035, "balance too low");
        state().setBalance(r.tel(), balance.subtract(price));
    }

    static int score(JsonObject user) {
        return num(str(user, "score")).intValue();
    }

    /** Adds (or with a negative value takes, refusing with 10028 when short) points, with a history row. */
    static void addScore(ApiServer.Request r, String name, int value) {
        int score = score(r.user()) + value;
        if (score < 0) throw fail(10028, "points too low");
        r.user().addProperty("score", String.valueOf(score));
        JsonObject row = new JsonObject();
        row.addProperty("tel", r.tel());
        row.addProperty("scoreName", name);
        row.addProperty("scoreValue", String.valueOf(Math.abs(value)));
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        row.addProperty("type", value >= 0 ? "0" : "1");
        state().list("scoreHistory").add(0, row);
    }

    /** A new item for a seed list: the request's user, the given name/value pairs and a creation time. */
    static JsonObject row(ApiServer.Request r, String... pairs) {
        JsonObject o = new JsonObject();
        if (r.user() != null) o.addProperty("tel", r.tel());
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        if (!o.has("createTime")) o.addProperty("createTime", System.currentTimeMillis());
        return o;
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
