/*
 * Shows a paged list of people from the view model, with pull-to-refresh, load-more and an empty
 * view. initData passes the "type" and "title" arguments to the view model, subscribes to
 * ExtensionPeople bus events, configures the list and starts the first refresh. initViewObservable
 * ends each load through refreshComplete and switches the footer to "no more" when a page comes
 * back shorter than viewModel.pageSize. A refresh clears that state again.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionPeople;
import com.melvotec.yiqishun.mine.vm.ExtensionListVM;

import unnamed.EventBus;
import unnamed.ExtensionListBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

public class ExtensionListFragment extends BaseFragment<ExtensionListBinding,ExtensionListVM> {

    @Override
    public void initData() {
        super.initData();
        // Without arguments, updateTitle is not called and the view model keeps its own type and
        // title; a missing "type" key reads as 0.
        if (getArguments()!=null) {
            String title = getArguments().getString("title");
            viewModel.updateTitle(getArguments().getInt("type"),title);
        }
        // Each ExtensionPeople posted on the bus calls onPeopleLoaded on the scheduler from
        // AndroidSchedulers.mainThread(). Errors show the message as a toast. The subscription is handed to the view
        // model.
        viewModel.addSubscribe(EventBus.getDefault()
                .toObservable(ExtensionPeople.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPeopleLoaded,ExtensionListFragment::showError));
        // The divider colour is transparent, so rows are separated only by a dp_10 gap.
        DividerDecoration lineDecoration=new DividerDecoration.Builder(getActivity())
                .setColor(getActivity().getResources().getColor(R.color.transparent))
                .setHeight(R.dimen.dp_10)
                .build();
        binding.recyclerView.addItemDecoration(lineDecoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // createWrapperAdapter is called once here, and its result is the adapter the list uses.
        binding.recyclerView.setAdapter(viewModel.createWrapperAdapter());
        //空試圖
        binding.recyclerView.setEmptyView(binding.emptyLayout.getRoot());
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
                // Clears the no-more state so load-more works again after an earlier short page
                // ended paging.
                binding.recyclerView.setNoMore(false);
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadNextPage();
            }
        });
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all),getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text,
                R.color.text_content,R.color.transparent);
        // The first load starts after the callbacks are set, so its itemCount result ends a fully
        // configured list's loading state.
        viewModel.refresh();
    }

    private void onPeopleLoaded(ExtensionPeople people) throws Exception {
        // The event's content is ignored; any posted ExtensionPeople makes the list run its own
        // refresh.
        binding.recyclerView.forceToRefresh();
    }

    private static void showError(Throwable e) throws Exception {
        // Static, so it holds no fragment reference; it shows the error's message as a short
        // toast.
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.recyclerView.refreshComplete(integer);
                // A page shorter than pageSize is treated as the last one. With pageSize 10, a
                // load returning 7 sets no-more, while 10 leaves load-more active.
                if(integer<viewModel.pageSize){
                    binding.recyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_extension_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
