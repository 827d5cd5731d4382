// Stand-in for UniversalVideoView's (com.library.videoview) controller: only used as a view type
// in layouts, so it is a plain FrameLayout.
package com.library.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UniversalMediaController extends FrameLayout {

    public UniversalMediaController(Context context) {
        super(context);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalMediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
