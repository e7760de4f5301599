/*
 * Launcher screen whose work sits in SplashPresenter: initEventAndData calls checkIsFirstIn with
 * this view, and the view methods are callbacks for it. showFirstView hands on to join, and
 * readyGoLogin or readyGoMain opens the login or main screen.
 */
package com.brivenor.loanappy.ui.splash;

import android.view.View;

import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.main.MainActivity;

/**
 * The launcher: shows for two seconds, then opens login, or main when a salesperson is stored.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Passes itself as the view whose callbacks decide the next screen.
        mPresenter.checkIsFirstIn(this);
    }

    @Override
    protected void processClick(View v) {
    }

    @Override
    public void showFirstView() {
        // Hands control back to the presenter's join.
        mPresenter.join();
    }

    @Override
    public void readyGoLogin() {
        LoginActivity.startActivity(this);
    }

    @Override
    public void readyGoMain() {
        MainActivity.startActivity(this, MainActivity.class);
    }
}
