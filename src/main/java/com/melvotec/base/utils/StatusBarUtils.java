/*
 * Colors an activity's status bar, choosing the technique by API level; below KitKat nothing is
 * done. On API 19 through 21 the bar is made translucent, a tagged view of status-bar height and
 * the chosen color is laid over the top of the decor view, and the content's first child is pushed
 * down by a top margin. Above 21 the window draws the bar itself and content is laid out under it.
 * The two tag strings are the shared state: they let repeated calls find and replace the overlay
 * view and keep the margin from being added twice.
 */
package com.melvotec.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melvotec.base.R;

public class StatusBarUtils {
    public static String TAG_FAKE_STATUS_BAR_VIEW = "TAG_FAKE_STATUS_BAR_VIEW";
    public static String TAG_MARGIN_ADDED = "TAG_MARGIN_ADDED";

    /**
     * 根据版本调用方法
     *
     * @param activity        activity
     * @param statusBarColor  设置的颜色
     * @param isNeedAlphaZero 为 false 时（5.0 以上）状态栏设为完全透明
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusBarColor, boolean isNeedAlphaZero) {
        // The upper bound is inclusive, so API 21 takes the overlay path and only 22 and later use
        // the native color path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColorLow(activity, statusBarColor, isNeedAlphaZero);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The flag becomes isVisibility: true applies the given color, false makes the bar
            // transparent.
            setStatusBarColorUp(activity, statusBarColor, isNeedAlphaZero);
        }
    }

    /**
     * 5.0 以下版本的状态栏设置
     * <p>
     * 也可以作为5.0以上版本透明状态使用
     */
    public static void setStatusBarColorLow(Activity activity, int statusBarColor, boolean isAlphaZero) {
        Window window = activity.getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The content frame's first child is the activity's root layout, which gets the top margin
        // below.
        ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);

        // The overlay is removed before a new one is added, so repeated calls leave exactly one
        // overlay view in the decor view.
        View mChildView = mContentView.getChildAt(0);
        // 移除假的 View
        removeFakeStatusBarViewIfExist(activity);
        // 添加假的 View
        addFakeStatusBarView(activity, statusBarColor, getStatusHeight(activity));
        // 设置 ContentView 的第一个子 View
        addMarginTopToContentChild(mChildView, getStatusHeight(activity));

        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
        }
        // If the app's package defines an action_bar id and that view is present, the content is
        // padded by the theme's action bar height so it sits below the action bar.
        if (activity.findViewById(activity.getResources()
                .getIdentifier("action_bar", "id", activity.getPackageName())) != null) {
            TypedValue typedValue = new TypedValue();
            if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data,
                        activity.getResources().getDisplayMetrics());
                setContentTopPadding(activity, actionBarHeight);
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusHeight() {
        // Same lookup, using the context that Utils supplies.
        return getStatusHeight(Utils.getContext());
    }


    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     * @return 得到对应的高度（px）
     */
    public static int getStatusHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; getDimensionPixelSize
        // converts it to pixels for the device's density.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }


    private static void removeFakeStatusBarViewIfExist(Activity activity) {
        ViewGroup mContentView = (ViewGroup) activity.getWindow().getDecorView();

        // At most one overlay exists, because every add is preceded by this removal.
        View fakeStatusBarView = mContentView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (fakeStatusBarView != null) {
            mContentView.removeView(fakeStatusBarView);
        }
    }

    /**
     * The params are FrameLayout ones so that Gravity.TOP pins the view to the top edge of the
     * decor view.
     */
    private static View addFakeStatusBarView(Activity activity, int statusBarActivityColor, int statusBarHeight) {
        ViewGroup mContentView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = new View(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        layoutParams.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(statusBarActivityColor);
        statusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
        mContentView.addView(statusBarView);
        return statusBarView;
    }

    private static void addMarginTopToContentChild(View mContentChild, int statusBarHeight) {
        if (mContentChild == null) {
            return;
        }

        // The tag makes this step apply only once per view: a first call adds, say, 72 px, and
        // later calls skip it. The cast needs the child's parent to use FrameLayout params, and
        // setting the tag replaces any tag the child already had.
        if (!TAG_MARGIN_ADDED.equals(mContentChild.getTag())) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mContentChild.getLayoutParams();
            lp.topMargin += statusBarHeight;
            mContentChild.setLayoutParams(lp);
            mContentChild.setTag(TAG_MARGIN_ADDED);
        }
    }

    static void setContentTopPadding(Activity activity, int statusBarHeight) {
        final ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        // Sets left, right and bottom padding to 0 along with the new top value.
        contentView.setPadding(0, statusBarHeight, 0, 0);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    static void setStatusBarColorUp(Activity activity, int statusBarActivityColor, boolean isVisibility) {
        Window window = activity.getWindow();
        // 先清除掉透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 添加颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both branches set the same layout flag; only the color differs. setSystemUiVisibility
        // replaces the whole flag set, so flags set earlier are cleared.
        if (isVisibility) {
            window.setStatusBarColor(statusBarActivityColor);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        final ViewGroup contentView = (ViewGroup) activity.getWindow().findViewById(android.R.id.content);
        View mContentChild = contentView.getChildAt(0);
        if (mContentChild != null) {
            // With fitsSystemWindows off and the layout-fullscreen flag set, the root layout
            // starts under the status bar. requestApplyInsets sends the insets again so the change
            // takes effect at once.
            ViewCompat.setFitsSystemWindows(mContentChild, false);
            ViewCompat.requestApplyInsets(mContentChild);
        }
    }
}
