/*
 * Empty observable bean with no fields, accessors or notifications.
 */
package com.melvotec.yiqishun.entity;

import android.databinding.BaseObservable;

public class ChargebackBean extends BaseObservable {
}
