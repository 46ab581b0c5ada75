/*
 * Runs the notice-attachment query for a view. It shows a loading indicator, asks the model to
 * send the request, and turns the reply into a list for the view or an error message. Success and
 * error paths both end with loading hidden, since a failure while handling a reply is passed on to
 * the error path.
 */
package io.dcloud.clgyykfq.mvp.queryAllNoticeFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

import java.util.List;

/**
 * 查询所有的政策通知附件
 */
public class QueryAllNoticeFilePresenter extends BasePresenter<QueryAllNoticeFileView> {

    QueryAllNoticeFileModel model = new QueryAllNoticeFileModel();

    public void queryAllNoticeFile(String title, String pageNo, String pageSize) {
        // A failure while showing the loading indicator is only printed, so the request is still
        // sent.
        try {
            getView().showLoading("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.queryAllNoticeFile(title, pageNo, pageSize, new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    // Loading is hidden as soon as the reply parses and before the status check,
                    // so every branch below leaves it hidden. A status other than "1" that has no
                    // msg ends with nothing shown.
                    getView().hideLoading();
                    if (jsonObject.get("status") != null && jsonObject.get("status").toString().equals("1")) {
                        ExtendMap<String, Object> map = ResponseParse.parseMapData(jsonObject.getString("result"));
                        // The rows come from the companies key inside the result object, not from
                        // result itself.
                        List<ExtendMap<String, Object>> list = ResponseParse.parseMapListData(map.getString("companies"));
                        getView().queryAllNoticeFileSuccess(list);
                    } else if (jsonObject.get("msg") != null) {
                        getView().showError(jsonObject.get("msg").toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or view error is reported through the same path as a failed request,
                    // which hides loading and shows the exception's text.
                    OnErrorReturn(e);
                }
            }

            @Override
            public void OnErrorReturn(Object error) {
                try {
                    getView().hideLoading();
                    getView().showError(error.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
