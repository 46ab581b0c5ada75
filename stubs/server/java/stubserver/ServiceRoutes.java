// Stand-in for the app's backend API, which can't be had here: enterprise services — appeals, supply and demand,
// job seekers and vacancies, R&D results and needs, business needs, and courier orders (/bms/express).
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class ServiceRoutes {
    private ServiceRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/enterprisedemands/queryAllEnterpriseDemands", Crud.list("enterpriseDemands", "companies", "~entName"));
        s.on("/enterprisedemands/queryEnterpriseDemandsById", Crud.detail("enterpriseDemands"));
        s.on("/enterprisedemands/addEnterpriseDemands", r -> {
            JSONObject rec = Crud.insert(r, "enterpriseDemands", true, "entName", "entCode", "industryName", "legalPerson", "corporatePerson", "contactMobile", "site", "appealpoint");
            rec.put("status", "0");
            return Reply.ok("登记成功", null);
        });
        String im = "/intelligentManufacturing/";
        s.on(im + "demandInformation/queryAllDemandInformation", Crud.list("demandInformation", "companies", "~title"));
        s.on(im + "demandInformation/queryDemandInformationById", Crud.detail("demandInformation"));
        s.on("/formSubmission/addDemandInformation", Crud.add("demandInformation", true, "issuer", "title", "contactNumber", "address", "intro"));
        s.on(im + "jobInformation/queryAllJobInformation", Crud.list("jobInformation", "companies", "~station"));
        s.on(im + "jobInformation/queryJobInformationById", Crud.detail("jobInformation"));
        s.on("/formSubmission/addJobInformation", Crud.add("jobInformation", true, "issuer", "contactNumber", "address", "station", "intro", "remuneration", "remake", "introduction"));
        s.on(im + "recruitmentInformation/queryAllRecruitmentInformation", Crud.list("recruitmentInformation", "companies", "~station"));
        s.on(im + "recruitmentInformation/queryRecruitmentInformationById", Crud.detail("recruitmentInformation"));
        s.on("/formSubmission/addRecruitmentInformation", r -> {
            if ("3".equals(r.login().getString("accountType"))) throw Reply.error("个人用户没有权限");
            return Crud.add("recruitmentInformation", true, "issuer", "station", "contactNumber").handle(r);
        });
        s.on("/CSTAD/queryAllCSTADs", Crud.list("cstads", "companies", "~title"));
        s.on("/CSTAD/queryCSTADById", Crud.detail("cstads"));
        s.on("/enterpriseNeedDatabase/queryAllEnterpriseNeedDatabase", Crud.list("enterpriseNeeds", "companies", "~title"));
        s.on("/enterpriseNeedDatabase/queryEnterpriseNeedDatabaseById", Crud.detail("enterpriseNeeds"));
        s.on("/businessNeeds/queryAllBusinessNeeds_101", Crud.list("businessNeeds", "companies", "~entName"));
        s.on("/businessNeeds/queryBusinessNeedsById", Crud.detail("businessNeeds"));
        s.on("/businessNeeds/addBusinessNeeds", r -> {
            if ("3".equals(r.login().getString("accountType"))) throw Reply.error("该功能只面向企业级用户开放");
            return Crud.add("businessNeeds", true, "entName", "areaName", "corporatePerson", "contactMobile", "appealpoint", "title", "coverImg").handle(r);
        });
        s.on("/bms/express/queryOrderList", Crud.list("expressOrders", null, "!sendManMobile:send_man_mobile"));
        s.on("/bms/express/queryOrderInfo", r -> {
            JSONObject o = order(r), v = new JSONObject(true);
            for (String k : new String[]{"taskId:task_id", "orderId:order_id", "com:com", "kuaidinum:kuaidinum", "status:status", "sendName:send_man_name",
                    "sendMobile:send_man_mobile", "sendAddr:send_man_addr", "recName:rec_man_name", "recMobile:rec_man_mobile", "recAddr:rec_man_addr",
                    "cargo:cargo", "weight:weight", "freight:freight", "courierName:courierName", "courierMobile:courierMobile"}) {
                v.put(k.substring(0, k.indexOf(':')), o.get(k.substring(k.indexOf(':') + 1)));
            }
            return Reply.ok(v);
        });
        s.on("/bms/express/sendJiJian", r -> {
            JSONObject u = r.login();
            for (String k : new String[]{"sendManName", "sendManMobile", "sendManPrintAddr", "recManName", "recManMobile", "recManPrintAddr", "cargo"}) {
                if (r.param(k).isEmpty()) throw Reply.error("寄件信息不完整");
            }
            String n = r.store.nextId();
            JSONObject o = new JSONObject(true);
            o.put("task_id", "T" + n);
            o.put("order_id", "SF" + n);
            o.put("com", r.param("com"));
            o.put("kuaidinum", "");
            o.put("status", "0");
            o.put("send_man_name", r.param("sendManName"));
            o.put("send_man_mobile", r.param("sendManMobile"));
            o.put("send_man_addr", r.param("sendManPrintAddr"));
            o.put("rec_man_name", r.param("recManName"));
            o.put("rec_man_mobile", r.param("recManMobile"));
            o.put("rec_man_addr", r.param("recManPrintAddr"));
            o.put("cargo", r.param("cargo"));
            o.put("userId", u.getString("userId"));
            r.store.insert("expressOrders", o);
            return Reply.ok("下单成功，快递员将尽快上门取件", new JSONObject().fluentPut("taskId", o.get("task_id")).fluentPut("orderId", o.get("order_id")));
        });
        s.on("/bms/express/cancelJiJian", r -> {
            r.login();
            JSONObject o = order(r);
            if ("99".equals(o.getString("status"))) throw Reply.error("该寄件已取消");
            o.put("status", "99");
            o.put("cancelMsg", r.param("cancelMsg"));
            return Reply.ok("寄件已取消", null);
        });
    }

    private static JSONObject order(Req r) {
        JSONObject o = r.store.find("expressOrders", "task_id", r.need("taskId"));
        if (o == null || !r.need("orderId").equals(o.getString("order_id"))) throw Reply.error("订单不存在");
        return o;
    }
}
