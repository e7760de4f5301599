/*
 * Shows one image full screen in a PhotoView. Callers open it with startActivity, which passes the
 * path as the "imgPath" extra. initEventAndData reads the path back and picks a loader by its
 * prefix. The header's back button finishes the activity through AppManager.
 */
package com.brivenor.loanappy.ui.showBigImg;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;
import com.brivenor.loanappy.view.uk.co.senab.photoview.PhotoView;

import java.io.File;

public class ShowBigImgActivity extends BaseActivity {

    @Bind(R.id.img)
    PhotoView img;
    @Bind(R.id.header)
    HeaderView headerView;

    /**
     * The extra key here must match the key read in initEventAndData.
     */
    public static void startActivity(Context context, String imgPath) {
        Intent intent = new Intent(context, ShowBigImgActivity.class);
        intent.putExtra("imgPath", imgPath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_big_img;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {

        // Any exception is caught and printed, including the one thrown when a missing extra
        // leaves imgPath null. In that case the screen shows no image.
        try {
            headerView.setLeftText("查看大图");
            headerView.setBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getAppManager().finishActivity();
                }
            });
            String imgPath = getIntent().getStringExtra("imgPath");
            // Paths starting with /yst/ystRes/ go through the app's shared image loader in
            // MODE_BIG. Any other string is read as a local file by Glide.
            if (imgPath.startsWith("/yst/ystRes/")) {
                MyApp.getApplication().getmImageLoader().loadImage(imgPath, img, true, "MODE_BIG");
            } else {
                Glide.with(this).load(new File(imgPath)).into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void processClick(View v) {

    }
}
