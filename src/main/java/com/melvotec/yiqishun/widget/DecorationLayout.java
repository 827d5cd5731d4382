/*
 * Overlays an image watcher, fading out while pages are swiped and passing taps on its download
 * view to save listeners. As the ViewPager listener, onPageScrolled stores the pixel offset and
 * sets the alpha. onClick reads that offset to ignore taps during a swipe, then asks the
 * ImageWatcherHelper for the current position and that position's Uri. setImageWatcher must be
 * called before the download view is tapped while a save listener is set.
 */
package com.melvotec.yiqishun.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melvotec.yiqishun.R;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

public class DecorationLayout extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ImageWatcherHelper imageWatcher;
    private View vDownload;
    /**
     * Holds the last positionOffsetPixels from onPageScrolled rather than a ViewPager scroll
     * state; 0 means the pager rests exactly on a page.
     */
    private int scrollState;
    private int position;
    public OnSaveListener saveListener;
    public interface OnSaveListener{
        void clickSave(int position);
    }

    public OnSaveUriListener saveUriListener;
    public interface  OnSaveUriListener{
        void clickSaveUri(Uri uri);
    }
    
    public DecorationLayout(Context context) {
        super(context);
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_watcher_decoration, this);
        vDownload = frameLayout.findViewById(R.id.vDownload);
        vDownload.setOnClickListener(this);
    }

    public void setImageWatcher(ImageWatcherHelper imageWatcher) {
        this.imageWatcher = imageWatcher;
    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {

    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while the pager is offset from a page.
        if (scrollState != 0)
            return;

        if (v.getId() == R.id.vDownload){
                if(saveListener != null){
                    // Both listeners may be set, and each fires for the same tap.
                    saveListener.clickSave(imageWatcher.getImageWatcher().getCurrentPosition());
                }
                if(saveUriListener != null){
                    saveUriListener.clickSaveUri(imageWatcher.getImageWatcher().getUri(imageWatcher.getImageWatcher().getCurrentPosition()));
                }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollState = positionOffsetPixels;
        updateAlpha(positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
    }

    /**
     * Fades out over the first fifth of a swipe and back in over the last fifth. An offset of 0.1
     * gives 5 × (0.2 − 0.1) = 0.5, 0.9 gives 5 × (0.9 − 0.8) = 0.5, and any offset from 0.2 to 0.8
     * gives 0.
     */
    private void updateAlpha(float targetAlpha) {
        if (0 < targetAlpha && targetAlpha <= 0.2f) {
            setAlpha(1 / 0.2f * (0.2f - targetAlpha));
            return;
        }

        if (0.8f <= targetAlpha && targetAlpha < 1) {
            setAlpha(1 / 0.2f * (targetAlpha - 0.8f));
            return;
        }

        // An offset of exactly 0 means the pager sits on a page, so the overlay is fully shown.
        if (targetAlpha == 0)
            setAlpha(1.0f);
        else
            setAlpha(0.0f);
    }

    public void setSaveLisener(OnSaveListener l){
        this.saveListener = l;
    }

    public void setSaveListener(OnSaveUriListener l){
        this.saveUriListener = l;
    }
}
