/*
 * Runs the by-id lookup for its view: it shows loading and calls the model, then parses the JSON
 * reply and gives the view either the parsed result map or an error message.
 */
package io.dcloud.clgyykfq.mvp.queryRecruitmentInformationById;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kear.mvp.base.BasePresenter;
import com.kear.mvp.base.IDataRequestCallBack;
import com.kear.mvp.utils.ExtendMap;
import com.kear.mvp.utils.ResponseParse;

public class QueryRecruitmentInformationByIdPresenter extends BasePresenter<QueryRecruitmentInformationByIdView>{
	QueryRecruitmentInformationByIdModel model = new QueryRecruitmentInformationByIdModel();

    /**
     *获取招聘信息内容
	 *queryRecruitmentInformationById
     */
	public void queryRecruitmentInformationById(String id){
		// A failure while showing loading is only printed, so the request still goes out.
		try{
			getView().showLoading("");
		}catch (Exception e){
		   e.printStackTrace();
		}

		model.queryRecruitmentInformationById(id, new IDataRequestCallBack() {
			@Override
			public void OnSuccessReturn(Object result) {
				try{
					JSONObject mResponse = JSON.parseObject(result.toString());
				    getView().hideLoading();

					// Compared as text, so a status of 1 or "1" both succeed; anything else, or
					// none, takes the message branch.
					if(mResponse.get("status")!=null && mResponse.get("status").toString().equals("1")){

						ExtendMap<String,Object>  map =ResponseParse.parseMapData(mResponse.getString("result"));
						getView().queryRecruitmentInformationByIdSuccess(map);
					}else{
						// Without a msg the view gets no error, though loading is already hidden.
						if(mResponse.get("msg")!=null){
							getView().showError(mResponse.get("msg").toString());
						}
					}
				}catch (Exception e){
				  e.printStackTrace();
					// Parse or view failures go to the error path, which hides loading.
					OnErrorReturn(e);
				}
			}

			@Override
			public void OnErrorReturn(Object error) {
				try{
					getView().hideLoading();
					getView().showError(error.toString());
				}catch (Exception e){
				   e.printStackTrace();
				}
			}
		});
	}
}
