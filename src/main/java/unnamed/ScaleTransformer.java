/*
 * Shrinks ViewPager pages as they scroll: height shrinks with distance from the current position,
 * and width shrinks with the page's horizontal offset from the pager centre.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

/** ViewPager页面缩放效果 */
public class ScaleTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = ((ViewPager) page.getParent());
        }

        // Both branches equal about 1 - 0.2*|position|, e.g. position -0.5 or 0.5 gives about 0.9.
        final float scale = position < 0 ? 0.19999999f * position + 1 : -0.19999999f * position + 1;

        final int pageWidth = page.getMeasuredWidth();
        // The page centre's distance from the pager centre; a page one pager width to the right
        // gives percent 0.1 and scaleX 0.9.
        final int currentItemLocation = page.getLeft() - viewPager.getScrollX() + pageWidth / 2 - viewPager.getMeasuredWidth() / 2;
        final float percent = 0.1f * (currentItemLocation) / viewPager.getMeasuredWidth();
        float scaleX = 1.0f - Math.abs(percent);
        // When scaleX is not positive, neither scale is changed.
        if (scaleX > 0) {
            page.setScaleX(scaleX);
            page.setScaleY(scale);
        }
    }
}
