/*
 * Shows a paged, pull-to-refresh list of version records. A refresh runs on start, and scrolling
 * to the end asks for the next page. The injected VersionRecordPresenter makes the requests and
 * calls back setReFreshData, setMoreData or setRefreshAndLoadMoreNormal. Swipe refresh and
 * load-more are switched off while the other runs and are turned back on in those callbacks.
 * Whether more pages can exist is judged against the page size the presenter reports.
 */
package com.brivenor.loanappy.ui.login;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.VersionRecordAdapter;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

import java.util.List;

public class VersionRecordActivity extends BaseActivity<VersionRecordPresenter> implements VersionRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    private VersionRecordAdapter pullToRefreshAdapter;
    private int mCurrentCounter = 0;
    private int delayMillis = 1000;
    private boolean mLoadMoreEndGone = false;

    private static final int TOTAL_COUNTER = 1;
    private static final int PAGE_SIZE = 1;
    private DialogUtil dialog_giveUp, dialog_refluse;
    public static final String DeleteItemMsgKEY = "DeleteItemMsgKEY";

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isErr;
    @Bind(R.id.header)
    HeaderView headerView;

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, VersionRecordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_record;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Both views must be looked up before initAdapter, which attaches the load-more listener
        // to mRecyclerView and posts to mSwipeRefreshLayout.
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.base_orange));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        dialog_giveUp = new DialogUtil(this);
        dialog_refluse = new DialogUtil(this);
        headerView.setLeftText("版本记录");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getAppManager().finishActivity();
            }
        });
    }


    @Override
    protected void processClick(View v) {

    }

    /**
     * Judges from the item count alone whether another page can exist. With page size 5, a first
     * refresh returning 3 items ends load-more without a request, while 5 items lead to
     * loadMoreData asking for page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeRefreshLayout.setEnabled(false);
        if (pullToRefreshAdapter.getData().size() < mPresenter.getPageSize()) {
            mSwipeRefreshLayout.setEnabled(true);
            pullToRefreshAdapter.loadMoreEnd(true);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            //获取后续数据
            mPresenter.loadMoreData();
        }

    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the refresh so the two requests do not overlap, and
        // setReFreshData turns it back on.
        pullToRefreshAdapter.setEnableLoadMore(false);
        mPresenter.refreshData();
    }

    @Override
    public void setReFreshData(List<VersionRecordBean.VersionRecordBeanItem> data) {
        pullToRefreshAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the whole list, dropping pages that earlier load-more calls
        // appended.
        pullToRefreshAdapter.setNewData(data);
    }

    @Override
    public void setMoreData(List<VersionRecordBean.VersionRecordBeanItem> data) {
        mSwipeRefreshLayout.setEnabled(true);
        pullToRefreshAdapter.addData(data);
        pullToRefreshAdapter.loadMoreComplete();
        // A short page ends load-more. With page size 5, a page of 2 items, or a null list,
        // reaches loadMoreEnd, so no further page is requested.
        if (data == null || data.size() < mPresenter.getPageSize()) {
            //第一页如果不够一页就不显示没有更多数据布局
            pullToRefreshAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void setRefreshAndLoadMoreNormal() {
        // The presenter calls this when a request fails. It stops the refresh spinner, re-enables
        // swipe refresh and settles the load-more state.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        pullToRefreshAdapter.loadMoreEnd(false);
        pullToRefreshAdapter.loadMoreComplete();

    }


    private void initAdapter() {
        pullToRefreshAdapter = new VersionRecordAdapter();
        pullToRefreshAdapter.setOnLoadMoreListener(this, mRecyclerView);
        pullToRefreshAdapter.openLoadAnimation(5);
        mRecyclerView.setAdapter(pullToRefreshAdapter);
        mCurrentCounter = pullToRefreshAdapter.getData().size();
        // Posted so the spinner is set once the view can run it. onRefresh is called by hand
        // because setRefreshing(true) does not notify the refresh listener.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

}
