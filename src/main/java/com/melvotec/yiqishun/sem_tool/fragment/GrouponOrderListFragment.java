/*
 * Shows one filtered page of group-buy orders in a pull-to-refresh, load-more list. The "index"
 * argument picks the group and order status filters written into the view model. Gestures are
 * forwarded to the view model, and each orderList emission either replaces or appends the adapter
 * rows, depending on the view model's page number. The page loads in initView only if it is
 * already visible; otherwise the container calls reloadIfEmpty when the page is selected. Tapping
 * a row opens the order detail, and tapping the row footer opens the delivery screen.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GroupOrderEntity;
import com.melvotec.yiqishun.mine_shop.ui.DeliverGoodsActivity;
import com.melvotec.yiqishun.order.fragment.OrderDetailFragment;
import com.melvotec.yiqishun.sem_tool.vm.GrouponOrderListlVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.BaseGroupOrderBinding;
import unnamed.BindingAdapter;
import unnamed.GrouponOrderListBinding;

/**
 * 拼团订单列表
 */
public class GrouponOrderListFragment extends BaseFragment<GrouponOrderListBinding, GrouponOrderListlVM> {

    /**
     * Filter tab shown by this page, mapped to status values in initView; defaults to 0.
     */
    private int listIndex = 0;

    public static GrouponOrderListFragment newInstance(int orderIndex) {

        GrouponOrderListFragment fragment = new GrouponOrderListFragment();

        Bundle args = new Bundle();

        args.putInt("index", orderIndex);
        // 参数传递
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listIndex = getArguments().getInt("index", 0);
        }
        lazyLoad = false;
    }

    @Override
    public void initView() {
        super.initView();

        // Index to filter: 0 gives groupStatus "" and orderStatus "". 1 gives "1" and "". 2 gives
        // "2" and "20". 3 gives "2" and "30". Any other index leaves the view model's values as they
        // were.
        switch (listIndex) {
            case 0:
                viewModel.groupStatus = "";
                viewModel.orderStatus = "";
                break;
            case 1:
                viewModel.groupStatus = "1";
                viewModel.orderStatus = "";
                break;
            case 2:
                viewModel.groupStatus = "2";
                viewModel.orderStatus = "20";
                break;
            case 3:
                viewModel.groupStatus = "2";
                viewModel.orderStatus = "30";
                break;
        }

        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));

        LRecyclerViewAdapter listAdapter = new LRecyclerViewAdapter(getAdapter());
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The include_empty view is shown while the list has no rows.
        binding.recyclerView.setEmptyView(binding.includeEmpty);

        // Footer texts for the loading, all-loaded and failed states, in that order.
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all_goods),
                getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);


        binding.recyclerView.setOnLoadMoreListener(this::loadMore);
        binding.recyclerView.setOnRefreshListener(this::refresh);

        // setUserVisibleHint can run before initView. So only a page already visible at this point
        // loads here, such as the container's starting page; the others wait for reloadIfEmpty.
        if (userVisible) {
            viewModel.showDialog();
            viewModel.refresh();
        }
    }

    private void loadMore() {
        viewModel.loadMore();
    }

    private void refresh() {
        viewModel.refresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.orderList.observe(this, this::onOrdersLoaded);
    }

    private void onOrdersLoaded(List<GroupOrderEntity> list) {
        // A null or empty result ends paging and completes the refresh with zero items.
        if (list == null || list.size() == 0) {
            binding.recyclerView.setNoMore(true);
            binding.recyclerView.refreshComplete(0);
        } else {
            // A result shorter than pageNum also ends paging. For example, with pageNum 3, a
            // result of 2 orders stops further load-more.
            if (list.size() < viewModel.pageNum) {
                binding.recyclerView.setNoMore(true);
            }
            binding.recyclerView.refreshComplete(list.size());
        }

        // Page 1 replaces the rows, so a pull-to-refresh drops the old data; later pages append.
        if (viewModel.pageNum == 1) {
            getAdapter().setData(list);
        } else {
            getAdapter().addData(list);
        }
    }

    /**
     * 当此页签已经滚动到前台才刷新列表
     */
    public void reloadIfEmpty() {
        // viewModel is null until the view is built, so the container can call this on a page it
        // has not shown yet. An empty adapter means nothing has loaded so far.
        if (viewModel != null && getAdapter().getData().size() == 0) {
            viewModel.showDialog();
            viewModel.refresh();
        }
    }

    private BindingAdapter<GroupOrderEntity> adapter;

    /**
     * Built once on first use. initView, onOrdersLoaded and reloadIfEmpty all share this instance.
     */
    public BindingAdapter<GroupOrderEntity> getAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<GroupOrderEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, GroupOrderEntity item, int position) {
                    if (binding instanceof BaseGroupOrderBinding) {
                        BaseGroupOrderBinding itemBinding = (BaseGroupOrderBinding) binding;

                        // setFlags replaces every paint flag, so anti-aliasing is set again
                        // alongside the strike-through on the original price.
                        itemBinding.mItemBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                        itemBinding.mFooterView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle params = new Bundle();
                                // Sends the signed-in user's store id and this row's order id to
                                // the delivery screen. The store id is read at tap time from
                                // UserSession.
                                params.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                                params.putString("orderId", item.getId() + "");

                                GrouponOrderListFragment.this.startActivity(DeliverGoodsActivity.class, params);
                            }
                        });
                    }
                }

                @Override
                public int getItemType(GroupOrderEntity item) {
                    // Every order uses the single layout registered below as type 1.
                    return 1;
                }
            };
            // Registers item_groupon_order for type 1 and binds each row's GroupOrderEntity to
            // BR.entity.
            adapter.addItemType(R.layout.item_groupon_order, 1, BR.entity);
            adapter.setOnClickListener(this::onItemClick);
        }

        return adapter;
    }

    private void onItemClick(ViewDataBinding binding, GroupOrderEntity goods, int position) {
        Bundle params = new Bundle();
        // The detail page receives the numeric id as text, the order number, and a flag marking a
        // group-buy order.
        params.putString("orderId", goods.getId()+"");
        params.putString("orderNum", goods.getOrderId());
        params.putBoolean("isGroupOrder",true);
        startContainerActivity(OrderDetailFragment.class.getCanonicalName(), params);
    }

    /**
     * Updated by setUserVisibleHint as the pager shows or hides this page; read only in initView.
     */
    boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_groupon_order_list;
    }
}
