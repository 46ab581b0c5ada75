/*
 * Handles deleting one entry record. It shows a loader, calls DeleteEntryModel, and reads the JSON
 * reply. Status "1" leads to deleteEntrySuccess with the server's msg; otherwise showError runs if
 * a msg exists. Exceptions while handling the reply are forwarded to OnErrorReturn, which hides
 * the loader and displays the error text.
 */
package io.dcloud.clgyykfq.mvp.deleteEntry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class DeleteEntryPresenter extends BasePresenter<DeleteEntryView> {
    DeleteEntryModel model = new DeleteEntryModel();
    public void deleteEntry(String recordId) {
        try{
            // Only logged, so a loader failure does not block the delete request.
            getView().showLoading("");
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        model.deleteEntry(recordId, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object result) {
                try{
                    JSONObject jsonObject= JSON.parseObject(result.toString());
                    getView().hideLoading();
                    // Matches a status of 1 or "1" via toString(). For example,
                    // {"status":1,"msg":"done"} calls deleteEntrySuccess("done").
                    if(jsonObject.get("status")!=null&&jsonObject.get("status").toString().equals("1"))
                    {
                        String msg=jsonObject.getString("msg");
                        getView().deleteEntrySuccess(msg);
                    }
                    else
                    {
                        if(jsonObject.get("msg")!=null)
                            getView().showError(jsonObject.get("msg").toString());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Sends parse and view exceptions to the same handler as request errors, so
                    // the loader is hidden.
                    OnErrorReturn(e);
                }
            }
            @Override
            public void OnErrorReturn(Object error) {
                try{
                    getView().hideLoading();
                    getView().showError(error.toString());
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
