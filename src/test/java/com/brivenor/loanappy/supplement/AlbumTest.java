/*
 * Robolectric tests that open a seeded order's supplement screen through the static helpers of
 * SupplementListTest and SupplementScreenTest, read the complement tab's nine-cell image grid, and
 * open the album for the payslip cell. Inside the album they upload gallery picks and a camera
 * photo, and select and delete images. Each test then returns to the paused supplement screen and
 * resumes it, so the cell's count label can be checked again. cell scrolls a list until a position
 * has a child view, and jpeg writes the image files that are handed to the album as picked or
 * captured pictures.
 */
package com.brivenor.loanappy.supplement;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivenor.loanappy.AppTestSupport;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity;
import com.brivenor.loanappy.ui.addCustomInfoFragment.ComplementInfoFragment;
import com.brivenor.loanappy.ui.album.AlbumActivity;
import com.brivenor.loanappy.view.HeaderView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import static com.brivenor.loanappy.supplement.SupplementListTest.confirm;
import static com.brivenor.loanappy.supplement.SupplementListTest.openSupplementList;
import static com.brivenor.loanappy.supplement.SupplementListTest.serverOrder;
import static com.brivenor.loanappy.supplement.SupplementListTest.settle;
import static com.brivenor.loanappy.supplement.SupplementScreenTest.fragment;
import static com.brivenor.loanappy.supplement.SupplementScreenTest.openSupplement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The complement tab's image grid and the album one of its cells opens: uploading from the
 * gallery, deleting, and the counts back on the supplement screen.
 */
public class AlbumTest extends AppTestSupport {

    /**
     * Grid position of the payslip category; openAlbum expects the album to receive type "GZLS"
     * for it, and the last test expects no server image type starting with "GZLS" after its
     * delete.
     */
    private static final int PAYSLIP = 3; // 工资流水 in infoTypes

    @Test
    public void galleryPicksAreUploadedToTheCategoryAndDeletedByTheServersIds() throws IOException {
        // Row 0 of the list is order 7011803260001, the newest in OPEN_ORDERS, seeded with one
        // payslip image and none in category 1.
        ActivityController<AddCustomInfoActivity> screen = openSupplement(openSupplementList(), 0);
        GridView grid = imageGrid(screen);
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("工资流水", text(cell(grid, PAYSLIP), R.id.title));
        assertEquals("1张", text(cell(grid, PAYSLIP), R.id.count));
        assertEquals("0张", text(cell(grid, 1), R.id.count));
        ImageView thumbnail = cell(grid, PAYSLIP).findViewById(R.id.img);
        // The thumbnail arrives asynchronously; once it has a drawable, that drawable must not be
        // the icon_point resource, so a loaded image is shown rather than that icon.
        waitUntil(() -> thumbnail.getDrawable() != null);
        assertNotEquals(R.drawable.icon_point, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
        AlbumActivity album = openAlbum(screen, grid, PAYSLIP);
        GridView images = album.findViewById(R.id.gridView);
        assertEquals(2, images.getAdapter().getCount()); // the server's image and the add cell

        // The add cell offers the camera or the gallery; the gallery returns nine pictures.
        shadowOf(MyApp.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With one image in the album, position 1 is the add cell.
        cell(images, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // Builds the gallery's multi-select result: nine file URIs in one ClipData, the first
        // through newRawUri with an empty label and eight more added as items.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(jpeg(0))));
        for (int i = 1; i < 9; i++) {
            picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(jpeg(i))));
        }
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, picked);
        // Eleven cells: the server's image, the nine uploads and the add cell.
        waitUntil(() -> images.getAdapter().getCount() == 11);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // Long press selects the first image; all ten are too many for one delete.
        cell(images, 0).performLongClick();
        HeaderView header = album.findViewById(R.id.header);
        assertEquals("删除", header.rightText.getText().toString());
        // With cell 0 already selected by the long press, tapping 1 to 9 makes ten selections, one
        // over the limit the toast names.
        for (int i = 1; i < 10; i++) {
            cell(images, i).performClick();
        }
        header.container_RightText.performClick();
        assertEquals("最多一次删除9张图片!", toastText());
        // Seven of the new ones go, by the ids the server gave them.
        cell(images, 0).performClick();
        cell(images, 8).performClick();
        cell(images, 9).performClick();
        header.container_RightText.performClick();
        confirm();
        waitForToast("删除成功");
        assertEquals(4, images.getAdapter().getCount());

        // The header's left text finishes the album; resuming the supplement screen, which
        // openAlbum paused, lets it show the new count, 1 + 9 - 7 = 3.
        header.container_leftText.performClick();
        assertTrue(album.isFinishing());
        screen.resume();
        waitUntil(() -> "3张".equals(text(cell(grid, PAYSLIP), R.id.count)));
    }

    @Test
    public void aPhotoTakenWhileTheAlbumIsRecreatedIsStillUploaded() throws IOException {
        ActivityController<AddCustomInfoActivity> screen = openSupplement(openSupplementList(), 0);
        GridView grid = imageGrid(screen);
        // The album is built by hand rather than through openAlbum, because recreate needs its
        // ActivityController.
        grid.performItemClick(cell(grid, PAYSLIP), PAYSLIP, PAYSLIP);
        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class,
                waitForStart(screen.get(), AlbumActivity.class)).setup();
        screen.pause();
        // The camera path needs CAMERA and WRITE_EXTERNAL_STORAGE; item 0 of the add cell's dialog
        // is the camera.
        shadowOf(MyApp.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        cell(album.get().findViewById(R.id.gridView), 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent capture = shadowOf(album.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera writes its photo while the system recreates the album behind it.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under external storage with the file name that the capture intent's
        // EXTRA_OUTPUT ends in, before the album is recreated.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        Files.copy(jpeg(0).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // recreate replaces the album instance, so the result is delivered to the new one, which
        // must still find the photo to upload it.
        album.recreate();
        shadowOf(album.get()).receiveResult(capture, Activity.RESULT_OK, null);
        GridView images = album.get().findViewById(R.id.gridView);
        // Three cells: the server's image, the photo and the add cell.
        waitUntil(() -> images.getAdapter().getCount() == 3);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cellsFitTheGridAndDeletingTheLastImageInTheAlbumEmptiesItsCell() {
        // Row 4 is order 7011803200005, the rejected one, which also has one payslip image.
        ActivityController<AddCustomInfoActivity> screen = openSupplement(openSupplementList(), 4);
        GridView grid = imageGrid(screen);
        assertEquals("1张", text(cell(grid, PAYSLIP), R.id.count));
        // Every cell, its count and 删除 among them, lies clear of the row below and inside the grid.
        assertEquals(9, grid.getChildCount());
        for (int i = 0; i < 9; i++) {
            // The grid has three columns. Each cell in the first two rows must end above the top
            // of the cell three positions on, for example cell 2 above cell 5, and each cell in
            // the last row must end inside the grid.
            int limit = i < 6 ? grid.getChildAt(i + 3).getTop() : grid.getHeight();
            assertTrue(grid.getChildAt(i).getBottom() <= limit);
        }
        AlbumActivity album = openAlbum(screen, grid, PAYSLIP);
        GridView images = album.findViewById(R.id.gridView);

        HeaderView header = album.findViewById(R.id.header);
        // The long press selects cell 0 and the click deselects it, so deleting with nothing
        // selected only toasts.
        cell(images, 0).performLongClick();
        cell(images, 0).performClick();
        header.container_RightText.performClick();
        assertEquals("请选择图片后删除", toastText());
        cell(images, 0).performClick();
        header.container_RightText.performClick();
        confirm();
        waitForToast("删除成功");
        // With no images left, the album shows its upload tip.
        assertEquals(View.VISIBLE, album.findViewById(R.id.upload_tip).getVisibility());

        header.container_leftText.performClick();
        screen.resume();
        waitUntil(() -> "0张".equals(text(cell(grid, PAYSLIP), R.id.count)));
    }

    @Test
    public void aCellsDeleteRemovesItsImageOnTheServerAndFromTheAlbum() {
        ActivityController<AddCustomInfoActivity> screen = openSupplement(openSupplementList(), 0);
        GridView grid = imageGrid(screen);
        assertEquals("1张", text(cell(grid, PAYSLIP), R.id.count));
        // The cell's own delete button removes the category's images without opening the album.
        cell(grid, PAYSLIP).findViewById(R.id.delete).performClick();
        confirm();
        waitUntil(() -> "0张".equals(text(cell(grid, PAYSLIP), R.id.count)));
        // serverOrder reads the order back through the app's service, so this checks the server
        // and not only the screen.
        for (OrderDetailBean.ImageBean image : serverOrder(SupplementListTest.OPEN_ORDERS.get(0)).images) {
            assertFalse(image.image_type.startsWith("GZLS"));
        }
        AlbumActivity album = openAlbum(screen, grid, PAYSLIP);
        assertEquals(View.VISIBLE, album.findViewById(R.id.upload_tip).getVisibility());
    }

    /**
     * fragment throws AssertionError if the supplement screen has no ComplementInfoFragment.
     */
    private static GridView imageGrid(ActivityController<AddCustomInfoActivity> screen) {
        return fragment(screen.get().getSupportFragmentManager(), ComplementInfoFragment.class).getView()
                .findViewById(R.id.gridView);
    }

    /** Taps the category's cell and opens the album it starts; the supplement screen pauses meanwhile. */
    private static AlbumActivity openAlbum(ActivityController<AddCustomInfoActivity> screen, GridView grid, int category) {
        grid.performItemClick(cell(grid, category), category, category);
        Intent intent = waitForStart(screen.get(), AlbumActivity.class);
        assertEquals("GZLS", intent.getStringExtra("type"));
        assertNotNull(intent.getSerializableExtra("order"));
        // Pausing here is what lets a test's later screen.resume() act as the return to the
        // supplement screen.
        screen.pause();
        return open(intent);
    }

    /** The view of the item at position, scrolled into sight. */
    private static View cell(AbsListView list, int position) {
        // setSelection scrolls the position into the visible children and settle lets layout run;
        // child indexes count from the first visible position, so position 5 with first visible 2
        // is child 3.
        list.setSelection(position);
        settle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A small real JPEG in the app's cache, as a gallery would hand it over. */
    private static File jpeg(int n) throws IOException {
        // Each file is 64 by 48 pixels with one orange pixel at (n, n), so the nine picks differ
        // in content; n must stay below 48 or setRGB throws.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(n, n, 0xFF8800);
        // The name depends on n, so a later call with the same n overwrites the file.
        File file = new File(MyApp.getApplication().getCacheDir(), "pick" + n + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
