/*
 * Edits shop banners in a vertical list whose adapter is stored on the view model as bannerList
 * and built once. Tapping a banner image records the row in selectedIndex and opens the image
 * picker. The picked file's path then goes to the view model's compressImage. Tapping a title
 * records the row and opens BannerLinkGoodsFragment with the banner's goods id and the store id.
 * Deleting clears that row's image and link text in place.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.mine_shop.vm.SetBannerVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BannerBinding;
import unnamed.BindingAdapter;
import unnamed.SetBannerBinding;

public class SetBannerFragment extends BaseFragment<SetBannerBinding, SetBannerVM> {

    @Override
    public void initView() {
        super.initView();
        if(getArguments()!=null) {
            // "templateId" falls back to 2 when the key is missing. Without arguments, the view
            // model's value stays.
            viewModel.templateId=getArguments().getInt("templateId",2);
        }
        // The adapter is set before loadBanners runs, so the loaded banners have a list to fill.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(getBannerAdapter());
        viewModel.loadBanners();

    }

    public BindingAdapter<BannerSetEntity> getBannerAdapter() {
        // Because the adapter lives on the view model, a new view reuses the existing adapter and
        // its data instead of building another.
        if (viewModel.bannerList == null) {
            viewModel.bannerList = new BindingAdapter<BannerSetEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, BannerSetEntity item, int pos) {
                    BannerBinding b = (BannerBinding) binding;
                    b.bannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row index is recorded before the picker opens; the picked image
                            // is later handed to compressImage.
                            viewModel.selectedIndex= pos;
                            showImagePicker();
                        }
                    });

                    b.deleteImage.setOnClickListener(new View.OnClickListener() {//图片删除
                        @Override
                        public void onClick(View v) {
                            // Clears the image path and puts the placeholder link text back. The
                            // whole list is then redrawn.
                            viewModel.bannerList.getData().get(pos).setBannerPath("");
                            viewModel.bannerList.getData().get(pos).setGoodsName("+添加链接");
                            viewModel.bannerList.notifyDataSetChanged();
                        }
                    });

                    b.bannerTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without user info there is no store id to pass on, so the tap is
                            // ignored.
                            if(UserSession.getInstance().getUserInfo()==null){
                                return;
                            }
                            viewModel.selectedIndex= pos;
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId",item.getGoodsId());
                            bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                            // The link screen is opened in the view model's container activity by
                            // its canonical class name. The bundle carries goodsId and storeId.
                            viewModel.startContainerActivity(BannerLinkGoodsFragment.class.getCanonicalName() ,bundle);
                        }
                    });

                }

                @Override
                public int getItemType(BannerSetEntity item) {
                    // There is only one view type, matched by the addItemType call below, which
                    // binds item_banner_set rows to the variable entity.
                    return 1;
                }
            };
            viewModel.bannerList.addItemType(R.layout.item_banner_set, 1, BR.entity);
        }
        return viewModel.bannerList;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. CHOOSE_REQUEST is the request code that showImagePicker
        // registers.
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
        return R.layout.fragment_set_banner;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void showImagePicker(){
        // The picker opens from this fragment, so its result comes back through this fragment's
        // onActivityResult.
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
