/*
 * Address list that reloads the addresses from AdressViewModel on every resume and shows them in a
 * RecyclerView through a BindingAdapter with a single item layout. Each row's edit icon opens the
 * editor for that address. With the "select_adress" flag set, tapping a row posts the chosen
 * AdressEntity on the default EventBus and finishes the host activity. Without the flag, row taps
 * do nothing. An empty list shows the empty-address view instead.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.mine.vm.AdressViewModel;

import java.util.List;

import unnamed.AdressBinding;
import unnamed.AddressListBindingBase;
import unnamed.BindingAdapter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import unnamed.EventBus;

public class AdressListFragment extends BaseFragment<AddressListBindingBase, AdressViewModel> {

    /**
     * No arguments are set here, so initView leaves selectMode as the view model already has it.
     */
    public static AdressListFragment newInstance() {
        AdressListFragment newInstance = new AdressListFragment();
        return newInstance;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_adress_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
        if (getArguments() != null) {
            // selectMode stays false when no arguments are given.
            viewModel.selectMode = getArguments().getBoolean("select_adress", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes saved in the editor show up when this screen
        // comes back.
        viewModel.loadAddressList();
    }

    /**
     * Built in initAdapter. Every item uses type 1, bound to the item_adress layout through the
     * BR.adress variable.
     */
    BindingAdapter adapter;

    private void initAdapter() {
        adapter = new BindingAdapter<AdressEntity>() {
            @Override
            public void onBindItem(ViewDataBinding binder, AdressEntity entity, int position) {
                if (binder instanceof AdressBinding) {
                    // While the view model reports loading, the edit icon is hidden but keeps its
                    // layout space, and no new click listener is attached to the row.
                    if (viewModel.isLoading.get()) {
                        ((AdressBinding) binder).imageView.setVisibility(View.INVISIBLE);
                    } else {
                        ((AdressBinding) binder).imageView.setVisibility(View.VISIBLE);
                        ((AdressBinding) binder).imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the fixed title string and this row's entity to the view
                                // model's editor.
                                viewModel.openEditor("修改地址", entity);
                            }
                        });
                    }
                }
            }

            @Override
            public int getItemType(AdressEntity object) {
                // Every entity maps to type 1, which matches the single addItemType registration
                // below.
                return 1;
            }
        };
        adapter.addItemType(R.layout.item_adress, 1, BR.adress);
        // The divider uses the line color and is given dp_1 as its height and dp_3 as its side
        // padding, both as dimension resource IDs.
        DividerDecoration decoration = new DividerDecoration.Builder(getActivity()).setColor(getActivity().getResources().getColor(R.color.line)).setHeight(R.dimen.dp_1).setLeftPadding(R.dimen.dp_3).setRightPadding(R.dimen.dp_3).build();
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binder, Object item, int position) {
                onAddressClick(binder, (AdressEntity) item, position);
            }

            public void onAddressClick(ViewDataBinding binder, AdressEntity item, int position) {
                // when opened for picking an address, hand the choice back and close
                if (viewModel.selectMode){
                    EventBus.getDefault().post(item);
                    getActivity().finish();
                }
            }

        });
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addressListLive.observe(this, list -> {
            showList(list);
        });
    }

    private void showList(List list) {
        adapter.setData(list);
        // The list must be non-null. An empty list clears the adapter and shows the empty view;
        // any items hide it again.
        if (list.size() == 0) {
            binding.emptyAddressBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.emptyAddressBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
