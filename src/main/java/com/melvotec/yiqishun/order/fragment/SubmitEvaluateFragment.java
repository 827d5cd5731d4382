/*
 * Collects a product review made of three star ratings, a text and at least one picture, then
 * hands it to the view model to submit. initData reads the goods id and goods picture from the
 * arguments and sets up a four-column picture grid whose last tile is a placeholder that opens the
 * gallery. It also wires the submit button's validation. Picked pictures come back in
 * onActivityResult and go to the view model's addPictures. The grid adapter lives on the view
 * model, is created once by getPicAdapter, and each tile action edits that adapter's list in
 * place.
 */
package com.melvotec.yiqishun.order.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.order.vm.EvaluateVM;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EvaluateBindingBase;
import unnamed.SelfGoodsImageEvaluateBaseBinding;

import static android.app.Activity.RESULT_OK;

/**
 * 评价晒单
 */

public class SubmitEvaluateFragment extends BaseFragment<EvaluateBindingBase, EvaluateVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_submit_evaluate;
    }

    @Override
    public int initVariableId() {
        return BR.evaluateVM;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the host activity's status bar to its dark theme as soon as the fragment is
        // created.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.orderDetailGoodsId = getArguments().getString("goodsId");
            viewModel.goodsPic = getArguments().getString("goods_pic");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(getPicAdapter());
        List<SelfGoodsImageBean> data = new ArrayList<>();
        // Seeds the list with the placeholder tile, whose image path is addPlaceholder; every tile
        // is later told apart by comparing its path with this value.
        data.add(new SelfGoodsImageBean(viewModel.addPlaceholder, ""));
        getPicAdapter().setData(data);
        binding.submitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order and the first one that fails shows its toast and
                // stops. submit is reached only when all of them pass.
                if (binding.goodsRating.getStarStep()==0) {
                    ToastUtils.showShort("请输入描述");
                } else if (StringUtils.isEmpty(viewModel.content.get())) {
                    ToastUtils.showShort("请输入评价");
                } else if (viewModel.imageAdapter.getData().size() == 1) {
                    ToastUtils.showShort("请上传图片");
                } else if (binding.serviceRating.getStarStep()==0) {
                    ToastUtils.showShort("请输入服务");
                } else if (binding.deliveryRating.getStarStep()==0) {
                    ToastUtils.showShort("请输入发货速度");
                } else {
                    // The star steps are read at the moment of submit, so ratings changed earlier
                    // need no listener.
                    viewModel.descScore= binding.goodsRating.getStarStep();
                    viewModel.logisticsScore= binding.serviceRating.getStarStep();
                    viewModel.serviceScore= binding.deliveryRating.getStarStep();
                    viewModel.submit();
                }
            }
        });
    }

    /**
     * Created lazily and stored on the view model, so both calls in initData get the same
     * instance.
     */
    private BindingAdapter<SelfGoodsImageBean> getPicAdapter() {
        if (viewModel.imageAdapter == null) {
            viewModel.imageAdapter = new BindingAdapter<SelfGoodsImageBean>() {
                @Override
                public int getItemType(SelfGoodsImageBean entity) {
                    // Every item has the same view type, so one layout serves the pictures and the
                    // placeholder tile.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, SelfGoodsImageBean item, int position) {
                    // Placeholder tiles hide the delete button and open the gallery. Picture tiles
                    // show it and clear the click listener, because recycled views could still
                    // hold a placeholder's listener.
                    if (viewModel.addPlaceholder.equals(item.getImagePath())) {
                        ((SelfGoodsImageEvaluateBaseBinding) binding).deleteView.setVisibility(View.GONE);
                        ((SelfGoodsImageEvaluateBaseBinding) binding).image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Rechecked at click time because the view may have been rebound.
                                // With maxImages 9 and three pictures plus the placeholder, the
                                // size is 4 and 9 - 4 + 1 = 6 more may be picked.
                                if (viewModel.addPlaceholder.equals(item.getImagePath())) {
                                    // the placeholder item is not a picture, so it does not count against the limit
                                    selectPictures(viewModel.maxImages - viewModel.imageAdapter.getData().size() + 1);
                                }
                            }
                        });
                    } else {
                        ((SelfGoodsImageEvaluateBaseBinding) binding).deleteView.setVisibility(View.VISIBLE);
                        ((SelfGoodsImageEvaluateBaseBinding) binding).image.setOnClickListener(null);
                    }
                    ((SelfGoodsImageEvaluateBaseBinding) binding).deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the one captured when this tile was bound. The
                            // notifyDataSetChanged at the end rebinds every tile, so later deletes
                            // use current positions.
                            viewModel.imageAdapter.getData().remove(position);
                            int size = viewModel.imageAdapter.getData().size();
                            // If the last item is now a picture, which happens when the list held
                            // no placeholder, the placeholder is appended again so the add tile
                            // returns.
                            if (!viewModel.addPlaceholder.equals(viewModel.imageAdapter.getData().get(size - 1).getImagePath())) {
                                List<SelfGoodsImageBean> data = viewModel.imageAdapter.getData();
                                data.add(new SelfGoodsImageBean(viewModel.addPlaceholder, ""));
                            }
                            viewModel.imageAdapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            // View type 1 matches what getItemType returns for every item.
            viewModel.imageAdapter.addItemType(R.layout.item_submit_evaluate_pic, 1, BR.selfGoodsImageBean);
        }


        return viewModel.imageAdapter;
    }

    private void selectPictures(int remainCount) {
        // At most remainCount and at least one image, in multiple mode with preview and camera;
        // camera shots are written to AppStorage.IMAGE_DIR.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(remainCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath(com.melvotec.yiqishun.utils.AppStorage.IMAGE_DIR)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the picture list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    viewModel.addPictures(result);
                    break;
            }
        }
    }

}
