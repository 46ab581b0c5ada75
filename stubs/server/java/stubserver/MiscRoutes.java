// Stand-in for the app's backend API, which can't be had here: app switches and version, JPush registration ids,
// adverts, the image upload and the download route for files ("files/<name>": uploads and seed attachments).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

final class MiscRoutes {
    private MiscRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/bms/appVer/queryAppOnOff", Crud.list("appSwitches", null, "!appName"));
        s.on("/appVersion/queryVersin", r -> {
            JSONObject latest = null;
            for (JSONObject v : Crud.filter(r, r.store.all("appVersions"), "appName", "platform")) {
                if (latest == null || v.getIntValue("version") > latest.getIntValue("version")) latest = v;
            }
            if (latest == null) throw Reply.error("暂无版本信息");
            return Reply.ok(latest);
        });
        s.on("/jgpush/addRegId", r -> {
            String newId = r.need("newRegId"), oldId = r.param("oldRegId");
            r.require("projectKey");
            r.store.all("regIds").removeIf(x -> newId.equals(x.getString("regId")) || oldId.equals(x.getString("regId")));
            JSONObject rec = Crud.insert(r, "regIds", false);
            rec.put("regId", newId);
            return Reply.ok("登记成功", null);
        });
        s.on("/pubClass/randomAdvert", r -> {
            List<JSONObject> ads = r.store.all("adverts");
            return Reply.ok(ads.isEmpty() ? null : Crud.view(ads.get(r.store.random.nextInt(ads.size()))));
        });
        s.on("/pubClass/advertClick", r -> {
            JSONObject ad = r.store.get("adverts", r.need("advertId"), "广告不存在");
            ad.put("clickNum", ad.getIntValue("clickNum") + 1);
            return Reply.ok("记录成功", null);
        });
        s.on("/uploadImage", r -> {
            if (r.files.isEmpty()) throw Reply.error("请选择要上传的文件");
            Map.Entry<String, byte[]> f = r.files.entrySet().iterator().next();
            String name = r.fileNames.get(f.getKey());
            String ext = name.matches(".*\\.\\w{1,5}") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
            String path = "files/" + r.store.nextId() + ext;
            r.store.files.put(path, f.getValue());
            return Reply.ok("上传成功", path);
        });
        s.on("/files/", r -> {
            String path = r.path.substring(1);
            byte[] data = r.store.files.get(path);
            if (data == null && path.matches("files/\\w[\\w.-]*")) data = Store.resource(path);
            return data == null ? Reply.fail(404, "文件不存在") : Reply.file(data, path);
        });
    }
}
