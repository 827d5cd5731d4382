/*
 * Lets ImageWatcher load images through Glide. Each load starts a Glide request into an anonymous
 * SimpleTarget, whose start, success and failure callbacks are forwarded to ImageWatcher's
 * LoadCallback. The request is tied to the passed context, and the empty RequestOptions leaves
 * Glide's defaults in place.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideImageLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback callback) {
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context).load(uri).apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
                // The transition is dropped and only the drawable reaches the callback, so no
                // Glide transition animation is run.
                showResource(resource, transition);
            }

            public void showResource(@NonNull Drawable resource,@Nullable Transition<? super Drawable> transition){
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }
        });

    }
}
