/*
 * Shows a paged list of favorite goods and opens the tapped good's detail screen. Either adapter
 * getter builds the BindingAdapter and its LRecyclerViewAdapter wrapper together, and they must
 * exist before a page response arrives. refresh resets to page 1 and replaces the list, while
 * loadNextPage increments the page and appends. image and backCommand both close the screen.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.mine.model.GoodsModel;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.GoodBaseBinding;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class CollectionVM extends BaseViewModel<GoodsModel> {
    BindingAdapter adapter;
    /**
     * Page numbers start at 1. loadNextPage increments before loading, so its first request is
     * page 2.
     */
    int page = 1;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter wrapperAdapter;
    private int pageSize = 10;
    public ObservableBoolean refreshEnabled = new ObservableBoolean(true);
    /**
     * Carries the size of the latest page only, for example 10 for a full page or 3 for a final
     * partial page.
     */
    public MutableLiveData<Integer> itemCount = new MutableLiveData<>();

    public CollectionVM(@NonNull Application application) {
        super(application);
        model = new GoodsModel();
    }

    public void loadNextPage() {
        page++;
        loadPage();
    }

    public void refresh() {
        page = 1;
        loadPage();
    }

    private void loadPage() {
        // The page is captured before the call, so the response is replaced or appended according
        // to the page it answered even if page changes meanwhile.
        final int requestedPage = page;
        addSubscribe(model.getFavoriteGoods(requestedPage, pageSize, new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> goods) {
                dismissDialog();
                // Page 1 resets the adapter data, and later pages extend it.
                if (requestedPage == 1) {
                    adapter.setData(goods);
                } else {
                    adapter.addData(goods);
                }
                // Set after the adapter update, so observers see the count once the rows are in
                // place.
                itemCount.setValue(goods.size());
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
     * Creates the adapter and wraps it in one step, which keeps getAdapter and getWrapperAdapter
     * pointing at the same pair.
     */
    private void initAdapter() {
        adapter = new BindingAdapter<GoodEntity>() {

            @Override
            public void onBindItem(ViewDataBinding bindings, GoodEntity item, final int position) {
                if (bindings instanceof GoodBaseBinding) {
                }
            }

            @Override
            public int getItemType(GoodEntity item) {
                // A single item type, 1, maps every good to the item_collection layout, with the
                // entity bound to BR.good.
                return 1;
            }
        };
        adapter.addItemType(R.layout.item_collection, 1, BR.good);
        wrapperAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(adapter);
        adapter.setOnClickListener((BindingAdapter.OnItemClickListener<GoodEntity>) this::onItemClick);
    }

    private void onItemClick(ViewDataBinding binding, GoodEntity entity, int pos) {
        Bundle bundle = new Bundle();
        // Only the goods id is passed, under "goodsID", to the container activity hosting
        // GoodsDetailFragment.
        bundle.putString("goodsID", entity.getGoodsId());
        startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 标题栏返回
     */
    public BindingCommand image = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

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
