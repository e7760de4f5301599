/*
 * Base for read-only order pages. setData stores the order and onViewCreated checks for it, so
 * showData runs as soon as both the order and the view exist, whichever arrives first, and again
 * on each later setData while the view is alive.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.os.Bundle;
import android.view.View;

import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.ui.base.BasePresenter;

/**
 * A read-only page of the order. setData may come before the views exist; the order is kept and
 * shown once they do.
 */
public abstract class OrderInfoFragment extends BaseFragment<BasePresenter> {

    protected OrderDetailBean orderDetailBean;

    public void setData(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        // getView is null before the view is created and after it is destroyed; then the order is
        // only stored.
        if (getView() != null) {
            showData(getView());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers setData arriving first, and shows the kept order again when the view is
        // recreated.
        if (orderDetailBean != null) {
            showData(view);
        }
    }

    /**
     * Called only with orderDetailBean set and a view inflated from getLayoutId.
     */
    protected abstract void showData(View view);

    /**
     * Left empty: these pages inject nothing and load nothing themselves; all data comes through
     * setData.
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

    @Override
    protected void processClick(View v) {

    }
}
