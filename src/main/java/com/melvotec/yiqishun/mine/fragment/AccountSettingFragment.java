/*
 * Account settings screen that shows the session's user info and lets the user replace the profile
 * photo. Tapping the name row first requests camera and storage permission through RxPermissions.
 * If both are granted, a SelectPopup offers camera or gallery. Either source comes back through
 * onActivityResult, where the image is shrunk into a new PNG under AppStorage.IMAGE_DIR and passed
 * to AccountSettingVM.uploadPhoto. If making that thumbnail throws, the unscaled file is uploaded
 * instead. The photoFile field carries the camera target between openCamera and the result
 * callback.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.vm.AccountSettingVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.SelectPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import unnamed.AccountSettingBinding;
import unnamed.OnFilterSelectListener;

public class AccountSettingFragment extends BaseFragment<AccountSettingBinding, AccountSettingVM> {
    /**
     * Output file of the last camera launch. It is null until openCamera runs, and
     * onActivityResult reads it back for request code 1002.
     */
    private File photoFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The session's LiveData is observed with this fragment as lifecycle owner, so every later
        // change to the user info rebinds the userInfo layout variable while the fragment is
        // active.
        UserSession.getInstance().getUserInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object userInfo) {
                updateUserInfo((UserInfo) userInfo);
            }

            public void updateUserInfo(@Nullable UserInfo userInfo) {
                binding.setVariable(BR.userInfo, userInfo);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_account_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the current value once when the view is built, so the layout is filled before any
        // observer callback arrives. The value may be null if no user info has been loaded yet.
        binding.setVariable(BR.userInfo, UserSession.getInstance().getUserInfo().getValue());
        binding.nameRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxPermissions emits a single Boolean that is true only when every requested
                // permission is granted. Otherwise a toast asks the user to allow them. An error
                // from the request is shown as a short toast with its message.
                new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(e -> handlePermission(e), e -> showError(e));
            }

            private void handlePermission(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    showPickerDialog();
                } else {
                    ToastUtils.showLong(getString(R.string.allow_permission));
                }
            }

            private void showError(Throwable throwable) throws Exception {
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    private void showPickerDialog() {
        // Position 0, the first entry of the view model's photo sources, opens the camera and any
        // other position opens the gallery, so the order of getPhotoSources has to follow that.
        new SelectPopup(getActivity(), viewModel.getPhotoSources()).setListener(new OnFilterSelectListener() {
            @Override
            public void onFilterSelected(int position) {
                if (position == 0) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        }).setAnimStyle(R.id.root_view);
    }

    private void openGallery() {
        // Picks exactly one image, and images under 100 KB skip compression. The result comes back
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath(AppStorage.IMAGE_DIR)
                .compress(true)// 是否压缩
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void openCamera() {
        // The name comes from the pattern yyyyMMddHHmmss, so two launches within the same second
        // get the same file name.
        photoFile = new File(AppStorage.IMAGE_DIR, DateUtil.getCurrentDate("yyyyMMddHHmmss") + ".png");
        // Creates the image directory on first use so the camera has a folder to write the file
        // into.
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri(android 7.0需要这样的方法跨应用间使用文件)
            photoUri = FileProvider.getUriForFile(getActivity(), "com.melvotec.yiqishun.fileProvider", photoFile);
            // The grant flags let the camera app read and write the content URI. The authority
            // string has to match the FileProvider declared for the app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // Below Android 7.0 a plain file URI is passed to the camera app.
            photoUri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // 1002 is this screen's own request code for camera results; onActivityResult checks for
        // the same value.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list;
            // One target path is built per result from the current epoch milliseconds. It is the
            // thumbnail output for both the gallery and the camera branch.
            String newPhotoPath = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                list = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used, read from its compressed path. A null or
                // empty result does nothing.
                if (list != null && list.size() >= 1) {
                    try {
                        // The size is 60 dp converted to pixels; for example, on a screen with
                        // density 3 it becomes 180 px. The final 100 is passed as given.
                        ImageUtils.createImageThumbnail(getActivity(), list.get(0).getCompressPath(), newPhotoPath, DensityUtil.dp2px(getActivity(), 60), 100);
                        viewModel.uploadPhoto(newPhotoPath);
                    } catch (IOException e) {
                        // If making the thumbnail throws, the compressed original is uploaded
                        // instead, so a failed resize does not stop the upload.
                        viewModel.uploadPhoto(list.get(0).getCompressPath());
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1002) {
                // The file is checked for existence because a RESULT_OK alone does not prove that
                // the camera wrote it.
                if (photoFile != null && photoFile.exists()) {
                    try {
                        ImageUtils.createImageThumbnail(getActivity(), photoFile.getAbsolutePath(), newPhotoPath, DensityUtil.dp2px(getActivity(), 60), 100);
                        viewModel.uploadPhoto(newPhotoPath);
                    } catch (IOException e) {
                        // Same fallback as the gallery branch: the full-size camera file is
                        // uploaded.
                        viewModel.uploadPhoto(photoFile.getAbsolutePath());
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
