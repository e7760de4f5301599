/*
 * Sends the album screen's network requests through AddCustomInfoApi and routes the answers back
 * to the view and host activity. An upload builds a multipart body from the image list plus a JSON
 * part holding the loan key and customer number, while a deletion posts the JSON text of the ids
 * and loan key. Both subscribe through HttpSubscriber and register the Subscription with
 * mRxManager. Both cast mActivity to AlbumActivity to reach its dialog, so the presenter must be
 * attached to an AlbumActivity before either call.
 */
package com.brivenor.loanappy.ui.album;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.components.retrofit.UploadFileRequestBody;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;
import com.brivenor.loanappy.utils.RetrofitUtil;
import com.brivenor.loanappy.view.UpImgProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class AlbumPresenter extends BasePresenter<AlbumContract.View> implements AlbumContract.Presenter {
    AddCustomInfoApi  addCustomInfoApi;
    private UpImgProgressView upImgProgressView;
    /**
     * Created along with the presenter, so it binds to the Looper of the constructing thread, and
     * posted runnables run on that thread.
     */
    private  Handler handler=new Handler();
    @Inject
    public AlbumPresenter(AddCustomInfoApi addCustomInfoApi){
        this.addCustomInfoApi=addCustomInfoApi;
    }

   
    @Override
    public void uploadAddInfo(final List<AddInfoImg4AdapterBean> upImgFiles, String mLoanRemarks, String pid, String custNo) {
        // If put throws, the exception is only printed and the request still goes out with
        // whichever keys were already set.
        JSONObject obj=new JSONObject();
        try {
            obj.put("apply_loan_key",pid);
            obj.put("cust_no",custNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
           RequestBody body = RetrofitUtil.createUpImgInfoBody3("imageFile", obj,upImgFiles, new UploadFileRequestBody.ProgressListener() {
            @Override
            public void onProgress(long hasWrittenLen, final long totalLen, final boolean hasFinish) {
                 handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (hasFinish){
                        }
                    }
                },300);

               // Percentage example: 512 of 2048 bytes written gives (int)(0.25 * 100) = 25.
               // Because the division is in float, a zero totalLen gives NaN or infinity instead
               // of an exception.
               Log.i("Pick","hasWrittenLen:"+hasWrittenLen+",totalLen:"+totalLen+",hasFinish:"+hasFinish+(int)(hasWrittenLen*1.0f/totalLen*100));
            }
        });
           Subscription subscription =addCustomInfoApi.upLoadAddInfo2Imgs(body)
                .subscribe(new HttpSubscriber(mView, mActivity, new HttpObserverInterface<ArrayList<OrderDetailBean.ImageBean>>() {
                    @Override
                    public void onSuccess(HttpResult<ArrayList<OrderDetailBean.ImageBean>> httpResult) {
                        try {
                            ToastUtil.showToast("上传成功");
                            // The view is updated before the dialog is dismissed; if changeView
                            // throws, the catch shows the failure toast and still dismisses the
                            // dialog.
                            uploadSucess( httpResult);
                            ((AlbumActivity)mActivity).mDialog.dismiss();
                        }catch (Exception e){
                            ToastUtil.showToast("上传失败");
                            ((AlbumActivity)mActivity).mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                     @Override
                     public void onFail() {
                         ((AlbumActivity)mActivity).mDialog.dismiss();
                     }
                 }));
           mRxManager.add(subscription);
    }


    @Override
    public void uploadSucess( HttpResult<ArrayList<OrderDetailBean.ImageBean>> httpResult) {
        // Only forwards the result to the view; uploadAddInfo calls this from its success
        // callback.
        mView.changeView(httpResult);

    }

    @Override
    public void deleteImages(String ids, String pid) {
        // ids may be empty but not null, and pid must be non-empty; otherwise no request is
        // sent and only a toast is shown.
        if (ids !=null&& !TextUtils.isEmpty(pid)){
            JSONObject obj=new JSONObject();
            try {
                obj.put("ids",ids);
                obj.put("apply_loan_key",pid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((AlbumActivity)mActivity).mDialog.show();
            ((AlbumActivity)mActivity).isUploading=false;
            // The request body is the JSON text of obj, carrying the ids string and the loan key.
            Subscription  subscription = addCustomInfoApi.delImageByIds(obj.toString())
                    .subscribe(new HttpSubscriber(mView,mActivity,new HttpObserverInterface(){

                        @Override
                        public void onSuccess(HttpResult httpResult) {
                            ((AlbumActivity)mActivity).mDialog.dismiss();
                            ToastUtil.showToast("删除成功");
                            // The view is told only after the dialog closes and the toast shows;
                            // on failure the dialog is dismissed and nothing else happens.
                            mView.deleteSucess();
                        }

                        @Override
                        public void onFail() {
                            ((AlbumActivity)mActivity).mDialog.dismiss();

                        }
                    }));
            mRxManager.add(subscription);
        }else{
            // Reached when ids is null or when pid is null or empty; this branch never shows the
            // dialog.
            ToastUtil.showToast("订单信息不完整");
        }
    }
}
