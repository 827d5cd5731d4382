/*
 * Holds three bindable count strings whose getters hide zero: each returns the stored text unless
 * it is null, empty or exactly "0", and then it returns "".
 */
package com.melvotec.yiqishun.mine.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class OrderNum extends BaseObservable {

    @Bindable
    private String WaitPaymentCount;
    @Bindable
    private String WaitShipCount;
    @Bindable
    private String WaitReceiptCount;

    /**
     * Example: "5" returns "5", while "0" and null return "". "00" or " 0" come back unchanged,
     * because only the exact text "0" is matched.
     */
    public String getWaitPaymentCount() {
        return !TextUtils.isEmpty(WaitPaymentCount) && !"0".equals(WaitPaymentCount) ? WaitPaymentCount : "";
    }

    public void setWaitPaymentCount(String waitPaymentCount) {
        WaitPaymentCount = waitPaymentCount;
    }

    public String getWaitShipCount() {
        return !TextUtils.isEmpty(WaitShipCount) && !"0".equals(WaitShipCount) ? WaitShipCount : "";
    }

    public void setWaitShipCount(String waitShipCount) {
        WaitShipCount = waitShipCount;
    }

    public String getWaitReceiptCount() {
        return !TextUtils.isEmpty(WaitReceiptCount) && !"0".equals(WaitReceiptCount) ? WaitReceiptCount : "";
    }

    public void setWaitReceiptCount(String waitReceiptCount) {
        WaitReceiptCount = waitReceiptCount;
    }
}
