/*
 * Supplies a pager with one image page per URL string. For each position, instantiateItem builds a
 * NiceImageView with rounded top corners, loads the URL into it with Glide and adds it to the
 * container. It returns that same view as the page key, so isViewFromObject matches by identity
 * and destroyItem removes it. A single listener receives taps together with the page position, and
 * it can be set at any time.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.R;
import com.melvotec.base.widget.NiceImageView;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private String[] imageUrls;
    /**
     * Shared by every page load. The constructor gives it the same placeholder drawable for both
     * the loading state and the error state.
     */
    private RequestOptions requestOptions = new RequestOptions();

    private ImageClickListener listener;

    public BannerPagerAdapter(Context context, String[] urls) {
        this.context = context;
        this.imageUrls = urls;
        this.requestOptions.placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder);
    }

    @Override
    public int getCount() {
        // A null array yields zero pages, so the pager shows nothing instead of indexing into
        // null.
        return imageUrls == null ? 0 : imageUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final NiceImageView imageView = new NiceImageView(context);

        imageView.setCornerTopLeftRadius(imageView.getContext().getResources().getDimension(R.dimen.dp_5));
        imageView.setCornerTopRightRadius(imageView.getContext().getResources().getDimension(R.dimen.dp_5));
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(imageView.getContext())
                .load(imageUrls[position])
                .apply(requestOptions)
                .into(imageView);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener field is read at tap time, so a listener set after the page was
                    // built still receives the click, with the position captured when the page was
                    // made.
                    listener.onImageClick(imageView, position);
                }
            }
        });
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnImageClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public interface ImageClickListener {
        void onImageClick(ImageView view, int position);
    }
}
