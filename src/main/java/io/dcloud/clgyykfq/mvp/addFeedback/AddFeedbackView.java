/*
 * View callback that receives the server's msg when feedback is accepted.
 */
package io.dcloud.clgyykfq.mvp.addFeedback;

import com.kear.mvp.base.BaseView;

public interface AddFeedbackView extends BaseView {
    void addFeedbackSuccess(String msg);
}
