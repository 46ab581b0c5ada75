/*
 * Fetches a head image for the attached view: getHeadImg shows a loading indicator, asks the model
 * to send the request, and the callback parses the reply as JSON. A status of "1" passes the
 * result string to getHeadImgSuccess; any other status shows msg, but only when msg is present.
 * Each view call is wrapped in try/catch, so a missing view or a bad reply only prints a stack
 * trace.
 */
package io.dcloud.clgyykfq.mvp.getHeadImg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;

public class GetHeadImgPresenter extends BasePresenter<GetHeadImgView> {
   /**
    * Created with the presenter and reused for every request it sends.
    */
   GetHeadImgModel model=new GetHeadImgModel();
    public GetHeadImgPresenter(){
    }
    public void getHeadImg(){
        try {
            // A failure to show loading is swallowed, so the request is still sent.
            getView().showLoading("");
        }catch (Exception e){
            e.printStackTrace();
        }
        model.getHeadImg(new IDataRequestCallBack() {
            @Override
            public void OnSuccessReturn(Object t) {
                try {
                    // A null or non-JSON reply throws here; the catch then hides loading and reports
                    // the error.
                    JSONObject result= JSON.parseObject(t.toString());
                    getView().hideLoading();
                    // Status is compared as text, so a numeric 1 and a string "1" both count as
                    // success.
                    if(result.get("status")!=null&&result.get("status").toString().equals("1")){
                        getView().getHeadImgSuccess(result.getString("result"));
                    }else{
                        if(result.get("msg")!=null){
                            getView().showError(result.get("msg").toString());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    try {
                        getView().hideLoading();
                        getView().showError(e.toString());
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void OnErrorReturn(Object t) {
                try {
                    // A reply containing the signature-error text (签名错误) calls signError first and
                    // then still shows the error; t must be a String, or the cast throws into the
                    // catch below.
                    if(t!=null&&((String) t).contains("签名错误"))
                    {
                        getView().signError();
                    }
                    getView().hideLoading();
                        getView().showError(t.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
