/*
 * Shows a paged list of the user's entry records for one status filter, with pull-to-refresh and
 * load-more handled by a SmartRefreshLayout. Four presenters are attached in initData, and each
 * reports back to this fragment through the view interface it implements. Each callback drops its
 * result when the fragment has no activity, and otherwise does its UI work through runOnUiThread.
 * A refresh clears the shared resultList and queries page 1, while load-more queries page + 1 and
 * appends the rows. The adapter's pay, cancel and delete buttons go to their presenters: a pay
 * result is sent to WeChat as a PayReq, and a cancel or delete result reloads the list from the
 * first page.
 */
package io.dcloud.clgyykfq.fragment.myBaoMing;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;
import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.adapter.MyBaoMingAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.cancelEntry.CancelEntryPresenter;
import io.dcloud.clgyykfq.mvp.cancelEntry.CancelEntryView;
import io.dcloud.clgyykfq.mvp.deleteEntry.DeleteEntryPresenter;
import io.dcloud.clgyykfq.mvp.deleteEntry.DeleteEntryView;
import io.dcloud.clgyykfq.mvp.getEntryPayInfo.GetEntryPayInfoPresenter;
import io.dcloud.clgyykfq.mvp.getEntryPayInfo.GetEntryPayInfoView;
import io.dcloud.clgyykfq.mvp.queryEntryRecord2.QueryEntryRecordPresenter2;
import io.dcloud.clgyykfq.mvp.queryEntryRecord2.QueryEntryRecordView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for all four presenters, so query, pay-info, cancel and delete results all
 * arrive in the methods below, and any failure from them arrives in showError.
 */
public class MyBaoMingFragment extends BaseFragment implements QueryEntryRecordView2, GetEntryPayInfoView, CancelEntryView, DeleteEntryView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty-state view: it is hidden whenever at least one row is loaded and shown when none are.
     */
    @BindView(R.id.iv_que_sheng)
    TextView ivQueSheng;

    /**
     * These stay null until initData runs, and the refresh and load-more listeners, the button
     * callbacks and refreshData all dereference them.
     */
    QueryEntryRecordPresenter2 queryEntryRecordPresenter;
    GetEntryPayInfoPresenter getEntryPayInfoPresenter;
    CancelEntryPresenter cancelEntryPresenter;
    DeleteEntryPresenter deleteEntryPresenter;

    /**
     * The adapter is built over the same resultList instance, so clearing or appending to
     * resultList changes what it shows once it is notified.
     */
    MyBaoMingAdapter myOrderAdapter;
    /**
     * 1-based page last loaded; load-more asks for page + 1. Pages are 20 rows, so page 3 is
     * rows 41–60.
     */
    int page = 1;
    /**
     * True while a load-more query for page + 1 is outstanding; page is advanced when it succeeds.
     */
    boolean loadingMore = false;
    /**
     * Holds every row loaded so far across all pages. refreshData clears it and
     * queryEntryRecordSuccess appends to it.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();

    /**
     * Read from the "status" argument in initView and passed as the status filter on every query.
     */
    private String orderStatus = "";

    @Override
    public int getRootLayout() {
        return R.layout.fragment_my_order;
    }

    private IWXAPI api;

    @Override
    protected void initView(View view) {
        // The fragment must be created with an arguments Bundle, because getArguments() returns
        // null otherwise.
        orderStatus = getArguments().getString("status");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myOrderAdapter = new MyBaoMingAdapter(getActivity(), resultList, orderBtnCallback);
        recyclerView.setAdapter(myOrderAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload runs 500 ms after the pull gesture, through refreshData, which resets
                // paging to the first page.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The next page is requested; the page number is advanced only once it
                        // has loaded. Results are appended to what is already loaded.
                        loadingMore = true;
                        // The first argument is always "1" and the page size is always "20". For
                        // example, after the first page has loaded, page is 1, so this asks for
                        // "2", and on success page becomes 2.
                        queryEntryRecordPresenter.queryEntryRecord("1",
                                orderStatus, (page + 1) + "", "20");
                    }
                }, 500);
            }
        });

        // The WeChat API handle is created here, and registration is posted to run 2 seconds later
        // on this thread's Handler. getEntryPayInfoSuccess registers again before each payment.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        new Handler().postDelayed(() -> api.registerApp("YOUR_WECHAT_APP_ID"), 2000);

    }


    @Override
    public void initData() {
        super.initData();
        // Each presenter is created and bound to this fragment before any request can be made
        // through it.
        queryEntryRecordPresenter = new QueryEntryRecordPresenter2();
        queryEntryRecordPresenter.attachView(this);

        getEntryPayInfoPresenter = new GetEntryPayInfoPresenter();
        getEntryPayInfoPresenter.attachView(this);

        cancelEntryPresenter = new CancelEntryPresenter();
        cancelEntryPresenter.attachView(this);


        deleteEntryPresenter = new DeleteEntryPresenter();
        deleteEntryPresenter.attachView(this);

    }

    @Override
    public void queryEntryRecordSuccess(List<ExtendMap<String, Object>> list) {
        Activity activity = getActivity();
        // A result that arrives after the fragment has lost its activity is dropped without
        // touching any views.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Only a load-more result advances page. After a refresh, loadingMore is false and
            // page stays 1.
            if (loadingMore) {
                page++;
                loadingMore = false;
            }
            // Rows are appended. For a refresh, refreshData has already cleared the list, so the
            // new page replaces the old content.
            resultList.addAll(list);
            myOrderAdapter.setNewData(resultList);
            // The click listener is set again on every result. It looks up the tapped row by its
            // adapter position p in resultList.
            myOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int p) {
                    ExtendMap<String, Object> map = resultList.get(p);

                    Bundle bundle;
                    String status = map.getString("status");
                    switch (status) {
                        case "0"://待支付
                            bundle = new Bundle();
                            bundle.putString("id", map.getString("id"));
                            break;
                        case "1"://待发货
                            String entryType = map.getString("entryType");
                            switch (entryType) {
                                case "2":
                                    String deliverType = map.getString("deliverType");
                                    switch (deliverType) {
                                        case "1":
                                            bundle = new Bundle();
                                            bundle.putString("id", map.getString("id"));
                                            break;
                                        case "2":
                                        case "3":
                                            bundle = new Bundle();
                                            bundle.putString("id", map.getString("id"));
                                            bundle.putString("canReturn", "0");
                                            break;
                                    }
                                    break;
                                case "5":
                                    bundle = new Bundle();
                                    bundle.putString("id", map.getString("id"));
                                    break;
                            }
                            break;
                        case "3"://部分发货
                            bundle = new Bundle();
                            bundle.putString("id", map.getString("id"));
                            break;
                        case "4"://退换货
                            String canReturn = map.getString("canReturn");
                            //退换货状态
                            String returnStatus = map.getString("returnStatus");
                            switch (returnStatus) {
                                case "0"://未发起退换货
                                    String entryType2 = map.getString("entryType");
                                    switch (entryType2) {
                                        case "2":
                                            String deliverType2 = map.getString("deliverType");
                                            switch (deliverType2) {
                                                case "0":
                                                case "1":
                                                    bundle = new Bundle();
                                                    bundle.putString("id", map.getString("id"));
                                                    bundle.putString("canReturn", canReturn);
                                                    break;
                                                case "2":
                                                case "3":
                                                    bundle = new Bundle();
                                                    bundle.putString("id", map.getString("id"));
                                                    bundle.putString("canReturn", canReturn);
                                                    break;
                                            }
                                            break;
                                        case "5":
                                            bundle = new Bundle();
                                            bundle.putString("id", map.getString("id"));
                                            break;
                                    }
                                    break;
                                case "1"://退换货待处理
                                    bundle = new Bundle();
                                    bundle.putString("id", map.getString("id"));
                                    break;
                                case "2"://退换货同意
                                case "3"://退换货拒绝
                                    bundle = new Bundle();
                                    bundle.putString("id", map.getString("id"));
                                    bundle.putString("canReturn", canReturn);
                                    break;
                            }
                            break;

                    }

                }
            });

            // Both indicators are finished because the same callback serves both the
            // pull-to-refresh and the load-more gestures.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

            if (resultList.size() > 0) {
                ivQueSheng.setVisibility(View.GONE);
            } else {
                ivQueSheng.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading(String str) {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * On failure, page and loadingMore are left as they are, so the next load-more asks for the
     * same page again.
     */
    @Override
    public void showError(String message) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
                    showToast(message);
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
        );
    }

    /**
     * Copies the server's payment fields into a WeChat PayReq, using the lowercase keys appid,
     * partnerid, prepayid, noncestr, timestamp, package and sign.
     */
    @Override
    public void getEntryPayInfoSuccess(ExtendMap<String, Object> map) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            PayReq req = new PayReq();
            req.appId = map.getString("appid");
            req.partnerId = map.getString("partnerid");
            req.prepayId = map.getString("prepayid");
            req.nonceStr = map.getString("noncestr");
            req.timeStamp = map.getString("timestamp");
            req.packageValue = map.getString("package");
            req.sign = map.getString("sign");
            // Registering again here covers a pay tap made before the delayed registration from
            // initView has run.
            boolean registered = api.registerApp("YOUR_WECHAT_APP_ID");
            System.out.println("注册结果：" + registered);
            Log.d("alex", "check args " + req.checkArgs());

            // sendReq only reports whether the request was handed to WeChat. The outcome of the
            // payment is not received in this fragment.
            boolean sent = api.sendReq(req);
            System.out.println(sent);

        });
    }

    /**
     * Receives the button taps from the list rows. Each tap forwards its arguments to the matching
     * presenter, and the reply comes back through a ...Success method or showError.
     */
    private MyBaoMingAdapter.OrderBtnCallback orderBtnCallback = new MyBaoMingAdapter.OrderBtnCallback() {
        @Override
        public void orderToPay(String serialNo, String totalAmount) {
            // The third argument is always "1".
            getEntryPayInfoPresenter.getEntryPayInfo(serialNo, totalAmount, "1");
        }

        @Override
        public void orderCancel(String id) {
            cancelEntryPresenter.cancelEntry(id);
        }

        @Override
        public void orderDel(String id) {
            deleteEntryPresenter.deleteEntry(id);
        }
    };

    @Override
    public void cancelEntrySuccess(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            showToast("已取消订单");
            // The list is reloaded from page 1 so that the cancelled entry shows its new status.
            refreshData();
        });
    }

    @Override
    public void deleteEntrySuccess(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            showToast("已删除订单");
            // The list is reloaded from page 1 so that the deleted entry drops out of the list.
            refreshData();
        });
    }

    /**
     * Restarts paging: the rows are cleared, the adapter is notified so it stops showing them, and
     * loadingMore is reset so the next result counts as page 1 and does not advance page. It needs
     * initView to have built the adapter and initData to have created the query presenter.
     */
    public void refreshData() {
        resultList.clear();
        myOrderAdapter.notifyDataSetChanged();
        loadingMore = false;
        page = 1;
        queryEntryRecordPresenter.queryEntryRecord("1", orderStatus, page + "", "20");
    }

    /**
     * Reloads from the first page every time the fragment resumes, which covers both the first
     * display and a return from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
}
