// Stand-in for the app's backend API, which can't be had here: the user's own things — collections, messages,
// project declarations, feedback, monthly monitoring reports, and the statement reports of the offices.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class MyRoutes {
    private MyRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/collection/updateCollectionStatus", r -> {
            String userId = r.login().getString("userId"), infoId = r.need("infoId");
            List<JSONObject> all = r.store.all("collections");
            all.removeIf(c -> userId.equals(c.getString("userId")) && infoId.equals(c.getString("infoId")));
            // "status" is the item's current state as the share sheet shows it: "1" collected, so this removes it.
            if (!r.param("status").equals("1")) {
                JSONObject c = Crud.insert(r, "collections", true, "infoId");
                c.remove("status");
                c.put("timeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            }
            return Reply.ok("操作成功", null);
        });
        s.on("/collection/findMyCollections", Crud.list("collections", "companies", "@userId"));
        s.on("/collection/removeAllCollection", r -> {
            String userId = r.login().getString("userId");
            r.store.all("collections").removeIf(c -> userId.equals(c.getString("userId")));
            return Reply.ok("清空成功", null);
        });
        s.on("/usernotify/queryAllNotify", Crud.list("notifications", "companies", "!userId"));
        s.on("/projectReport/queryAllProjectReport", Crud.list("projectReports", null, "!entCode"));
        s.on("/pubClass/addFeedback", Crud.add("feedbacks", false, "mobile", "context"));
        s.on("/monitor/findMonitorList", r -> Reply.ok(Crud.page(r, monitors(r, entId(r)), "companies")));
        s.on("/monitor/findMonitorById", Crud.detail("monitors"));
        s.on("/monitor/findLastMonitor", r -> {
            JSONObject ent = r.store.get("enterprises", entId(r), "企业不存在"), last = new JSONObject(true);
            List<JSONObject> rows = monitors(r, ent.getString("id"));
            if (!rows.isEmpty()) last.putAll(rows.get(0));
            last.put("isFocusEnt", Store.text(ent.get("isFocusEnt")).isEmpty() ? "0" : ent.getString("isFocusEnt"));
            return Reply.ok(last);
        });
        s.on("/monitor/isFocusEntprise", r -> Reply.ok(Store.text(r.store.get("enterprises", entId(r), "企业不存在").get("isFocusEnt"))));
        s.on("/monitor/addMonitor_101", MyRoutes::addMonitor);
        s.on("/monitor/addMonitor_102", MyRoutes::addMonitor);
        s.on("/report/orgList", r -> {
            List<JSONObject> orgs = Crud.filter(r, r.store.all("orgs"), "~orgName");
            List<?> out = (List<?>) Crud.page(r, orgs, null);
            for (Object o : out) ((JSONObject) o).put("isAdd", r.store.where("reports", "orgId", ((JSONObject) o).getString("orgId")).isEmpty() ? 0 : 1);
            return Reply.ok(out);
        });
        s.on("/report/reportInfoByOrg", Crud.list("reports", "infoList", "!orgId", "!monthStr"));
    }

    private static String entId(Req r) {
        String id = r.param("entId");
        if (id.isEmpty()) id = Store.text(r.login().get("entId"));
        if (id.isEmpty()) throw Reply.error("只有企业用户才能填报");
        return id;
    }

    /** The enterprise's monthly reports, newest month first. */
    private static List<JSONObject> monitors(Req r, String entId) {
        List<JSONObject> rows = r.store.where("monitors", "entId", entId);
        rows.sort((a, b) -> b.getString("monthsStr").compareTo(a.getString("monthsStr")));
        return rows;
    }

    /** One report per enterprise and month: a second one for the same month replaces the first. */
    private static Reply addMonitor(Req r) {
        String entId = Store.text(r.login().get("entId"));
        if (entId.isEmpty()) throw Reply.error("只有企业用户才能填报");
        if (!r.param("monthsStr").matches("\\d{4}-\\d{2}")) throw Reply.error("请选择填报月份");
        for (JSONObject old : monitors(r, entId)) {
            if (old.getString("monthsStr").equals(r.param("monthsStr"))) {
                String id = old.getString("id");
                old.putAll(r.params);
                old.put("id", id);
                old.put("entId", entId);
                old.put("updateTime", System.currentTimeMillis());
                return Reply.ok("填报成功", null);
            }
        }
        Crud.insert(r, "monitors", true).put("entId", entId);
        return Reply.ok("填报成功", null);
    }
}
