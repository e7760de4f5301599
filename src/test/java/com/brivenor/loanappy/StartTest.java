/*
 * Checks splash routing: with nothing stored it goes to login, and once a custNo value is saved to
 * shared preferences it goes straight to the main screen.
 */
package com.brivenor.loanappy;

import android.content.Intent;

import com.brivenor.commonlibrary.utils.CommonUtil;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestSupport {

    @Test
    public void splashGoesToLoginWhenNobodyIsLoggedIn() {
        Intent next = startApp();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashGoesToMainWhenASalespersonIsStored() {
        // Stored before startApp, because the splash reads it when deciding where to route.
        CommonUtil.set2SP("custNo", "S0001");
        Intent next = startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
