/*
 * Shows a product's type, term and amount with a QR code, all taken from intent extras set by
 * startActicity, and lets the user long-press the card to save it as an image. initEventAndData
 * fills the views, renders the QR string into a 240dp bitmap, then lays out the card container
 * off-screen and copies its drawing cache into layoutBitmap. A long press requests the storage
 * write permission and, if it is granted, saves layoutBitmap on an IO thread behind a loading
 * dialog, then reports the result by toast on the main thread. onDestroy recycles both bitmaps.
 */
package com.brivenor.loanappy.ui.createproduct;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.DensityUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.ImageUtil;
import com.brivenor.loanappy.utils.ZXingUtils;
import com.brivenor.loanappy.view.HeaderView;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
* 功　　能: 展示二维码.
*/
public class ShowQRcodeActivity extends BaseActivity {

    @Bind(R.id.header)
    HeaderView header;
    @Bind(R.id.product_type_value)
    TextView product_type_value;
    @Bind(R.id.product_number_value)
    TextView product_number_value;
    @Bind(R.id.product_money_value)
    TextView product_money_value;
    @Bind(R.id.QRimg)
    ImageView QRimg;
    @Bind(R.id.showEday)
    TextView showEday;
    @Bind(R.id.ll_picture)
    LinearLayout linearLayoutPicture;
    @Bind(R.id.tv_manager)
    TextView tvManager;
    /**
     * The QR image shown in QRimg, which onDestroy recycles.
     */
    private Bitmap bitmap;
    /**
     * Snapshot of the whole card layout; this is the image a long press saves.
     */
    Bitmap layoutBitmap;

    String qrStr = "";

    /**
     * Every argument is passed as a string extra whose key matches its parameter name, and
     * initEventAndData reads them back with the same keys.
     */
    public static void startActicity(Context context, String pname, String ptrem, String pmoney, String qrStr, String dayNum) {
        Intent intent = new Intent(context, ShowQRcodeActivity.class);
        intent.putExtra("pname", pname);
        intent.putExtra("ptrem", ptrem);
        intent.putExtra("pmoney", pmoney);
        intent.putExtra("qrStr", qrStr);
        intent.putExtra("dayNum", dayNum);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_qrcode;
    }
    @Override
    protected void initInjector() {
    }
    @Override
    protected void initEventAndData() {
        header.setLeftText("我的二维码");
        header.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });

        product_type_value.setText(getIntent().getStringExtra("pname"));

        product_number_value.setText(getIntent().getStringExtra("ptrem"));

        product_money_value.setText(getIntent().getStringExtra("pmoney"));

        // dayNum is concatenated as is, so a missing extra appears as the text null inside the
        // validity message.
        showEday.setText("长按保存二维码，二维码有效时间为" + getIntent().getStringExtra("dayNum") + "天");

        // The manager name is read from shared preferences under user_name, defaulting to an empty
        // string.
        tvManager.setText("客户经理：" + CommonUtil.get4SP("user_name", ""));

        qrStr = getIntent().getStringExtra("qrStr");


        // The QR image is square, with each side 240dp converted to pixels for this screen's
        // density.
        bitmap = ZXingUtils.createQRImage(qrStr, 
                DensityUtil.dp2px(this, 240), DensityUtil.dp2px(this, 240));
        QRimg.setImageBitmap(bitmap);



        /**二维码和其他信息都布局在LinearLayout中
         * 使布局可见，测量布局尺寸
         * 布局渲染后用内存中创建bitmap保存加载到内存中
         * 保存图片到文件
         */

        linearLayoutPicture.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED on both axes lets the container take its natural size. The
        // view has not been laid out yet at this point, so without this measure and layout the
        // drawing cache would have nothing to capture.
        linearLayoutPicture.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), 
                View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        linearLayoutPicture.layout(0, 0, linearLayoutPicture.getMeasuredWidth(),
                linearLayoutPicture.getMeasuredHeight());
        // The copy is taken before the cache is disabled on the next line, because disabling it
        // releases the cached bitmap.
        layoutBitmap = Bitmap.createBitmap(linearLayoutPicture.getDrawingCache());
        linearLayoutPicture.setDrawingCacheEnabled(false);

        linearLayoutPicture.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a snapshot the long press does nothing.
                if (layoutBitmap != null) {
                    RxPermissions.getInstance(ShowQRcodeActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // If permission is denied, the press is ignored without a message.
                                if (granted) {
                                    showLoadDialog("正在保存图片");
                                    // The save runs on an IO scheduler, and its boolean result is
                                    // delivered on the main thread, where the dialog is dismissed
                                    // and a success or failure toast is shown.
                                    Subscription subscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
                                        @Override
                                        public void call(Subscriber<? super Boolean> subscriber) {
                                            boolean flag = ImageUtil.saveImage(ShowQRcodeActivity.this, layoutBitmap);
                                            subscriber.onNext(flag);
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<Boolean>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // An error still closes the dialog but shows no
                                                    // toast.
                                                    dismissDialog();
                                                }

                                                @Override
                                                public void onNext(Boolean aBoolean) {
                                                    dismissDialog();
                                                    if (aBoolean) {
                                                        ToastUtil.showToast("保存成功");
                                                    } else {
                                                        ToastUtil.showToast("保存失败");
                                                    }
                                                }
                                            });
                                    // The subscription is handed to the base activity's mRxManager
                                    // instead of being kept in this class.
                                    mRxManager.add(subscription);
                                }
                            });

                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }
    @Override
    protected void processClick(View v) {
    }
    @Override
    protected void onDestroy() {
        // Each bitmap is recycled only when it exists and is not already recycled, and any
        // exception from recycling is printed and swallowed so that destruction carries on.
        super.onDestroy();
        try {
            if (layoutBitmap != null && !layoutBitmap.isRecycled()) {
                layoutBitmap.recycle();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
