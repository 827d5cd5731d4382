/*
 * Shows one paged list of experience applications for a single status filter. The filter goes to
 * the view model before the first refresh, and the list then pages through loadNextPage. Pulling
 * to refresh posts an ExApplyCountBean event and reloads unless the filter is "-1". The view
 * model's loadState ends the pull indicator, and itemCount decides whether more pages remain. A
 * StringListHolder event whose items contain this filter triggers a search with it.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExApplyCountBean;
import com.melvotec.yiqishun.productexperience.vm.ExperienceApplyListVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import unnamed.ExperienceApplyListBinding;
import unnamed.EventBus;
import unnamed.StringListHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExperienceApplyListFragment extends BaseFragment<ExperienceApplyListBinding, ExperienceApplyListVM> {
    /**
     * The status filter of this list. The value "-1" means a pull posts the count event without
     * reloading.
     */
    private String filterId;

    /**
     * The Bundle carries filterId so that it survives recreation.
     */
    public static ExperienceApplyListFragment newInstance(String filterId) {
        Bundle args = new Bundle();
        ExperienceApplyListFragment fragment = new ExperienceApplyListFragment();
        // The field is also set here, but onCreate reads it back from the arguments, so a
        // re-created fragment gets it from the Bundle.
        fragment.filterId = filterId;
        args.putString("filterId", filterId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            filterId = getArguments().getString("filterId");
        }
        super.onCreate(savedInstanceState);
        //手动控制懒加载
        lazyLoad = false;
    }

    private LRecyclerViewAdapter adapter;

    @Override
    public void initData() {
        super.initData();

        // Must be set before the refresh at the end of initData, because that first load uses this
        // filter.
        viewModel.statusFilter = filterId;

        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);//刷新回弹高度
        binding.refreshLayout.setHeaderTriggerRate(0.9f);//刷新触发高度
        // The recycler's own pull-to-refresh is turned off, so pulls are handled only by
        // refreshLayout and its Lottie header.
        binding.recyclerView.setPullRefreshEnabled(false);


        // The view model's adapter is wrapped so the recycler can add its loading footer and empty
        // view around it.
        adapter = new LRecyclerViewAdapter(viewModel.createAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        //设置空布局
        binding.recyclerView.setEmptyView(binding.emptyExtensionBinding.getRoot());
        //设置默认加载状态
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        //刷新转圈颜色
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);

        binding.recyclerView.setOnLoadMoreListener(() -> loadMore());
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));

        viewModel.refresh();
    }

    //加载更多
    private void loadMore() {
        viewModel.loadNextPage();
    }

    //刷新
    private void onRefresh(RefreshLayout layout) {
        // Posted on every pull, whatever the filter, so that listeners of ExApplyCountBean can
        // react to each refresh.
        EventBus.getDefault().post(new ExApplyCountBean());

        if (!"-1".equals(viewModel.statusFilter)) {
            viewModel.refresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each value from loadState is passed straight to finishRefresh, which ends the pull-down
        // indicator.
        viewModel.loadState.observe(this, (refreshing) -> setRefreshing(refreshing));
        viewModel.itemCount.observe(this, (count) -> updateNoMore(count));

        //处理刷新被筛选列表
        viewModel.addSubscribe(EventBus.getDefault().toObservable(StringListHolder.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onHolderReceived, ExperienceApplyListFragment::showError));
    }

    private void onHolderReceived(StringListHolder it) throws Exception {
        // The event lists the filter ids to reload. Only fragments whose own filter appears in the
        // list run a search.
        if (it.getItems().contains(filterId)) {
            //是筛选列表中的fragment
            viewModel.search(filterId);
        }
    }

    private void setRefreshing(Boolean refreshing) {
        binding.refreshLayout.finishRefresh(refreshing);
    }

    private void updateNoMore(Integer count) {
        // A page shorter than pageSize is taken as the last one. For example, with pageSize 10, a
        // count of 7 turns on no-more, while a count of 10 keeps load-more active.
        if (count < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }
    }

    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_experience_apply_list;
    }

    @Override
    public int initVariableId() {
        return BR.experienceApplyListVM;
    }
}
