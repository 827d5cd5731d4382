/*
 * Callback for NetStateChangeReceiver, invoked with the newly computed network type on each
 * connectivity broadcast.
 */
package com.melvotec.yiqishun.utils;

import com.melvotec.yiqishun.entity.NetworkType;

/**
 * 网络变化监听，通过 NetStateChangeReceiver.register 注册
 */
public interface NetworkChangeListener {
    void onNetworkChanged(NetworkType networkType);
}
