/*
 * Shows a shop template and lets the user pick a new background image for it. initData wires
 * bgLayout to openGallery and loads the template named by the "templateId" argument. The picker's
 * result comes back in onActivityResult, and the first chosen image's path is handed to the view
 * model for compression.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateAVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.ShopTemplateABaseBinding;

public class ShopTemplateAFragment extends BaseFragment<ShopTemplateABaseBinding, ShopTemplateAVM> {

    /**
     * Read from the arguments in initData and only passed on to loadTemplate.
     */
    private int templateId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK combined with CHOOSE_REQUEST is acted on, so a cancelled or unrelated
        // result does nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first entry is used. The picker's min and max of 1 mean the list
                    // holds a single image.
                    viewModel.compressImage(localMediaList.get(0).getPath());
                }
                break;
        }
    }


    private void openGallery() {
        // Min and max are both 1, so multiple mode still yields one image. Camera shots are saved
        // under AppStorage.IMAGE_DIR as PNG.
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
                .setOutputCameraPath(AppStorage.IMAGE_DIR)// 自定义拍照保存路径
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void initData() {
        super.initData();
        // A tap on the background area opens the picker. The pick then comes back through
        // onActivityResult with CHOOSE_REQUEST.
        binding.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });
        // Without arguments no template is loaded, and templateId stays 0.
        if (getArguments() != null) {
            templateId = getArguments().getInt("templateId");
            viewModel.loadTemplate(templateId);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shop_template_a_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.templateavm;
    }

}
