package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Text binders of the generated bindings: compound drawables from resource ids (0 removes the
 * drawable on that side).
 */
public class TextBindingAdapter {
    /** Its callers (the points market's sort header) pass the sort arrow, shown right of the text. */
    public static void setIntText(TextView textView, int value) {
        setDrawableRight(textView, value);
    }

    public static void setDrawableLeft(TextView textView, int drawableRes) {
        setCompoundDrawable(textView, 0, drawableRes);
    }

    public static void setDrawableTop(TextView textView, int drawableRes) {
        setCompoundDrawable(textView, 1, drawableRes);
    }

    public static void setDrawableRight(TextView textView, int drawableRes) {
        setCompoundDrawable(textView, 2, drawableRes);
    }

    /** side is the index into getCompoundDrawables(): 0 left, 1 top, 2 right, 3 bottom. */
    private static void setCompoundDrawable(TextView textView, int side, int drawableRes) {
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[side] = drawableRes == 0 ? null : ContextCompat.getDrawable(textView.getContext(), drawableRes);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
