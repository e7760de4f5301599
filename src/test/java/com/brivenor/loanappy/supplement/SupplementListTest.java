/*
 * Tests the supplement list reached from the main screen's tile, against seeded data for S1001.
 * Holds the static steps that AlbumTest and SupplementScreenTest import: opening the list with its
 * first page, scrolling to a row, reading the adapter's rows and keys, settling the main looper,
 * confirming a dialog and reading an order back from the server. Waits poll for asynchronous
 * loads, and row calls settle so the view it returns is laid out.
 */
package com.brivenor.loanappy.supplement;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The supplement list from the main screen's "资料补充" tile: its pages, and what a row's buttons do.
 */
public class SupplementListTest extends AppTestSupport {

    /** S1001's orders in states 1 and 6, newest first. */
    public static final List<String> OPEN_ORDERS = Arrays.asList("7011803260001", "8011803250002", "5011803240003",
            "7011803230004", "7011803200005", "8011803180006", "5011803150007");

    @Test
    public void listShowsTheOpenOrdersFiveAPageAndLoadsMoreToTheEnd() {
        AddCustomInfoListActivity list = openSupplementList();
        View first = row(list, 0);
        assertEquals("工薪贷", text(first, R.id.product_type));
        assertEquals("刘洋", text(first, R.id.customName));
        assertEquals("30000元", text(first, R.id.applyNum));
        assertEquals("12期", text(first, R.id.loanTerm));
        assertEquals("2018-03-26 09:12:30", text(first, R.id.date));
        // Row 0 shows the apply icon; row 4, order 7011803200005, shows the reject icon.
        assertEquals(R.drawable.apply, drawableOf(first, R.id.status_img));
        assertEquals(R.drawable.status_reject, drawableOf(row(list, 4), R.id.status_img));

        // Scrolling to the end asks for page 2, which is the last.
        row(list, 5);
        // Position 5 is the footer after the first page; binding it asks for page 2, which brings
        // the rows to seven.
        waitUntil(() -> rows(list).getData().size() == OPEN_ORDERS.size());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < OPEN_ORDERS.size(); i++) {
            shown.add(text(row(list, i), R.id.orderID));
        }
        assertEquals(OPEN_ORDERS, shown);
        // Position 7, after the seven rows, is the adapter's footer TextView, now showing its end
        // text.
        assertEquals("没有更多数据", ((TextView) row(list, OPEN_ORDERS.size())).getText().toString());
    }

    @Test
    public void callDialsTheRowsMobileAndToastsWithoutOne() {
        AddCustomInfoListActivity list = openSupplementList();
        row(list, 0).findViewById(R.id.call).performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries row 0's customer mobile.
        assertEquals("tel:13611110001", dial.getDataString());

        // No seeded customer lacks a mobile, so the row's own data loses it.
        rows(list).getData().get(1).mobile = "";
        row(list, 1).findViewById(R.id.call).performClick();
        assertEquals("电话号码为空", ShadowToast.getTextOfLatestToast());
        // Without a mobile, the app only toasts and starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void giveUpAndRefuseChangeTheOrderOnTheServerAndDropTheRow() {
        AddCustomInfoListActivity list = openSupplementList();
        // Giving up on row 0 drops it, so row 0 then holds 8011803250002, the order the refuse
        // below acts on.
        row(list, 0).findViewById(R.id.GiveUp).performClick();
        confirm();
        waitForToast("订单已放弃");
        waitUntil(() -> !keys(list).contains("7011803260001"));

        row(list, 0).findViewById(R.id.refluse).performClick();
        confirm();
        waitForToast("订单已拒绝");
        waitUntil(() -> !keys(list).contains("8011803250002"));

        // The server now holds give-up as status 3 and refuse as status 5.
        assertEquals("3", serverOrder("7011803260001").audit_status);
        assertEquals("5", serverOrder("8011803250002").audit_status);
    }

    @Test
    public void rowTapOpensTheOrderDetail() {
        AddCustomInfoListActivity list = openSupplementList();
        row(list, 4).performClick();
        Intent intent = waitForStart(list, OrderDetailActivity.class);
        // The detail intent carries the order's state as type, here 6 for this rejected order.
        assertEquals("6", intent.getStringExtra("type"));
        OrderDetailActivity detail = open(intent);
        // The detail loads asynchronously, so the test waits for the money field before it reads
        // the rest.
        waitUntil(() -> "10000元".equals(text(detail, R.id.tv_loan_money)));
        assertEquals("工薪贷", text(detail, R.id.tv_loan_product));
        assertEquals("3期", text(detail, R.id.tv_loan_number));
        assertEquals("提交时间：2018-03-20 10:00:00", text(detail, R.id.tv_apply_time));
        assertEquals("工资流水不清晰，请重新上传", text(detail, R.id.tv_order_detail_message));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_order_detail_message).getVisibility());
        assertEquals(R.drawable.img_progress2, drawableOf(detail.getWindow().getDecorView(), R.id.img_order_detail_progress));
    }

    // Shared steps for the supplement jobs.

    /** S1001 logs in and taps the main screen's "资料补充" tile; returns the list with its first page. */
    public static AddCustomInfoListActivity openSupplementList() {
        MainActivity main = loginToMain();
        // Tile 1 is 资料补充.
        clickTile(main, 1);
        AddCustomInfoListActivity list = open(waitForStart(main, AddCustomInfoListActivity.class));
        // The first page holds five rows.
        waitUntil(() -> rows(list).getData().size() == 5);
        return list;
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<AddCustomInfoItemBean, ?> rows(AddCustomInfoListActivity list) {
        // Unchecked cast: the list's RecyclerView adapter is taken to be a BaseQuickAdapter over
        // AddCustomInfoItemBean.
        return (BaseQuickAdapter<AddCustomInfoItemBean, ?>)
                ((RecyclerView) list.findViewById(R.id.rv_list)).getAdapter();
    }

    static List<String> keys(AddCustomInfoListActivity list) {
        // Keys come out in row order; callers use them to check that a row has left the list.
        List<String> keys = new ArrayList<>();
        for (AddCustomInfoItemBean bean : rows(list).getData()) {
            keys.add(bean.apply_loan_key);
        }
        return keys;
    }

    /** The order as the server now holds it, asked through the app's own service. */
    static OrderDetailBean serverOrder(String key) {
        // Sends the key inside a JSON string, blocks on the first emission of the service's
        // observable and returns its data.
        return MyApp.getApplication().getAppComponent().getAddCustomInfoService()
                .getAllLoanInfoOnSaler("{\"apply_loan_key\":\"" + key + "\"}").toBlocking().first().getData();
    }

    /** Scrolls the list to the row at position and returns its view. */
    static View row(AddCustomInfoListActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.rv_list);
        rv.scrollToPosition(position);
        settle();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws NullPointerException past the last item.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the screens lay out and draw the next frames. */
    static void settle() {
        // Advances the main looper clock by 100 ms and runs the tasks that fall due, including
        // work the views post, such as the adapter footer's load-more request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Presses the positive button of the confirmation dialog that shows. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued, then checks that the dialog closed; the latest dialog
        // must be an AlertDialog or the cast fails.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    static int drawableOf(View parent, int id) {
        // Returns the resource id that Robolectric records for the ImageView's drawable.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
