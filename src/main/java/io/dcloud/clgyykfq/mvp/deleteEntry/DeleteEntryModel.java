/*
 * Sends the recordId of the entry to delete, with the current user's JWT as the Authorization
 * header. It delivers the server's reply, or an error, to the caller's callback.
 */
package io.dcloud.clgyykfq.mvp.deleteEntry;

import com.kear.mvp.base.BaseModel;
import com.kear.mvp.base.IDataRequestCallBack;

import io.dcloud.clgyykfq.system.ConfigData;

import java.util.HashMap;
import java.util.Map;

public class DeleteEntryModel extends BaseModel {
    public void deleteEntry(String recordId, IDataRequestCallBack iDataRequestCallBack)
    {
        HashMap<String,Object> map=new HashMap<>();
        map.put("recordId", recordId);
        Map<String,String> head=new HashMap<>();
        head.put("Authorization", ConfigData.getCurrentUser().getJwtToken());
        submitDataRequst(1, "https://www.app-server.example/app_api/entryInfo/deleteEntry", map,head, iDataRequestCallBack,"");

    }
}
