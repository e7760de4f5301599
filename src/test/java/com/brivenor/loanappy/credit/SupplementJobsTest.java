/*
 * Each test logs in as the seeded salesperson through toSupplement, opens the supplement screen's
 * complement tab for one order, taps a row and drives the screen it starts against the stub
 * server. openFromRow pauses and stops the supplement controller before opening the next activity,
 * and backTo restarts and resumes it, so the supplement screen goes through the lifecycle of a
 * real return. Codes for the credit flow are read from what the stub server prints, via
 * printedAfter. The e-commerce failure test replaces the private subscriber on FuDataManager to
 * inject an SDK error.
 */
package com.brivenor.loanappy.credit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity;
import com.brivenor.loanappy.ui.album.AlbumActivity;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity;
import com.brivenor.loanappy.ui.creditSucceed.CreditSucceedActivity;
import com.brivenor.loanappy.ui.showBigImg.ShowBigImgActivity;
import com.fudata.android.auth.FuDataManager;
import com.fudata.android.auth.IResultSubscriber;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.brivenor.loanappy.supplement.SupplementListTest.OPEN_ORDERS;
import static com.brivenor.loanappy.supplement.SupplementListTest.openSupplementList;
import static com.brivenor.loanappy.supplement.SupplementScreenTest.openSupplement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs started from the complement tab of the supplement screen: the H5 and e-commerce
 * authorisations, the credit report and the album's big image.
 */
public class SupplementJobsTest extends AppTestSupport {

    @Test
    public void zhimaAuthorisationLoadsTheServerPageAndMarksTheRowDone() throws Exception {
        ActivityController<AddCustomInfoActivity> supplement = toSupplement("7011803260001");
        AuthenticationActivity auth = openFromRow(supplement, R.id.zmfsq_ll);
        // The intent is kept so the same authorisation can be opened a second time below.
        Intent again = auth.getIntent();
        assertEquals("芝麻认证", title(auth));
        WebView page = webView(auth);
        // The page URL arrives after the screen's own request, so the test waits until the WebView
        // has been asked to load something before submitting it.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        submitPage(page);
        // onSuccessCall closes the authorisation screen at once, so finishing holds straight after
        // submitPage without further idling.
        assertTrue(auth.isFinishing());
        backTo(supplement);
        // Waited for rather than asserted, because the row state changes only after the supplement
        // screen is back in front.
        waitUntil(() -> "已完成".equals(text(supplement.get(), R.id.zhimafen_state)));

        // Opened once more, the server answers 100: its message shows and the screen closes.
        Activity twice = open(again);
        waitUntil(twice::isFinishing);
        assertEquals("芝麻信用授权已完成", toastText());

        // Any other code (here the social-security page of an unknown order) shows the server's
        // message and closes the screen too.
        Activity failed = open(new Intent(again).putExtra("AUTH_TYPE", 5).putExtra("apply_loan_key", "7011800000000"));
        waitUntil(failed::isFinishing);
        assertEquals("订单不存在", toastText());
    }

    @Test
    public void eCommerceAuthorisationReportsTheTaskAndMarksTheRowDone() {
        ActivityController<AddCustomInfoActivity> supplement = toSupplement("7011803260001");
        AuthenticationActivity auth = openFromRow(supplement, R.id.ds_ll);
        assertEquals("电商验证", title(auth));
        // No page is submitted here; the screen finishes by itself once the SDK reports, and the
        // toast carries the outcome.
        waitUntil(auth::isFinishing);
        assertEquals("电商授权成功", toastText());
        backTo(supplement);
        waitUntil(() -> "已完成".equals(text(supplement.get(), R.id.ds_state)));
    }

    @Test
    public void eCommerceFailureInTheSdkClosesTheScreen() throws Exception {
        ActivityController<AddCustomInfoActivity> supplement = toSupplement("7011803260001");
        // Tapped directly instead of through openFromRow, because the authorisation activity must
        // be created step by step below.
        supplement.get().findViewById(R.id.ds_ll).performClick();
        Intent intent = shadowOf(supplement.get()).getNextStartedActivity();
        // Clears mSubscriber on the instance FuDataManager.newInstance() returns, so the loop can
        // tell when the screen has registered its own subscriber.
        Field subscriber = FuDataManager.class.getDeclaredField("mSubscriber");
        subscriber.setAccessible(true);
        subscriber.set(FuDataManager.newInstance(), null);
        // One main-looper task at a time, so the SDK reports a failure before the stand-in's success.
        ActivityController<AuthenticationActivity> auth = Robolectric.buildActivity(AuthenticationActivity.class, intent).create();
        // Bounded to ten seconds; when the queue is empty it sleeps briefly so background work can
        // post the next task.
        long end = System.currentTimeMillis() + 10_000;
        while (subscriber.get(FuDataManager.newInstance()) == null && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        ((IResultSubscriber) subscriber.get(FuDataManager.newInstance())).onError(null);
        assertTrue(auth.get().isFinishing());
    }

    @Test
    public void creditLoginChecksTheCaptchaThenTheReportNeedsTheSmsCodeAndMarksTheRowDone() {
        ActivityController<AddCustomInfoActivity> supplement = toSupplement("8011803250002");
        CreditActivity credit = openFromRow(supplement, R.id.zxsq_ll);
        ImageView captcha = credit.findViewById(R.id.img_credit_code);
        // The first captcha image loads asynchronously; tapping the image fetches a new one,
        // detected as a different Drawable instance.
        waitUntil(() -> captcha.getDrawable() != null);
        Drawable first = captcha.getDrawable();
        captcha.performClick();
        waitUntil(() -> captcha.getDrawable() != first);

        credit.findViewById(R.id.btn_credit_next).performClick();
        // With every field empty, the button only validates locally, so the toast is checked at
        // once without waiting.
        assertEquals("请完善征信信息", toastText());

        // The current image is kept so the test can see that a wrong code triggers a captcha
        // refresh.
        Drawable second = captcha.getDrawable();
        type(credit, R.id.et_credit_login_name, "liuyang01");
        type(credit, R.id.et_credit_login_password, "pw123456");
        type(credit, R.id.et_credit_code, "0000");
        credit.findViewById(R.id.btn_credit_next).performClick();
        // A wrong code shows an error and loads a fresh captcha; both are waited for together.
        waitUntil(() -> "图片验证码错误".equals(toastText()) && captcha.getDrawable() != second);

        // printedAfter scans from the newest line, so it gets the captcha printed for the refresh
        // just waited for, not the earlier ones.
        type(credit, R.id.et_credit_code, printedAfter("Captcha for idCard 440106198707073456"));
        credit.findViewById(R.id.btn_credit_next).performClick();
        CreditReportActivity report = open(waitForStart(credit, CreditReportActivity.class));
        // The login name entered on the first screen carries over to the report screen.
        assertEquals("liuyang01", text(report, R.id.et_credit_report_name));

        // Local checks run in order, empty name first, then a missing code, and each toast appears
        // synchronously.
        type(report, R.id.et_credit_report_name, "");
        report.findViewById(R.id.btn_credit_next).performClick();
        assertEquals("请输入登录名", toastText());
        type(report, R.id.et_credit_report_name, "liuyang01");
        report.findViewById(R.id.btn_credit_next).performClick();
        assertEquals("请输入人行验证码", toastText());
        type(report, R.id.et_credit_report_code, "000");
        report.findViewById(R.id.btn_credit_next).performClick();
        // Three digits pass local validation and reach the server, whose rejection arrives
        // asynchronously, hence waitForToast.
        waitForToast("短信验证码错误");

        type(report, R.id.et_credit_report_code, printedAfter("Credit report SMS for liuyang01 (idCard 440106198707073456)"));
        report.findViewById(R.id.btn_credit_next).performClick();
        CreditSucceedActivity succeed = open(waitForStart(report, CreditSucceedActivity.class));
        // The assert expects the row already marked while the supplement screen is still stopped,
        // so no backTo is needed first.
        assertEquals("已完成", text(supplement.get(), R.id.zxsq_state));
        succeed.findViewById(R.id.btn_credit_succeed_back).performClick();
        // The back button closes all three credit screens together, and the supplement screen
        // beneath must stay open.
        assertTrue(succeed.isFinishing() && report.isFinishing() && credit.isFinishing());
        backTo(supplement);
        assertFalse(supplement.get().isFinishing());
    }

    @Test
    public void bigImageLoadsAServerPathAndALocalFile() throws Exception {
        ActivityController<AddCustomInfoActivity> supplement = toSupplement("7011803260001");
        GridView materials = supplement.get().findViewById(R.id.gridView);
        // getView builds a fresh tile for position 0 because the grid is not laid out; clicking
        // the first material opens the album.
        materials.performItemClick(materials.getAdapter().getView(0, null, materials), 0, 0);
        AlbumActivity album = open(shadowOf(supplement.get()).getNextStartedActivity());
        GridView images = album.findViewById(R.id.gridView);
        images.getAdapter().getView(0, null, images).performClick();
        Intent shown = waitForStart(album, ShowBigImgActivity.class);
        // The first album image is a server picture, identified by its /yst/ystRes/ path.
        assertTrue(shown.getStringExtra("imgPath").startsWith("/yst/ystRes/"));
        ShowBigImgActivity big = open(shown);
        waitUntil(() -> ((ImageView) big.findViewById(R.id.img)).getDrawable() != null);

        // A picture on the device, as the album's picked ones, is read from its file.
        File file = new File(big.getCacheDir(), "local.png");
        // The server picture is downloaded into the cache directory so the same image can be shown
        // again from a local file path.
        try (InputStream in = new URL("http://localhost:" + server.getPort() + shown.getStringExtra("imgPath")).openStream();
             FileOutputStream out = new FileOutputStream(file)) {
            out.write(readAll(in));
        }
        ShowBigImgActivity local = open(new Intent(big, ShowBigImgActivity.class).putExtra("imgPath", file.getPath()));
        waitUntil(() -> ((ImageView) local.findViewById(R.id.img)).getDrawable() != null);
    }

    /** S1001 logs in, opens 资料补充 and taps the row's 补充资料; returns the supplement screen on its complement tab. */
    private static ActivityController<AddCustomInfoActivity> toSupplement(String orderKey) {
        // indexOf gives the row to tap from the order key's position in OPEN_ORDERS.
        ActivityController<AddCustomInfoActivity> supplement = openSupplement(openSupplementList(), OPEN_ORDERS.indexOf(orderKey));
        supplement.get().findViewById(R.id.tv_tab_3).performClick();
        // A non-empty applyDate is taken as the sign that the tab's order data has arrived.
        waitUntil(() -> text(supplement.get(), R.id.applyDate).length() > 0);
        return supplement;
    }

    /** Taps a complement row and opens the screen it starts, while the supplement screen waits below. */
    private static <A extends Activity> A openFromRow(ActivityController<AddCustomInfoActivity> supplement, int row) {
        supplement.get().findViewById(row).performClick();
        Intent next = shadowOf(supplement.get()).getNextStartedActivity();
        // Pausing and stopping first gives the supplement screen the lifecycle of one covered by
        // the new screen.
        supplement.pause().stop();
        return open(next);
    }

    private static void backTo(ActivityController<AddCustomInfoActivity> supplement) {
        // restart, start, resume is the order Android uses when a stopped activity comes back to
        // the front.
        supplement.restart().start().resume();
    }

    /** Sends the page's form as its button would, then runs the script of the answer: it reports success to local_obj. */
    private static void submitPage(WebView page) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // An empty POST body is enough; the answer must still carry the script that calls
        // window.local_obj.onSuccessCall().
        post.getOutputStream().close();
        String answer = new String(readAll(post.getInputStream()), StandardCharsets.UTF_8);
        assertTrue(answer.contains("window.local_obj.onSuccessCall()"));
        ((AuthenticationActivity) shadowOf(page).getJavascriptInterface("local_obj")).onSuccessCall();
    }

    private static WebView webView(AuthenticationActivity auth) {
        // The WebView is the first child of the wv_help container, not the container itself.
        return (WebView) ((ViewGroup) auth.findViewById(R.id.wv_help)).getChildAt(0);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read returns -1, then closes the stream itself, which lets submitPage pass
        // the connection's input stream inline.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }
}
