/*
 * Shows a single StatusFragment chosen by a status code, with a search box that narrows it.
 * Callers pass a title and a status string through startActivity. initEventAndData finishes at
 * once when status is empty. Otherwise it looks up its views, places the fragment in the
 * statusFragment container and forwards each text change to the fragment as a search keyword.
 */
package com.brivenor.loanappy.ui.showStatus;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.view.HeaderView;

public class CheckPassActivity extends BaseActivity {

    /**
     * These three views are found with findViewById in initEventAndData rather than bound by
     * annotation, so they are null until then.
     */
    HeaderView header;
    EditText editText;
    FrameLayout frameLayout;

    /**
     * Set only when status is "1", "2" or "3". Otherwise it stays null, and no fragment or text
     * listener is added.
     */
    private StatusFragment checkedFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_pass;
    }

    @Override
    protected void initInjector() {

    }

    public static void startActivity(Context context, String title, String status) {
        Intent intent = new Intent(context, CheckPassActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {

        String title = getIntent().getStringExtra("title");
        String status = getIntent().getStringExtra("status");
        // An empty or absent status shows a toast and finishes the activity, and nothing else on
        // the screen is set up.
        if (TextUtils.isEmpty(status)) {
            ToastUtil.showToast("状态未知");
            AppManager.getAppManager().finishActivity();
        } else {
            header = (HeaderView) findViewById(R.id.header);
            header.setLeftText(title);
            header.hideFengeLine();
            header.setBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getAppManager().finishActivity();
                }
            });

            frameLayout = (FrameLayout) findViewById(R.id.statusFragment);
            editText = (EditText) findViewById(R.id.edit);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Maps the code to a status: "1" to CHECKED, "2" to REFLUSE and "3" to PROGRESS. For
            // example, "4" matches none of them, so the screen shows only the header and an empty
            // container.
            if ("1".equals(status)) {
                checkedFragment = StatusFragment.newInstance(OrderStatus.CHECKED);
            } else if ("2".equals(status)) {
                checkedFragment = StatusFragment.newInstance(OrderStatus.REFLUSE);
            } else if ("3".equals(status)) {
                checkedFragment = StatusFragment.newInstance(OrderStatus.PROGRESS);
            }

            if (checkedFragment != null) {
                // Marks the fragment to show its call icon before it is attached.
                checkedFragment.havaCallIcon = true;
                transaction.replace(R.id.statusFragment, checkedFragment);
                transaction.commit();
                // Each keystroke passes the whole current text, not just the change, so typing
                // "ab" sends "a" and then "ab".
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        checkedFragment.setSearchKeyWord(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }

    }

    @Override
    protected void processClick(View v) {

    }
}
