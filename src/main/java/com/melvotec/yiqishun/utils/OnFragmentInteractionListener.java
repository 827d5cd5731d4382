/*
 * One callback that carries an optional result Bundle from a page or dialog back to whoever set
 * the listener.
 */
package com.melvotec.yiqishun.utils;

import android.os.Bundle;

/**
 * 页面/弹窗把结果交回给调用方，bundle 可为 null。
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Bundle bundle);
}
