/*
 * Runs the update's network work on RxJava's io scheduler with one shared OkHttp client and
 * delivers results on the main thread. checkVersion posts to a version endpoint and hands a
 * successful AppVersion to a VersionCallback. download streams a file through an
 * ApkDownloadObserver, and release cancels what is running. Version checks are tracked in a
 * CompositeDisposable, while only the observer of the latest download is remembered.
 */
package com.melvotec.base.http.download;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvotec.base.entity.AppVersion;
import com.melvotec.base.entity.AppVersionPgy;
import com.melvotec.base.http.BaseResponse;
import com.melvotec.base.utils.KLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Version check and APK download for the in-app update.
 */
public class DownloadManager {
    /**
     * Created lazily in the synchronized getInstance, so every caller shares the client and the
     * running work.
     */
    private static DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced on every download call, so release reaches only the most recent download.
     */
    private ApkDownloadObserver downloadObserver;

    public interface VersionCallback {
        void onVersion(AppVersion version);

        void onPgyVersion(AppVersionPgy version);
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * POSTs an empty JSON body to url and reports the AppVersion of a successful answer.
     */
    public void checkVersion(final String url, final VersionCallback callback) {
        disposables.add(Observable.create(new ObservableOnSubscribe<AppVersion>() {
            @Override
            public void subscribe(ObservableEmitter<AppVersion> emitter) throws Exception {
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                        .build();
                try (Response response = client.newCall(request).execute()) {
                    // A non-2xx status or a missing body becomes an IOException, which ends in the
                    // error consumer below. There it is only logged, and the callback is never
                    // called.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    BaseResponse<AppVersion> body = new Gson().fromJson(response.body().string(),
                            new TypeToken<BaseResponse<AppVersion>>() {
                            }.getType());
                    // A parsed envelope that is not a success, or has no data, completes without
                    // onNext, so onVersion is silently not called.
                    if (body != null && body.isSuccess() && body.getData() != null) {
                        emitter.onNext(body.getData());
                    }
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppVersion>() {
                    @Override
                    public void accept(AppVersion version) throws Exception {
                        callback.onVersion(version);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.d("DownloadManager", "checkVersion: " + throwable.getMessage());
                    }
                }));
    }

    /**
     * The Pgyer distribution service is an outside host that this build does not reach, so no
     * version is reported.
     */
    public void checkPgyVersion(Activity activity, VersionCallback callback) {
        KLog.d("DownloadManager", "Pgyer version check is not available");
    }

    public void download(final String url, final ApkDownloadObserver observer) {
        downloadObserver = observer;
        // The observer itself subscribes, so its onSubscribe stores the disposable and calls
        // onStart before the request runs.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Not in try-with-resources: on success the response body is handed to saveFile,
                // which closes it, so only the failure path closes the response here.
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                // saveFile runs here on the io thread. The path it returns reaches observer.onNext
                // on the main thread, and any IOException reaches onError there.
                emitter.onNext(observer.saveFile(response.body()));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Stops a running check or download.
     */
    public void release() {
        // clear disposes the pending checks but leaves the composite usable, so checkVersion still
        // works after release.
        disposables.clear();
        if (downloadObserver != null) {
            downloadObserver.dispose();
            downloadObserver = null;
        }
    }
}
