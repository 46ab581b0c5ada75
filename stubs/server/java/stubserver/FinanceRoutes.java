// Stand-in for the app's backend API, which can't be had here: finance — institutions with their products,
// financial products, funding models, finance news and financing needs.
package stubserver;

import com.alibaba.fastjson.JSONObject;

final class FinanceRoutes {
    private FinanceRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/financialOrg/queryAllFinancialOrg", Crud.list("financialOrgs", "companies", "~name", "~linkName"));
        s.on("/financialOrg/queryFinancialOrgById", r -> {
            JSONObject org = Crud.detail(r, "financialOrgs");
            org.put("financialProducts", Crud.page(r, r.store.where("financialProducts", "orgId", org.getString("id")), null));
            return Reply.ok(org);
        });
        s.on("/financialProducts/queryAllFinancialProducts", Crud.list("financialProducts", "companies", "~exploitingEntity", "orgId"));
        s.on("/financialProducts/queryFinancialProductsById", Crud.detail("financialProducts"));
        s.on("/fundingModel/queryAllFundingModel", Crud.list("fundingModels", "companies", "~projectName"));
        s.on("/fundingModel/queryFundingModelById", Crud.detail("fundingModels"));
        s.on("/financialExpress/queryAllFinancialExpress", Crud.list("financialExpress", "companies", "~title"));
        s.on("/financialExpress/queryFinancialExpressById", Crud.detail("financialExpress"));
        s.on("/financingNeeds/addFinancingNeeds", Crud.add("financingNeeds", true, "contactor", "contactMobile", "address", "financingAmount", "intro"));
    }
}
