package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 分销数据
 */
public class DistributionData {
}
