/*
 * Groups material goods by time slot. bottomText sits beside a list of SetGoodsMapBean, and each
 * bean carries hour, description and wenzi texts plus its own list of MaterialEntity. The
 * structure is only stored and returned; nothing here groups, sorts or validates it.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

import java.util.List;

public class MaterialTimeEntity extends BaseObservable {

    private String bottomText;
    private List<SetGoodsMapBean> setGoodsMap;

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public List<SetGoodsMapBean> getSetGoodsMap() {
        return setGoodsMap;
    }

    public void setSetGoodsMap(List<SetGoodsMapBean> setGoodsMap) {
        this.setGoodsMap = setGoodsMap;
    }

    /**
     * Static nested, so it can be created without an outer MaterialTimeEntity instance.
     */
    public static class SetGoodsMapBean {

        private String description;
        private String hour;
        private String wenzi;

        public String getWenzi() {
            return wenzi;
        }

        public void setWenzi(String wenzi) {
            this.wenzi = wenzi;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }


        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Declared after the accessors of the other fields. It holds MaterialEntity items, whose
         * entries also carry hour, description and wenzi.
         */
        private List<MaterialEntity> goodsList;

        public List<MaterialEntity> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<MaterialEntity> goodsList) {
            this.goodsList = goodsList;
        }


    }
}
