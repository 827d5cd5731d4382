/*
 * Backs a home-page recommendation screen. It pages a goods search into goodsList, and loads the
 * home page, roll messages and a customer-service QR code into observable holders. It also turns
 * clicks into navigation. refresh must run before loadMore, because loadMore does nothing until
 * goodsList holds a list. Each list request remembers its page number, and a response is dropped
 * if pageIndex has changed since. homePage is read by weekHotCommand and onEntryClick, which do
 * nothing until loadHomePage succeeds and again after it fails.
 */
package com.melvotec.yiqishun.home_page.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.commodity.ui.fragment.BrandListFragment;
import com.melvotec.yiqishun.commodity.ui.fragment.GoodsListFragment;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.home_page.entity.HomeRollMsg;
import com.melvotec.yiqishun.home_page.entity.KefuQRCode;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.GoodsService;
import unnamed.BindingCommand;

public class RecommendGoodsVM extends BaseViewModel<GoodsService> {

    /**
     * 商品列表数据
     */
    public MutableLiveData<List<GoodEntity>> goodsList = new MutableLiveData<>();
    /**
     * 当前页码
     */
    public int pageIndex = 1;
    /**
     * 单页条数
     */
    public int pageSize = 10;
    /**
     * 提示文字
     */
    public ObservableField<String> hint = new ObservableField<>();

    /**
     * 客服二维码
     */
    public ObservableField<KefuQRCode> kefuQRCode = new ObservableField<>();

    public int loadCount=0;

    /**
     * 商品数量
     */
    public MutableLiveData<Map<String, Object>> goodsCountMap = new MutableLiveData<>();
    public ObservableField<String> notice = new ObservableField<>();

    /**
     * Set after each successful list load to the size of the list just received, not the running
     * total. Page 1 counts the placeholder, so 10 goods give 11, and a later page of 10 gives 10.
     */
    public MutableLiveData<Integer> goodsTotal = new MutableLiveData<>();

    /**
     * Holds null until loaded and after a failed load, which turns weekHotCommand and onEntryClick
     * into no-ops.
     */
    public MutableLiveData<HomePageEntity> homePage = new MutableLiveData<>();

    /**
     * 首页滚动信息
     */
    public MutableLiveData<List<HomeRollMsg>> rollMsgs = new MutableLiveData<>();

    public RecommendGoodsVM(@NonNull Application application) {
        super(application);
        // Every request in this class goes through this GoodsService and is registered with
        // addSubscribe.
        model = new GoodsService();
    }



    /**
     * 加载下一页
     */
    public void loadMore() {
        // A null list means page 1 has not arrived yet, so paging stays blocked until refresh has
        // produced a list.
        if (goodsList.getValue() != null) {
            pageIndex++;
            requestGoodsList();
        }
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        pageIndex = 1;
        requestGoodsList();
    }


    /**
     * Each list command opens GoodsListFragment in a container activity with an empty search
     * string and search shown. They differ only in the extra filter or ordering values they add.
     */
    public BindingCommand recommendCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            args.putString("searchStr", "");
            args.putString("showSearch","showSearch");
            args.putInt("orderBy",6);
            args.putInt("isRecommend",1);
            startContainerActivity(GoodsListFragment.class.getCanonicalName(), args);
        }
    });

    public BindingCommand brandCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(BrandListFragment.class.getCanonicalName());
        }
    });

    public BindingCommand weekHotCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            // Reads the URL from the loaded home page, and does nothing while homePage holds no
            // value.
            HomePageEntity page = RecommendGoodsVM.this.homePage.getValue();
            if (page == null) {
                return;
            }
            args.putString("url", page.getWeekHotGoodsListH5Url());
            startActivity(WebActivity.class, args);
        }
    });

    public BindingCommand hotSellCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            args.putString("searchStr", "");
            args.putString("showSearch","showSearch");
            args.putInt("orderBy",5);
            startContainerActivity(GoodsListFragment.class.getCanonicalName(), args);
        }
    });

    public BindingCommand storeRecommendCommand = new BindingCommand<Void>(new ActionCallback() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            args.putString("searchStr", "");
            args.putString("showSearch","showSearch");
            args.putString("storeOwerRecommend","1");
            startContainerActivity(GoodsListFragment.class.getCanonicalName(), args);
        }
    });


    /**
     * Entries 0 and 1 open the first two week-hot goods, and entries 2 and 3 jump by the first two
     * brands. Any other value does nothing. Nothing happens while homePage is not loaded, and a
     * loaded page must have at least two items in each list.
     */
    public void onEntryClick(int entryClick) {
        if (homePage.getValue() == null) {
            return;
        }
        switch (entryClick) {
            case 0:
                openGoodsDetail("" + homePage.getValue().getWeekHotGoodsList().get(0).getGoodsId());
                break;
            case 1:
                openGoodsDetail("" + homePage.getValue().getWeekHotGoodsList().get(1).getGoodsId());
                break;
            case 2:
                route(homePage.getValue().getGoodsBrands().get(0).getJumpName(), homePage.getValue().getGoodsBrands().get(0).getJumpValue());
                break;
            case 3:
                route(homePage.getValue().getGoodsBrands().get(1).getJumpName(), homePage.getValue().getGoodsBrands().get(1).getJumpValue());
                break;
        }
    }


    /**
     * Callers build the id by concatenating the numeric goods id onto an empty string.
     */
    private void openGoodsDetail(String id) {
        Bundle args = new Bundle();
        args.putString("goodsID", id);
        startActivity(GoodsDetailActivity.class, args);
    }

    private void requestGoodsList() {
        // Captures the page this request asked for. A refresh or loadMore that changes pageIndex
        // before the reply arrives makes the reply stale.
        final int page = pageIndex;
        addSubscribe(model.searchGoods("", pageIndex, pageSize, "", "", " ", " ", "",1, new ResultCallback<List<GoodEntity>>() {
            @Override
            public void onSuccess(List<GoodEntity> data) {
                if (page != pageIndex) {
                    return;
                }
                // Page 1 replaces the whole list. Later pages append into the same list object and
                // set it again so that observers are notified.
                if (pageIndex == 1) {
                    // 第一页在列表头部插入一个占位项
                    GoodEntity entity = new GoodEntity();
                    data.add(0, entity);
                    goodsList.setValue(data);
                } else {
                    List<GoodEntity> value = goodsList.getValue();
                    value.addAll(data);
                    goodsList.setValue(value);
                }
                goodsTotal.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (page != pageIndex) {
                    return;
                }
                // Stepping back lets the next loadMore ask for the failed page again. For example,
                // if page 3 fails, pageIndex returns to 2 and the next loadMore requests 3.
                // Setting the unchanged list still notifies observers.
                if (page > 1) {
                    pageIndex--;
                    goodsList.setValue(goodsList.getValue());
                    return;
                }
                // A failure on page 1 replaces the whole list with an empty one; a later page
                // keeps the list and steps the index back. The value stays non-null,
                // so loadMore still works afterwards.
                goodsList.setValue(new ArrayList<GoodEntity>());
            }
        }));

    }

    public void loadHomePage() {
        addSubscribe(model.getHomePage(new ResultCallback<HomePageEntity>() {
            @Override
            public void onSuccess(HomePageEntity entity) {
                homePage.setValue(entity);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Clearing on failure keeps stale home-page data from driving navigation.
                homePage.setValue(null);
            }
        }));
    }

    public void loadRollMsgs() {
        addSubscribe(model.getHomeRollMsgs(new ResultCallback<List<HomeRollMsg>>() {
            @Override
            public void onSuccess(List<HomeRollMsg> list) {
                rollMsgs.setValue(list);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // A failed load leaves observers with null rather than the previous messages.
                rollMsgs.setValue(null);
            }
        }));
    }

    public void loadKefuQRCode() {
        // Only success is handled here, so a failed request leaves any earlier QR code in place.
        addSubscribe(model.getCustomerService(new ResultCallback<KefuQRCode>() {
            @Override
            public void onSuccess(KefuQRCode qr) {
                kefuQRCode.set(qr);
            }
        }));
    }


}
