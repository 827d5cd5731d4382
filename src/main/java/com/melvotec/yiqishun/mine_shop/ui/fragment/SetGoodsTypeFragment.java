/*
 * Edits the shop's goods categories with an adapter stored on the view model as classList and
 * built once. The "fromTemplate_c" argument sets both the layout manager and the row layout.
 * Template mode uses a vertical list of item_choice_shop_type_c rows, where a tap on the whole row
 * toggles the item's status. Otherwise a two-column grid of item_choice_shopo_type rows is used.
 * In each row, titleView records selectedIndex and opens the image picker, and the picked path
 * goes to compressImage; editView toggles the status.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity;
import com.melvotec.yiqishun.mine_shop.vm.SetGoodsTypeVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.AbstractShopGoodsTypeSetBinding;
import unnamed.BindingAdapter;
import unnamed.SetGoodsTypeBinding;

public class SetGoodsTypeFragment extends BaseFragment<SetGoodsTypeBinding, SetGoodsTypeVM> {

    /**
     * Must be read from the arguments before getGoodsTypeAdapter runs, because the layout type is
     * fixed when the adapter is first created.
     */
    private boolean fromTemplate;

    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // getInt falls back to 0 when "templateId" is missing.
            viewModel.templateId = getArguments().getInt("templateId");
            fromTemplate = getArguments().getBoolean("fromTemplate_c");
        }
        if (fromTemplate) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }

        // The adapter is set before loadClasses runs, so the loaded classes have a list to fill.
        binding.recyclerView.setAdapter(getGoodsTypeAdapter());
        viewModel.loadClasses();

    }

    public BindingAdapter<ShopGoodsTypeSetEntity> getGoodsTypeAdapter() {
        // Because the adapter lives on the view model, a new view reuses the existing adapter and
        // keeps the layout chosen when it was first built.
        if (viewModel.classList == null) {
            viewModel.classList = new BindingAdapter<ShopGoodsTypeSetEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, ShopGoodsTypeSetEntity item, int pos) {
                    // Listeners are attached only when the row binding is an
                    // AbstractShopGoodsTypeSetBinding; other bindings are shown without them.
                    if (binding instanceof AbstractShopGoodsTypeSetBinding) {
                        AbstractShopGoodsTypeSetBinding b = (AbstractShopGoodsTypeSetBinding) binding;

                        b.titleView.setOnClickListener(v -> onImageClick(pos, v));
                        b.editView.setOnClickListener(v -> toggleStatus(item, pos, v));
                    }
                }

                private void onImageClick(int pos, View v) {
                    // The row index is recorded before the picker opens; the picked image is later
                    // handed to compressImage.
                    viewModel.selectedIndex = pos;
                    showImagePicker();
                }

                private void toggleStatus(ShopGoodsTypeSetEntity item, int pos, View v) {
                    item.changeStatus();
                    // Only this row is redrawn, not the whole list.
                    viewModel.classList.notifyItemChanged(pos);
                }

                @Override
                public int getItemType(ShopGoodsTypeSetEntity item) {
                    return 1;
                }
            };
            // Only template mode registers a whole-row click, and that click toggles the status
            // the same way the edit button does.
            if (fromTemplate) {
                viewModel.classList.addItemType(R.layout.item_choice_shop_type_c, 1, BR.entity);
                viewModel.classList.setOnClickListener((BindingAdapter.OnItemClickListener<ShopGoodsTypeSetEntity>) (binding, item, pos) ->

                        toggleGoodsType(binding, item, pos));
            } else {
                viewModel.classList.addItemType(R.layout.item_choice_shopo_type, 1, BR.entity);
            }
        }
        return viewModel.classList;
    }

    private void toggleGoodsType(ViewDataBinding binding,
                                 ShopGoodsTypeSetEntity item,
                                 int pos) {
        item.changeStatus();
        viewModel.classList.notifyItemChanged(pos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is used. The picker allows exactly one,
                    // because its minimum and maximum are both 1.
                    viewModel.compressImage(selectList.get(0).getPath());
                    break;
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_set_goods_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void showImagePicker() {
        // The picker opens from this fragment, so its result comes back through this fragment's
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath(AppStorage.IMAGE_DIR)// 自定义相机保存文件路径
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
