/*
 * Tests the update check that runs when the app starts, and the version history list. The update
 * test follows the whole path: the offer dialog, the download service and the install intent that
 * opens the downloaded package. The comparison test runs the check synchronously for two installed
 * version codes. The history test scrolls until the list has loaded all pages of five.
 */
package com.brivenor.loanappy.login;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.VersionRecordAdapter;
import com.brivenor.loanappy.bean.VersionRecordBean;
import com.brivenor.loanappy.service.UpDataVersionService;
import com.brivenor.loanappy.ui.login.VersionRecordActivity;
import com.brivenor.loanappy.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VersionTest extends AppTestSupport {

    private Application app;

    @Before
    public void grantStorage() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void newerVersionOffersTheUpdateWhichDownloadsAndIsHandedToTheInstaller() {
        open(startApp());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog title shows the server's newest version code, and the content shows its notes
        // joined by CRLF.
        assertEquals("发现新版本(12)", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("新增黑名单校验\r\n二维码显示有效期\r\n修复已知问题",
                ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());

        dialog.findViewById(R.id.btn_update_sure).performClick();
        // Robolectric records a started service without running it, so the test takes the recorded
        // intent and creates and starts the service itself.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpDataVersionService.class.getName(), download.getComponent().getClassName());
        // startCommand is called with flags 0 and start id 1.
        Robolectric.buildService(UpDataVersionService.class, download).create().startCommand(0, 1);

        TextView percent = (TextView) dialog.findViewById(R.id.tv_pb);
        // The dialog's progress text reaches "100%" once the download completes.
        waitUntil(() -> "100%".equals(percent.getText().toString()));
        Intent[] install = new Intent[1];
        // The intent is read inside the condition because the install activity is started only
        // after the download.
        waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The content URI in the install intent is queried for its size. The size must equal the
        // byte length of the package text the server sent, so the whole file was saved.
        try (Cursor apk = app.getContentResolver().query(install[0].getData(), null, null, null, null)) {
            assertTrue(apk.moveToFirst());
            assertEquals("Stand-in update package 1.6.0\n".length(), apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The update is not forced, so back closes the dialog.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateIsOfferedOnlyWhenTheServerVersionIsNewer() {
        // The check's call runs at once, so its answer is in the main looper's queue when the screen is up.
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        try {
            // The server's newest version is 12: an app of version 12 gets no dialog, one of version 11 gets it.
            for (int versionCode : new int[]{12, 11}) {
                shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = versionCode;
                open(startApp());
                // Idling the main looper delivers the check's answer that is already queued.
                shadowOf(Looper.getMainLooper()).idle();
                // The latest dialog persists across loop passes within the test. That is why
                // version 12 runs first: it must leave no dialog before version 11 adds one.
                assertEquals(versionCode == 11, ShadowDialog.getLatestDialog() != null);
            }
        } finally {
            // Clearing the hook restores the normal new-thread scheduler for the other tests.
            RxJavaHooks.setOnNewThreadScheduler(null);
        }
    }

    @Test
    public void versionHistoryPagesByFiveUntilTheEnd() {
        MainActivity main = loginToMain();
        main.findViewById(R.id.checkVersion).performClick();
        VersionRecordActivity history = open(waitForStart(main, VersionRecordActivity.class));
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_list);
        VersionRecordAdapter adapter = (VersionRecordAdapter) list.getAdapter();

        // The first page holds five versions.
        waitUntil(() -> adapter.getData().size() >= 5);
        // Scrolling to the last row asks for the next page. The totals go 5, then 10, then 12 once
        // the last, shorter page arrives.
        for (int rows : new int[]{10, 12}) {
            waitUntil(() -> {
                list.scrollToPosition(adapter.getItemCount() - 1);
                return adapter.getData().size() >= rows;
            });
        }
        List<String> names = new ArrayList<>();
        for (VersionRecordBean.VersionRecordBeanItem item : adapter.getData()) {
            names.add(item.ver_name);
        }
        assertEquals(Arrays.asList("1.6.0", "1.5.0", "1.4.1", "1.4.0", "1.3.1", "1.3.0", "1.2.1", "1.2.0", "1.1.1", "1.1.0",
                "1.0.1", "1.0.0"), names);
        // After the last page has arrived and the looper is idle, the item count still equals the
        // 12 data rows, so no extra row is left at the end.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, adapter.getItemCount());
    }
}
