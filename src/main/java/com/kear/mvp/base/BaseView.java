/*
 * Callbacks a presenter uses to show loading and error messages.
 */
package com.kear.mvp.base;

public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void showError(String msg);
}
