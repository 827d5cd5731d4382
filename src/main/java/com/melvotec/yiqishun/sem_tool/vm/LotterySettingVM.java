/*
 * Holds the editable state of a store's lottery campaign for a data-bound screen and sends it
 * through DistributionModel. loadLottery fetches the store's current lottery and copies its name,
 * times, prizes, rule type and count into the observable fields. The binding commands edit those
 * fields, open the prize screen, close the lottery or publish it. publishCommand checks the fields
 * and stops at the first failure before submitLottery posts them. A successful publish or close
 * calls loadLottery again, so the fields follow the server copy, and goodsList is shared by the
 * load, the prize-screen bundle and the submit.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.sem_tool.entity.LotteryGoodsInfo;
import com.melvotec.yiqishun.sem_tool.entity.ShopLottery;
import com.melvotec.yiqishun.sem_tool.fragment.LotteryPrizeSettingFragment;
import com.melvotec.yiqishun.sem_tool.model.DistributionModel;
import com.melvotec.yiqishun.utils.UserSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.google.gson.Gson;

public class LotterySettingVM extends BaseViewModel<DistributionModel> {
    /**
     * Prize list filled by loadLottery, serialized into the prize screen's bundle and sent on
     * publish; it can be null before any load.
     */
    public List<LotteryGoodsInfo> goodsList;
    /**
     * Passed as the code argument to startContainerActivityForResult when the prize screen opens.
     */
    public int pageType = 1044;
    public ObservableField<String> titleField = new ObservableField<>();
    /**
     * Shared by both time texts at minute precision; submitLottery sends these texts rather than
     * the Calendars, so seconds never reach the server.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Defaults to now, so publishCommand's ordering checks can always call getTimeInMillis, even
     * before a time is picked.
     */
    public ObservableField<Calendar> startTime = new ObservableField<>(Calendar.getInstance());
    public ObservableField<String> startTimeText = new ObservableField<>();
    public ObservableField<Calendar> endTime = new ObservableField<>(Calendar.getInstance());
    public ObservableField<String> endTimeText = new ObservableField<>();
    /**
     * 0 selects the times rule and 1 the points rule; submitLottery sends timesCount for 0 and
     * pointsCount otherwise.
     */
    public ObservableField<Integer> ruleType = new ObservableField<>(0);
    /**
     * Both counts start at 1, and the decrease commands never take them below 1.
     */
    public ObservableInt timesCount = new ObservableInt(1);
    public ObservableInt pointsCount =  new ObservableInt(1);
    /**
     * Lottery from the last successful loadLottery, or null after a load error; closeCommand acts
     * only when this is non-null.
     */
    public ObservableField<ShopLottery> currentLottery = new ObservableField<>();
    /**
     * Set to true after each successful publish for observers of the screen.
     */
    public MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    public LotterySettingVM(@NonNull Application application) {
        super(application);
        model = new DistributionModel();
    }

    public BindingCommand prizeSettingCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle goodsBundle = new Bundle();
            // The key is added only for a non-empty list, so the prize screen gets an empty bundle
            // when no prizes are set.
            if(null != goodsList && goodsList.size() > 0){
                goodsBundle.putString("LotteryGoodsInfo", new Gson().toJson(goodsList));
            }
            startContainerActivityForResult(LotteryPrizeSettingFragment.class.getCanonicalName(), pageType, goodsBundle);
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // -1 is the status closeLottery sends, so a lottery already at that status is not
            // closed again.
            if(null != currentLottery.get() && currentLottery.get().getStatus() != -1){
                closeLottery();
            }
        }
    });

    public BindingCommand publishCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Checks run in this order, and the first failure shows its toast and returns, so one
            // tap shows at most one message.
            if (TextUtils.isEmpty(titleField.get())) {
                ToastUtils.showShort("请输入活动标题");
                return;
            }
            if (TextUtils.isEmpty(startTimeText.get())) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTimeText.get())) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            // Equal times also fail here; a start and end both at the same minute give start >=
            // end.
            if (startTime.get().getTimeInMillis() >= endTime.get().getTimeInMillis()) {
                ToastUtils.showShort("结束时间必须大于开始时间");
                return;
            }
            // The end is compared with the device clock at the moment of the tap.
            if (endTime.get().getTimeInMillis() <= System.currentTimeMillis()) {
                ToastUtils.showShort("结束时间必须大于当前时间");
                return;
            }

            // A null or empty prize list stops the publish before anything is sent.
            if(goodsList == null || goodsList.size() == 0){
                ToastUtils.showShort("请设置奖品");
                return;
            }

            if (goodsList == null && goodsList.size() == 8) {
                ToastUtils.showShort("请设置奖品");
                return;
            }
            submitLottery();
        }
    });

    public BindingCommand selectTimesRuleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            ruleType.set(0);
        }
    });
    public BindingCommand increaseTimesCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // No upper bound is applied to the count.
            timesCount.set(timesCount.get() + 1);
        }
    });
    public BindingCommand decreaseTimesCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // At 1 a tap does nothing, which keeps the count at 1 or more.
            if(timesCount.get() > 1){
                timesCount.set(timesCount.get() - 1);
            }
        }
    });

    public BindingCommand selectPointsRuleCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            ruleType.set(1);
        }
    });
    public BindingCommand increasePointsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            pointsCount.set(pointsCount.get() + 1);
        }
    });
    public BindingCommand decreasePointsCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if(pointsCount.get() > 1){
                pointsCount.set(pointsCount.get() - 1);
            }
        }
    });

    private void submitLottery() {
        // Uses the store id from the session's user value, which must already be set. The single
        // count argument follows ruleType: ruleType 1 with pointsCount 5 sends 5, whatever
        // timesCount holds.
        addSubscribe(model.createLottery(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                    titleField.get(),
                    startTimeText.get(),
                    endTimeText.get(),
                    ruleType.get(),
                    ruleType.get() == 0 ? timesCount.get() : pointsCount.get(),
                    goodsList,
                    new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtils.showShort("发布成功");
                            if(null == currentLottery.get() || TextUtils.isEmpty(currentLottery.get().getStoreId())){
                                saveResult.setValue(true);
                            }else{
                                saveResult.setValue(true);
                            }
                            // Reloads so currentLottery and the fields show what the server stored
                            // after the publish.
                            loadLottery();
                        }
                    }));
    }

    private void closeLottery(){
        // Sends status -1 for the current lottery's id, made a string by concatenation; it is
        // reached only after closeCommand's null check.
        addSubscribe(model.updateLotteryStatus(""+ currentLottery.get().getStoreLotteryId(), -1, new ResultCallback<String>() {

            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort("关闭成功");
                loadLottery();
            }

        }));
    }

    /**
     * Overwrites the form with the server copy for the logged-in store; on error only
     * currentLottery is cleared, and the other fields keep their values.
     */
    public void loadLottery() {
        addSubscribe(model.getShopLottery(UserSession.getInstance().getUserInfo().getValue().getStoreId(), new ResultCallback<ShopLottery>() {
            @Override
            public void onSuccess(ShopLottery shopLottery) {
                currentLottery.set(shopLottery);
                titleField.set(shopLottery.getName());
                // A zero time counts as unset and leaves the existing Calendar and text untouched.
                if(shopLottery.getStartTime() != 0){
                    Calendar calendarStart = Calendar.getInstance();
                    calendarStart.setTimeInMillis(shopLottery.getStartTime());
                    startTime.set(calendarStart);
                    startTimeText.set(dateFormat.format(calendarStart.getTime()));
                }
                if(shopLottery.getEndTime() != 0){
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTimeInMillis(shopLottery.getEndTime());
                    endTime.set(calendarEnd);
                    endTimeText.set(dateFormat.format(calendarEnd.getTime()));
                }
                // Takes the lottery's prize list reference as it is, replacing any earlier list.
                goodsList = shopLottery.getPrizeInfosList();
                ruleType.set(shopLottery.getRuleType());
                // Only the count of the active rule is overwritten; a rule type other than 0 or 1
                // leaves both counts unchanged.
                if(shopLottery.getRuleType() == 0){
                    timesCount.set(shopLottery.getCount());
                }else if(shopLottery.getRuleType() == 1){
                    pointsCount.set(shopLottery.getCount());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                currentLottery.set(null);
            }
        }));
    }

    public ObservableField<String> description = new ObservableField<>();

    public ObservableField<String> storeId = new ObservableField<>();
}
