/*
 * Drives a goods list with sort toggles, price and category filters, paging and a two-level
 * category picker. The sort commands and the category selection update filter fields and then call
 * refresh, which resets pageNo and calls loadGoods. loadGoods sends the filters to
 * GoodsRepository.searchGoods and fills the adapter on success. selectCategory loads category
 * lists by parent id and caches each one under that id; on the first load it chains from the root
 * list "0" to its first child list and that list's first entry, which triggers the first goods
 * load. getGoodsAdapter must be called before any load returns, since the success callback writes
 * into goodsAdapter.
 */
package com.melvotec.yiqishun.pointmarket.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.pointmarket.ui.MineGoodsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.GoodBaseBinding;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;

/**
 * 商品列表VM
 */
public class MineGoodsVM extends BaseViewModel<GoodsRepository> {
    public ObservableBoolean showAllFilter = new ObservableBoolean(true);
    /**
     * Label for the chosen second-level category; it stays "全部" until selectCategory picks one.
     */
    public ObservableField<String> categoryLabel = new ObservableField<>("全部");

    public ObservableInt firstSortIcon = new ObservableInt(R.mipmap.desc);
    public ObservableInt secondSortIcon = new ObservableInt(R.mipmap.desc);

    public ObservableBoolean firstSortActive = new ObservableBoolean(false);
    public ObservableBoolean secondSortActive = new ObservableBoolean(false);

    /**
     * Sort code sent to the server as a string: 0 before any sort is chosen, 1 and 2 for sales
     * ascending and descending, 3 and 4 for price ascending and descending, as set by the two sort
     * commands.
     */
    public int sortMode = 0;
    /**
     * Price bounds are kept as strings and passed through unchanged; both are null until set from
     * outside.
     */
    public String priceMax;
    public int pageNo = 1;
    public int pageSize = 10;
    public ObservableField<String> categoryFilter = new ObservableField<>();
    public String priceMin;
    public String secondCategoryId;//分类
    public MutableLiveData<List<GoodEntity>> goodsList = new MutableLiveData<>();
    public MutableLiveData<List<GoodsCategory>> firstCategories = new MutableLiveData<>();
    public MutableLiveData<List<GoodsCategory>> secondCategories = new MutableLiveData<>();
    /**
     * Category lists keyed by parent class id, with "0" holding the first-level list; an entry is
     * stored only after its fetch succeeds, and the map's size is used to detect the first
     * second-level load.
     */
    Map<String, List<GoodsCategory>> categoryCache = new HashMap<>();
    BindingAdapter goodsAdapter;

    public MineGoodsVM(@NonNull Application application) {
        super(application);
        model = new GoodsRepository();
    }

    public void loadMore() {
        pageNo++;
        loadGoods();
    }

    public void refresh() {
        // Restarting at page 1 makes the response replace the adapter contents instead of
        // appending to them.
        pageNo = 1;
        loadGoods();
    }

    private void loadGoods() {
        // The dialog is dismissed only in onSuccess.
        showDialog();
        // Captures the page now, so a pageNo change before the reply arrives cannot turn a
        // first-page result into an append, or the reverse.
        final int requestedPage = pageNo;
        // The popup's maximum goes out as lowest and its minimum as highest.
        model.searchGoods("", pageNo, pageSize, categoryFilter.get(), "" + sortMode, priceMax, priceMin, secondCategoryId, "", new MineGoodsVM.ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> list) {
                // goodsList receives only this page, while the adapter accumulates pages.
                goodsList.setValue(list);
                if (requestedPage == 1) {
                    goodsAdapter.setData(list);
                } else {
                    goodsAdapter.addData(list);
                }
                dismissDialog();
            }
        });
    }

    public BindingAdapter getGoodsAdapter() {
        // Built once per view model; the same instance is returned each time, so loaded data stays
        // with the list.
        if (goodsAdapter == null) {
            goodsAdapter = new BindingAdapter<GoodEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, GoodEntity entity, int position) {
                    if (binding instanceof GoodBaseBinding) {
                    }
                }

                @Override
                public int getItemType(GoodEntity entity) {
                    return 1;
                }
            };

            goodsAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodEntity>) (binding, entity, position) -> onGoodsClick(binding, entity, position));
            // Type 1 rows use item_mine_goods, with each GoodEntity bound to the layout's good
            // variable.
            goodsAdapter.addItemType(R.layout.item_mine_goods, 1, BR.good);
        }
        return goodsAdapter;
    }

    private void onGoodsClick(ViewDataBinding binding, GoodEntity entity, int position) {
        Bundle data = new Bundle();
        // The detail screen receives the goods id under the key "goodsID".
        data.putString("goodsID", entity.getGoodsId());
        startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), data);
    }

    /**
     * Marks the first sort slot active and cycles price sorting: 3 goes to 4, 4 goes to 3, and any
     * other mode, including a sales mode, starts at 4 (descending). secondSortIcon follows the
     * direction, and refresh reloads page 1.
     */
    public BindingCommand priceSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            firstSortActive.set(true);
            secondSortActive.set(false);
            if (sortMode == 3) {
                sortMode = 4;//降序
                secondSortIcon.set(R.mipmap.desc);
            } else if (sortMode == 4) {
                sortMode = 3;//升序
                secondSortIcon.set(R.mipmap.ascend);
            } else {
                sortMode = 4;//降序
                secondSortIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });

    /**
     * Works like the price toggle but for sales: it marks the second slot active, switches between
     * 1 and 2, starts at 2 from any other mode, and sets firstSortIcon to match. From sortMode 4,
     * one tap gives 2 and the next gives 1.
     */
    public BindingCommand salesSortCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            firstSortActive.set(false);
            secondSortActive.set(true);
            if (sortMode == 1) {
                sortMode = 2;//降序
                firstSortIcon.set(R.mipmap.desc);
            } else if (sortMode == 2) {
                sortMode = 1;//升序
                firstSortIcon.set(R.mipmap.ascend);
            } else {
                sortMode = 2;//降序
                firstSortIcon.set(R.mipmap.desc);
            }
            refresh();
        }
    });

    public BindingCommand allGoodsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the same fragment again, with isMineGoods false.
            Bundle data = new Bundle();
            data.putBoolean("isMineGoods", false);
            startContainerActivity(MineGoodsFragment.class.getCanonicalName(), data);
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens search with isMineGoods true.
            Bundle data = new Bundle();
            data.putBoolean("isMineGoods", true);
            startActivity(SearchActivity.class, data);
        }
    });

    //加载分类，已加载过的从缓存中取
    public void selectCategory(String classId) {
        // A cache hit only republishes the stored list, to firstCategories for "0" and to
        // secondCategories otherwise; it neither auto-selects an entry nor reloads goods.
        if (categoryCache.get(classId) != null) {
            if ("0".equals(classId)) {
                firstCategories.setValue(categoryCache.get(classId));
            } else {
                secondCategories.setValue(categoryCache.get(classId));
            }
        } else {
            // The root list loads without a dialog and only child lists show one; the matching
            // dismissDialog below uses the same test.
            if (!"0".equals(classId)) {
                showDialog();
            }
            model.fetchGoodsCategories(classId, new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> list) {
                    if (!"0".equals(classId)) {
                        dismissDialog();
                    }
                    if ("0".equals(classId)) {
                        firstCategories.setValue(list);
                        if (!list.isEmpty()) {
                            //默认选择第一个一级分类
                            GoodsCategory firstCategory = list.get(0);
                            firstCategory.setSelected(true);
                            // Recursive call for the first child list; it runs before "0" is put
                            // into the cache at the end of this callback.
                            selectCategory(firstCategory.getGoodsClassId());
                        }
                    } else {
                        secondCategories.setValue(list);
                        // True only while the cache holds one entry. Trace: selectCategory("0")
                        // stores "0" after starting the child fetch, so when that child list
                        // arrives the size is 1, its first entry is chosen and goods are loaded.
                        // Storing that child list makes the size 2, so later child loads only
                        // publish their lists.
                        if (categoryCache.size() == 1 && !list.isEmpty()) {
                            //默认选择第一个二级分类
                            GoodsCategory category = list.get(0);
                            category.setSelected(true);
                            categoryLabel.set(category.getClassName());
                            secondCategoryId = category.getGoodsClassId();
                            refresh();
                        }
                    }
                    // Stored only here in onSuccess, so a fetch that never succeeds leaves no
                    // entry and the next call for that id fetches again.
                    categoryCache.put(classId, list);
                }
            });

        }
    }

    public ObservableBoolean isMine = new ObservableBoolean(false);
}
