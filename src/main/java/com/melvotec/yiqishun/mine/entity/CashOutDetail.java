/*
 * Describes one withdrawal entry for data binding. Three getters derive their output instead of
 * returning the stored field: the card line from the name and number, the status text from
 * audit_status, and the amount through MathUtil. The other members store and return values as
 * given.
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.StringUtils;

public class CashOutDetail extends BaseObservable {
    @Bindable
    private String amount;
    @Bindable
    private String cardInfo;
    @Bindable
    private String open_bank;
    @Bindable
    private String apply_name;
    @Bindable
    private String bank_num;
    @Bindable
    private String withdrawId;
    @Bindable
    private int audit_status;
    @Bindable
    private String statusName;
    @Bindable
    private String addTime;
    private String source;

    /**
     * Returns apply_name, one space, then bank_num as passed through
     * StringUtils.replaceBankCardByStars; the value stored by setCardInfo is not used here.
     */
    public String getCardInfo() {

        return apply_name + " " + StringUtils.replaceBankCardByStars(bank_num);
    }

    /**
     * Overwrites statusName with a fixed text when audit_status is 0, 1 or -1 and returns it. For
     * any other value, such as 2, the last stored statusName is returned, which is null if it was
     * never set.
     */
    public String getStatusName() {

        if (audit_status == 0) {
            setStatusName("预计2天内到账");
        } else if (audit_status == 1) {
            setStatusName("提现成功");
        } else if (audit_status == -1) {
            setStatusName("提现失败");
        }
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Returns the stored string after MathUtil.setScale with scale 2; the field itself keeps the
     * raw text that was set.
     */
    public String getAmount() {
        return MathUtil.setScale(2, amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getApply_name() {
        return apply_name;
    }

    public void setApply_name(String apply_name) {
        this.apply_name = apply_name;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
