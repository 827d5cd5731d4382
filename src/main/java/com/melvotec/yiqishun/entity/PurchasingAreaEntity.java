package com.melvotec.yiqishun.entity;

/**
 * 首页采购专区
 */
public class PurchasingAreaEntity {
}
