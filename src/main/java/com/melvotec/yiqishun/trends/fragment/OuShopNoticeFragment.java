/*
 * Lists store notices in a RecyclerView built in code. Each item uses one layout bound through
 * BR.oushopnotice, and a click opens the notice's article URL in WebActivity. Paging is shared
 * with TrendsVM: once the view model exists the fragment asks for refresh, and it asks for
 * loadMore when a downward scroll reaches the last item. Each page comes back through the notices
 * LiveData. The view model's page number decides whether that page replaces or extends the list,
 * and its page size decides when to stop asking.
 */
package com.melvotec.yiqishun.trends.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;
import com.melvotec.yiqishun.trends.vm.TrendsVM;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.List;

import unnamed.BindingAdapter;

/**
 * 小店公告列表：滑到底部加载下一页，点击打开公告详情
 */
public class OuShopNoticeFragment extends Fragment {

    private TrendsVM viewModel;
    private BindingAdapter<OuShopNotice> adapter;
    /**
     * Blocks a second request while one is running. Every notices change clears it, including the
     * null sent on failure.
     */
    private boolean loading;
    /**
     * Recomputed from each non-null page, so a later full page turns paging back on.
     */
    private boolean noMore;

    public static OuShopNoticeFragment newInstance() {
        return new OuShopNoticeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BindingAdapter<OuShopNotice>() {
            @Override
            public int getItemType(OuShopNotice item) {
                // Every item uses type 1, the same type registered with addItemType below.
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, OuShopNotice item, int position) {
            }
        };
        adapter.addItemType(R.layout.item_ou_shop_notice, 1, BR.oushopnotice);
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener<OuShopNotice>() {
            @Override
            public void onItemClick(ViewDataBinding binding, OuShopNotice item, int position) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                // The notice's article field is sent as the url extra.
                intent.putExtra("url", item.getArticle());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // 滑到最后一条时加载下一页
                if (dy > 0 && !loading && !noMore
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // For example, with 10 items, once item 9 becomes visible while scrolling
                    // down, one request starts. Later scroll events are ignored until the page
                    // arrives.
                    loading = true;
                    viewModel.loadMore();
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes TrendsVM to this fragment, so this instance lives as
        // long as the fragment and is separate from view models scoped elsewhere.
        viewModel = ViewModelProviders.of(this).get(TrendsVM.class);
        viewModel.notices.observe(this, new Observer<List<OuShopNotice>>() {
            @Override
            public void onChanged(@Nullable List<OuShopNotice> notices) {
                loading = false;
                // A null list, which the view model sends after a failed load, leaves both the
                // items and noMore as they were.
                if (notices == null) {
                    return;
                }
                // By the time a result arrives, refresh has already set page to 1 or loadMore has
                // raised it, so 1 means replace and any other value means append.
                if (viewModel.page == 1) {
                    adapter.setData(notices);
                } else {
                    adapter.addData(notices);
                }
                // With pageSize 10, a page of 10 keeps paging on and a page of 6 stops it.
                noMore = notices.size() < viewModel.pageSize;
            }
        });
        // Set before the first request so that scroll events during it start no second one.
        loading = true;
        viewModel.refresh();
    }
}
