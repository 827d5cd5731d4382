/*
 * A horizontal row of star ImageViews followed by one TextView label, all driven by a single
 * rating value. The constructor reads the styled attributes, builds starCount stars with click
 * listeners plus the label, then calls setStar to draw the initial rating. Each tap turns the
 * current rating and the tapped star's index into a new rating and passes it to setStar. setStar
 * notifies the listener, stores the value, sets the label from the whole part and redraws each
 * star as fill, half or empty. Child order matters: the stars occupy indices 0 to starCount-1 and
 * the label sits at index starCount.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {

    public float getStarStep() {
        return starStep;
    }

    /**
     * Because this goes through setStar, it also redraws the stars and fires the listener.
     */
    public void setStarStep(float starStep) {
        this.starStep = starStep;
        setStar(starStep);
    }

    private OnRatingChangeListener ratingListener;

    private float starStep;
    private float starSize;
    private float starSpacing;
    private Drawable fillDrawable;
    private Drawable halfDrawable;
    private Drawable emptyDrawable;
    private String label="";
    private StepSize stepSize;
    private int starCount;
    private boolean clickable;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Attributes are read by raw index, so these numbers must match the attribute order in
        // R.styleable.RatingBar. The defaults are 20px star size, 10px spacing, rating 0, step 1
        // (Full), 5 stars and clickable.
        starSize = a.getDimension(5, 20);
        starSpacing = a.getDimension(6, 10);
        starStep = a.getFloat(7, 0);
        label=a.getString(8);
        // fromValue throws IllegalArgumentException for any step value other than 0 or 1.
        stepSize = StepSize.fromValue(a.getInt(9, 1));
        starCount=a.getInteger(1,5);
        emptyDrawable = a.getDrawable(2);
        fillDrawable = a.getDrawable(3);
        halfDrawable = a.getDrawable(4);
        clickable=a.getBoolean(0,true);
        a.recycle();

        for(int i=0;i<starCount;i++){
            final ImageView starImageView=getStarImageView();
            starImageView.setImageDrawable(emptyDrawable);
            starImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!clickable){
                        return;
                    }
                    // iStarStep becomes the index of the last lit star: a whole rating such as 3.0
                    // is decremented to 2, while 2.5 stays 2 because index 2 holds the half star.
                    // A rating of 0 gives -1, so any tap lies beyond it.
                    int iStarStep = (int) starStep;
                    BigDecimal bigDecimal = new BigDecimal(Float.toString(starStep));
                    BigDecimal bigDecimal1 = new BigDecimal(Integer.toString(iStarStep));
                    if (bigDecimal.subtract(bigDecimal1).floatValue() == 0) {
                        iStarStep--;
                    }
                    // Tapping beyond the last lit star fills up to and including the tapped one,
                    // e.g. rating 2.0 and a tap on index 4 give 5.0. Tapping an earlier star sets
                    // the rating to that star's position.
                    if (indexOfChild(view) > iStarStep) {
                        //  进位
                        setStar(indexOfChild(view) + 1);
                    } else if (indexOfChild(view) == iStarStep) {
                        //  之前进位过
                        if (stepSize == StepSize.Full) {
                            //  清零
                            setStar(0) ;
                            return;
                        }
                        //  半星

                        if(starImageView.getDrawable().getCurrent().getConstantState().equals(halfDrawable.getConstantState())){
                            setStar(indexOfChild(view) + 1);
                        }else {
                            setStar(indexOfChild(view) + 0.5f);
                        }
                    } else {
                        //  整星
                        setStar(indexOfChild(view) + 1.0f);
                    }
                }
            });
            addView(starImageView);
        }

        // The label must be added after all stars, because setStar reads it back with
        // getChildAt(starCount).
        TextView textView=new TextView(getContext());
        textView.setTextColor(getContext().getResources().getColor(R.color.color99) );
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.sp_12));
        addView(textView);

        // The listener is still null here, so the initial draw notifies no one.
        setStar(starStep);


    }

    /**
     * These drawable setters take effect on the next setStar call; stars already shown are not
     * redrawn.
     */
    public void setStarHalfDrawable(Drawable starHalfDrawable){
        halfDrawable=starHalfDrawable;
    }
    public void setStarFillDrawable(Drawable starFillDrawable){
        fillDrawable=starFillDrawable;
    }
    public void setStarEmptyDrawable(Drawable starEmptyDrawable){
        emptyDrawable=starEmptyDrawable;
    }

    @Override
    public void setClickable(boolean clickable){
        this.clickable=clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener ratingListener) {
        this.ratingListener = ratingListener;
    }

    /**
     * starSize is read only by getStarImageView when the stars are built, so this does not resize
     * stars already added.
     */
    public void setStarImageSize(float starImageSize) {

        this.starSize = starImageSize;
    }

    public void setStepSize(StepSize stepSize) {

        this.stepSize = stepSize;
    }

    private ImageView getStarImageView(){
        ImageView imageView=new ImageView(getContext());

        // Each star is a square of starSize pixels with starSpacing as its right margin, both
        // rounded to whole pixels.
        LayoutParams layoutParams=new LayoutParams(Math.round(starSize), Math.round(starSize));
        layoutParams.setMargins(0,0, Math.round(starSpacing), 0);
        imageView.setLayoutParams(layoutParams);

        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(emptyDrawable);
        imageView.setMinimumWidth(10);
        imageView.setMaxHeight(10);
        return imageView;
    }

    public void setStar(float rating) {
        // The listener runs before starStep is updated, so inside it getStarStep still returns the
        // old rating.
        if (ratingListener != null) ratingListener.onRatingChanged(rating);
        starStep=rating;
        // The rating must lie between 0 and starCount, because the whole part i indexes children
        // and index starCount is the label. Whole parts above 5 match no case below and leave the
        // label text unchanged.
        int i = (int) rating;

        // the label TextView is added right after the stars
        switch (i){
            case 0:
                ((TextView)getChildAt(starCount)).setText("");
                break;
            case 1:
                ((TextView)getChildAt(starCount)).setText("非常差");
                break;
            case 2:
                ((TextView)getChildAt(starCount)).setText("差");
                break;
            case 3:
                ((TextView)getChildAt(starCount)).setText("一般");
                break;
            case 4:
                ((TextView)getChildAt(starCount)).setText("好");
                break;
            case 5:
                ((TextView)getChildAt(starCount)).setText("非常好");
                break;
        }

        // Building both BigDecimals from decimal strings makes the fractional part exact, so a
        // whole rating yields f == 0. For example, 2.5 gives i = 2 and f = 0.5: stars 0 and 1 are
        // filled, star 2 is half and the rest are empty.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(rating));
        BigDecimal bigDecimal1 = new BigDecimal(Integer.toString(i));
        float f = bigDecimal.subtract(bigDecimal1).floatValue();

        /* 重置 */
        for (int j = 0; j<i; j++) {
            ((ImageView) getChildAt(j)).setImageDrawable(fillDrawable);
        }
        // Every star from i on is first drawn empty, and the half drawable then overwrites star i
        // when there is a fraction.
        for (int j = i; j<starCount; j++) {
            ((ImageView) getChildAt(j)).setImageDrawable(emptyDrawable);
        }
        if(f>0) {
            ((ImageView) getChildAt(i)).setImageDrawable(halfDrawable);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public enum StepSize {
        Half(0),
        Full(1);
        int value;

        StepSize(int i) {
            value = i;
        }

        /**
         * This matches the int stored in each constant: 0 is Half and 1 is Full.
         */
        public static StepSize fromValue(int v) {
            for (StepSize s : StepSize.values()) {
                if (s.value == v) return s;
            }
            throw new IllegalArgumentException();
        }
    }
}
