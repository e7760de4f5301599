package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.ContactInfoAdapter;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.ui.base.BasePresenter;

/**
 * Lists the order's contacts. setData may come before the views exist; the order is kept and
 * shown once they do.
 */
public class ContactInfoFragment extends BaseFragment<BasePresenter> {

    private OrderDetailBean orderDetailBean;

    public ContactInfoFragment() {
        // Required empty public constructor
    }

    public static ContactInfoFragment newInstance() {
        return new ContactInfoFragment();
    }

    public void setData(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        if (getView() != null) {
            showData(getView());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (orderDetailBean != null) {
            showData(view);
        }
    }

    private void showData(View view) {
        ((ListView) view.findViewById(R.id.lv_contact)).setAdapter(new ContactInfoAdapter(getActivity(), orderDetailBean.others));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_info;
    }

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
