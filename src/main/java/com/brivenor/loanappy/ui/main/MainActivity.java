/*
 * Home screen with a grid of entry tiles and a side drawer holding change-password,
 * version-history and logout actions, which hands most data and navigation decisions to the
 * injected presenter. During setup it passes the grid to the presenter, and its own initAdapter
 * attaches whatever adapter it is given and maps each tile position to an action. A
 * storage-permission request gates the version check, onResume asks the presenter for a count
 * again on every resume, and two back presses within two seconds exit the app. The
 * MainContract.View callbacks mostly dismiss the loading dialog or switch to another activity.
 */
package com.brivenor.loanappy.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.commonlibrary.utils.StatusBarCompat;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.MainPageAdapter;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.ui.login.VersionRecordActivity;
import com.brivenor.loanappy.ui.showStatus.AllOrderActivity;
import com.brivenor.loanappy.ui.showStatus.CheckPassActivity;
import com.brivenor.loanappy.ui.webView.WebViewActivity;
import com.brivenor.loanappy.utils.EventHelper;
import com.brivenor.loanappy.utils.ResourceUtil;
import com.brivenor.loanappy.view.HeaderView;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    /**
     * These fields are filled by the generated binder, so they must stay non-private for it to
     * assign them.
     */
    @Bind(R.id.header)
    HeaderView headerView;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.nav_view)
    View menu;
    @Bind(R.id.bt_exit)
    Button btn_exit;
    @Bind(R.id.updatePwd)
    LinearLayout updatePwd_ll;
    @Bind(R.id.checkVersion)
    LinearLayout checkVersion_ll;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.versionName)
    TextView versionName;

    /**
     * Time in milliseconds of the last back press that showed the exit tip; it starts at 0, so the
     * first press always shows the tip.
     */
    private long mExitTime;
    @Bind(R.id.content)
    LinearLayout content;

    /**
     * Opens the given activity with a plain intent, with no extras, and leaves this one running,
     * unlike start2Activity.
     */
    public static void startActivity(Context context, Class c) {
        Intent intent = new Intent(context, c);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
        // Runs dependency injection for this activity through the component provided by
        // BaseActivity.
        mActivityComponent.inject(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void initEventAndData() {
        // On KitKat and later the layout extends under a translucent status bar, so a view of
        // status-bar height in the dark primary colour is inserted at index 0 of content to fill
        // that strip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置状态栏透明
            StatusBarCompat.translucentStatusBar(this, true);
            //让布局延伸到状态栏区域
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            View mStatusBarView = new View(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ResourceUtil.getStatusBarHeight(this));
            layoutParams.gravity = Gravity.TOP;
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            content.addView(mStatusBarView, 0);
        }
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        mPresenter.initAdapter(gridView);
        EventHelper.click(this, btn_exit, updatePwd_ll, checkVersion_ll);
        //检查版本更新相关功能
        RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            // granted is true only when both storage permissions are granted; on denial the
            // version check is skipped with no message.
            if (granted) {
                mPresenter.checkNewVersion();
            }
        });
        headerView.setLeftImg(R.drawable.selector_title_main_icon);
        headerView.setCenterText(getString(R.string.zhd));
        // The header's left icon opens the side drawer.
        headerView.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(menu);
            }
        });
        // Setting even a null click listener makes the view clickable, so taps on the drawer are
        // consumed by it instead of passing through to the grid behind it.
        menu.setOnClickListener(null);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Grid clicks are switched back on each time the drawer closes.
                gridView.setClickable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        versionName.setText("当前版本号:V" + MyApp.getApplication().getVersion());
        // Shows the name saved in preferences under "user_name", or an empty string if none is
        // stored.
        userName.setText(CommonUtil.get4SP("user_name","").toString());
    }


    @Override
    public void initAdapter(MainPageAdapter mainPageAdapter) {
        gridView.setAdapter(mainPageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles map by position: the loan application tile goes through the presenter's
                // check, positions 2 to 4 open the same list screen with a title and status code
                // "3", "1" or "2", and position 6 or any unlisted position does nothing.
                switch (position) {
                    case 0:// 贷款申请
                        mPresenter.checkBlackName();
                        break;
                    case 1:// 资料补充
                        AddCustomInfoListActivity.startActivity(MainActivity.this);
                        break;
                    case 2:// 状态查询
                        CheckPassActivity.startActivity(MainActivity.this, "进度查询", "3");
                        break;
                    case 3:
                        CheckPassActivity.startActivity(MainActivity.this, "审批通过件", "1");
                        break;
                    case 4:
                        CheckPassActivity.startActivity(MainActivity.this, "审批拒绝件", "2");
                        break;
                    case 5:// 历史申请
                        AllOrderActivity.startActivity(MainActivity.this);
                        break;
                    case 7:// 帮助中心
                        WebViewActivity.startActivity(MainActivity.this, "帮助中心", "http://backend.example/web/help_center/help.html");

                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Both result callbacks only close the loading dialog; any further handling stays in the
     * presenter.
     */
    @Override
    public void onError() {
        super.dismissDialog();
    }

    @Override
    public void onSuccess() {
        super.dismissDialog();
    }


    @Override
    public void showLoadDialog() {
        super.showDialog();
    }

    @Override
    public void showLoadDialog(String loadingText) {
        super.showDialog(loadingText);
    }

    @Override
    public String getUserPhone() {
        // Reads the stored phone number, defaulting to an empty string when none is saved.
        return (String) CommonUtil.get4SP("userPhone", "");
    }

    /**
     * Adds a "client" extra and finishes this activity, so pressing back from the new screen does
     * not return here.
     */
    @Override
    public void start2Activity(Class c) {
        Intent intent = new Intent(this, c);
        intent.putExtra("client", "client");
        startActivity(intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void getBitmap() {
    }

    @Override
    protected void processClick(View v) {
        switch (v.getId()) {
            case R.id.updatePwd:
                mPresenter.updatePwd();
                break;
            case R.id.checkVersion:
                VersionRecordActivity.startActivity(this);
                break;
            case R.id.bt_exit:
                mPresenter.exitLogin();
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeats while the key is held. Example: with mExitTime
        // 0, a press at 10000 ms shows the tip and stores 10000; a press at 11500 ms gives a gap
        // of 1500, not over 2000, so the app exits.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, R.string.exit_tip, Toast.LENGTH_SHORT)
                        .show();
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            // Returning false in both branches skips the default back handling, so the activity is
            // not simply finished.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        // Analytics session tracking is told about the resume before the base class resumes.
        MobclickAgent.onResume(this);
        super.onResume();
        // Errors from the count request are caught and printed so they cannot break resuming the
        // screen.
        try {
            mPresenter.getAddInfoCount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
    }

}
