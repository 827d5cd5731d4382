package com.melvotec.yiqishun.sem_tool.entity;

/**
 * 抽奖记录
 */
public class LotteryRecord {
}
