/*
 * Shows one customer's personal details read from an OrderDetailBean: two ID card images and
 * thirteen text fields. The views arrive through the @Bind fields, which
 * CustomSelfInfoFragment$$ViewBinder fills, and setData then writes into them, so it may only run
 * while those views are bound. Coded values such as education, marital status, nation and address
 * parts pass through SplitUitl.getCodeNameL2 before display, while the rest are shown as they
 * stand. The hosting Context becomes the interaction listener when it implements
 * OnFragmentInteractionListener, from onAttach until onDetach.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.utils.SplitUitl;

/**
 * Shows the customer's own information. Hosts may implement
 * {@link CustomSelfInfoFragment.OnFragmentInteractionListener}
 * to handle interaction events.
 * Use the {@link CustomSelfInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CustomSelfInfoFragment extends BaseFragment {
    /**
     * These Bundle keys are shared by newInstance(String, String), which writes them, and
     * onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Bind(R.id.IdCardImg_F)
    ImageView IdCardImg_F;
    @Bind(R.id.IdCardImg_B)
    ImageView IdCardImg_B;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.IdCard)
    TextView IdCard;
    @Bind(R.id.education)
    TextView education;
    @Bind(R.id.marriageStatus)
    TextView marriageStatus;
    @Bind(R.id.nation)
    TextView nation;
    @Bind(R.id.QQ)
    TextView QQ;
    @Bind(R.id.weChat)
    TextView weChat;
    @Bind(R.id.homePhone)
    TextView homePhone;
    @Bind(R.id.Permanentaddress)
    TextView Permanentaddress;
    @Bind(R.id.CurrentAddress)
    TextView CurrentAddress;
    @Bind(R.id.first_entry_date)
    TextView firstEntryDate;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.bytel)
    TextView bytel;
    /**
     * Filled from the arguments in onCreate. They stay null when the fragment was created by the
     * no-argument newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements the listener
     * interface.
     */
    private OnFragmentInteractionListener mListener;

    public CustomSelfInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CustomSelfInfoFragment.
     */
    public static CustomSelfInfoFragment newInstance(String param1, String param2) {
        CustomSelfInfoFragment fragment = new CustomSelfInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, so getArguments() returns null in onCreate and mParam1 and mParam2 stay
     * null.
     */
    public static CustomSelfInfoFragment newInstance() {

        return new CustomSelfInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard covers fragments built without arguments, such as by the no-argument
        // newInstance or the public constructor.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Must be called after the views are bound, or each setText call throws NullPointerException.
     * Both images load through the app-wide image loader with the same flag and the same mode
     * string.
     */
    public void setData(OrderDetailBean bean) {
        MyApp.getApplication().getmImageLoader().loadImage(bean.idcard_front_url, IdCardImg_F, true, "MODE_BIG");
        MyApp.getApplication().getmImageLoader().loadImage(bean.idcard_reverse_url, IdCardImg_B, true, "MODE_BIG");
        name.setText(bean.cust_name);
        IdCard.setText(bean.idcard_no);
        education.setText(SplitUitl.getCodeNameL2(bean.education));
        firstEntryDate.setText(bean.first_entry_date);

        email.setText(bean.email);
        marriageStatus.setText(SplitUitl.getCodeNameL2(bean.mar_status));

        nation.setText(SplitUitl.getCodeNameL2(bean.nation));
        bytel.setText(bean.reserve_phoneno);
        QQ.setText(bean.qq);
        weChat.setText(bean.wechat);
        homePhone.setText(bean.home_mobile);
        // The address is the three code names joined with the raw town text, with no separator.
        // For example, code names A, B and C with town X display as ABCX.
        Permanentaddress.setText(SplitUitl.getCodeNameL2(bean.reg_prov)+SplitUitl.getCodeNameL2(bean.reg_city)+
                SplitUitl.getCodeNameL2(bean.reg_area)+ bean.reg_town);
        // Built the same way as the permanent address, but from the live_ fields.
        CurrentAddress.setText(SplitUitl.getCodeNameL2(bean.live_prov)+SplitUitl.getCodeNameL2(bean.live_city)+
                SplitUitl.getCodeNameL2(bean.live_area)+ bean.live_town);
    }

    /**
     * No-op, like the next three overrides. This fragment loads nothing itself and gets its data
     * only through setData.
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

    /**
     * Does nothing when no listener is attached, so a call made before onAttach or after onDetach
     * is dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null instead of causing a
        // failure.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding on to the detached host.
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_self_info;
    }

    /**
     * Can be implemented by activities that contain this fragment to
     * receive interaction events from it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
