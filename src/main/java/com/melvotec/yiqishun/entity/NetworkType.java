/*
 * Enumerates network states: Wi‑Fi, 4G, 3G, 2G, an unknown kind, and none.
 */
package com.melvotec.yiqishun.entity;

/**
 * 当前网络类型
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
