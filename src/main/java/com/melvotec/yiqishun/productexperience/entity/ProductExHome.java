/*
 * Bundles home-page data for the experience section: a tips flag, a chance flag, three counters, a
 * capsule advert, a banner list, and activity, show and personal apply lists. It reuses
 * ProductExActivity, ExperienceShowBean and ExperienceApplyBean as list elements. Each list is
 * handed back as the same reference it was given.
 */
package com.melvotec.yiqishun.productexperience.entity;

import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;

import java.util.List;

public class ProductExHome {

    /**
     * isTips is an int read through isTips() and written through setTips(int), not getIsTips or
     * setIsTips, so code that looks for those names will not find them.
     */
    private int isTips;
    /**
     * isChance is a boolean that defaults to false until set.
     */
    private boolean isChance;
    /**
     * The three counters are ints that read 0 until set, so a 0 cannot tell an empty count from a
     * missing one.
     */
    private int experienceGoodCount;
    private int myOrderCount;
    private int notReportCount;
    private CapsuleAdd experienceCapsuleAdvert;
    /**
     * The lists stay null until set, so callers that iterate them need a null check.
     */
    private List<CapsuleAdd> experienceHomeBanner;
    private List<ProductExActivity> experienceList;
    private List<ExperienceShowBean> showList;
    private List<ExperienceApplyBean> myExperienceList;

    public int isTips() {
        return isTips;
    }

    public void setTips(int tips) {
        isTips = tips;
    }

    public boolean isChance() {
        return isChance;
    }

    public void setChance(boolean isChance) {
        this.isChance = isChance;
    }

    public int getExperienceGoodCount() {
        return experienceGoodCount;
    }

    public void setExperienceGoodCount(int experienceGoodCount) {
        this.experienceGoodCount = experienceGoodCount;
    }

    public int getMyOrderCount() {
        return myOrderCount;
    }

    public void setMyOrderCount(int myOrderCount) {
        this.myOrderCount = myOrderCount;
    }

    public int getNotReportCount() {
        return notReportCount;
    }

    public void setNotReportCount(int notReportCount) {
        this.notReportCount = notReportCount;
    }

    public List<CapsuleAdd> getExperienceHomeBanner() {
        return experienceHomeBanner;
    }

    public void setExperienceHomeBanner(List<CapsuleAdd> experienceHomeBanner) {
        this.experienceHomeBanner = experienceHomeBanner;
    }

    public List<ProductExActivity> getExperienceList() {
        return experienceList;
    }

    public void setExperienceList(List<ProductExActivity> experienceList) {
        this.experienceList = experienceList;
    }

    public CapsuleAdd getExperienceCapsuleAdvert() {
        return experienceCapsuleAdvert;
    }

    public void setExperienceCapsuleAdvert(CapsuleAdd experienceCapsuleAdvert) {
        this.experienceCapsuleAdvert = experienceCapsuleAdvert;
    }

    public List<ExperienceShowBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ExperienceShowBean> showList) {
        this.showList = showList;
    }

    public List<ExperienceApplyBean> getMyExperienceList() {
        return myExperienceList;
    }

    public void setMyExperienceList(List<ExperienceApplyBean> myExperienceList) {
        this.myExperienceList = myExperienceList;
    }

    }
