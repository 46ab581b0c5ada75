package com.kear.mvp.base;

/**
 * Holds the view that receives a presenter's results; the view owner attaches itself right after
 * creating the presenter.
 */
public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
