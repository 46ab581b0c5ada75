/*
 * Builds one authenticated product-sales query: the title filter and paging strings form the
 * parameter map, and that map, an Authorization header and the caller's callback go to the
 * inherited submitDataRequst.
 */
package io.dcloud.clgyykfq.mvp.queryAllProductSales;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class QueryAllProductSalesModel extends BaseModel {



    /**
     * 查询
     */
    public void queryAllProductSales(String title, String pageNo, String pageSize, IDataRequestCallBack iDataRequestCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        Map<String, String> header = new HashMap<>();
        // The token is read on every call from whichever user ConfigData currently holds.
        header.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        this.submitDataRequst(0, "https://www.app-server.example/app_api/productSales/queryAllProductSales", params,header, iDataRequestCallBack);
    }
}
