/*
 * Shows a paged list of favorite articles and opens the tapped article in WebActivity. getAdapter
 * or getWrapperAdapter builds both adapters on first use, and a page response requires them to
 * exist. refresh restarts at page 1 and replaces the list, while loadNextPage appends. A refresh
 * counter drops responses from requests started before the latest refresh.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ArticleEntity;
import com.melvotec.yiqishun.mine.model.GoodsModel;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.List;

import unnamed.ArticleRepository;
import unnamed.BindingAdapter;
import unnamed.GoodBaseBinding;

/**
 * The model field declared below shadows the inherited GoodsModel model. Page loads go through the
 * ArticleRepository from getModel, not through the GoodsModel set in the constructor.
 */
public class CollectionArticleVM extends BaseViewModel<GoodsModel> {
    /**
     * Receives the size of the most recent page, not the list total, so a value below pageSize can
     * signal that the last page was reached.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();
    BindingAdapter adapter;
    private ArticleRepository model;

    public CollectionArticleVM(@NonNull Application application) {
        super(application);
        super.model = new GoodsModel();
    }

    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter;

    /**
     * Starts at 1 and is incremented before a next-page load, so the first loadNextPage requests
     * page 2.
     */
    int page = 1;
    private int pageSize = 10;

    public void loadNextPage() {
        page++;
        loadPage();
    }

    /**
     * Acts as a generation number: each refresh raises it, and a response carrying an older value
     * is discarded.
     */
    private int refreshCount;

    public void refresh() {
        refreshCount++;
        page = 1;
        loadPage();
    }

    private void loadPage() {
        // The page and generation are captured now, because page and refreshCount may change
        // before the response arrives.
        final int requestedPage = page;
        final int requestedRefresh = refreshCount;
        addSubscribe(getModel().getFavoriteArticles(page, pageSize, new ResultCallback<List<ArticleEntity>>() {
            @Override
            public void onSuccess(List<ArticleEntity> articleList) {
                dismissDialog();
                // Suppose page 2 is requested under generation 1 and the user refreshes, making it
                // 2. When the page-2 response arrives it is dropped instead of being appended to
                // the new first page. The dialog is dismissed before this check, so it closes even
                // for dropped responses.
                if (requestedRefresh != refreshCount) {
                    return;
                }
                // Page 1 replaces the adapter contents, and any other page is appended.
                if (requestedPage == 1) {
                    adapter.setData(articleList);
                } else {
                    adapter.addData(articleList);
                }
                itemCount.setValue(articleList.size());
            }
        }));
    }

    public com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter getWrapperAdapter() {
        if (wrapperAdapter == null) {
            initAdapter();
        }
        return wrapperAdapter;
    }

    public BindingAdapter getAdapter() {
        if (adapter == null) {
            initAdapter();
        }
        return adapter;
    }

    /**
     * Builds the data adapter and the LRecyclerViewAdapter wrapper together, so either getter
     * initializes both.
     */
    private void initAdapter() {
        adapter = new BindingAdapter<ArticleEntity>() {

            @Override
            public void onBindItem(ViewDataBinding bindings, ArticleEntity item, int position) {
                if (bindings instanceof GoodBaseBinding) {

                }
            }

            @Override
            public int getItemType(ArticleEntity item) {
                // Every item reports type 1, which addItemType maps to the collection-article
                // layout bound through BR.article.
                return 1;
            }
        };
        adapter.addItemType(R.layout.item_collection_article, 1, BR.article);
        wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        adapter.setOnClickListener((BindingAdapter.OnItemClickListener<ArticleEntity>) this::onItemClick);
    }

    private void onItemClick(ViewDataBinding binding, ArticleEntity model, int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getTitle());
        bundle.putString("id", model.getArticleId());
        bundle.putString("url", model.getArticle());
        // Passes the article's title, id and url to WebActivity under the keys "title", "id" and
        // "url".
        startActivity(WebActivity.class, bundle);
    }

    private ArticleRepository getModel() {
        if (model == null) {
            model = new ArticleRepository();
        }
        return model;
    }
}
