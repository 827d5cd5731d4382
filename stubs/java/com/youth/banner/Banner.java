// Stand-in for Banner 1.x (com.youth.banner): an image carousel. A support ViewPager shows one page
// per image, filled through the image loader; a dot or "n/m" indicator follows the page; while
// started the pages advance every few seconds; a page click reports its position.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** setBannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: one dot per page. */
    public static final int CIRCLE_INDICATOR = 1;
    /** setBannerStyle: "current/total" text. */
    public static final int NUM_INDICATOR = 2;

    /**
     * Fixed at three seconds and cannot be changed in this stub; Banner 1.x defaults to 2000 ms
     * and offers setDelayTime, startAutoPlay and stopAutoPlay.
     */
    private static final long DELAY_MILLIS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;
    private final TextView numberView;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = Gravity.CENTER;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (playing && imageViews.size() > 1) {
                // The modulo jumps from the last page straight back to page 0, so the pager
                // scrolls back across every page; Banner 1.x instead pads its adapter with an
                // extra page at each end so the loop looks seamless.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                handler.postDelayed(this, DELAY_MILLIS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = (int) (8 * density);
        addView(dotsLayout, dotsParams);
        numberView = new TextView(context);
        numberView.setTextColor(Color.WHITE);
        numberView.setBackgroundColor(0x66000000);
        int padding = (int) (6 * density);
        numberView.setPadding(padding, padding / 3, padding, padding / 3);
        LayoutParams numberParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        numberParams.setMargins(0, 0, padding, padding);
        addView(numberView, numberParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    /** One of NOT_INDICATOR, CIRCLE_INDICATOR, NUM_INDICATOR. */
    public Banner setBannerStyle(int bannerStyle) {
        // In this stub only the three styles above show an indicator, and any other value hides
        // both; Banner 1.x also accepts the title styles 3 to 5.
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** Horizontal placement of the dot indicator, as android.view.Gravity. */
    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public List<View> getImageViews() {
        return imageViews;
    }

    /** Builds the pages from the images set so far, shows the first one and starts advancing. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(advance);
        imageViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            Object url = imageUrls.get(i);
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new android.widget.ImageView(getContext());
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, view);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            imageViews.add(view);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = imageViews.get(position);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator();
        showIndicator(0);
        playing = true;
        // Nothing here pauses advancing while the user touches the pager; Banner 1.x stops
        // autoplay on touch and resumes it on release.
        handler.postDelayed(advance, DELAY_MILLIS);
        return this;
    }

    private void buildIndicator() {
        dotsLayout.removeAllViews();
        LayoutParams params = (LayoutParams) dotsLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | indicatorGravity;
        dotsLayout.setLayoutParams(params);
        boolean dots = bannerStyle == CIRCLE_INDICATOR && imageViews.size() > 1;
        dotsLayout.setVisibility(dots ? VISIBLE : GONE);
        numberView.setVisibility(bannerStyle == NUM_INDICATOR && !imageViews.isEmpty() ? VISIBLE : GONE);
        if (!dots) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageViews.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            dotsLayout.addView(dot, lp);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) dotsLayout.getChildAt(i).getBackground();
            shape.setColor(i == position ? Color.WHITE : 0x88ffffff);
        }
        numberView.setText((position + 1) + "/" + imageViews.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, DELAY_MILLIS);
        }
    }
}
