/*
 * Keeps one shared receiver for connectivity broadcasts and a list of listeners. Each broadcast is
 * turned into a NetworkType and handed to every listener registered at that moment. The Context
 * overloads attach and detach the receiver itself, and the listener overloads edit the list. The
 * two are independent, so listeners hear changes only while the receiver is registered with some
 * context. The last computed type is kept in networkType.
 */
package com.melvotec.yiqishun.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.melvotec.yiqishun.entity.NetworkType;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听系统网络变化广播，计算当前网络类型后通知所有已注册的监听者。
 * 在 Application 中 register(Context)/unregister(Context)，页面中 register/unregister 监听者。
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * The single receiver used by both register(Context) and unregister(Context), so unregistering
     * matches the object that was registered.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetworkChangeListener> listeners = new ArrayList<>();

    /**
     * Stays NETWORK_UNKNOWN until the first broadcast arrives.
     */
    private NetworkType networkType = NetworkType.NETWORK_UNKNOWN;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(INSTANCE, filter);
    }

    public static void unregister(Context context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it lets unregister be called more than once.
        try {
            context.unregisterReceiver(INSTANCE);
        } catch (IllegalArgumentException e) {
            // 未注册
        }
    }

    public static void register(NetworkChangeListener listener) {
        // Null is ignored, and a listener already in the list (by equals) is not added again, so
        // it is notified once per change.
        if (listener != null && !INSTANCE.listeners.contains(listener)) {
            INSTANCE.listeners.add(listener);
        }
    }

    public static void unregister(NetworkChangeListener listener) {
        INSTANCE.listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            networkType = getNetworkType(context);
            // Iterates over a copy, so a listener that registers or unregisters during its
            // callback does not cause a ConcurrentModificationException.
            for (NetworkChangeListener listener : new ArrayList<>(listeners)) {
                listener.onNetworkChanged(networkType);
            }
        }
    }

    private static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, count as
        // unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        // Mobile subtypes are grouped by generation, and NR is grouped with LTE as NETWORK_4G. Any
        // subtype not listed, e.g. NETWORK_TYPE_TD_SCDMA, falls to NETWORK_UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_4G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
