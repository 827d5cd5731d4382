/*
 * Shows a store's template-D preview: a horizontal list of "boom" goods, tabs built from the view
 * model's class icons paired with a pager of fragments, and a share button. initView sets the shop
 * id from the session before loadTemplate and loadBoomGoods run. When iconsReady emits,
 * buildCategoryTabs creates one tab and one page per entry in classIcons. Tabs and pages stay in
 * step in both directions, and selecting a page asks its fragment to lazy-load. The share getters
 * read templateInfo and need it to hold a value.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.mine_shop.vm.TemplateDPreviewVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import unnamed.ItemShopTypeTitleBinding;
import unnamed.ShopTemplatePagerAdapter;
import unnamed.TemplateDBaseBinding;

/**
 * 店铺模版D预览页
 */
public class TemplateDPreviewFragment extends ShareFragment<TemplateDBaseBinding, TemplateDPreviewVM> {
    private ShopTemplatePagerAdapter pagerAdapter;
    /**
     * Index of the selected page, updated in onPageSelected.
     */
    private int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // User info must already be loaded, because getValue() is dereferenced. shopId has to be
        // set before the two loads below.
        viewModel.shopId = UserSession.getInstance().getUserInfo().getValue().getStoreId();
        setupCategoryList();
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.templateInfo.getValue() == null) {
                    return;
                }
                showSharePopup();
            }
        });
        viewModel.loadTemplate();
        viewModel.loadBoomGoods();
    }

    private void setupCategoryList() {
        binding.classifyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The list's adapter is owned by the view model.
        binding.classifyList.setAdapter(viewModel.getBoomAdapter());
    }


    @Override
    protected void showSharePopup() {
        if (viewModel.templateInfo.getValue() == null) {
            return;
        }
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put("userPhoto", viewModel.templateInfo.getValue().getStoreLogoImagePath());
        shareInfo.put("storeName", viewModel.templateInfo.getValue().getStoreName());
        shareInfo.put("qrUrl", getShareUrl());
        setupSharePopup(makeStoreView(shareInfo));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.iconsReady.observe(this, (result) -> buildCategoryTabs(result));
        // A zero indicator height hides the underline. Selection is shown instead by setSelected
        // on the ClassIcon bound into the tab's custom view.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index classIcons directly, because tabs are added in list order.
                viewModel.classIcons.get(tab.getPosition()).setSelected(true);
                binding.contentPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                viewModel.classIcons.get(tab.getPosition()).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void buildCategoryTabs(Boolean ready) {
        // Fewer than five icons use fixed tabs that share the width, for example three tabs. Five
        // or more switch to scrollable tabs.
        if (viewModel.classIcons.size() < 5) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        for (ClassIcon icon : viewModel.classIcons) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = View.inflate(getActivity(), R.layout.item_shop_type_title, null);
            // Each tab's custom view is bound to its ClassIcon through BR.entity.
            ItemShopTypeTitleBinding titleView = DataBindingUtil.bind(view);
            titleView.setVariable(BR.entity, icon);
            tab.setCustomView(view);
            binding.tabLayout.addTab(tab);
        }
        pagerAdapter = new ShopTemplatePagerAdapter(getChildFragmentManager(), viewModel.classIcons, 4);
        binding.contentPager.setAdapter(pagerAdapter);
        // Swiping pages moves the selected tab, while onTabSelected above moves the pager.
        binding.contentPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Setting the offscreen limit to the icon count keeps every page alive once it has been
        // created.
        binding.contentPager.setOffscreenPageLimit(viewModel.classIcons.size());
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // Each time a page is selected, that page's fragment loads its list if still empty.
                pagerAdapter.getFragment(currentPage).lazyLoad();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public ImageView getQrImageView() {
        // The logo view is returned only when a logo path exists; otherwise the result is null.
        return !TextUtils.isEmpty(viewModel.templateInfo.getValue().getStoreLogoImagePath()) ?binding.ivLogo:null;
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return viewModel.templateInfo.getValue().getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.templateInfo.getValue().getStoreName();
    }

    @Override
    public String getShareDescribe() {
        return viewModel.templateInfo.getValue().getStoreInfo();
    }

    @Override
    public String getThumbImageUrl() {
        return viewModel.templateInfo.getValue().getStoreLogoImagePath();
    }

    @Override
    public String getShareText() {
        // Formats share_shop_msg with the store name filling its placeholder, then appends the
        // share URL.
        return String.format(getActivity().getResources().getString(R.string.share_shop_msg), getShareTitle()) + getShareUrl();
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.template_d_preview_fragment;
    }

    @Override
    public int initVariableId() {
        // The view model is bound to the layout through BR.templateDPreviewVM.
        return BR.templateDPreviewVM;
    }
}
