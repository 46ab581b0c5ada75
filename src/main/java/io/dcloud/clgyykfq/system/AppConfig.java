/*
 * Holds the app's server addresses: three base constants and, in the nested UrlMethod interface,
 * full request URLs built from them by string concatenation. There are no methods and no mutable
 * state, so nothing changes at run time. Callers read an endpoint as AppConfig.UrlMethod.NAME.
 * Most endpoints are joined to BASE_URL, eight are joined to BASE_URL2, and nothing in this file
 * uses BASE_IMAGE_URL.
 */
package io.dcloud.clgyykfq.system;

// 系统配置
public class AppConfig {
    /**
     * Ends with a slash, unlike the other two bases, so a relative path appended to it needs no
     * leading slash.
     */
    public static final String BASE_IMAGE_URL = "https://static.service.example/";
    /**
     * Has no trailing slash, so every path joined to it starts with a slash. LOGIN, for example,
     * is this value followed by /login, with exactly one slash between them. The /app_api segment
     * is already included, so every path below is relative to it.
     */
    public static final String BASE_URL = "https://www.service.example/app_api";
    /**
     * A bare host with no path segment. Entries built on it spell out their full path, such as
     * /bms/... or /jgpush/..., and moving a constant between the two bases changes both the host
     * and whether /app_api is present.
     */
    public static final String BASE_URL2 = "https://www.backend.example";

    /**
     * Interface fields are implicitly public, static and final. Each one here is a constant
     * expression, so the compiler copies the string into any code that reads it, and a changed
     * value reaches that code only once it is recompiled.
     */
    public interface UrlMethod {
        /**
         * The account calls from here down to UPDATE_PWD sit directly under BASE_URL with no
         * resource segment, unlike the /resource/action paths that follow.
         */
        String LOGIN = BASE_URL + "/login";                                                             //登录
        String BANNER_LIST = BASE_URL + "/pubClass/queryAllBanner";                                     //banner轮播图
        String REGISTER = BASE_URL + "/register";                                                       //用户注册
        String CONFIRM_SMS_CODE = BASE_URL + "/confirm_sms_code";                                       //确认短信验证码
        String LOGIN_SMS_CODE = BASE_URL + "/login_sms_code";                                           //登录短信验证码
        String FORGET_SMS_CODE = BASE_URL + "/forget_sms_code";                                         //忘记密码重置短信验证码
        String REG_SMS_CODE = BASE_URL + "/reg_sms_code";                                               //注册短信验证码
        String UPDATE_USER_PWD = BASE_URL + "/update_user_pwd";                                         //修改密码
        /**
         * Differs from UPDATE_USER_PWD only by the missing user_ part, so the two strings name
         * different paths and one cannot stand in for the other.
         */
        String UPDATE_PWD = BASE_URL + "/update_pwd";
        String QUERY_IM_INFORMATION_BY_ID = BASE_URL + "/iMInformation/queryIMInformationById";         //查询政策资讯信息详情
        String QUERY_POLICIES_BY_ID = BASE_URL + "/policies/queryPoliciesById";                         //政策文件信息详情

        /**
         * A lower-case identifier, like query_All_Product_Sales and find_Ent_By_Name further down;
         * Java names are case-sensitive, so callers must spell it exactly this way.
         */
        String query_All_Policies_By_Type = BASE_URL + "/policies/queryAllPoliciesByType";              //查询政策资讯列表接口(根据分类)
        /**
         * The _101 suffix is part of the path string itself, as in several constants below, so
         * using this constant reaches only the suffixed path.
         */
        String QUERY_ALL_IM_INFORMATION_101 = BASE_URL + "/iMInformation/queryAllIMInformation_101";    //查询政策资讯列表接口(分页)
        String QUERY_ALL_POLICY_PAPERE_101 = BASE_URL + "/policies/queryAllPolicyPapere_101";           //查询政策文件信息列表接口
        String QUERY_ALL_INVESTMENT_NEWS_BY_ID_101 = BASE_URL + "/investmentNews/queryAllInvestmentNewsById_101"; //查询产业招商信息列表接口(分页)

        String QUERY_ALL_MODEL_ENTER_PRISE_101 = BASE_URL + "/modelEnterprise/queryAllModelEnterprise_101";    //查询模范企业信息集合
        /**
         * Shares /majorProject with QUERY_ALL_CHAIN_PROJECT and QUERY_MAJOR_PROJECT_BY_ID, so the
         * list and detail calls depend on the same segment.
         */
        String QUERY_ALL_MAJOR_PROJECT = BASE_URL + "/majorProject/queryAllMajorProject";               //查询重大项目信息列表接口
        String QUERY_INVESTMENT_NEWS_BY_ID = BASE_URL + "/investmentNews/queryInvestmentNewsById";      //查询产业招商信息详情
        String QUERY_MODEL_ENTERPRISE_BY_ID = BASE_URL + "/modelEnterprise/queryModelEnterpriseById";   //查询模范企业信息详情
        String UPDATE_ADDRESS = BASE_URL + "/address/updateAddress";                                    //修改收货地址信息

        /**
         * Many resources from here on come as a pair: a queryAll... list path and a query...ById
         * detail path under one segment, e.g. /information/queryAllInformation with
         * /information/queryInformationById.
         */
        String QUERY_ALL_INFORMATION = BASE_URL + "/information/queryAllInformation";                   //查询资讯信息列表接口(分页)
        String QUERY_INFORMATION_BY_ID = BASE_URL + "/information/queryInformationById";                 //查询资讯信息详情
        String QUERY_ALL_WORK_NEWS = BASE_URL + "/worknews/queryAllWorkNews";                           //查询工作动态信息列表接口(分页)
        String QUERY_WORK_NEWS_BY_ID = BASE_URL + "/worknews/queryWorkNewsById";                        //查询工作动态信息详情
        String QUERY_REFERENCE_MESSAGE_BY_ID = BASE_URL + "/referenceMessage/queryReferenceMessageById"; //查询参考快讯信息详情

        String QUERY_ALL_REFERENCE_MESSAGE = BASE_URL + "/referenceMessage/queryAllReferenceMessage";   //查询参考快讯信息列表接口(分页)
        String QUERY_ALL_PROJECT_SHOW = BASE_URL + "/projectShow/queryAllProjectShow";                    //查询招商项目信息列表接口
        String QUERY_PROJECT_SHOW_BY_ID = BASE_URL + "/projectShow/queryProjectShowById";                //查询招商项目信息详情
        String QUERY_ALL_PROJECT_NOTICE = BASE_URL + "/declarationNotice/queryAllProjectNotice";         //查询申报通知信息列表接口(分页)
        String QUERY_DECLARATION_NOTICE_BY_ID = BASE_URL + "/declarationNotice/queryDeclarationNoticeById";//查询申报通知信息详情
        String QUERY_ALL_REFERENCE_INFO = BASE_URL + "/referenceInfo/queryAllReferenceInfo_101";          //查询参考资讯信息列表
        String QUERY_REFERENCE_INFO_BY_ID = BASE_URL + "/referenceInfo/queryReferenceInfoById";         //查询参考资讯信息详情

        String QUERY_ALL_NOTICE_FILE = BASE_URL + "/noticeFile/queryAllNoticeFile";                     //查询通知文件信息列表接口(分页)
        String QUERY_NOTICE_FILE_BY_ID = BASE_URL + "/noticeFile/queryNoticeFileById";                  //查询通知文件信息详情
        String QUERY_ALL_REGULATION = BASE_URL + "/regulation/queryAllRegulation";                      //查询法规信息列表接口
        String QUERY_REGULATION_BY_ID = BASE_URL + "/regulation/queryRegulationById";                   //查询法规信息详情
        /**
         * /business is shared by seven entries scattered through the file: corporate news, service
         * logos, photo slides, videos, locations and name lookup. Changing that segment means
         * editing all of them.
         */
        String QUERY_ALL_CORPORATE_NEWS = BASE_URL + "/business/queryAllCorporateNews";               //查询企业动态信息列表接口
        String QUERY_CORPORATE_NEWS_BY_ID = BASE_URL + "/business/queryCorporateNewsById";              //查询企业动态信息详情

        /**
         * Built on BASE_URL2, although its neighbours use BASE_URL. It shares the /bms/express
         * prefix with KD_QUERY_ORDER_LIST, SEND_JI_JIAN and CANCEL_JI_JIAN further down.
         */
        String QUERY_ORDER_INFO = BASE_URL2 + "/bms/express/queryOrderInfo";                            //查询机加订单
        String QUERY_ALL_THE_PARK_TOUR = BASE_URL + "/theParkTour/queryAllTheParkTour";                //查询走园区信息列表接口(分页)

        String QUERY_THE_PARK_TOUR_BY_ID = BASE_URL + "/theParkTour/queryTheParkTourById";              //查询走园区信息详情
        String query_All_Product_Sales = BASE_URL + "/productSales/queryAllProductSales";               //查询产品推介集合
        String QUERY_PRODUCT_SALES_BY_ID = BASE_URL + "/productSales/queryProductSalesById";            //查询产品推介详情
        String QUERY_ALL_ENTERPRISE_DEMANDS = BASE_URL + "/enterprisedemands/queryAllEnterpriseDemands";  //查询企业供需集合
        String QUERY_ENTERPRISE_DEMANDS_BY_ID = BASE_URL + "/enterprisedemands/queryEnterpriseDemandsById";  //查询企业供需详情

        String QUERY_ALL_CSTADS = BASE_URL + "/CSTAD/queryAllCSTADs";                                   //查询技术需求库集合
        String QUERY_CSTAD_BY_ID = BASE_URL + "/CSTAD/queryCSTADById";                                  //查询技术需求库详情
        String QUERY_ALL_CHAIN_PROJECT = BASE_URL + "/majorProject/queryAllChainProject_101";           //查询产业链项目信息集合
        String QUERY_MAJOR_PROJECT_BY_ID = BASE_URL + "/majorProject/queryMajorProjectById";            //查询重大项目详情
        /**
         * The identifier and the path string are separate, so renaming this constant leaves the
         * requested path as it is.
         */
        String QUERY_VERSIN = BASE_URL + "/appVersion/queryVersin";                                     //查询最新版本版本
        /**
         * The five intelligentManufacturing entries nest two segments deep before the action.
         * Submissions of the same kinds go through /formSubmission instead; see
         * ADD_JOB_INFORMATION and its neighbours.
         */
        String QUERY_ALL_RECRUITMENT_INFORMATION = BASE_URL + "/intelligentManufacturing/recruitmentInformation/queryAllRecruitmentInformation";      //查询企业招聘信息

        String QUERY_RECRUITMENT_INFORMATION_BY_ID = BASE_URL + "/intelligentManufacturing/recruitmentInformation/queryRecruitmentInformationById";   //查询企业招聘详情
        String QUERY_ALL_JOB_INFORMATION = BASE_URL + "/intelligentManufacturing/jobInformation/queryAllJobInformation";                       //查询求职信息
        String QUERY_JOB_INFORMATION_BY_ID = BASE_URL + "/intelligentManufacturing/jobInformation/queryJobInformationById";                    //查询求职信息详情
        String QUERY_ALL_DEMAND_INFORMATION = BASE_URL + "/intelligentManufacturing/demandInformation/queryAllDemandInformation";              //查询供需信息
        String QUERY_DEMAND_INFORMATION_BY_ID = BASE_URL + "/intelligentManufacturing/demandInformation/queryDemandInformationById";          //查询供需详情

        String QUERY_ALL_BLUEPRINT = BASE_URL + "/blueprint/queryAllBlueprint";                         //查询园区规划展示信息列表
        String QUERY_BLUEPRINT_BY_ID = BASE_URL + "/blueprint/queryBlueprintById";                       //查询园区规划展示详情
        String QUERY_ALL_SERVICE_LOGO = BASE_URL + "/business/queryAllServiceLogo";                     //查询服务案例信息列表接口
        String QUERY_ALL_PHOTO_SLIDE = BASE_URL + "/business/queryAllPhotoSlide";                     //查询全景---》图片集合

        String QUERY_ALL_PRODUCT_INFOR = BASE_URL + "/productinfor/queryAllProductinfor";               //查询产品信息集合接口(分页)
        String QUERY_PRODUCTINFOR_BY_ID = BASE_URL + "/productinfor/queryProductinforById";             //查询产品信息详情
        String QUERY_ALL_PRODUCT_BY_ENT_ID = BASE_URL + "/productinfor/queryAllProductByEntId";         //按企业查询产品信息集合
        String QUERY_ALL_ENTERPRISE_NEED_DATABASE = BASE_URL + "/enterpriseNeedDatabase/queryAllEnterpriseNeedDatabase";                   //查询企业需求库集合
        String QUERY_ENTERPRISE_NEED_DATABASE_BY_ID = BASE_URL + "/enterpriseNeedDatabase/queryEnterpriseNeedDatabaseById";                //查询企业需求库详情
        String QUERY_ALL_FUNDING_MODEL = BASE_URL + "/fundingModel/queryAllFundingModel";               //查询融资模式列表
        String QUERY_FUNDING_MODEL_BY_ID = BASE_URL + "/fundingModel/queryFundingModelById";           //查询融资模式详情
        /**
         * Here the suffix is part of the list path, while ADD_BUSINESS_NEEDS under the same
         * /businessNeeds segment has none.
         */
        String QUERY_ALL_BUSINESS_NEEDS_101 = BASE_URL + "/businessNeeds/queryAllBusinessNeeds_101";    //查询企业融资信息集合
        String QUERY_BUSINESS_NEEDS_BY_ID = BASE_URL + "/businessNeeds/queryBusinessNeedsById";        //查询企业融资详情
        String GET_ENTRY_PAY_INFO = BASE_URL + "/payment/getEntryPayInfo";                             //查询企业入驻支付信息
        String QUERY_GENERAL_MESSAGE_BY_ID = BASE_URL + "/generalMessage/queryGeneralMessageById";      //查询综合信息详情
        /**
         * The /entryInfo segment is shared with CANCEL_ENTRY, QUERY_ENTRY_RECORD,
         * QUERY_ENTRY_INFO_BY_ID and ADD_ENTRY_RECORD further down.
         */
        String DELETE_ENTRY = BASE_URL + "/entryInfo/deleteEntry";                                      //删除入驻信息
        String QUERY_SERVICE_ORG_BY_ID = BASE_URL + "/serviceOrg/queryServiceOrgById";                 //查询服务机构详情
        String QUERY_ALL_FINANCIAL_PRODUCTS = BASE_URL + "/financialProducts/queryAllFinancialProducts";   //查询企业融资产品信息集合
        String QUERY_ALL_COUNTY_INDUSTRIAL = BASE_URL + "/countyIndustrial/queryAllCountyIndustrial";       //查询区县产业/产业链信息集合
        String QUERY_COUNTY_INDUSTRIAL_BY_ID = BASE_URL + "/countyIndustrial/queryCountyIndustrialById";     //查询区县产业/产业链详细信息
        String QUERY_FINANCIAL_PRODUCTS_BY_ID = BASE_URL + "/financialProducts/queryFinancialProductsById"; //查询企业融资产品信息详情
        /**
         * The name QUERY_ALL carries no resource word; only the /industrialCCG segment in the path
         * links it to QUERY_INDUSTRIAL_CCG_BY_ID.
         */
        String QUERY_ALL = BASE_URL + "/industrialCCG/queryAll";                                            //查询产业链图谱信息接口
        String QUERY_INDUSTRIAL_CCG_BY_ID = BASE_URL + "/industrialCCG/queryIndustrialCCGById";             //查询产业链图谱信息详情
        String QUERY_ALL_INDUSTRY_IMACEC_BY_ID = BASE_URL + "/industryImacec/queryAllIndustryImacecById";   //查询行业指数信息集合
        String QUERY_ALL_FINANCIAL_ORG = BASE_URL + "/financialOrg/queryAllFinancialOrg";                   //查询金融机构信息集合
        String QUERY_FINANCIAL_ORG_BY_ID = BASE_URL + "/financialOrg/queryFinancialOrgById";                 //查询金融机构详细信息
        String QUERY_ALL_GENERAL_MESSAGE = BASE_URL + "/generalMessage/queryAllGeneralMessage";             //查询综合信息列表接口
        String QUERY_ALL_FINANCIAL_EXPRESS = BASE_URL + "/financialExpress/queryAllFinancialExpress";       //查询金融快讯信息集合
        String QUERY_FINANCIAL_EXPRESS_BY_ID = BASE_URL + "/financialExpress/queryFinancialExpressById";    //查询金融快讯信息详细

        String CANCEL_ENTRY = BASE_URL + "/entryInfo/cancelEntry";                                          //撤回入驻申请
        String QUERY_ENTRY_RECORD = BASE_URL + "/entryInfo/queryEntryRecord_101";                         //我的入驻企业
        String QUERY_ENTRY_INFO_BY_ID = BASE_URL + "/entryInfo/queryEntryInfoById";                       //查询入驻申请资料详情
        String ADD_ENTRY_RECORD = BASE_URL + "/entryInfo/addEntryRecord";                                   //园区入驻申请
        /**
         * ADD_MONITOR and NEW_ADD_MONITOR differ only in the _101 and _102 suffixes, so the
         * constant a caller picks decides which path receives the data.
         */
        String ADD_MONITOR = BASE_URL + "/monitor/addMonitor_101";                                          //新增监管信息
        String NEW_ADD_MONITOR = BASE_URL + "/monitor/addMonitor_102";                                          //新增监管信息(新接口)
        String SELECT_STANDING_BOOK_BY_ID = BASE_URL + "/standingBook/selectStandingBookById";                //查询监管台账信息
        String FIND_MY_COLLECTIONS = BASE_URL + "/collection/findMyCollections";                                //查询我的收藏信息列表接口(分页)
        String REPORT_INFO_BY_ORG = BASE_URL + "/report/reportInfoByOrg";                                   //企业经济运营简报接口(分页)
        String QUERY_ALL_BUSINESS_BY_VIDEO = BASE_URL + "/business/queryAllBusinessByVideo";                //查询园区视频宣传集合
        String FIND_STANDING_BOOK_LIST = BASE_URL + "/standingBook/findStandingBookList";                   //查询监管台账集合接口(分页)
        String UPDATE_COLLECTION_STATUS = BASE_URL + "/collection/updateCollectionStatus";                  //新增或修改收藏信息
        String QUERY_MAP_LEAD = BASE_URL + "/industry/queryMapLead";                                        //估规划估算画合集


        /**
         * These three, together with ADD_MONITOR, NEW_ADD_MONITOR and IS_FOCUS_ENTPRISE, share
         * /monitor on BASE_URL. GENERAL_INFO_DETAILS also starts with /monitor, but it is built on
         * BASE_URL2 and so has no /app_api.
         */
        String FIND_LAST_MONITOR = BASE_URL + "/monitor/findLastMonitor";                  //查询最新的同月时段监管台账
        String FIND_MONITOR_BY_ID = BASE_URL + "/monitor/findMonitorById";                  //查询某个监管台账详情
        String FIND_MONITOR_LIST = BASE_URL + "/monitor/findMonitorList";                  //查询监管台账信息列表


        String QUERY_ALL_NOTIFY = BASE_URL + "/usernotify/queryAllNotify";//用户消息通知


        /**
         * Shares /collection with FIND_MY_COLLECTIONS and UPDATE_COLLECTION_STATUS.
         */
        String CLEAR_COLLECTION = BASE_URL + "/collection/removeAllCollection";//清空收藏


        /**
         * Logout sits under /logVisit together with UPDATE_HEAD_IMG and GET_HEAD_IMG, not at the
         * root beside LOGIN.
         */
        String USER_LOGOUT = BASE_URL + "/logVisit/userLogout";


        /**
         * Another /bms entry on BASE_URL2, so it resolves against the bare host without /app_api.
         */
        String QUERY_APP_ON_OFF = BASE_URL2 + "/bms/appVer/queryAppOnOff";                                  //安卓iOS获取审核状态

        String IS_FOCUS_ENTPRISE = BASE_URL + "/monitor/isFocusEntprise";                                   //是否关注某一个企业

        String FIND_ZS_CONTACT = BASE_URL + "/pubClass/findZsContact";                                   //联系招商活动

        /**
         * Like LOGIN, this path sits directly under BASE_URL with no resource segment; PHONE_LOGIN
         * is the only later path placed the same way.
         */
        String UPLOAD_IMAGE = BASE_URL + "/uploadImage"; //上传img

        /**
         * ADD_JOB_INFORMATION, ADD_RECRUITMENT_INFORMATION and ADD_DEMAND_INFORMATION post to
         * /formSubmission. ADD_ENTERPRISE_DEMANDS, ADD_BUSINESS_NEEDS and ADD_FINANCING_NEEDS post
         * under their own resource segments. Their trailing notes are identical, so only the path
         * tells them apart.
         */
        String ADD_JOB_INFORMATION = BASE_URL + "/formSubmission/addJobInformation";                                 //提交信息
        String ADD_ENTERPRISE_DEMANDS = BASE_URL + "/enterprisedemands/addEnterpriseDemands";                                 //提交信息
        String ADD_RECRUITMENT_INFORMATION = BASE_URL + "/formSubmission/addRecruitmentInformation";                                 //提交信息
        String ADD_DEMAND_INFORMATION = BASE_URL + "/formSubmission/addDemandInformation";                                 //提交信息
        String ADD_BUSINESS_NEEDS = BASE_URL + "/businessNeeds/addBusinessNeeds";                                 //提交信息
        String ADD_FINANCING_NEEDS = BASE_URL + "/financingNeeds/addFinancingNeeds";                                 //提交信息
        String ADD_FEED_BACK = BASE_URL + "/pubClass/addFeedback";                                 //提交意见反馈
        String ADD_CUSTOM_APPLY = BASE_URL + "/pubClass/addCustomApply";                                 //提交定制申请

        /**
         * /pubClass gathers many unrelated calls: these four, BANNER_LIST, FIND_ZS_CONTACT, the
         * feedback and custom-apply submissions, ENT_CUSTOM_INFO, GET_USERENT_SERVICE_COUNT and
         * QUERY_BANNER_BY_ID.
         */
        String ADVERT_CLICK = BASE_URL + "/pubClass/advertClick";                                 //广告点击记录
        String SERVICE_CLASS = BASE_URL + "/pubClass/serviceClass";                                 //服务列表(分类)
        String GYBL_INFOMATION = BASE_URL + "/pubClass/gyblInfomation";  //供应板块展示列表
        String RANDOM_ADVERT = BASE_URL + "/pubClass/randomAdvert";  //随机获取广告

        /**
         * Built on BASE_URL2 under /jgpush, so it has no /app_api. MyReceiver only logs the
         * registration id and does not call this path.
         */
        String JG_PUSH_ADD_REGID = BASE_URL2 + "/jgpush/addRegId";  //极光推送地址新增
        String QUERY_ALL_PROJECT_REPORT = BASE_URL + "/projectReport/queryAllProjectReport";    //计划汇报项目集合/进展汇报项目集合

        String ENT_CUSTOM_INFO = BASE_URL + "/pubClass/entCustomInfo";  //定制服务企业列表
        String UPDATE_HEAD_IMG = BASE_URL + "/logVisit/update_headImg";  //上传头像


        /**
         * /address also holds UPDATE_ADDRESS, defined much higher up.
         */
        String QUERY_MY_ADDRESS = BASE_URL + "/address/queryMyAddress";  //我的收货地址集合
        String ADD_ADDRESS = BASE_URL + "/address/addAddress";  //添加收货地址
        String DEL_ADDRESS = BASE_URL + "/address/delAddress";  //删除收货地址
        /**
         * These three share /bms/express on BASE_URL2 with QUERY_ORDER_INFO, so moving the express
         * calls means editing all four.
         */
        String KD_QUERY_ORDER_LIST = BASE_URL2 + "/bms/express/queryOrderList";  //订单记录
        String SEND_JI_JIAN = BASE_URL2 + "/bms/express/sendJiJian";  //机加下单
        String CANCEL_JI_JIAN = BASE_URL2 + "/bms/express/cancelJiJian";  //机加订单取消
        String GET_USERENT_SERVICE_COUNT = BASE_URL + "/pubClass/getUserEntServiceCount";  //剩余套餐服务次数

        /**
         * This entry and FL_ALL_INFO_LIST use BASE_URL2, while the lines after them go back to
         * BASE_URL, so the host changes within this group.
         */
        String GENERAL_INFO_DETAILS = BASE_URL2 + "/monitor/general/infoDetails";  //查看监测--走势图
        String FL_ALL_INFO_LIST = BASE_URL2 + "/flqf/wechat/allInfoList";  //分类监测列表
        String ENT_LOCATION_LIST = BASE_URL + "/business/entLocationList";  //企业大小查询
        /**
         * /report is shared with REPORT_INFO_BY_ORG.
         */
        String ORG_LIST = BASE_URL + "/report/orgList";  //获取组织机构列表
        String find_Ent_By_Name = BASE_URL + "/business/findEntByName";  //按名称查询企业
        String GET_HEAD_IMG = BASE_URL + "/logVisit/getHeadImg";  //获取头像

        /**
         * A root-level path like LOGIN. The two are separate paths, not one path with a parameter.
         */
        String PHONE_LOGIN = BASE_URL + "/phoneLogin";  //手机号码登录

        /**
         * Detail counterpart to BANNER_LIST; both sit under /pubClass.
         */
        String QUERY_BANNER_BY_ID = BASE_URL + "/pubClass/queryBannerById";  //查看banner详情



    }
}
