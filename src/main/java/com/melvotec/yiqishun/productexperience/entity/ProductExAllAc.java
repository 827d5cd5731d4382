/*
 * Groups one advert with a list of experience activities. Each is read and set as a whole
 * reference, with no copying and no checks.
 */
package com.melvotec.yiqishun.productexperience.entity;

import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;

import java.util.List;

public class ProductExAllAc {

    private CapsuleAdd experienceGoodsAdvert;
    /**
     * The list may be null until it is set, because this class does not supply an empty one.
     */
    private List<ProductExActivity> experienceGoodsList;

    public CapsuleAdd getExperienceGoodsAdvert() {
        return experienceGoodsAdvert;
    }

    public void setExperienceGoodsAdvert(CapsuleAdd experienceGoodsAdvert) {
        this.experienceGoodsAdvert = experienceGoodsAdvert;
    }

    public List<ProductExActivity> getExperienceGoodsList() {
        return experienceGoodsList;
    }

    public void setExperienceGoodsList(List<ProductExActivity> experienceGoodsList) {
        this.experienceGoodsList = experienceGoodsList;
    }
}
