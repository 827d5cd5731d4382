/*
 * Shows the after-sale status of an order item, which the view model loads using the orderId,
 * goodsId and goods_gsp_ids arguments. Proof images sit in a five-column grid, and tapping one
 * opens a viewer held in imageWatcher. AfterSaleStateActivity and onBackPressed consult that
 * viewer first, so an open viewer gets the back press before the screen does. A call button opens
 * the dialer, and a toggle expands or collapses the detail section.
 */
package com.melvotec.yiqishun.order.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.melvotec.base.mvvm.BaseMVVMFragment;
import com.melvotec.base.utils.ViewUtil;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.AfterSaleInfo;
import com.melvotec.yiqishun.order.vm.AfterSaleStateVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.AfterSaleDetailBindingBase;
import unnamed.BindingAdapter;
import unnamed.GlideImageLoader;
import unnamed.ImageLabelBindingBase;

/**
 * 售后状态
 */
public class AfterSaleStateFragment extends BaseMVVMFragment<AfterSaleDetailBindingBase, AfterSaleStateVM> {

    /**
     * Public so the hosting activity can route back presses to it; it is assigned in onCreate.
     */
    public ImageWatcherHelper imageWatcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // Built in onCreate with a GlideImageLoader, so it exists before any image can be tapped.
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader());
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the argument check so the call button still works without arguments; in that
        // case nothing is loaded and the image grid gets no adapter.
        binding.callButton.setOnClickListener(this::onServiceClick);
        if (getArguments() == null){
            return;
        }
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        binding.imageRecyclerView.setAdapter(viewModel.getImageAdapter());
        viewModel.getImageAdapter().setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int index) {
                // 点击图片打开大图浏览
                final NiceImageView imageView = ((ImageLabelBindingBase) binding).avatarView;
                // Only the tapped thumbnail is mapped, keyed by its adapter index, while uris
                // holds every image in adapter order; a tap on index 1 pairs that view with the
                // second URI.
                SparseArray<ImageView>  imgs= new SparseArray<>();
                imgs.put(index, imageView);
                List<String> imageList = viewModel.getImageAdapter().getData();
                // A null or empty image list opens nothing.
                if (imageList!=null && imageList.size()>0){
                    List<Uri> uris = new ArrayList<>();
                    for (String url:imageList){
                        uris.add(Uri.parse(url));
                    }
                    imageWatcher.show(imageView, imgs, uris);
                }
            }
        });
        // These ids must be set before loadAfterSaleInfo at the end of initView requests the data.
        viewModel.orderId = getArguments().getString("orderId");
        viewModel.goodsId = getArguments().getString("goodsId");
        viewModel.goodsGspIds = getArguments().getString("goods_gsp_ids");

        binding.mInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDetailShown is flipped and the label and arrow follow its new value: true shows
                // close_detail with the up arrow.
                viewModel.isDetailShown.set(!viewModel.isDetailShown.get());
                if (viewModel.isDetailShown.get()) {
                    binding.mInfoLayout.setText(getString(R.string.close_detail));
                    ViewUtil.setTextViewCompoundDrawables(binding.mInfoLayout,null,null,
                            getActivity().getResources().getDrawable(R.mipmap.up_cir),null);
                }else {
                    binding.mInfoLayout.setText(getString(R.string.watch_more));
                    ViewUtil.setTextViewCompoundDrawables(binding.mInfoLayout,null,null,
                            getActivity().getResources().getDrawable(R.mipmap.down_cir),null);
                }
            }
        });
        viewModel.loadAfterSaleInfo();
    }

    private void onServiceClick(View view){
        dialService();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, letting the activity handle back, when imageWatcher is null or
        // handleBackPressed() returns false.
        return imageWatcher!=null && imageWatcher.handleBackPressed();
    }


    private void dialService() {
        // Dialing is skipped until afterSaleInfo has loaded. The number comes from a fixed tel:
        // URI, and FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        if (viewModel.afterSaleInfo.get()==null){
            return;
        }
        AfterSaleInfo config = viewModel.afterSaleInfo.get();
        if (config==null){
            return;
        }
        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_after_sale_state;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
