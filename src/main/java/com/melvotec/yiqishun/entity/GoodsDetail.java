/*
 * Holds one product's detail data for a product page and passes some of its changes on to
 * data-binding listeners. It overrides the callback add and remove methods so that listeners live
 * in its own PropertyChangeRegistry. Only the setters for differentPrice, isAddStore and
 * goodsCurrentPrice push a change through that registry; every other setter just stores its value.
 * The nested Model and Compose types hold the entries of the spec lists and the inventory detail
 * list. getLimitBuy rewrites a zero limit to one the first time it is read.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.PropertyChangeRegistry;

import java.util.List;

/**
 * Callbacks go into registry rather than into BaseObservable's own list, so notifyChange or
 * notifyPropertyChanged inherited from BaseObservable would reach none of them; any new setter
 * that must refresh a view has to call registry.notifyChange itself.
 */
public class GoodsDetail extends BaseObservable {
    private int storeOwerRecommend;//店主推荐：0：不推荐，1：推荐
    private String differentPriceDesc;//差价规则描述
    private int differentPriceStatus;//差价规则判断 0关闭 1开启
    private String differentPrice;//差价
    private int buyStatus;//限时购买 0关闭 1开启
    /**
     * Read through getLimitBuy, which turns a stored 0 into 1.
     */
    private int limitBuy;//限时购买限量
    @Bindable
    private List<ServiceEntity> merchantServiceInfo;//服务保障
    private int startBuy;//起购量
    @Bindable
    private int goodsStatus;
    private List<Model> goodsSpecsInfo; /*商品规格信息 */
    private List<Model> specsInfo;
    /**
     * Defaults to "0" rather than null, so getGoodsSaleNum returns a string even when no value is
     * ever set.
     */
    private String goodsSaleNum = "0";/* 商品销量 */
    private String goodsId;
    private String goodsBanner; /* 商品封面 */
    private String goodsName;/* 商品名称 */
    private String goodsCurrentPrice;/* 商品实际价格 */
    private int goodsCommentCount;/* 商品评论条数 */
    private String video;
    @Bindable
    private String videoThumbnail;
    private String goodsPrice;/* 商品市场价格 */
    /**
     * Each Compose entry carries its own price, stock count and purchase limit for one spec,
     * separate from the product-wide fields here.
     */
    private List<Compose> goodsInventoryDetail; /* 商品库存详情 */
    private List<GoodsComment> goodsCommentList;
    private String goodsDetailsMobile;/* 商品详情(H5文件地址) */
    private String goodsInventory;/* 商品库存 */
    private String isFavorite;/* 商品是否收藏(0/1) */
    @Bindable
    private Integer isAddStore;/* 是否已添加至小店(0/1) */
    @Bindable
    private int openStoreStatus;
    @Bindable
    private String parityUrl;/* 比价图片 */
    //商品公共跳转到url
    private String goodsInfoShareUrl;
    //是否可以购买
    private int isCanBuy;
    //促销类型 0:无特殊促销活动 1:优惠券 2:预售 '10:拼团 11:助力

    private int groupGoods;

    //推荐售价
    private String recommendSellPrice;
    // 费率模式 0、平台发货 1、平台负责客服、退款 2、平台负责各种
    private int rateMode;

    //   "goodsStoreId": 0,//商品所属店铺id
    private int goodsStoreId;

    //   "unProcessedPrice": "string",//未处理的基准价 （非分销商为空）
    @Bindable
    private String unProcessedPrice;
    //分享描述
    private String goodsShareDescription;

    private String groupPrice;//拼团价格
    /**
     * Created with the object, so it is never null; it holds every callback passed to
     * addOnPropertyChangedCallback.
     */
    private PropertyChangeRegistry registry = new PropertyChangeRegistry();

    public int getGoodsCommentCount() {
        return goodsCommentCount;
    }

    public void setGoodsCommentCount(int goodsCommentCount) {
        this.goodsCommentCount = goodsCommentCount;
    }

    public List<GoodsComment> getGoodsCommentList() {
        return goodsCommentList;
    }

    public void setGoodsCommentList(List<GoodsComment> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }

    public int getGroupGoods() {
        return groupGoods;
    }

    public void setGroupGoods(int groupGoods) {
        this.groupGoods = groupGoods;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public int getStoreOwerRecommend() {
        return storeOwerRecommend;
    }

    public void setStoreOwerRecommend(int storeOwerRecommend) {
        this.storeOwerRecommend = storeOwerRecommend;
    }

    public int getDifferentPriceStatus() {
        return differentPriceStatus;
    }

    public void setDifferentPriceStatus(int differentPriceStatus) {
        this.differentPriceStatus = differentPriceStatus;
    }

    public int getIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getRateMode() {
        return rateMode;
    }

    public void setRateMode(int rateMode) {
        this.rateMode = rateMode;
    }

    public String getDifferentPriceDesc() {
        return differentPriceDesc;
    }

    public void setDifferentPriceDesc(String differentPriceDesc) {
        this.differentPriceDesc = differentPriceDesc;
    }

    public String getGoodsShareDescription() {
        return goodsShareDescription;
    }

    public void setGoodsShareDescription(String goodsShareDescription) {
        this.goodsShareDescription = goodsShareDescription;
    }

    public String getRecommendSellPrice() {
        return recommendSellPrice;
    }

    public void setRecommendSellPrice(String recommendSellPrice) {
        this.recommendSellPrice = recommendSellPrice;
    }

    public int getGoodsStoreId() {
        return goodsStoreId;
    }

    public void setGoodsStoreId(int goodsStoreId) {
        this.goodsStoreId = goodsStoreId;
    }

    public String getGoodsInfoShareUrl() {
        return goodsInfoShareUrl;
    }

    public void setGoodsInfoShareUrl(String goodsInfoShareUrl) {
        this.goodsInfoShareUrl = goodsInfoShareUrl;
    }

    public String getUnProcessedPrice() {
        return unProcessedPrice;
    }

    public void setUnProcessedPrice(String unProcessedPrice) {
        this.unProcessedPrice = unProcessedPrice;
    }

    @Bindable
    public String getDifferentPrice() {
        return differentPrice;
    }

    /**
     * Stores the value and then notifies registry listeners with the fixed id 442, which is the
     * only way a bound view learns of the new difference.
     */
    public void setDifferentPrice(String differentPrice) {
        this.differentPrice = differentPrice;
        registry.notifyChange(this,442);
    }

    public Integer getIsAddStore() {
        return isAddStore;
    }

    /**
     * Stores the value, null included, and notifies registry listeners with the fixed id 284.
     */
    public void setIsAddStore(Integer isAddStore) {
        this.isAddStore = isAddStore;
        registry.notifyChange(this,284);
    }

    public int getOpenStoreStatus() {
        return openStoreStatus;
    }

    public void setOpenStoreStatus(int openStoreStatus) {
        this.openStoreStatus = openStoreStatus;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    /**
     * A stored 0 is written back as 1 before returning, so reading changes the object: after
     * setLimitBuy(0), getLimitBuy() returns 1 and the field stays 1. A negative value such as -3
     * passes through unchanged.
     */
    public int getLimitBuy() {
        if(limitBuy==0){
            limitBuy=1;
        }
        return limitBuy;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getStartBuy() {
        return startBuy;
    }

    public void setStartBuy(int startBuy) {
        this.startBuy = startBuy;
    }

    /**
     * Stores the value as given, 0 included; the zero-to-one rule applies only when the value is
     * read.
     */
    public void setLimitBuy(int limitBuy) {
        this.limitBuy = limitBuy;
    }

    public String getParityUrl() {
        return parityUrl;
    }

    public void setParityUrl(String parityUrl) {
        this.parityUrl = parityUrl;
    }

    public List<ServiceEntity> getMerchantServiceInfo() {
        return merchantServiceInfo;
    }

    public void setMerchantServiceInfo(List<ServiceEntity> merchantServiceInfo) {
        this.merchantServiceInfo = merchantServiceInfo;
    }

    @Bindable
    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    @Bindable
    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public List<Model> getSpecsInfo() {
        return specsInfo;
    }

    public void setSpecsInfo(List<Model> specsInfo) {
        this.specsInfo = specsInfo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    @Bindable
    public String getGoodsBanner() {
        return goodsBanner;
    }

    public void setGoodsBanner(String goodsBanner) {
        this.goodsBanner = goodsBanner;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    @Bindable
    public String getGoodsCurrentPrice() {
        return goodsCurrentPrice;
    }

    /**
     * Stores the value and then notifies registry listeners with the fixed id 181; setGoodsPrice,
     * for the market price, stores without notifying.
     */
    public void setGoodsCurrentPrice(String goodsCurrentPrice) {
        this.goodsCurrentPrice = goodsCurrentPrice;
        registry.notifyChange(this,181);
    }

    @Bindable
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Bindable
    public String getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    @Bindable
    public List<Model> getGoodsSpecsInfo() {
        return goodsSpecsInfo;
    }

    public void setGoodsSpecsInfo(List<Model> goodsSpecsInfo) {
        this.goodsSpecsInfo = goodsSpecsInfo;
    }

    @Bindable
    public List<Compose> getGoodsInventoryDetail() {
        return goodsInventoryDetail;
    }

    public void setGoodsInventoryDetail(List<Compose> goodsInventoryDetail) {
        this.goodsInventoryDetail = goodsInventoryDetail;
    }

    @Bindable
    public String getGoodsDetailsMobile() {
        return goodsDetailsMobile;
    }

    public void setGoodsDetailsMobile(String goodsDetailsMobile) {
        this.goodsDetailsMobile = goodsDetailsMobile;
    }

    @Bindable
    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(String goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    /**
     * Adds the callback to this object's registry, not to BaseObservable, so it hears only the
     * three setters that call registry.notifyChange.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.add(callback);

    }

    /**
     * Removes the callback from the same registry that addOnPropertyChangedCallback filled.
     */
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry.remove(callback);
    }

    /**
     * Non-static inner class, so each Model is tied to an enclosing GoodsDetail instance and is
     * built through one, as in detail.new Model().
     */
    public class Model {
        private String specId;/* 商品规格Id */
        private String name;/* 规格名称 */
        private String childrenId;
        private String specImage;
        private int state;//选择状态 0：未选择 1：选择

        /**
         * Flips state between 0 and 1. Any other value, such as 2, is left as it is, so a state
         * set out of that range can't be toggled back by this method.
         */
        public void changeState() {
            if (state == 0) {
                state = 1;
            } else if (state == 1) {
                state = 0;
            }
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(String childrenId) {
            this.childrenId = childrenId;
        }

        public String getSpecImage() {
            return specImage;
        }

        public void setSpecImage(String specImage) {
            this.specImage = specImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }

    /**
     * Non-static inner class for one spec's stock, purchase limit and prices, all held as strings.
     * It keeps BaseObservable's own callback handling, but none of its setters notifies, so bound
     * views see new values only when rebound.
     */
    public class Compose extends BaseObservable {
        private String specId;/* 商品规格 */
        private String count; /* 商品库存数量 */
        /**
         * Defaults to the string "1", but no zero check is applied here: setLimitBuy("0") keeps
         * "0", unlike the outer getLimitBuy.
         */
        private String limitBuy="1"; /* 购买数量 */

        /**
         * price and unProcessedPrice are public, so code can also write them directly without
         * going through the setters.
         */
        @Bindable
        public String price;
        @Bindable
        public String unProcessedPrice;
        public String getUnProcessedPrice() {
            return unProcessedPrice;
        }

        public void setUnProcessedPrice(String unProcessedPrice) {
            this.unProcessedPrice = unProcessedPrice;
        }

        public String getLimitBuy() {
            return limitBuy;
        }

        public void setLimitBuy(String limitBuy) {
            this.limitBuy = limitBuy;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }
}
