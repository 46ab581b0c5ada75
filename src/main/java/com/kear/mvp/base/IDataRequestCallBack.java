package com.kear.mvp.base;

/**
 * Result of a request made through BaseModel: the response text, or the failure as a String.
 */
public interface IDataRequestCallBack {

    void OnSuccessReturn(Object result);

    void OnErrorReturn(Object error);
}
