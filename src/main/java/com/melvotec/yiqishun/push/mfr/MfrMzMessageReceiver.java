/*
 * Reuses the library's vendor push receiver unchanged under an app-owned class.
 */
package com.melvotec.yiqishun.push.mfr;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
