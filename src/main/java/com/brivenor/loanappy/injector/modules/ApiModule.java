/*
 * Dagger module with one singleton-scoped binding for each of the eight HTTP API service
 * interfaces. Each method takes the OkHttpClient bound elsewhere in the graph and asks
 * ModuleUtil's shared instance to create the service for that interface over that client. Because
 * of @Singleton, the generated component wraps each generated factory in DoubleCheck, so each
 * method runs at most once per component. The module has no constructor arguments, which lets
 * DaggerAppComponent's builder create it when none is supplied.
 */
package com.brivenor.loanappy.injector.modules;

import com.brivenor.loanappy.data.api.CreateProduct.CreateProductService;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;
import com.brivenor.loanappy.data.api.authentication.AuthenticationService;
import com.brivenor.loanappy.data.api.credit.CreditService;
import com.brivenor.loanappy.data.api.creditReport.CreditReportService;
import com.brivenor.loanappy.data.api.login.LoginService;
import com.brivenor.loanappy.data.api.main.MainService;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailService;
import com.brivenor.loanappy.utils.ModuleUtil;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public class ApiModule {

    /**
     * In DaggerAppComponent the client argument comes from the second, memoized OkHttpClient
     * binding, not from the api client it is built from, so every service here shares one client.
     */
    @Provides
    @Singleton
    public MainService provideMainService(OkHttpClient client) {
        // If any of these methods returns null, the matching generated factory throws
        // NullPointerException instead of passing null on.
        return ModuleUtil.getInstant().createService(client, MainService.class);
    }

    @Provides
    @Singleton
    public LoginService provideLoginService(OkHttpClient client) {
        return ModuleUtil.getInstant().createService(client, LoginService.class);
    }
    /**
     * The parameter name differs from the methods above, but Dagger matches bindings by type, so
     * this still receives the same client.
     */
    @Provides
    @Singleton
    public AddCustomInfoService provideAddCustomInfoService(OkHttpClient okHttpClient) {
        return ModuleUtil.getInstant().createService(okHttpClient, AddCustomInfoService.class);
    }
    @Provides
    @Singleton
    public CreateProductService provideCreateProductService(OkHttpClient okHttpClient) {
        return ModuleUtil.getInstant().createService(okHttpClient, CreateProductService.class);
    }

    @Provides
    @Singleton
    public CreditService provideCreditService(OkHttpClient okHttpClient) {
        return ModuleUtil.getInstant().createService(okHttpClient, CreditService.class);
    }

    @Provides
    @Singleton
    public CreditReportService provideCreditReportService(OkHttpClient okHttpClient) {
        return ModuleUtil.getInstant().createService(okHttpClient, CreditReportService.class);
    }
    @Provides
    @Singleton
    public AuthenticationService provideAuthenticationService(OkHttpClient okHttpClient) {
        return ModuleUtil.getInstant().createService(okHttpClient, AuthenticationService.class);
    }
    @Provides
    @Singleton
    public OrderDetailService provideOrderDetailService(OkHttpClient okHttpClient){
        return ModuleUtil.getInstant().createService(okHttpClient,OrderDetailService.class);
    }
}
