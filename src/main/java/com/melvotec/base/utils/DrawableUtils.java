package com.melvotec.base.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.ImageView;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Sets the filter on the given instance without calling mutate(), so drawables sharing its
     * state may change too. SRC_IN paints every non-transparent pixel in color and keeps the
     * alpha.
     */
    public static Drawable tintIcon(@NonNull Drawable drawable, @ColorInt int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Setter for background drawable of the given view, handles deprecation on older platforms.
     */
    public static void setBackground(@NonNull View view, Drawable drawable) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Utility function to retrieve the {@link Drawable} by resource id.
     *
     * @param context  the context
     * @param drawable the drawable
     */
    static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawable) {
        // Context.getDrawable(int) exists only from API 21, so older platforms go through
        // Resources.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(drawable);
        } else {
            //noinspection deprecation
            return context.getResources().getDrawable(drawable);
        }
    }

    /**
     * Utility function to apply the given {@code color} to the background {@link Drawable} of the
     * given {@code view}.
     *
     * @param context the context
     * @param view    which drawable's background should be colored
     * @param color   which should be applied
     */
    public static void tintBackgroundDrawable(@NonNull Context context, @NonNull View view,
                                             @ColorInt int color) {
        // The tinted result must be set back, because wrapping can return a different instance
        // from the one the view holds.
        setBackground(view, tintDrawable(view.getBackground(), color));
    }

    /**
     * Utility function to apply the given {@code color} to the src {@link Drawable} of the
     * given {@code imageView}.
     *
     * @param context   the context
     * @param imageView whose src drawable should be colored
     * @param color     which should be applied
     */
    public static void tintSrcDrawable(@NonNull Context context, @NonNull ImageView imageView,
                                       @ColorInt int color) {
        imageView.setImageDrawable(tintDrawable(imageView.getDrawable(), color));
    }

    /**
     * @param drawable 根据color值重绘背景
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // mutate() keeps the tint off other drawables that share this state. Callers must use the
        // returned drawable, not the argument.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Loads a fresh drawable each call and mutates it, so the tint stays on the returned instance.
     */
    public static Drawable tintDrawable(Context context, @NonNull int ResId, int color) {
        Drawable icon = ContextCompat.getDrawable(context, ResId);
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTint(icon, color);
        return icon;
    }
}
