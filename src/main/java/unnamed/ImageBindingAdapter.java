package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image binder of the generated bindings: loads a URL into an image view with Glide.
 */
public class ImageBindingAdapter {
    /**
     * Loads url into imageView. Every resource argument is optional (0 = none): placeholderRes shows
     * while loading, radiusRes is a dimension for rounded corners, errorRes shows when the load
     * fails or the url is empty. isGif loads the url as an animated GIF.
     */
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int radiusRes,
                                 int errorRes, boolean isGif) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            // A null or empty url counts as a failed load, so the same drawable stands in for it.
            options = options.error(errorRes).fallback(errorRes);
        }
        if (radiusRes != 0) {
            int radius = imageView.getResources().getDimensionPixelSize(radiusRes);
            options = options.transform(new RoundedCorners(Math.max(radius, 1)));
        }
        RequestBuilder<?> request = isGif
                ? Glide.with(imageView).asGif().load(url)
                : Glide.with(imageView).load(url);
        request.apply(options).into(imageView);
    }
}
