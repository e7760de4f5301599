/*
 * Tests the supplement screen opened from a list row: its header and three-tab pager, the basic
 * tab's nested pager and radio group, the complement tab's authorisation rows and the submit
 * button. openSupplement builds the screen with an ActivityController so tests can pause and
 * resume it, and it waits until the complement fragment has its order detail; AlbumTest reuses
 * both openSupplement and fragment. Submit and authorisation results are checked on screen and
 * also through the server's copy of the order.
 */
package com.brivenor.loanappy.supplement;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity;
import com.brivenor.loanappy.ui.addCustomInfoFragment.BasicInfoFragment;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.addCustomInfoFragment.PersonAssetsFragment;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.view.HeaderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.brivenor.loanappy.supplement.SupplementListTest.confirm;
import static com.brivenor.loanappy.supplement.SupplementListTest.keys;
import static com.brivenor.loanappy.supplement.SupplementListTest.openSupplementList;
import static com.brivenor.loanappy.supplement.SupplementListTest.row;
import static com.brivenor.loanappy.supplement.SupplementListTest.serverOrder;
import static com.brivenor.loanappy.supplement.SupplementListTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The supplement screen a row's "addinfo" opens: its tabs, the complement tab's authorisation rows,
 * and submitting the order for review.
 */
public class SupplementScreenTest extends AppTestSupport {

    @Test
    public void screenShowsTheOrderInThreeTabsAndDialsTheCustomer() {
        // Row 0 is order 7011803260001.
        AddCustomInfoActivity screen = openSupplement(openSupplementList(), 0).get();
        HeaderView header = screen.findViewById(R.id.header);
        assertEquals("工薪贷", title(screen));
        ViewPager pager = screen.findViewById(R.id.vPager);
        // Tapping the second tab moves the pager to page 1; moving the pager to page 2 colors the
        // third tab base_orange and takes that color off the second.
        screen.findViewById(R.id.tv_tab_2).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        int orange = screen.getResources().getColor(R.color.base_orange);
        assertEquals(orange, ((TextView) screen.findViewById(R.id.tv_tab_3)).getCurrentTextColor());
        assertFalse(orange == ((TextView) screen.findViewById(R.id.tv_tab_2)).getCurrentTextColor());

        // Loan key, amount and term come from the loaded order.
        assertEquals("7011803260001", text(screen, R.id.tv_loan_key));
        assertEquals("30000", text(screen, R.id.tv_loan_amount));
        assertEquals("12", text(screen, R.id.tv_loan_term));

        BasicInfoFragment basic = fragment(screen.getSupportFragmentManager(), BasicInfoFragment.class);
        View basicView = basic.getView();
        assertEquals("刘洋", text(basicView, R.id.name));
        assertEquals("110105199001011234", text(basicView, R.id.IdCard));
        assertEquals("北京恒达科技有限公司", text(basicView, R.id.tv_comp_name));
        ListView contacts = basicView.findViewById(R.id.lv_contact);
        // The seeded customer has two contacts.
        assertEquals(2, contacts.getAdapter().getCount());
        // The assets radio button shows the assets page, and the pager moves the radio buttons.
        ViewPager basicPager = basicView.findViewById(R.id.vPager);
        ((RadioButton) basicView.findViewById(R.id.basicInfo_assets)).performClick();
        // The assets radio button moves the basic tab's inner pager to page 3.
        assertEquals(3, basicPager.getCurrentItem());
        // PersonAssetsFragment is looked up in the basic fragment's child manager, not the
        // activity's, and must be the same instance that the pager adapter returns for page 3.
        PersonAssetsFragment assets = fragment(basic.getChildFragmentManager(), PersonAssetsFragment.class);
        assertEquals(assets, ((android.support.v4.app.FragmentPagerAdapter) basicPager.getAdapter()).getItem(3));
        assertEquals("1", text(assets.getView(), R.id.tv_totalCount));
        assertEquals("500000", text(assets.getView(), R.id.tv_mortgagePrice));
        // In the other direction, moving to page 1 checks the unit radio button.
        basicPager.setCurrentItem(1);
        assertEquals(R.id.basicInfo_unit, ((RadioGroup) basicView.findViewById(R.id.rg_basicInfo)).getCheckedRadioButtonId());

        // The header's right image dials the same mobile that the list row does.
        header.container_RightImg.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13611110001", dial.getDataString());
    }

    @Test
    public void complementTabShowsTheAuthorisationsAndOpensTheOpenOnes() {
        // Row 1 is order 8011803250002, whose Taobao authorisation is already done.
        ActivityController<AddCustomInfoActivity> controller = openSupplement(openSupplementList(), 1);
        AddCustomInfoActivity screen = controller.get();
        View tab = fragment(screen.getSupportFragmentManager(), ComplementInfoFragment.class).getView();
        assertEquals("未完成", text(tab, R.id.zxsq_state));
        assertEquals("已完成", text(tab, R.id.taobao_state));
        // A completed authorisation row is disabled.
        assertFalse(tab.findViewById(R.id.taobao_ll).isEnabled());

        tab.findViewById(R.id.zxsq_ll).performClick();
        Intent credit = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), credit.getComponent().getClassName());
        // The credit intent carries the customer's ID number under "data", together with the order
        // key.
        assertEquals("440106198707073456", credit.getStringExtra("data"));
        assertEquals("8011803250002", credit.getStringExtra("apply_loan_key"));
        // Row, its state, its AUTH_TYPE.
        int[][] rows = {{R.id.zmfsq_ll, R.id.zhimafen_state, 1}, {R.id.wy_ll, R.id.wy_state, 4},
                {R.id.sb_ll, R.id.sb_state, 5}, {R.id.gjj_ll, R.id.gjj_state, 6}, {R.id.ds_ll, R.id.ds_state, 7}};
        // Each open row must read 未完成 and start AuthenticationActivity with the order key and the
        // AUTH_TYPE from the table.
        for (int[] row : rows) {
            assertEquals("未完成", text(tab, row[1]));
            tab.findViewById(row[0]).performClick();
            Intent auth = shadowOf(screen).getNextStartedActivity();
            assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
            assertEquals(row[2], auth.getIntExtra("AUTH_TYPE", 0));
            assertEquals("8011803250002", auth.getStringExtra("apply_loan_key"));
        }
        // Carrier and JD go through Moxie, whose server tells the app's server; the screen shows
        // it when it loads the order again.
        for (int id : new int[]{R.id.yyssq_ll, R.id.jindong_ll}) {
            // The count is taken before the click because the latest toast may already read 导入成功
            // from the previous pass; waiting for a new toast rules that out.
            int toasts = ShadowToast.shownToastCount();
            tab.findViewById(id).performClick();
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        }
        // The import alone does not change the state; pausing and resuming makes the screen load
        // the order again and show both rows as done.
        assertEquals("未完成", text(tab, R.id.yys_state));
        controller.pause().resume();
        waitUntil(() -> "已完成".equals(text(tab, R.id.yys_state)) && "已完成".equals(text(tab, R.id.jindong_state)));
    }

    @Test
    public void submitWantsTheCardNumberWithAPayslipThenSendsTheOrderForReview() {
        AddCustomInfoListActivity list = openSupplementList();
        AddCustomInfoActivity screen = openSupplement(list, 0).get();
        View tab = fragment(screen.getSupportFragmentManager(), ComplementInfoFragment.class).getView();
        // The first submit, made with the card number empty, is stopped by the card-number toast
        // after the confirmation, because this order has a payslip.
        tab.findViewById(R.id.createQRbtn).performClick();
        confirm();
        assertEquals("请输入工资流水卡号", ShadowToast.getTextOfLatestToast());

        ((EditText) tab.findViewById(R.id.loanRemark_et)).setText("客户资料已齐");
        ((EditText) tab.findViewById(R.id.yhk_et)).setText("6222000011112222");
        tab.findViewById(R.id.createQRbtn).performClick();
        confirm();
        // A full submit finishes the screen and removes the row from the list; on the server it
        // sets status 2 and stores the memo and card number.
        waitForToast("提交成功，请等待审核");
        assertTrue(screen.isFinishing());
        assertFalse(keys(list).contains("7011803260001"));
        OrderDetailBean order = serverOrder("7011803260001");
        assertEquals("2", order.audit_status);
        assertEquals("客户资料已齐", order.loan_memo);
        assertEquals("6222000011112222", order.bank_water_cardno);
    }

    // Shared steps for the supplement screen.

    /** Taps the row's "addinfo" and opens the supplement screen it starts, once the order has loaded. */
    public static ActivityController<AddCustomInfoActivity> openSupplement(AddCustomInfoListActivity list, int position) {
        // Row positions follow OPEN_ORDERS, so position 0 opens 7011803260001.
        row(list, position).findViewById(R.id.addinfo).performClick();
        Intent intent = waitForStart(list, AddCustomInfoActivity.class);
        // setup runs create, start and resume; the controller is returned so callers can pause,
        // resume or reach the activity.
        ActivityController<AddCustomInfoActivity> controller = Robolectric.buildActivity(AddCustomInfoActivity.class, intent).setup();
        ComplementInfoFragment complement = fragment(controller.get().getSupportFragmentManager(), ComplementInfoFragment.class);
        // The order detail loads asynchronously; settle then lets the tabs lay out with it.
        waitUntil(() -> complement.getOrderDetail() != null);
        settle();
        return controller;
    }

    /**
     * Returns the first fragment of the class among the manager's fragments, in the order
     * getFragments lists them, or throws AssertionError naming the class.
     */
    static <F extends Fragment> F fragment(FragmentManager manager, Class<F> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
