/*
 * Drives a store screen with a grid of store types and a goods list. loadTypes needs typeAdapter,
 * so createTypeAdapter must run first. It clears the selection, fills the grid, posts the first
 * type through selectedEvent and posts 1 to pageSignal. Clicking a type records selectedTypeIndex,
 * updates every item's check flag and rebinds the grid so onBindItem can restyle the chosen tile.
 * It also posts a map with the tile's screen position and side. Clicking a goods item opens
 * GoodsDetailFragment with its id.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.DensityUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsDetailFragment;
import com.melvotec.yiqishun.entity.MineStoreGoods;
import com.melvotec.yiqishun.entity.MineStoreType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.MineStoreGoodsBinding;
import unnamed.StoreTypeBaseBinding;
import unnamed.StoreTypeRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class MineShopViewModel extends BaseViewModel<StoreTypeRepository> {
    BindingAdapter<MineStoreType> typeAdapter;
    private BindingAdapter<MineStoreGoods> goodsAdapter;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Receives 1 after each successful type load.
     */
    public MutableLiveData<Integer> pageSignal = new MutableLiveData<>();
    /**
     * Click events carry isLeft, x, y and value; the event posted by loadTypes carries only value,
     * so observers must allow for missing keys.
     */
    public MutableLiveData<Map<String, Object>> selectedEvent = new MutableLiveData<>();
    public ObservableBoolean showBack = new ObservableBoolean(true);
    public MutableLiveData<Boolean> emptyState = new MutableLiveData<>();

    public MineShopViewModel(@NonNull Application application) {
        super(application);
        model = new StoreTypeRepository();
    }

    public BindingAdapter createGoodsAdapter() {
        goodsAdapter = new BindingAdapter<MineStoreGoods>() {
            @Override
            public int getItemType(MineStoreGoods item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, MineStoreGoods item, int position) {
                ((MineStoreGoodsBinding) binding).priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        goodsAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object value, int position) {
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a string whatever its type.
                bundle.putString("goodsID", "" + ((MineStoreGoods) value).getGoodsId());
                startContainerActivity(GoodsDetailFragment.class.getCanonicalName(), bundle);
            }
        });
        goodsAdapter.addItemType(R.layout.item_person_store_goods, 1, BR.minestoregoods);
        return goodsAdapter;
    }

    public BindingAdapter createTypeAdapter() {
        typeAdapter = new BindingAdapter<MineStoreType>() {
            @Override
            public int getItemType(MineStoreType item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, MineStoreType item, int position) {
                // Compares against the index stored by the click listener, so at -1 no tile is
                // highlighted.
                if (selectedTypeIndex == position) {
                    ((StoreTypeBaseBinding) binding).shadowLayout.setmShadowColor(0x0fff002e);
                    ((StoreTypeBaseBinding) binding).contentLayout.setBackgroundResource(R.mipmap.bg_mine_shop);
                } else {
                    ((StoreTypeBaseBinding) binding).shadowLayout.setmShadowColor(0x0f211818);
                    ((StoreTypeBaseBinding) binding).contentLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
                }
            }
        };
        typeAdapter.addItemType(R.layout.item_mine_store_ad, 1, BR.minestoretype);
        typeAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object value, int position) {
                int[] location = new int[2];
                ((StoreTypeBaseBinding) binding).contentLayout.getLocationOnScreen(location);
                Map<String, Object> map = new HashMap<>();
                // Items in odd positions are on the right side of the grid
                if (position % 2 != 0) {
                    map.put("isLeft", false);
                    // Odd positions, for example position 3, report isLeft false and an x moved
                    // right by DensityUtil.dp2px(getApp(), 60) from the tile's left edge.
                    map.put("x", location[0] + DensityUtil.dp2px(getApp(), 60));
                } else {
                    map.put("isLeft", true);
                    map.put("x", location[0]);
                }
                map.put("y", location[1]);
                map.put("value", value);
                // postValue delivers the map on the main thread later, after the index and flags
                // below are updated.
                selectedEvent.postValue(map);
                selectedTypeIndex = position;
                // Exactly one item ends up checked: the one at the clicked position.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    if (i == selectedTypeIndex) {
                        typeAdapter.getData().get(i).setCheck(true);
                    } else {
                        typeAdapter.getData().get(i).setCheck(false);
                    }
                }
                // A full rebind lets onBindItem restyle both the old and the new selected tile.
                typeAdapter.notifyDataSetChanged();
            }
        });
        return typeAdapter;
    }

    /**
     * -1 means no type is highlighted; loadTypes resets it on every load.
     */
    int selectedTypeIndex = -1;

    public void loadTypes() {
        addSubscribe(model.getStoreTypes(new ResultCallback<List<MineStoreType>>() {
            @Override
            public void onSuccess(List<MineStoreType> list) {
                // Reset because the new list may differ, so no tile is highlighted even though the
                // first type is posted below.
                selectedTypeIndex = -1;
                typeAdapter.setData(list);
                Map<String, Object> map = new HashMap<>();
                // On an empty list no selection is posted, but pageSignal still fires.
                if (!list.isEmpty()) {
                    map.put("value", list.get(0));
                    selectedEvent.postValue(map);
                }
                pageSignal.postValue(1);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));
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
