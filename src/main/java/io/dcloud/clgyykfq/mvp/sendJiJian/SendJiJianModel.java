/*
 * Submits a shipment request. The sender and recipient names, mobiles and print addresses, the com
 * value and the cargo text are packed into one parameter map. It is sent with the current user's
 * JWT in the Authorization header, and the reply goes unchanged to the callback.
 */
package io.dcloud.clgyykfq.mvp.sendJiJian;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class SendJiJianModel extends BaseModel {

    public void sendJiJian(String com, String sendManName, String sendManMobile, String sendManPrintAddr, String recManName, String recManMobile, String recManPrintAddr,
                              String cargo, IDataRequestCallBack dataRequestCallBack) {
        // Each argument is stored under a key equal to its parameter name. A null argument is
        // still put into the map, with a null value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("com", com);
        params.put("sendManName", sendManName);
        params.put("sendManMobile", sendManMobile);
        params.put("sendManPrintAddr", sendManPrintAddr);
        params.put("recManName", recManName);
        params.put("recManMobile", recManMobile);
        params.put("recManPrintAddr", recManPrintAddr);
        params.put("cargo", cargo);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        super.submitDataRequst(
                1,
                "https://www.service-two.example/bms/express/sendJiJian",
                params,headers,dataRequestCallBack,"");
    }
}
