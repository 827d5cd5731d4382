/*
 * Lists the comments for one goods item, chosen by the goodsId argument, with pull-to-refresh,
 * load-more and a full-screen image viewer. A DecorationLayout is attached to the
 * ImageWatcherHelper as its extra view, and its save action forwards the image Uri to
 * viewModel.saveImage. The view model builds the inner comment adapter and is handed the image
 * watcher. The commentCount LiveData drives the footer's no-more state.
 */
package com.melvotec.yiqishun.commodity.ui.fragment;

import android.net.Uri;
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
import com.melvotec.yiqishun.commodity.vm.GoodsCommentVM;
import com.melvotec.yiqishun.widget.DecorationLayout;
import com.melvotec.yiqishun.widget.RefreshLrHeader;

import unnamed.GlideImageLoader;
import unnamed.GoodsCommentBinding;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

public class GoodsCommentFragment extends BaseFragment<GoodsCommentBinding, GoodsCommentVM> {

    private DecorationLayout decorationLayout;
    public ImageWatcherHelper imageWatcher;
    public LRecyclerViewAdapter commentAdapter = null;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.goods_comment_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.goodsCommentVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
    }

    @Override
    public void initView() {
        super.initView();
        Bundle args = getArguments();
        // Without arguments, goodsId keeps the view model's own value.
        if (args != null)
            viewModel.goodsId = (args.getString("goodsId"));
        // The order matters. The DecorationLayout must exist before the watcher takes it as its
        // other view, and the watcher must exist before setupRecycler passes it to
        // buildCommentAdapter.
        decorationLayout = new DecorationLayout(getActivity());
        decorationLayout.setSaveListener(uri -> saveImage(uri));
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader()).setOtherView(decorationLayout);
        decorationLayout.setImageWatcher(imageWatcher);
        setupRecycler();
        viewModel.refresh();
    }

    private void saveImage(Uri uri) {
        viewModel.saveImage(getActivity(), uri);
    }


    @Override
    public boolean onBackPressed() {
        // Once the watcher exists, its handleBackPressed result is returned as is, and super is
        // not consulted even when it returns false.
        if (imageWatcher != null)
            return imageWatcher.handleBackPressed();
        return super.onBackPressed();
    }

    private void setupRecycler() {
        binding.recyclerView.setRefreshHeader(new RefreshLrHeader(getActivity()));
        commentAdapter = new LRecyclerViewAdapter(viewModel.buildCommentAdapter(getActivity(), imageWatcher));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(commentAdapter);
        // The layout's empty-state view replaces the list when there are no comments.
        binding.recyclerView.setEmptyView(binding.emptyBinding.getRoot());
        binding.recyclerView.setFooterViewHint(
                getString(R.string.loading),
                getString(R.string.load_all),
                getString(R.string.load_fail));
        binding.recyclerView.setFooterViewColor(R.color.red_text, R.color.text_content, R.color.transparent);
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        binding.recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.commentCount.observe(this, integer -> updateCommentCount(integer));
    }

    private void updateCommentCount(Integer integer) {
        // The count is compared with pageSize as the size of the latest page. Example: with a
        // pageSize of 10, a count of 4 ends paging and a count of 10 allows more. Either way, the
        // refresh is completed with that count.
        if (integer < viewModel.pageSize) {
            binding.recyclerView.setNoMore(true);
        } else {
            binding.recyclerView.setNoMore(false);
        }

        binding.recyclerView.refreshComplete(integer);
    }
}
