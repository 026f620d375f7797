// Stand-in for the app's API server, which cannot be had: its in-memory state (users by phone, login tokens,
// SMS codes issued, and the seed lists), loaded fresh from seed.json beside this file on each ApiServer.start().
package com.norretra.xzap.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class State {
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Random random = new Random();

    private State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("tel").getAsString(), user.getAsJsonObject());
        }
    }

    static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new State(ApiServer.GSON.fromJson(in, JsonObject.class));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json of the API server stand-in", e);
        }
    }

    /** The user with this phone (fields as the app's beans name them, plus "password"), or null. */
    public synchronized JsonObject user(String tel) {
        return tel == null ? null : users.get(tel);
    }

    public synchronized Map<String, JsonObject> users() {
        return new LinkedHashMap<>(users);
    }

    /** A top-level seed value other than a list (e.g. "appVersion"), held and changed in memory. */
    public synchronized JsonElement get(String name) {
        return seed.get(name);
    }

    /** A new user from the seed's "newUser" template. */
    synchronized JsonObject addUser(String tel) {
        JsonObject user = seed.getAsJsonObject("newUser").deepCopy();
        user.addProperty("tel", tel);
        users.put(tel, user);
        return user;
    }

    synchronized void changeTel(String oldTel, String newTel) {
        JsonObject user = users.remove(oldTel);
        user.addProperty("tel", newTel);
        users.put(newTel, user);
        tokens.replaceAll((token, tel) -> tel.equals(oldTel) ? newTel : tel);
    }

    public synchronized BigDecimal balance(String tel) {
        return new BigDecimal(users.get(tel).get("money").getAsString());
    }

    public synchronized void setBalance(String tel, BigDecimal money) {
        users.get(tel).addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** Issues a new token for the user; earlier tokens of the user stop working (logged in elsewhere). */
    synchronized String login(String tel) {
        tokens.values().removeIf(tel::equals);
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
        tokens.put(token, tel);
        return token;
    }

    /** The current token of the user, or null. */
    public synchronized String tokenOf(String tel) {
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(tel)) return e.getKey();
        }
        return null;
    }

    synchronized JsonObject userOfToken(String token) {
        return user(tokens.get(token));
    }

    /** Issues a 6-digit SMS code for the phone. */
    synchronized String issueSmsCode(String tel) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(tel, code);
        return code;
    }

    /** The last SMS code issued for the phone and not yet used, or null. */
    public synchronized String smsCode(String tel) {
        return smsCodes.get(tel);
    }

    /** Uses up the phone's SMS code if it matches; false otherwise. */
    synchronized boolean useSmsCode(String tel, String code) {
        if (code == null || !code.equals(smsCodes.get(tel))) return false;
        smsCodes.remove(tel);
        return true;
    }

    /** The seed object of that name (e.g. "settings"), read-only. */
    public synchronized JsonObject object(String name) {
        return seed.getAsJsonObject(name);
    }

    /** The seed list of that name (e.g. "messages"), held and changed in memory. */
    public synchronized List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, n -> {
            List<JsonObject> items = new ArrayList<>();
            if (seed.has(n)) seed.getAsJsonArray(n).forEach(e -> items.add(e.getAsJsonObject()));
            return items;
        });
    }
}
