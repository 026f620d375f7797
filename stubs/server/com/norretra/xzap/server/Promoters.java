// Stand-in for the app's API server, which cannot be had: the promoter endpoints of net/ApiService.kt from
// getCollectListInfo on (bank cards, withdrawals, commission to balance, invite codes, clients, sales orders,
// customer follow-ups). The available commission is the user's totalCommission less what was withdrawn
// (refused withdrawals, status 3, excepted) and what was exchanged for balance.
package com.norretra.xzap.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norretra.xzap.server.ApiServer.fail;
import static com.norretra.xzap.server.ApiServer.on;
import static com.norretra.xzap.server.ApiServer.state;
import static com.norretra.xzap.server.Store.*;

final class Promoters {
    private Promoters() {
    }

    static void register() {
        paged("saleApply/getSaleApplyList.do", "saleApplies", true);
        on("saleBank/getBankList.do", false, r -> state().list("banks"));
        on("saleBank/getSaleBankList.do", true, r -> mine(r, "saleBanks"));
        on("sale/customerFollowUp.do", true, r -> page(r, filter(filter(where("followUps", "ownerTel", r.tel()),
                "productType", r.get("productType")), "customerType", r.get("customerType"))));
        on("saleUser/getMySaleUser.do", true, r -> page(r, clients(r)));
        // the invitee list dates each invitee by when the client registered
        on("qy/user/getUserInviteList.do", true, r -> Rows.map(clients(r), c ->
                Rows.put(c.deepCopy(), "createTime", c.has("registerTime") ? c.get("registerTime").getAsLong() : 0L)));
        // payStatus: the 筛选 popup's pay status (1 unpaid, 2 paid), none for all.
        on("sale/saleOrderList.do", true, r -> page(r, filter(filter(where("saleOrders", "ownerTel", r.tel()),
                "saleOrderType", r.get("saleOrderType")), "payStatus", r.get("payStatus"))));
        on("sale/bindInviteCode.do", true, r -> {
            JsonObject owner = null;
            for (JsonObject u : state().users().values()) {
                if (str(u, "inviteCode").equalsIgnoreCase(required(r, "inviteCode"))) owner = u;
            }
            if (owner == null) throw fail(10051, "no such invite code");
            if (owner == r.user()) throw fail(10054, "own invite code");
            if (str(owner, "inviter").equals(r.tel())) throw fail(10052, "already related");
            r.user().addProperty("inviter", str(owner, "tel"));
            return null;
        });
        on("saleApply/getAvailableCommissionAndMoney.do", true, r -> Map.of("availableCommission", available(r).toPlainString()));
        on("saleApply/getAvailableCommissionAndBank.do", true, r -> {
            List<JsonObject> banks = mine(r, "saleBanks");
            return Map.of("availableCommission", available(r).toPlainString(), "minCommission", state().get("minCommission").getAsString(),
                    "bank", banks.isEmpty() ? new JsonObject() : banks.get(0));
        });
        on("saleApply/commissionChangeMoney.do", true, r -> {
            BigDecimal commission = commission(r);
            r.user().addProperty("exchangedCommission", num(str(r.user(), "exchangedCommission")).add(commission).toPlainString());
            state().setBalance(r.tel(), state().balance(r.tel()).add(commission));
            return null;
        });
        on("saleApply/saveSaleApply.do", true, r -> {
            JsonObject bank = first(mine(r, "saleBanks"), "id", required(r, "bankId"));
            JsonObject apply = row(r, "nickname", str(r.user(), "nickname"), "bankName", str(bank, "bankName"),
                    "bankBranchName", str(bank, "bankBranchName"), "cardNumber", str(bank, "cardNumber"),
                    "commission", commission(r).toPlainString());
            apply.addProperty("tradeTime", System.currentTimeMillis());
            apply.addProperty("status", 1);
            state().list("saleApplies").add(0, apply);
            return null;
        });
        on("saleBank/untyingSaleBank.do", true, r -> {
            if (!state().list("saleBanks").removeIf(b -> str(b, "tel").equals(r.tel()) && str(b, "id").equals(r.get("saleBankId")))) {
                throw fail(10001, "no such card");
            }
            return null;
        });
        on("saleBank/saveSaleBank.do", true, r -> {
            String card = required(r, "cardNumber");
            if (!where("saleBanks", "cardNumber", card).isEmpty()) throw fail(10053, "card exists");
            JsonObject bank = first(state().list("banks"), "id", required(r, "bankId"));
            int id = 1;
            for (JsonObject b : state().list("saleBanks")) id = Math.max(id, b.get("id").getAsInt() + 1);
            state().list("saleBanks").add(row(r, "id", String.valueOf(id), "bankId", str(bank, "id"), "bankName", str(bank, "bankName"),
                    "bankLogoUrl", str(bank, "bankLogoUrl"), "bankImgUrl", str(bank, "bankImgUrl"),
                    "bankBranchName", r.get("bankBranchName"), "userName", r.get("userName"), "cardNumber", card));
            return null;
        });
    }

    /** The promoter's clients: the seed ones, and the users who bound the promoter's invite code. */
    private static List<JsonObject> clients(ApiServer.Request r) {
        List<JsonObject> clients = new ArrayList<>(where("saleClients", "ownerTel", r.tel()));
        for (JsonObject u : state().users().values()) {
            if (str(u, "inviter").equals(r.tel())) {
                JsonObject client = new JsonObject();
                for (String field : new String[]{"nickname", "headimgurl", "tel", "organization"}) client.add(field, u.get(field));
                clients.add(client);
            }
        }
        return clients;
    }

    private static BigDecimal available(ApiServer.Request r) {
        BigDecimal available = num(str(r.user(), "totalCommission")).subtract(num(str(r.user(), "exchangedCommission")));
        for (JsonObject apply : mine(r, "saleApplies")) {
            if (!str(apply, "status").equals("3")) available = available.subtract(num(str(apply, "commission")));
        }
        return available;
    }

    /** The commission the request asks for, refused with 10050 beyond the available commission. */
    private static BigDecimal commission(ApiServer.Request r) {
        BigDecimal commission = num(required(r, "commission"));
        if (commission.signum() <= 0) throw fail(10000, "bad amount");
        if (commission.compareTo(available(r)) > 0) throw fail(10050, "more than the available commission");
        return commission;
    }
}
