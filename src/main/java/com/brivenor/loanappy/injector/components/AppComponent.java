/*
 * Root Dagger component built from AppModule and ApiModule; its @Singleton bindings live as long
 * as this one instance. The provision methods are all that dependent components such as
 * ActivityComponent and the fragment component can see, so a service has to be listed here before
 * anything downstream can inject it.
 */
package com.brivenor.loanappy.injector.components;

import android.text.SpannableStringBuilder;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.components.okhttp.OkHttpHelper;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductService;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;
import com.brivenor.loanappy.data.api.authentication.AuthenticationService;
import com.brivenor.loanappy.data.api.credit.CreditService;
import com.brivenor.loanappy.data.api.creditReport.CreditReportService;
import com.brivenor.loanappy.data.api.login.LoginService;
import com.brivenor.loanappy.data.api.main.MainService;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailService;
import com.brivenor.loanappy.injector.modules.ApiModule;
import com.brivenor.loanappy.injector.modules.AppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    OkHttpHelper getOkHttpHelper();

    MainService getMainService();

    LoginService getLoginService();

    AddCustomInfoService getAddCustomInfoService();

    CreateProductService getCreateProductService();

    CreditService getCreditService();

    CreditReportService getCreditReportService();

    AuthenticationService getAuthenticationService();

    // AppModule scopes it @Singleton, so every consumer gets the same mutable builder and sees
    // text others left in it.
    SpannableStringBuilder getSpannableStringBuilder();

    OrderDetailService getOrderDetailService();

    // Fills MyApp's @Inject members from this component.
    void inject(MyApp mApplication);
}
