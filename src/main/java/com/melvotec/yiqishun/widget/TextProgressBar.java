/*
 * Wraps an inflated ProgressBar and TextView, and paints labels on top. setProgressInfo stores the
 * max, the progress and a cumulative secondary progress in the bar, and builds the label strings.
 * onDraw reads the bar's current geometry and values. It draws an icon and the progress number at
 * the primary position, and a second icon with a rounded-bubble label at the secondary position.
 * Both labels are pinned within the bar's ends, and a label is skipped while its text is "0".
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvotec.yiqishun.R;

/**
 * Description:带进度文字和图标标注的进度条
 */

public class TextProgressBar extends LinearLayout {

    private ProgressBar progressBar;
    private TextView progressText;
    private Paint textPaint;
    private Rect progressTextBounds;
    /**
     * Icons are decoded once in initViews and reused for every draw.
     */
    private Bitmap progressIcon;
    private Bitmap secondaryIcon;
    private String primaryText;
    private String secondaryText;
    private Rect secondaryTextBounds;
    /**
     * Re-read from the ProgressBar on every draw, so the labels follow its size after layout.
     */
    private int barWidth;
    private int barHeight;
    private int progress;
    private int secondaryProgress;
    private Paint bubblePaint;

    public TextProgressBar(Context context) {
        super(context);
        initViews(context);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        //获取视图
        View view = inflate(context, R.layout.custom_text_progressbar, this);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        progressText = (TextView) view.findViewById(R.id.tv);
        //允许绘制
        setWillNotDraw(false);
        //配置文字绘制
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.colorProgress));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.sp_11));
        //配置文字边框
        progressTextBounds = new Rect();
        //配置文字
        primaryText = 0 + "";
        //配置文字icon
        progressIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_progress);
        secondaryTextBounds = new Rect();
        secondaryText = 0 + "";
        secondaryIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_secondary_progress);
        bubblePaint = new Paint();
        bubblePaint.setColor(context.getResources().getColor(R.color.colorSecondaryProgress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        barWidth = progressBar.getWidth();
        barHeight = progressBar.getHeight();
        // The label is skipped while primaryText is "0", which is its initial value and also what
        // a progress of 0 produces.
        if (!"0".equals(primaryText)) {
            //进度
            progress = progressBar.getProgress();
            //测量文字
            textPaint.getTextBounds(primaryText, 0, primaryText.length(), progressTextBounds);
            //绘制图标
            int textX = (int) (progressBar.getLeft() + barWidth * (progress * 1.0f / progressBar.getMax())) - progressIcon.getWidth() / 2;
            int textY = barHeight + progressIcon.getHeight() / 2;
            if (textX < 0) {
                textX = progressBar.getLeft();
            }
            if (textX > progressBar.getRight() - progressIcon.getWidth()) {
                textX = progressBar.getRight() - progressIcon.getWidth();
            }
            canvas.drawBitmap(progressIcon, textX, textY, textPaint);
            //绘制进度文字
            int textX1 = (int) (progressBar.getLeft() + barWidth * (progress * 1.0f / progressBar.getMax())) - progressTextBounds.centerX();
            int textY1 = (barHeight) - progressIcon.getHeight() / 2 - 4;
            if (textX1 < 0) {
                textX1 = progressBar.getLeft();
            }
            if (textX1 >= progressBar.getRight() - progressTextBounds.width()) {
                textX1 = progressBar.getRight() - progressTextBounds.width();
            }
            // The baseline is barHeight + iconHeight/2 - 4, which places the number in line with
            // the icon drawn just above.
            canvas.drawText(primaryText, textX1, textY1 + progressIcon.getHeight(), textPaint);
        }

        if (!"0".equals(secondaryText)) {
            secondaryProgress = progressBar.getSecondaryProgress();
            //测量文字
            textPaint.getTextBounds(secondaryText, 0, secondaryText.length(), secondaryTextBounds);
            //绘制图标
            int textX = (int) (progressBar.getLeft() + barWidth * (secondaryProgress * 1.0f / progressBar.getMax())) - secondaryIcon.getWidth() / 2;
            int textY = barHeight * 3 + progressIcon.getHeight() / 2;
            if (textX < 0) {
                textX = progressBar.getLeft();
            }
            if (textX > progressBar.getRight() - secondaryIcon.getWidth()) {
                textX = progressBar.getRight() - secondaryIcon.getWidth();
            }
            canvas.drawBitmap(secondaryIcon, textX, textY, textPaint);
            // This first value, shifted left by dp_5, only decides which case applies below. The
            // final x is pinned dp_5 inside either edge of the bar, or otherwise centred on the
            // secondary position without the shift.
            float textX1 = (progressBar.getLeft() + barWidth * (secondaryProgress * 1.0f / progressBar.getMax())) - secondaryTextBounds.centerX() - getResources().getDimension(R.dimen.dp_5);
            float textY1 = barHeight * 3 + secondaryIcon.getHeight() * 3 + getResources().getDimension(R.dimen.dp_3);
            //绘制文字
            if (textX1 < 0) {
                textX1 = progressBar.getLeft() + getResources().getDimension(R.dimen.dp_5);
            } else if (textX1 >= progressBar.getRight() - secondaryTextBounds.width() - getResources().getDimension(R.dimen.dp_5)) {
                textX1 = progressBar.getRight() - secondaryTextBounds.width() - getResources().getDimension(R.dimen.dp_5);
            } else {
                textX1 = (progressBar.getLeft() + barWidth * (secondaryProgress * 1.0f / progressBar.getMax())) - secondaryTextBounds.centerX();
            }
            // The bubble spans the text width plus dp_5 on each side, from the text's top to dp_4
            // below the baseline. It is drawn before the text so the text sits on it.
            RectF padRect = new RectF(textX1 - getResources().getDimension(R.dimen.dp_5), textY1 - secondaryTextBounds.height(),
                    textX1 + secondaryTextBounds.width() + getResources().getDimension(R.dimen.dp_5), textY1 +
                            getResources().getDimension(R.dimen.dp_4));
            canvas.drawRoundRect(padRect, getResources().getDimension(R.dimen.dp_2_5), getResources().getDimension(R.dimen.dp_2_5), bubblePaint);
            canvas.drawText(secondaryText, textX1, textY1, textPaint);

        }
    }

    /**
     * 设置进度相关信息
     *
     * @param max
     * @param progress
     * @param secondaryProgress
     */
    public void setProgressInfo(int max, int progress, int secondaryProgress) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        // The bar's secondary value is cumulative. Example: max 100, progress 30 and secondary 20
        // set the secondary bar to 50, while the label shows the prefix followed by 20. A
        // secondary of 0 stays 0 and keeps the label as "0", which hides it.
        progressBar.setSecondaryProgress(secondaryProgress == 0 ? secondaryProgress : secondaryProgress + progress);
        // The TextView shows the max value, not the current progress.
        progressText.setText(max + "");
        primaryText = progress + "";
        secondaryText = secondaryProgress == 0 ? secondaryProgress + "" : "+待获取" + secondaryProgress;
    }

}
