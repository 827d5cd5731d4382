/*
 * Finds a local IPv4 address by walking the network interfaces.
 */
package com.melvotec.base.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * 本机第一个非回环 IPv4 地址，没有时为空串
     */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and their addresses are checked in enumeration order, and the first match
            // wins. If getNetworkInterfaces returns null, Collections.list throws
            // NullPointerException, which the catch handles.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // Failures are only logged, and only when KLog is enabled, before falling back to the
            // empty string.
            KLog.d("NetworkUtil", e.getMessage());
        }
        return "";
    }
}
