/*
 * Drives a two-level goods category screen: a first-level list of categories and a second-level
 * list of the children of the selected one. loadCategories fills the first level from the
 * session's cached list, or fetches it with parent id "0", and selects the first entry.
 * selectCategory then fills the second level, fetching a category's children once and reusing them
 * from categoryCache afterwards. Both adapters must exist before loadCategories runs, since its
 * steps write into them. A second-level tap opens the goods list screen with both the child id and
 * the selected parent's id and name.
 */
package com.melvotec.yiqishun.main.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;

public class GoodsTypeVM extends BaseViewModel<GoodsRepository> {


    BindingAdapter<GoodsCategory> firstLevelAdapter;
    BindingAdapter<GoodsCategory> secondLevelAdapter;
    /**
     * Child lists keyed by parent goodsClassId. An entry is added only on a successful fetch and
     * nothing removes it, so each category's children are fetched at most once per successful load
     * for the life of this view model.
     */
    Map<String, List<GoodsCategory>> categoryCache = new HashMap<>();
    /**
     * The first-level category whose children are shown. openGoodsList and jumpToAdvert both read
     * it.
     */
    public ObservableField<GoodsCategory> selectedCategory = new ObservableField<>();

    public BindingCommand searchCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

    public BindingCommand advertCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            jumpToAdvert();
        }
    });

    public BindingCommand messageCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity("com.melvotec.yiqishun.mine.fragment.MsgFragment");
        }
    });

    private void jumpToAdvert() {

        // Does nothing when no category is selected or the category has no advert map. Otherwise
        // it routes with the advert's jump name and value.
        if (selectedCategory.get() != null && selectedCategory.get().getGcAdvertMap() != null) {
            route(selectedCategory.get().getGcAdvertMap().getJumpName(), selectedCategory.get().getGcAdvertMap().getJumpValue());
        }
    }

    public GoodsTypeVM(@NonNull Application application) {
        super(application);
        model = new GoodsRepository();
    }

    public BindingAdapter createFirstLevelAdapter() {
        firstLevelAdapter = new BindingAdapter<GoodsCategory>() {

            @Override
            public int getItemType(GoodsCategory item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {

            }
        };
        // A tap goes to onTypeClick. Items use view type 1 with item_type_text bound through
        // BR.entity.
        firstLevelAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodsCategory>) (binding, obj, position) -> {
            onTypeClick(binding, obj, position);
        });
        firstLevelAdapter.addItemType(R.layout.item_type_text, 1, BR.entity);
        return firstLevelAdapter;
    }

    private void onTypeClick(ViewDataBinding binding, GoodsCategory obj, int position) {
        // A tap on the category that is already selected is ignored, so its children are not
        // reloaded. Otherwise the first selected flag found is cleared before the new one is set,
        // leaving a single selected item.
        if (!obj.isSelected()) {
            for (GoodsCategory category : firstLevelAdapter.getData()) {
                if (category.isSelected()) {
                    category.setSelected(false);
                    break;
                }
            }
            selectCategory(obj);
            obj.setSelected(true);
        }
    }

    public BindingAdapter createSecondLevelAdapter() {
        secondLevelAdapter = new BindingAdapter<GoodsCategory>() {
            @Override
            public int getItemType(GoodsCategory item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, GoodsCategory item, int position) {

            }
        };
        secondLevelAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodsCategory>) (binding, obj, position) -> {
            onDetailClick(binding, obj, position);
        });
        secondLevelAdapter.addItemType(R.layout.item_type_detail, 1, BR.entity);
        return secondLevelAdapter;
    }

    private void onDetailClick(ViewDataBinding binding, GoodsCategory obj, int position) {
        openGoodsList(obj.getGoodsClassId());
    }

    private void openGoodsList(String classId) {
        // A child with an empty or null id is sent as typeId "0", while id and typeName still come
        // from the selected parent.
        if (TextUtils.isEmpty(classId)) {
            classId = "0";
        }
        Bundle bundle = new Bundle();
        bundle.putString("typeId", classId);
        // Requires selectedCategory to be set, which loadCategories does whenever the list is
        // non-empty.
        bundle.putString("id", selectedCategory.get().getGoodsClassId());
        bundle.putString("typeName", selectedCategory.get().getClassName());
        startContainerActivity(GoodsListFragment.class.getCanonicalName(), bundle);
    }

    public void loadCategories() {
        // The session singleton holds the top-level list once fetched. Only a non-empty list is
        // reused, and its first entry is marked selected and shown again on every call.
        List<GoodsCategory> cache = UserSession.getInstance().getGoodsCategories();
        if (cache != null && cache.size() > 0) {
            cache.get(0).setSelected(true);
            selectCategory(cache.get(0));
            firstLevelAdapter.setData(cache);
        } else {
            // Top-level categories are requested with parent id "0". The result is stored in the
            // session so later calls can skip the network.
            model.fetchGoodsCategories("0", new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> categories) {
                    // A null or empty result selects nothing, so the second level stays unfilled.
                    if (categories != null && categories.size() > 0) {
                        categories.get(0).setSelected(true);
                        selectCategory(categories.get(0));
                    }
                    UserSession.getInstance().setGoodsCategories(categories);
                    firstLevelAdapter.setData(categories);
                }
            });
        }
    }

    public void selectCategory(GoodsCategory category) {
        selectedCategory.set(category);
        // Cached children are shown at once. Otherwise a dialog is shown, and on success the
        // children are shown and cached under this id.
        String categoryId = selectedCategory.get().getGoodsClassId();
        if (categoryCache.containsKey(categoryId)) {
            secondLevelAdapter.setData(categoryCache.get(categoryId));
        } else {
            showDialog();
            model.fetchGoodsCategories(categoryId, new ResultCallback<List<GoodsCategory>>() {
                @Override
                public void onSuccess(List<GoodsCategory> data) {
                    dismissDialog();
                    secondLevelAdapter.setData(data);
                    // Cached only after a successful response, so a category whose fetch failed is
                    // fetched again the next time it is selected.
                    categoryCache.put(categoryId, data);
                }
            });
        }
    }
}
