/*
 * Shows one loan order's supplementary-information page and lets the user finish its verification
 * steps and photo uploads. setData copies an OrderDetailBean into the labels, enables only the
 * rows whose state is "0" and rebuilds the image grid; until it runs, orderDetailBean is null and
 * processClick ignores every click. Clicks either open another activity with the order's
 * apply_loan_key or hand off to the presenter, and the View-interface methods setFinish*, addImg
 * and deleteImg update the stored bean and the grid when results come in. Photos go through
 * showSelectTypeDlg, the camera permission check, takePhoto, onActivityResult, compression and
 * finally mPresenter.uploadAddInfo. initEventAndData must run before setData, because it creates
 * the adapter and the list that setData and isShowYHK use.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.brivenor.commonlibrary.utils.BitmapUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.commonlibrary.utils.interfaces.DialogInterface;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.AddInfoImgAdapter;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.album.AlbumActivity;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity;
import com.brivenor.loanappy.ui.base.BaseFragment;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.utils.DataDictionaryUtil;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.utils.PathUtil;
import com.brivenor.loanappy.utils.SplitUitl;
import com.brivenor.loanappy.view.FullGridView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.shaohui.advancedluban.OnCompressListener;

/**
 * 上传
 */
public class ComplementInfoFragment extends BaseFragment<ComplementInfoPresenter> implements ComplementInfoContract.View {
    /**
     * Filled by the binder from fragment_complement_info. These fields are null before binding and
     * after unbind, so none may be touched outside the view's lifetime.
     */
    @Bind(R.id.gridView)
    FullGridView gridView;
    @Bind(R.id.createQRbtn)
    Button createQRbtn;
    @Bind(R.id.loanRemark_et)
    EditText loanRemark_et;
    @Bind(R.id.applyDate)
    TextView applyDate;
    @Bind(R.id.plain_tips)
    TextView plain_tips;
    @Bind(R.id.gjj_state)
    TextView gjj_state;
    @Bind(R.id.sb_state)
    TextView sb_state;
    @Bind(R.id.wy_state)
    TextView wy_state;
    @Bind(R.id.zxsq_state)
    TextView zxsq_state;
    @Bind(R.id.yys_state)
    TextView yys_state;
    @Bind(R.id.zhimafen_state)
    TextView zhimafen_state;
    @Bind(R.id.ds_state)
    TextView ds_state;
    /**
     * Shown only while the grid holds an image whose type code is GZLS; see isShowYHK.
     */
    @Bind(R.id.yhk_ll)
    LinearLayout yhk_ll;
    @Bind(R.id.yhk_et)
    EditText yhk_et;
    @Bind(R.id.zxsq_ll)
    RelativeLayout zxsq_ll;
    @Bind(R.id.yyssq_ll)
    RelativeLayout yyssq_ll;
    @Bind(R.id.wy_ll)
    RelativeLayout wy_ll;
    @Bind(R.id.sb_ll)
    RelativeLayout sb_ll;
    @Bind(R.id.gjj_ll)
    RelativeLayout gjj_ll;
    @Bind(R.id.zmfsq_ll)
    RelativeLayout zmfsq_ll;
    @Bind(R.id.ds_ll)
    RelativeLayout ds_ll;
    /**
     * setData makes it visible with the rejection reason; nothing here hides it again.
     */
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * setData can only make the three star markers visible, according to the loan code; nothing
     * here hides them.
     */
    @Bind(R.id.zxsq_star)
    TextView zxsqStar;
    @Bind(R.id.ds_star)
    TextView dsStar;
    @Bind(R.id.yys_star)
    TextView yysStar;
    @Bind(R.id.taobao_ll)
    RelativeLayout taobao_ll;
    @Bind(R.id.jindong_ll)
    RelativeLayout jindong_ll;
    @Bind(R.id.taobao_state)
    TextView taobao_state;
    @Bind(R.id.jindong_state)
    TextView jindong_state;
    /**
     * Cleared in onDetach; onButtonPressed forwards only while it is non-null.
     */
    private OnFragmentInteractionListener mListener;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Both are created in initEventAndData, and the adapter is constructed with datas_Imgs.
     * setData and deleteImg work on imgAdapter.datas, while isShowYHK and getPhotoSize read
     * datas_Imgs.
     */
    private AddInfoImgAdapter imgAdapter;
    private ArrayList<AddInfoImg4AdapterBean> datas_Imgs;
    private String orderState;
    private DialogUtil dialogUitl;

    /**
     * The order currently shown. It is null until setData, and setFinish* and deleteImg change it
     * in place, so later clicks and the album see the updated states.
     */
    private OrderDetailBean orderDetailBean;

    /**
     * The arguments bundle is empty; all data arrives later through setData.
     */
    public static ComplementInfoFragment newInstance() {
        ComplementInfoFragment fragment = new ComplementInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every case is guarded by orderDetailBean being set, so clicks before setData do nothing. Any
     * exception thrown while starting an activity or calling the presenter is printed and
     * swallowed.
     */
    @Override
    protected void processClick(View v) {
        try {
            if (orderDetailBean != null) {
                switch (v.getId()) {
                    case R.id.zxsq_ll:
                        // The credit flow gets the id card number as well as the order key.
                        CreditActivity.startActivity(mActivity, orderDetailBean.idcard_no, orderDetailBean.apply_loan_key);
                        break;
                    case R.id.ds_ll:
                        Intent ds_ll = new Intent(mActivity, AuthenticationActivity.class);
                        // AUTH_TYPE tells AuthenticationActivity which flow to run; each row
                        // passes its own number together with apply_loan_key.
                        ds_ll.putExtra("AUTH_TYPE", 7);
                        ds_ll.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
                        mActivity.start2Activity(ds_ll);
                        break;
                    case R.id.yyssq_ll:
                        // The presenter starts these three flows; it already holds the order from
                        // setOrderInfoBean.
                        mPresenter.toAuthYYS();
                        break;
                    case R.id.taobao_ll:
                        mPresenter.toAuthTaobao();
                        break;
                    case R.id.jindong_ll:
                        mPresenter.toAuthJindong();
                        break;
                    case R.id.gjj_ll:
                        Intent gjj_ll = new Intent(mActivity, AuthenticationActivity.class);
                        gjj_ll.putExtra("AUTH_TYPE", 6);
                        gjj_ll.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
                        mActivity.start2Activity(gjj_ll);
                        break;
                    case R.id.sb_ll:
                        Intent sb_ll = new Intent(mActivity, AuthenticationActivity.class);
                        sb_ll.putExtra("AUTH_TYPE", 5);
                        sb_ll.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
                        mActivity.start2Activity(sb_ll);
                        break;
                    case R.id.wy_ll:
                        Intent wy_ll = new Intent(mActivity, AuthenticationActivity.class);
                        wy_ll.putExtra("AUTH_TYPE", 4);
                        wy_ll.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
                        mActivity.start2Activity(wy_ll);
                        break;
                    case R.id.zmfsq_ll:
                        Intent intentzmfsq_ll = new Intent(mActivity, AuthenticationActivity.class);
                        intentzmfsq_ll.putExtra("AUTH_TYPE", 1);
                        intentzmfsq_ll.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
                        mActivity.start2Activity(intentzmfsq_ll);
                        break;
                    case R.id.createQRbtn:
                        // Submission asks for confirmation first. sure re-checks the order because
                        // it runs later, and it reads the remark text only at that moment.
                        dialog_giveUp.promptDlg("确定提交该贷款申请吗？", "提示", "确定", "取消", false, new DialogInterface() {
                            @Override
                            public void sure(Object object) {
                                dialog_giveUp.promptDlgdismiss();
                                if (orderDetailBean != null) {
                                    mPresenter.upToApply(loanRemark_et.getText().toString(), orderDetailBean.apply_loan_key);
                                }
                            }

                            @Override
                            public void cancel(Object object) {
                                dialog_giveUp.promptDlgdismiss();
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

        } catch (
                Exception e
                )

        {
            e.printStackTrace();
        }

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Copies the infoTypes string array into a new list in resource order; showSelectTypeDlg maps
     * a dialog index straight back into this list.
     */
    public ArrayList<String> getInfoTypes() {
        String[] stss = getActivity().getResources().getStringArray(R.array.infoTypes);
        ArrayList<String> datas = new ArrayList<>();
        for (String d : stss) {
            datas.add(d);
        }
        return datas;
    }

    /**
     * Starts authentication with AUTH_TYPE 2 for the current order. Precondition: setData has run,
     * since orderDetailBean is read without a null check.
     */
    public void toAuthentication() {
        Intent intent = new Intent(mActivity, AuthenticationActivity.class);
        intent.putExtra("AUTH_TYPE", 2);
        intent.putExtra("apply_loan_key", orderDetailBean.apply_loan_key);
        mActivity.start2Activity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置数据
     *
     * @param orderDetailBean
     */
    public void setData(OrderDetailBean orderDetailBean) {
        // A null bean is ignored and leaves the page as it was. Otherwise the presenter gets the
        // bean before any view is changed.
        if (orderDetailBean != null) {
            mPresenter.setOrderInfoBean(orderDetailBean);
            // The stars depend on the first-level code of loan_type. "701" or "801" shows all
            // three, and an empty code or one in mXunHuanDaiArray shows the yys and ds stars. For
            // example "5601" matches the array and shows two stars, while zxsqStar keeps whatever
            // visibility it already had.
            String code = SplitUitl.getCodeNameL1(orderDetailBean.loan_type);
            if (code.equals("701") || code.equals("801")) {
                yysStar.setVisibility(View.VISIBLE);
                dsStar.setVisibility(View.VISIBLE);
                zxsqStar.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mXunHuanDaiArray.length; i++) {
                if (mXunHuanDaiArray[i].equals(code) || code.equals("")) {
                    yysStar.setVisibility(View.VISIBLE);
                    dsStar.setVisibility(View.VISIBLE);
                }
            }
            // Each row is enabled only while its state is "0", so a finished or unknown state
            // leaves it disabled. The + "" turns tb_state and jd_state into strings before the
            // comparison.
            zxsq_ll.setEnabled("0".equals(orderDetailBean.credit_auth_state));
            gjj_ll.setEnabled("0".equals(orderDetailBean.fund_state));
            sb_ll.setEnabled("0".equals(orderDetailBean.social_state));
            wy_ll.setEnabled("0".equals(orderDetailBean.bank_water_state));
            zmfsq_ll.setEnabled("0".equals(orderDetailBean.zhima_state));
            ds_ll.setEnabled("0".equals(orderDetailBean.ds_state));
            taobao_ll.setEnabled("0".equals(orderDetailBean.tb_state + ""));
            jindong_ll.setEnabled("0".equals(orderDetailBean.jd_state + ""));
            // A rejection reason is shown only when audit_status is "6" and audit_result is not
            // empty.
            if ("6".equals(orderDetailBean.audit_status)) {
                if (!TextUtils.isEmpty(orderDetailBean.audit_result)) {
                    tips.setVisibility(View.VISIBLE);
                    tips.setText("驳回原因:" + orderDetailBean.audit_result);
                }
            }
            // Stored only after the rows are set up; from here on, clicks and the setFinish*
            // methods use it.
            this.orderDetailBean = orderDetailBean;
            applyDate.setText(orderDetailBean.insert_date);

            // A null or empty state leaves the label's previous text and colour in place; see
            // setState.
            setState(zxsq_state, orderDetailBean.credit_auth_state);
            setState(yys_state, orderDetailBean.operator_state);
            setState(taobao_state, orderDetailBean.tb_state + "");
            setState(jindong_state, orderDetailBean.jd_state + "");
            setState(ds_state, orderDetailBean.ds_state + "");
            setState(zhimafen_state, orderDetailBean.zhima_state);
            setState(gjj_state, orderDetailBean.fund_state);
            setState(sb_state, orderDetailBean.social_state);
            setState(wy_state, orderDetailBean.bank_water_state);
            setState(ds_state, orderDetailBean.ds_state + "");
            plain_tips.setText("需要材料:" + orderDetailBean.require_memo);
            // The remark and the card number are filled from the bean only when the field is
            // empty, so text the user has typed survives a later setData.
            if (TextUtils.isEmpty(loanRemark_et.getText().toString())) {
                loanRemark_et.setText(orderDetailBean.loan_memo);
            }
            if (TextUtils.isEmpty(yhk_et.getText().toString())) {
                yhk_et.setText(orderDetailBean.bank_water_cardno);
            }
            // The grid is rebuilt from the bean's images on every call; a null or empty list
            // empties it. Items are cleared only if the adapter already has some, and only that
            // case sets isScrollToBottom, so the first load does not scroll.
            if (imgAdapter.datas != null && imgAdapter.datas.size() > 0) {
                imgAdapter.datas.clear();
                imgAdapter.notifyDataSetChanged();
                isScrollToBottom = true;
            }
            // Each image becomes a grid item: typeCode comes from the first-level part of
            // image_type, title from the second-level part, and contractNo from the order key.
            if (orderDetailBean.images != null && orderDetailBean.images.size() > 0) {
                for (OrderDetailBean.ImageBean imb : orderDetailBean.images) {
                    AddInfoImg4AdapterBean aib = new AddInfoImg4AdapterBean();
                    aib.id = imb.id;
                    aib.typeCode = SplitUitl.getCodeNameL1(imb.image_type);
                    aib.imgAddr = imb.image_url;
                    aib.contractNo = orderDetailBean.apply_loan_key;
                    aib.title = SplitUitl.getCodeNameL2(imb.image_type);
                    imgAdapter.addItem(aib);
                }
                // post defers the scroll until the grid has handled the new items.
                if (isScrollToBottom) {
                    gridView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottom();
                        }
                    });
                }
            }
            // Recomputed here because the grid contents have just changed.
            isShowYHK();
        }
    }


    /**
     * 是否显示银行卡流水上传
     */
    @Override
    public boolean isShowYHK() {
        // Resets the flag, then returns true and shows yhk_ll at the first item in datas_Imgs
        // whose typeCode reduces to GZLS. With no such item, or an empty list, yhk_ll is hidden
        // and false is returned. datas_Imgs must already exist, so initEventAndData has to have
        // run.
        isShowYHK = false;

        for (AddInfoImg4AdapterBean adi : datas_Imgs) {
            if (SplitUitl.getCodeNameL1(adi.typeCode).equals("GZLS")) {
                isShowYHK = true;
                setShowYHK();
                return isShowYHK;
            }
        }
        setShowYHK();
        return isShowYHK;
    }

    @Override
    public String getYHK() {
        return yhk_et.getEditableText().toString();
    }

    @Override
    public void setFinishZX() {
        // Marks the credit step done in the stored bean and relabels it. The row's enabled state
        // is not changed here, only in setData. With no order loaded yet, the exception is printed
        // and ignored.
        try {
            orderDetailBean.credit_auth_state = "1";
            setState(zxsq_state, orderDetailBean.credit_auth_state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setUnfinishedYYS() {
        // The only setter that moves a state back to "0", here for the yys step. Like the others,
        // it updates the bean and the label but not the row's enabled state.
        try {
            orderDetailBean.operator_state = "0";
            setState(yys_state, orderDetailBean.operator_state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setFinishYYS() {
        try {
            orderDetailBean.operator_state = "1";
            setState(yys_state, orderDetailBean.operator_state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setFinishZMF() {
        try {
            orderDetailBean.zhima_state = "1";
            setState(zhimafen_state, orderDetailBean.zhima_state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setFinishWY() {
        try {
            orderDetailBean.bank_water_state = "1";
            setState(wy_state, orderDetailBean.bank_water_state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFinishSB() {
        try {
            orderDetailBean.social_state = "1";
            setState(sb_state, orderDetailBean.social_state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFinishGJJ() {
        try {
            orderDetailBean.fund_state = "1";
            setState(gjj_state, orderDetailBean.fund_state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getPhotoSize() {
        // Returns 0 before initEventAndData has created the list.
        return datas_Imgs == null ? 0 : datas_Imgs.size();
    }

    @Override
    public OrderDetailBean getOrderDetail() {
        return orderDetailBean;
    }

    /**
     * Cached result of the last isShowYHK call, read by setShowYHK.
     */
    private boolean isShowYHK = false;
    /**
     * Nothing here resets it, so once one reload has set it, every later reload with images posts
     * a scroll.
     */
    private boolean isScrollToBottom = false;


    @Override
    public void scrollToBottom() {
    }

    /**
     * Applies the cached flag without recomputing it, so isShowYHK has to be called whenever the
     * grid changes.
     */
    public void setShowYHK() {
        yhk_ll.setVisibility(isShowYHK ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps a state string to a label. "1" gives the completed text in black, any other non-empty
     * value such as "0" or "2" gives the unfinished text in gray, and null or empty changes
     * nothing. The fragment must be attached, since the colours come from getActivity().
     */
    public void setState(TextView tv, String status) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("1")) {
                tv.setText("已完成");
                tv.setTextColor(getActivity().getResources().getColor(R.color.black_000));
            } else {
                tv.setText("未完成");
                tv.setTextColor(getActivity().getResources().getColor(R.color.gray_797979));
            }
        }

    }

    /**
     * Implemented by a host that wants the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        // The layout whose views the binder looks up.
        return R.layout.fragment_complement_info;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(ComplementInfoFragment.this);
    }

    @Override
    protected void initEventAndData() {

        orderState = mActivity.getIntent().getStringExtra("orderState");

        // Created here, before setData can run, because setData, isShowYHK and deleteImg all use
        // them.
        datas_Imgs = new ArrayList<>();
        imgAdapter = new AddInfoImgAdapter(mActivity, datas_Imgs, getActivity().getResources().getStringArray(R.array.infoTypes));
        gridView.setAdapter(imgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AlbumActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("order", orderDetailBean);
                mBundle.putString("loanRemark", loanRemark_et.getText().toString());
                mBundle.putString("type",
                        getResources().getStringArray(R.array.infoTypesCode)[position]);
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });

        // Deletion asks first and then only tells the presenter; the grid itself is changed in
        // deleteImg(String).
        imgAdapter.setDeleteOnclickInterface(new AddInfoImgAdapter.DeleteOnclickInterface() {
            @Override
            public void deleteImg(final AddInfoImg4AdapterBean item) {
                dialog_giveUp.promptDlg("确定删除吗？", "提示", "确定", "取消", false, new DialogInterface() {
                    @Override
                    public void sure(Object object) {
                        dialog_giveUp.promptDlgdismiss();
                        mPresenter.deleteOrderInfoImg(item);
                    }

                    @Override
                    public void cancel(Object object) {
                        dialog_giveUp.promptDlgdismiss();
                    }
                });
            }
        });

        // Every id in processClick's switch appears in this list, so a new clickable row needs an
        // entry in both places.
        EventHelper.click(this,
                createQRbtn,
                zxsq_ll,
                yyssq_ll,
                zmfsq_ll,
                gjj_ll,
                sb_ll,
                wy_ll,
                ds_ll,
                taobao_ll,
                jindong_ll
        );

        // dialog_giveUp backs the submit and delete confirmations.
        dialog_giveUp = new DialogUtil(mActivity);
        dialog_delete = new DialogUtil(mActivity);
    }

    @Override
    protected void lazyLoadData() {

    }

    private DialogUtil dialog_giveUp;
    private DialogUtil dialog_delete;

    //启动相机
    public static final int TAKE_PHOTO = 1;
    /**
     * The label picked in the type dialog; it becomes the uploaded item's title and, through
     * DataDictionaryUtil, its typeCode.
     */
    private String currentUpImgType = "";
    private ArrayList<String> upImgTypeStrs;

    public void showSelectTypeDlg() {
        // The dialog and its list are built once and reused. Picking an item stores its label,
        // then asks for camera and storage permission and takes the photo only if both are
        // granted. The toast appears right after the check starts, not after the user answers.
        if (dialogUitl == null) {
            dialogUitl = new DialogUtil(getActivity());
            upImgTypeStrs = getInfoTypes();
            dialogUitl.selectAddInfoTypeDlg(upImgTypeStrs, null, new DialogInterface() {
                @Override
                public void sure(Object object) {
                    currentUpImgType = upImgTypeStrs.get((int) object);
                    new TedPermission(MyApp.mContext)
                            .setRationaleMessage("我们需要使用您设备上的相机以完成拍照。\n当 Android 系统请求将相机权限授予 " + mActivity.getResources().getString(R.string.app_name) + " 时，请选择『允许』。")
                            .setDeniedMessage("如果您不对 " + mActivity.getResources().getString(R.string.app_name) + "授予相机权限，您将不能完成拍照。")
                            .setRationaleConfirmText("确定")
                            .setDeniedCloseButtonText("关闭")
                            .setGotoSettingButtonText("设定")
                            .setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    takePhoto();
                                }

                                @Override
                                public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                }
                            })
                            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                    ToastUtil.showToast(currentUpImgType);
                }

                @Override
                public void cancel(Object object) {

                }
            });
        }
        dialogUitl.showSelectAddInfoTypeDlg();

    }

    private File outputImage;
    private Uri imageUri;

    public void takePhoto() {
        // Clearing the path first means a failed file creation leaves it null, and
        // onActivityResult then falls back to other sources.
        outputImage = null;
        mCurrentPhotoPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {//公有目录，多个应用可共用
            // The file goes in the external storage root and is named with the current time in
            // milliseconds, so each photo gets a new name.
            outputImage = new File(Environment.getExternalStorageDirectory(), "zhph_upAddInfo" + System.currentTimeMillis() + ".jpg");
        }
        try {
            // An existing file is replaced and the parent is created if missing; any IOException
            // is only printed.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            if (!outputImage.getParentFile().exists()) {
                outputImage.getParentFile().mkdir();
            }
            outputImage.createNewFile();
            mCurrentPhotoPath = outputImage.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(outputImage);
        } else {//android 7.0
            imageUri = FileProvider.getUriForFile(mActivity, "com.brivenor.loanappy.fileProvider", outputImage);
        }
        Intent intent = new Intent();
        // Lets the camera app read the content Uri; the camera writes the photo to EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Started from the activity, so the result is delivered to the activity's onActivityResult
        // under TAKE_PHOTO.
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    private String mCurrentPhotoPath;

    /**
     * Creates an empty JPEG with a unique name in the app's own external pictures folder, prefixed
     * with a yyyyMMdd_HHmmss timestamp. It records the path in mCurrentPhotoPath and toasts that
     * path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        ToastUtil.showToast("测试，获取文件路径：" + mCurrentPhotoPath);
        return image;
    }

    /**
     * Loan codes that make setData show the yys and ds stars.
     */
    private String[] mXunHuanDaiArray = new String[]{"5501", "5601", "5801", "6301", "6501", "6601"};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only TAKE_PHOTO with RESULT_OK and a loaded order; every other result is
        // ignored.
        switch (requestCode) {
            case TAKE_PHOTO:
                try {
                    if (orderDetailBean != null && resultCode == Activity.RESULT_OK) {
                        final AddInfoImg4AdapterBean itemBeam = new AddInfoImg4AdapterBean();
                        // The photo path is the first non-empty one of mCurrentPhotoPath, the path
                        // resolved from imageUri, and outputImage's path. If all three are empty,
                        // the app settings page opens and nothing is uploaded.
                        itemBeam.imgAddr = mCurrentPhotoPath;
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            itemBeam.imgAddr = PathUtil.getRealFilePath(MyApp.getApplication(), imageUri);
                        }
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            itemBeam.imgAddr = outputImage.getAbsolutePath();
                        }
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mActivity.getPackageName(), null));
                            startActivity(intent);
                            ToastUtil.showToast("请设置文件权限");
                            return;
                        }
                        itemBeam.title = currentUpImgType;
                        // typeCode is looked up from the chosen label, so it depends on the label
                        // text matching DataDictionaryUtil's table.
                        itemBeam.typeCode = DataDictionaryUtil.getUploadImgTypeByStr(itemBeam.title);
                        // The image is compressed first and only the compressed file's path is
                        // uploaded. The order key and customer number are read when compression
                        // succeeds.
                        BitmapUtil.luBanCompress(new File(itemBeam.imgAddr), new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                itemBeam.imgAddr = file.getAbsolutePath();
                                mPresenter.uploadAddInfo(itemBeam, loanRemark_et.getText().toString(), orderDetailBean.apply_loan_key, orderDetailBean.cust_no);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast("上传失败");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default: {

            }

        }
    }

    @Override
    public void deleteImg(String imgID) {
        // Removes the first grid item with this id, then the matching image from the stored order.
        // An item whose id is null makes equals throw, which ends the method with the exception
        // printed.
        AddInfoImg4AdapterBean detelte_img = null;
        try {
            for (AddInfoImg4AdapterBean imgbean : imgAdapter.datas) {
                if (imgbean.id.equals(imgID)) {
                    detelte_img = imgbean;
                    break;
                }
            }
            if (detelte_img != null) {
                imgAdapter.deleteItem(detelte_img);
            }
            // The order that the album is handed drops it too.
            for (OrderDetailBean.ImageBean imb : orderDetailBean.images) {
                if (imgID.equals(imb.id)) {
                    // Breaking straight after remove stops the for-each from advancing over a list
                    // it has just changed.
                    orderDetailBean.images.remove(imb);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addImg(AddInfoImg4AdapterBean imgs) {
        // Appends a single item; neither the yhk_ll visibility nor the order's image list is
        // updated here.
        imgAdapter.addItem(imgs);
    }
}
