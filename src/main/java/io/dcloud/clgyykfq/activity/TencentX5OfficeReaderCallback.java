/*
 * Reader callback that keeps a reference to the owning office activity; its one action handler
 * ignores every call.
 */
package io.dcloud.clgyykfq.activity;

import com.tencent.smtt.sdk.TbsReaderView;

class TencentX5OfficeReaderCallback implements TbsReaderView.ReaderCallback {
  final TencentX5OfficeActivity activity;

  TencentX5OfficeReaderCallback(TencentX5OfficeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onCallBackAction(Integer integer, Object object, Object object1) {

  }
}
