/*
 * Base for the app's screens, holding the setup order subclasses rely on and the IView helpers
 * that presenters call back into. onCreate runs setContentView, view binding, component building
 * and the subclass's initInjector before the presenter is attached, so a subclass must fill
 * mPresenter inside initInjector or it is never attached. initEventAndData comes last, when the
 * views, presenter, AppManager entry and validator all exist. onDestroy undoes these steps: it
 * detaches the presenter, closes the dialog, clears subscriptions, unbinds the views and drops the
 * screen from AppManager.
 */
package com.brivenor.loanappy.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.injector.components.ActivityComponent;
import com.brivenor.loanappy.injector.components.DaggerActivityComponent;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Every screen: binds its views, builds its own ActivityComponent, attaches its presenter and is
 * kept in AppManager before initEventAndData runs.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
        implements IView, View.OnClickListener, Validator.ValidationListener {

    /**
     * Filled by the subclass in initInjector; it stays null on screens that inject nothing, which
     * is why each use below checks it first.
     */
    public T mPresenter;

    /**
     * Built in onCreate just before initInjector, so subclasses can inject themselves through it
     * there.
     */
    protected ActivityComponent mActivityComponent;

    /**
     * Created after the presenter is attached and reports results back to this activity's
     * onValidationSucceeded and onValidationFailed.
     */
    protected Validator validator;

    /**
     * Cleared in onDestroy, so subscriptions added through it end with the screen.
     */
    protected RxManager mRxManager = new RxManager();

    /**
     * Created by the first showDialog and then reused, so later calls only change its message.
     */
    private ProgressDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        mActivityComponent = DaggerActivityComponent.builder()
                .appComponent(MyApp.getApplication().getAppComponent())
                .build();
        // Subclass hook that injects its members, which gives mPresenter its value before the null
        // check below.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
        AppManager.getAppManager().addActivity(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Runs last, so subclass setup can use the bound views, the attached presenter and the
        // validator.
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaching also clears the presenter's own subscriptions.
            mPresenter.detachView();
        }
        // Closes a dialog that is still showing so it does not outlive the window.
        dismissDialog();
        mRxManager.clear();
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPresenter != null) {
            // Forwards results to the presenter; BasePresenter's default ignores them.
            mPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initEventAndData();

    protected abstract void processClick(View v);

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    @Override
    public void onValidationSucceeded() {
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown, as a single toast, even when several fields fail.
        ToastUtil.showToast(errors.get(0).getCollatedErrorMessage(this), R.drawable.icon_point);
    }

    public void showDialog() {
        // Uses a default loading message.
        showDialog("加载中...");
    }

    public void showDialog(String msg) {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
            // Back and outside touches cannot close it; only dismissDialog does.
            mLoadDialog.setCancelable(false);
        }
        mLoadDialog.setMessage(msg);
        mLoadDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden, so callers may
        // call it after every answer.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void showLoadDialog() {
        showDialog();
    }

    @Override
    public void showLoadDialog(String str) {
        showDialog(str);
    }

    @Override
    public void showMessage(String mMessage) {
        ToastUtil.showToast(mMessage, R.drawable.icon_point);
    }

    /**
     * Same toast as showMessage but without the icon.
     */
    public void toastNoNot(String msg) {
        ToastUtil.showToast(msg);
    }

    public void setViewVisibility(int id, int visibility) {
        // Throws NullPointerException when the id is not in the current layout.
        findViewById(id).setVisibility(visibility);
    }

    @Override
    public void setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public CharSequence getTextZ(int id) {
        // Returns a String copy of the text, not the live editable buffer.
        return ((TextView) findViewById(id)).getText().toString();
    }

    @Override
    public CharSequence getHint(int id) {
        return ((TextView) findViewById(id)).getHint();
    }

    @Override
    public void setHint(int id, CharSequence s) {
        ((TextView) findViewById(id)).setHint(s);
    }

    @Override
    public void setChecked(int id, boolean b) {
        ((CompoundButton) findViewById(id)).setChecked(b);
    }

    @Override
    public boolean getChecked(int id) {
        return ((CompoundButton) findViewById(id)).isChecked();
    }

    @Override
    public void start2Activity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View getView(int id) {
        return findViewById(id);
    }
}
