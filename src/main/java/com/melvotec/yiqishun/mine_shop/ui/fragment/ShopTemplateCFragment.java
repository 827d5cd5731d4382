/*
 * Shows a shop template page with a collapsing app bar, category tabs over a pager of child
 * fragments, and store sharing. initData takes the templateId and starts loadClassIcons. When
 * classIconsReady emits, buildCategoryTabs creates one tab and one page per class icon and keeps
 * tabs and pages in step. The app bar's scroll offset fades the toolbar in as it collapses. The
 * share getters read the store info held in tempInfo.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.mine_shop.vm.ShopTemplateCVM;

import java.util.HashMap;
import java.util.Map;

import unnamed.ShopTemplateBindingBase;
import unnamed.ItemShopTypeTitleBinding;
import unnamed.ShopTemplatePagerAdapter;

public class ShopTemplateCFragment extends ShareFragment<ShopTemplateBindingBase, ShopTemplateCVM> {

    /**
     * Stays null until buildCategoryTabs runs, so the more-icon click checks it first.
     */
    private ShopTemplatePagerAdapter pagerAdapter;
    /**
     * Index of the selected pager page, updated in onPageSelected. The more-icon click uses it to
     * find the page that gets the keyword.
     */
    private int currentPage=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dark status bar theme is applied only on Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.templateId = getArguments().getInt("templateId");
        }
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> updateToolbarAlpha(appBarLayout, i));
        viewModel.loadClassIcons();
        binding.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While hasData is false, a click only sets it to true. After that, each click
                // passes the current keyword to the visible page's fragment.
                if (viewModel.hasData.get()){
                    if (pagerAdapter != null) {
                        pagerAdapter.getFragment(currentPage).setSearchKeyword(viewModel.keyword.get());
                    }
                }else{
                    viewModel.hasData.set(true);
                }
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share clicks do nothing until tempInfo holds the store info.
                if(viewModel.tempInfo.get()!=null){
                    showSharePopup();
                }
            }
        });
    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded, down to minus the total scroll
     * range when fully collapsed.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            binding.bottomLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            binding.titleText.setAlpha(0f);
            binding.moreIcon.setImageAlpha(0);
            binding.shareIcon.setImageResource(R.mipmap.back_round);
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            binding.bottomLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            binding.titleText.setAlpha(1f);
            binding.moreIcon.setImageAlpha(255);
            viewModel.refreshing.set(true);
            binding.shareIcon.setImageResource(R.mipmap.back_gray);
        } else {
            viewModel.refreshing.set(false);
            binding.moreIcon.setImageAlpha(0);
            binding.bottomLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            // Multiplying before dividing keeps the integer result from dropping to 0. With a
            // range of 300 and i of -150, the background alpha is 255*150/300 = 127 and the title
            // alpha is 0.5.
            binding.bottomLayout.getBackground().setAlpha(255 * Math.abs(i) / appBarLayout.getTotalScrollRange());
            binding.titleText.setAlpha(1f * Math.abs(i) / appBarLayout.getTotalScrollRange());
        }
    }

    @Override
    protected void showSharePopup() {
        // Returns early if tempInfo is null, because the getters below read it without a check.
        if(viewModel.tempInfo.get()==null) return;
        Map<String,String> params=new HashMap<>();
        params.put("userPhoto",viewModel.tempInfo.get().getStoreLogoImagePath());
        params.put("storeName",viewModel.tempInfo.get().getStoreName());
        // The share URL also supplies the "qrUrl" entry for the store view.
        params.put("qrUrl",getShareUrl());
        View storeView= makeStoreView(params);
        // The share image is built from the store logo, name and share URL, then shown in the
        // share popup.
        setupSharePopup(storeView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted value is passed on but never read; each emission builds tabs from the
        // current classIcons.
        viewModel.classIconsReady.observe(this, ready -> buildCategoryTabs(ready));
        // A zero indicator height hides the default underline. The selected look comes from each
        // ClassIcon's selected flag, which is bound into its tab view.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match classIcons indexes because tabs are added in list order. The
                // pager then follows the tab.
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
        // Fewer than 5 icons gives fixed tabs that share the width. With 5 or more the tabs
        // scroll; for example, 4 icons are fixed and 6 scroll.
        if (viewModel.classIcons.size() < 5) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        for (ClassIcon classIcon : viewModel.classIcons) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            View view = View.inflate(getActivity(), R.layout.item_shop_type_title, null);
            ItemShopTypeTitleBinding iconBinding = DataBindingUtil.bind(view);
            // Each tab view gets its ClassIcon through BR.entity, so changing the icon's selected
            // flag restyles that tab.
            iconBinding.setVariable(BR.entity, classIcon);
            tab.setCustomView(view);
            binding.tabLayout.addTab(tab);
        }

        pagerAdapter = new ShopTemplatePagerAdapter(getChildFragmentManager(), viewModel.classIcons);
        binding.contentPager.setAdapter(pagerAdapter);
        // This listener moves the tab selection when the pager is swiped. Together with
        // onTabSelected above, it keeps tabs and pages in step in both directions.
        binding.contentPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // The offscreen limit equals the number of pages, so every category fragment stays alive.
        binding.contentPager.setOffscreenPageLimit(viewModel.classIcons.size());
        binding.contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int index) {
                currentPage=index;
                // Each time a page is selected, initData is called again on that page's fragment.
                pagerAdapter.getFragment(currentPage).initData();
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public Bitmap getThumbBitmap() {
        // No bitmap thumbnail is given; the thumbnail comes from getThumbImageUrl.
        return null;
    }

    @Override
    public String getShareUrl() {
        // This getter and the ones below read tempInfo without a null check, so they rely on it
        // being loaded, as showSharePopup checks.
        return viewModel.tempInfo.get().getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.tempInfo.get().getStoreName();
    }

    @Override
    public String getShareDescribe() {
        return viewModel.tempInfo.get().getStoreInfo();
    }

    @Override
    public String getThumbImageUrl() {
        return viewModel.tempInfo.get().getStoreLogoImagePath();
    }

    @Override
    public ImageView getQrImageView() {
        // The avatar image view is returned only when the store has a logo path; otherwise null.
        return !TextUtils.isEmpty(viewModel.tempInfo.get().getStoreLogoImagePath())? binding.avatarImage:null;
    }

    @Override
    public String getShareText() {
        // The share_shop_msg format string is filled with the store name, and the share URL is
        // appended after it.
        return String.format(getActivity().getResources().getString(R.string.share_shop_msg),getShareTitle())
                +getShareUrl();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_template_c;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
