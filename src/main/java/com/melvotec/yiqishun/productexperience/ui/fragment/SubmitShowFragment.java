/*
 * Builds the screen where a user writes a show report for an experience order. It has a text box
 * with a live character counter, a three-column grid of picked images that ends in an add
 * placeholder, and product details read from the fragment arguments. The image list lives in the
 * view model's imageAdapter, so getPicAdapter creates it once and later calls reuse it. Tapping
 * the placeholder opens the gallery limited to the free slots, and onActivityResult hands the
 * picked media and the replaceExisting flag to the view model. The delete button on an image
 * removes it and puts the placeholder back when the list has none at its end.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.productexperience.vm.SubmitShowVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.widget.MaxLengthFilter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.FragmentSubmitShowBinding;
import unnamed.SelfGoodsImageBaseBinding;

import static android.app.Activity.RESULT_OK;

public class SubmitShowFragment extends BaseFragment<FragmentSubmitShowBinding, SubmitShowVM> {

    /**
     * Shared by the input filter and the counter text, so both work from the same limit.
     */
    private int maxTextLength = 500;
    /**
     * Set to true before every gallery launch and passed with the picker result to
     * onImagesSelected.
     */
    boolean replaceExisting = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initVariableId() {
        return BR.submitShowVM;
    }

    @Override
    public void initData() {
        super.initData();

        // Three columns, matching imageSpanCount(3) in the gallery picker.
        binding.picRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.picRecycler.setAdapter(getPicAdapter());
        // The grid starts with only the placeholder bean, whose image path equals
        // viewModel.addPlaceholder; onBindItem recognises the placeholder by that path.
        List<SelfGoodsImageBean> mediaList = new ArrayList<>();
        SelfGoodsImageBean bean = new SelfGoodsImageBean(viewModel.addPlaceholder, "");
        mediaList.add(bean);
        getPicAdapter().setData(mediaList);

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole text after the change, so its length is the full count; for
                // example, 12 characters show "12/500".
                int currentLength = s.length();
                binding.countText.setText(currentLength + "/" + maxTextLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // MaxLengthFilter gets the same maxTextLength that the counter displays.
        binding.inputEdit.setFilters(new InputFilter[]{new MaxLengthFilter(maxTextLength, getActivity())});

        // These keys match the bundle that ExperienceApplyListVM builds for a row with audit
        // status 1; with no arguments the product fields stay empty and experienceOrderId is not
        // set.
        if (getArguments() != null) {
            viewModel.experienceOrderId = getArguments().getString("experienceOrderId");
            binding.goodsNameText.setText(getArguments().getString("goodsName"));
            binding.goodsPriceText.setText(getArguments().getString("goodsPrice"));
            binding.currentPriceText.setText(getArguments().getString("goodsCurrentPrice"));
            binding.setVariable(BR.goods_pic, getArguments().getString("goodsPic"));
        }

        //中划线
        binding.goodsPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Creates the adapter lazily and stores it on the view model, so both calls in initData and
     * every click handler work on the same list.
     */
    private BindingAdapter<SelfGoodsImageBean> getPicAdapter() {
        if (viewModel.imageAdapter == null) {
            viewModel.imageAdapter = new BindingAdapter<SelfGoodsImageBean>() {
                @Override
                public void onBindItem(ViewDataBinding binding, SelfGoodsImageBean bean, int position) {
                    // The placeholder cell hides its delete button and opens the gallery; an image
                    // cell shows delete and clears any click listener left over from a recycled
                    // placeholder binding.
                    if (viewModel.addPlaceholder.equals(bean.getImagePath())) {
                        ((SelfGoodsImageBaseBinding) binding).deleteView.setVisibility(View.GONE);
                        ((SelfGoodsImageBaseBinding) binding).image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (viewModel.addPlaceholder.equals(bean.getImagePath())) {
                                    replaceExisting = true;
                                    // The placeholder takes one list slot, hence the +1; with
                                    // maxImages 9 and three images plus the placeholder (size 4),
                                    // 9 - 4 + 1 = 6 more can be picked.
                                    openGallery(viewModel.maxImages - viewModel.imageAdapter.getData().size() + 1);
                                }
                            }
                        });
                    } else {
                        ((SelfGoodsImageBaseBinding) binding).deleteView.setVisibility(View.VISIBLE);
                        ((SelfGoodsImageBaseBinding) binding).image.setOnClickListener(null);
                    }

                    ((SelfGoodsImageBaseBinding) binding).deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After the tapped item is removed, the last entry is checked; if it
                            // is an image, as when the list was full with no placeholder, a
                            // placeholder is appended so adding stays possible.
                            viewModel.imageAdapter.getData().remove(position);
                            int index = viewModel.imageAdapter.getData().size();
                            if (!viewModel.addPlaceholder.equals(viewModel.imageAdapter.getData().get(index - 1).getImagePath())) {
                                viewModel.imageAdapter.getData().add(new SelfGoodsImageBean(viewModel.addPlaceholder, ""));
                            }
                            // Full refresh, since the removal shifts the positions that every cell
                            // captured at bind time.
                            viewModel.imageAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public int getItemType(SelfGoodsImageBean bean) {
                    // Single item type, matching type 1 registered with addItemType below.
                    return 1;
                }
            };
            viewModel.imageAdapter.addItemType(R.layout.item_submit_show_pic, 1, BR.selfGoodsImageBean);
        }

        return viewModel.imageAdapter;
    }

    /**
     * 打开相册
     */
    private void openGallery(int maxSelectNum) {
        // At least one image must be picked; camera shots are written under
        // AppStorage.IMAGE_DIR.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath(AppStorage.IMAGE_DIR)  // 自定义拍照保存路径
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the image list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    viewModel.onImagesSelected(selectList, replaceExisting);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_submit_show;
    }
}
