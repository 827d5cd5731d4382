/*
 * Lets the user set a theme background from preset images or from their own photo. Arguments seed
 * the view model's theme type, selected image id and current image path, and the preset images
 * fill a three-column grid. The gallery and camera buttons both ask for permissions first and then
 * open the matching picker. onActivityResult passes the chosen file's path to
 * viewModel.compressImage.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopThemeBgVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import unnamed.ShopThemeBgBaseBinding;

public class ShopThemeBgSetFragment extends BaseFragment<ShopThemeBgBaseBinding, ShopThemeBgVM> {
    /**
     * The file the camera app is asked to write into. openCamera sets it, and the 1002 result
     * reads it.
     */
    private File cameraFile;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_theme_bg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.themeType = getArguments().getInt("templateId");
            // The image id is stored as a string, so a missing argument becomes "0".
            viewModel.selectedImageId = "" + getArguments().getInt("imageId");
            viewModel.imagePath.set(getArguments().getString("imagePath"));
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(viewModel.getImageAdapter());
        viewModel.loadImages();

        binding.chooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons request the camera and storage permissions together. The boolean
                // only chooses which picker opens once permission is granted.
                requestPermission(false);
            }
        });
        binding.photoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(true);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only the first pick is used, in line with maxSelectNum(1).
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    viewModel.compressImage(selectList.get(0).getPath());
                    break;
                case 1002://相机回调
                    // The file is checked because the capture may not have produced it. It is also
                    // null if this fragment was recreated before the result arrived.
                    if (cameraFile != null && cameraFile.exists()) {
                        viewModel.compressImage(cameraFile.getAbsolutePath());
                    }
                    break;
            }
        }

    }

    private void requestPermission(final boolean camera) {
        // RxPermissions reports true only when every requested permission is granted. A refusal of
        // either one shows the allow-permission toast instead.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onPermissionResult(camera, aBoolean), error -> showError(error));
    }

    private void onPermissionResult(final boolean camera, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (camera) {
                openCamera();
            } else {
                openGallery();
            }
        } else {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }
    }

    private static void showError(Throwable error) throws Exception {
        ToastUtils.showShort(error.getMessage());
    }

    private void openGallery() {
        // Single-image selection, with a camera tile inside the gallery whose shots also go to
        // AppStorage.IMAGE_DIR. The result comes back as CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath(AppStorage.IMAGE_DIR)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera() {
        // The file is named after the current time to the second. Two shots taken within the same
        // second map to the same file, and the second overwrites the first.
        cameraFile = new File(AppStorage.IMAGE_DIR, DateUtil.getCurrentDate("yyyyMMddHHmmss") + ".png");
        if (!cameraFile.getParentFile().exists()) cameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //7.0通过FileProvider创建一个content类型的Uri
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This authority string has to match the FileProvider declared for the app. The read
            // and write grants let the camera app write through the content Uri.
            uri = FileProvider.getUriForFile(getActivity(), "com.melvotec.yiqishun.fileProvider", cameraFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 1002 is the request code that onActivityResult matches for camera results.
        startActivityForResult(intent, 1002);
    }

}
