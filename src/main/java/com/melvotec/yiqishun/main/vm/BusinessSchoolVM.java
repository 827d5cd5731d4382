/*
 * Backs the business school screen. One repository call loads both the column list and the banner
 * adverts, and separate paged calls fill an article list that the view shows through a wrapped
 * LRecyclerView adapter. createArticleAdapter must run before refresh or loadMore, because the
 * article success callback writes into articleAdapter. pageNumber is shared between refresh,
 * loadMore and the request callbacks. The selected column is kept as a flag on the SelectEntity
 * objects held in classList.
 */
package com.melvotec.yiqishun.main.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.home_page.entity.HomeAdvert;
import com.melvotec.yiqishun.mine.entity.Article;
import com.melvotec.yiqishun.mine.entity.ArticleEntity;
import com.melvotec.yiqishun.mine.entity.ArticleType;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleRepository;
import unnamed.BindingAdapter;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class BusinessSchoolVM extends BaseViewModel<ArticleRepository> {
    /**
     * Passed unchanged to every article request. Nothing in this class assigns it, so whatever the
     * view sets before refresh decides which articles come back.
     */
    public String searchKeyword;
    BindingAdapter<ArticleEntity> articleAdapter;
    /**
     * One-based page index. loadMore raises it before requesting, and the error callback rolls
     * back a failed page above 1.
     */
    int pageNumber = 1;
    public int pageSize = 10;
    /**
     * Holds the size of the most recent page returned, not a running total of loaded articles.
     */
    public MutableLiveData<Integer> articleCount = new MutableLiveData<>();
    public MutableLiveData<List<SelectEntity>> classList = new MutableLiveData<>();//栏目列表
    /**
     * Kept in response order, so index i here matches index i in bannerImages, which is built by
     * iterating this list.
     */
    public List<HomeAdvert> banners = new ArrayList<>();//商学院轮播图
    public MutableLiveData<List<String>> bannerImages = new MutableLiveData<>();
    private LRecyclerViewAdapter wrapperAdapter;




    public BusinessSchoolVM(@NonNull Application application) {
        super(application);
        model = new ArticleRepository();
    }

    /**
     * 加载商学院分类
     */
    public void loadBusinessSchoolData() {
        // Both LiveData values are set only inside onSuccess, so on failure observers receive
        // neither the columns nor the banners.
        addSubscribe(this.model.getArticleClassList(new ResultCallback<Article>() {
            @Override
            public void onSuccess(Article data) {
                List<SelectEntity> selectEntities = new ArrayList<>();
                List<ArticleType> list = data.getBusinessSchoolClassList();
                // Only the first column starts selected. For example, three types give the flags
                // true, false, false, and an empty list gives an empty classList.
                for (int i = 0; i < list.size(); i++) {
                    ArticleType typeEntity = list.get(i);
                    if (i == 0) {
                        selectEntities.add(new SelectEntity(typeEntity.getIcName(), typeEntity.getInfoClassId(), true));
                    } else {
                        selectEntities.add(new SelectEntity(typeEntity.getIcName(), typeEntity.getInfoClassId(), false));
                    }
                }
                classList.setValue(selectEntities);

                /****************************轮播图***************************/
                banners.clear();
                // Clearing first keeps repeated loads from stacking old banners in front of new
                // ones.
                banners.addAll(data.getBusinessBanner());

                List<String> images = new ArrayList<>();
                for (HomeAdvert advert : banners) {
                    images.add(advert.getAdImage());
                }
                bannerImages.setValue(images);
            }
        }));
    }

    /**
     * Goes back to page 1 of the page's class (searchKeyword), which makes the response replace
     * the list instead of appending to it.
     */
    public void refresh() {
        pageNumber = 1;
        requestArticles();
    }

    /**
     * Increments before requesting, so requestArticles captures the new page. If that request
     * fails, onError steps pageNumber back.
     */
    public void loadMore() {
        pageNumber++;
        requestArticles();
    }

    /**
     * 选中栏目
     */
    public void selectClass(int position) {
        // Clears only the first selected flag it finds, then sets the flag at position. It reads
        // classList directly, so loadBusinessSchoolData must have succeeded first. The article
        // list is not reloaded here.
        for (SelectEntity selectEntity : classList.getValue()) {
            if (selectEntity.selected) {
                selectEntity.setSelected(false);
                break;
            }
        }
        classList.getValue().get(position).setSelected(true);
    }

    private void requestArticles() {
        // The page is captured at send time, so the callbacks know which page this response
        // belongs to even if refresh or loadMore changes pageNumber meanwhile.
        final int requestedPage = pageNumber;
        addSubscribe(this.model.getArticleList(pageNumber, pageSize, searchKeyword, new ResultCallback<List<ArticleEntity>>() {
            @Override
            public void onSuccess(List<ArticleEntity> data) {

                articleCount.setValue(data.size());
                // Page 1 replaces the adapter's data and any later page is appended.
                if (requestedPage == 1) {
                    articleAdapter.setData(data);
                } else {
                    articleAdapter.addData(data);
                }
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                // Rolls back only when this request is still the latest and not page 1. For
                // example, if page 3 fails, pageNumber returns to 2 and the next loadMore asks for
                // 3 again. A stale failure leaves the counter alone.
                if (requestedPage == pageNumber && requestedPage > 1) {
                    pageNumber--;
                }
                super.onError(msg);
            }
        }));
    }

    public LRecyclerViewAdapter createArticleAdapter() {
        // Every article uses view type 1, bound to item_collection_article through the BR.article
        // variable. onBindItem adds nothing beyond that binding.
        articleAdapter = new BindingAdapter<ArticleEntity>() {
            @Override
            public int getItemType(ArticleEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ArticleEntity item, int position) {
            }
        };
        articleAdapter.addItemType(R.layout.item_collection_article, 1, BR.article);
        articleAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object obj, int position) {
                openArticle(binding, (ArticleEntity) obj, position);
            }

            // WebActivity receives the keys title, id and url, and the url value is the entity's
            // getArticle() field.
            public void openArticle(ViewDataBinding binding, ArticleEntity entity, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", entity.getTitle());
                bundle.putString("id", entity.getArticleId());
                bundle.putString("url", entity.getArticle());
                startActivity(WebActivity.class, bundle);
            }
        });

        // The wrapper is what the view attaches. articleAdapter stays reachable through
        // getArticleAdapter.
        wrapperAdapter = new LRecyclerViewAdapter((articleAdapter));

        return wrapperAdapter;
    }

    public BindingAdapter getArticleAdapter() {
        return articleAdapter;
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
