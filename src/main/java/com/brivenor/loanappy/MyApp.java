/*
 * Application entry point. It publishes itself through static fields, builds the Dagger
 * AppComponent, injects its own OkHttpClient and registers the Verification rule with Saripaar. It
 * also hands out a lazily created ImageLoader that builds Glide requests, resolving server image
 * paths against the base URL.
 */
package com.brivenor.loanappy;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.injector.components.AppComponent;
import com.brivenor.loanappy.injector.components.DaggerAppComponent;
import com.brivenor.loanappy.injector.modules.AppModule;
import com.brivenor.loanappy.saripaar.Verification;
import com.brivenor.loanappy.utils.ModuleUtil;
import com.mobsandgeeks.saripaar.Validator;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MyApp extends Application {

    public static Context mContext;

    private static MyApp mApp;

    private AppComponent appComponent;

    /**
     * Created on the first getmImageLoader call and reused afterwards.
     */
    private ImageLoader mImageLoader;

    @Inject
    OkHttpClient mOkHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static references are set first, so code run while the component is built, and every
        // CommonUtil call, can use the Context.
        mApp = this;
        mContext = this;
        CommonUtil.mBaseContext = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Fills mOkHttpClient through the generated members injector.
        appComponent.inject(this);
        // Lets Saripaar validators recognise fields annotated with Verification.
        Validator.registerAnnotation(Verification.class);
    }

    public static MyApp getApplication() {
        return mApp;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public String getVersion() {
        // versionName from CommonUtil's package lookup.
        return CommonUtil.getVersion().versionName;
    }

    public ImageLoader getmImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader();
        }
        return mImageLoader;
    }

    /**
     * Loads server images ("/yst/ystRes/...") from the image host, which is the base URL; any
     * other path is a local file.
     */
    public static class ImageLoader {

        public void loadImage(String url, ImageView imageView, boolean b, String mode) {
            String baseUrl = ModuleUtil.getInstant().getBaseUrl();
            // Server paths get the base URL minus its last character, so a base ending in "/"
            // joined with "/yst/ystRes/a.jpg" keeps a single slash; any other string is loaded as
            // a local file path.
            Object source = url.startsWith("/yst/ystRes/") ? baseUrl.substring(0, baseUrl.length() - 1) + url : new File(url);
            Glide.with(imageView.getContext()).load(source).into(imageView);
        }
    }
}
