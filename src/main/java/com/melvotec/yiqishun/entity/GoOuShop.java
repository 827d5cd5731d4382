package com.melvotec.yiqishun.entity;

/**
 * 去逛店铺
 */
public class GoOuShop {
}
