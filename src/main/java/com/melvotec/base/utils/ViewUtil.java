/*
 * Sets a TextView's four compound drawables at their own sizes.
 */
package com.melvotec.base.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * 设置 TextView 四周的图片（按图片自身大小），null 表示该位置不显示
     */
    public static void setTextViewCompoundDrawables(TextView textView, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        for (Drawable d : new Drawable[]{left, top, right, bottom}) {
            if (d != null) {
                // setCompoundDrawables needs bounds already set, so each non-null drawable first
                // gets bounds of its minimum width and height.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            }
        }
        textView.setCompoundDrawables(left, top, right, bottom);
    }
}
