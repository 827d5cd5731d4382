/*
 * Form for adding or editing a goods item: a category chosen from a popup, a list of inventory
 * types edited through dialogs, and two four-column image grids for banner and detail images.
 * initData sizes the image cells, reads the store id and intent extras, and installs the adapters,
 * which are created once and kept on UpLoadGoodsVM. Each grid starts with one placeholder entry
 * that acts as the add tile. Tapping it opens the gallery with the number of free slots and
 * records the grid in coverMode, which onActivityResult passes to viewModel.addImages. Categories
 * come from the UserSession cache, or are fetched once and then cached.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.entity.UploadGoodsType;
import com.melvotec.yiqishun.mine_shop.vm.UpLoadGoodsVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.UploadGoodsTypeDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBindingBase;
import unnamed.BindingAdapter;
import unnamed.GoodsCategoryPopup;
import unnamed.GoodsImageBindingBase;
import unnamed.ResultCallback;
import unnamed.UploadGoodsTypeBindingBase;

public class UpLoadGoodsActivity extends BaseMVVMActivity<ActivityBindingBase, UpLoadGoodsVM> {
    /**
     * Created on first use with the category list of that moment; setCategories is only called at
     * creation, so later changes to goodsCategories do not reach it.
     */
    GoodsCategoryPopup categoryPicker;
    /**
     * Filled from the session cache or from the fetch callback in loadCategories.
     */
    List<GoodsCategory> goodsCategories;
    private float screenWidth;
    /**
     * Width left for one row of four cells; each cell is a square of imageSize / 4 pixels.
     */
    int imageSize;
    int imageMargin;
    /**
     * Records which grid opened the gallery: true for banner, false for detail. It is read when
     * the result arrives in onActivityResult.
     */
    boolean coverMode = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_up_load_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        screenWidth = DensityUtil.getScreenWidth(this);
        imageMargin = DensityUtil.dp2px(this, 6);
        // Eight margins are subtracted because each of the four cells has a margin on its left and
        // right. Example: 1080 px wide at density 3 gives margin 18, so 1080 - 144 - 84 = 852 and
        // each cell is 213 px.
        imageSize = (int) screenWidth - imageMargin * 8 - DensityUtil.dp2px(this, 28);
        // getValue() is dereferenced directly, so the user info must already be loaded before this
        // screen starts.
        viewModel.shopId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        // fromHome defaults to false. A null or empty goodsId means a new goods item, so no detail
        // load happens.
        viewModel.fromHome = getIntent().getBooleanExtra("fromHome", false);
        viewModel.goodsId = getIntent().getStringExtra("goodsId");
        binding.categoryView.setOnClickListener(view -> onAddClick(view));
        binding.typeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.typeRecyclerView.setAdapter(getTypeAdapter());
        binding.addTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bean and position -1 open the dialog for a new type. A reply typed "edit"
                // appends the returned value, creating the list when the adapter has no data yet.
                UploadGoodsTypeDialog.show(UpLoadGoodsActivity.this, null, -1,
                        new OnFragmentInteractionListener() {
                            @Override
                            public void onFragmentInteraction(Bundle bundle) {
                                // Guard for an adapter that has not been created; getTypeAdapter
                                // has already set it a few lines above.
                                if (viewModel.inventoryTypes == null)
                                    return;
                                if ("edit".equals(bundle.getString("type")) && viewModel.inventoryTypes != null
                                ) {
                                    if (viewModel.inventoryTypes.getData() != null) {
                                        viewModel.inventoryTypes.getData().add(((UploadGoodsType) bundle.getSerializable("value")));
                                    } else {
                                        List<UploadGoodsType> types = new ArrayList<>();
                                        types.add(((UploadGoodsType) bundle.getSerializable("value")));
                                        viewModel.inventoryTypes.setData(types);
                                    }
                                    // The whole list is refreshed because the adapter is told of
                                    // no specific insert position.
                                    viewModel.inventoryTypes.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });

        // Both grids use four columns, which matches the imageSize / 4 cell width.
        binding.bannerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.bannerRecyclerView.setAdapter(getImageAdapter());
        List<SelfGoodsImageBean> bannerImages = new ArrayList<>();
        // The single placeholder entry renders as the add tile; its path is compared against
        // viewModel.placeholderPath in the bind code.
        bannerImages.add(new SelfGoodsImageBean(viewModel.placeholderPath, ""));
        getImageAdapter().setData(bannerImages);

        binding.detailRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.detailRecyclerView.setAdapter(getDetailImageAdapter());
        // a list of its own: detail images must not land among the banner images
        getDetailImageAdapter().setData(new ArrayList<>(bannerImages));

        // Existing goods are loaded only when editing.
        if (!StringUtils.isEmpty(viewModel.goodsId)) {
            viewModel.loadGoodsDetail();
        }

    }

    private void onAddClick(View view) {
        loadCategories();
    }

    /**
     * Uses the session cache first; the network fetch runs only when neither the field nor the
     * session holds a non-empty list.
     */
    public void loadCategories() {
        if (goodsCategories == null)
            goodsCategories = UserSession.getInstance().getGoodsCategories();
        if (goodsCategories != null && goodsCategories.size() > 0) {
            showCategoryPicker();
            return;
        }
        // The loading dialog is dismissed in both callbacks, so it never stays up after the fetch
        // ends.
        viewModel.showDialog();
        viewModel.getGoodsTypeHelper().fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
            @Override
            public void onSuccess(List<GoodsCategory> goodsCategories) {
                // Cached in the session so later screens and later taps skip the fetch.
                UserSession.getInstance().setGoodsCategories(goodsCategories);
                viewModel.dismissDialog();
                UpLoadGoodsActivity.this.goodsCategories = goodsCategories;
                showCategoryPicker();
            }

            @Override
            public void onError(String message) {
                viewModel.dismissDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    private void showCategoryPicker() {
        // Built once and reused, keeping the same listener that writes the chosen category into
        // viewModel.goodsCategory.
        if (categoryPicker == null) {
            categoryPicker = new GoodsCategoryPopup(this, true,
                    new GoodsCategoryPopup.GoodsCategoryListener() {
                        @Override
                        public void onCategorySelected(GoodsCategory goodsCategory) {
                            viewModel.goodsCategory.set(goodsCategory);
                        }
                    });
            categoryPicker.setCategories(this.goodsCategories);
        }
        // Shown anchored to the category row.
        categoryPicker.show(binding.categoryView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // coverMode tells addImages whether the picked images belong to the banner
                    // grid or the detail grid.
                    viewModel.addImages(selectList, coverMode);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens a multi-select gallery for up to maxSelectNum images with a camera entry; results
     * return with PictureConfig.CHOOSE_REQUEST. Unlike the store image picker, no compression is
     * asked for.
     */
    private void openGallery(int maxSelectNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath(AppStorage.IMAGE_DIR)// 自定义拍照保存路径,可不填
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public BindingAdapter<UploadGoodsType> getTypeAdapter() {
        // Created only when missing and stored on the view model, so repeat calls return the same
        // adapter. Every item uses type 1 and the item_upload_goods_type layout.
        if (viewModel.inventoryTypes == null) {
            viewModel.inventoryTypes = new BindingAdapter<UploadGoodsType>() {

                @Override
                public void onBindItem(ViewDataBinding binding, UploadGoodsType bean, int position) {
                    ((UploadGoodsTypeBindingBase) binding).editImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the dialog with the bound item and its position; the reply is
                            // applied at that captured position.
                            UploadGoodsTypeDialog.show(UpLoadGoodsActivity.this, bean, position,
                                    new OnFragmentInteractionListener() {
                                        @Override
                                        public void onFragmentInteraction(Bundle bundle) {
                                            if (viewModel.inventoryTypes == null)
                                                return;
                                            if ("edit".equals(bundle.getString("type")) && viewModel.inventoryTypes != null
                                            ) {
                                                // "edit" replaces the item in place, while "del"
                                                // removes it and shifts later items down.
                                                viewModel.inventoryTypes.getData().set(position, ((UploadGoodsType) bundle.getSerializable("value")));
                                                viewModel.inventoryTypes.notifyDataSetChanged();
                                            } else if ("del".equals(bundle.getString("type")) && viewModel.inventoryTypes != null
                                            ) {
                                                viewModel.inventoryTypes.getData().remove(position);
                                                viewModel.inventoryTypes.notifyDataSetChanged();
                                            }
                                        }
                                    });
                        }
                    });
                }

                @Override
                public int getItemType(UploadGoodsType bean) {
                    return 1;
                }
            };
            viewModel.inventoryTypes.addItemType(R.layout.item_upload_goods_type, 1, BR.uploadGoodsType);
        }
        return viewModel.inventoryTypes;
    }


    public BindingAdapter<SelfGoodsImageBean> getImageAdapter() {
        if (viewModel.bannerImages == null) {
            viewModel.bannerImages = new BindingAdapter<SelfGoodsImageBean>() {
                @Override
                public void onBindItem(ViewDataBinding binding, SelfGoodsImageBean bean, int position) {
                    // Square cell of imageSize / 4 with imageMargin on all four sides.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize / 4, imageSize / 4);
                    layoutParams.bottomMargin = imageMargin;
                    layoutParams.topMargin = imageMargin;
                    layoutParams.rightMargin = imageMargin;
                    layoutParams.leftMargin = imageMargin;
                    GoodsImageBindingBase holder = (GoodsImageBindingBase) binding;
                    holder.imageView.setLayoutParams(layoutParams);

                    // The placeholder hides rootLayout, the delete control, and is the only entry
                    // whose image opens the gallery.
                    if (viewModel.placeholderPath.equals(bean.getImagePath())) {
                        holder.rootLayout.setVisibility(View.GONE);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (viewModel.placeholderPath.equals(bean.getImagePath())) {
                                    coverMode = true;
                                    // The list still holds the placeholder, so one is added back
                                    // to get the free slot count. Example: maxBannerCount 5 with
                                    // two images plus the placeholder gives 5 - 3 + 1 = 3.
                                    openGallery(viewModel.maxBannerCount - viewModel.bannerImages.getData().size() + 1);
                                }
                            }
                        });
                    } else {
                        holder.rootLayout.setVisibility(View.VISIBLE);
                        // Clears the listener left by a recycled placeholder view so a real image
                        // does not open the gallery.
                        holder.imageView.setOnClickListener(null);
                    }
                    if (binding instanceof GoodsImageBindingBase) {
                        ((GoodsImageBindingBase) binding).rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the tapped image. If the new last entry is not the
                                // placeholder, for example when the grid was full, a placeholder
                                // is appended so the add tile comes back.
                                viewModel.bannerImages.getData().remove(position);
                                int positionOfLast = viewModel.bannerImages.getData().size();
                                if (!viewModel.placeholderPath.equals(viewModel.bannerImages.getData().get(positionOfLast - 1).getImagePath())) {
                                    viewModel.bannerImages.getData().add(new SelfGoodsImageBean(viewModel.placeholderPath, ""));
                                }
                                viewModel.bannerImages.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public int getItemType(SelfGoodsImageBean bean) {
                    return 1;
                }

            };
            viewModel.bannerImages.addItemType(R.layout.item_upload_goods_img, 1, BR.bean);
        }
        return viewModel.bannerImages;
    }

    public BindingAdapter<SelfGoodsImageBean> getDetailImageAdapter() {
        if (viewModel.detailImages == null) {
            viewModel.detailImages = new BindingAdapter<SelfGoodsImageBean>() {
                @Override
                public void onBindItem(ViewDataBinding binding, SelfGoodsImageBean bean, int position) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageSize / 4, imageSize / 4);
                    layoutParams.bottomMargin = imageMargin;
                    layoutParams.topMargin = imageMargin;
                    layoutParams.rightMargin = imageMargin;
                    layoutParams.leftMargin = imageMargin;
                    GoodsImageBindingBase holder = (GoodsImageBindingBase) binding;
                    holder.imageView.setLayoutParams(layoutParams);

                    // Same rule as the banner grid: the delete control is hidden only for the
                    // placeholder.
                    if (viewModel.placeholderPath.equals(bean.getImagePath())) {
                        holder.rootLayout.setVisibility(View.GONE);
                    } else {
                        holder.rootLayout.setVisibility(View.VISIBLE);
                    }
                    // Set on every item, but it only acts while the bound entry is the
                    // placeholder.
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewModel.placeholderPath.equals(bean.getImagePath())) {
                                coverMode = false;
                                // coverMode false sends the picked images to the detail grid; the
                                // slot count uses maxDetailCount the same way as the banner grid.
                                openGallery(viewModel.maxDetailCount - viewModel.detailImages.getData().size() + 1);
                            }
                        }
                    });
                    if (binding instanceof GoodsImageBindingBase) {
                        ((GoodsImageBindingBase) binding).rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the tapped image and restores the trailing placeholder
                                // when the list no longer ends with one.
                                viewModel.detailImages.getData().remove(position);
                                int positionOfLast = viewModel.detailImages.getData().size();
                                if (!viewModel.placeholderPath.equals(viewModel.detailImages.getData().get(positionOfLast - 1).getImagePath())) {
                                    viewModel.detailImages.getData().add(new SelfGoodsImageBean(viewModel.placeholderPath, ""));
                                }
                                viewModel.detailImages.notifyDataSetChanged();
                            }
                        });
                    }
                }

                @Override
                public int getItemType(SelfGoodsImageBean bean) {
                    return 1;
                }

            };
            // Shares the banner grid's item layout and binding variable.
            viewModel.detailImages.addItemType(R.layout.item_upload_goods_img, 1, BR.bean);
        }
        return viewModel.detailImages;
    }

}
