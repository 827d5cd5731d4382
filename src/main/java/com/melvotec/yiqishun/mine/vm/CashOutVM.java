/*
 * Holds the state and actions of a cash-out form: bound fields collect name, phone, SMS code, bank
 * card, bank, bank address, ID card and amount. getCodeCommand sends a code to the phone and then
 * runs a 60-second countdown that drives canGetCode and codeButtonText. submitCommand validates
 * the fields in order, posts them through ExtensionModel, and on success opens the profit-detail
 * screen and closes this one. loadBankInfo pre-fills the form from saved bank data, loadDetail
 * fetches one withdrawal record, and loadBalance fetches the balance. Set isDeposit and
 * isShopDetail before any call, because they choose request parameters and the navigation flags.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.PreDepositEntity;
import com.melvotec.yiqishun.mine.entity.BankInfo;
import com.melvotec.yiqishun.mine.entity.CashOutDetail;
import com.melvotec.yiqishun.mine.fragment.ProfitDetailFragment;
import com.melvotec.yiqishun.mine.model.ExtensionModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.EventBus;
import unnamed.BindingCommand;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.UploadRepository;

public class CashOutVM extends BaseViewModel<ExtensionModel> {
    /**
     * Created lazily on the first code request and reused for later requests.
     */
    private UploadRepository smsService;
    public ObservableField<String> applyName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> bankCardNo = new ObservableField<>();
    public ObservableField<String> openBank = new ObservableField<>();
    public ObservableField<String> openBankAddress = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> balance = new ObservableField<>();
    /**
     * Sent as "source" only when non-zero, so the default 0 leaves the key out of the request.
     */
    public ObservableInt source = new ObservableInt(0);
    public ObservableField<CashOutDetail> detail = new ObservableField<>();
    /**
     * Fed from the same response as detail and auditStatus in loadDetail, so observers of either
     * form see the same record.
     */
    public MutableLiveData<CashOutDetail> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> auditStatus = new MutableLiveData<>();
    /**
     * 是否可获取验证码
     */
    public ObservableBoolean canGetCode = new ObservableBoolean(true);

    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");

    /**
     * Chooses the deposit variant: it selects "1" in loadBankInfo and loadDetail, sets operateType
     * in submit, suppresses loadBalance and adds the deposit flag on success.
     */
    public boolean isDeposit = false;
    public boolean isShopDetail = false;

    public CashOutVM(@NonNull Application application) {
        super(application);
        model = new ExtensionModel();
    }

    public BindingCommand submitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            submit();
        }
    });
    public BindingCommand getCodeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Nothing in this command reads canGetCode; that flag is only set by startCountdown
            // for the view to bind.
            if (smsService == null) {
                smsService = new UploadRepository();
            }
            // A malformed phone stops here before any dialog or request.
            if (!StringUtils.isPhone(phone.get())) {
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            showDialog();
            addSubscribe(smsService.sendSmsCode(phone.get(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    ToastUtils.showShort("验证码已发送");
                    // The countdown starts only after the server confirms the send.
                    startCountdown();
                    dismissDialog();
                }
            }));
        }
    });

    private void startCountdown() {
        canGetCode.set(false);
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 at once and then one more value per second
        // up to 60, and completes after that last value.
        addSubscribe(Observable.intervalRange(0, 61, 0, 1,
                TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Counts down by subtracting the tick from 60: tick 0 shows 60 and tick 60
                        // shows 0, so the label passes through 61 values.
                        codeButtonText.set((60 - aLong) + "秒后可重新获取");
                    }
                }, CashOutVM::showError, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The completion action re-enables the button and restores the original
                        // label, which ends the countdown.
                        canGetCode.set(true);
                        codeButtonText.set("获取验证码");
                    }
                }));
    }

    /**
     * Static, so it can serve as the onError method reference without capturing the instance.
     */
    private static void showError(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * Runs the checks in a fixed order, shows the first failing check as a toast and stops. Only
     * valid input reaches the request.
     */
    private void submit() {
        if (TextUtils.isEmpty(applyName.get())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // An empty phone has its own message above, so this check sees only non-empty values.
        if (!StringUtils.isPhone(phone.get())) {
            ToastUtils.showShort("手机格式错误");
            return;
        }
        if (StringUtils.isEmpty(code.get())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(bankCardNo.get())) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        if (StringUtils.isEmpty(openBank.get())) {
            ToastUtils.showShort("请输入开户行");
            return;
        }
        if (StringUtils.isEmpty(amount.get())) {
            ToastUtils.showShort("请输入提现金额");
            return;
        }
        if (StringUtils.isEmpty(openBankAddress.get())) {
            ToastUtils.showShort("请输入开户行地址");
            return;
        }
        if (StringUtils.isEmpty(idCard.get())) {
            ToastUtils.showShort("请输入身份证");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("apply_name", applyName.get());
        map.put("mobile", phone.get());
        map.put("code", code.get());
        map.put("bank_num", bankCardNo.get());
        // Bank name and address are joined with "&" into one field, for example "BankA" and "City
        // X" become "BankA&City X". loadBankInfo splits this format back apart.
        map.put("open_bank", openBank.get() + "&" + openBankAddress.get());
        map.put("amount", amount.get());
        map.put("auditID", idCard.get());
        map.put("type", "0");
        // Yields "1" only when isDeposit is true and isShopDetail is false. Every other
        // combination sends "0".
        map.put("operateType", (isShopDetail || !isDeposit) ? "0" : "1");//0收益提现 1预存提现
        if (isShopDetail)
            map.put("from", "1");// 1 店铺
        if (source.get() != 0)
            map.put("source", source.get() + "");
        showDialog();
        addSubscribe(model.submitWithdraw(map, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                ToastUtils.showShort("申请成功");
                // A PreDepositEntity is posted on the event bus only for deposit withdrawals, so
                // subscribers to that event are notified of the change.
                if (isDeposit) {
                    EventBus.getDefault().post(new PreDepositEntity());
                }
                Bundle bundle = new Bundle();
                if (isShopDetail) {
                    bundle.putBoolean("isShopDatail", true);
                }
                if (isDeposit) {
                    bundle.putBoolean("isDeposit", true);
                }
                // The flags in the bundle carry the same variant into the detail screen. finish
                // then removes this form from the back stack.
                startContainerActivity(ProfitDetailFragment.class.getCanonicalName(), bundle);
                finish();
            }
        }));
    }

    public void loadBankInfo() {
        showDialog();
        // "1" requests the deposit account's bank data and "0" the regular one.
        addSubscribe(model.getBankInfo(isDeposit ? "1" : "0", new ResultCallback<BankInfo>() {
            @Override
            public void onSuccess(BankInfo bankInfo) {
                dismissDialog();
                if (bankInfo != null) {
                    // Splits on the first "&" only, because the limit is 2, so "BankA&City&X"
                    // gives "BankA" and "City&X". A value without "&" fills only openBank and
                    // leaves the address unchanged.
                    if (!TextUtils.isEmpty(bankInfo.getOpen_bank()) && bankInfo.getOpen_bank().contains("&")) {
                        String[] strings = bankInfo.getOpen_bank().split("&", 2);
                        openBank.set(strings[0]);
                        openBankAddress.set(strings[1]);
                    } else {
                        openBank.set(bankInfo.getOpen_bank());
                    }
                    bankCardNo.set(bankInfo.getBank_num());
                    applyName.set(bankInfo.getApply_name());
                    phone.set(bankInfo.getApply_moblie());
                    idCard.set(bankInfo.getAuditID());
                }
             }
        }));
    }

    public void loadDetail(String id) {
        showDialog();
        addSubscribe(model.getCashOutDetail(id, isDeposit ? "1" : "0", new ResultCallback<CashOutDetail>() {
            @Override
            public void onSuccess(CashOutDetail cashOutDetail) {
                dismissDialog();
                detail.set(cashOutDetail);
                detailLiveData.setValue(cashOutDetail);
                auditStatus.setValue(cashOutDetail.getAudit_status());
            }
        }));
    }

    /**
     * Returns early without a dialog or request in the deposit and shop variants. The balance
     * request itself shows no dialog either.
     */
    public void loadBalance() {
        if (isDeposit || isShopDetail) {
            return;
        }
        addSubscribe(model.getSpreadStatus(new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                balance.set(s);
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
