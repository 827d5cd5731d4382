/*
 * Models the quantity picker of a purchase: goods details, price, freight and the current buy
 * count. add and cut step buyNum by limitNum and clamp it at a minimum derived from startBuy and
 * limitNum. setBuyNum is the only setter that notifies. It fires through this class's own
 * registry, which the callback overrides use instead of the base storage, so bound views are told
 * only of buyNum changes. Counts are kept as decimal strings and parsed with Integer.valueOf, so a
 * non-numeric buyNum or limitNum throws NumberFormatException.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

import com.melvotec.base.utils.MathUtil;
import com.melvotec.base.utils.ToastUtils;

import java.util.List;

public class BuyEntity extends BaseObservable {
    private String goodsId;

    @Bindable
    private String goodsName;

    @Bindable
    private String goodsCurrentPrice;

    @Bindable
    private String imagePath;

    @Bindable
    private String buyNum;

    private List<GoodsDetail.Compose> goodsInventoryDetail;//套餐信息

    /**
     * Step for add and cut, and the starting count when buyNum is empty.
     */
    private String limitNum="1";//最低购买量

    @Bindable
    private String sendCost;

    @Bindable
    public String specId;

    /**
     * Floor that cut enforces when it is larger than limitNum, or when limitNum counts as zero.
     */
    private int startBuy;
    @Bindable
    private String typeStr;
    @Bindable
    private String freight;

    private int openStoreStatus;//门店开通状态

    public int getOpenStoreStatus() {
        return openStoreStatus;
    }

    public void setOpenStoreStatus(int openStoreStatus) {
        this.openStoreStatus = openStoreStatus;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public BuyEntity() {
    }

    public int getStartBuy() {
        return startBuy;
    }

    public void setStartBuy(int startBuy) {
        this.startBuy = startBuy;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    //加法
    public void add() {
        // An empty count starts at limitNum, and otherwise it grows by limitNum, or by 1 when
        // limitNum is empty or "0". For example, buyNum "3" with limitNum "2" becomes "5".
        if (TextUtils.isEmpty(buyNum)) {
            setBuyNum(getLimitNum());
        } else if (TextUtils.isEmpty(limitNum) || "0".equals(limitNum)) {
            setBuyNum(Integer.valueOf(buyNum) + 1 + "");
        } else {
            setBuyNum(Integer.valueOf(buyNum) + Integer.valueOf(limitNum) + "");
        }
    }

    //减法
    public void cut() {
        int startNum;
        // The floor is startBuy when MathUtil.isZero reports limitNum as zero, or when startBuy is
        // larger than limitNum; otherwise it is 1. For example, startBuy 5 with limitNum 2 gives
        // 5, and startBuy 2 with limitNum 3 gives 1.
        if (MathUtil.isZero(limitNum)) {
            startNum = startBuy;
        } else {
            if (startBuy > Integer.valueOf(limitNum)) {
                startNum = startBuy;
            } else {
                startNum = Integer.valueOf(1);
            }
        }
        // An empty count, or one already at or below the floor, is reset to the floor with a
        // toast.
        if (!TextUtils.isEmpty(buyNum) && Integer.valueOf(buyNum) > startNum) {
            int i;
            //如果为0就只减1
            if (TextUtils.isEmpty(limitNum) || "0".equals(limitNum)) {
                i = Integer.valueOf(buyNum) - 1;
            } else {
                i = Integer.valueOf(buyNum) - Integer.valueOf(limitNum);
            }
            // A step that would go below the floor stops at the floor. For example, buyNum 6 with
            // limitNum 2 and floor 5 gives 4, so the count becomes 5 and the toast names 5.
            if (i >= startNum) {
                setBuyNum(i + "");
            } else {
                setBuyNum(startNum + "");
                ToastUtils.showShort("最低购买量为" + startNum);
            }
        } else {
            setBuyNum(startNum + "");
            ToastUtils.showShort("最低购买量为" + startNum);
        }
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSendCost() {
        return sendCost;
    }

    public void setSendCost(String sendCost) {
        this.sendCost = sendCost;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
        // Notifies only callbacks held in registry, passing a fixed property id. Setting the same
        // value again still notifies.
        registry.notifyChange(this, 329);
    }

    public List<GoodsDetail.Compose> getGoodsInventoryDetail() {
        return goodsInventoryDetail;
    }

    public void setGoodsInventoryDetail(List<GoodsDetail.Compose> goodsInventoryDetail) {
        this.goodsInventoryDetail = goodsInventoryDetail;
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Does not call super, so the base class's notify methods reach none of these callbacks.
        registry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Likewise removes only from registry, matching where the callback was added.
        registry.remove(callback);
    }
}
