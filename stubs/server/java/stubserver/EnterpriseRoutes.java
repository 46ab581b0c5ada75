// Stand-in for the app's backend API, which can't be had here: enterprises (directory, profile, videos, map,
// service providers by class, customised showcase), their products, and the public pubClass lists.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Lists and details run through Crud's generic handlers over the enterprises and products
 * collections. Service providers are the enterprises with a serviceClass, and an industry or class
 * of "0" lists all.
 */
final class EnterpriseRoutes {
    private EnterpriseRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/business/queryAllCorporateNews", Crud.list("enterprises", "companies", "*IndustryId:industryId", "~entName", "reserved"));
        s.on("/business/queryCorporateNewsById", Crud.detail("enterprises"));
        s.on("/serviceOrg/queryServiceOrgById", Crud.detail("enterprises"));
        s.on("/business/queryAllBusinessByVideo", Crud.list("enterprises", "companies", "?videoUrl", "~entName"));
        s.on("/business/queryAllServiceLogo", Crud.list("enterprises", null, "?serviceClass", "*businessId:serviceClass", "areaId", "~entName"));
        s.on("/business/findEntByName", r -> {
            // timeStamp and sign must be present, but they are never verified.
            r.require("timeStamp", "sign", "entName");
            return Reply.ok(Crud.page(r, Crud.filter(r, r.store.all("enterprises"), "~entName"), "list"));
        });
        s.on("/business/entLocationList", r -> {
            r.require("timeStamp", "sign");
            List<JSONObject> located = Crud.filter(r, r.store.all("enterprises"), "?lat", "?lon");
            return Reply.ok(Collections.singletonList(new JSONObject(true).fluentPut("name", "全部企业").fluentPut("list", Crud.page(r, located, null))));
        });
        s.on("/business/queryAllPhotoSlide", Crud.list("photoSlides", "demands", "~title"));
        s.on("/productinfor/queryAllProductinfor", Crud.list("products", "companies", "~productName"));
        s.on("/productinfor/queryProductinforById", Crud.detail("products"));
        s.on("/productinfor/queryAllProductByEntId", Crud.list("products", "companies", "!entId"));
        s.on("/pubClass/entCustomInfo", r -> {
            JSONObject ent = r.store.get("enterprises", r.need("entId"), "企业不存在");
            if (!"1".equals(ent.getString("customStatus"))) throw Reply.error("该企业暂未开通定制展示");
            return Reply.ok(Crud.view(ent));
        });
        s.on("/pubClass/addCustomApply", Crud.add("customApplies", true, "entId", "linkName", "linkNumber", "demandInfo"));
        s.on("/pubClass/serviceClass", Crud.list("serviceClasses", null));
        s.on("/pubClass/findZsContact", r -> {
            List<JSONObject> contacts = r.store.all("zsContacts");
            if (contacts.isEmpty()) throw Reply.error("暂无招商联系方式");
            return Reply.ok(contacts.get(0));
        });
        s.on("/pubClass/gyblInfomation", Crud.list("demandInformation", null));
        s.on("/pubClass/getUserEntServiceCount", r -> {
            List<JSONObject> users = r.store.all("users");
            JSONObject counts = new JSONObject(true);
            counts.put("userCount", users.size());
            counts.put("entUserCount", users.size() - r.store.where("users", "accountType", "3").size());
            counts.put("serviceCount", Crud.filter(r, r.store.all("enterprises"), "?serviceClass").size());
            return Reply.ok(counts);
        });
    }
}
