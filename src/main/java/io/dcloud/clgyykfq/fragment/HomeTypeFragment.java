/*
 * Shows a paged, searchable list for one of four categories, picked by the "type" argument.
 * initView reads the arguments and attaches the category's adapter to a RecyclerView. initData
 * then creates and attaches the presenters and asks for page 1; it must run after initView,
 * because requestData reads etSearch and the success callback uses the adapter. Pages are
 * requested through queryAllInformation and appended to resultList, the one list every adapter is
 * given. A search resets to page 1 with an empty list; loadMore asks for the next page; an error
 * returns the page number.
 */
package io.dcloud.clgyykfq.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kear.mvp.utils.ExtendMap;

import io.dcloud.clgyykfq.R;
import io.dcloud.clgyykfq.activity.ActivityInfoActivity;
import io.dcloud.clgyykfq.activity.AllInformationActivity;
import io.dcloud.clgyykfq.activity.MajorProjetInfoActivity;
import io.dcloud.clgyykfq.activity.NotificationInfoActivity;
import io.dcloud.clgyykfq.adapter.MajorProjectAdapter;
import io.dcloud.clgyykfq.adapter.MoreActivityAdapter;
import io.dcloud.clgyykfq.adapter.MoreDynamicAdapter;
import io.dcloud.clgyykfq.adapter.MoreNotificationAdapter;
import io.dcloud.clgyykfq.fragment.base.BaseFragment;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationPresenter;
import io.dcloud.clgyykfq.mvp.queryAllInformation.QueryAllInformationView;
import io.dcloud.clgyykfq.mvp.queryAllMajorProject.QueryAllMajorProjectPresenter;
import io.dcloud.clgyykfq.mvp.queryAllMajorProject.QueryAllMajorProjectView;
import io.dcloud.clgyykfq.mvp.queryAllNoticeFile.QueryAllNoticeFilePresenter;
import io.dcloud.clgyykfq.mvp.queryAllNoticeFile.QueryAllNoticeFileView;
import io.dcloud.clgyykfq.mvp.queryAllProductSales.QueryAllProductSalesPresenter;
import io.dcloud.clgyykfq.mvp.queryAllProductSales.QueryAllProductSalesView;
import io.dcloud.clgyykfq.mvp.queryAllWorkNews.QueryAllWorkNewsPresenter;
import io.dcloud.clgyykfq.mvp.queryAllWorkNews.QueryAllWorkNewsView;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeFragment extends BaseFragment implements QueryAllWorkNewsView, QueryAllNoticeFileView, QueryAllProductSalesView,
        QueryAllMajorProjectView, QueryAllInformationView {
    @BindView(R.id.rc_view)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.actvNoContentIv)
    AppCompatTextView actvNoContentIv;
    /**
     * Page number, 1-based, sent as a decimal string. Search and publicSearch reset it to 1,
     * loadMore raises it, and showError lowers it again when above 1.
     */
    int page = 1;
    QueryAllWorkNewsPresenter queryAllWorkNewsPresenter;
    QueryAllNoticeFilePresenter queryAllNoticeFilePresenter;
    QueryAllProductSalesPresenter queryAllProductSalesPresenter;
    QueryAllMajorProjectPresenter queryAllMajorProjectPresenter;
    MoreDynamicAdapter moreDynamicAdapter;
    MoreNotificationAdapter moreNotificationAdapter;
    MoreActivityAdapter moreActivityAdapter;
    MajorProjectAdapter majorProjectAdapter;
    /**
     * The same list is passed to whichever adapter is created and to setNewData, so appending here
     * and refreshing the adapter is how rows appear. Clearing it empties the list on screen at the
     * next refresh.
     */
    List<ExtendMap<String, Object>> resultList = new ArrayList<>();
    /**
     * Read on every scroll check by the layout manager below, so setting it takes effect without
     * rebuilding anything. While false, the list cannot scroll vertically by itself.
     */
    public boolean isScroll = false;
    /**
     * Values 1 to 4 choose both the adapter and the category requested. Any other value creates no
     * adapter and makes requestData send nothing.
     */
    private int type = 1;
    QueryAllInformationPresenter queryAllInformationPresenter;
    private String industryId = "1";

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // getArguments() must not be null here. A missing "type" reads as 0, which matches no case
        // below.
        type = bundle.getInt("type");
        industryId = bundle.getString("industryId");
        bundle.getString("title");
        // canScrollVertically is asked each time a scroll is attempted, so it follows the current
        // isScroll value.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止上下滑动
                if (isScroll) {
                    return super.canScrollVertically();
                } else {
                    return false;
                }
            }
        });
        // Only the adapter for the current type is created, so the other three adapter fields stay
        // null for this fragment.
        switch (type) {
            case 1:
                moreDynamicAdapter = new MoreDynamicAdapter(getActivity(), resultList);
                recyclerView.setAdapter(moreDynamicAdapter);
                break;
            case 2:
                moreNotificationAdapter = new MoreNotificationAdapter(getActivity(), resultList);
                recyclerView.setAdapter(moreNotificationAdapter);
                break;
            case 3:
                moreActivityAdapter = new MoreActivityAdapter(getActivity(), resultList);
                recyclerView.setAdapter(moreActivityAdapter);
                break;
            case 4:
                majorProjectAdapter = new MajorProjectAdapter(getActivity(), resultList);
                recyclerView.setAdapter(majorProjectAdapter);
                break;
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // The page reset and list clear come before the request, so the new first page
                    // replaces the old results instead of being appended to them.
                    page = 1;
                    resultList.clear();
                    requestData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The next page is appended to resultList by the success callback. From page 1, for example,
     * this sends "2".
     */
    public void loadMore() {
        page++;
        requestData();
    }

    @Override
    public void initData() {
        super.initData();
        // Every presenter is created and attached before requestData, which needs
        // queryAllInformationPresenter ready.
        queryAllInformationPresenter = new QueryAllInformationPresenter();
        queryAllInformationPresenter.attachView(this);
        queryAllWorkNewsPresenter = new QueryAllWorkNewsPresenter();
        queryAllWorkNewsPresenter.attachView(this);
        queryAllNoticeFilePresenter = new QueryAllNoticeFilePresenter();
        queryAllNoticeFilePresenter.attachView(this);
        queryAllProductSalesPresenter = new QueryAllProductSalesPresenter();
        queryAllProductSalesPresenter.attachView(this);
        queryAllMajorProjectPresenter = new QueryAllMajorProjectPresenter();
        queryAllMajorProjectPresenter.attachView(this);
        requestData();
    }

    /**
     * The text is set first because requestData reads the search term from etSearch rather than
     * taking it as an argument.
     */
    public void publicSearch(String searchText) {
        etSearch.setText(searchText);
        page = 1;
        resultList.clear();
        requestData();
    }

    private void requestData() {
        // One branch per type, each with its own literal category string; an unknown type falls
        // through and requests nothing.
        switch (type) {
            case 1:
                // Arguments are the category (equal to type), "", the search text, the page and a
                // page size of 5. For example, type 3 on page 2 sends ("3", "", text, "2", "5").
                queryAllInformationPresenter.queryAllInformation("1", "", etSearch.getText().toString(), "" + page, "5");
                break;
            case 2:
                queryAllInformationPresenter.queryAllInformation("2", "", etSearch.getText().toString(), "" + page, "5");
                break;
            case 3:
                queryAllInformationPresenter.queryAllInformation("3", "", etSearch.getText().toString(), "" + page, "5");
                break;
            case 4:
                queryAllInformationPresenter.queryAllInformation("4", "", etSearch.getText().toString(), "" + page, "5");
                break;
        }
    }

    @Override
    public int getRootLayout() {
        return R.layout.fragment_home_type;
    }

    /**
     * Opens AllInformationActivity with the "id" of the tapped row. Position indexes resultList
     * directly, which works because the adapter shows that same list. An empty list opens nothing.
     */
    private BaseQuickAdapter.OnItemClickListener bqItemClick = (adapter, view, position) -> {
        if (resultList != null && resultList.size() != 0) {
            String infoId = resultList.get(position).getString("id");
            Bundle bundle = new Bundle();
            bundle.putString("id", infoId);
            forward(AllInformationActivity.class, bundle);
        }
    };

    /**
     * No loading indicator is shown, so hideLoading and showLoading both do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String err) {
        // A detached fragment has no activity, so the error is dropped. The page change is posted
        // to the UI thread, where the success callbacks also change state.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (page > 1) page--;
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void queryAllInformationSuccess(List<ExtendMap<String, Object>> data) {
        // The result is ignored once the fragment is detached. Otherwise the list and adapter are
        // updated on the UI thread.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // At most the first 5 items of each response are kept, the page size requested, so
            // load-more goes on from the next item. A 3-item page adds all 3.
            if (data.size() < 5) {
                resultList.addAll(data);
            } else {
                resultList.addAll(data.subList(0, 5));
            }
            // setNewData is given the same resultList each time, so the adapter shows every page
            // loaded so far. The click listener is set again on every response.
            switch (type) {
                case 1:
                    moreDynamicAdapter.setNewData(resultList);
                    moreDynamicAdapter.setOnItemClickListener(bqItemClick);
                    break;
                case 2:
                    moreNotificationAdapter.setNewData(resultList);
                    moreNotificationAdapter.setOnItemClickListener(bqItemClick);
                    break;
                case 3:
                    moreActivityAdapter.setNewData(resultList);
                    moreActivityAdapter.setOnItemClickListener(bqItemClick);
                    break;
                case 4:
                    majorProjectAdapter.setNewData(resultList);
                    majorProjectAdapter.setOnItemClickListener(bqItemClick);
                    break;
            }
            // The empty-state view shows only when nothing has been loaded, including after a
            // search that returned no rows.
            if (resultList.size() == 0) {
                actvNoContentIv.setVisibility(View.VISIBLE);
            } else {
                actvNoContentIv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends the whole response with no size cap. It expects type 1, the only case that creates
     * moreDynamicAdapter. Taps go to AllInformationActivity through bqItemClick.
     */
    @Override
    public void queryAllWorkNewsSuccess(List<ExtendMap<String, Object>> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            resultList.addAll(data);
            moreDynamicAdapter.setNewData(resultList);
            moreDynamicAdapter.setOnItemClickListener(bqItemClick);
        });
    }

    /**
     * Expects type 2, the only case that creates moreNotificationAdapter. Taps open
     * NotificationInfoActivity with the row's "id".
     */
    @Override
    public void queryAllNoticeFileSuccess(List<ExtendMap<String, Object>> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            resultList.addAll(data);
            moreNotificationAdapter.setNewData(resultList);
            moreNotificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (resultList != null && resultList.size() != 0) {
                        String infoId = resultList.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", infoId);
                        forward(NotificationInfoActivity.class, bundle);
                    }
                }
            });
        });
    }

    /**
     * Expects type 3, the only case that creates moreActivityAdapter. Taps open
     * ActivityInfoActivity with the row's "id".
     */
    @Override
    public void queryAllProductSalesSuccess(List<ExtendMap<String, Object>> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            resultList.addAll(data);
            moreActivityAdapter.setNewData(resultList);
            moreActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (resultList != null && resultList.size() != 0) {
                        String infoId = resultList.get(position).getString("id");
                        Bundle bundle = new Bundle();
                        bundle.putString("id", infoId);
                        forward(ActivityInfoActivity.class, bundle);
                    }
                }
            });
        });
    }

    /**
     * Expects type 4, the only case that creates majorProjectAdapter. Taps open
     * MajorProjetInfoActivity with the row's "id", indexing resultList by position.
     */
    @Override
    public void queryAllMajorProjectSuccess(List<ExtendMap<String, Object>> data) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            resultList.addAll(data);
            majorProjectAdapter.setNewData(resultList);
            majorProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String infoId = resultList.get(position).getString("id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", infoId);
                    forward(MajorProjetInfoActivity.class, bundle);
                }
            });
        });
    }
}
