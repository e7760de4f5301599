/*
 * Tests the new-application flow started from tile 0. It covers refusal of a blacklisted
 * salesperson, choosing a product, a term and an amount, the amount checks, and the QR screen. The
 * QR image is decoded with ZXing and its JSON parameter is checked, and a long press saves the
 * card. chooseAndSubmit is the shared path to the QR screen. submit clicks the button found by its
 * label and returns the toast. tap sends real touch events, because performClick would fire even
 * on a disabled radio button.
 */
package com.brivenor.loanappy.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.createproduct.CreateProductActivity;
import com.brivenor.loanappy.ui.createproduct.ShowQRcodeActivity;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewApplicationTest extends AppTestSupport {

    /**
     * The decoded QR text must start with this page address; the rest is a JSON parameter string.
     */
    private static final String QR_PAGE = "http://backend.example/AppWeb/H5Pages/QRCode/zhd.html?param=";

    @Test
    public void blacklistedSalespersonSeesTheServersMessage() {
        // This salesperson is blacklisted on the server.
        MainActivity main = loginAs("13700137000");
        clickTile(main, 0);
        waitForToast("您已被列入黑名单，暂不能创建借款订单");
        // The refusal toast appears and no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newApplicationShowsTheQrCodeOfTheChosenProduct() throws Exception {
        ShowQRcodeActivity qr = open(chooseAndSubmit());
        assertEquals("生意贷", text(qr, R.id.product_type_value));
        assertEquals("12期", text(qr, R.id.product_number_value));
        assertEquals("20000元", text(qr, R.id.product_money_value));
        assertEquals("客户经理：张伟", text(qr, R.id.tv_manager));
        assertEquals("长按保存二维码，二维码有效时间为7天", text(qr, R.id.showEday));

        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.QRimg)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with a stride of the bitmap width.
        // RGBLuminanceSource reads it in that layout, and HybridBinarizer turns it into the bit
        // matrix that QRCodeReader decodes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(url, url.startsWith(QR_PAGE));
        JSONObject param = new JSONObject(url.substring(QR_PAGE.length()));
        // productNo joins the product number and its name with a comma.
        assertEquals("801,生意贷", param.getString("productNo"));
        assertEquals("S1001", param.getString("salerNo"));
        assertEquals("12", param.getString("productTerm"));
        assertEquals("20000", param.getString("loanMoney"));
        // createTime changes from run to run, so the test only checks that it is present.
        assertFalse(param.getString("createTime").isEmpty());
        assertEquals("XD", param.getString("product_type"));
        assertEquals("APP", param.getString("channel"));
        assertEquals("XD", param.getString("businessLine"));
    }

    @Test
    public void longPressSavesTheQrCard() {
        ShowQRcodeActivity qr = open(chooseAndSubmit());
        // Write permission is granted after the QR screen is open and before the long press that
        // saves the picture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.findViewById(R.id.ll_picture).performLongClick();
        waitForToast("保存成功");
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file appears in the public Pictures directory, and it is not empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void submitRefusesNoProductAnEmptyAmountAndAnAmountOutOfRange() {
        MainActivity main = loginAs("13800138000");
        clickTile(main, 0);
        Intent intent = waitForStart(main, CreateProductActivity.class);
        CreateProductActivity create = open(intent);
        GridView products = create.findViewById(R.id.gv_product);
        GridView terms = create.findViewById(R.id.gv_productNum);
        // Five product rows, 0 to 4, are laid out.
        waitUntil(() -> products.getChildCount() == 5);
        // The row that showed the disabled 车主贷, reused for 小额贷 while scrolling, can be picked.
        View reused = products.getAdapter().getView(4, products.getChildAt(3), products);
        assertTrue(reused.findViewById(R.id.product_rb).isEnabled());
        EditText money = create.findViewById(R.id.ed_money);
        // An empty amount gets its own message. 999 is one below the lower bound of 1000 and 50001
        // is one above the upper bound of 50000, and both get the range message.
        assertEquals("请输入借款金额", submit(create));
        money.setText("999");
        assertEquals("请输入1000-50000借款金额", submit(create));
        money.setText("50001");
        assertEquals("请输入1000-50000借款金额", submit(create));
        assertNull(shadowOf(create).getNextStartedActivity());

        // A product with decimal bounds brings its own terms and range, with one decimal.
        tap(button(products, 4));
        // Picking product 4 replaces the terms with its own two.
        waitUntil(() -> texts(terms).equals(Arrays.asList("1期", "2期")));
        assertEquals("请输入100.5-999.5借款金额", money.getHint().toString());
        // 100.4 is 0.1 below the lower bound of 100.5, so it is refused. 600.5 is inside the range
        // and reaches the QR screen with one decimal kept.
        money.setText("100.4");
        assertEquals("请输入100.5-999.5借款金额", submit(create));
        money.setText("600.5");
        submit(create);
        ShowQRcodeActivity qr = open(waitForStart(create, ShowQRcodeActivity.class));
        assertEquals("1期", text(qr, R.id.product_number_value));
        assertEquals("600.5元", text(qr, R.id.product_money_value));

        // Without the product list (the server is gone) there is no product to submit.
        server.stop();
        // Reopening the same intent after the server stops gives the service error toast. With no
        // product loaded, even a valid amount is refused.
        CreateProductActivity offline = open(intent);
        waitForToast(offline.getString(R.string.service_error));
        type(offline, R.id.ed_money, "20000");
        assertEquals("未获取到产品信息", submit(offline));
    }

    /**
     * S1001 picks 生意贷 (the disabled 车主贷 cannot be picked), 12 months and 20000, and submits;
     * returns the intent for the QR screen.
     */
    private static Intent chooseAndSubmit() {
        MainActivity main = loginAs("13800138000");
        clickTile(main, 0);
        CreateProductActivity create = open(waitForStart(main, CreateProductActivity.class));
        GridView products = create.findViewById(R.id.gv_product);
        GridView terms = create.findViewById(R.id.gv_productNum);
        // Three terms are shown before any pick, and the product rows must also be laid out before
        // their buttons are read.
        waitUntil(() -> products.getChildCount() == 5 && terms.getChildCount() == 3);
        assertEquals(Arrays.asList("工薪贷", "生意贷", "循环贷", "车主贷", "小额贷"), texts(products));
        assertTrue(button(products, 2).isEnabled());
        assertFalse(button(products, 3).isEnabled());
        assertEquals(Arrays.asList("3期", "6期", "12期"), texts(terms));

        // Picking product 1 changes the terms to 6, 12 and 24. Tapping the disabled product 3
        // afterwards changes neither the checked product nor the terms.
        tap(button(products, 1));
        waitUntil(() -> texts(terms).equals(Arrays.asList("6期", "12期", "24期")));
        tap(button(products, 3));
        assertTrue(button(products, 1).isChecked());
        assertFalse(button(products, 3).isChecked());
        assertEquals(Arrays.asList("6期", "12期", "24期"), texts(terms));

        // Term index 1 is 12 months in the list just checked.
        tap(button(terms, 1));
        type(create, R.id.ed_money, "20000");
        submit(create);
        return waitForStart(create, ShowQRcodeActivity.class);
    }

    /** Clicks the layout's submit button (wired by android:onClick="createQR"); returns the toast it shows. */
    private static String submit(CreateProductActivity create) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its label text, and the first match is clicked.
        create.getWindow().getDecorView().findViewsWithText(found, "生成二维码", View.FIND_VIEWS_WITH_TEXT);
        // Clearing earlier toasts means an older message cannot be returned as this click's
        // result.
        ShadowToast.reset();
        found.get(0).performClick();
        return toastText();
    }

    /** A finger's tap: a disabled view takes it without a click. */
    private static void tap(View view) {
        // Down and up share one time, at point (1, 1) inside the view with no meta state. Idling
        // afterwards runs any work the tap posted.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RadioButton button(GridView grid, int position) {
        return grid.getChildAt(position).findViewById(R.id.product_rb);
    }

    /**
     * Reads the labels of the rows the grid has laid out, in child order.
     */
    private static List<String> texts(GridView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            texts.add(button(grid, i).getText().toString());
        }
        return texts;
    }
}
