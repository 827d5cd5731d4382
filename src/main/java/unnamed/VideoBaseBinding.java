/*
 * Holds the five views of the video layout as public final fields, so callers can reach them
 * directly: a container, a MyJzvdStd, a UniversalMediaController, a thumbnail ImageView and a
 * UniversalVideoView. No bindable variable is declared; the subclass only locates the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvotec.yiqishun.widget.MyJzvdStd;
import com.library.videoview.UniversalMediaController;
import com.library.videoview.UniversalVideoView;

public abstract class VideoBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final MyJzvdStd jzVideo;
    @NonNull
    public final UniversalMediaController mediaController;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final UniversalVideoView videoView;


    /**
     * The subclass passes each view already cast from its mapBindings slot, in the order of these
     * parameters.
     */
    protected VideoBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout videoContainer
        , MyJzvdStd jzVideo
        , UniversalMediaController mediaController
        , ImageView thumbImage
        , UniversalVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.jzVideo = jzVideo;
        this.mediaController = mediaController;
        this.thumbImage = thumbImage;
        this.videoView = videoView;
    }

}
