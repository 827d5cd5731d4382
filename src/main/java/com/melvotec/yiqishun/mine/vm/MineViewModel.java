/*
 * Backs the personal home screen. Observable fields and LiveData hold what the layout binds,
 * BindingCommands turn taps into navigation, and each load method sends one request and writes the
 * result into its own field. Subscriptions go through addSubscribe, so their lifetime follows the
 * base ViewModel. loadUserInfo and loadMessageCount also update the shared UserSession, from which
 * loadGoodsManage and the lottery record screen read the store id. registerRxBus reloads order
 * counts whenever an RxBusOrderNum event arrives, and submitRecharge sends the amount that
 * loadPreDeposit last stored in rechargeAmount.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.entity.RxBusOrderNum;
import com.melvotec.yiqishun.entity.ShopInvitationEntity;
import com.melvotec.yiqishun.mine.activity.SettingActivity;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.entity.OrderNum;
import com.melvotec.yiqishun.mine.entity.ProfitInfo;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.mine.fragment.AccountSettingFragment;
import com.melvotec.yiqishun.mine.fragment.AdressListFragment;
import com.melvotec.yiqishun.mine.fragment.CollectionFragment;
import com.melvotec.yiqishun.mine.fragment.ExtensionFragment;
import com.melvotec.yiqishun.mine.fragment.InvitationCodeFragment;
import com.melvotec.yiqishun.mine.fragment.MineCouponFragment;
import com.melvotec.yiqishun.mine.fragment.MineIntegralRecordFragment;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import com.melvotec.yiqishun.mine.fragment.RechargePreFragment;
import com.melvotec.yiqishun.mine.model.ExtensionModel;
import com.melvotec.yiqishun.mine.model.MineModel;
import com.melvotec.yiqishun.mine.model.MessageModel;
import com.melvotec.yiqishun.mine.model.PreDepositModel;
import com.melvotec.yiqishun.order.activity.OrderActivity;
import com.melvotec.yiqishun.order.fragment.OrderEvaluateFragment;
import com.melvotec.yiqishun.pointmarket.PointMarketFragment;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.HashMap;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.ConfigManager;
import unnamed.EventBus;
import unnamed.BindingCommand;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import unnamed.ShopRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * @description 我的主页
 */
public class MineViewModel extends BaseViewModel<MineModel> {
    //观察值
    public ObservableField<UserInfo> userInfo = new ObservableField<>();
    /**
     * Filled by loadOrderNum, both on first load and whenever an RxBusOrderNum event arrives.
     */
    public ObservableField<OrderNum> orderNum = new ObservableField<>();
    public ObservableField<ProfitInfo> profitInfo = new ObservableField<>();
    public ObservableField<String> balanceText = new ObservableField<>("");
    /**
     * LiveData rather than an ObservableField, so observers receive each new list from
     * loadExtension through setValue.
     */
    public MutableLiveData<List<ExtensionType>> extensionTypes = new MutableLiveData<>();
    public ObservableField<String> integralImagePath = new ObservableField<>();
    public ObservableBoolean enabled = new ObservableBoolean(true);
    /**
     * Holds the pre-deposit balance from loadPreDeposit and is sent as "amount" by submitRecharge.
     * Until that load succeeds, the amount sent is the empty string.
     */
    public ObservableField<String> rechargeAmount = new ObservableField<>("");
    public MutableLiveData<List<Integer>> payMethods = new MutableLiveData<>();
    public ObservableField<ShopInvitationEntity> shopInvitation = new ObservableField<>();
    public MutableLiveData<GoodsManageEntity> goodsManage = new MutableLiveData<>();
    /**
     * Read by evaluateCommand to choose between the order list and the evaluation screen.
     */
    public ObservableInt pendingEvaluateCount = new ObservableInt(0);

    //点击动作
    public BindingCommand accountSettingCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            MineViewModel.this.startContainerActivity(AccountSettingFragment.class.getCanonicalName());
        }
    });
    /**
     * Each order command passes a tab index to openOrderList: 0 here, 1 ship, 2 receive, 3
     * comment, 4 for evaluate with nothing pending, and 5 refund.
     */
    public BindingCommand waitPayCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openOrderList(0);
        }
    });
    public BindingCommand waitShipCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openOrderList(1);
        }
    });
    //积分
    public BindingCommand pointMarketCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            String url = "";
            if (TextUtils.isEmpty(url)) {
                startContainerActivity(PointMarketFragment.class.getCanonicalName());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "示例商城");
                startActivity(WebActivity.class, bundle);
            }
        }
    });
    public BindingCommand waitReceiveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openOrderList(2);
        }
    });
    public BindingCommand waitCommentCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openOrderList(3);
        }
    });
    //待评价
    public BindingCommand evaluateCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // With no pending evaluations, the order list opens on tab 4. Otherwise the evaluation
            // screen opens directly.
            if (pendingEvaluateCount.get() == 0) {
                openOrderList(4);
            } else {
                startContainerActivity(OrderEvaluateFragment.class.getCanonicalName());
            }

        }
    });
    public BindingCommand refundCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openOrderList(5);
        }
    });
    //商品收藏
    public BindingCommand collectionCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(CollectionFragment.class.getCanonicalName());
        }
    });
    //邀请码
    public BindingCommand invitationCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(InvitationCodeFragment.class.getCanonicalName());
        }
    });
    //供应商入驻
    public BindingCommand supplierSubmitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Without a configured supplierSubmitUrl the tap does nothing. With one, the web page
            // opens under a fixed title.
            String url = (String) ConfigManager.get("supplierSubmitUrl");
            if (StringUtils.isEmpty(url)) {
                return;
            }
            bundle.putString("url", url);
            bundle.putString("title", "供应商入驻");
            startActivity(WebActivity.class, bundle);
        }
    });
    //设置
    public BindingCommand settingCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });
    //账号设置
    public BindingCommand accountEditCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AccountSettingFragment.class.getCanonicalName());
        }
    });
    //地址
    public BindingCommand addressCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(AdressListFragment.class.getCanonicalName());
        }
    });
    //积分
    public BindingCommand integralCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(MineIntegralRecordFragment.class.getCanonicalName());
        }
    });
    //推广
    public BindingCommand extensionCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Both extension commands open the same fragment and differ only in the param1 flag:
            // true here, false for the record view.
            openExtension(true);
        }
    });
    public BindingCommand extensionRecordCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            openExtension(false);
        }
    });
    //充值
    public BindingCommand rechargeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(RechargePreFragment.class.getCanonicalName());
        }
    });
    //我的优惠劵
    public BindingCommand couponCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(MineCouponFragment.class.getCanonicalName());
        }
    });
    //流水
    public BindingCommand profitDetailCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens the detail screen with isDeposit true, the same arguments submitRecharge uses
            // after a successful recharge.
            bundle.putBoolean("isDeposit", true);
            MineViewModel.this.startContainerActivity(ProfitDetailFragment.class.getCanonicalName(), bundle);
        }
    });
    //消息
    public BindingCommand messageCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Names the fragment by its class string rather than a class reference.
            MineViewModel.this.startContainerActivity("com.melvotec.yiqishun.mine.fragment.MsgFragment");
        }
    });

    public MineViewModel(@NonNull Application application) {
        super(application);
        model = new MineModel();
        // Falls back to an empty path when config has no integralImagePath, so the bound field is
        // never null from here.
        String imagePath = "";
        if (!TextUtils.isEmpty((CharSequence) ConfigManager.get("integralImagePath"))) {
            imagePath = (String) ConfigManager.get("integralImagePath");
        }
        integralImagePath.set(imagePath);
    }

    //打开订单列表
    private void openOrderList(int currentItem) {
        // Starts OrderActivity directly, with the tab index under "currentItem", instead of going
        // through the container activity the other commands use.
        Bundle bundle = new Bundle();
        bundle.putInt("currentItem", currentItem);
        startActivity(OrderActivity.class, bundle);
    }
    //打开拓展
    private void openExtension(boolean flag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("param1", flag);
        startContainerActivity(ExtensionFragment.class.getCanonicalName(), bundle);
    }
    //加载订单
    public void loadOrderNum() {
        addSubscribe(model.getOrderNum(new ResultCallback<OrderNum>() {
            @Override
            public void onSuccess(OrderNum result) {
                // Closes any loading dialog on success; onError is left to the callback's default
                // handling.
                dismissDialog();
                orderNum.set(result);
            }
        }));
    }
    //订单数量变化时重新加载
    @Override
    public void registerRxBus() {
        // Calls the base registration first, then adds a subscription on the main thread in which
        // each RxBusOrderNum event triggers a fresh loadOrderNum. Stream errors are shown as a
        // toast.
        super.registerRxBus();
        addSubscribe(EventBus.getDefault().toObservable(RxBusOrderNum.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusOrderNum>() {
                    @Override
                    public void accept(RxBusOrderNum event) throws Exception {
                        loadOrderNum();
                    }
                }, MineViewModel::showError));
    }
    //失败
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }
    //加载
    public void loadUserInfo() {
        addSubscribe(model.getUserInfo(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                //设置返回值
                UserSession.getInstance().getUserInfo().setValue(result);
                userInfo.set(result);
            }

            @Override
            public void onError(String errorMsg) {
            }
        }));
    }
    //加载消息余额
    public void loadMessageCount() {
        addSubscribe(new MessageModel().getMessages(new ResultCallback<String>() {
            @Override
            public void onSuccess(String o) {
                // A nonzero count is stored as given, for example "3". An empty result or "0" is
                // stored as "", so an empty string means no messages.
                if (!TextUtils.isEmpty(o) && !"0".equals(o)) {
                    UserSession.getInstance().getMessageCount().setValue(o);
                } else {
                    UserSession.getInstance().getMessageCount().setValue("");
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        }));
    }

    //加载预存款余额：预存款卡片显示它，提现时作为提现金额
    public void loadPreDeposit() {
        addSubscribe(new PreDepositModel().getPreDeposit(new ResultCallback<PreDepositEntity>() {
            @Override
            public void onSuccess(PreDepositEntity result) {
                rechargeAmount.set(result.getPreDepositBalance());
            }
        }));
    }

    //加载推广收益和各级推广人数：收益卡片和推广栏显示它们
    public void loadExtension() {
        // One ExtensionModel serves two independent requests whose results may arrive in either
        // order. Each writes only its own field.
        ExtensionModel extension = new ExtensionModel();
        addSubscribe(extension.getProfitInfo(new ResultCallback<ProfitInfo>() {
            @Override
            public void onSuccess(ProfitInfo result) {
                profitInfo.set(result);
            }
        }));
        addSubscribe(extension.getExtensionTypes(new ResultCallback<List<ExtensionType>>() {
            @Override
            public void onSuccess(List<ExtensionType> result) {
                extensionTypes.setValue(result);
            }
        }));
    }

    public void loadPayMethods() {
        addSubscribe(model.getPayMethods(new ResultCallback<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> result) {
                payMethods.setValue(result);
            }
        }));
    }

    //查找支付信息
    public void authAlipay(Activity activity, unnamed.ResultCallback<JsonObject> callback) {
        // The caller's callback receives the result directly; nothing is stored in this ViewModel.
        addSubscribe(model.authAlipay(activity, callback));
    }

    public void submitRecharge(HashMap<String, String> payParams, unnamed.ResultCallback callback) {
        // Fixed fields go in first and payParams are added last, so a key that payParams also
        // carries, such as "amount", takes the caller's value.
        HashMap params = new HashMap<>();
        params.put("operateType", "1");
        params.put("amount", rechargeAmount.get());
        params.put("mobile", ConfigManager.get("name"));
        params.putAll(payParams);
        // The dialog is dismissed in onSuccess; on failure the error goes first to the default
        // handling and then to the caller.
        showDialog();
        addSubscribe(model.submitCashOutInfo(params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String o) {
                dismissDialog();
                // The caller is notified before navigation moves to the deposit detail screen,
                // opened with isDeposit true.
                callback.onSuccess(o);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDeposit", true);
                MineViewModel.this.startContainerActivity(ProfitDetailFragment.class.getCanonicalName(), bundle);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                callback.onError(errorMsg);
            }
        }));
    }

    public void loadGoodsManage() {
        // Reads the store id from UserSession, so loadUserInfo must have stored a user first.
        addSubscribe(new ShopRepository().getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<GoodsManageEntity>() {
            @Override
            public void onSuccess(GoodsManageEntity entity) {
                goodsManage.setValue(entity);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        }));
    }

    public void loadShopInvitation() {
        addSubscribe(new ShopRepository().getShopInvitation(new ResultCallback<ShopInvitationEntity>() {
            @Override
            public void onSuccess(ShopInvitationEntity entity) {
                // ObservableField, so bound views update as soon as the invitation arrives. A
                // failure keeps the previous value and uses the default error handling.
                shopInvitation.set(entity);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
            }
        }));
    }

    public BindingCommand aboutCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Refers to the about and feedback fragments by fully qualified class name, because
            // they are not imported.
            startContainerActivity(com.melvotec.yiqishun.mine.fragment.AboutUsFragment.class.getCanonicalName());
        }
    });

    public BindingCommand feedbackCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(com.melvotec.yiqishun.mine.fragment.SuggestFragment.class.getCanonicalName());
        }
    });

    public BindingCommand orderCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens the order list on tab 0, the same tab as waitPayCommand.
            openOrderList(0);
        }
    });

}
