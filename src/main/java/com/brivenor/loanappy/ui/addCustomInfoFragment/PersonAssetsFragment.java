/*
 * Displays a customer's house and car holdings: counts, mortgaged counts and mortgaged amounts,
 * each in its own TextView inside a LinearLayout row. PersonAssetsFragment$$ViewBinder fills the
 * views, and setData copies six OrderDetailBean fields into them. The class declares
 * PersonAssetsContract.View but adds no members for it.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.ui.base.BasePresenter;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class PersonAssetsFragment extends BaseFragment<BasePresenter> implements PersonAssetsContract.View {

    @Bind(R.id.tv_totalCount)
    TextView mTvTotalCount;
    @Bind(R.id.ll_totalCount)
    LinearLayout mLlTotalCount;
    @Bind(R.id.tv_mortgageCount)
    TextView mTvMortgageCount;
    @Bind(R.id.ll_mortgageCount)
    LinearLayout mLlMortgageCount;
    @Bind(R.id.tv_mortgagePrice)
    TextView mTvMortgagePrice;
    @Bind(R.id.ll_mortgagePrice)
    LinearLayout mLlMortgagePrice;
    @Bind(R.id.tv_carCount)
    TextView mTvCarCount;
    @Bind(R.id.ll_carCount)
    LinearLayout mLlCarCount;
    @Bind(R.id.tv_carMortgageCount)
    TextView mTvCarMortgageCount;
    @Bind(R.id.ll_carMortgageCount)
    LinearLayout mLlCarMortgageCount;
    @Bind(R.id.tv_carMortgagePrice)
    TextView mTvCarMortgagePrice;
    @Bind(R.id.ll_carMortgagePrice)
    LinearLayout mLlCarMortgagePrice;

    public PersonAssetsFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but holds no keys, and nothing in
     * this class reads it.
     */
    public static PersonAssetsFragment newInstance() {

        PersonAssetsFragment fragment = new PersonAssetsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty, like the next two overrides. The fragment loads nothing itself, so its views stay
     * blank until setData is called.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoadData() {

    }

    // Fully qualified: the simple name View here means PersonAssetsContract.View
    @Override
    protected void processClick(android.view.View v) {

    }

    /**
     * Supplies this fragment's layout resource, which must contain every id the ViewBinder looks
     * up with findRequiredView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personassets;
    }

    /**
     * Writes only the six TextViews and leaves the bound LinearLayout fields unchanged. It needs
     * bound views, or it throws NullPointerException.
     */
    public void setData(OrderDetailBean orderDetailBean){
        mTvTotalCount.setText(orderDetailBean.house_quantity);
        mTvMortgageCount.setText(orderDetailBean.house_mortg_quantity);
        mTvMortgagePrice.setText(orderDetailBean.house_mortg_amt);
        mTvCarCount.setText(orderDetailBean.car_quantity);
        mTvCarMortgageCount.setText(orderDetailBean.car_mortg_quantity);
        mTvCarMortgagePrice.setText(orderDetailBean.car_mortg_amt);
    }
}
