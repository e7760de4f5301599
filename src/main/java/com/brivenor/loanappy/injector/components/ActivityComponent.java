/*
 * Dagger component for activities that depends on AppComponent. Only what AppComponent exposes,
 * such as the services, OkHttpHelper and the shared SpannableStringBuilder, can reach an activity,
 * plus ActivityModule's bindings. Each inject overload fills the @Inject members of one activity
 * type, so a new activity needs its own overload here or its fields stay unset.
 */
package com.brivenor.loanappy.injector.components;

import com.brivenor.loanappy.injector.PerActivity;
import com.brivenor.loanappy.injector.modules.ActivityModule;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity;
import com.brivenor.loanappy.ui.album.AlbumActivity;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity;
import com.brivenor.loanappy.ui.createproduct.CreateProductActivity;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity;
import com.brivenor.loanappy.ui.login.ActivateAccountActivity;
import com.brivenor.loanappy.ui.login.ForgetPwdActivity;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.login.UpdatePwdActivity;
import com.brivenor.loanappy.ui.login.VersionRecordActivity;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailActivity;
import com.brivenor.loanappy.ui.showStatus.OrderProgressActivity;
import com.brivenor.loanappy.ui.splash.SplashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks the overload by static type, so callers must pass the concrete activity;
     * passing a base type injects only that type's members.
     */
    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(LoginActivity loginActivity);

    void inject(ActivateAccountActivity activateAccountActivity);

    void inject(UpdatePwdActivity updatePwdActivity);

    void inject(AddCustomInfoActivity addCustomInfoActivity);

    void inject(CreateProductActivity createProductActivity);

    void inject(AddCustomInfoListActivity addCustomInfoListActivity);

    void inject(VersionRecordActivity versionRecordActivity);

    void inject(OrderProgressActivity orderProgressActivity);

    void inject(CreditActivity creditActivity);

    void inject(CreditReportActivity creditReportActivity);

    void inject(AuthenticationActivity authenticationActivity);

    void inject(ForgetPwdActivity forgetPwdActivity);

    void inject(AlbumActivity albumActivity);

    void inject(OrderDetailActivity orderDetailActivity);
}
