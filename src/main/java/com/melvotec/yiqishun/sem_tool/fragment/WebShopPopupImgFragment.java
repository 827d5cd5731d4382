/*
 * Lets the user pick one image for a popup entry and returns that image to the screen that opened
 * this one. A tap on the root asks for camera and storage permission. If both are granted, the
 * picker opens, and the chosen path goes to the view model's compressImage. When the view model
 * later posts an entity to uploadResult, its image URL and id are set as the fragment result and
 * the screen closes. The grid shows the view model's own popup adapter, and loadPopup is called
 * only once that adapter is attached.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.sem_tool.vm.WebShopPopupImgVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;

import unnamed.WebShopPopupImgBindingBase;

public class WebShopPopupImgFragment extends BaseFragment<WebShopPopupImgBindingBase, WebShopPopupImgVM> {
    @Override
    public void initData() {
        super.initData();
        // Tapping anywhere on the root asks for permissions first, because the picker offers a
        // camera button and saves photos under AppStorage.IMAGE_DIR.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        // Two-column grid. The adapter belongs to the view model, so this fragment holds no list
        // state of its own.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.recyclerView.setAdapter(viewModel.getPopupAdapter());
        viewModel.loadPopup();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Keyed to the fragment rather than the view lifecycle, so the screen closes after a
        // single upload result.
        viewModel.uploadResult.observe(this, new Observer<WebShopPopupSetEntity>() {
            @Override
            public void onChanged(@Nullable final WebShopPopupSetEntity r) {
                // The keys imgUrl and imageId match the keys that
                // WebShopPopupSetFragment.onActivityResult reads back. The result is set before
                // finish so that it travels with the closing screen.
                setFragmentResult(new HashMap<String, String>() {
                    {
                        put("imgUrl",r.getImageUrl());
                        put("imageId",r.getImageId());
                    }
                });
                viewModel.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first entry is used, and maxSelectNum(1) with minSelectNum(1) keeps the list to
        // one image.
        if (resultCode==Activity.RESULT_OK){
            // 图片选择结果回调
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                viewModel.compressImage(selectList.get(0).getPath());
            }
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void requestCameraPermission() {
        // RxPermissions asks for both permissions together and emits one Boolean, which is true
        // only when every requested permission is granted.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult, WebShopPopupImgFragment::showPermissionError);
    }

    /**
     * When denied, shows a toast asking the user to allow the permissions, and the picker stays
     * closed.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            openPictureSelector();
        }else {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }
    }

    /**
     * Errors raised by the permission stream itself appear as a short toast with the throwable's
     * message.
     */
    private static void showPermissionError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Image-only gallery limited to exactly one pick, four thumbnails per row, shown at half size.
     * It has a camera button whose photos are saved as PNG under AppStorage.IMAGE_DIR. The
     * selection comes back through onActivityResult.
     */
    private void openPictureSelector() {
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
                .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                .setOutputCameraPath(AppStorage.IMAGE_DIR)// 自定义拍照保存路径
                .forResult(188);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_shop_popup_img;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }
}
