/*
 * Runs the main screen's logic: it builds the grid of menu entries, sends server requests through
 * MainApi, and passes the results back to the view or opens other screens. Each request's
 * Subscription is added to mRxManager, and replies come back through callbacks. getAddInfoCount
 * depends on initAdapter having run first, because it writes into datas_adapter index 1 and
 * notifies mainPageAdapter. Accepting the version-update dialog registers two receivers. One
 * listens for the download result and unregisters itself after the first broadcast. The other
 * tracks progress and is kept in updateReceiver so that a later download or detachView can
 * unregister it.
 */
package com.brivenor.loanappy.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;

import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.LogUtil;
import com.brivenor.commonlibrary.utils.interfaces.DialogInterface;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MainPageAdapter;
import com.brivenor.loanappy.bean.AddCustomInfoListBean;
import com.brivenor.loanappy.bean.MainPageAdapterBean;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.data.api.main.MainApi;
import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.service.UpDataVersionService;
import com.brivenor.loanappy.ui.base.BasePresenter;
import com.brivenor.loanappy.ui.base.HttpObserverInterface;
import com.brivenor.loanappy.ui.base.HttpSubscriber;
import com.brivenor.loanappy.ui.createproduct.CreateProductActivity;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.login.UpdatePwdActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {
    /**
     * Created fresh on each checkNewVersion call and shared by that update dialog's callbacks and
     * its progress receiver.
     */
    private DialogUtil myDialog;
    private MainPageAdapter mainPageAdapter;
    private GridView gridView;
    /**
     * Result receiver set by broadcastReceiverListener; each instance unregisters itself after its
     * first broadcast.
     */
    private BroadcastReceiver broadcastReceiver;
    /** The update's progress receiver, unregistered when another replaces it and at destroy. */
    private BroadcastReceiver updateReceiver;
    /**
     * Read once at construction from the "custNo" preference, with an empty default;
     * getAddInfoCount sends it as the salesperson number.
     */
    private String saler_no;
    /**
     * Backs the grid in the order of R.array.main_item_list, so index 1 is the second entry, whose
     * count getAddInfoCount fills in.
     */
    private ArrayList<MainPageAdapterBean> datas_adapter = new ArrayList<>();
    /**
     * Paired by position with the titles in R.array.main_item_list: title i gets item_imgs[i].
     */
    private int[] item_imgs = {R.drawable.qrcode, R.drawable.supplement, R.drawable.search, R.drawable.pass
            , R.drawable.refuse, R.drawable.order, R.drawable.achievement, R.drawable.help};
    private MainApi mMainApi;

    @Inject
    public MainPresenter(MainApi mainApi) {
        this.mMainApi = mainApi;
        saler_no = (String) CommonUtil.get4SP("custNo", "");
    }


    @Override
    public void initAdapter(GridView gridView) {
        this.gridView = gridView;
        String[] strings = mActivity.getResources().getStringArray(R.array.main_item_list);
        int i = 0;
        // If the array does not have exactly eight titles, no entries or adapter are built, and
        // mainPageAdapter stays null.
        if (item_imgs.length == strings.length) {
            for (String itemName : strings) {
                MainPageAdapterBean mb = new MainPageAdapterBean();
                mb.title = itemName;
                mb.imgId = item_imgs[i];
                mb.messgeNum = 0;
                i++;
                datas_adapter.add(mb);
            }
            mainPageAdapter = new MainPageAdapter(mActivity, datas_adapter);

            mView.initAdapter(mainPageAdapter);
        }
    }


    @Override
    public void checkBlackName() {
        // Both the reply path and the error path below dismiss this dialog, so it never stays open
        // after the request ends.
        mView.showLoadDialog();
        JSONObject params = new JSONObject();
        try {
            // Reads "custNo" from preferences again instead of using saler_no, so a value stored
            // after construction is picked up.
            params.put("saler_no", CommonUtil.get4SP("custNo", "").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscription = mMainApi.isBlackName(params.toString()).subscribe(httpResult -> {
            // Only code 200 opens the product-creation screen; 300 and every other code just show
            // the server's message.
            if (httpResult.getCode() == 200) {
                CreateProductActivity.startActivity(mActivity);
            } else if (httpResult.getCode() == 300) {
                mView.showMessage(httpResult.getMessage());
            } else {
                mView.showMessage(httpResult.getMessage());
            }
            mView.dismissDialog();
        }, throwable -> {
            // Any stream error shows one fixed message in place of the server's text.
            mView.showMessage("发生未知错误");
            mView.dismissDialog();
        });
        mRxManager.add(subscription);
    }

    @Override
    public void checkUserState() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userType", "client");
            // Spaces are stripped before sending, e.g. "123 456 789" becomes "123456789".
            jsonObject.put("data", mView.getUserPhone().trim().replace(" ", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Subscription subscription = mMainApi.checkUserState(jsonObject.toString())
                .subscribe(
                        httpResult -> {
                            // Results are routed with type 0 to onSuccess or onError, both of
                            // which are empty here; only a stream error leaves a trace, through
                            // the log.
                            if (httpResult.getCode() == 200) {
                                onSuccess(0, httpResult);
                            } else {
                                onError(0, httpResult);
                            }
                        }
                        ,
                        throwable -> {
                            LogUtil.e("用户检验错误信息：", throwable.toString());
                        }
                );
        mRxManager.add(subscription);
    }

    @Override
    public void onError(int type, HttpResult tHttpResult) {
    }

    @Override
    public void onSuccess(int type, HttpResult tHttpResult) {
    }

    @Override
    public void exitLogin() {
        // Preferences, including "custNo", are cleared before AppManager finishes an activity and
        // the login screen is started from mActivity.
        CommonUtil.spClear();
        AppManager.getAppManager().finishActivity();

        LoginActivity.startActivity(mActivity);

    }

    @Override
    public void updatePwd() {
        UpdatePwdActivity.startActivity(mActivity);
    }

    @Override
    public void getAddInfoCount() {
        // Asks for page 1 with 5 rows of loans in audit_status "1,6" for this salesperson; only
        // the reply's count is used.
        JSONObject params = new JSONObject();
        try {
            params.put("pageIndex", 1);
            params.put("pageSize", 5);
            params.put("audit_status", "1,6");
            params.put("saler_no", saler_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Subscription subscribe = mMainApi.getAllLoanByState(params.toString())
                .subscribe(new HttpSubscriber(
                        mView, mActivity, new HttpObserverInterface<AddCustomInfoListBean>() {
                    @Override
                    public void onSuccess(HttpResult<AddCustomInfoListBean> httpResult) {
                        try {
                            // Any exception is caught, e.g. an IndexOutOfBoundsException or
                            // NullPointerException if initAdapter built no entries or adapter.
                            datas_adapter.get(1).messgeNum = httpResult.getData().count;
                            mainPageAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                })
        );
        mRxManager.add(subscribe);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The progress receiver exists only after an update download was started, so the null
        // check skips the unregister otherwise.
        if (updateReceiver != null) {
            mActivity.unregisterReceiver(updateReceiver);
        }
    }

    /**
     * Listens for the "com.zhfq" action: state 1 calls the view's onSuccess, state 0 or a missing
     * extra calls onError, and other values do nothing.
     */
    private void broadcastReceiverListener() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra("state", 0);
                switch (state) {
                    case 0:
                        mView.onError();
                        break;
                    case 1:
                        mView.onSuccess();
                        break;
                }
                // Unregistering on the first broadcast makes each registration handle exactly one
                // result.
                context.unregisterReceiver(this);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zhfq");
        mActivity.registerReceiver(broadcastReceiver, filter);
    }


    @Override
    public void checkNewVersion() {
        JSONObject params = new JSONObject();
        try {
            params.put("app_type", "A");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new dialog per check, so the callbacks below use the dialog shown for this reply.
        myDialog = new DialogUtil(mActivity);

        // Replies are observed on the main thread because the callbacks touch the dialog and the
        // view.
        Subscription subscription = mMainApi.getUpdateInfo(params.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber(
                        mView, mActivity, new HttpObserverInterface<VersionRecordBean.VersionRecordBeanItem>() {
                    @Override
                    public void onSuccess(HttpResult<VersionRecordBean.VersionRecordBeanItem> httpResult) {
                        if (httpResult.getData() != null) {
                            VersionRecordBean.VersionRecordBeanItem updateBean = httpResult.getData();

                            // The offer appears only when the server's ver_code is strictly
                            // higher: 12 against an installed 11 shows it, while 11 against 11
                            // does not.
                            if (updateBean.ver_code > CommonUtil.getVersion().versionCode) {

                                boolean isForceUpdate = false;
                                // Only the exact string "1" makes the update forced; null or any
                                // other value leaves it optional.
                                if ("1".equals(updateBean.is_coerce_update)) {
                                    isForceUpdate = true;
                                }
                                // The pipe is escaped because replaceAll takes a regex;
                                // "fixes|speed" becomes "fixes" and "speed" on separate lines.
                                String updateTextTips = updateBean.ver_text.replaceAll("\\|", "\r\n");
                                myDialog.showUpdataDlgCredit("立即升级", new DialogInterface() {
                                    @Override
                                    public void sure(Object object) {
                                        try {
                                            // The result receiver is registered before the service
                                            // starts, so it is already listening when the service
                                            // reports its result.
                                            broadcastReceiverListener();

                                            Intent intent = new Intent(mActivity, UpDataVersionService.class);
                                            intent.putExtra("downAPKUrl", updateBean.url
                                            );


                                            mActivity.startService(intent);
                                            //接受广播，更新进度
                                            BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                                                @Override
                                                public void onReceive(Context context, Intent intent) {
                                                    try {
                                                        // The float fraction is scaled to a whole percent
                                                        // and truncated, e.g. 0.457 becomes 45. A missing
                                                        // extras bundle throws and is caught, which leaves
                                                        // the bar unchanged.
                                                        int progress = (int) (intent.getExtras().getFloat("progress") * 100);
                                                        myDialog.setUpdateProgress(progress);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            };
                                            IntentFilter intentFilter = new IntentFilter();
                                            intentFilter.addAction("updateServiceApk");
                                            // Any earlier progress receiver is unregistered first,
                                            // so at most one is held in updateReceiver and
                                            // detachView can release it.
                                            if (updateReceiver != null) {
                                                mActivity.unregisterReceiver(updateReceiver);
                                            }
                                            updateReceiver = broadcastReceiver;
                                            mActivity.registerReceiver(broadcastReceiver, intentFilter);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void cancel(Object object) {
                                        // Declining only hides the dialog; no receiver or service
                                        // is started.
                                        myDialog.hideUpdataDlgCredit();
                                    }
                                }, String.valueOf(updateBean.ver_code), updateTextTips, isForceUpdate);
                            }

                        } else {
                            // A reply with no data shows a fixed message instead of the dialog.
                            mView.showMessage("网络不给力");
                        }

                    }

                    @Override
                    public void onFail() {

                    }
                })
        );
        mRxManager.add(subscription);
    }


}
