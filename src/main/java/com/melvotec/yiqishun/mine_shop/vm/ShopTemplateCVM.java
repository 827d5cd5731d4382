/*
 * Backs a template screen that shows class icons and a paged goods list for the session user's
 * store. loadClassIcons fetches the info for templateId 3, appends its class icons, marks the
 * first one selected and signals classIconsReady. Goods loading mirrors the store search list.
 * refresh resets to page 1 and loadNextPage advances it, both publishing into goodsList with
 * loadingState set to false or true. keyword and classId are read at each request. A recommend
 * change posts a new entity with only the goods id and the new flag.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.entity.ClassIcon;
import com.melvotec.yiqishun.entity.ShopGoodsEntity;
import com.melvotec.yiqishun.entity.TempBInfoList;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopTemplateCVM extends BaseViewModel<ShopRepository> {

    /**
     * Set only when the fetched info has at least one class icon.
     */
    public ObservableField<TempBInfoList> tempInfo = new ObservableField<TempBInfoList>();
    public int templateId = 3;
    public ObservableBoolean hasData = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);

    public ObservableField<String> keyword = new ObservableField<String>();
    /**
     * Icons are appended and never cleared, so calling loadClassIcons again adds the fetched icons
     * a second time.
     */
    public List<ClassIcon> classIcons = new ArrayList<>();
    public MutableLiveData<Boolean> classIconsReady = new MutableLiveData<>();

    public int pageNumber = 1;
    public int pageSize = 10;
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Starts at 0 and is sent as a string class filter.
     */
    public int classId = 0;
    public MutableLiveData<List<ShopGoodsEntity>> goodsList = new MutableLiveData<>();

    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            //进入SearchActivity
            Bundle bundle = new Bundle();
            // Uses comeFrom 2 plus the templateId, and asks for no result back.
            bundle.putInt("comeFrom", 2);
            bundle.putInt("templateId", templateId);
            startActivity(SearchActivity.class, bundle);
        }
    });

    public ShopTemplateCVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void loadClassIcons() {
        //加载分类图标
        showDialog();
        addSubscribe(model.getTempBInfoList(UserSession.getInstance().getUserInfo().getValue().getStoreId(), templateId, new ResultCallback<TempBInfoList>() {
            @Override
            public void onSuccess(TempBInfoList tempBInfoList) {
                dismissDialog();
                // Returns with the dialog already dismissed, so a missing or empty icon list
                // leaves classIconsReady and tempInfo untouched.
                if (tempBInfoList.getClassIcon() == null || tempBInfoList.getClassIcon().size() == 0) {
                    return;
                }
                classIcons.addAll(tempBInfoList.getClassIcon());
                // The first icon starts selected; index 0 exists because the check above returned
                // on an empty list.
                classIcons.get(0).setSelected(true);
                classIconsReady.setValue(true);
                tempInfo.set(tempBInfoList);
            }
        }));
    }
    //加载更多
    public void loadNextPage() {
        // Advanced before the request; requestGoods steps it back if the page fails.
        pageNumber++;
        loadingState.setValue(true);
        requestGoods();
    }

    //下拉刷新
    public void refresh() {
        showDialog();
        loadingState.setValue(false);
        pageNumber = 1;
        requestGoods();
    }

    private void requestGoods() {
        // Same parameter order as ShopSearchVM.requestGoods: the sort slot is fixed at "-1",
        // both prices are empty, and classId goes in the slot after them.
        addSubscribe(model.getShopGoodsList(UserSession.getInstance().getUserInfo().getValue().getStoreId(), keyword.get(), -1 + "", "", "", classId + "", pageSize, pageNumber, new ResultCallback<List<ShopGoodsEntity>>() {
            @Override
            public void onSuccess(List<ShopGoodsEntity> shopGoodsEntities) {
                goodsList.setValue(shopGoodsEntities);
                dismissDialog();
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                // A failed page 3 goes back to 2, while page 1 stays 1; an empty list is then
                // published.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                goodsList.setValue(new ArrayList<>());
            }
        }));
    }

    public void updateGoodsRecommend(int goodsId, int recommend){
        // A recommend value of 1 sends 0, and any other value sends 1.
        int toggle = recommend == 1 ? 0 : 1;
        showDialog();
        addSubscribe(model.updateGoodsStatus(goodsId, toggle, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Posts a new entity holding only the goods id and the new flag, with its other
                // fields left at their defaults.
                ShopGoodsEntity entity = new ShopGoodsEntity();
                entity.setGoodsId(goodsId);
                entity.setGoodsStoreRecommend(toggle);
                EventBus.getDefault().post(entity);
                dismissDialog();
            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand leftCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableBoolean titleHidden = new ObservableBoolean(false);
}
