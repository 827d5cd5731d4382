/*
 * Lists group-buying goods in a vertical, paged list with pull-to-refresh and load-more, using the
 * view model's adapter. Both gestures go to the view model, and its goodsList LiveData then
 * appends or replaces rows according to loadingState and decides whether more pages remain.
 * Results passed down from the host fragment reload the list or remove the selected row in place.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GroupGoods;
import com.melvotec.yiqishun.sem_tool.vm.GrouponGoodsListVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;
import java.util.Map;

import unnamed.GrouponGoodsListBinding;

/**
 * 团购商品列表
 */
public class GrouponGoodsListFragment extends BaseFragment<GrouponGoodsListBinding, GrouponGoodsListVM> {

    /**
     * 构造
     */
    public static GrouponGoodsListFragment newInstance() {
        // Attaches an empty arguments bundle, so getArguments() is non-null for this fragment.
        GrouponGoodsListFragment fragment = new GrouponGoodsListFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();

        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The adapter comes from the view model, which is also where onFragmentResult edits rows.
        LRecyclerViewAdapter lrAdapter = new LRecyclerViewAdapter(viewModel.getAdapter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(lrAdapter);
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());
        binding.recyclerView.setFooterViewHint("加载中", "已经加载全部商品", "网络不给力啊，点击再试一次吧");
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnLoadMoreListener(() -> loadMoreGoods());
        binding.recyclerView.setOnRefreshListener(() -> refreshGoods());
        // Only the first load shows the progress dialog; pull-to-refresh and load-more do not call
        // showDialog.
        viewModel.showDialog();
        viewModel.refresh();
    }

    private void loadMoreGoods() {
        viewModel.loadMore();
    }

    private void refreshGoods() {
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.goodsList.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                updateGoodsList((List<GroupGoods>) object);
            }

            public void updateGoodsList(@Nullable List<GroupGoods> items) {
                // loadingState true marks a load-more result, so rows are appended; false means a
                // refresh, so the list is replaced.
                if (viewModel.loadingState.getValue()) {
                    viewModel.getAdapter().addData(items);
                } else {
                    viewModel.getAdapter().setData(items);
                }
                // A short or null page ends paging. For example, with pageSize 10, four items
                // complete with 4 and set no-more, while ten items leave load-more on. A null page
                // completes with 0.
                if (items != null) {
                    binding.recyclerView.refreshComplete(items.size());
                    if (items.size() < viewModel.pageSize) {
                        binding.recyclerView.setNoMore(true);
                    }
                } else {
                    binding.recyclerView.refreshComplete(0);
                    binding.recyclerView.setNoMore(true);

                }
            }
        });
    }

    @Override
    protected void onFragmentResult(int type, Bundle data) {
        super.onFragmentResult(type, data);
        if (data != null) {
            // Results arrive as a map under "resultKey"; a missing or non-Integer "type" counts as
            // 0 and does nothing.
            Map<String, Object> result = (Map<String, Object>) data.get("resultKey");
            if (result != null && result.size() > 0) {
                switch (result.get("type") instanceof Integer ? (int) result.get("type") : 0) {
                    case 1:
                        // Type 1 scrolls back to the top before reloading; types 2 and 3 only
                        // reload.
                        binding.recyclerView.scrollToPosition(0);
                        viewModel.showDialog();
                        viewModel.refresh();
                        break;
                    case 2:
                    case 3:
                        viewModel.showDialog();
                        viewModel.refresh();
                        break;
                    case 4:
                        // Type 4 removes the row at the view model's selectedPosition without
                        // reloading.
                        viewModel.getAdapter().getData().remove(viewModel.selectedPosition);
                        viewModel.getAdapter().notifyItemRemoved(viewModel.selectedPosition);
                        // Rows after the removed one shift up, so they are rebound with their new
                        // positions. For example, with 5 rows, removing index 2 leaves 4 rows, and
                        // indexes 2 to 3 (count 2) are rebound.
                        if (viewModel.selectedPosition != viewModel.getAdapter().getData().size()) {//如果移除的是最后一个，忽略
                            viewModel.getAdapter().notifyItemRangeChanged(viewModel.selectedPosition, viewModel.getAdapter().getData().size() - viewModel.selectedPosition);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_groupon_goods_list;
    }

    // ViewModel 对应的 BR 变量 id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
