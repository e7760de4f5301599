/*
 * Lists the user's orders as nine tabs, with one StatusFragment per order status. initEventAndData
 * builds the fragment list and hands it to a MyFragmentPagerAdapter on the ViewPager. It then
 * links the TabLayout to the pager and renames each tab. The captions rely on list order: tab i
 * shows the fragment at index i.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MyFragmentPagerAdapter;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

import java.util.ArrayList;

public class AllOrderActivity extends BaseActivity {

    @Bind(R.id.header)
    HeaderView headerView;
    @Bind(R.id.vPager)
    ViewPager mPager;
    @Bind(R.id.tablayout)
    TabLayout tablayout;

    private int currentIndex;
    /**
     * Holds the pages in display order; each index is also the tab index used for the captions.
     */
    private ArrayList<Fragment> fragmentsList;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AllOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {
        headerView.hideFengeLine();
        headerView.setLeftText("全部订单");
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });

        // The order of these nine adds fixes the page order, with the ALL status at index 0.
        fragmentsList = new ArrayList<>();
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.ALL));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.APPLYING));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.CHECKING));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.PASSSED));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.SIGNED));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.GIVEMONEY));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.AlreadyGiveMoney));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.CANCELED));
        fragmentsList.add(StatusFragment.newInstance(OrderStatus.REFLUSE));

        // Keeps up to seven pages on each side of the current one alive rather than destroying
        // them when they are swiped out of view.
        mPager.setOffscreenPageLimit(7);

        mPager.addOnPageChangeListener(new MyOnPageChangeListener());
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        // setupWithViewPager creates one tab per adapter page, so it has to follow setAdapter for
        // the getTabAt calls below to find tabs.
        tablayout.setupWithViewPager(mPager);

        // Indexes 0 to 8 match the nine fragments. Removing a fragment without removing its
        // caption would make getTabAt return null for the last index.
        tablayout.getTabAt(0).setText("全部");
        tablayout.getTabAt(1).setText("申请中");
        tablayout.getTabAt(2).setText("审核中");
        tablayout.getTabAt(3).setText("已通过");
        tablayout.getTabAt(4).setText("已签约");
        tablayout.getTabAt(5).setText("放款中");
        tablayout.getTabAt(6).setText("已放款");
        tablayout.getTabAt(7).setText("已取消");
        tablayout.getTabAt(8).setText("已拒绝");

    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Registered on the pager, but every callback is empty, so page changes trigger nothing.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        }

    }

}
