/*
 * Shows the images of one loan order that belong to a single upload type in a grid, and lets the
 * user add photos from the camera or the gallery and delete selected ones. initEventAndData reads
 * the order, the type code and the remark from the launching intent, keeps the order's images of
 * that type, and builds an AlbumAdapter over two lists: images already on the server, and images
 * uploaded while this screen is open. Camera and gallery results arrive in onActivityResult, are
 * compressed and passed to the presenter. The presenter's callbacks, changeView and deleteSucess,
 * rebuild the adapter. The progress dialog and isUploading are shared by these steps, and the
 * header's left, right and back actions are rewired whenever the adapter enters selection mode.
 */
package com.brivenor.loanappy.ui.album;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.brivenor.commonlibrary.bean.HttpResult;
import com.brivenor.commonlibrary.utils.BitmapUtil;
import com.brivenor.commonlibrary.utils.DialogUtil;
import com.brivenor.commonlibrary.utils.SPUtil;
import com.brivenor.commonlibrary.utils.ToastUtil;
import com.brivenor.loanappy.AppManager;
import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.R;
import com.brivenor.loanappy.adapter.AlbumAdapter;
import com.brivenor.loanappy.bean.AddInfoImg4AdapterBean;
import com.brivenor.loanappy.bean.IdUrlBean;
import com.brivenor.loanappy.bean.OrderDetailBean;
import com.brivenor.loanappy.ui.base.BaseActivity;
import com.brivenor.loanappy.utils.DataDictionaryUtil;
import com.brivenor.loanappy.utils.PathUtil;
import com.brivenor.loanappy.utils.SplitUitl;
import com.brivenor.loanappy.view.HeaderView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.OnCompressListener;
import me.shaohui.advancedluban.OnMultiCompressListener;
import rx.functions.Action1;

/**
 * Implements the contract's View so the presenter can report an upload reply through changeView
 * and a completed deletion through deleteSucess.
 */
public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View {

    @Bind(R.id.header)
    HeaderView mHeader;
    @Bind(R.id.gridView)
    GridView mGridView;
    @Bind(R.id.gridView_p)
    FrameLayout gridView_p;
    @Bind(R.id.upload_img)
    Button mUploadImg;
    @Bind(R.id.upload_tip)
    LinearLayout mUploadTip;
    @Bind(R.id.delete_tip)
    TextView delete_tip;
    /**
     * A blocking progress dialog shown when compression starts. This class dismisses it only on a
     * compression error or when the user confirms leaving from keylistener.
     */
    public ProgressDialog mDialog;
    /**
     * The chooser's three entries. Index 0 opens the camera, index 1 opens the gallery, and index
     * 2 cancels. Every sure callback below switches on this index.
     */
    private List<String> mList;
    private DialogUtil mDialogUtil;
    private AlbumAdapter mAlbumAdapter;
    private OrderDetailBean mOrderDetailBean;

    /**
     * Images uploaded from this screen, each carrying its server id. changeView inserts each
     * confirmed batch at the front, so the newest images come first.
     */
    private ArrayList<IdUrlBean> choseUpload;
    /**
     * Staging list filled by the compression callbacks, in the same order as the items sent for
     * upload, so that changeView can pair it by index with the server's reply. It is cleared after
     * every reply.
     */
    private ArrayList<IdUrlBean> choseUpload_temp;
    /**
     * The order's existing images whose upload type equals type. They are passed to the adapter as
     * its server list.
     */
    private ArrayList<IdUrlBean> mIdUrlBeen;
    /**
     * All images of the order, converted to adapter beans before they are filtered by type.
     */
    private ArrayList<AddInfoImg4AdapterBean> datas_Imgs;
    private String loanRemark;
    /**
     * The order's loan_type. When it splits on a comma into exactly two parts, the header's left
     * text shows the second part.
     */
    private String title = null;
    /**
     * The upload type code from the intent. It filters the existing images and tags every new
     * image sent for upload.
     */
    private String type = null;
    private boolean isFirstInAlbum = true;
    /**
     * Selects which warning keylistener shows over the progress dialog: the upload warning when
     * true, the delete warning otherwise. It is set to true before each compression.
     */
    public boolean isUploading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The dialog cannot be cancelled, and its back key goes through keylistener, so the user
        // cannot dismiss it by accident while a request runs.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("玩命加载中...");
        mDialog.setOnKeyListener(keylistener);
        mDialog.setCancelable(false);
        // The stored flag defaults to true, so the delete tip appears on the first visit. false is
        // stored right away, so later visits hide the tip.
        isFirstInAlbum = (boolean) SPUtil.get(getApplicationContext(), "isFirstInAlbum", true);
        if (isFirstInAlbum) {
            delete_tip.setVisibility(View.VISIBLE);
            SPUtil.put(getApplicationContext(), "isFirstInAlbum", false);
        } else {
            delete_tip.setVisibility(View.GONE);
        }
        mDialogUtil = new DialogUtil(this);
        mList = new ArrayList<>();
        mList.add("拍照");
        mList.add("手机相册选择");
        mList.add("取消");
        // Every list is created empty here, before any callback can add to it.
        choseUpload = new ArrayList<>();
        choseUpload_temp = new ArrayList<>();
        datas_Imgs = new ArrayList<>();
        mIdUrlBeen = new ArrayList<>();
        // loanRemark and type may be null when the launching intent lacks them. The upload calls
        // replace a null remark with "".
        loanRemark = getIntent().getStringExtra("loanRemark");
        type = getIntent().getStringExtra("type");
        // The order supplies images, apply_loan_key and cust_no, which every later upload and
        // delete call reads.
        mOrderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("order");
        if (mOrderDetailBean != null) {
            title = mOrderDetailBean.loan_type;
        }
        // Example: a loan_type of "x,y" splits into two parts, so the header shows "y". A
        // loan_type of "x" or "x,y,z" leaves the header blank.
        if (title != null) {
            String rel[] = title.split(",");
            if (rel.length == 2) {
                mHeader.setLeftText(rel[1]);
            } else {
                mHeader.setLeftText("");
            }
        } else {
            mHeader.setLeftText("");
        }
        // Default back action, which closes the screen through AppManager. It is replaced while
        // the adapter is in selection mode.
        mHeader.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
            }
        });
        // Each order image becomes an adapter bean. typeCode and title both come from image_type
        // through SplitUitl, and contractNo comes from the order.
        if (mOrderDetailBean.images != null && mOrderDetailBean.images.size() > 0) {
            for (OrderDetailBean.ImageBean imb : mOrderDetailBean.images) {
                AddInfoImg4AdapterBean aib = new AddInfoImg4AdapterBean();
                aib.id = imb.id;
                aib.typeCode = SplitUitl.getCodeNameL1(imb.image_type);
                aib.imgAddr = imb.image_url;
                aib.contractNo = mOrderDetailBean.apply_loan_key;
                aib.title = SplitUitl.getCodeNameL2(imb.image_type);
                datas_Imgs.add(aib);
            }
        }
        // The order has no images at all, so the empty-state tip replaces both the grid and its
        // frame.
        if (datas_Imgs.isEmpty()) {
            mUploadTip.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            gridView_p.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < datas_Imgs.size(); i++) {
                // Each bean's title is mapped back to an upload type code, and only the beans
                // matching this screen's type go into mIdUrlBeen.
                String uploadType = DataDictionaryUtil.getUploadImgTypeByStr(datas_Imgs.get(i).title);
                if (uploadType.equals(type)) {
                    IdUrlBean idUrlBean = new IdUrlBean();
                    idUrlBean.url = datas_Imgs.get(i).imgAddr;
                    idUrlBean.id = datas_Imgs.get(i).id;
                    mIdUrlBeen.add(idUrlBean);
                }
            }
            // choseUpload is still empty at this point, so the grid appears only when at least one
            // existing image matched the type.
            if (mIdUrlBeen.isEmpty() && choseUpload.isEmpty()) {
                mGridView.setVisibility(View.GONE);
                gridView_p.setVisibility(View.GONE);
                mUploadTip.setVisibility(View.VISIBLE);
            } else {
                // The adapter receives the server images and this session's uploads as separate
                // lists. deleteSucess reads them back through getUrls and getLocalImgs.
                mAlbumAdapter = new AlbumAdapter(getApplicationContext(), this, mIdUrlBeen, choseUpload);
                mGridView.setAdapter(mAlbumAdapter);
                mGridView.setVisibility(View.VISIBLE);
                gridView_p.setVisibility(View.VISIBLE);
                mUploadTip.setVisibility(View.GONE);
                if (mAlbumAdapter != null) {
                    // showDialog opens the camera/gallery chooser. onDelete does anything only
                    // while the adapter shows checkboxes.
                    mAlbumAdapter.setCilcikListener(new AlbumAdapter.ImageCilcikListener() {
                        @Override
                        public void showDialog() {
                            mDialogUtil.selectTakePhotoDlg(mList, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                                @Override
                                public void sure(Object object) {
                                    // object is the index of the tapped entry in mList. Index 2
                                    // (cancel) falls through to default and does nothing.
                                    int pos = (int) object;
                                    switch (pos) {
                                        case 0:
                                            takePhoto();
                                            break;
                                        case 1:
                                            choseFromAlbum();
                                            break;
                                        default:
                                            break;
                                    }
                                }

                                @Override
                                public void cancel(Object object) {

                                }
                            });
                        }

                        @Override
                        public void onDelete() {
                            // In selection mode the header offers delete on the right and cancel
                            // on the left. Both of their click listeners are replaced below.
                            if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                                mHeader.setRightText("删除");
                                mHeader.setLeftText("取消");
                                mHeader.setRightTextClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Joins the ids of the selected images with commas.
                                        // Example: ids 3, 7 and 9 give "3,7,9", and a single id 3
                                        // gives "3". The last id never gets a trailing comma.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < mAlbumAdapter.getDeleteIds().size(); i++) {
                                            if (mAlbumAdapter.getDeleteIds().size() == 1) {
                                                stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                            } else if (mAlbumAdapter.getDeleteIds().size() - 1 == i) {
                                                stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                            } else {
                                                stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id + ",");
                                            }
                                        }
                                        Log.i("JOKER", stringBuffer.toString());
                                        // With 0 images selected the user is asked to pick some,
                                        // and with more than 9 the per-batch limit is shown. Only
                                        // 1 to 9 images open the confirmation dialog, and only
                                        // confirming it calls deleteImages with the joined ids and
                                        // the order's apply_loan_key.
                                        if (mAlbumAdapter.getDeleteIds().size() == 0) {
                                            ToastUtil.showToast("请选择图片后删除", R.drawable.icon_point);
                                        } else if (mAlbumAdapter.getDeleteIds().size() > 9) {
                                            ToastUtil.showToast("最多一次删除9张图片!", R.drawable.icon_point);
                                        } else {
                                            mDialogUtil.promptDlg("图片删除后无法恢复,是否确认删除!", "提示", "确定", "取消", false, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                                                @Override
                                                public void sure(Object object) {
                                                    mDialogUtil.promptDlgdismiss();
                                                    mPresenter.deleteImages(stringBuffer.toString(), mOrderDetailBean.apply_loan_key);
                                                }

                                                @Override
                                                public void cancel(Object object) {
                                                    mDialogUtil.promptDlgdismiss();
                                                }
                                            });
                                        }
                                    }
                                });
                                // Back during selection leaves selection mode: it restores the
                                // title with the same split rule, clears the right text, hides the
                                // checkboxes and redraws the grid. Outside selection mode it
                                // closes the screen.
                                mHeader.setBackOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                                            //改变标题栏
                                            if (title != null) {
                                                String rel[] = title.split(",");
                                                if (rel.length == 2) {
                                                    mHeader.setLeftText(rel[1]);
                                                } else {
                                                    mHeader.setLeftText("");
                                                }
                                            } else {
                                                mHeader.setLeftText("");
                                            }
                                            mHeader.setRightText("");
                                            mAlbumAdapter.setShowCheckBox(false);
                                            mAlbumAdapter.notifyDataSetChanged();
                                        } else {
                                            AppManager.getAppManager().finishActivity();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
        // The empty-state upload button opens the same chooser, so images can be added even before
        // any adapter exists.
        mUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogUtil.selectTakePhotoDlg(mList, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                    @Override
                    public void sure(Object object) {
                        int pos = (int) object;
                        switch (pos) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                choseFromAlbum();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void cancel(Object object) {

                    }
                });
            }
        });
    }

    /**
     * All clicks are handled by the listeners set in initEventAndData, so this hook stays empty.
     */
    @Override
    protected void processClick(View v) {

    }

    /**
     * Attached to mDialog. While the progress dialog is showing, the first back event asks whether
     * to leave, with a warning that depends on isUploading. Confirming dismisses only the progress
     * dialog. Other presses leave both dialogs as they are.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && keyEvent.getRepeatCount() == 0) {    //监听返回键,防止重复弹出提示
                if (mDialog != null && mDialog.isShowing()) {
                    String title = "";
                    if (isUploading) {
                        title = "退出后,可能会出现上传失败,是否确认退出？";
                    } else {
                        title = "退出后,可能会出现删除失败,是否确认退出？";
                    }
                    mDialogUtil.promptDlg(title, "提示", "确定", "取消", false, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                        @Override
                        public void sure(Object object) {
                            mDialogUtil.promptDlgdismiss();
                            mDialog.dismiss();
                        }

                        @Override
                        public void cancel(Object object) {
                            mDialogUtil.promptDlgdismiss();
                        }
                    });
                }
                // Returning true consumes the first back event whether or not a prompt was shown.
                // Repeated events of a held key return false.
                return true;
            }
            return false;
        }
    };

    /**
     * Request codes that route results in onActivityResult: 23 marks the gallery picker and 1
     * marks the camera.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    public static final int TAKE_PHOTO = 1;
    /**
     * The camera target file, the Uri handed to the camera app, and the file's path. Only the path
     * is saved across recreation, so it is the first source tried on the camera result.
     */
    private File outputImage;
    private Uri imageUri;
    private String mCurrentPhotoPath;

    /**
     * The camera app may outlive this activity; the photo's path is kept so that a recreated
     * activity still uploads the photo on its result.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored path lets the TAKE_PHOTO branch find the photo after the activity has been
        // recreated.
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PHOTO:
                // Only a successful capture is processed. A cancelled camera result falls through
                // to break with no effect.
                if (resultCode == RESULT_OK) {
                    try {
                        final List<AddInfoImg4AdapterBean> imgs = new ArrayList<>();
                        //改为绝对路径的形式传过去
                        AddInfoImg4AdapterBean itemBeam = new AddInfoImg4AdapterBean();
                        // Fallback chain for the photo's path: first the saved path, then the path
                        // resolved from imageUri, then outputImage's absolute path. If all three
                        // are empty, the app's settings page opens with a toast asking for file
                        // permission, and nothing is uploaded.
                        itemBeam.imgAddr = mCurrentPhotoPath;
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            itemBeam.imgAddr = PathUtil.getRealFilePath(MyApp.getApplication(), imageUri);
                        }
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            itemBeam.imgAddr = outputImage.getAbsolutePath();
                        }
                        if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            ToastUtil.showToast("请设置文件权限");
                            return;
                        }
                        // The new image is tagged with the screen's type, and its title is looked
                        // up from that code.
                        itemBeam.typeCode = type;
                        itemBeam.title = DataDictionaryUtil.getUploadImgTypeTitleByCode(itemBeam.typeCode);
                        isUploading = true;
                        // The photo is compressed before upload. onStart shows the progress
                        // dialog, onSuccess stages and uploads the compressed file, and onError
                        // only dismisses the dialog, so a failed compression uploads nothing.
                        BitmapUtil.luBanCompress(new File(itemBeam.imgAddr), new OnCompressListener() {
                            @Override
                            public void onStart() {
                                mDialog.show();
                            }

                            @Override
                            public void onSuccess(File file) {
                                IdUrlBean idUrlBean = new IdUrlBean();
                                idUrlBean.url = file.getAbsolutePath();
                                // The staged entry holds the compressed file's path, at the same
                                // index as the item in imgs, so changeView can attach the returned
                                // id to it.
                                choseUpload_temp.add(idUrlBean);
                                itemBeam.imgAddr = file.getAbsolutePath();
                                imgs.add(itemBeam);
                                isUploading = true;
                                // A single-item list is sent, together with the remark (or ""),
                                // the order's apply_loan_key and cust_no.
                                mPresenter.uploadAddInfo(imgs, loanRemark == null ? "" : loanRemark, mOrderDetailBean.apply_loan_key, mOrderDetailBean.cust_no);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mDialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Gallery result. The local mList holds the picked Uris and shadows the chooser field
            // inside this block.
            case REQUEST_CODE_CHOOSE: {
                try {
                    if (resultCode == RESULT_OK) {
                        // The picker allows at most 9 selections, so this list holds between 1 and
                        // 9 Uris on RESULT_OK.
                        List<Uri> mList = Matisse.obtainResult(data);
                        List<AddInfoImg4AdapterBean> imgs = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            //改为绝对路径的形式传过去
                            AddInfoImg4AdapterBean itemBeam = new AddInfoImg4AdapterBean();
                            // Each Uri is resolved to a file path. If any one fails, the settings
                            // page opens and the whole selection is dropped, including the items
                            // before it.
                            itemBeam.imgAddr = PathUtil.getRealFilePath(getApplicationContext(), mList.get(i));
                            if (TextUtils.isEmpty(itemBeam.imgAddr)) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                ToastUtil.showToast("请设置文件权限");
                                return;
                            }
                            itemBeam.typeCode = type;
                            itemBeam.title = DataDictionaryUtil.getUploadImgTypeTitleByCode(itemBeam.typeCode);
                            imgs.add(itemBeam);
                        }
                        final List<AddInfoImg4AdapterBean> finalImgs = imgs;
                        final List<Uri> mListFinal = mList;
                        // The files keep finalImgs' order so that each compressed result can be
                        // matched to its item by index.
                        List<File> files = new ArrayList<>();
                        for (int i = 0; i < finalImgs.size(); i++) {
                            files.add(new File(finalImgs.get(i).imgAddr));
                        }
                        isUploading = true;
                        BitmapUtil.luBanMultiCompress(files, new OnMultiCompressListener() {
                            @Override
                            public void onStart() {
                                mDialog.show();
                            }

                            @Override
                            public void onSuccess(List<File> f) {
                                // Uploads only when the compressor returned one file per selected
                                // image. Example: with 3 images selected and 2 files returned,
                                // nothing is staged or uploaded.
                                if (f.size() == finalImgs.size()) {
                                    for (int i = 0; i < f.size(); i++) {
                                        IdUrlBean idUrlBean = new IdUrlBean();
                                        // The staged entry keeps the original path resolved from
                                        // the picker's Uri, while the item sent for upload gets
                                        // the compressed path. The camera branch stages the
                                        // compressed path instead.
                                        idUrlBean.url = PathUtil.getRealFilePath(getApplicationContext(), mListFinal.get(i));
                                        choseUpload_temp.add(idUrlBean);
                                        finalImgs.get(i).imgAddr = f.get(i).getAbsolutePath();
                                    }
                                    isUploading = true;
                                    mPresenter.uploadAddInfo(finalImgs, loanRemark == null ? "" : loanRemark, mOrderDetailBean.apply_loan_key, mOrderDetailBean.cust_no);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                mDialog.dismiss();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Asks for camera and external-storage write permission through TedPermission, showing a
     * rationale and a denial message that include the app's name. takePhotoAfterGetPermission runs
     * only when the library reports the permissions granted. A denial does nothing here.
     */
    public void takePhoto() {
        new TedPermission(MyApp.mContext)
                .setRationaleMessage("我们需要使用您设备上的相机以完成拍照。\n当 Android 系统请求将相机权限授予 " + getResources().getString(R.string.app_name) + " 时，请选择『允许』。")
                .setDeniedMessage("如果您不对 " + getResources().getString(R.string.app_name) + "授予相机权限，您将不能完成拍照。")
                .setRationaleConfirmText("确定")
                .setDeniedCloseButtonText("关闭")
                .setGotoSettingButtonText("设定")
                .setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        takePhotoAfterGetPermission();
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    }
                })
                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();
    }

    /**
     * Creates an empty, timestamp-named jpg in the external storage root and records its path. It
     * then starts the camera with EXTRA_OUTPUT so the full image is written to that file, and the
     * result arrives in the TAKE_PHOTO branch.
     */
    public void takePhotoAfterGetPermission() {
        // 创建File对象，用于存储拍照后的图片
        outputImage = null;
        // Clearing these first means that when file creation throws, no stale path from an earlier
        // capture is used, and onActivityResult falls back to imageUri.
        mCurrentPhotoPath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            outputImage = new File(Environment.getExternalStorageDirectory(), "zhph_upAddInfo" + System.currentTimeMillis() + ".jpg");
        }
        try {
            // The name contains the current time in milliseconds, so an existing file is rare. If
            // one exists it is replaced, and a missing parent directory (a single level) is
            // created before the empty file.
            if (outputImage.exists()) {
                outputImage.delete();
            }
            if (!outputImage.getParentFile().exists()) {
                outputImage.getParentFile().mkdir();
            }
            outputImage.createNewFile();
            mCurrentPhotoPath = outputImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(outputImage);
        } else {
            //7.0以上要通过FileProvider将File转化为Uri
            imageUri = FileProvider.getUriForFile(AlbumActivity.this, "com.brivenor.loanappy.fileProvider", outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The request code TAKE_PHOTO sends the camera's result to the matching branch of
        // onActivityResult.
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * Handles the presenter's reply to an upload. The server's images are paired with the staged
     * entries by position, and the adapter is then rebuilt so the new images appear.
     */
    @Override
    public void changeView(HttpResult<ArrayList<OrderDetailBean.ImageBean>> httpResult) {
        // Example: staged [a, b] and a reply with ids [11, 12] give a.id = 11 and b.id = 12. If
        // the sizes differ, the staged batch is not added.
        if (httpResult.getData().size() == choseUpload_temp.size()) {
            ArrayList<OrderDetailBean.ImageBean> result = httpResult.getData();
            for (int i = 0; i < result.size(); i++) {
                choseUpload_temp.get(i).id = result.get(i).id;
            }
            // Inserted at index 0, so this batch appears before images uploaded earlier on this
            // screen.
            choseUpload.addAll(0, choseUpload_temp);
        }
        // Cleared in both cases, so the next upload starts staging from index 0.
        choseUpload_temp.clear();
        // The adapter is rebuilt rather than notified, and the grid is made visible, because this
        // may be the screen's first image while the grid and its frame are still hidden.
        mAlbumAdapter = new AlbumAdapter(getApplicationContext(), this, mIdUrlBeen, choseUpload);
        mGridView.setAdapter(mAlbumAdapter);
        mGridView.setVisibility(View.VISIBLE);
        gridView_p.setVisibility(View.VISIBLE);
        mUploadTip.setVisibility(View.GONE);
        if (mAlbumAdapter != null) {
            // The listeners are attached again because they belong to the new adapter instance.
            // They behave as in initEventAndData.
            mAlbumAdapter.setCilcikListener(new AlbumAdapter.ImageCilcikListener() {
                @Override
                public void showDialog() {
                    mDialogUtil.selectTakePhotoDlg(mList, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                        @Override
                        public void sure(Object object) {
                            int pos = (int) object;
                            switch (pos) {
                                case 0:
                                    takePhoto();
                                    break;
                                case 1:
                                    choseFromAlbum();
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void cancel(Object object) {

                        }
                    });
                }

                @Override
                public void onDelete() {
                    if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                        mHeader.setRightText("删除");
                        mHeader.setLeftText("取消");
                        mHeader.setRightTextClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same comma join as in initEventAndData: n ids produce n − 1
                                // commas.
                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < mAlbumAdapter.getDeleteIds().size(); i++) {
                                    if (mAlbumAdapter.getDeleteIds().size() == 1) {
                                        stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                    } else if (mAlbumAdapter.getDeleteIds().size() - 1 == i) {
                                        stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                    } else {
                                        stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id + ",");
                                    }
                                }
                                // Same count rule: 0 shows a prompt, more than 9 shows the limit
                                // message, and 1 to 9 open the confirmation dialog.
                                if (mAlbumAdapter.getDeleteIds().size() == 0) {
                                    ToastUtil.showToast("请选择图片后删除!", R.drawable.icon_point);
                                } else if (mAlbumAdapter.getDeleteIds().size() > 9) {
                                    ToastUtil.showToast("最多一次删除9张图片!", R.drawable.icon_point);
                                } else {
                                    mDialogUtil.promptDlg("图片删除后无法恢复,是否确认删除!", "提示", "确定", "取消", false, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                                        @Override
                                        public void sure(Object object) {
                                            mDialogUtil.promptDlgdismiss();
                                            mPresenter.deleteImages(stringBuffer.toString(), mOrderDetailBean.apply_loan_key);
                                        }

                                        @Override
                                        public void cancel(Object object) {
                                            mDialogUtil.promptDlgdismiss();
                                        }
                                    });
                                    // Logged once the confirmation dialog is shown, before the
                                    // user answers it.
                                    Log.i("JOKER", stringBuffer.toString());
                                }
                            }
                        });

                        // Same back behaviour during selection: it restores the title and leaves
                        // selection mode, or closes the screen when not selecting.
                        mHeader.setBackOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                                    //改变标题栏
                                    if (title != null) {
                                        String rel[] = title.split(",");
                                        if (rel.length == 2) {
                                            mHeader.setLeftText(rel[1]);
                                        } else {
                                            mHeader.setLeftText("");
                                        }
                                    } else {
                                        mHeader.setLeftText("");
                                    }
                                    mHeader.setRightText("");
                                    mAlbumAdapter.setShowCheckBox(false);
                                    mAlbumAdapter.notifyDataSetChanged();
                                } else {
                                    AppManager.getAppManager().finishActivity();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Called once the server has deleted the selected images. It leaves selection mode, removes
     * the deleted beans from both adapter lists, and then shows either the empty state or a
     * rebuilt grid.
     */
    @Override
    public void deleteSucess() {
        // With no adapter there is nothing on screen to update. The back listener set during
        // selection stays in place, but with the checkboxes now off it simply closes the screen.
        if (mAlbumAdapter != null) {
            //改变标题栏
            if (title != null) {
                String rel[] = title.split(",");
                if (rel.length == 2) {
                    mHeader.setLeftText(rel[1]);
                } else {
                    mHeader.setLeftText("");
                }
            } else {
                mHeader.setLeftText("");
            }
            mHeader.setRightText("");
            mAlbumAdapter.setShowCheckBox(false);
            // Both lists are read from the current adapter, so removals apply to whatever it was
            // showing.
            ArrayList<IdUrlBean> nowUrlDatas = mAlbumAdapter.getUrls();
            ArrayList<IdUrlBean> nowLocalDatas = mAlbumAdapter.getLocalImgs();
            // removeAll compares IdUrlBean objects with equals, so a bean is removed only if it
            // matches an entry in the delete selection under that method.
            nowUrlDatas.removeAll(mAlbumAdapter.getDeleteIds());
            nowLocalDatas.removeAll(mAlbumAdapter.getDeleteIds());
            // Example: 2 server images and 1 local image, all 3 deleted, leave both lists empty,
            // so the empty-state tip and upload button replace the grid.
            if (nowUrlDatas != null && nowUrlDatas.size() == 0 && nowLocalDatas != null && nowLocalDatas.size() == 0) {
                mGridView.setVisibility(View.GONE);
                gridView_p.setVisibility(View.GONE);
                mUploadTip.setVisibility(View.VISIBLE);
            } else {
                // A new adapter over the remaining lists starts out of selection mode with a clean
                // selection.
                mAlbumAdapter = new AlbumAdapter(getApplicationContext(), this, nowUrlDatas, nowLocalDatas);
                mGridView.setAdapter(mAlbumAdapter);
                // The same chooser and selection listeners are attached to the new adapter.
                mAlbumAdapter.setCilcikListener(new AlbumAdapter.ImageCilcikListener() {
                    @Override
                    public void showDialog() {
                        mDialogUtil.selectTakePhotoDlg(mList, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                            @Override
                            public void sure(Object object) {
                                int pos = (int) object;
                                switch (pos) {
                                    case 0:
                                        takePhoto();
                                        break;
                                    case 1:
                                        choseFromAlbum();
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void cancel(Object object) {

                            }
                        });
                    }

                    @Override
                    public void onDelete() {
                        if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                            mHeader.setRightText("删除");
                            mHeader.setLeftText("取消");
                            mHeader.setRightTextClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < mAlbumAdapter.getDeleteIds().size(); i++) {
                                        if (mAlbumAdapter.getDeleteIds().size() == 1) {
                                            stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                        } else if (mAlbumAdapter.getDeleteIds().size() - 1 == i) {
                                            stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id);
                                        } else {
                                            stringBuffer.append(mAlbumAdapter.getDeleteIds().get(i).id + ",");
                                        }
                                    }
                                    Log.i("JOKER", stringBuffer.toString());
                                    if (mAlbumAdapter.getDeleteIds().size() == 0) {
                                        ToastUtil.showToast("请选择图片后删除", R.drawable.icon_point);
                                    } else if (mAlbumAdapter.getDeleteIds().size() > 9) {
                                        ToastUtil.showToast("最多一次删除9张图片!", R.drawable.icon_point);
                                    } else {
                                        mDialogUtil.promptDlg("图片删除后无法恢复,是否确认删除!", "提示", "确定", "取消", false, new com.brivenor.commonlibrary.utils.interfaces.DialogInterface() {
                                            @Override
                                            public void sure(Object object) {
                                                mDialogUtil.promptDlgdismiss();
                                                mPresenter.deleteImages(stringBuffer.toString(), mOrderDetailBean.apply_loan_key);
                                            }

                                            @Override
                                            public void cancel(Object object) {
                                                mDialogUtil.promptDlgdismiss();
                                            }
                                        });
                                    }
                                }
                            });
                            mHeader.setBackOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mAlbumAdapter != null && mAlbumAdapter.isShowCheckBox()) {
                                        //改变标题栏
                                        if (title != null) {
                                            String rel[] = title.split(",");
                                            if (rel.length == 2) {
                                                mHeader.setLeftText(rel[1]);
                                            } else {
                                                mHeader.setLeftText("");
                                            }
                                        } else {
                                            mHeader.setLeftText("");
                                        }
                                        mHeader.setRightText("");
                                        mAlbumAdapter.setShowCheckBox(false);
                                        mAlbumAdapter.notifyDataSetChanged();
                                    } else {
                                        AppManager.getAppManager().finishActivity();
                                    }
                                }
                            });
                        }
                    }
                });
                // Redraws the grid after setAdapter so the reduced lists are shown.
                mAlbumAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests storage read and write permission through RxPermissions, whose emitted value is
     * true only when every requested permission is granted. Only then does it open the gallery
     * picker, whose result returns under REQUEST_CODE_CHOOSE.
     */
    private void choseFromAlbum() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // The picker accepts every MIME type it knows, numbers the selections,
                            // and has capture turned off so it offers no camera entry. It caps a
                            // selection at 9, which matches the 9-image delete limit, and it is
                            // locked to portrait with Glide loading the thumbnails.
                            Matisse.from(AlbumActivity.this)
                                    .choose(MimeType.allOf())
                                    .countable(true)
                                    .capture(false)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.zhph.creditandloanappy.fileProvider"))
                                    .maxSelectable(9)
                                    .gridExpectedSize(
                                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }
                });
    }
}
