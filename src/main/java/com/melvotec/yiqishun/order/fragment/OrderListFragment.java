/*
 * Shows one paged list of orders in a pull-to-refresh list, set up from the factory arguments.
 * newInstance stores a tab index, two flags and a source string in the arguments. onCreate reads
 * them back into fields, and initData copies them into the view model before wiring the list.
 * Refresh and load-more gestures call the view model, which publishes each page through its orders
 * live data. showOrders then sets the footer state and either replaces or appends the adapter
 * data, depending on which page was loaded.
 */
package com.melvotec.yiqishun.order.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.order.vm.OrderListViewModel;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import java.util.List;

import unnamed.OrderListBindingImpl;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

public class OrderListFragment extends BaseFragment<OrderListBindingImpl, OrderListViewModel> {


    /**
     * Wraps the view model's adapter so the list can carry a spacer header and its own refresh
     * header and load-more footer.
     */
    private LRecyclerViewAdapter lRecyclerAdapter;
    /**
     * Defaults used when the fragment is built without arguments: tab 0, both flags false and a
     * null source.
     */
    private int tabIndex = 0;
    private boolean mineGoods = false;
    private boolean mineGoodsPlatform = false;
    private String orderSource;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The keys written here must match those read in onCreate, or the fragment silently falls back
     * to the defaults.
     */
    public static OrderListFragment newInstance(int tabIndex,boolean isMineGoods,boolean isMineGoodsPlatForm,String orderSource) {

        Bundle args = new Bundle();
        OrderListFragment fragment = new OrderListFragment();
        args.putInt("tabIndex", tabIndex);
        args.putBoolean("isMineGoods",isMineGoods);
        args.putBoolean("isMineGoodsPlatForm",isMineGoodsPlatForm);
        args.putString("orderSource",orderSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyLoad=false;
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("tabIndex");
            mineGoods = getArguments().getBoolean("isMineGoods",false);
            mineGoodsPlatform = getArguments().getBoolean("isMineGoodsPlatForm",false);
            orderSource = getArguments().getString("orderSource");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments are copied into the view model before initRecyclerView and refresh, so the first
        // request already uses them.
        viewModel.status=tabIndex;
        viewModel.isShop=mineGoods;
        viewModel.isAfterSale=mineGoodsPlatform;
        viewModel.keyword=orderSource;
        initRecyclerView();
        // A fragment that is not yet visible makes no request here; reloadOrders or a
        // pull-to-refresh loads it later.
        if (userVisible){
            viewModel.refresh();
        }
    }

    /**
     * Lets the host ask for page one again; before the view model exists the call does nothing.
     */
    public void reloadOrders(){
        if (viewModel!=null){
            viewModel.refresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.orders.observe(this, orders -> showOrders(orders));
    }

    private void showOrders(List orders) {
        // A null or empty page ends load-more and stops the refresh indicator with a count of 0.
        if (orders==null||orders.size()==0){
            binding.orderList.setNoMore(true);
            binding.orderList.refreshComplete(0);
        }else{
            // A short page is taken as the last one: with a page size of 10, a page of 7 orders
            // turns further load-more off.
            if (orders.size()<viewModel.pageSize){
                binding.orderList.setNoMore(true);
            }
            binding.orderList.refreshComplete(orders.size());
        }
        // Page 1 replaces the adapter's list, so a refresh drops older orders; later pages are
        // appended after them.
        if (viewModel.loadedPage==1){
            viewModel.getAdapter(getActivity()).setData(orders);
        }else{
            viewModel.getAdapter(getActivity()).addData(orders);
        }
    }

    private void initRecyclerView() {
        binding.orderList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.orderList.setEmptyView(binding.emptyOrderView);
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.dp_10)
                .setColorResource(R.color.bg_main)
                .build();
        viewModel.getAdapter(getActivity()).setSelectedIndex(R.id.root_view);
        lRecyclerAdapter = new LRecyclerViewAdapter(viewModel.getAdapter(getActivity()));
        // Builds a 10dp spacer in the bg_main colour, added as a header above the first order.
        TextView textView = new TextView(Utils.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10));
        textView.setLayoutParams(lp);
        textView.setBackgroundColor(Utils.getContext().getResources().getColor(R.color.bg_main));
        lRecyclerAdapter.addHeaderView(textView);
        binding.orderList.setAdapter(lRecyclerAdapter);
        binding.orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.orderList.addItemDecoration(divider);
        // Footer texts for loading, all loaded and failed; the colours on the next call follow the
        // same order.
        binding.orderList.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));

        binding.orderList.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.orderList.setOnLoadMoreListener(this::loadMoreOrders);
        binding.orderList.setOnRefreshListener(this::refreshOrders);

    }

    private void loadMoreOrders() {
        viewModel.loadMore();
    }

    private void refreshOrders() {
        viewModel.refresh();
    }

    /**
     * Set by setUserVisibleHint, which can run before initData, and read there to decide whether
     * to load the first page.
     */
    private boolean userVisible=false;
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        userVisible=visible;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's pay popup is dismissed and its requests cancelled so they do not outlive
        // the fragment.
        if (viewModel.getAdapter(getActivity()).getPayDialog()!=null){
            viewModel.getAdapter(getActivity()).getPayDialog().dismissPopup();
            viewModel.getAdapter(getActivity()).getPayDialog().cancelRequests();
        }
    }
}
