// Stand-in for the ImageWatcher library (com.github.ielse.imagewatcher): attaches an ImageWatcher
// overlay (plus an optional view drawn on top of it) to an activity's content view when images are
// shown, and takes it away again on back.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher imageWatcher;
    private View otherView;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        imageWatcher = new ImageWatcher(activity);
        imageWatcher.setLoader(loader);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** A view laid over the images; if it listens to page changes it follows the pager. */
    public ImageWatcherHelper setOtherView(View otherView) {
        this.otherView = otherView;
        if (otherView instanceof ViewPager.OnPageChangeListener) {
            imageWatcher.addOnPageChangeListener((ViewPager.OnPageChangeListener) otherView);
        }
        return this;
    }

    /**
     * Opens the overlay on the image that was tapped: its key in imageGroupList is its index in
     * urlList.
     */
    public void show(ImageView i, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        int position = 0;
        if (imageGroupList != null) {
            int index = imageGroupList.indexOfValue(i);
            if (index >= 0) {
                position = imageGroupList.keyAt(index);
            }
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        attach(content, imageWatcher);
        if (otherView != null) {
            attach(content, otherView);
        }
        imageWatcher.show(urlList, position);
    }

    private static void attach(ViewGroup content, View view) {
        if (view.getParent() == content) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the overlay; true only when it was showing. */
    public boolean handleBackPressed() {
        if (imageWatcher.getParent() == null) {
            return false;
        }
        ((ViewGroup) imageWatcher.getParent()).removeView(imageWatcher);
        if (otherView != null && otherView.getParent() instanceof ViewGroup) {
            ((ViewGroup) otherView.getParent()).removeView(otherView);
        }
        return true;
    }

    public ImageWatcher getImageWatcher() {
        return imageWatcher;
    }
}
