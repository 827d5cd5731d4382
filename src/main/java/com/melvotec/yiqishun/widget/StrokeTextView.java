/*
 * Draws outlined text by keeping a hidden second TextView, built from the same attributes but
 * painted in stroke style with its own color and width. Text, layout params, measure specs and
 * layout bounds are copied to that view as they change. onDraw draws the stroke view first and the
 * normal fill text over it.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

public class StrokeTextView extends AppCompatTextView {
    private TextView strokeView = null;

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke view is built from the same attrs and style, so its font, size and padding
        // match this view's.
        strokeView = new TextView(context, attrs, defStyleAttr);
        applyStrokeAttributes(attrs);
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @function:获取自定义属性并设置属性
     * @param attrs
     */
    private void applyStrokeAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Indices 0 and 1 of the StrokeTextView styleable give the stroke color and width. The
        // defaults are opaque white and 2.0 px.
        int strokeColor = typedArray.getColor(0, 0xffffffff);
        float strokeWidth = typedArray.getDimension(1, 2.0F);
        typedArray.recycle();
        TextPaint paint1 = this.strokeView.getPaint();
        paint1.setStrokeWidth(strokeWidth);
        paint1.setStyle(Paint.Style.STROKE);
        this.strokeView.setTextColor(strokeColor);
        // Gravity is copied only here, so a later setGravity on this view does not reach the
        // stroke view.
        this.strokeView.setGravity(this.getGravity());
    }

    /**
     * @function 设置布局参数
     * @param params
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        this.strokeView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = this.strokeView.getText();
        // Resynchronises the stroke text when it differs from the displayed text, and asks for a
        // redraw so both layers match.
        if (text == null || !text.equals(this.getText())) {
            this.strokeView.setText(this.getText());
            this.postInvalidate();
        }

        // The same specs are used so the stroke view's size matches this view's.
        this.strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.strokeView.layout(left, top, right, bottom);
    }

    /**
     * @description：绘制
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is drawn first, so the normal fill text covers its inner half and only the
        // outline shows around the glyphs.
        this.strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * @description：设置需要绘制的文本
     * @param text  文本
     * @param type  文本类型
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The TextView constructor calls setText before strokeView is assigned, so the field can
        // still be null here.
        if (this.strokeView != null) {
            this.strokeView.setText(text);
        }

    }
}
