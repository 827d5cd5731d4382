/*
 * Shows one experience report, loaded by the experienceReportId argument, and keeps it in the view
 * model's detailData. Each new value is bound to the layout, and the comma-separated image paths
 * feed a banner. Tapping the banner opens a zoomable image watcher, whose overlay can save the
 * current image. Scrolling shrinks and lifts a header block and fades a title, with the change
 * computed from the scroll fraction. The like button sends a toggled state, a ShowDetailLikeBean
 * event reloads the detail, and the share popup and share texts are built from the loaded detail.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.ui.fragment.ShareFragment;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import com.melvotec.yiqishun.productexperience.entity.ShowDetailLikeBean;
import com.melvotec.yiqishun.productexperience.vm.ShowDetailVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.widget.AnimationNestedScrollView;
import com.melvotec.yiqishun.widget.DecorationLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.ShowDetailBindingBase;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExperienceShowDetailFragment extends ShareFragment<ShowDetailBindingBase, ShowDetailVM> {
    public static ExperienceShowDetailFragment newInstance(String reportId) {
        Bundle args = new Bundle();
        args.putString("experienceReportId", reportId);
        ExperienceShowDetailFragment fragment = new ExperienceShowDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in onCreate and also checked in onBackPressed, so a back press goes to it while it
     * shows images.
     */
    public ImageWatcherHelper imageWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
        // The overlay shown over the watcher. Its save callback passes the index of the image
        // being viewed.
        decorationLayout = new DecorationLayout(getActivity());
        decorationLayout.setSaveLisener(it -> saveImage(it));
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader()).setOtherView(decorationLayout);
        decorationLayout.setImageWatcher(imageWatcher);
    }

    private void saveImage(int position) {
        // The paths are split the same way as in bindDetail, so the watcher's position points to
        // the same image as the banner.
        String[] paths = viewModel.detailData.getValue().getReportImagePaths().split(",");
        viewModel.saveImage(getActivity(), paths[position]);
    }

    private ViewGroup.MarginLayoutParams topParams;
    private ViewGroup.MarginLayoutParams titleParams;
    /**
     * Lowest top margin, in pixels, that the header may reach while scrolling.
     */
    private float minTopMargin;
    /**
     * Top margin of the header before any scroll. The scroll fraction is subtracted from it.
     */
    private float startTop;
    private float screenWidth;
    /**
     * Narrowest header width: the screen width less dp_23, in pixels.
     */
    private float minWidth;
    /**
     * Starting top margin of the title, which is 11.5dp in pixels. As the title moves up it also
     * sets the title's alpha.
     */
    private float textOffset;
    private DecorationLayout decorationLayout;

    @Override
    public void initData() {
        super.initData();
        topParams = (ViewGroup.MarginLayoutParams) binding.topLayout.getLayoutParams();
        titleParams = (ViewGroup.MarginLayoutParams) binding.titleView.getLayoutParams();
        minTopMargin = getResources().getDimension(R.dimen.dp_5);
        startTop = getResources().getDimension(R.dimen.dp_50);
        screenWidth = DensityUtil.getScreenWidth(getContext());
        minWidth = DensityUtil.getScreenWidth(getContext()) - getResources().getDimension(R.dimen.dp_23);
        textOffset = DensityUtil.dp2px(getContext(), 11.5f);

        binding.scrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
            @Override
            public void onScrollProgress(float fraction) {
                // The fraction is subtracted as pixels: 1 per unit from the top margin, and 0.5
                // per unit from the width and from the title offset. For example, with a title
                // offset of 23 px, a fraction of 10 gives an offset of 18 and an alpha of
                // 255*18/23, or about 199. At a fraction of 46 the offset is 0 and the alpha is 0.
                float top = startTop - fraction;
                float width = screenWidth - fraction * 0.5f;
                float text = (float) (textOffset - fraction * 0.5);

                // Keeps the width from going below screen width minus dp_23. Past that point,
                // further scrolling only moves the margins.
                if (width < minWidth) {
                    width = minWidth;
                }

                if (top < minTopMargin) {
                    top = minTopMargin;
                }

                // Once the fraction goes past twice textOffset, the offset becomes negative. The
                // alpha is then held at 0, but the title margin keeps going below zero.
                float titleAlpha = 255 * text / textOffset;
                if (titleAlpha < 0) {
                    titleAlpha = 0;
                }
                // withAlpha keeps the title's colours and changes only their alpha, which goes
                // from 255 at rest down to 0.
                binding.titleView.setTextColor(binding.titleView.getTextColors().withAlpha((int) titleAlpha));
                titleParams.topMargin = (int) text;
                binding.titleView.setLayoutParams(titleParams);

                topParams.topMargin = (int) top;
                topParams.width = (int) width;
                binding.topLayout.setLayoutParams(topParams);
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits until a detail has loaded, because showSharePopup and the share
                // getters read detailData.
                if (viewModel.detailData.getValue() != null) showSharePopup();
            }
        });

        //点赞
        binding.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 1 when the current likeState is 0, and 0 for any other value. detailData
                // must already hold a value here.
                viewModel.likeShow("" + viewModel.detailData.getValue().getExperienceReportId(), viewModel.detailData.getValue().getLikeState() == 0 ? 1 : 0);
            }
        });

        // Without arguments no detail is requested, so the banner and the like and share buttons
        // have no data.
        if (getArguments() != null) {
            viewModel.loadDetail(getArguments().getString("experienceReportId"));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detailData.observe(this, (it) -> bindDetail(it));
        viewModel.addSubscribe(EventBus.getDefault().toObservable(ShowDetailLikeBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLikeChanged, ExperienceShowDetailFragment::showError));
    }

    private void onLikeChanged(ShowDetailLikeBean it) throws Exception {
        // Any like event reloads the full detail for this fragment's id, so the like state comes
        // from the server rather than being flipped locally.
        viewModel.loadDetail(getArguments().getString("experienceReportId"));
    }

    private void bindDetail(ExperienceShowDetailBean it) {
        binding.setDetailBean(it);
        // The comma-separated paths become the banner's images. The same array is captured for the
        // click handler, so the banner index and the watcher index match.
        final String[] paths = it.getReportImagePaths().split(",");
        binding.banner.setImageLoader(new BannerImageLoader());
        binding.banner.setImages(Arrays.asList(paths));
        binding.banner.setBannerStyle(2);
        binding.banner.setOnBannerListener(position -> openImage(paths, position));
        binding.banner.start();
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the price
        // is drawn crossed out.
        binding.mTvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void openImage(String[] paths, int position) {
        //缩放动画预览图集
        showWatcher((ImageView) binding.banner.getImageViews().get(position), paths, position);
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    private void showWatcher(ImageView imageView, String[] paths, int index) {
        // Only the tapped view is registered, under its index, so the watcher animates from that
        // image while still holding the full list of paths.
        SparseArray<ImageView> imgInfoArray = new SparseArray<>();
        imgInfoArray.put(index, imageView);
        List<Uri> list = new ArrayList<>();
        for (String path : paths) {
            list.add(Uri.parse(path));
        }
        if (list.size() > 0) {
            imageWatcher.show(imageView, imgInfoArray, list);
        }
    }

    @Override
    public boolean onBackPressed() {
        // 如果ImageWatcher没有激活，不拦截该事件
        return imageWatcher != null && imageWatcher.handleBackPressed();
    }

    @Override
    protected void showSharePopup() {
        // The map keys are the ones read by makeExperienceView. qrUrl comes from getShareUrl,
        // which is the report's share URL.
        Map<String, String> data = new HashMap<>();
        data.put("goodsPic", viewModel.detailData.getValue().getImagePath());
        data.put("goodsName", viewModel.detailData.getValue().getGoodsName());
        data.put("userPhoto", viewModel.detailData.getValue().getUserPhoto());
        data.put("goodsPrice", viewModel.detailData.getValue().getGoodsPrice());
        data.put("experienceShow", viewModel.detailData.getValue().getExperienceReportDescription());
        data.put("qrUrl", getShareUrl());
        setupSharePopup(makeExperienceView(data));
    }

    @Override
    public String getShareUrl() {
        return viewModel.detailData.getValue().getExperienceShowShareUrl();
    }

    @Override
    public String getShareText() {
        // The share text is the product_ex_share string, a line break, and the report's share URL.
        return getString(R.string.product_ex_share) + "\n" + viewModel.detailData.getValue().getExperienceShowShareUrl();
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public String getShareDescribe() {
        return null;
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public String getThumbImageUrl() {
        return null;
    }

    @Override
    public ImageView getQrImageView() {
        return null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_experience_show_detail;
    }

    @Override
    public int initVariableId() {
        return BR.showDetailVM;
    }
}
