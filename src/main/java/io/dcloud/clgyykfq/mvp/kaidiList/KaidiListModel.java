/*
 * Builds the order-list query for one sender's mobile number and hands it to the base model's
 * request method, which reports the outcome to the given callback.
 */
package io.dcloud.clgyykfq.mvp.kaidiList;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class KaidiListModel extends BaseModel {

    public KaidiListModel() {
    }

    public void kaidiList(String sendManMobile, IDataRequestCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sendManMobile", sendManMobile);
        // This header map is left empty, so no Authorization token is sent with this request.
        Map<String, String> properties = new HashMap<>();

        this.submitDataRequst(1, "https://www.express.example/bms/express/queryOrderList", map, properties, callBack);

    }
}
