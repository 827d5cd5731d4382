/*
 * Builds the product experience home screen: a pull-to-refresh, paged, two-column staggered list
 * of activities, with a header holding a banner, two action labels and a horizontal list of
 * applications. On API 23 and above the top bar's background fades in as the list scrolls down.
 * Home data fills the header, and clicks on list items are routed to the detail page or to one of
 * two dialogs, depending on the home data's isTips value. The view model's listCount drives
 * refresh completion and the end-of-list state, and a true qualified value shows the order dialog.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.productexperience.entity.CheckExpTab;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;
import com.melvotec.yiqishun.productexperience.entity.ProductExHome;
import com.melvotec.yiqishun.productexperience.vm.ProductExpCommandVM;
import com.melvotec.yiqishun.utils.BannerImageLoader;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.ExpGoDialog;
import com.melvotec.yiqishun.widget.ExpKnowDialog;
import com.melvotec.yiqishun.widget.ExpOrderDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductExpBaseBinding;
import unnamed.ProductExperienceHomeBinding;
import unnamed.EventBus;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class ProductExpCommandFragment extends BaseFragment<ProductExpBaseBinding, ProductExpCommandVM> {

    /**
     * Wraps the view model's activity adapter so a header view and the loading footer can be added
     * around its items.
     */
    private LRecyclerViewAdapter adapter;
    /**
     * The header is inflated on its own rather than as part of this fragment's layout, so it has
     * its own binding; observers use it to fill the banner and labels.
     */
    private ProductExperienceHomeBinding headerBinding;

    public static ProductExpCommandFragment newInstance() {
        return new ProductExpCommandFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.product_exp_command_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.productExperienceVM;
    }

    @Override
    public void initData() {
        super.initData();
        initRecyclerView();
        // The fade is set up only on API 23 and above; on older versions the top bar keeps its
        // layout background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int maxScrollDistance = ScreenUtils.dip2px(getActivity(), 100);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Running total of vertical scroll in pixels, adding dy from each callback, so
                // scrolling back up lowers it.
                int scrolledDistance = 0;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrolledDistance += dy;
                    // Alpha grows in step with the distance scrolled, reaching 255 at 100dp. For
                    // example, with 100dp equal to 300px, 150px scrolled gives 0.5 × 255 = 127,
                    // and 450px would give 382, which is capped at 255 below. The colour channels
                    // stay fixed and only alpha changes.
                    int alpha = (int) ((double) (scrolledDistance * 1.0f / maxScrollDistance) * 0xff);
                    binding.topBarLayout.setBackgroundColor(Color.argb(alpha > 0xff ? 0xff : alpha, 0xe4, 0x29, 0x30));
                }
            });
        }
        // The first load fetches the header data, the first page of activities and the
        // qualification state.
        viewModel.loadHome();
        viewModel.refresh();
        viewModel.fetchQualification();
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        adapter = new LRecyclerViewAdapter(viewModel.getActivityAdapter());
        // The header is inflated with no parent because the wrapping adapter attaches it.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.header_product_exp_command, null, false);
        headerBinding = DataBindingUtil.bind(headView);
        // Gives the header layout access to the same view model as the main layout.
        headerBinding.setVariable(BR.viewModel, viewModel);
        headerBinding.tvLabelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before homeData has loaded are ignored.
                if (viewModel.homeData.getValue() == null) {
                    return;
                }
                // When isChance is true the list scrolls down 400dp. Otherwise a dialog opens, and
                // confirming it calls onDialogConfirmed.
                if (viewModel.homeData.getValue().isChance()) {
                    binding.recyclerView.smoothScrollBy(0, ScreenUtils.dip2px(getActivity(), 400));
                } else {
                    ExpGoDialog.show(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle data) {
                            viewModel.onDialogConfirmed();
                        }
                    });
                }
            }
        });
        headerBinding.tvLabelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.homeData.getValue() == null) {
                    return;
                }
                // No unreported items and no orders posts CheckExpTab(1, 0), and no unreported
                // items with some orders posts CheckExpTab(1, 1). Any non-zero unreported count
                // opens the application list on item 2 instead.
                if (viewModel.homeData.getValue().getNotReportCount() == 0 && viewModel.homeData.getValue().getMyOrderCount() == 0) {
                    EventBus.getDefault().post(new CheckExpTab(1, 0));
                } else if (viewModel.homeData.getValue().getNotReportCount() == 0 && viewModel.homeData.getValue().getMyOrderCount() > 0) {
                    EventBus.getDefault().post(new CheckExpTab(1, 1));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentItem", 2);
                    startContainerActivity(MyExperienceApplyFragment.class.getCanonicalName(), bundle);
                }
            }
        });

        headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        headerBinding.recyclerView.setAdapter(viewModel.getApplyAdapter());
        // The header is added to the wrapping adapter before that adapter is attached to the list.
        adapter.addHeaderView(headView);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The footer texts are passed in the order loading, all loaded, load failed; the colour
        // line below takes three colours.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.product_load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging asks the view model for the next page, and the result arrives through
                // listCount.
                viewModel.loadNextPage();
            }
        });
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the header data and the first page, but does not fetch
                // the qualification state again.
                viewModel.loadHome();
                viewModel.refresh();
            }
        });
    }


    @Override
    public void initViewObservable() {
        // listCount is observed before the superclass sets up its observers.
        viewModel.listCount.observe(this, this::setLoadedCount);
        super.initViewObservable();

        viewModel.homeData.observe(this, new Observer<ProductExHome>() {
            @Override
            public void onChanged(@Nullable ProductExHome productExHome) {
                // Each new home data rebuilds the banner: image URLs are taken in order from the
                // banner entries, then the banner is restarted.
                headerBinding.banner.setImageLoader(new BannerImageLoader());
                headerBinding.setProductExHome(productExHome);
                List<String> list = new ArrayList<>();
                for (CapsuleAdd capsuleAdd : productExHome.getExperienceHomeBanner()) {
                    list.add(capsuleAdd.getAdImage());
                }
                headerBinding.banner.setImages(list);
                headerBinding.banner.setIndicatorGravity(6);
                headerBinding.banner.setBannerStyle(1);
                headerBinding.banner.setOnBannerListener(position -> clickBanner(productExHome, position));
                headerBinding.banner.start();
            }

            // A banner position indexes the same entry list used to build the images, so the click
            // routes using that entry's jump name and value.
            private void clickBanner(ProductExHome productExHome, int position) {
                viewModel.route(productExHome.getExperienceHomeBanner().get(position).getJumpName(),
                        productExHome.getExperienceHomeBanner().get(position).getJumpValue());
            }
        });

        viewModel.clickedActivity.observe(this, new Observer<ProductExActivity>() {
            @Override
            public void onChanged(@Nullable ProductExActivity productExActivity) {
                // Clicks before home data has loaded are dropped.
                if (viewModel.homeData.getValue() == null) {
                    return;
                }
                // isTips 0 opens the detail page; the goods and experience ids are turned into
                // strings with + "" so they fit the detail fragment's string arguments. isTips 1
                // shows the go dialog, 2 shows the know dialog with an empty callback, and any
                // other value does nothing.
                if (viewModel.homeData.getValue().isTips() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", productExActivity.getGoods_id() + "");
                    bundle.putString("specId", productExActivity.getSpec_id());
                    bundle.putString("experienceId", productExActivity.getExperience_id() + "");
                    startContainerActivity(ProductExDetailFragment.class.getCanonicalName(), bundle);
                } else if (viewModel.homeData.getValue().isTips() == 1) {
                    ExpGoDialog.show(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle data) {
                            viewModel.onDialogConfirmed();
                        }
                    });
                } else if (viewModel.homeData.getValue().isTips() == 2) {
                    ExpKnowDialog.show(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle data) {

                        }
                    });
                }
            }
        });

        viewModel.qualified.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean qualified) {
                // A null or false value shows nothing.
                if (qualified != null && qualified) {
                    ExpOrderDialog.show(getActivity(), new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle data) {
                            // The dialog calls back with null data to mean confirm, which calls
                            // onDialogConfirmed. Any bundle opens the application list on item 2.
                            if (data == null) {
                                viewModel.onDialogConfirmed();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("currentItem", 2);
                                startContainerActivity(MyExperienceApplyFragment.class.getCanonicalName(), bundle);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Ends the refresh or load-more state, then marks the end of the list when a page comes back
     * short. For example, with pageSize 10, a count of 7 sets no-more and a count of 10 leaves
     * paging on.
     */
    private void setLoadedCount(Integer count) {
        binding.recyclerView.refreshComplete(count);
        if (count < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
    }
}
