/*
 * Runs the screen that collects extra loan-application material: it uploads and deletes document
 * images, submits the application, checks the carrier report state and launches MoxieSDK
 * authorization flows. Each server call goes through addCustomInfoApi, is wrapped in an
 * HttpSubscriber bound to mView and mActivity, and is registered with mRxManager. Completion
 * events from other screens arrive on the AddInfo_SQ_MSG channel and mark items finished on the
 * view. The toAuth methods read orderDetailBean, so setOrderInfoBean must be called before them.
 * Upload progress is shown in one lazily built dialog that later uploads reuse.
 */
package com.brivenor.loanappy.ui.addCustomInfoFragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.moxie.client.manager.MoxieCallBack;
import com.moxie.client.manager.MoxieCallBackData;
import com.moxie.client.manager.MoxieContext;
import com.moxie.client.manager.MoxieSDK;
import com.moxie.client.model.MxParam;
import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.components.retrofit.UploadFileRequestBody;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;
import com.brivenor.loanappy.utils.RetrofitUtil;
import com.brivenor.loanappy.utils.SplitUitl;
import com.brivenor.loanappy.view.UpImgProgressView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ComplementInfoPresenter extends BasePresenter<ComplementInfoContract.View>
        implements ComplementInfoContract.Presenter {
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the presenter; upload progress reaches the dialog through it.
     */
    private Handler handler = new Handler();
    /**
     * Built on the first setProDialog call and kept afterwards, so hideProDialog only dismisses it
     * and the next upload shows the same instance.
     */
    private AlertDialog mDialog;
    private UpImgProgressView upImgProgressView;
    public static final String AddInfo_SQ_MSG = "AddInfo_SQ_MSG";
    /**
     * The six keys below are payloads sent on the AddInfo_SQ_MSG channel; init maps each one to a
     * single setFinish call on the view.
     */
    public static final String AddInfo_SQ_ZX = "AddInfo_SQ_ZX";//征信报告是否生成完成
    public static final String AddInfo_SQ_YYS = "AddInfo_SQ_YYS";//运营商认证是否完成
    public static final String AddInfo_SQ_ZFM = "AddInfo_SQ_ZFM";//芝麻分认证是否完成
    public static final String AddInfo_SQ_WY = "AddInfo_SQ_WY";//网银认证是否完成
    public static final String AddInfo_SQ_SB = "AddInfo_SQ_SB";//社保认证是否完成
    public static final String AddInfo_SQ_GJJ = "AddInfo_SQ_GJJ";//公积金认证是否完成

    public OrderDetailBean orderDetailBean;

    @Inject
    public ComplementInfoPresenter(AddCustomInfoApi addCustomInfoApi) {
        this.addCustomInfoApi = addCustomInfoApi;
        init();
    }

    AddCustomInfoApi addCustomInfoApi;

    /**
     * Called from the constructor, so the listener is registered as soon as the presenter exists.
     * A payload matching none of the six keys is ignored. The view is looked up when a message
     * arrives, so it must be attached by then.
     */
    public void init() {
        mRxManager.on(AddInfo_SQ_MSG, new Action1<String>() {
            @Override
            public void call(String s) {
                if (AddInfo_SQ_ZX.equals(s)) {
                    mView.setFinishZX();
                } else if (AddInfo_SQ_YYS.equals(s)) {
                    mView.setFinishYYS();
                } else if (AddInfo_SQ_ZFM.equals(s)) {
                    mView.setFinishZMF();
                } else if (AddInfo_SQ_WY.equals(s)) {
                    mView.setFinishWY();
                } else if (AddInfo_SQ_SB.equals(s)) {
                    mView.setFinishSB();
                } else if (AddInfo_SQ_GJJ.equals(s)) {
                    mView.setFinishGJJ();
                }
            }
        });
    }

    @Override
    public void uploadAddInfo(final AddInfoImg4AdapterBean imgs, String loanRemark, final String pid, String cust_no) {
        // A JSONException here is only printed, and the upload still goes ahead with whatever keys
        // were put before it.
        JSONObject params = new JSONObject();
        try {
            params.put("apply_loan_key", pid);
            params.put("cust_no", cust_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shows the dialog at 0% before the request body is built, so it is visible before the
        // first progress callback.
        setProDialog(0);

        RequestBody requestBody = RetrofitUtil.createUpImgInfoBody2("imageFile", params,
                imgs, new UploadFileRequestBody.ProgressListener() {
                    @Override
                    public void onProgress(final long hasWrittenLen, final long totalLen, final boolean hasFinish) {
                        // Progress callbacks are moved onto the handler with a 300 ms delay before
                        // touching the dialog. The percentage is written over total times 100,
                        // cast to int, so 512 of 2048 bytes gives 25. With a total of 0, float
                        // division gives NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (hasFinish) {
                                    hideProDialog();
                                } else {
                                    setProDialog((int) (hasWrittenLen * 1.0f / totalLen * 100));
                                }
                            }
                        }, 300);
                        LogUtil.i("hasWrittenLen:" + hasWrittenLen + ",totalLen:" + totalLen + ",hasFinish:" + hasFinish + (int) (hasWrittenLen * 1.0f / totalLen * 100));
                    }
                });


        Subscription subscription = addCustomInfoApi.upLoadAddInfo2Imgs(requestBody)
                .subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface<ArrayList<OrderDetailBean.ImageBean>>() {
                    @Override
                    public void onSuccess(HttpResult<ArrayList<OrderDetailBean.ImageBean>> httpResult) {
                        // Only the first image in the returned list is used. An empty list or null
                        // data throws inside the try, and the user sees the failure toast instead.
                        try {
                            hideProDialog();
                            imgs.id = httpResult.getData().get(0).id;
                            imgs.imgAddr = httpResult.getData().get(0).image_url;
                            // The server's image_type is split into a code and a display title by
                            // the two SplitUitl helpers, and both are stored on the adapter bean.
                            imgs.typeCode = SplitUitl.getCodeNameL1(httpResult.getData().get(0).image_type);
                            imgs.title = SplitUitl.getCodeNameL2(httpResult.getData().get(0).image_type);
                            imgs.contractNo = pid;
                            mView.addImg(imgs);
                            ToastUtil.showToast("上传成功");
                            // The boolean result is ignored here. The call is made for its effect
                            // on the view after the image list has changed.
                            mView.isShowYHK();
                            mView.dismissDialog();
                            mView.scrollToBottom();
                        } catch (Exception e) {
                            ToastUtil.showToast("上传失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        // Progress updates still pending would show the dialog again.
                        handler.removeCallbacksAndMessages(null);
                        hideProDialog();
                    }
                }));
        mRxManager.add(subscription);
    }

    /**
     * The first call builds a non-cancelable dialog around a new UpImgProgressView. Later calls
     * only update the progress and show it again, so the dialog survives being dismissed between
     * uploads.
     */
    public void setProDialog(int progress) {
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mActivity, R.style.FullHeightDialog).create();
            upImgProgressView = new UpImgProgressView(mActivity);
            // show comes before setContentView because an AlertDialog installs its own layout when
            // it is first shown, which would replace a view set earlier.
            mDialog.show();
            mDialog.setCancelable(false);
            mDialog.setContentView(upImgProgressView);
            upImgProgressView.setProgress(progress);
        } else {
            upImgProgressView.setProgress(progress);
            mDialog.show();
        }
    }

    /**
     * Exceptions from dismiss are caught and printed, so this can be called after the window has
     * gone.
     */
    public void hideProDialog() {
        try {
            if (mDialog != null) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteOrderInfoImg(final AddInfoImg4AdapterBean img) {
        // A missing image, order or apply_loan_key stops the request with an "incomplete order"
        // toast, and nothing is sent.
        if (img == null || mView.getOrderDetail() == null || TextUtils.isEmpty(mView.getOrderDetail().apply_loan_key)) {
            ToastUtil.showToast("订单信息不完整");
            return;
        }
        // The id is captured now so the success callback removes exactly the image that was sent,
        // even if img changes meanwhile.
        final String imgiID = img.id;

        JSONObject params = new JSONObject();
        try {
            params.put("id", img.id);
            params.put("apply_loan_key", mView.getOrderDetail().apply_loan_key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mView.showLoadDialog();
        Subscription subscription = addCustomInfoApi.delImageById(params.toString())
                .subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        mView.deleteImg(imgiID);
                        mView.dismissDialog();
                        ToastUtil.showToast("删除成功");
                        mView.isShowYHK();
                    }

                    @Override
                    public void onFail() {
                        mView.dismissDialog();
                    }
                }));
        mRxManager.add(subscription);
    }

    @Override
    public void upToApply(String remark, final String pid) {
        try {
            String yhk = mView.getYHK();
            if (!mView.isShowYHK() || (yhk != null && !TextUtils.isEmpty(yhk.trim()))) {

                if (TextUtils.isEmpty(pid)) {
                    ToastUtil.showToast("id不能为空");
                    return;
                }
                JSONObject params = new JSONObject();
                try {
                    params.put("apply_loan_key", pid);
                    params.put("loan_memo", remark);
                    params.put("bank_water_cardno", yhk);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mView.showLoadDialog();
                Subscription subscription = addCustomInfoApi.upToApply(params.toString()).subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        mView.dismissDialog();
                        ToastUtil.showToastLong(httpResult.getMessage(), R.drawable.icon_point);
                        // Posts pid on DeleteItemMsgKEY before the activity is finished, so
                        // listeners elsewhere can drop the submitted order.
                        mRxManager.post("DeleteItemMsgKEY", pid);

                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public void onFail() {
                        mView.dismissDialog();
                    }
                }));
                mRxManager.add(subscription);
            } else ToastUtil.showToast("请输入工资流水卡号");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void checkStateYYS() {
        JSONObject jsonObject = new JSONObject();
        // The order key comes from the view's order detail, not from orderDetailBean, and is sent
        // as a JSONObject rather than a string.
        String apply_loan_key = mView.getOrderDetail().apply_loan_key;
        try {
            jsonObject.put("apply_loan_key", apply_loan_key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a result code of 200 counts as a generated report. Any other code shows the server
        // message and marks YYS unfinished. A failed request shows the service error.
        Subscription subscription = addCustomInfoApi.getReportsState(jsonObject).subscribe(new Action1<HttpResult>() {
            @Override
            public void call(HttpResult result) {
                if (200 == result.getCode()) {
                    mActivity.toastNoNot("运营商认证报告已生成");
                } else {
                    mActivity.toastNoNot(result.getMessage());
                    mView.setUnfinishedYYS();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
                mActivity.toastNoNot(mActivity.getString(R.string.service_error));
            }
        });
        mRxManager.add(subscription);
    }


    @Override
    public void setOrderInfoBean(OrderDetailBean orderInfoBean) {
        this.orderDetailBean = orderInfoBean;

    }

    @Override
    public void toAuthYYS() {
        if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.apply_loan_key)) {
            MxParam mxParam = new MxParam();
            mxParam.setUserId(orderDetailBean.apply_loan_key);
            mxParam.setApiKey("MOXIE_API_KEY_PLACEHOLDER");

            String cardNo = orderDetailBean.idcard_no;
            String tel = orderDetailBean.mobile;
            String relName = orderDetailBean.cust_name;
            HashMap<String, String> extendParam = new HashMap<String, String>();
            extendParam.put("carrier_idcard", cardNo);
            extendParam.put("carrier_phone", tel);
            extendParam.put("carrier_name", relName);
            extendParam.put("carrier_editable", "NO");
            mxParam.setExtendParams(extendParam);
            mxParam.setFunction("carrier");
            goAuth(mxParam);
        } else {
            ToastUtil.showToast("请求数据异常，请刷新。");
        }
    }

    @Override
    public void toAuthTaobao() {
        if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.apply_loan_key)) {
            MxParam mxParam = new MxParam();
            mxParam.setUserId(orderDetailBean.apply_loan_key);
            mxParam.setApiKey("MOXIE_API_KEY_PLACEHOLDER");

            mxParam.setFunction("taobao");
            goAuth(mxParam);
        } else {
            ToastUtil.showToast("请求数据异常，请刷新。");
        }
    }

    @Override
    public void toAuthJindong() {
        if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.apply_loan_key)) {
            MxParam mxParam = new MxParam();
            mxParam.setUserId(orderDetailBean.apply_loan_key);
            mxParam.setApiKey("MOXIE_API_KEY_PLACEHOLDER");

            mxParam.setFunction("jingdong");
            goAuth(mxParam);
        } else {
            ToastUtil.showToast("请求数据异常，请刷新。");
        }
    }

    private static final String TAG = "MoxieSDK";

    /**
     * Launches MoxieSDK on mActivity and reports each callback code with a log line or a toast.
     * Only code 1 (collection succeeded) finishes the SDK context and returns true. A null payload
     * and all other codes return false. Code 1 picks its toast from the task type: email, bank or
     * any other.
     */
    public void goAuth(MxParam mxParam) {
        MoxieSDK.getInstance().start(mActivity, mxParam, new MoxieCallBack() {
            @Override
            public boolean callback(MoxieContext context, MoxieCallBackData callBackData) {
                if (callBackData != null) {
                    Log.d("BigdataFragment", "MoxieSDK Callback Data : " + callBackData.toString());
                    switch (callBackData.getCode()) {
                        case 2:
                            if (callBackData.isLoginDone()) {
                                Log.d(TAG, "任务已经登录成功，正在采集中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                            } else {
                                Log.d(TAG, "任务正在登录中，SDK退出后不会再回调任务状态，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                            }
                            break;
                        case -1:
                            Log.d(TAG, "任务未开始");
                            break;
                        case 0:
                            Toast.makeText(mActivity, "导入失败", Toast.LENGTH_SHORT).show();
                            break;
                        case -2:// 平台方服务问题
                            Toast.makeText(mActivity, "导入失败(平台方服务问题)", Toast.LENGTH_SHORT).show();
                            break;
                        case -3:// 魔蝎数据服务异常
                            Toast.makeText(mActivity, "导入失败(魔蝎数据服务异常)", Toast.LENGTH_SHORT).show();
                            break;
                        case -4:
                            Toast.makeText(mActivity, "导入失败(" + callBackData.getMessage() + ")", Toast.LENGTH_SHORT).show();
                            break;
                        case 1:// 任务采集成功
                            Log.d(TAG, "任务采集成功，任务最终状态会从服务端回调，建议轮询APP服务端接口查询任务/业务最新状态");
                            switch (callBackData.getTaskType()) {
                                case "email":
                                    Toast.makeText(mActivity, "邮箱导入成功", Toast.LENGTH_SHORT).show();
                                    break;
                                case "bank":
                                    Toast.makeText(mActivity, "网银导入成功", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(mActivity, "导入成功", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            context.finish();
                            return true;

                    }

                }
                return false;
            }

        });
    }
}
