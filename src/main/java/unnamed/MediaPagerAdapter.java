/*
 * Feeds a ViewPager whose first page is a video player when a video URL is given, followed by one
 * Glide-loaded image per URL. Position 0 belongs to the video only while videoUrl is non-empty, so
 * image positions shift by one in that case. The video view is kept in a field so that
 * releaseVideo can pause it from outside.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.R;
import com.melvotec.yiqishun.widget.MyJzvdStd;

/** 图片ViewPager适配 */
public class MediaPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * A null or empty url means no video page; both getCount and instantiateItem test it with
     * TextUtils.isEmpty.
     */
    private String videoUrl = "", coverUrl = "";
    private RequestOptions requestOptions = new RequestOptions();
    private String[] imageUrls;
    private ImageClickListener imageClickListener;
    /**
     * Holds the last video view created, the only one that releaseVideo acts on.
     */
    private MyJzvdStd videoView;

    public MediaPagerAdapter(Context context, String[] pics, String thumb, String url) {
        this.context = context;
        coverUrl = thumb;
        videoUrl = url;
        imageUrls = pics;
        // The same placeholder shows while loading and on a load error, for both the images and
        // the video cover.
        requestOptions.placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder);
    }

    @Override
    public int getCount() {
        // Example: a video plus 3 images gives 4 pages, 3 images alone give 3, and null images
        // without a video give 0.
        if (!TextUtils.isEmpty(videoUrl)) {
            int size = 1;
            if (imageUrls != null) {
                size += imageUrls.length;
            }
            return size;
        }

        return imageUrls == null ? 0 : imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        // The video page is added and returned at once, without the image click listener.
        if (!TextUtils.isEmpty(videoUrl) && position == 0) {
            view = createVideoView();
            container.addView(view);
            return view;
        }

        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Maps pager position to image index: with a video, position 2 reads imageUrls[1].
        int index = !TextUtils.isEmpty(videoUrl) ? position - 1 : position;
        Glide.with(imageView.getContext())
                .load(imageUrls[index])
                .apply(requestOptions)
                .into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the pager position, not the image index, so with a video it is
                // one higher than the imageUrls slot.
                if (imageClickListener != null)
                    imageClickListener.onImageClick(imageView, position);
            }
        });
        view = imageView;
        return view;
    }

    private View createVideoView() {
        // Inflated without a parent; instantiateItem adds it to the container.
        View view = LayoutInflater.from(context).inflate(com.melvotec.yiqishun.R.layout.layout_video, null);
        videoView = view.findViewById(com.melvotec.yiqishun.R.id.jz_video);
        videoView.setUp(videoUrl, "");
        Glide.with(context).load(coverUrl).apply(requestOptions).into(videoView.thumbImageView);
        ImageView thumbImg = view.findViewById(com.melvotec.yiqishun.R.id.thumbImg);
        thumbImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the thumbnail overlay hides it and starts playback.
                thumbImg.setVisibility(View.GONE);
                videoView.startVideo();
            }
        });
        return view;
    }

    public void releaseVideo() {
        // Pauses only while the video is playing; any other state is left as it is.
        if (videoView != null && videoView.state == cn.jzvd.Jzvd.STATE_PLAYING) {
            videoView.mediaInterface.pause();
            videoView.onStatePause();
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are removed and not reused; instantiateItem builds a new view each time.
        container.removeView((View) object);
    }

    public void setImageClickListener(ImageClickListener listener) {
        imageClickListener = listener;
    }

    public interface ImageClickListener {
        void onImageClick(ImageView view, int index);
    }
}
