/*
 * Form for applying for after-sale service on one order item. initView fills the view model from
 * the fragment arguments and sets up a five-column grid of proof images. Tapping proofImage opens
 * PictureSelector, and its result comes back through onActivityResult into the view model. Each
 * change to the view model's reasons LiveData opens a reason dialog, and the chosen reason is
 * written back to viewModel.reason.
 */
package com.melvotec.yiqishun.order.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.order.vm.AfterSaleVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.AfterSaleFormBinding;
import unnamed.CancelReasonDialog;

/**
 * 申请售后
 */
public class AfterSaleFragment extends BaseMVVMFragment<AfterSaleFormBinding, AfterSaleVM> {


    /**
     * Created on the first reasons update and kept for the fragment's lifetime.
     */
    private CancelReasonDialog reasonDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status bar theme is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.proofImage.setOnClickListener(this::openPicker);
        binding.itemsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.itemsRecyclerView.setAdapter(viewModel.getImageAdapter());
        // getArguments() must be non-null here. The keys read are OrderGoodsInfo (a Serializable
        // OrderGoodsInfo), name, phone and orderId.
        viewModel.goodsInfo.set((OrderGoodsInfo) getArguments().getSerializable("OrderGoodsInfo"));
        viewModel.contact.set(getArguments().getString("name"));
        viewModel.contactInfo.set(getArguments().getString("phone"));
        viewModel.orderId = getArguments().getString("orderId");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.reasons.observe(this, new Observer() {
                @Override
                public void onChanged(@Nullable Object o) {
                    // Every change to reasons opens the reason dialog, cast to a list of reason
                    // strings.
                    showReasonDialog((List<String>) o);
                }

                public void showReasonDialog(@Nullable List<String> reasons) {
                    // 默认选中第一项
                    List<SelectEntity> list = new ArrayList<>();
                    // For reasons ["a","b","c"] this marks a as selected and b and c as
                    // unselected; an empty list gives an empty selection.
                    for (int i =0;i<reasons.size();i++) {
                        if (i==0){
                            list.add(new SelectEntity(reasons.get(i),true));
                        }else {
                            list.add(new SelectEntity(reasons.get(i),false));
                        }
                    }
                    // The dialog is built only on the first call, taking the list built at that
                    // time; later calls show the same instance.
                    if (reasonDialog == null) {
                        reasonDialog = new CancelReasonDialog(getActivity(), list)
                                .setReasonTitle("")
                                .setConfirmText(getString(R.string.sure))
                                .setCancelText(getString(R.string.cancel))
                                .setTitle(getString(R.string.apply_reason))
                                .setListener(reason -> setReason(reason));
                    }
                    // Shown anchored to root_view on every reasons change.
                    reasonDialog.show(R.id.root_view);
                }

                private void setReason(String reason) {
                    viewModel.reason.set(reason);
                }
            });
    }


    private void openPicker(View view) {
        // Opens the gallery for one to five images, with camera, preview and zoom animation
        // enabled. selectionMedia(viewModel.selectedImages) preselects the images already chosen.
        // The pick returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMedia(viewModel.selectedImages)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath(AppStorage.IMAGE_DIR)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection unchanged; only a CHOOSE_REQUEST result
        // replaces it through setSelectedImages.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectedImages = PictureSelector.obtainMultipleResult(data);
                viewModel.setSelectedImages(getActivity(),selectedImages);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_after_sale;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
