// Stand-in for the app's backend API, which can't be had here: sign-ups and orders (/entryInfo), the articles that
// carry a sign-up button, delivery addresses and the pay request. Billing stand-in: getEntryPayInfo answers the
// fields of a WeChat pay request but no payment ever completes here, so orders stay unpaid.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An order takes stock from the chosen detail option at once and gives it back only when an unpaid
 * order is cancelled. Status "0" is awaiting payment, "1" is placed without payment and "2" is
 * cancelled. Deletion also accepts "4" with returnStatus "0". An order whose total is zero skips
 * payment.
 */
final class EntryRoutes {
    private static final String[] OPEN = {"", "立即报名", "立即购买", "立即投票", "我要参加"};

    private EntryRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/productSales/queryAllProductSales", Crud.list("productSales", "companies", "~title"));
        s.on("/productSales/queryProductSalesById", r -> Reply.ok(withEntry(r, Crud.detail(r, "productSales"))));
        s.on("/noticeFile/queryAllNoticeFile", Crud.list("noticeFiles", "companies", "~title"));
        s.on("/noticeFile/queryNoticeFileById", r -> Reply.ok(withEntry(r, Crud.detail(r, "noticeFiles"))));
        s.on("/entryInfo/queryEntryInfoById", Crud.detail("entries"));
        s.on("/entryInfo/addEntryRecord", EntryRoutes::addRecord);
        s.on("/entryInfo/queryEntryRecord_101", r -> {
            // status names the tab: "1" all, "2" awaiting payment (record status 0), "3" done (paid and not cancelled).
            String tab = r.param("status");
            List<JSONObject> rows = Crud.filter(r, r.store.all("entryRecords"), "@userId");
            // Tab "2" keeps only status "0", and tab "3" drops "0" and "2". Any other tab, "1"
            // included, keeps all.
            rows.removeIf(x -> tab.equals("2") ? !"0".equals(x.getString("status")) : tab.equals("3") && Arrays.asList("0", "2").contains(x.getString("status")));
            return Reply.ok(Crud.page(r, rows, "companies"));
        });
        s.on("/entryInfo/cancelEntry", r -> {
            JSONObject rec = record(r);
            if (!"0".equals(rec.getString("status"))) throw Reply.error("当前订单不能取消");
            JSONObject detail = detail(r.store.get("entries", rec.getString("entryId"), "报名信息不存在"), rec.getString("entryDetailId"));
            detail.put("stock", detail.getIntValue("stock") + rec.getIntValue("num"));
            rec.put("status", "2");
            rec.put("statusDesc", "已取消");
            return Reply.ok("已取消订单", null);
        });
        s.on("/entryInfo/deleteEntry", r -> {
            JSONObject rec = record(r);
            String status = rec.getString("status");
            if (!status.equals("2") && !(status.equals("4") && "0".equals(rec.getString("returnStatus")))) throw Reply.error("当前订单不能删除");
            r.store.all("entryRecords").removeIf(x -> x == rec);
            return Reply.ok("已删除订单", null);
        });
        s.on("/payment/getEntryPayInfo", r -> {
            JSONObject u = r.login(), rec = r.store.find("entryRecords", "serialNo", r.need("serialNo"));
            if (rec == null || !u.getString("userId").equals(rec.getString("userId"))) throw Reply.error("订单不存在");
            if (!"0".equals(rec.getString("status"))) throw Reply.error("该订单无需支付");
            // Comparing with compareTo lets "10" and "10.00" match.
            if (new BigDecimal(rec.getString("totalAmount")).compareTo(amount(r.need("totalAmount"))) != 0) throw Reply.error("支付金额与订单不符");
            Map<String, String> pay = new TreeMap<>();
            pay.put("appid", "wx0000000000000000");
            pay.put("partnerid", "1900000000");
            pay.put("prepayid", "wx" + rec.getString("serialNo"));
            pay.put("noncestr", Long.toHexString(r.store.random.nextLong()));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> e : pay.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            // The TreeMap keeps the keys sorted, as the sign text k1=v1&...&key=stub needs, and
            // the digest is upper-case hex MD5.
            pay.put("sign", md5(text.append("key=stub").toString()));
            return Reply.ok(new JSONObject(true).fluentPutAll(pay));
        });
        s.on("/address/queryMyAddress", Crud.list("addresses", null, "@userId"));
        s.on("/address/addAddress", r -> {
            JSONObject a = Crud.insert(r, "addresses", true, "consignee", "mobile", "address");
            defaults(r, a);
            return Reply.ok("保存成功", new JSONObject().fluentPut("id", a.get("id")));
        });
        s.on("/address/updateAddress", r -> {
            JSONObject a = address(r);
            r.require("consignee", "mobile", "address");
            String id = a.getString("id");
            a.putAll(r.params);
            a.put("id", id);
            a.put("userId", r.login().getString("userId"));
            defaults(r, a);
            return Reply.ok("地址修改成功", null);
        });
        s.on("/address/delAddress", r -> {
            JSONObject a = address(r);
            r.store.all("addresses").removeIf(x -> x == a);
            return Reply.ok("成功删除地址", null);
        });
    }

    /** The sign-up state of an article that links an entry: open while any option has stock. */
    private static JSONObject withEntry(Req r, JSONObject v) {
        JSONObject entry = r.store.find("entries", "id", v.getString("entryId"));
        if (entry == null) {
            v.remove("entryId");
            return v;
        }
        boolean open = false;
        for (Object d : entry.getJSONArray("detailList")) open |= ((JSONObject) d).getIntValue("stock") > 0;
        int type = entry.getIntValue("type");
        v.put("entryType", type);
        v.put("entryStatus", open ? 1 : 3);
        v.put("entryStatusDesc", open ? OPEN[type] : "已结束");
        return v;
    }

    private static Reply addRecord(Req r) {
        JSONObject u = r.login(), entry = r.store.get("entries", r.need("entryId"), "报名信息不存在");
        JSONObject detail = detail(entry, r.param("entryDetailId"));
        // A num below 1 becomes 1.
        int type = entry.getIntValue("type"), num = Math.max(1, r.num("num"));
        JSONObject info = r.params.getJSONObject("infoObject") == null ? new JSONObject() : r.params.getJSONObject("infoObject");
        for (Object o : entry.getJSONArray("formList")) {
            JSONObject f = (JSONObject) o;
            // A form field with a code is read from the request parameter of that name; otherwise
            // it is read from infoObject by the field's name. Type 3 fields are never required.
            String code = Store.text(f.get("code")), value = code.isEmpty() ? Store.text(info.get(f.getString("name"))) : r.param(code);
            if ("1".equals(f.getString("isRequired")) && f.getIntValue("type") != 3 && value.isEmpty()) throw Reply.error("请填写" + f.getString("name"));
        }
        String deliverType = r.param("deliverType");
        if (type == 2) {
            JSONObject a = r.store.find("addresses", "id", r.param("addressId"));
            if (a == null || !u.getString("userId").equals(a.getString("userId"))) throw Reply.error("请选择收货地址");
            if (deliverType.isEmpty()) throw Reply.error("请选择收货方式");
            if (!deliverType.equals("1") && r.param("deliverTime").isEmpty()) throw Reply.error("请选择收货时间");
        }
        if (detail.getIntValue("stock") < num) throw Reply.error("库存不足");
        BigDecimal total = amount(detail.getString("price")).multiply(BigDecimal.valueOf(num));
        // For example, price 9.9, num 3 and freight 5 with deliverType "1" give 34.70.
        if (type == 2 && deliverType.equals("1")) total = total.add(amount(entry.getString("freight")));
        total = total.setScale(2, RoundingMode.HALF_UP);
        detail.put("stock", detail.getIntValue("stock") - num);
        boolean pay = total.signum() > 0;
        JSONObject rec = new JSONObject(true);
        rec.put("serialNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + r.store.nextId());
        rec.put("userId", u.getString("userId"));
        rec.put("entryId", entry.getString("id"));
        rec.put("entryDetailId", detail.getString("id"));
        rec.put("title", entry.getString("title"));
        rec.put("detailName", detail.getString("standardName"));
        rec.put("num", num);
        rec.put("totalAmount", total.toPlainString());
        rec.put("entryType", String.valueOf(type));
        rec.put("deliverType", deliverType);
        rec.put("deliverTime", r.param("deliverTime"));
        rec.put("addressId", r.param("addressId"));
        rec.put("status", pay ? "0" : "1");
        rec.put("statusDesc", pay ? "待支付" : type == 2 ? "待发货" : "已报名");
        rec.put("returnStatus", "0");
        rec.put("canReturn", type == 2 ? "1" : "0");
        rec.put("infoObject", info);
        r.store.insert("entryRecords", rec);
        if (!pay) return Reply.ok("报名成功", null);
        return Reply.ok("订单已提交，请支付", new JSONObject(true).fluentPut("serialNo", rec.get("serialNo")).fluentPut("totalAmount", rec.get("totalAmount")));
    }

    private static JSONObject detail(JSONObject entry, String detailId) {
        JSONArray details = entry.getJSONArray("detailList");
        for (Object d : details) if (((JSONObject) d).getString("id").equals(detailId)) return (JSONObject) d;
        // An empty detail id picks the first option.
        if (detailId.isEmpty() && !details.isEmpty()) return details.getJSONObject(0);
        throw Reply.error("所选规格不存在");
    }

    private static JSONObject record(Req r) {
        JSONObject u = r.login(), rec = r.store.find("entryRecords", "id", r.need("recordId"));
        if (rec == null || !u.getString("userId").equals(rec.getString("userId"))) throw Reply.error("订单不存在");
        return rec;
    }

    private static JSONObject address(Req r) {
        JSONObject u = r.login(), a = r.store.find("addresses", "id", r.need("id"));
        if (a == null || !u.getString("userId").equals(a.getString("userId"))) throw Reply.error("地址不存在");
        return a;
    }

    /** Only one default address per user. */
    private static void defaults(Req r, JSONObject a) {
        if (!"1".equals(a.getString("isDefault"))) return;
        for (JSONObject x : r.store.where("addresses", "userId", a.getString("userId"))) if (x != a) x.put("isDefault", "0");
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            throw Reply.error("金额格式不正确");
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
