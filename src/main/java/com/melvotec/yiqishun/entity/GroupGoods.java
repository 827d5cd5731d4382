/*
 * Holds one group-buy goods record for data binding. Raw values such as times, a numeric status
 * and a JSON specsInfo string come in through setters, and several getters turn them into display
 * text on first use. Each derived getter fills its own string field only while StringUtils.isEmpty
 * counts it empty, then returns that cached text. Later changes to startTime, endTime, status or
 * specsInfo therefore don't reach text already cached unless the matching string setter resets it.
 * No setter here calls notifyPropertyChanged, so the @Bindable marks alone don't refresh bound
 * views.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvotec.base.utils.DateUtil;
import com.melvotec.base.utils.StringUtils;

import java.io.Serializable;

import com.google.gson.JsonParser;

public class GroupGoods extends BaseObservable implements Serializable {

    private int id;
    private int participationCount;
    @Bindable
    private String goodsImg;
    @Bindable
    private String goodsName;
    @Bindable
    private String price;
    @Bindable
    private String originalPrice;
    /**
     * JSON object text; getSpecsId and getSpecsName each parse it separately, one reading the
     * specId entry and the other the specName entry.
     */
    private String specsInfo;
    @Bindable
    private String specsName;
    private String specsId;
    private int goodsId;
    @Bindable
    private long endTime;
    private long addtime;
    private int deleteStatus;
    @Bindable
    private long startTime;
    /**
     * Only the codes 1 to 4 get a label in getStatusStr; the int default 0 and any other code get
     * none.
     */
    private int status;
    private int userId;
    private int storeId;
    @Bindable
    private String groupNum;
    @Bindable
    private String inventory;
    @Bindable
    private String orderCount;
    /**
     * Cached text of endTime, filled on the first call to getEntTimeStr; field and getter both use
     * the ent spelling.
     */
    @Bindable
    private String entTimeStr;
    @Bindable
    private String startTimeStr;
    @Bindable
    private String statusStr;
    private int limitNum;

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getStartTimeStr() {

        // Formats startTime only while no text is cached. startTime is a long that defaults to 0,
        // so calling this before setStartTime formats 0 and caches that result.
        if (StringUtils.isEmpty(startTimeStr)) {

            startTimeStr = DateUtil.getStringByFormat(startTime, DateUtil.dateFormatYMDHM2);
        }

        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEntTimeStr() {
        // Same lazy formatting as getStartTimeStr, with the same dateFormatYMDHM2 pattern, applied
        // to endTime.
        if (StringUtils.isEmpty(entTimeStr)) {

            entTimeStr = DateUtil.getStringByFormat(endTime, DateUtil.dateFormatYMDHM2);
        }
        return entTimeStr;
    }

    public void setEntTimeStr(String entTimeStr) {
        this.entTimeStr = entTimeStr;
    }

    public String getStatusStr() {

        // Example: status 2 gives 进行中, which stays cached, so a later setStatus(3) still shows 进行中
        // until setStatusStr replaces the cached text with one StringUtils.isEmpty counts empty.
        if (StringUtils.isEmpty(statusStr)) {

            // A code outside 1 to 4 matches no case and leaves statusStr unchanged, so the switch
            // runs again on every call.
            switch (status) {
                case 1:
                    statusStr = "未开始";

                    break;

                case 2:

                    statusStr = "进行中";

                    break;

                case 3:
                    statusStr = "已结束";

                    break;


                case 4:
                    statusStr = "已关闭";

                    break;
            }
        }

        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getSpecsId() {
        // specsInfo must be a JSON object containing specId, or the chained Gson calls throw. For
        // {"specId":"12"} the result is "12", and getAsString turns a numeric 12 into "12" as
        // well.
        if (StringUtils.isEmpty(specsId)) {

            // With specsInfo empty nothing is parsed, and whatever specsId holds is returned
            // unchanged.
            if (!StringUtils.isEmpty(specsInfo)) {
                //获取规格信息
                specsId = new JsonParser().parse(specsInfo).getAsJsonObject().get("specId").getAsString();
            }
        }

        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpecsName() {
        // Parses specsInfo afresh rather than reusing the parse done in getSpecsId, so the same
        // JSON object also needs a specName entry.
        if (StringUtils.isEmpty(specsName)) {

            if (!StringUtils.isEmpty(specsInfo)) {
                //获取规格信息
                specsName = new JsonParser().parse(specsInfo).getAsJsonObject().get("specName").getAsString();
            }
        }
        return specsName;
    }

    public void setSpecsName(String specsName) {
        this.specsName = specsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getParticipationCount() {
        return participationCount;
    }

    public void setParticipationCount(int participationCount) {
        this.participationCount = participationCount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecsInfo() {
        return specsInfo;
    }

    public void setSpecsInfo(String specsInfo) {
        this.specsInfo = specsInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
