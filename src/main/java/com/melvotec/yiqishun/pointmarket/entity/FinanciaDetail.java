package com.melvotec.yiqishun.pointmarket.entity;

/**
 * 财务明细
 */
public class FinanciaDetail {
}
