// Stand-in for the app's backend API, which can't be had here: the generic list, detail and add handlers that most
// routes are made of, with their filter and paging rules.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Crud {
    private Crud() {
    }

    /**
     * A filtered, paged list. key null: result is the list; otherwise result is {key: list, total, pageNo, pageSize}.
     * Filter specs: "param[:field]" equals (ignored when the parameter is empty), "~" contains, "*" equals with "0"
     * meaning all, "!" equals and the parameter is required, "@field" equals the logged-in user's field,
     * "?field" has a value, "field=value" a fixed value.
     */
    static ApiServer.Route list(String coll, String key, String... specs) {
        return r -> Reply.ok(page(r, filter(r, r.store.all(coll), specs), key));
    }

    static ApiServer.Route detail(String coll) {
        return r -> Reply.ok(detail(r, coll));
    }

    /** Submits a record made of the request's parameters; the user is required when login is set. */
    static ApiServer.Route add(String coll, boolean login, String... required) {
        return r -> Reply.ok("提交成功", new JSONObject().fluentPut("id", insert(r, coll, login, required).get("id")));
    }

    static JSONObject insert(Req r, String coll, boolean login, String... required) {
        JSONObject u = login ? r.login() : r.user();
        r.require(required);
        JSONObject rec = new JSONObject(true);
        rec.putAll(r.params);
        if (u != null) rec.put("userId", u.getString("userId"));
        return r.store.insert(coll, rec);
    }

    /** The record named by the "id" parameter, counted as read, with the user's isCollection flag. */
    static JSONObject detail(Req r, String coll) {
        JSONObject rec = r.store.get(coll, r.need("id"), "信息不存在或已删除");
        if (rec.containsKey("readNum")) rec.put("readNum", rec.getIntValue("readNum") + 1);
        JSONObject v = view(rec), u = r.user();
        boolean collected = false;
        if (u != null) for (JSONObject c : r.store.where("collections", "userId", u.getString("userId"))) collected |= Store.text(c.get("infoId")).equals(v.getString("id"));
        v.put("isCollection", collected ? 1 : 0);
        return v;
    }

    static List<JSONObject> filter(Req r, List<JSONObject> rows, String... specs) {
        List<JSONObject> out = new ArrayList<>(rows);
        for (String spec : specs) {
            final char op = "~*!@?".indexOf(spec.charAt(0)) >= 0 ? spec.charAt(0) : '=';
            String s = op == '=' ? spec : spec.substring(1);
            int c = s.indexOf(':'), e = s.indexOf('=');
            String param = c > 0 ? s.substring(0, c) : e > 0 ? s.substring(0, e) : s, field = c > 0 ? s.substring(c + 1) : param;
            final String want = e > 0 ? s.substring(e + 1) : op == '@' ? Store.text(r.login().get(param)) : op == '!' ? r.need(param) : r.param(param);
            if (op == '?') out.removeIf(x -> Store.text(x.get(field)).isEmpty());
            else if (op == '@' || !want.isEmpty() && !(op == '*' && want.equals("0"))) out.removeIf(x -> op == '~'
                    ? !Store.text(x.get(field)).toLowerCase().contains(want.toLowerCase()) : !Store.text(x.get(field)).equalsIgnoreCase(want));
        }
        return out;
    }

    /** Pages by pageNo/pageSize (or pageindex/pagesize, page/rows); without a page size the whole list. */
    static Object page(Req r, List<JSONObject> rows, String key) {
        int size = r.num("pageSize", "pagesize", "rows"), no = Math.max(1, r.num("pageNo", "pageindex", "page"));
        List<JSONObject> part = rows;
        if (size > 0) {
            int from = Math.min(rows.size(), (no - 1) * size);
            part = rows.subList(from, Math.min(rows.size(), from + size));
        }
        JSONArray list = new JSONArray();
        for (JSONObject x : part) list.add(view(x));
        if (key == null) return list;
        JSONObject o = new JSONObject(true);
        o.put(key, list);
        o.put("total", rows.size());
        o.put("pageNo", no);
        o.put("pageSize", size > 0 ? size : rows.size());
        return o;
    }

    /** A copy for output; screens read the cover as coverImg or coverimg. */
    static JSONObject view(JSONObject rec) {
        JSONObject v = new JSONObject(true);
        v.putAll(rec);
        if (v.containsKey("coverImg")) v.putIfAbsent("coverimg", v.get("coverImg"));
        else if (v.containsKey("coverimg")) v.put("coverImg", v.get("coverimg"));
        return v;
    }
}
