// Stand-in for the app's backend API, which can't be had here: articles and reference content — information by
// infoType/industryId, banners, policies, messages, blueprints, projects, county parks, experts and the industry chain.
package stubserver;

final class InfoRoutes {
    private InfoRoutes() {
    }

    static void register(ApiServer s) {
        s.on("/information/queryAllInformation", Crud.list("information", "companies", "infoType", "*industryId", "~title"));
        s.on("/information/queryInformationById", Crud.detail("information"));
        s.on("/worknews/queryAllWorkNews", Crud.list("information", "companies", "infoType=1", "~title"));
        s.on("/worknews/queryWorkNewsById", Crud.detail("information"));
        s.on("/pubClass/queryAllBanner", Crud.list("banners", null, "!site"));
        s.on("/pubClass/queryBannerById", Crud.detail("banners"));
        s.on("/policies/queryAllPoliciesByType", Crud.list("policies", null, "type", "~title"));
        s.on("/policies/queryAllPolicyPapere_101", Crud.list("policies", "companies", "~title"));
        s.on("/policies/queryPoliciesById", Crud.detail("policies"));
        articles(s, "/referenceMessage/queryAllReferenceMessage", "/referenceMessage/queryReferenceMessageById", "referenceMessages");
        articles(s, "/generalMessage/queryAllGeneralMessage", "/generalMessage/queryGeneralMessageById", "generalMessages");
        s.on("/monitor/general/infoDetails", Crud.detail("generalMessages"));
        articles(s, "/blueprint/queryAllBlueprint", "/blueprint/queryBlueprintById", "blueprints");
        articles(s, "/declarationNotice/queryAllProjectNotice", "/declarationNotice/queryDeclarationNoticeById", "declarationNotices");
        articles(s, "/projectShow/queryAllProjectShow", "/projectShow/queryProjectShowById", "projectShows");
        articles(s, "/regulation/queryAllRegulation", "/regulation/queryRegulationById", "regulations");
        articles(s, "/iMInformation/queryAllIMInformation_101", "/iMInformation/queryIMInformationById", "imInformation");
        s.on("/modelEnterprise/queryAllModelEnterprise_101", Crud.list("modelEnterprises", "companies", "~projectName:title"));
        s.on("/modelEnterprise/queryModelEnterpriseById", Crud.detail("modelEnterprises"));
        s.on("/referenceInfo/queryAllReferenceInfo_101", Crud.list("referenceInfo", "companies", "~title", "*industryId"));
        s.on("/referenceInfo/queryReferenceInfoById", Crud.detail("referenceInfo"));
        s.on("/investmentNews/queryAllInvestmentNewsById_101", Crud.list("investmentNews", "companies", "~title", "*IndustryId:industryId"));
        s.on("/investmentNews/queryInvestmentNewsById", Crud.detail("investmentNews"));
        s.on("/majorProject/queryAllMajorProject", Crud.list("majorProjects", null, "~title"));
        s.on("/majorProject/queryAllChainProject_101", Crud.list("majorProjects", "companies", "~title", "*industryId"));
        s.on("/majorProject/queryMajorProjectById", Crud.detail("majorProjects"));
        s.on("/countyIndustrial/queryAllCountyIndustrial", Crud.list("countyIndustrial", "companies", "~countyName"));
        s.on("/countyIndustrial/queryCountyIndustrialById", Crud.detail("countyIndustrial"));
        s.on("/theParkTour/queryAllTheParkTour", Crud.list("parkTours", "companies", "~countyName"));
        s.on("/theParkTour/queryTheParkTourById", Crud.detail("parkTours"));
        s.on("/industrialCCG/queryAll", Crud.list("experts", "companies", "~name", "~field", "cityid:cityId", "regionid:regionId"));
        s.on("/industrialCCG/queryIndustrialCCGById", Crud.detail("experts"));
        s.on("/industry/queryMapLead", r -> Reply.ok(chain(r, r.need("industryId"))));
        s.on("/industryImacec/queryAllIndustryImacecById", r -> Reply.ok(chain(r, r.need("IndustryId"))));
        s.on("/standingBook/findStandingBookList", Crud.list("standingBooks", "standingList", "!industryId"));
        s.on("/standingBook/selectStandingBookById", Crud.detail("standingBooks"));
        s.on("/flqf/wechat/allInfoList", Crud.list("wxInfos", "companies", "*infoType", "~title"));
    }

    private static void articles(ApiServer s, String list, String byId, String coll) {
        s.on(list, Crud.list(coll, "companies", "~title"));
        s.on(byId, Crud.detail(coll));
    }

    private static Object chain(Req r, String industryId) {
        Object chain = r.store.find("industryChains", "industryId", industryId);
        if (chain == null) throw Reply.error("暂无该产业链数据");
        return chain;
    }
}
