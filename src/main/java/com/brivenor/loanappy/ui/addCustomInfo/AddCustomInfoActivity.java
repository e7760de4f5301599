/*
 * Hosts three order-information pages (loan, basic, complement) in a ViewPager, under a header and
 * a tab strip with a sliding underline. initEventAndData builds the pages, adapter, tab listeners
 * and underline geometry. Each onResume asks the presenter for the order, and setData hands the
 * order bean to all three pages. Tab clicks only change the pager's current item, so clicks and
 * swipes both reach MyOnPageChangeListener, which recolors the tabs and slides the underline.
 */
package com.brivenor.loanappy.ui.addCustomInfo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MyFragmentPagerAdapter;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.addCustomInfoFragment.BasicInfoFragment;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.addCustomInfoFragment.LoanInfoFragment;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.SplitUitl;
import com.brivenor.loanappy.view.HeaderView;

import java.util.ArrayList;

public class AddCustomInfoActivity extends BaseActivity<AddCustomInfoPresenter> implements AddCustomInfoContract.View {

    @Bind(R.id.header)
    HeaderView header;
    @Bind(R.id.vPager)
    ViewPager mPager;//页卡内容
    @Bind(R.id.tv_tab_1)
    TextView tv_tab_loan;
    @Bind(R.id.tv_tab_2)
    TextView tv_tab_basic;
    @Bind(R.id.tv_tab_3)
    TextView tv_tab_add;
    @Bind(R.id.iv_bottom_line)
    ImageView ivBottomLine;
    private ArrayList<Fragment> fragmentsList;
    private int currIndex = 0;//当前页卡编号
    private int bottomLineWidth;//底部滑动条宽度
    Resources resources;
    int color_orange = 0;
    int color_gray = 0;
    private int offset = 0;//底部条左边距
    private int position_one = 0;
    private int position_two = 0;
    private  int avgWidth = 0;
    private OrderDetailBean orderDetailBean;
    private LoanInfoFragment loanInfoFragment;
    private BasicInfoFragment basicInfoFragment;
    private ComplementInfoFragment complementInfoFragment;

    /**
     * Passes the order id and state as string extras under the keys orderId and orderState, so
     * whatever reads them must use the same keys.
     */
    public static void starActivity(Context context,String orderId ,String orderState) {

        Intent intent = new Intent(context, AddCustomInfoActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderState", orderState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_custom_info;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        header.hideFengeLine();
        header.setRightImg(R.drawable.icon_call);
        header.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCustomInfoActivity.this.finish();
            }
        });
        header.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.callCutsom();
            }
        });
        resources = getResources();
        color_orange = resources.getColor(R.color.base_orange);
        color_gray = resources.getColor(R.color.base_grayFontColor);
        fragmentsList = new ArrayList<Fragment>();
        // With three pages, a limit of two keeps every page alive whichever one is shown, so
        // switching tabs does not rebuild them.
        mPager.setOffscreenPageLimit(2);
        // The order in which pages are added fixes the indexes 0, 1 and 2 used by the tab
        // listeners and by the switch in onPageSelected.
        loanInfoFragment = LoanInfoFragment.newInstance();
        fragmentsList.add(loanInfoFragment);
        basicInfoFragment = BasicInfoFragment.newInstance();
        fragmentsList.add(basicInfoFragment);
        complementInfoFragment  = ComplementInfoFragment.newInstance();
        fragmentsList.add(complementInfoFragment);
        //给ViewPager设置适配器
        mPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList));
        //设置ViewPager的滑动监听，主要是设置点击某个Tab时所执行的动画效果
        mPager.addOnPageChangeListener(new MyOnPageChangeListener());
        tv_tab_loan.setOnClickListener(new MyOnClickListener(0));
        tv_tab_basic.setOnClickListener(new MyOnClickListener(1));
        tv_tab_add.setOnClickListener(new MyOnClickListener(2));
        initWidth();

    }

    @Override
    public void complementInfoFragmentActResult(int requestCode, int resultCode,  Intent data) {
        complementInfoFragment.onActivityResult( requestCode,  resultCode, data);
    }

    @Override
    public void setData(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        header.setLeftText(SplitUitl.getCodeNameL2(orderDetailBean.loan_type));
        loanInfoFragment.setData(orderDetailBean);
        basicInfoFragment.setData(orderDetailBean);
        complementInfoFragment.setData(orderDetailBean);
    }

    @Override
    protected void onResume() {
        // Fetches the order on every resume, not only the first, so the pages are refreshed when
        // the user returns to this screen.
        super.onResume();
                mPresenter.getOrderInfo();
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * 初始化底部条宽度
     */
    private void initWidth() {
        // Example: a 1080 px screen gives three 360 px slots, and a 120 px underline gets a left
        // margin of (360 - 120) / 2 = 120, which centres it under the first tab. lp.width is used
        // as a pixel count, so the line needs an explicit width; WRAP_CONTENT or MATCH_PARENT
        // would be read as a negative constant.
        LinearLayout.LayoutParams   lp = (LinearLayout.LayoutParams) ivBottomLine.getLayoutParams();
        bottomLineWidth = lp.width;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        offset = (screenW / 3 - bottomLineWidth) / 2;
        avgWidth = screenW / 3;
        lp.leftMargin = offset;

        ivBottomLine.setLayoutParams(lp);
    }


    /**
     * 头标点击监听
     */
    class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // Only moves the pager; the page change then triggers onPageSelected, which does the
            // recoloring and the underline move.
            mPager.setCurrentItem(index);
        }

    }

    /**
     * 页卡切换监听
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
            // Built before currIndex is updated, so the animation starts at the old slot. Going
            // from page 0 to page 2 with 360 px slots, it translates from 0 to 720 px on top of
            // the initWidth margin.
            Animation animation = new TranslateAnimation(currIndex *  avgWidth, avgWidth * arg0, 0, 0);
            // All tabs are reset to gray first, so only the selected tab ends orange; an index
            // outside 0 to 2 leaves all three gray.
            tv_tab_loan.setTextColor(color_gray);
            tv_tab_basic.setTextColor(color_gray);
            tv_tab_add.setTextColor(color_gray);
            switch (arg0) {
                case 0:
                    tv_tab_loan.setTextColor(color_orange);
                    break;
                case 1:
                    tv_tab_basic.setTextColor(color_orange);
                    break;
                case 2:
                    tv_tab_add.setTextColor(color_orange);
                    break;
                default:
                    break;
            }
            if (animation != null) {
                // Storing the new index makes this end position the start of the next animation,
                // and fillAfter keeps the line drawn there in the meantime.
                currIndex = arg0;
                animation.setFillAfter(true);//True:图片停在动画结束位置
                animation.setDuration(300);
                ivBottomLine.startAnimation(animation);
            }
        }
    }
}
