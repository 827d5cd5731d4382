/*
 * Backs the home screen: each load method fetches one piece of data (home page content, pop-ups,
 * notices, cart count, message count) and publishes it to a LiveData or observable field the
 * screen observes, while claimVoucher and updateAdvertOpenStatus send single requests. Every
 * request and event stream is registered with addSubscribe. The constructor subscribes to EventBus
 * scan and logout events for the view model's lifetime, and logout clears stored login values and
 * returns to the login screen. The binding commands open the search, message and cart screens.
 */
package com.melvotec.yiqishun.home_page.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.entity.ScanEntity;
import com.melvotec.base.http.LogoutEvent;
import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.commodity.ui.activity.SearchActivity;
import com.melvotec.yiqishun.entity.GoodEntity;
import com.melvotec.yiqishun.entity.HomePageEntity;
import com.melvotec.yiqishun.home_page.entity.HomePage;
import com.melvotec.yiqishun.home_page.entity.HomePop;
import com.melvotec.yiqishun.home_page.entity.VoucherPopup;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.mine.model.MessageModel;
import com.melvotec.yiqishun.shopping_cart.ShoppingCartFragment;
import com.melvotec.yiqishun.trends.entiy.OuShopNotice;
import com.melvotec.yiqishun.utils.UserSession;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.GoodsService;
import unnamed.BindingCommand;
import unnamed.NoticeModel;
import unnamed.ResultCallback;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HomePageViewModel extends BaseViewModel<GoodsService> {
    private Map<String, BindingAdapter> fragmentCache = new HashMap<>();
    private Disposable scanSubscription;
    public MutableLiveData<HomePage> homePageLiveData=new MutableLiveData<>();
    public MutableLiveData<HomePageEntity> homePageEntityLiveData=new MutableLiveData<>();
    public MutableLiveData<List<HomePop>> popsLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> voucherClaimed=new MutableLiveData<>();
    public MutableLiveData<VoucherPopup> voucherLiveData=new MutableLiveData<>();
    public MutableLiveData<List<OuShopNotice>> noticesLiveData=new MutableLiveData<>();
    public int pageIndex=1;
    public int pageSize=12;
    public MutableLiveData<List<GoodEntity>> goodsLiveData=new MutableLiveData<>();
    /**
     * Holds the server's string as given, starting at "0" until loadCartCount succeeds.
     */
    public ObservableField<String> cartCount=new ObservableField<>("0");
    public ObservableInt popIndex=new ObservableInt(-1);
    public HomePageViewModel(@NonNull Application application) {
        super(application);
        model = new GoodsService();
        // Both EventBus subscriptions start here, so events are handled from construction on.
        subscribeScan();
        subscribeLogout();
    }

    public void loadPopups() {
        addSubscribe(model.getHomePopups(new ResultCallback<List<HomePop>>() {

            @Override
            public void onSuccess(List<HomePop> entities) {
                // postValue hands the list to the main thread, so this works on whatever thread
                // the callback runs; a failure leaves popsLiveData as it was.
                popsLiveData.postValue(entities);
            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    public void loadMessageCount() {
        addSubscribe(new MessageModel().getMessages(new ResultCallback<String>() {

            @Override
            public void onSuccess(String data) {
                // Empty or "0" is stored as an empty string and any other count as given; example:
                // "0" gives "", "5" gives "5". The value lives in UserSession, so it is shared
                // beyond this view model.
                if (TextUtils.isEmpty(data)||"0".equals(data)){
                    UserSession.getInstance().getMessageCount().setValue("");
                }else {
                    UserSession.getInstance().getMessageCount().setValue(data);
                }
            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    public void claimVoucher(String issuingId) {
        addSubscribe(model.addUserVoucher(issuingId,new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Observers get true on success and false on any error, so the same LiveData
                // reports both outcomes.
                voucherClaimed.setValue(true);
            }

            @Override
            public void onError(String s) {
                voucherClaimed.setValue(false);
            }
        }));
    }



    public void updateAdvertOpenStatus() {
        // Neither outcome changes any state here.
        addSubscribe(model.updateAdvUserOpenStatus(new ResultCallback<String>() {
            @Override
            public void onSuccess(String o) {

            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    public void subscribeScan() {
        // The disposable is kept in scanSubscription and also registered with addSubscribe. Each
        // scan event is shown as a toast of its data, and stream errors as a toast of their
        // message; each call adds a further subscription.
        scanSubscription = EventBus.getDefault().toObservable(ScanEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        ScanEntity scanEntity=(ScanEntity)event;
                        ToastUtils.showShort(scanEntity.getData());
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        Throwable throwable=(Throwable)event;
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        this.addSubscribe(scanSubscription);
    }

    public void loadHomePage() {
        addSubscribe(model.getHomePage(new ResultCallback<HomePageEntity>(){

            @Override
            public void onSuccess(HomePageEntity entity) {
                homePageEntityLiveData.setValue(entity);
            }

            @Override
            public void onError(String s) {
                super.onError(s);
                // After the base error handling, null is set so observers learn that the load
                // ended without data.
                homePageEntityLiveData.setValue(null);
            }
        }));
    }

    public void loadCartCount() {
        addSubscribe(model.getCartData(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cartCount.set(s);
            }
        }));
    }

    public void loadNotices() {

        addSubscribe(new NoticeModel().getNotices(1,1,10,new ResultCallback<List<OuShopNotice>>() {
            @Override
            public void onSuccess(List<OuShopNotice> entities) {
                noticesLiveData.setValue(entities);
            }
        }));
    }

    private void subscribeLogout(){

        addSubscribe(EventBus.getDefault().toObservable(LogoutEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // Clears the four stored login values, calls Unicorn.logout, then finishes
                        // MainActivity before starting LoginActivity so the user lands on the
                        // login screen.
                        LogoutEvent logoutEvent=(LogoutEvent)event;
                        ToastUtils.showShort(logoutEvent.getMessage());
                        ConfigManager.put("pwd","");
                        ConfigManager.put("token","");
                        ConfigManager.put("keyIV","");
                        ConfigManager.put("key_K","");
                        Unicorn.logout();
                        AppManager.getAppManager().finishActivity(MainActivity.class);
                        AppManager.getAppManager().startActivity(LoginActivity.class);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object event) throws Exception {
                        Throwable throwable=(Throwable)event;
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));

    }

    public BindingCommand searchCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

    public BindingCommand msgCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // The target fragment is named by a string, so renaming that class is not caught at
            // compile time.
            startContainerActivity("com.melvotec.yiqishun.mine.fragment.MsgFragment");
        }
    });

    public BindingCommand cartCommand= new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putBoolean("showBack",true);
            startContainerActivity(ShoppingCartFragment.class.getCanonicalName(),bundle);
        }
    });

}
