/*
 * Tests the order lists opened from tiles 2, 3 and 5, and the progress screen of one order. The
 * all-orders screen has nine tabs. Each tab is scrolled until its expected count of orders has
 * loaded, and each order must have one of the statuses of that tab's OrderStatus, with no
 * apply_loan_key repeated. The approval list is limited to statuses 7 and 8, narrows when a name
 * is searched, and dials from a row. The progress screen shows one order's fields and a timeline
 * of two steps.
 */
package com.brivenor.loanappy.status;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MyFragmentPagerAdapter;
import com.brivenor.loanappy.adapter.StatusAdapter;
import com.brivenor.loanappy.bean.AddCustomInfoItemBean;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.showStatus.AllOrderActivity;
import com.brivenor.loanappy.ui.showStatus.CheckPassActivity;
import com.brivenor.loanappy.ui.showStatus.OrderProgressActivity;
import com.brivenor.loanappy.ui.showStatus.OrderStatus;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order lists behind the main tiles and the progress of one order.
 */
public class OrderStatusTest extends AppTestSupport {

    @Test
    public void allOrdersListsEachTabsStatesPageByPage() {
        MainActivity main = loginToMain();
        clickTile(main, 5);
        AllOrderActivity all = open(waitForStart(main, AllOrderActivity.class));
        TabLayout tabs = all.findViewById(R.id.tablayout);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) ((ViewPager) all.findViewById(R.id.vPager)).getAdapter();
        String[] titles = {"全部", "申请中", "审核中", "已通过", "已签约", "放款中", "已放款", "已取消", "已拒绝"};
        OrderStatus[] states = {OrderStatus.ALL, OrderStatus.APPLYING, OrderStatus.CHECKING, OrderStatus.PASSSED,
                OrderStatus.SIGNED, OrderStatus.GIVEMONEY, OrderStatus.AlreadyGiveMoney, OrderStatus.CANCELED, OrderStatus.REFLUSE};
        // Expected orders per tab, in the same order as titles and states.
        int[] counts = {17, 7, 1, 1, 1, 2, 1, 1, 2};
        assertEquals(9, tabs.getTabCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // The tab is selected before its page's list is read.
            tabs.getTabAt(i).select();
            RecyclerView rows = rows(pages.getItem(i));
            int count = counts[i];
            // Scrolling to the end asks for the next page until every order has come.
            waitUntil(() -> {
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                return data(rows).size() == count;
            });
            Set<String> keys = new HashSet<>();
            for (AddCustomInfoItemBean order : data(rows)) {
                // A state's status string may hold several codes separated by commas, and an order
                // matches if its audit_status is any one of them.
                assertTrue(Arrays.asList(states[i].getStatus().split(",")).contains(order.audit_status));
                keys.add(order.apply_loan_key);
            }
            // The set of keys has the same size as the list, so paging added no order twice.
            assertEquals(count, keys.size());
        }
    }

    @Test
    public void approvedListTakesItsStatesFromTheTileNarrowsBySearchAndDials() {
        MainActivity main = loginToMain();
        clickTile(main, 3);
        CheckPassActivity approved = open(waitForStart(main, CheckPassActivity.class));
        assertEquals("审批通过件", title(approved));
        RecyclerView rows = approved.findViewById(R.id.rv_list);
        // The approved tile's list holds only orders with status 7 or 8.
        waitUntil(() -> data(rows).size() == 2);
        for (AddCustomInfoItemBean order : data(rows)) {
            assertTrue(order.audit_status.equals("7") || order.audit_status.equals("8"));
        }

        // Typing into the search field narrows the list to one customer.
        type(approved, R.id.edit, "赵");
        // Also waits for row 0's view holder, which is null until that row is laid out.
        waitUntil(() -> data(rows).size() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("赵磊", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.customName)).getText());
        // The row's call button starts a dial intent for that customer's number; it does not place
        // a call.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(approved).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13611110004", dial.getDataString());
    }

    @Test
    public void orderProgressShowsTheOrderAndItsTimeline() {
        MainActivity main = loginToMain();
        clickTile(main, 2);
        CheckPassActivity inProgress = open(waitForStart(main, CheckPassActivity.class));
        RecyclerView rows = inProgress.findViewById(R.id.rv_list);
        // Waits for the first in-progress row to be laid out before clicking it.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderProgressActivity progress = open(waitForStart(inProgress, OrderProgressActivity.class));
        LinearLayout timeline = progress.findViewById(R.id.progress_ll);
        // The timeline holds two rows. The first has the newer step with its time, and the second
        // is the submission step.
        waitUntil(() -> timeline.getChildCount() == 2);
        assertEquals("7011803100008", text(progress, R.id.product_type));
        assertEquals("审核中", text(progress, R.id.status));
        assertEquals("工薪贷", text(progress, R.id.planName));
        assertEquals("周敏", text(progress, R.id.custName));
        assertEquals("15000元", text(progress, R.id.applyMoney));
        assertEquals("6期", text(progress, R.id.productNumber));
        assertEquals("资料已提交，等待审核", ((TextView) timeline.getChildAt(0).findViewById(R.id.pName)).getText());
        assertEquals("2018-03-11 11:00:00", ((TextView) timeline.getChildAt(0).findViewById(R.id.pDate)).getText());
        assertEquals("客户提交借款申请", ((TextView) timeline.getChildAt(1).findViewById(R.id.pName)).getText());

        progress.findViewById(R.id.call).performClick();
        // The call button on the progress screen dials the order's customer.
        assertEquals("tel:13611110002", shadowOf(progress).getNextStartedActivity().getDataString());
    }

    private static RecyclerView rows(Fragment page) {
        // Looks up the list inside the page fragment's view, so the fragment's view must already
        // exist.
        return page.getView().findViewById(R.id.rv_list);
    }

    private static List<AddCustomInfoItemBean> data(RecyclerView rows) {
        return ((StatusAdapter) rows.getAdapter()).getData();
    }
}
