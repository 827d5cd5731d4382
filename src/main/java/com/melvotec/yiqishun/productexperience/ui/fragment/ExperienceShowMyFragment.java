/*
 * Lists the user's own experience-show posts, using ExperienceShowVM and an LRecyclerView inside a
 * refresh layout. initData builds ownShowAdapter on the view model, wires pull-down to refreshOwn
 * and load-more to loadNextOwnPage, and then calls refreshOwn. The observers in initViewObservable
 * handle the results: reportList replaces the rows when ownPageNum is 1 and appends them
 * otherwise, loadState ends the refresh animation, and ownCount ends the load-more and decides
 * whether more pages remain.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;
import com.melvotec.yiqishun.productexperience.vm.ExperienceShowVM;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ExperienceShowBinding;

/**
 * 体验秀-我的晒单列表（type "1"）：下拉刷新，上拉加载下一页，点击打开晒单详情
 */
public class ExperienceShowMyFragment extends BaseFragment<ExperienceShowBinding, ExperienceShowVM> {

    /**
     * Takes no arguments, and the fragment reads nothing from a bundle.
     */
    public static ExperienceShowMyFragment newInstance() {
        return new ExperienceShowMyFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_experience_show_my;
    }

    @Override
    public int initVariableId() {
        return BR.experienceShowVM;
    }

    @Override
    public void initData() {
        super.initData();
        // toggleLike("1", ...) 更新的是 ownShowAdapter，需在加载前创建
        viewModel.ownShowAdapter = new BindingAdapter<ExperienceShowBean>() {
            @Override
            public int getItemType(ExperienceShowBean item) {
                // Every row uses the single type 1, matching the one layout registered with
                // addItemType.
                return 1;
            }

            // Left empty because the layout binds the item through BR.experienceShowBean, so no
            // view is set by hand.
            @Override
            public void onBindItem(ViewDataBinding binding, ExperienceShowBean item, int position) {
            }
        };
        viewModel.ownShowAdapter.addItemType(R.layout.item_experience_show_my, 1, BR.experienceShowBean);
        viewModel.ownShowAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener<ExperienceShowBean>() {
            @Override
            public void onItemClick(ViewDataBinding binding, ExperienceShowBean item, int position) {
                Bundle bundle = new Bundle();
                // Appending "" turns the id into a string whatever its type; a null id becomes the
                // text "null".
                bundle.putString("experienceReportId", item.getExperienceReportId() + "");
                startContainerActivity(ExperienceShowDetailFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);//刷新回弹高度
        binding.refreshLayout.setHeaderTriggerRate(0.9f);//刷新触发高度
        // The list's own pull-to-refresh is off, so only refreshLayout reacts to a pull and the
        // two headers don't both fire.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // LRecyclerViewAdapter wraps ownShowAdapter to add the footer that load-more and the hints
        // below use.
        binding.recyclerView.setAdapter(new LRecyclerViewAdapter(viewModel.ownShowAdapter));
        // Shows the included empty layout whenever the adapter has no rows.
        binding.recyclerView.setEmptyView(binding.includedEmpty.getRoot());
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Load-more asks the view model for the next page; the rows come back through reportList
        // and are appended because ownPageNum is then above 1.
        binding.recyclerView.setOnLoadMoreListener(() -> viewModel.loadNextOwnPage());
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.refreshOwn());
        // The first page loads at once, before any pull, so the list isn't empty on entry.
        viewModel.refreshOwn();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.reportList.observe(this, new Observer<List<ExperienceShowBean>>() {
            @Override
            public void onChanged(@Nullable List<ExperienceShowBean> reports) {
                // 第一页替换，之后追加
                if (viewModel.ownPageNum == 1) {
                    viewModel.ownShowAdapter.setData(reports);
                } else {
                    viewModel.ownShowAdapter.addData(reports);
                }
            }
        });
        viewModel.loadState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                // A null value counts as a failed refresh.
                binding.refreshLayout.finishRefresh(success != null && success);
            }
        });
        viewModel.ownCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                binding.recyclerView.refreshComplete(count);
                // Fewer rows than ownPageSize marks the last page. With a page size of 10, 7 rows
                // turn load-more off, but exactly 10 keep it on, so a final full page costs one
                // more request that returns 0 rows.
                binding.recyclerView.setNoMore(count < viewModel.ownPageSize);
            }
        });
    }
}
