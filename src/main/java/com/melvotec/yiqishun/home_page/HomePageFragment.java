/*
 * Runs the home tab: it starts the view model's loads, renders the category tabs, rolling notices
 * and message count from LiveData, and steps through the list of popup ads one at a time. initData
 * shows a loading dialog and starts the loads, and initViewObservable maps each LiveData and the
 * HomeRefresh event stream onto the views. The popup chain is driven by the view model's popIndex:
 * showNextAd advances it and posts a dialog on handler, and closing a dialog, a voucher claim
 * result or onResume calls showNextAd again. A network listener registered between onResume and
 * onStop reloads the home page if it has not yet arrived.
 */
package com.melvotec.yiqishun.home_page;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.entity.HomeRefresh;
import com.melvotec.yiqishun.entity.NetworkType;
import com.melvotec.yiqishun.home_page.entity.HomePop;
import com.melvotec.yiqishun.home_page.ui.fragment.CategoryGoodsFragment;
import com.melvotec.yiqishun.home_page.ui.fragment.RecommendGoodsFragment;
import com.melvotec.yiqishun.home_page.vm.HomePageViewModel;
import com.melvotec.yiqishun.mine.fragment.MineCouponFragment;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;
import com.melvotec.yiqishun.utils.NetStateChangeReceiver;
import com.melvotec.yiqishun.utils.NetworkChangeListener;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;
import com.melvotec.yiqishun.widget.GetCouponDialog;
import com.melvotec.yiqishun.widget.ImageDialog;
import com.melvotec.yiqishun.widget.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigManager;
import unnamed.FragmentListAdapter;
import unnamed.HomePageBinding;
import unnamed.HomeRollNoticeBinding;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TabSelectListener;

//首页fragment

public class HomePageFragment extends BaseFragment<HomePageBinding, HomePageViewModel> implements NetworkChangeListener {

    /**
     * Set by showCategories on the first non-null result and kept afterwards; onNetworkChanged
     * takes null here to mean the home page has not loaded, and onPageSelected indexes its
     * classifications.
     */
    private HomePageEntity homeEntity;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }


    @Override
    public void initView() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These observers are tied to this fragment's lifecycle, so they deliver only while it is
        // at least started and are removed when it is destroyed.
        UserSession.getInstance().getMessageCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String messageCount) {
                updateMessageCount(messageCount);
            }

            public void updateMessageCount(@Nullable String messageCount) {
                // msgNum is a layout variable, so setting it here updates whatever the layout
                // binds to it.
                binding.setVariable(BR.msgNum, messageCount);
            }
        });
        viewModel.homePageEntityLiveData.observe(this, this::handleHomeData);

        viewModel.noticesLiveData.observe(this, new Observer<List<OuShopNotice>>() {
            @Override
            public void onChanged(@Nullable List<OuShopNotice> notices) {
                applyNotices(notices);
            }

            public void applyNotices(@Nullable List<OuShopNotice> notices) {
                showRollNotices(notices);
            }
        });

        viewModel.popsLiveData.observe(this, new Observer<List<HomePop>>() {
            @Override
            public void onChanged(@Nullable List<HomePop> pops) {
                onPopsChanged(pops);
            }

            // A new pops list starts the chain by advancing popIndex; the list itself is read
            // later from popsLiveData.
            public void onPopsChanged(@Nullable List<HomePop> pops) {
                showNextAd();
            }
        });

        viewModel.voucherClaimed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                onInvitationChanged(aBoolean);
            }

            public void onInvitationChanged(@Nullable Boolean aBoolean) {
                // aBoolean is unboxed here, so the value posted to voucherClaimed must not be
                // null.
                if (aBoolean) {
                    // A claimed voucher opens the coupon dialog; non-null data from it opens the
                    // coupon screen with request code 153, and null data moves on to the next
                    // popup.
                    GetCouponDialog.open(getContext(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle data) {
                            if (data != null) {
                                startContainerActivityForResult(MineCouponFragment.class.getCanonicalName(), 153, null);
                            } else {
                                showNextAd();
                            }
                        }
                    });
                } else {
                    showNextAd();
                }
            }
        });


        // The subscription is handed to the view model, which disposes of it; HomeRefresh events
        // arrive on the main thread and reload only the notices, not the home page.
        viewModel.addSubscribe(
                EventBus.getDefault()
                        .toObservable(HomeRefresh.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer() {
                                       @Override
                                       public void accept(Object o) throws Exception {
                                           refreshHomeData((HomeRefresh) o);
                                       }

                                       public void refreshHomeData(HomeRefresh o) throws Exception {
                                           viewModel.loadNotices();
                                       }
                                   }
                                , throwable -> showError(throwable)));

    }

    /**
     * dismissDialog runs even when entity is null, so the loading shown in initData is dismissed
     * whether or not data arrived.
     */
    private void handleHomeData(HomePageEntity entity) {
        if (entity != null) {
            showCategories(entity);
        }
        dismissDialog();
    }

    /**
     * Shows the throwable's message as a short toast; it is the error handler of the HomeRefresh
     * stream.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * popIndex is the index of the pop to show. It is advanced before use, so every call moves
     * on by one. For example, with three pops and popIndex at 0, a call shows pops[1] after 500
     * ms.
     */
    private void showNextAd() {
        viewModel.popIndex.set(viewModel.popIndex.get() + 1);
        // With three pops, an index of 3 fails this check, nothing is posted and the chain stops.
        if (viewModel.popsLiveData.getValue() != null && viewModel.popIndex.get() < viewModel.popsLiveData.getValue().size()) {
            // The delay is 0 only when the advanced index is 0, that is when popIndex was -1
            // before the call, so the first popup appears at once and later ones after 500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The bound is checked again at run time because popIndex can move during the
                    // delay, for example when onResume calls showNextAd.
                    if (viewModel.popIndex.get() < viewModel.popsLiveData.getValue().size()) {
                        String imageUrl = viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getAdImage();
                        new ImageDialog(getActivity(), imageUrl, new OnFragmentInteractionListener() {
                            @Override
                            public void onFragmentInteraction(Bundle data) {
                                // Non-null data acts on the pop at the current index. Ticket 1
                                // does no jump and passes the "issuingId" entry of jumpValue, cast
                                // to String, to claimVoucher. Ticket 3 updates the advert open
                                // status before jumping. Null data advances to the next pop.
                                if (data != null) {
                                    if (viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getTicket() == 1) {
                                        viewModel.claimVoucher(viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getJumpValue().get("issuingId"));
                                    } else if (viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getTicket() == 3) {
                                        viewModel.updateAdvertOpenStatus();
                                        viewModel.route(viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getJumpName(), viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getJumpValue());
                                    } else {
                                        viewModel.route(viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getJumpName(), viewModel.popsLiveData.getValue().get(viewModel.popIndex.get()).getJumpValue());
                                    }
                                } else {
                                    showNextAd();
                                }
                            }
                        }).show();
                    }
                }
            }, viewModel.popIndex.get() == 0 ? 0 : 500);
        }
    }

    /**
     * Created along with the fragment, so the popup runnables run on the looper of the thread that
     * constructed it; onDestroy removes all of its pending callbacks.
     */
    private Handler handler = new Handler();

    @Override
    public void initData() {
        super.initData();
        screenWidth = DensityUtil.getScreenWidth(getContext());
        showDialog("");
        viewModel.loadHomePage();
        viewModel.loadMessageCount();
        // Notices are loaded here and again on every HomeRefresh event.
        viewModel.loadNotices();
        // loadPopups is skipped while the "VER_UPDATE" config flag is true. The flag counts as
        // false when unset.
        if (!ConfigManager.getBoolean("VER_UPDATE", false)) {
            viewModel.loadPopups();
        }
    }

    @Override
    public int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_page;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private float screenWidth;

    /**
     * Rebuilt on each showCategories call in the same order as categoryNames, so tab i and page i
     * name the same classification.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void showRollNotices(List<OuShopNotice> notices) {
        List<View> views = new ArrayList<View>();
        for (OuShopNotice o : notices) {
            // One roll view is inflated per notice in list order, so the marquee's item index i
            // matches notices.get(i) in the click listener.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_roll_notice, null, false);
            ((HomeRollNoticeBinding) DataBindingUtil.bind(view)).noticeView.setText(o.getTitle());
            views.add(view);
        }
        binding.marqueeView.setViews(views);
        binding.marqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int i, View view) {
                Bundle bundle = new Bundle();
                // The article field is passed to WebActivity as the url extra, together with the
                // title.
                bundle.putString("url", notices.get(i).getArticle());
                bundle.putString("title", notices.get(i).getTitle());
                startActivity(WebActivity.class, bundle);
            }
        });
    }


    private void showCategories(HomePageEntity entity) {
        if (entity == null) {
            return;
        }
        // homeEntity is stored before the classifications check, so even a result without
        // classifications stops onNetworkChanged from reloading.
        homeEntity = entity;
        if (entity.getClassifications() == null) {
            return;
        }
        categoryNames = new String[entity.getClassifications().size()];
        fragments.clear();
        for (int i = 0; i < entity.getClassifications().size(); i++) {
            categoryNames[i] = entity.getClassifications().get(i).getClassName();
            // Class id "0" selects the recommend page; any other id gets a category page for that
            // id. For example ids "0", "12", "15" give a recommend page followed by category pages
            // for 12 and 15.
            if ("0".equals(entity.getClassifications().get(i).getGoodsClassId())) { //推荐
                fragments.add(RecommendGoodsFragment.newInstance());
            } else {
                fragments.add(CategoryGoodsFragment.newInstance(entity.getClassifications().get(i).getGoodsClassId()));
            }
        }
        binding.slidingTabLayout.setTextSelsize(18);
        // The adapter uses the child fragment manager, so the pages are nested in this fragment,
        // and takes the list and names built in this call.
        binding.viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments, categoryNames));
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Tab taps move the pager here, and page swipes move the tab in onPageSelected, so the two
        // stay in step in both directions.
        binding.slidingTabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                binding.viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // selectedClassId follows the page the user lands on, read from homeEntity at the
                // same index.
                selectedClassId = homeEntity.getClassifications().get(i).getGoodsClassId();
                binding.slidingTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private String[] categoryNames = new String[]{};

    /**
     * Starts at "0", the id showCategories maps to the recommend page.
     */
    private String selectedClassId = "0";

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);

        // Each resume refreshes the cart count and, once a pops list exists, advances to the next
        // popup, so returning to this screen shows the following ad.
        viewModel.loadCartCount();
        if (viewModel.popsLiveData.getValue() != null) {
            showNextAd();
        }
        // Registered on every resume and removed in onStop, so network changes reach
        // onNetworkChanged only between the two.
        NetStateChangeReceiver.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        NetStateChangeReceiver.unregister(this);
    }

    @Override
    public void onDestroy() {
        // Removes every pending popup runnable before the fragment goes away, so no ImageDialog is
        // built for a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar style when the fragment becomes visible again, matching what
        // onResume sets.
        if (!hidden) {
            StatusBarUtil.setStatusBarDarkTheme(getActivity(), false);
        }
    }

    @Override
    public void onNetworkChanged(NetworkType networkType) {
        switch (networkType) {
            case NETWORK_WIFI:
            case NETWORK_4G:
                // Only wifi and 4G reload, and only the home page, while the fragment is resumed
                // and before home data has arrived. Other network types are ignored.
                if (isResumed() && homeEntity == null) {
                    viewModel.loadHomePage();
                }
                break;
        }
    }


    /**
     * The body is empty, so the result of the coupon screen opened with request code 153 is not
     * handled here; the popup chain continues through onResume instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
