/*
 * Shows one review's details with its photos in a four-column grid and a full-screen viewer for
 * them. onCreate builds an ImageWatcherHelper that loads through Glide and carries a
 * DecorationLayout overlay. The overlay's save action stores the image at the given index of
 * viewModel.existingImages. initData reads evaluateId from the arguments, attaches the picture
 * adapter and asks the view model to load the detail. When the detail LiveData fires, the bean is
 * bound and the comma-separated image string is split into the adapter's items. Tapping an item
 * opens the viewer on that image.
 */
package com.melvotec.yiqishun.order.fragment;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.order.vm.EvaluateVM;
import com.melvotec.yiqishun.widget.DecorationLayout;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EvaluateBinding;
import unnamed.GlideImageLoader;
import unnamed.ImageBindingBase;

public class EvaluateDetailFragment extends BaseFragment<EvaluateBinding, EvaluateVM> {
    private DecorationLayout decorationLayout;
    public ImageWatcherHelper imageWatcher;

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.evaluateId = getArguments().getString("evaluateId");
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(ReflectionUtils.getApplication(), 4));
        binding.recyclerView.setAdapter(viewModel.createPicAdapter());
        viewModel.loadDetail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        // The overlay and the watcher refer to each other, so the overlay's save callback and the
        // watcher are wired before any image can be shown.
        decorationLayout = new DecorationLayout(getActivity());
        decorationLayout.setSaveLisener(this::saveCommentImage);
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader()).setOtherView(decorationLayout);
        decorationLayout.setImageWatcher(imageWatcher);
    }

    private void saveCommentImage(int position) {
        viewModel.saveImage(getActivity(), viewModel.existingImages.get(position));

    }

    @Override
    public boolean onBackPressed() {
        if (imageWatcher != null) {
            // The watcher is always built in onCreate, so its answer normally decides the back
            // press and the base class is only asked if it is missing.
            return imageWatcher.handleBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detail.observe(this, this::bindDetail);
    }

    private void bindDetail(EvaluateDetailBean detailBean) {
        binding.setDetailBean(detailBean);
        String images = detailBean.getCommentsImages();
        // A null or empty image string gives an empty grid; otherwise "a.jpg,b.jpg" gives two
        // items.
        viewModel.picAdapter.setData(images == null || images.isEmpty() ? new ArrayList<String>() : Arrays.asList(images.split(",")));
        viewModel.picAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position) {
                // All image URLs are passed so the viewer can page through every photo, while the
                // SparseArray maps only the tapped position to its ImageView as the view to open
                // from.
                String[] strings = detailBean.getCommentsImages().split(",");
                List<Uri> urls = new ArrayList<>(strings.length);
                for (String str : strings) {
                    urls.add(Uri.parse(str));
                }
                ImageView imageView = ((ImageBindingBase) binding).image;
                SparseArray<ImageView> arr = new SparseArray<>();
                arr.put(position, imageView);
                imageWatcher.show(imageView, arr, urls);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.fragment_evaluate_detail;
    }

    @Override
    public int initVariableId() {
        return BR.evaluateVM;
    }

}
