/*
 * Works with StatusPresenter in both directions. onRefresh and onLoadMoreRequested ask the
 * presenter for data, and it answers through setReFreshData, setMoreData or
 * setRefreshAndLoadMoreNormal, reading the keyword back through getSearchKeyWord. Refresh and
 * load-more are kept apart: a refresh turns load-more off until its data arrives, and a load-more
 * turns the swipe gesture off until a page or the fallback callback comes back. The status arrives
 * in the arguments and reaches the presenter in initEventAndData, before any load can start.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.StatusAdapter;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.ui.base.BaseFragment;

import java.util.List;

/**
 * Paged order list for one OrderStatus, filtered by the search keyword. Pulling down reloads page
 * one, reaching the end loads the next page; a row opens its progress, its call icon the dialler.
 */
public class StatusFragment extends BaseFragment<StatusPresenter> implements StatusContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_STATUS = "status";

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Set by the host before the fragment builds its views; passed on to the adapter.
     */
    public boolean havaCallIcon = false;
    /**
     * Read in onCreate, which runs before onCreateView, so it is set by the time initEventAndData
     * passes it on.
     */
    private OrderStatus status;
    /**
     * Empty until setSearchKeyWord; the presenter reads it through getSearchKeyWord on each load.
     */
    private String searchKeyWord = "";
    private StatusAdapter statusAdapter;

    /**
     * The status travels in the arguments bundle, which survives the fragment being recreated,
     * unlike a constructor parameter.
     */
    public static StatusFragment newInstance(OrderStatus status) {
        StatusFragment fragment = new StatusFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = (OrderStatus) getArguments().getSerializable(ARG_STATUS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The presenter gets the status before any load can run, because lazyLoadData waits for
        // the view.
        mPresenter.setStatus(status.getStatus());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.base_orange));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        statusAdapter = new StatusAdapter();
        // Copied once, so changing havaCallIcon after this point does not reach the adapter.
        statusAdapter.havaCallIcon = havaCallIcon;
        statusAdapter.setOnLoadMoreListener(this, mRecyclerView);
        statusAdapter.openLoadAnimation(5);
        mRecyclerView.setAdapter(statusAdapter);
        statusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<AddCustomInfoItemBean>() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<AddCustomInfoItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                // Only the call icon reacts; other child clicks are ignored.
                if (view.getId() == R.id.call) {
                    if (TextUtils.isEmpty(adapter.getData().get(position).mobile)) {
                        ToastUtil.showToast("电话号码为空");
                    } else {
                        // ACTION_DIAL opens the dialler with the number filled in; the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + adapter.getData().get(position).mobile));
                        startActivity(intent);
                    }
                }
            }
        });
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AddCustomInfoItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AddCustomInfoItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                OrderProgressActivity.startActivity(mActivity, adapter.getData().get(position).apply_loan_key);
            }
        });
    }

    /**
     * First load, once the page is shown.
     */
    @Override
    protected void lazyLoadData() {
        mSwipeRefreshLayout.setRefreshing(true);
        // setRefreshing is called first because calling onRefresh directly does not show the
        // spinner; a swipe gesture shows it by itself.
        onRefresh();
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Keeps the keyword and reloads page one with it.
     */
    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
        // Shows the spinner as the pull gesture would, then reloads from page one.
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    @Override
    public void onLoadMoreRequested() {
        // A list shorter than one page has nothing more to load.
        if (statusAdapter.getData().size() < mPresenter.getPageSize()) {
            // For example, with a page size of 10, a list of 7 rows ends here, while a list of 10
            // asks for the next page.
            mSwipeRefreshLayout.setEnabled(true);
            statusAdapter.loadMoreEnd(false);
        } else {
            // Pull-to-refresh is off while the next page loads; setMoreData or
            // setRefreshAndLoadMoreNormal turns it back on.
            mSwipeRefreshLayout.setEnabled(false);
            mPresenter.loadMoreData();
        }
    }

    @Override
    public void onRefresh() {
        // Keeps load-more from firing during the refresh; setReFreshData turns it back on.
        statusAdapter.setEnableLoadMore(false);
        mPresenter.refreshData();
    }

    @Override
    public void setReFreshData(List<AddCustomInfoItemBean> dataList) {
        statusAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // Replaces the rows rather than appending, so a new keyword shows only the new results.
        statusAdapter.setNewData(dataList);
    }

    @Override
    public void setMoreData(List<AddCustomInfoItemBean> dataList) {
        mSwipeRefreshLayout.setEnabled(true);
        statusAdapter.addData(dataList);
        // Completes this load-more round first, so the end marker below can replace it.
        statusAdapter.loadMoreComplete();
        // A short or missing page is treated as the last one; with a page size of 10, a page of 4
        // rows ends the list.
        if (dataList == null || dataList.size() < mPresenter.getPageSize()) {
            statusAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void setRefreshAndLoadMoreNormal() {
        // Returns both controls to idle and marks the list as ended, so no further load-more
        // fires.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        statusAdapter.loadMoreEnd(false);
        statusAdapter.loadMoreComplete();
    }
}
