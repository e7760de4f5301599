/*
 * Sets the contact list's adapter from the order's others field whenever OrderInfoFragment has
 * both the order and the view.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.view.View;
import android.widget.ListView;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.ContactInfoAdapter;

/**
 * Lists the order's contacts.
 */
public class ContactInfoFragment extends OrderInfoFragment {

    /**
     * The framework recreates fragments through a no-argument constructor, so it must stay public.
     */
    public ContactInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; the order arrives later through setData.
     */
    public static ContactInfoFragment newInstance() {
        return new ContactInfoFragment();
    }

    @Override
    protected void showData(View view) {
        ((ListView) view.findViewById(R.id.lv_contact)).setAdapter(new ContactInfoAdapter(getActivity(), orderDetailBean.others));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_info;
    }
}
