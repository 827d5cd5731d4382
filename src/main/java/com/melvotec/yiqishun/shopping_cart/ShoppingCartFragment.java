/*
 * Shows the shopping cart as a two-column pull-to-refresh list, with ShoppingCartViewModel
 * supplying the data, the adapter and the actions. initView reads the arguments, wires the bottom
 * button and the list, then starts the first refresh. initViewObservable links the view model's
 * LiveData to ending the list's refresh, setting its no-more state and posting a cart-changed
 * event. In edit mode the bottom button deletes checked items after a confirmation dialog;
 * otherwise it tries checkout and shows a customer-service dialog on error. The view model's
 * skuDialog is released when the view is destroyed.
 */
package com.melvotec.yiqishun.shopping_cart;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.entity.CartEntity;
import com.melvotec.yiqishun.shopping_cart.vm.ShoppingCartViewModel;
import com.melvotec.yiqishun.widget.MessageDialog;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.EventBus;
import unnamed.ShoppingCartBindingBase;
import unnamed.ConfigManager;

public class ShoppingCartFragment extends BaseFragment<ShoppingCartBindingBase, ShoppingCartViewModel> {


    @Override
    public void initView() {
        super.initView();
        if (getArguments() != null) {
            // Reads the "showBack" argument into showBack. It defaults to false when the flag is
            // absent or no arguments were passed.
            viewModel.showBack.set(getArguments().getBoolean("showBack", false));
        }
        binding.bottomButton.setOnClickListener(this::onBottomButtonClick);
        initRecyclerView();
        // The adapter is attached by initRecyclerView before this first refresh runs.
        viewModel.refresh();
    }

    private void onBottomButtonClick(View view) {
        if (viewModel.editMode.get()) {
            // The confirmation text includes the number of checked items, and deletion happens
            // only when the user confirms through onDeleteConfirmed.
            new MessageDialog(getActivity(), String.format(getString(R.string.confirm_del_goods),viewModel.getCheckedItems().size()))
                    .setSureListener(this::onDeleteConfirmed)
                    .show();
        } else {
            // checkout returns an error message, and a null or empty result means no dialog is
            // shown.
            String errorMsg = viewModel.checkout();
            if (!TextUtils.isEmpty(errorMsg)){
                // The configured service phone list and the checkout error are both inserted into
                // the dialog text.
                String serviceTelphoneList = (String) ConfigManager.get("serviceTelphoneList");
                new MessageDialog(getActivity(), String.format(getString(R.string.call_kefu_consult), serviceTelphoneList, errorMsg), true)
                        .setSureListener(ShoppingCartFragment::onDialogDismiss)
                        .show();

            }
        }
    }

    private void onDeleteConfirmed(MessageDialog dialog) {
        dialog.dismiss();
        viewModel.deleteChecked();
    }

    private static void onDialogDismiss(MessageDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each cartCount value is passed to refreshComplete, which ends the list's refresh or
        // load-more indicator.
        viewModel.cartCount.observe(this, this::onPageLoaded);
        viewModel.cartChangedEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String type) {
                // The empty CartEntity is posted on EventBus only when the fragment is hosted in a
                // ContainerActivity.
                if (getActivity() instanceof ContainerActivity) {
                    EventBus.getDefault().post(new CartEntity());
                }
            }
        });
        viewModel.noMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMore) {
                // Sets the list's no-more state to the value emitted by the view model.
                binding.recyclerView.setNoMore(noMore);
            }
        });
    }

    private void onPageLoaded(Integer next) {
        binding.recyclerView.refreshComplete(next);
    }

    private void initRecyclerView() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The view model builds the header adapter itself, given the activity and R.id.root_view.
        binding.recyclerView.setAdapter(viewModel.createHeaderAdapter(getActivity(), R.id.root_view));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows are full width (span 2) unless the recommend position is nonzero, the row
                // is at or after it, and the row is neither 0 nor cart count plus 2. For example,
                // with 3 cart items and a recommend position of 5, rows 0 to 5 span 2, and rows 6
                // and 7 share one line. A recommend position of 0 makes every row full width.
                if (viewModel.findRecommendPosition() !=0 && position >= viewModel.findRecommendPosition()
                        && position != (viewModel.getCartItemCount() + 2) && position != 0) {
                    return 1;
                }
                return 2;
            }
        });
        // The empty layout's search button opens GoodsListFragment with showSearch set to "1".
        binding.recyclerView.setEmptyView(binding.emptyBinding.getRoot());
        binding.emptyBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("showSearch", "1");
                startContainerActivity(GoodsListFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.recyclerView.setFooterViewHint(getString(R.string.loading), getString(R.string.load_all_goods), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // Load-more and pull-to-refresh both hand off to the view model, and it reports back
        // through cartCount and noMore.
        binding.recyclerView.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setOnRefreshListener(this::onRefresh);
    }

    private void onLoadMore() {
        viewModel.loadMore();
    }

    private void onRefresh() {
        viewModel.refresh();
        // Calls refreshComplete(0) 10000 ms later whether or not the refresh has already returned.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.refreshComplete(0);
            }
        }, 10000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both the view model and its skuDialog can be null here, so each is checked before
        // release.
        if (viewModel != null && viewModel.skuDialog != null) {
            viewModel.skuDialog.release();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shopping_cart;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return BR.shoppingCartViewModel;
    }

}
