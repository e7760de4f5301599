/*
 * Checks the main screen's grid of eight tiles: titles from main_item_list, icons in ICONS order,
 * and a badge on the second tile with a count from the server. It also checks the salesperson's
 * name, the version label, and the screens opened by the refused and help tiles. The badge is
 * refreshed on resume, which the first test triggers after changing an order on the server.
 */
package com.brivenor.loanappy.main;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.showStatus.CheckPassActivity;
import com.brivenor.loanappy.ui.webView.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTestSupport {

    /**
     * Icon i belongs to tile i, so this order must match the tile order in main_item_list.
     */
    private static final int[] ICONS = {R.drawable.qrcode, R.drawable.supplement, R.drawable.search, R.drawable.pass,
            R.drawable.refuse, R.drawable.order, R.drawable.achievement, R.drawable.help};

    @Test
    public void mainShowsTilesTheServersCountAndTheSalesperson() {
        MainActivity main = loginToMain();
        GridView grid = main.findViewById(R.id.gridView);
        // Waits for the grid to lay out all eight tiles and for the badge to show the server's
        // count of 7.
        waitUntil(() -> grid.getChildCount() == 8 && "7".equals(badge(grid).getText().toString()));
        String[] titles = main.getResources().getStringArray(R.array.main_item_list);
        for (int i = 0; i < 8; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(titles[i], text(tile, R.id.item_title));
            ImageView icon = tile.findViewById(R.id.item_icon);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, badge(grid).getVisibility());
        assertEquals("张伟", text(main, R.id.userName));
        assertEquals("当前版本号:V" + MyApp.getApplication().getVersion(), text(main, R.id.versionName));

        // An order leaves "1,6" elsewhere; back on the main screen the count follows the server.
        MyApp.getApplication().getAppComponent().getAddCustomInfoService()
                .giveUpOrRefuse("{\"apply_loan_key\":\"7011803260001\",\"audit_status\":\"3\"}").toBlocking().first();
        // Pausing and then resuming the screen runs onResume, which asks the server for the count
        // again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitUntil(() -> "6".equals(badge(grid).getText().toString()));
    }

    @Test
    public void refusedAndHelpTilesOpenTheirScreens() {
        MainActivity main = loginToMain();
        // Tile 4 opens the approval list with its title and status "2" as extras.
        Intent refused = click(main, 4);
        assertEquals(CheckPassActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("审批拒绝件", refused.getStringExtra("title"));
        assertEquals("2", refused.getStringExtra("status"));

        Intent help = click(main, 7);
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help tile opens a web view whose page is the "url" extra of the intent it was
        // started with.
        WebViewActivity web = open(help);
        assertEquals("帮助中心", title(web));
        assertEquals(help.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static TextView badge(GridView grid) {
        // Only the second tile (index 1) has the count badge.
        return grid.getChildAt(1).findViewById(R.id.item_tip);
    }

    private static Intent click(MainActivity main, int position) {
        // Requires that no started activity is already pending, so the intent returned is the one
        // started by this click.
        assertNull(shadowOf(main).getNextStartedActivity());
        clickTile(main, position);
        return shadowOf(main).getNextStartedActivity();
    }
}
