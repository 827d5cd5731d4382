/*
 * Shows a paged, pull-to-refresh notification list backed by MsgVM. initData opens login and
 * returns for a logged-out user. Otherwise it sets up the LRecyclerView's header, adapter, empty
 * view and footer texts, then starts the first refresh with a loading dialog. Each load reports
 * its item count through unreadCount. initViewObservable uses that count to end the refresh, stop
 * load-more after a short page and show the empty view only for an empty first page.
 */
package com.melvotec.yiqishun.mine.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.mine.vm.MsgVM;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.AbstractMsgListBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class MsgNotifyFragment extends BaseFragment<AbstractMsgListBinding, MsgVM> {
    /**
     * Takes no arguments. MsgFragment uses it for the first pager page.
     */
    public static MsgNotifyFragment newInstance() {
        MsgNotifyFragment fragment = new MsgNotifyFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg_notify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.unreadCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer unread) {
                // Ends the refresh or load-more in progress, passing the number of items in the
                // latest page.
                binding.recyclerView.refreshComplete(unread);
                // A page shorter than pageSize means there are no more pages. For example, with
                // pageSize 10 and 4 items returned, the footer shows the load_all text and
                // load-more stops until the next pull-to-refresh.
                if (unread < viewModel.pageSize) {
                    binding.recyclerView.setNoMore(true);
                }
                // The empty view shows only when page 1 is empty. A later page with 0 items, say
                // page 3, hides it so the items already loaded stay visible.
                if (viewModel.page == 1 && unread == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // With no logged-in user, login opens and the list is never configured or loaded.
        if (UserSession.getInstance().getUserInfo().getValue() == null) {
            AppManager.getAppManager().startActivity(LoginActivity.class);
            return;
        }
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        binding.recyclerView.setRefreshProgressStyle(22);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(viewModel.createAdapter());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
                // A refresh starts again from the first page, so load-more is re-enabled after a
                // short page turned it off.
                binding.recyclerView.setNoMore(false);
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
        binding.recyclerView.setFooterViewHint(getString(R.string.loading),
                getString(R.string.load_all), getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        // The first load starts only after every listener and view is in place.
        viewModel.refresh();
        viewModel.showDialog("");
    }
}
