// Stand-in for the app's API server, which cannot be had: helpers the route classes share. Rows are picked from
// the state's items under the app's bean field names; what a user bought or collected is kept as sets of ids in
// the user record ("bought", "collects"), praises as rows {tel, type, objectId} of the state list "praises".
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
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.state;

final class Rows {
    private static final AtomicLong IDS = new AtomicLong(1000);

    private Rows() {
    }

    /** A new object of the named fields of {@code from} ("to=from" renames one); absent fields stay out. */
    static JsonObject pick(JsonObject from, String... names) {
        JsonObject to = new JsonObject();
        for (String name : names) {
            int eq = name.indexOf('=');
            String source = name.substring(eq + 1);
            if (from.has(source)) to.add(eq < 0 ? name : name.substring(0, eq), from.get(source).deepCopy());
        }
        return to;
    }

    static List<JsonObject> pick(List<JsonObject> from, String... names) {
        return map(from, o -> pick(o, names));
    }

    static <T> List<T> map(List<JsonObject> from, Function<JsonObject, T> f) {
        List<T> to = new ArrayList<>();
        for (JsonObject o : from) to.add(f.apply(o));
        return to;
    }

    /** An object of name, value pairs. */
    static JsonObject obj(Object... pairs) {
        return put(new JsonObject(), pairs);
    }

    /** Sets name, value pairs on the object; returns it. */
    static JsonObject put(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], ApiServer.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static List<JsonObject> where(List<JsonObject> from, Predicate<JsonObject> test) {
        List<JsonObject> to = new ArrayList<>();
        for (JsonObject o : from) if (test.test(o)) to.add(o);
        return to;
    }

    /** The items of the state list whose field is the value. */
    static List<JsonObject> where(String list, String field, String value) {
        return where(state().list(list), o -> str(o, field).equals(value));
    }

    /** The first item of the state list whose field is the value; else the app's "no data" answer. */
    static JsonObject find(String list, String field, String value) {
        List<JsonObject> found = where(list, field, value);
        if (found.isEmpty()) throw fail(10001, "no " + list + " " + value);
        return found.get(0);
    }

    /** The objects of an array field (none if absent). */
    static List<JsonObject> objects(JsonObject o, String field) {
        List<JsonObject> to = new ArrayList<>();
        if (o.has(field)) for (JsonElement e : o.getAsJsonArray(field)) to.add(e.getAsJsonObject());
        return to;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static BigDecimal num(JsonObject o, String field) {
        return str(o, field).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(o, field));
    }

    static String flag(boolean on) {
        return on ? "1" : "0";
    }

    /** Whether the user's set (a string array in the user record) holds the key. */
    static boolean has(JsonObject user, String set, String key) {
        return user != null && user.has(set) && user.getAsJsonArray(set).contains(new JsonPrimitive(key));
    }

    /** Whether the user praised the object (a row of the state list "praises"). */
    static boolean praised(JsonObject user, String id) {
        return user != null && !where(where("praises", "objectId", id), p -> str(p, "tel").equals(str(user, "tel"))).isEmpty();
    }

    /** Adds the key to the user's set, or takes it out. */
    static void mark(JsonObject user, String set, String key, boolean on) {
        if (!user.has(set)) user.add(set, new JsonArray());
        JsonArray keys = user.getAsJsonArray(set);
        keys.remove(new JsonPrimitive(key));
        if (on) keys.add(key);
    }

    /** Whether the user is a member of at least that level (1 VIP, 2 diamond) and not expired. */
    static boolean vip(JsonObject user, int level) {
        return num(user, "level").intValue() >= level && num(user, "expire").longValue() > System.currentTimeMillis();
    }

    static String need(ApiServer.Request r, String name) {
        String value = r.get(name);
        if (value == null || value.isEmpty()) throw fail(10000, "missing " + name);
        return value;
    }

    static String newId(String prefix) {
        return prefix + IDS.incrementAndGet();
    }

    static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /** The date (epoch ms) a validity of the item's days ends, for a purchase now. */
    static long validUntil(JsonObject o, String days) {
        return System.currentTimeMillis() + num(o, days).longValue() * 86_400_000L;
    }

    /** An address on the stand-in (web pages, QR codes, shared links). */
    static String url(String path) {
        return ApiServer.baseUrl() + path;
    }

    /** The user's invite link (the promotion QR code, the shared promotion link). */
    static String invite(JsonObject user) {
        return url("invite?code=" + str(user, "inviteCode"));
    }

    static String setting(String name) {
        return str(state().object("settings"), name);
    }
}
