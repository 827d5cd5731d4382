/*
 * Backs a recharge screen by loading the available pay types into a single-choice list and the
 * store's integral rate for display. getPayTypeAdapter lazily creates the list adapter.
 * loadPayTypes fills it from PayRepository and installs the click handler that keeps
 * selectedPayType in step with the chosen row. loadIntegralRate reads the rate for the session
 * user's store from ShopRepository. getPayTypeAdapter must run before the pay-type reply arrives,
 * because that reply writes into payTypeAdapter.
 */
package com.melvotec.yiqishun.pointmarket.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.SelectEntity;
import com.melvotec.yiqishun.mine.entity.UserInfo;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.PayRepository;
import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

/**
 * 充值VM
 */
public class RechargeVM extends BaseViewModel<PayRepository> {
    public ObservableField<String> amountInput = new ObservableField<>();
    public ObservableField<String> integralRateText = new ObservableField<>();
    /**
     * Set to false in the constructor, so bindings see false rather than null before the rate
     * loads.
     */
    public ObservableField<Boolean> isIntegralRateZero = new ObservableField<>();
    /**
     * Value of the chosen pay type; it stays empty if the server list has no "1" and no row is
     * tapped.
     */
    public String selectedPayType="";

    BindingAdapter<SelectEntity> payTypeAdapter;

    public RechargeVM(@NonNull Application application) {
        super(application);
        model = new PayRepository();
        isIntegralRateZero.set(false);
    }

    public BindingAdapter getPayTypeAdapter() {
        // Built once; each later call returns the same adapter that loadPayTypes fills.
        if (payTypeAdapter == null) {
            payTypeAdapter = new BindingAdapter<SelectEntity>() {
                @Override
                public int getItemType(SelectEntity entity) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, SelectEntity entity, int position) {

                }
            };
            payTypeAdapter.addItemType(R.layout.item_recharge, 1, BR.selectEntity);
        }
        return payTypeAdapter;
    }

    public void loadPayTypes() {
        // Requests operate list "4" and maps each code: "1" to WeChat, preselected and stored in
        // selectedPayType; "2" to Alipay; "3" to offline payment. Other codes are dropped. For
        // example, ["2","3"] yields two rows with none selected.
        addSubscribe(model.getOperateList("4", "", new RechargeVM.ResultCallback<String[]>() {
            @Override
            public void onSuccess(String[] data) {
                List<SelectEntity> payTypes = new ArrayList<>();
                for (String pay : data) {
                    if ("1".equals(pay)) {
                        selectedPayType =  "1";
                        payTypes.add(new SelectEntity(R.mipmap.weixin,"微信支付", "1", true));
                    } else if ("2".equals(pay)) {
                        payTypes.add(new SelectEntity(R.mipmap.alipay,"支付宝支付", "2", false));
                    } else if ("3".equals(pay)) {
                        payTypes.add(new SelectEntity(R.mipmap.qianbao,"线下支付", "3", false));
                    }
                }

                // The listener is attached only once data arrives, and setData replaces any
                // earlier rows.
                payTypeAdapter.setOnClickListener((binding, entity, position) -> onPayTypeClick(binding, entity, position));
                payTypeAdapter.setData(payTypes);
            }

            private void onPayTypeClick(ViewDataBinding binding, SelectEntity entity, int position) {
                // Tapping the selected row does nothing. Otherwise the first selected row is
                // cleared, which is enough while at most one row is selected, and the tapped row
                // becomes the choice.
                if (!entity.isSelected()) {
                    for (SelectEntity item : payTypeAdapter.getData()) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                            break;
                        }
                    }
                    selectedPayType = entity.getValue();
                    entity.setSelected(true);
                }
            }
        }));
    }

    public void loadIntegralRate() {
        showDialog();
        // Requires the session's user info LiveData to hold a value already, since getStoreId is
        // called on it directly.
        addSubscribe(new ShopRepository().getGoodsManageInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new RechargeVM.ResultCallback<GoodsManageEntity>() {
            @Override
            public void onSuccess(GoodsManageEntity data) {
                dismissDialog();
                // A rate of 0 shows as empty text and sets the flag; a rate of 5 shows "5" and
                // clears the flag.
                integralRateText.set(data.getIntegralRate() == 0 ? "" : data.getIntegralRate() + "");
                isIntegralRateZero.set(data.getIntegralRate() == 0 );
            }

            @Override
            public void onError(String message) {
                // Dismissing first closes the dialog before the base handler reports the error.
                dismissDialog();
                super.onError(message);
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
