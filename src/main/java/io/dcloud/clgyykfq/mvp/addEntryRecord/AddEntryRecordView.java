/*
 * Reports an entry's outcome: success with a message, or an amount due with its serial number.
 */
package io.dcloud.clgyykfq.mvp.addEntryRecord;

import com.kear.mvp.base.BaseView;

public interface AddEntryRecordView extends BaseView {
    void addEntryRecordSuccess(String msg);

    void noPayment(String totalAmount, String serialNo);
}
