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

public class GlideImageLoader implements ImageWatcher.f {
    @Override
    public void a(Context context, Uri uri, final ImageWatcher.e callback) {
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context).load(uri).apply(requestOptions).into(new SimpleTarget<Object>() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // The target is typed Object, so this cast assumes Glide decodes the uri to a
                // Drawable. Any other resource type throws ClassCastException.
                showResource((Drawable) resource, transition);
            }

            public void showResource(@NonNull Drawable resource,@Nullable Transition<? super Drawable> transition){
                callback.a(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.c(errorDrawable);
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.b(placeholder);
            }
        });

    }
}
