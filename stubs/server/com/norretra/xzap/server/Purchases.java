// Stand-in for the app's API server, which cannot be had: the paying and points endpoints of net/ApiService.kt
// from getCollectListInfo on (WeChat and balance orders, VIP and school payment, classes, daily sign-in,
// points history, tasks and purchase, the points mall, exchange records, group buying). Balance and points are
// taken from the user record (10035 / 10028 when short); WeChat Pay orders stay unpaid.
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Store.*;

final class Purchases {
    private static final long DAY = 86_400_000L;

    private Purchases() {
    }

    static void register() {
        paged("qy/score/getScoreHistory.do", "scoreHistory", true);
        on("wallet/createOrder.do", true, r -> {
            if (num(required(r, "fill_money")).signum() <= 0) throw fail(10000, "bad amount");
            JsonObject order = row(r, "orderNo", "wx" + System.nanoTime(), "product_id", r.get("product_id"),
                    "product_type", r.get("product_type"), "fill_money", r.get("fill_money"), "body", r.get("body"), "payStatus", "0");
            // what the app hands to the WeChat SDK (PayReq): a prepay id of this order, signed by the stand-in
            String prepay = "prepay" + order.get("orderNo").getAsString(), nonce = Long.toHexString(System.nanoTime());
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // Unlike WeChat Pay, where the prepayid comes from its unified order API and the sign
            // is an MD5 or HMAC-SHA256 digest of the sorted PayReq fields with the merchant key,
            // this stub makes the prepay id itself, uses fixed appid and partnerid values, and
            // signs with the Java hashCode of the prepay id, nonce and timestamp.
            Rows.put(order, "appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce,
                    "timestamp", time, "sign", Integer.toHexString((prepay + nonce + time).hashCode()));
            state().list("wxOrders").add(order);
            return order;
        });
        on("/qy/account/createOrderOfProduct.do", true, r -> {
            String type = required(r, "product_type"), id = required(r, "product_id");
            if (type.equals("6")) {
                JsonObject rule = first(state().list("buyScoreRules"), "id", id);
                pay(r, num(str(rule, "payMoney")));
                addScore(r, str(rule, "remark"), num(str(rule, "scoreValue")).intValue());
            } else if (type.equals("3")) {
                JsonObject vip = state().get("vip").getAsJsonObject();
                pay(r, price(r, "fill_money", List.of(vip)));
                r.user().addProperty("expire", vipEnd(r.user()));
                r.user().addProperty("level", vip.get("levelId").getAsInt());
            } else {
                pay(r, price(r, "fill_money", type.equals("2") ? where("lives", "id", id)
                        : type.equals("1") ? filter(courses(), "courseId", id) : List.of()));
                flag(r.user(), "bought", id);
            }
            return Map.of("userScore", str(r.user(), "score"));
        });
        on("new/support/platePayPage.do", true, r -> {
            List<JsonObject> prices = filter(where("platePrices", "plateId", required(r, "plateId")), "period", r.get("period"));
            if (prices.isEmpty()) throw fail(10001, "no data");
            return payPage(r, prices.get(0));
        });
        on("new/support/supperVipPayPage.do", true, r -> payPage(r, state().get("superVipPay").getAsJsonObject()));
        on("new/support/plateCourseDetail.do", false, r -> first(state().list("plateCourses"), "courseId", required(r, "courseId")));
        on("new/support/order/purchaseForBalance.do", true, r -> {
            String type = required(r, "productType"), id = r.get("productId") == null ? "" : r.get("productId");
            if (type.equals("4")) { // a teacher-training package: the price id of a training plate; the plate is bought, with an order
                JsonObject plate = Rows.find("plates", "id", trainingPlateOf(id)), p = first(Rows.objects(plate, "priceList"), "id", id);
                pay(r, price(r, "price", List.of(p)));
                flag(r.user(), "bought", str(plate, "id"));
                state().list("orders").add(row(r, "id", Rows.newId("o"), "payType", "1", "title", str(plate, "plateName") + " "
                        + str(p, "description"), "money", str(p, "newPrice"), "plateId", str(plate, "id"), "timeInterval", LocalDate.now()
                        + "至" + LocalDate.now().plusYears(1)));
                return null;
            }
            pay(r, price(r, "price", type.equals("3") ? List.of(state().get("superVipPay").getAsJsonObject())
                    : type.equals("2") ? filter(where("platePrices", "plateId", id), "period", r.get("period")) : List.of()));
            flag(r.user(), "bought", id);
            if (type.equals("3")) r.user().addProperty("isSuperVip", "1");
            return null;
        });
        on("/vip/getUserVipInfo.do", true, r -> {
            JsonObject info = state().get("vip").getAsJsonObject().deepCopy();
            info.addProperty("userName", str(r.user(), "nickname"));
            info.addProperty("tel", r.tel());
            info.addProperty("userMoney", state().balance(r.tel()).toPlainString());
            info.addProperty("userValidEndTime", r.user().get("expire").getAsLong());
            info.addProperty("vipValidEndTime", vipEnd(r.user()));
            return info;
        });
        on("support/superVipJoinClass.do", true, r -> {
            if (!"1".equals(str(r.user(), "isSuperVip"))) throw fail(10056, "not a super VIP");
            String joined = required(r, "plateId") + ":" + r.get("period");
            if (flagged(r.user(), "classes", joined)) throw fail(10041, "class already joined");
            flag(r.user(), "classes", joined);
            return null;
        });
        on("grades/canEnterClass.do", true, r -> first(state().list("areas"), "areaCode", required(r, "areaCode")));
        on("grades/isJoinClass.do", true, r -> Map.of("isJoin", flags(r.user(), "classes").size() > 0 ? "1" : "0"));
        on("grades/getAreaList.do", false, r -> state().list("areas"));
        on("score/dailySignStatus.do", true, r -> Map.of("status", signedToday(r.user()) ? "2" : "1"));
        on("score/dailySign.do", true, r -> {
            // a second sign-in the same day (the daily picture asks again) answers the day's state with no points
            boolean again = signedToday(r.user());
            int days = again ? r.user().get("signDays").getAsInt()
                    : str(r.user(), "signDate").equals(LocalDate.now().minusDays(1).toString()) ? r.user().get("signDays").getAsInt() + 1 : 1;
            int score = again ? 0 : state().get("signScore").getAsInt();
            r.user().addProperty("signDate", LocalDate.now().toString());
            r.user().addProperty("signDays", days);
            if (!again) addScore(r, "每日签到", score);
            int ranking = 1;
            for (JsonObject u : state().users().values()) if (score(u) > score(r.user())) ranking++;
            JsonObject sign = row(r, "prompt", again ? "今日已签到" : "签到成功,+" + score + "积分", "signStatus", again ? "2" : "1", "score", String.valueOf(score),
                    "current", str(r.user(), "score"), "ranking", String.valueOf(ranking), "status", "1");
            sign.addProperty("days", days);
            sign.addProperty("type", 1);
            return sign;
        });
        on("qy/buyScoreRules/getBuyScoreRuleList.do", true, r -> Map.of("userMoney", state().balance(r.tel()).toPlainString(),
                "buyScoreRuleList", state().list("buyScoreRules")));
        on("qy/score/getTaskStatusAndNeWestId.do", true, r -> {
            Map<String, Object> tasks = new LinkedHashMap<>();
            tasks.put("userScore", Map.of("score", str(r.user(), "score")));
            for (JsonObject t : state().list("scoreTasks")) {
                JsonObject task = t.deepCopy();
                task.addProperty(str(t, "statusField"), flagged(r.user(), "tasksDone", str(t, "id")) ? 1 : 0);
                tasks.put(str(t, "task"), task);
            }
            return tasks;
        });
        on("/qy/score/gainScoreByScoreRuleIdAndToken.do", true, r -> {
            List<JsonObject> rule = filter(state().list("scoreTasks"), "id", required(r, "scoreRuleId"));
            if (rule.isEmpty() || flagged(r.user(), "tasksDone", r.get("scoreRuleId"))) return Map.of("score", "0");
            flag(r.user(), "tasksDone", r.get("scoreRuleId"));
            addScore(r, str(rule.get(0), "name"), num(str(rule.get(0), "score")).intValue());
            return Map.of("score", str(rule.get(0), "score"));
        });
        on("goods/getGoodsListByType.do", false, r -> Map.of("goodsList", page(r, where("goods", "type", r.get("type")))));
        on("goods/getGoodsList.do", false, r -> Map.of("goodsList", state().list("goods")));
        on("goods/getGoodsById.do", false, r -> first(state().list("goods"), "id", required(r, "id")));
        on("goods/exchange.do", true, r -> {
            JsonObject goods = first(state().list("goods"), "id", required(r, "goodsId"));
            if (goods.get("stock").getAsInt() <= 0) throw fail(10043, "sold out");
            addScore(r, "兑换" + str(goods, "name"), -goods.get("score").getAsInt());
            goods.addProperty("stock", goods.get("stock").getAsInt() - 1);
            JsonObject order = row(r, "id", "go" + System.nanoTime(), "goodsId", str(goods, "id"), "name", str(goods, "name"),
                    "score", str(goods, "score"), "status", "1");
            state().list("goodsOrders").add(0, order);
            return order;
        });
        on("goods/getMyGoodsExpress.do", true, r -> page(r, filter(mine(r, "goodsOrders"), "status", r.get("status"))));
        on("goods/getMyGoodsExpressById.do", true, r -> first(mine(r, "goodsOrders"), "id", required(r, "id")));
        on("exchange/exchangeInfo.do", false, r -> Map.of("exchangeInfo", state().get("exchangeInfo").getAsString()));
        on("exchange/userExchangeList.do", true, r -> mine(r, "exchangeRecords"));
        on("groupBuying/createOrderByAccount.do", true, r -> {
            JsonObject initiator = state().userOfToken(r.get("initiator_token") == null ? "" : r.get("initiator_token"));
            pay(r, num(str(state().get("groupBuying").getAsJsonObject(), "price")));
            state().list("groupOrders").add(row(r, "initiator", str(initiator, "tel")));
            return null;
        });
    }

    /** The price the request sends, refused with 10047 when a known item (the first) has another newPrice. */
    private static BigDecimal price(ApiServer.Request r, String field, List<JsonObject> known) {
        BigDecimal price = num(required(r, field));
        if (!known.isEmpty() && num(str(known.get(0), "newPrice")).compareTo(price) != 0) throw fail(10047, "price changed");
        return price;
    }

    /** The courses of the home lists (with their prices). */
    private static List<JsonObject> courses() {
        return state().list("courses");
    }

    /** SchoolPayInfo: the price, body and image of the item, and the user's balance. */
    private static JsonObject payPage(ApiServer.Request r, JsonObject item) {
        JsonObject info = item.deepCopy();
        info.addProperty("money", state().balance(r.tel()).toPlainString());
        return info;
    }

    /** The VIP end time after one more purchase: the seed's days added to now or to the current end. */
    private static long vipEnd(JsonObject user) {
        return Math.max(System.currentTimeMillis(), user.get("expire").getAsLong())
                + state().get("vip").getAsJsonObject().get("days").getAsLong() * DAY;
    }

    /** The training plate whose price list holds the price id. */
    private static String trainingPlateOf(String priceId) {
        for (JsonObject plate : Rows.where("plates", "kind", "training")) {
            for (JsonObject p : Rows.objects(plate, "priceList")) if (str(p, "id").equals(priceId)) return str(plate, "id");
        }
        throw fail(10001, "no data");
    }

    private static boolean signedToday(JsonObject user) {
        return str(user, "signDate").equals(LocalDate.now().toString());
    }
}
