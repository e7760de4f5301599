/*
 * Shows a customer's basic order information as four swipeable pages (self, unit, contact, assets)
 * under a row of radio-button tabs. setData builds the pages once and wires a page listener and a
 * tab listener that keep each other in step through the shared currentIndex. It then pushes the
 * order details into the child fragments. A host activity that implements
 * OnFragmentInteractionListener receives the URIs passed to onButtonPressed.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MyFragmentPagerAdapter;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.utils.SplitUitl;

import java.util.ArrayList;

public class BasicInfoFragment extends BaseFragment<BasePresenter> implements BasicInfoContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @Bind(R.id.vPager)
    ViewPager mPager;
    @Bind(R.id.rg_basicInfo)
    RadioGroup rg_basicInfo;
    @Bind(R.id.applyDate)
    TextView applyDate;
    @Bind(R.id.basicInfo_unit)
    RadioButton basicInfo_unit;
    @Bind(R.id.basicInfo_assets)
    RadioButton basicInfo_assets;

    /**
     * Child page fragments created and filled in setData; the order in which they are added to the
     * list fixes page indexes 0 to 3.
     */
    private ArrayList<Fragment> fragmentsList;
    /**
     * Index of the page that both listeners treat as selected; each listener updates it before
     * moving the other control, which stops their callbacks from bouncing back and forth.
     */
    private int currentIndex=0;
    private CustomSelfInfoFragment customSelfInfoFragment;
    private UnitInfoFragment unitInfoFragment;
    private CompanyInfoFragment companyInfoFragment;
    private ContactInfoFragment contactInfoFragment;
    private PersonAssetsFragment personAssetsFragment;

    /**
     * Set only when the host context implements the listener interface, and cleared on detach.
     */
    private OnFragmentInteractionListener mListener;

    public BasicInfoFragment() {
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment BasicInfoFragment.
     */
    public static BasicInfoFragment newInstance() {
        // The bundle is empty, so onCreate reads null for both parameters.
        BasicInfoFragment fragment = new BasicInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public void onButtonPressed(Uri uri) {
        // Without a listening host the press is dropped silently.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the interface leaves mListener null rather than
        // failing.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference avoids calling into an activity that is no longer attached.
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    protected void initInjector() {

    }


    public void setData(OrderDetailBean orderDetailBean) {
        // A null list marks the first call. Only that call builds the pages, listeners and data;
        // later calls return without change, so new order details passed later are not shown. The
        // bound views must already exist, because mPager, rg_basicInfo and the labels are
        // dereferenced here.
        if (fragmentsList==null) {
            fragmentsList = new ArrayList<>();
            customSelfInfoFragment= CustomSelfInfoFragment.newInstance();
            fragmentsList.add(customSelfInfoFragment);
            // The customer-type code from the order decides, further down, whether the company
            // fragment or the unit fragment receives the data.
            String type= SplitUitl.getCodeNameL1(orderDetailBean.cust_type);
            // The unit tab's text is overwritten from code on the first setData call.
            basicInfo_unit.setText("单位信息");
            unitInfoFragment= UnitInfoFragment.newInstance();
            fragmentsList.add(unitInfoFragment);
            contactInfoFragment=ContactInfoFragment.newInstance();
            fragmentsList.add(contactInfoFragment);
            personAssetsFragment=PersonAssetsFragment.newInstance();
            fragmentsList.add(personAssetsFragment);
            // With four pages, a limit of 3 keeps every page alive whichever one is selected.
            // Their state survives tab switches.
            mPager.setOffscreenPageLimit(3);
            // The child fragment manager nests the pages inside this fragment, so their lifecycle
            // follows it.
            mPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList));
            // Keep the radio tabs in sync with the selected page
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Example: swiping to page 2 sets currentIndex to 2 before
                    // check(basicInfo_contact). The tab listener then computes index 2, finds it
                    // equal, and does not call setCurrentItem again.
                    if (currentIndex!=position){
                        currentIndex=position;
                        switch (position) {
                            case 0:
                                // Calling check here fires the tab listener, which is why
                                // currentIndex is updated first.
                                rg_basicInfo.check(R.id.basicInfo_persion);
                                LogUtil.i("onPageScrolled:"+0);
                                break;
                            case 1:
                                rg_basicInfo.check(R.id.basicInfo_unit);
                                LogUtil.i("onPageScrolled:"+1);
                                break;
                            case 2:
                                rg_basicInfo.check(R.id.basicInfo_contact);
                                LogUtil.i("onPageScrolled:"+2);
                                break;
                            case 3:
                                rg_basicInfo.check(R.id.basicInfo_assets);
                                break;
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Keep the selected page in sync with the checked radio tab
            rg_basicInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    try {
                        // When the group is cleared, checkedId is -1, the lookup returns null and
                        // the event is ignored.
                        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                        LogUtil.i("aaaaaaaa:"+checkedId);
                        if (radioButton != null && radioButton.isChecked()) {
                            LogUtil.i("onCheckedChanged:"+checkedId);
                            // An id outside the four tabs leaves index at 0.
                            int index = 0;
                            switch (checkedId) {
                                case R.id.basicInfo_persion:
                                    index=0;
                                    break;
                                case R.id.basicInfo_unit:
                                    index=1;
                                    break;
                                case R.id.basicInfo_contact:
                                    index=2;
                                    break;
                                case R.id.basicInfo_assets:
                                    index=3;
                                    break;
                            }
                            // Skipping equal indexes matters because setCurrentItem fires
                            // onPageSelected. Since currentIndex is already updated by then, the
                            // page listener does not check the tab again.
                            if (currentIndex!=index) {
                                currentIndex=index;
                                switch (checkedId) {
                                    case R.id.basicInfo_persion:
                                        mPager.setCurrentItem(0);
                                        LogUtil.i("onCheckedChanged:"+0);
                                        break;
                                    case R.id.basicInfo_unit:
                                        mPager.setCurrentItem(1);
                                        LogUtil.i("onCheckedChanged:"+1);
                                        break;
                                    case R.id.basicInfo_contact:
                                        mPager.setCurrentItem(2);
                                        LogUtil.i("onCheckedChanged:"+2);
                                        break;
                                    case R.id.basicInfo_assets:
                                        mPager.setCurrentItem(3);
                                        LogUtil.i("onCheckedChanged:"+2);
                                        break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while syncing is printed and swallowed, which may leave tab
                        // and page out of step instead of crashing the UI.
                        e.printStackTrace();
                    }
                }
            });
            // The apply-date label shows the order's insert_date text as given.
            applyDate.setText(orderDetailBean.insert_date);
            customSelfInfoFragment.setData(orderDetailBean);
            contactInfoFragment.setData(orderDetailBean);
            personAssetsFragment.setData(orderDetailBean);
            // Type "2" with a company fragment present sends the data there; every other case
            // fills the unit page.
            if ("2".equals(type) && companyInfoFragment != null) {
                companyInfoFragment.setData(orderDetailBean);
            } else {
                unitInfoFragment.setData(orderDetailBean);
            }
        }
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Optional callback implemented by the host activity to receive
     * interactions from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
