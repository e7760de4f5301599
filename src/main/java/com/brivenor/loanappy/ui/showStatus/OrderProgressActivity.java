/*
 * Shows the progress of one loan application. startActivity passes the application id as the "id"
 * extra, and initEventAndData checks it before asking the injected OrderProgressPresenter to fetch
 * the data. The data arrives later in setProgressInfo, which stores it in opb, fills the summary
 * text views and builds one row per progress step in progress_ll. The call button dials the mobile
 * number from that stored result.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderProgressBean;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.OrderStatusUtil;
import com.brivenor.loanappy.utils.SplitUitl;
import com.brivenor.loanappy.view.HeaderView;

import java.util.ArrayList;

public class OrderProgressActivity extends BaseActivity<OrderProgressPresenter> implements OrderProgressContract.View {
    @Bind(R.id.product_type)
    TextView orderID;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.planName)
    TextView planName;
    @Bind(R.id.custName)
    TextView custName;
    @Bind(R.id.applyMoney)
    TextView applyMoney;
    @Bind(R.id.productNumber)
    TextView productNumber;
    @Bind(R.id.call)
    ImageView call;
    @Bind(R.id.progress_ll)
    LinearLayout progress_ll;
    @Bind(R.id.header)
    HeaderView header;
    /**
     * Null until setProgressInfo runs. The call button checks it, so a tap before the data arrives
     * shows a toast instead of dialing.
     */
    private OrderProgressBean opb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_progress;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component. initEventAndData calls mPresenter, so
        // it depends on this injection having happened.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        String id = getIntent().getStringExtra("id");
        // Without an id there is nothing to query, so the screen shows a toast and finishes
        // without calling the presenter.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("没有id");
            AppManager.getAppManager().finishActivity();
        } else {
            header.setBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getAppManager().finishActivity();
                }
            });
            header.setLeftText("进度查询");
            mPresenter.getProgressInfo(id);
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (opb != null && !TextUtils.isEmpty(opb.mobile)) {
                            // ACTION_DIAL opens the dialer with the number filled in; the user
                            // still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + opb.mobile);
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("没有获取到电话号码");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void processClick(View v) {

    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, OrderProgressActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setProgressInfo(OrderProgressBean opb) {
        try {
            this.opb = opb;
            // A null opb throws here. The catch prints the exception, and the screen stays empty.
            orderID.setText(opb.apply_loan_key);
            status.setText(OrderStatusUtil.getOrderStatusNameByCode(opb.audit_status));
            planName.setText(SplitUitl.getCodeNameL2(opb.loan_type));
            custName.setText(opb.cust_name);
            // Amount and term are shown as their raw values with a unit suffix appended.
            applyMoney.setText(opb.loan_amount + "元");
            productNumber.setText(opb.loan_term + "期");

            ArrayList<OrderProgressBean.OrderProgressBeanItem> progS = opb.progress;
            // Rows are appended to progress_ll, which is not cleared here. With exactly one step,
            // a single item_progerss row shows line1 and hides line2.
            if (progS != null && progS.size() >= 1) {
                if (progS.size() == 1) {
                    View itemView = LayoutInflater.from(this).inflate(R.layout.item_progerss, null);
                    itemView.findViewById(R.id.line1).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.line2).setVisibility(View.GONE);
                    setItemData(progS.get(0), itemView);
                    progress_ll.addView(itemView);
                } else {
                    // With several steps, the first row uses item_progerss with line1 hidden, the
                    // rest use item_progerss2, and the last row hides line2. For example, three
                    // steps give a first row without line1, a middle row with both lines and a
                    // last row without line2.
                    for (int i = 0; i < progS.size(); i++) {
                        View itemView;
                        if (i == 0) {
                            itemView = LayoutInflater.from(this).inflate(R.layout.item_progerss, null);
                            itemView.findViewById(R.id.line1).setVisibility(View.GONE);
                        } else {
                            itemView = LayoutInflater.from(this).inflate(R.layout.item_progerss2, null);
                            if (i == progS.size() - 1) {
                                itemView.findViewById(R.id.line2).setVisibility(View.GONE);
                            }
                        }
                        setItemData(progS.get(i), itemView);
                        progress_ll.addView(itemView);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the step's loan_result into pName and its insert_date into pDate. If either view is
     * missing from the row, the exception is caught and printed, leaving the row partly filled.
     */
    public void setItemData(OrderProgressBean.OrderProgressBeanItem data, View itemView) {
        try {
            TextView info = (TextView) itemView.findViewById(R.id.pName);
            info.setText(data.loan_result);
            TextView pDate = (TextView) itemView.findViewById(R.id.pDate);
            pDate.setText(data.insert_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
