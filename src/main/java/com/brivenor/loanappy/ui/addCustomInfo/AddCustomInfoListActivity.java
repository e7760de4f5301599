/*
 * Shows a paged, pull-to-refresh list of loan orders and lets the user dial a customer, give up or
 * refuse an order, open AddCustomInfoActivity for it, or open its detail screen. Refresh and
 * load-more gestures go to the injected presenter, which answers through setReFreshData,
 * setMoreData or setRefreshAndLoadMoreNormal to fill the adapter and reset the swipe and load-more
 * states. Give up and refuse pass through a confirm dialog to the presenter; once the server
 * accepts, the presenter posts the order key under DeleteItemMsgKEY and the listener registered
 * here removes that row. The first refresh starts by itself once the adapter is set up.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.LogUtils;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.commonlibrary.utils.interfaces.DialogInterface;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.PullToRefreshAdapter;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailActivity;
import com.brivenor.loanappy.view.HeaderView;

import java.util.List;

import rx.functions.Action1;

public class AddCustomInfoListActivity extends BaseActivity<AddCustomInfoListPresenter> implements AddCustomInfoListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.header)
    HeaderView headerView;
    @Bind(R.id.tips)
    TextView tips;
    private int delayMillis = 1000;

    private static final int TOTAL_COUNTER = 1;
    private PullToRefreshAdapter pullToRefreshAdapter;
    private int mCurrentCounter = 0;
    private static final int PAGE_SIZE = 1;
    private boolean mLoadMoreEndGone = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;//刷新
    private RecyclerView mRecyclerView;
    private DialogUtil dialog_giveUp;//放弃弹窗
    private DialogUtil dialog_refluse;//拒绝弹窗
    /**
     * Event key shared with the presenter: after a give up or refuse succeeds, it posts the
     * order's apply_loan_key under this key, and the listener registered in initEventAndData
     * removes the matching row.
     */
    public static final String DeleteItemMsgKEY = "DeleteItemMsgKEY";
    /**
     * Starts this screen without extras; the rows are loaded by the presenter after start-up.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, AddCustomInfoListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcustominfolist;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.base_orange));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // initAdapter must run after both views are found, because it attaches the adapter and
        // load-more listener to mRecyclerView and posts the first refresh on mSwipeRefreshLayout.
        initAdapter();
        dialog_giveUp = new DialogUtil(this);
        dialog_refluse = new DialogUtil(this);
        headerView.setLeftText("客户补件");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Removes the first row whose apply_loan_key equals the posted key; nothing happens when
        // the adapter is empty or no row matches.
        mRxManager.on(DeleteItemMsgKEY, new Action1<String>() {
            @Override
            public void call(String o) {
                if (pullToRefreshAdapter == null || pullToRefreshAdapter.getData() == null || pullToRefreshAdapter.getData().size() < 1) {
                    return;
                }
                int index = -1;
                boolean isHave = false;
                for (AddCustomInfoItemBean aib : pullToRefreshAdapter.getData()) {
                    // index is advanced before the comparison, so on break it holds the matched
                    // row's position: with keys [a, b, c] and posted b, index is 1 when the loop
                    // stops.
                    index++;
                    if (aib.apply_loan_key.equals(o)) {
                        isHave = true;
                        break;
                    }
                }
                if (isHave) {
                    pullToRefreshAdapter.remove(index);
                }
            }
        });
        // Hides the tips banner three seconds after start-up; onDestroy clears the handler so this
        // callback does not run after the activity is gone, and any exception from the view is
        // printed instead of thrown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    tips.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handler used only for the delayed tips callback; dispatchMessage adds nothing to the default
     * behaviour.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Drops the pending tips callback so it cannot touch views after destruction; any
            // exception here is swallowed.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    @Override
    protected void processClick(View v) {
    }

    /**
     * Called by the adapter when the list is scrolled to its end. Swipe refresh is turned off so a
     * refresh cannot overlap the page request. If the rows held are fewer than one page (for
     * example 3 rows with page size 5), the list counts as complete and load-more ends; otherwise
     * the next page is requested and setMoreData or setRefreshAndLoadMoreNormal turns swiping back
     * on.
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeRefreshLayout.setEnabled(false);
        if (pullToRefreshAdapter.getData().size() < mPresenter.getPageSize()) {
            mSwipeRefreshLayout.setEnabled(true);
            //数据全部加载完毕
            pullToRefreshAdapter.loadMoreEnd(false);
        } else {
            mSwipeRefreshLayout.setEnabled(false);
            //不是最后一页数据
            mPresenter.loadMoreData();
        }
    }

    @Override
    public void onRefresh() {
        pullToRefreshAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Either presenter callback stops the refresh indicator; only setReFreshData turns
        // load-more back on, while the failure path ends it.
        mPresenter.refreshData();
    }

    @Override
    public void setReFreshData(List<AddCustomInfoItemBean> data) {
        pullToRefreshAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        pullToRefreshAdapter.setNewData(data);
    }

    @Override
    public void setMoreData(List<AddCustomInfoItemBean> data) {
        mSwipeRefreshLayout.setEnabled(true);
        pullToRefreshAdapter.addData(data);
        pullToRefreshAdapter.loadMoreComplete();
        if (data == null || data.size() < mPresenter.getPageSize()) {
            pullToRefreshAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void setRefreshAndLoadMoreNormal() {
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);
        pullToRefreshAdapter.loadMoreEnd(false);
        pullToRefreshAdapter.loadMoreComplete();
    }

    /**
     * Creates the adapter, wires load-more to this activity and registers the click handlers;
     * position in each handler indexes the adapter's current data list.
     */
    private void initAdapter() {
        pullToRefreshAdapter = new PullToRefreshAdapter();
        pullToRefreshAdapter.setOnLoadMoreListener(this, mRecyclerView);
        pullToRefreshAdapter.openLoadAnimation(5);
        mRecyclerView.setAdapter(pullToRefreshAdapter);
        mCurrentCounter = pullToRefreshAdapter.getData().size();

        pullToRefreshAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener<AddCustomInfoItemBean>() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter<AddCustomInfoItemBean, ? extends BaseViewHolder> adapter, View view, final int position) {
                // Buttons inside a row: call dials the row's mobile, GiveUp and refluse ask for
                // confirmation before sending the order key to the presenter, and addinfo opens
                // AddCustomInfoActivity with the key and audit_status.
                switch (view.getId()) {
                    case R.id.call:
                        // A null or empty mobile shows a toast instead of opening the dialer.
                        if (TextUtils.isEmpty(adapter.getData().get(position).mobile)) {
                            ToastUtil.showToast("电话号码为空");
                        } else {
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            Uri data = Uri.parse("tel:" + adapter.getData().get(position).mobile);
                            intent.setData(data);
                            startActivity(intent);
                        }
                        break;
                    case R.id.GiveUp:
                        //放弃
                        dialog_giveUp.promptDlg("该操作将会放弃该订单，确定操作吗？", "提示", "确定", "取消", false, new DialogInterface() {
                            @Override
                            public void sure(Object object) {
                                dialog_giveUp.promptDlgdismiss();
                                // The dialog closes before the request, which sends type "3" as
                                // audit_status; the row is removed only after the presenter
                                // reports success under DeleteItemMsgKEY.
                                mPresenter.giveUpOrRefuse(adapter.getData().get(position).apply_loan_key, "3");
                            }

                            @Override
                            public void cancel(Object object) {
                                dialog_giveUp.promptDlgdismiss();
                            }
                        });
                        break;
                    case R.id.refluse:
                        //拒绝
                        dialog_refluse.promptDlg("该操作将会拒绝该订单，确定操作吗？", "提示", "确定", "取消", false, new DialogInterface() {
                            @Override
                            public void sure(Object object) {
                                // Same flow as give up but with type "5"; here the request goes
                                // out before the dialog closes.
                                mPresenter.giveUpOrRefuse(adapter.getData().get(position).apply_loan_key, "5");
                                dialog_refluse.promptDlgdismiss();
                            }

                            @Override
                            public void cancel(Object object) {
                                dialog_refluse.promptDlgdismiss();
                            }
                        });
                        break;
                    case R.id.addinfo:
                        AddCustomInfoActivity.starActivity(AddCustomInfoListActivity.this, adapter.getData().get(position).apply_loan_key, adapter.getData().get(position).audit_status);
                        break;
                }
            }
        });
        // Tapping a row stores its apply_loan_key through CommonUtil.set2SP under "apply_loan_key"
        // and opens OrderDetailActivity with the row's audit_status as the "type" extra; the key
        // itself is not put in the intent.
        pullToRefreshAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<AddCustomInfoItemBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<AddCustomInfoItemBean, ? extends BaseViewHolder> adapter, View view, int position) {
                CommonUtil.set2SP("apply_loan_key", adapter.getData().get(position).apply_loan_key);
                LogUtils.e(this, "存储的订单编号为----------->" + adapter.getData().get(position).apply_loan_key);
                Intent intent = new Intent(AddCustomInfoListActivity.this, OrderDetailActivity.class);
                intent.putExtra("type", adapter.getData().get(position).audit_status);
                startActivity(intent);
            }
        });
        // Queued on the swipe layout so it runs after setup has finished; it shows the refresh
        // indicator and calls onRefresh, which is what loads the first page.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }
}
