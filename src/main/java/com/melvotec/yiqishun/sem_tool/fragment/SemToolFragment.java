/*
 * Lists the marketing tools in a vertical list that has pull-to-refresh but no load-more. The
 * first load and each refresh both call the view model's loadTools. Every value of the toolCount
 * LiveData ends the refresh state with that count.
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
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.sem_tool.vm.SemToolVM;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.SemToolBaseBinding;

public class SemToolFragment extends BaseFragment<SemToolBaseBinding, SemToolVM> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.sem_tool_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.semtoolvm;
    }

    @Override
    public void initData() {
        super.initData();
        initList();
        viewModel.loadTools();
    }

    private void initList() {
        binding.semToolList.setRefreshHeader(new RefreshLrHeader(getActivity()));
        // The tool adapter is wrapped so LRecyclerView can show its refresh header; the wrapper is
        // kept only in a local variable because nothing else in this fragment uses it.
        LRecyclerViewAdapter mMyAdapter = new LRecyclerViewAdapter(viewModel.initToolAdapter());
        binding.semToolList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.semToolList.setAdapter(mMyAdapter);
        // A pull refresh reloads the whole tool list; this list has no paging.
        binding.semToolList.setOnRefreshListener(() -> reloadData());

    }

    private void reloadData() {
        viewModel.loadTools();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.toolCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                showCount(integer);
            }

            public void showCount(@Nullable Integer integer) {
                // Stops the refresh indicator and passes along the number of tools loaded.
                binding.semToolList.refreshComplete(integer);
            }
        });

    }
}
