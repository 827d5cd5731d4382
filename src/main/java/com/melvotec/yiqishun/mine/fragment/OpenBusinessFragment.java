/*
 * Form for applying to open a business. It can be prefilled from arguments and lets the user pick
 * a license image, choose a level and select cities from a popup. initData copies the arguments
 * into OpenBusinessVM and wires the clicks. It then loads the levels for a new application, or,
 * when an application id is present, loads that applicant's data in agent mode. initViewObservable
 * builds both level lists from viewModel.levels and stores the chosen level in
 * viewModel.selectedLevel. A picked image returns through onActivityResult into
 * viewModel.licensePath. On an existing application, tapping the license opens a full-screen
 * viewer, which also takes the back button while shown.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AdressCity;
import com.melvotec.yiqishun.mine.entity.ExtensionLevel;
import com.melvotec.yiqishun.mine.vm.OpenBusinessVM;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.CitySelectPopup;
import unnamed.ExtensionLevelBinding;
import unnamed.FragmentOpenBusinessBinding;
import unnamed.GlideImageLoader;
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;

public class OpenBusinessFragment extends BaseFragment<FragmentOpenBusinessBinding, OpenBusinessVM> {
    /**
     * Created on the first address tap and reused after that, so the cities observer can push new
     * lists into the open picker.
     */
    CitySelectPopup addressPicker;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_open_business;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with the fragment as owner. Cities that arrive before the picker exists are not
        // forwarded here, but the picker is handed viewModel.cities whenever it opens.
        viewModel.citiesLiveData.observe(this, cities -> {
            if (addressPicker != null) {
                addressPicker.updateCityList(cities);
            }
        });
        viewModel.levels.observe(this, levels -> {
            // One-dp grid lines between the header cells, with no line after the last row.
            GridItemDecoration decor = new GridItemDecoration.Builder(Utils.getContext())
                    .setVertical(R.dimen.dp_1)
                    .setHorizontal(R.dimen.dp_1)
                    .setColorResource(R.color.line_2)
                    .setShowLastLine(false)
                    .build();
            // Header row adapter. It has one item type and no binding beyond the entity variable
            // set through addItemType.
            BindingAdapter adapter = new BindingAdapter<ExtensionLevel>() {

                @Override
                public int getItemType(ExtensionLevel entity) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ExtensionLevel entity, int viewType) {

                }
            };
            adapter.addItemType(R.layout.item_open_business_t, 1, BR.entity);
            adapter.setData(levels);
            // One column per level keeps all headers on one row. Math.max holds the span at 1 or
            // more for an empty list, because GridLayoutManager rejects a span count below 1.
            binding.levelTitleList.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, levels.size())));
            binding.levelTitleList.addItemDecoration(decor);
            binding.levelTitleList.setAdapter(adapter);
            // The selectable level cards sit two per row below the header.
            binding.levelList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            BindingAdapter<ExtensionLevel> adapter2 = new BindingAdapter<ExtensionLevel>() {

                @Override
                public int getItemType(ExtensionLevel entity) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ExtensionLevel entity, int viewType) {
                    // Each bind picks the checked or unchecked image from the entity's select
                    // flag, so notifyDataSetChanged redraws every card's state.
                    if (entity.isSelect()) {
                        ((ExtensionLevelBinding) binding).levelImage.setImageResource(R.drawable.select);
                    } else {
                        ((ExtensionLevelBinding) binding).levelImage.setImageResource(R.drawable.select_n);
                    }
                }

            };
            adapter2.setOnClickListener((binding, entity, viewType) -> {
                // Single choice: every level is cleared, the tapped one is marked and stored on
                // the view model, and all cards are redrawn. Both adapters share this same levels
                // list.
                for (ExtensionLevel level : levels) {
                    level.setSelect(false);
                }
                entity.setSelect(true);
                viewModel.selectedLevel = entity;
                adapter2.notifyDataSetChanged();
            });
            adapter2.addItemType(R.layout.item_open_business, 1, BR.entity);
            adapter2.setData(levels);
            binding.levelList.setAdapter(adapter2);
        });
    }

    @Override
    public void initData() {
        super.initData();
        if (null != getArguments()) {
            // Argument keys: phone, userId, pwd (stored as spreadCode) and childrenId (stored as
            // applyId). An empty applyId later means a new application.
            viewModel.contactPhone.set(getArguments().getString("phone"));
            viewModel.memberId.set(getArguments().getString("userId"));
            viewModel.spreadCode = getArguments().getString("pwd");
            viewModel.applyId = getArguments().getString("childrenId");
        }
        // The upload button always asks for permissions and then opens the gallery.
        binding.uploadButton.setOnClickListener(v -> requestCameraPermission());
        binding.licenseImage.setOnClickListener(v -> {
            // With no applyId this is a new application, so tapping the image picks a new one.
            // With an applyId the existing license is only shown.
            if (TextUtils.isEmpty(viewModel.applyId)) {
                requestCameraPermission();
            } else {
                showImagePreview(binding.licenseImage, viewModel.licensePath.get());
            }
        });
        binding.addressView.setOnClickListener(v -> {
            if (addressPicker == null) {
                // Picking an area loads that area's cities, which reach the popup through the
                // citiesLiveData observer. A changed selection rewrites the area text on the view
                // model.
                addressPicker = new CitySelectPopup(getActivity(), viewModel.cities, new CitySelectPopup.CitySelectListener() {
                    @Override
                    public void onAreaSelected(String code) {
                        viewModel.loadCities(code);
                    }

                    @Override
                    public void onCitiesChanged(List<AdressCity> selectedCities) {
                        viewModel.updateAreaText(selectedCities);
                    }
                });
            }
            // Runs on every tap, including the first, so the picker always opens with the current
            // viewModel.cities, anchored to root_view.
            addressPicker.setCities(R.id.root_view, viewModel.cities);
        });
        // New application: load levels, and mark the form loaded only when no memberId argument
        // was given. Existing application: agent mode, not loaded yet, with loadPeopleInfo
        // fetching the applicant's data.
        if (TextUtils.isEmpty(viewModel.applyId)) {
            viewModel.loadSpreadLevels();
            if (TextUtils.isEmpty(viewModel.memberId.get())) {
                viewModel.isLoaded.set(true);
            } else {
                viewModel.isLoaded.set(false);
            }
        } else {
            viewModel.isAgent.set(true);
            viewModel.isLoaded.set(false);
            viewModel.loadPeopleInfo(viewModel.applyId);
        }
    }

    private void requestCameraPermission() {
        // RxPermissions emits one boolean that is true only when both camera and storage are
        // granted. A denial shows the allow_permission toast, and an error shows its message.
        new RxPermissions(getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        openPictureSelector();
                    } else {
                        ToastUtils.showLong(getString(R.string.allow_permission));
                    }
                }, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so cancelling the picker leaves licensePath unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        // Takes the compressed path of the single picked image, which is available
                        // because the picker runs with compress(true), and sets requesting to
                        // true.
                        viewModel.licensePath.set(selectList.get(0).getCompressPath());
                        viewModel.requesting.set(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created on first use by getImageWatcher and reused for later previews and back presses.
     */
    public com.github.ielse.imagewatcher.ImageWatcherHelper imageWatcher;

    private com.github.ielse.imagewatcher.ImageWatcherHelper getImageWatcher() {
        if (imageWatcher == null) {
            imageWatcher = com.github.ielse.imagewatcher.ImageWatcherHelper.with(getActivity(), new GlideImageLoader());
        }
        return imageWatcher;
    }

    private void showImagePreview(ImageView imageView, String url) {
        // The viewer maps index 0 to the tapped view so it can open from that view, showing the
        // one parsed URL.
        SparseArray<ImageView> rect = new SparseArray<>();
        rect.put(0, imageView);
        List<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse(url));
        getImageWatcher().show(imageView, rect, uris);
    }

    @Override
    public boolean onBackPressed() {
        // While the viewer is open it takes the back press and true is returned. Otherwise false
        // leaves back handling to the host. This call also creates the watcher if it does not
        // exist yet.
        if (getImageWatcher().handleBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * 开启相册
     */
    private void openPictureSelector() {
        // Exactly one image, from the gallery or the camera: min and max are both 1 even in
        // MULTIPLE mode. The result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 图片
                .maxSelectNum(1)// 最大图片、视频选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 float
                .setOutputCameraPath(AppStorage.IMAGE_DIR)  //调用拍照时传 自定义的照相机保存路径
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(300)// 小于300kb的图片不压缩
                .synOrAsy(true)//同步或异步压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
