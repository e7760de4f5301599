/*
 * Drives the account screens end to end: activating an account that cannot log in yet, resetting a
 * forgotten password, changing the password and logging out. Each test clicks through screens,
 * opening each next activity from the intent the previous one started, and checks toasts,
 * finishing state and shared preferences. Texted codes come from printed output through smsCode.
 * enterAccount has to run before a code is requested, because it waits for the mobile field to be
 * filled.
 */
package com.brivenor.loanappy.login;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.login.ActivateAccountActivity;
import com.brivenor.loanappy.ui.login.ForgetPwdActivity;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.login.UpdatePwdActivity;
import com.brivenor.loanappy.ui.main.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestSupport {

    /**
     * Returns the code from the first line printed after the "SMS to <phone> (<type>)" marker,
     * which ties the code to one number and one purpose.
     */
    private String smsCode(String phone, String type) {
        // A one-element array lets the lambda store what it reads, since a lambda can only capture
        // effectively final locals. The condition and the returned code therefore come from the
        // same read.
        String[] code = new String[1];
        waitUntil(() -> (code[0] = printedAfter("SMS to " + phone + " (" + type + ")")) != null);
        return code[0];
    }

    /** Types the account and leaves the field, which fetches the salesperson's mobile. */
    private static void enterAccount(Activity screen, String account, String mobile) {
        // Focus goes to the account field and then moves away to the code field. Losing focus is
        // what the doc comment says starts the mobile lookup, so typing alone is not enough.
        screen.findViewById(R.id.et_activate_account).requestFocus();
        type(screen, R.id.et_activate_account, account);
        screen.findViewById(R.id.et_verification_code).requestFocus();
        TextView phone = (TextView) screen.findViewById(R.id.et_activate_no);
        // Waiting for the exact mobile number means the account lookup has finished before any
        // code is requested.
        waitUntil(() -> mobile.equals(phone.getText().toString()));
    }

    @Test
    public void activatingWithTheTextedCodeSetsThePassword() {
        LoginActivity login = open(startApp());
        type(login, R.id.et_login_phone, "S1002");
        type(login, R.id.et_login_password, "abc123");
        login.findViewById(R.id.bt_login).performClick();
        // Logging in with an account that is not activated is refused with a toast. The test then
        // reaches activation through the login screen's link.
        waitForToast("账号尚未激活，请先激活");
        login.findViewById(R.id.activateAccount).performClick();
        ActivateAccountActivity activate = open(waitForStart(login, ActivateAccountActivity.class));

        enterAccount(activate, "S1002", "13900139000");
        TextView getCode = (TextView) activate.findViewById(R.id.getYzmTv);
        getCode.performClick();
        waitForToast("验证码已发送");
        // The countdown starts at 59 right after sending. Moving the main looper clock on by one
        // second brings it to 58, which shows it ticks once a second.
        assertEquals("重新获取(59)", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取(58)", getCode.getText().toString());

        // Submitting with a password but an empty code must be refused before any code is typed.
        type(activate, R.id.et_login_password, "newpass1");
        activate.findViewById(R.id.bt_activate).performClick();
        waitForToast("验证码不能为空");

        // The "ActivateSaler" type selects the activation text sent to the number filled in by
        // enterAccount.
        type(activate, R.id.et_verification_code, smsCode("13900139000", "ActivateSaler"));
        activate.findViewById(R.id.bt_activate).performClick();
        waitForToast("激活成功，请登录");
        // The activation screen finishes on success. The login screen underneath stays open and
        // accepts the new password.
        assertTrue(activate.isFinishing());

        logIn(login, "S1002", "newpass1");
    }

    @Test
    public void resettingAForgottenPasswordWithTheTextedCode() {
        LoginActivity login = open(startApp());
        login.findViewById(R.id.forgetPwd).performClick();
        ForgetPwdActivity forget = open(waitForStart(login, ForgetPwdActivity.class));

        // Follows the same steps as activation, but for S1001 and with the "ForgetPassword" text
        // type.
        enterAccount(forget, "S1001", "13800138000");
        forget.findViewById(R.id.getYzmTv).performClick();
        waitForToast("验证码已发送");
        type(forget, R.id.et_verification_code, smsCode("13800138000", "ForgetPassword"));
        type(forget, R.id.et_login_password, "newpass2");
        forget.findViewById(R.id.bt_activate).performClick();
        waitForToast("密码重置成功，请登录");
        assertTrue(forget.isFinishing());

        logIn(login, "S1001", "newpass2");
    }

    @Test
    public void changingThePasswordNeedsTheOldOneThenLogsOut() {
        MainActivity main = loginToMain();
        main.findViewById(R.id.updatePwd).performClick();
        UpdatePwdActivity update = open(waitForStart(main, UpdatePwdActivity.class));

        // A wrong old password gives an error toast and leaves the update screen open, so the same
        // screen can be retried.
        type(update, R.id.et_oldpwd, "wrong123");
        type(update, R.id.et_newpwd, "newpass3");
        update.findViewById(R.id.edit).performClick();
        waitForToast("原密码错误");
        assertFalse(update.isFinishing());

        // Only the old password changes; the new one typed earlier is still in its field.
        type(update, R.id.et_oldpwd, "abc123");
        update.findViewById(R.id.edit).performClick();
        waitForToast("密码修改成功，请重新登录");
        // On success both the update screen and the main screen finish and custNo is cleared, so
        // the session is gone. The login screen is opened from the intent the update screen
        // started.
        assertTrue(update.isFinishing() && main.isFinishing());
        assertEquals("", CommonUtil.get4SP("custNo", ""));

        logIn(open(waitForStart(update, LoginActivity.class)), "S1001", "newpass3");
    }

    @Test
    public void loggingOutClearsThePreferencesAndOpensLogin() {
        MainActivity main = loginToMain();
        // Logging out finishes the main screen, starts login and clears both custNo and the stored
        // token.
        main.findViewById(R.id.bt_exit).performClick();
        waitForStart(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", CommonUtil.get4SP("custNo", ""));
        assertEquals("", CommonUtil.get4SP("LOGIN_TOKEN", ""));
    }
}
