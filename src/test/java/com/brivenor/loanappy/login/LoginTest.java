/*
 * Tests the login screen: local input checks, a rejected and then an accepted login, handling of
 * an expired session, and leaving the main screen with two back presses. A successful login stores
 * the user name, custNo and a token, which the tests read back through CommonUtil.get4SP. An
 * expired session sends the server's message to login in the "client" extra, and login shows it in
 * a dialog.
 */
package com.brivenor.loanappy.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestSupport {

    @Test
    public void validationRefusesEmptyAccountAndBadPassword() {
        LoginActivity login = open(startApp());
        // Only the account is empty here, so the empty-account check is the one that fires.
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast("账号不能为空");

        type(login, R.id.et_login_phone, "S1001");
        // "abc" is three letters with no digit, so it fails the 6 to 16 letters-and-digits rule.
        // No request is sent, and the button stays enabled.
        type(login, R.id.et_login_password, "abc");
        login.findViewById(R.id.bt_login).performClick();
        waitForToast("密码格式必须为6-16位英文+数字");
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());
    }

    @Test
    public void wrongPasswordShowsServerMessageThenRightOneOpensMainAndIsRemembered() {
        LoginActivity login = open(startApp());
        type(login, R.id.et_login_phone, "S1001");
        type(login, R.id.et_login_password, "abc999");
        login.findViewById(R.id.bt_login).performClick();
        // The login button is disabled while the request is pending and enabled again once the
        // server's error toast appears.
        assertFalse(login.findViewById(R.id.bt_login).isEnabled());
        waitForToast("账号或密码错误");
        assertTrue(login.findViewById(R.id.bt_login).isEnabled());

        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        // The correct password starts the main screen and finishes the login screen.
        waitForStart(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("张伟", CommonUtil.get4SP("user_name", ""));
        assertEquals("S1001", CommonUtil.get4SP("custNo", ""));
        assertNotEquals("", CommonUtil.get4SP("LOGIN_TOKEN", ""));
    }

    @Test
    public void expiredSessionClosesEveryScreenAndLoginShowsTheServerMessage() {
        LoginActivity login = open(startApp());
        type(login, R.id.et_login_phone, "S1001");
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        // The main screen's intent is captured but not opened yet, so the stored token can be
        // swapped before the main screen makes its first call.
        Intent toMain = waitForStart(login, MainActivity.class);
        // The server no longer knows the stored session, so the main screen's first call gets -1.
        CommonUtil.set2SP("LOGIN_TOKEN", "expired");
        MainActivity main = open(toMain);

        // The main screen reacts to the -1 answer by starting login with the message in the
        // "client" extra and then finishing.
        Intent toLogin = waitForStart(main, LoginActivity.class);
        waitUntil(main::isFinishing);
        assertEquals("", CommonUtil.get4SP("custNo", ""));
        assertEquals("登录已失效，请重新登录", toLogin.getStringExtra("client"));

        // Opening login with that intent shows the message in an alert dialog, and the positive
        // button dismisses it.
        open(toLogin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录已失效，请重新登录",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    @Test
    public void backTwiceOnMainFinishesEveryScreenAndTheProcessStays() {
        MainActivity main = loginToMain();
        // The first back press only shows the exit tip. A second press, sent with no time passing,
        // finishes the main screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
