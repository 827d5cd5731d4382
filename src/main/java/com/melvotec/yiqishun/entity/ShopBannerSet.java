/*
 * Groups a shop's banner list, a banner count and a list of class icons for one settings object.
 */
package com.melvotec.yiqishun.entity;

import java.util.List;

public class ShopBannerSet {
    private List<BannerSetEntity> banner;
    private List<ShopGoodsTypeSetEntity> classIcon;
    /**
     * bannerNum is stored separately from banner, and nothing here checks it against
     * banner.size().
     */
    private int bannerNum;

    /**
     * Only the count and banner list are set here; classIcon stays null until setClassIcon is
     * called, and there is no no-argument constructor.
     */
    public ShopBannerSet(int bannerNum,List<BannerSetEntity> banner) {
        this.bannerNum=bannerNum;
        this.banner = banner;
    }

    public List<BannerSetEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerSetEntity> banner) {
        this.banner = banner;
    }

    public List<ShopGoodsTypeSetEntity> getClassIcon() {
        return classIcon;
    }

    public void setClassIcon(List<ShopGoodsTypeSetEntity> classIcon) {
        this.classIcon = classIcon;
    }

    public int getBannerNum() {
        return bannerNum;
    }

    public void setBannerNum(int bannerNum) {
        this.bannerNum = bannerNum;
    }
}
