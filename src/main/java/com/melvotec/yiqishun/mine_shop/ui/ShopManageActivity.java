/*
 * Edits a store's details and lets the user replace the store image from the camera or the
 * gallery. initData copies the store fields from the launching intent into ShopManageVM and wires
 * the info layout to a permission request. Once camera and storage access are granted, a popup
 * chooses the source, and onActivityResult either makes a thumbnail that also becomes the logo
 * preview or, when createThumbnail is false, scales the image through compressAndSave before
 * calling viewModel.uploadImage. finish hands the view model's saved flag back to the caller.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopManageVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.widget.SelectPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.OnFilterSelectListener;
import unnamed.ShopManageBinding;

public class ShopManageActivity extends BaseMVVMActivity<ShopManageBinding, ShopManageVM> {
    /**
     * Target file given to the camera app in openCamera; onActivityResult reads it back for
     * request code 1002, so it must keep pointing at the same file until the camera returns.
     */
    private File cameraFile;
    /**
     * Selects how onActivityResult treats a picked image: true makes a thumbnail and sets it as
     * the logo preview, false goes through compressAndSave. The same flag is passed on to every
     * viewModel.uploadImage call.
     */
    private boolean createThumbnail = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_manage;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Each field comes from getStringExtra, so a key missing from the intent leaves that field
        // null; the bank account is read from the key "bankCAccount".
        viewModel.storeLogoPath.set(getIntent().getStringExtra("storeLogoImagePath"));
        viewModel.storeBannerPath.set(getIntent().getStringExtra("storeBannerImagePath"));
        viewModel.storeId = getIntent().getStringExtra("storeId");
        viewModel.storeName.set(getIntent().getStringExtra("storeName"));
        viewModel.storeInfo.set(getIntent().getStringExtra("storeInfo"));
        viewModel.bankAccount.set(getIntent().getStringExtra("bankCAccount"));
        viewModel.bankName.set(getIntent().getStringExtra("bankName"));
        viewModel.serviceTelephone.set(getIntent().getStringExtra("customerServiceTelephone" ));
        viewModel.weChatTelephone.set(getIntent().getStringExtra("weChatTelephone"));
        binding.shopInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set again on each tap, so the coming result is handled on the thumbnail path.
                createThumbnail = true;
                requestCameraPermission();
            }
        });
    }

    private void requestCameraPermission() {
        // RxPermissions asks for both permissions at once and emits a single boolean that is true
        // only when every requested permission is granted.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(granted), e -> onPermissionError(e));
    }

    /**
     * Opens the source chooser when access is granted; otherwise shows a long toast asking the
     * user to allow the permission.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            showImageSourceDialog();
        } else {
            // 未授权权限
            ToastUtils.showLong(getString(R.string.allow_permission));
        }
    }

    /**
     * Errors from the permission stream only surface as a short toast with the exception message.
     */
    private static void onPermissionError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Position 0 of the popup opens the camera and any other position opens the gallery, so the
     * order of viewModel.getUploadTypes() must put the camera entry first.
     */
    private void showImageSourceDialog() {
        SelectPopup popup = new SelectPopup(this, viewModel.getUploadTypes())
                .setListener(new OnFilterSelectListener() {
                    @Override
                    public void onFilterSelected(int position) {
                        if (position == 0) {
                            openCamera();
                        } else {
                            openGallery();
                        }
                    }
                });
        popup.setAnimStyle(R.id.root_view);
    }

    /**
     * Exactly one image can be picked (min and max are both 1); the result comes back with
     * PictureConfig.CHOOSE_REQUEST, and compression is turned on so getCompressPath can be read
     * later.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath(AppStorage.IMAGE_DIR)// 自定义拍照保存路径,可不填
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera() {
        // Named by a yyyyMMddHHmmss timestamp, so two photos taken within the same second get the
        // same file name.
        cameraFile = new File(AppStorage.IMAGE_DIR, DateUtil.getCurrentDate("yyyyMMddHHmmss") + ".png");
        // The parent directory is created first so the camera app has somewhere to write the
        // output file.
        if (!cameraFile.getParentFile().exists()) {
            cameraFile.getParentFile().mkdirs();
        }
        // call default camera
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ShopManageActivity.this,
                    "com.melvotec.yiqishun.fileProvider", cameraFile);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {// 否则使用Uri.fromFile(file)方法获取Uri
            uri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 1002 is the request code that onActivityResult matches for camera results.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored. tmpdPath is built by plain string
        // concatenation, so it lands inside IMAGE_DIR only if that constant ends with a separator.
        if (resultCode == RESULT_OK) {
            final String tmpdPath = AppStorage.IMAGE_DIR + (new Date()).getTime() + ".png";
            switch (requestCode) {
                case 1002: // camera
                    // Nothing happens unless the camera actually wrote the file.
                    if (cameraFile != null && cameraFile.exists()) {
                        if (!createThumbnail) {
                            compressAndSave(cameraFile.getAbsolutePath());
                            return;
                        }
                        try {
                            // Builds a thumbnail from the photo at tmpdPath with a 60dp size
                            // converted to pixels. Only when that succeeds does the logo preview
                            // switch to the thumbnail.
                            ImageUtils.createImageThumbnail(this, cameraFile.getAbsolutePath(), tmpdPath, DensityUtil.dp2px(this, 60), 100);
                            viewModel.storeLogoPath.set(tmpdPath);
                            viewModel.uploadImage(tmpdPath, createThumbnail);
                        } catch (IOException e) {
                            viewModel.uploadImage(cameraFile.getAbsolutePath(), createThumbnail);
                            e.printStackTrace();
                        }
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty or missing selection ends handling without an upload.
                    if (selectList == null || selectList.size() < 1) return;
                    if (!createThumbnail) {
                        // The compressed path exists only because openGallery enables
                        // compress(true).
                        compressAndSave(selectList.get(0).getCompressPath());
                        return;
                    }
                    try {
                        ImageUtils.createImageThumbnail(this, selectList.get(0).getCompressPath(), tmpdPath, DensityUtil.dp2px(this, 60), 100);
                        viewModel.storeLogoPath.set(tmpdPath);
                        viewModel.uploadImage(tmpdPath, createThumbnail);
                    } catch (Exception e) {
                        viewModel.uploadImage(selectList.get(0).getCompressPath(), createThumbnail);
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void compressAndSave(String path) {
        // Writes into an "img" subfolder of IMAGE_DIR under a millisecond timestamp name, passing
        // 750 and 90 to createImageThumbnailWithMaxW.
        final String tmpdPath = AppStorage.IMAGE_DIR + "img" + File.separator + (new Date()).getTime() + ".png";
        try {
            ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), path, tmpdPath,
                    750, 90);
            viewModel.uploadImage(tmpdPath, createThumbnail);
        } catch (Exception e) {
            viewModel.uploadImage(path, createThumbnail);
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The result travels as a map under "_flutter_result_"; the cast to Serializable works
        // because HashMap implements it, and "changeInfo" carries viewModel.saved.
        Map<String, Object> result = new HashMap<>();
        result.put("changeInfo", viewModel.saved);
        Intent intent = new Intent();
        intent.putExtra("_flutter_result_", (Serializable) result);
        // The result must be set before super.finish so the caller receives it.
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
