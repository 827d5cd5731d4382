/*
 * Drives the launch screen. On construction it reads whether this is the first launch and fetches
 * start-page info, saving it and preloading its video on a background thread when the cache lacks
 * it. A one-key login exchanges a token for an AES key and IV, mobile, token and a tab index. It
 * stores these through ConfigManager, CryptoConfig and UserSession, reports the user agent,
 * publishes the outcome in loginResult and opens MainActivity. A skip countdown updates skipText
 * each second and opens MainActivity when it ends; skipCommand opens it at once.
 */
package com.melvotec.yiqishun.login.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvotec.base.mvvm.AppManager;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.app.AppApplication;
import com.melvotec.yiqishun.login.entity.StartPageInfo;
import com.melvotec.yiqishun.main.MainActivity;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.ConfigManager;
import unnamed.CryptoConfig;
import unnamed.BindingCommand;
import unnamed.LoginService;
import com.google.gson.JsonObject;
import unnamed.ResultCallback;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.UserRegisterService;
import unnamed.VideoCache;

/**
 * 启动VM
 */
public class StartVM extends BaseViewModel<LoginService>{

    /** 跳过倒计时文字 */
    public ObservableField<String> skipText = new ObservableField<>();
    /** 第一次启动 */
    public ObservableBoolean firstLaunch = new ObservableBoolean(true);
    public ObservableBoolean adSkipVisibleUnused = new ObservableBoolean(false);
    /** 跳过按钮是否显示 */
    public ObservableBoolean skipVisible = new ObservableBoolean(false);

    /**
     * Set to true after a successful one-key login and to false on error, for an observer on the
     * screen.
     */
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    public StartVM(@NonNull Application application) {
        super(application);
        model = new LoginService();
        // Defaults to true when no isFirst value has been stored.
        firstLaunch.set(ConfigManager.getBoolean("isFirst", true));
        // The start-page request begins as soon as the view model is built.
        loadStartPage();
    }

    public void requestOneKeyLogin(final String token ){
        addSubscribe(model.oneKeyLogin(token,new ResultCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject loginInfo) {
                KLog.d("oneKeyLogin", "onSuccess");
                // Key and IV go into the static CryptoConfig fields and are also stored in
                // ConfigManager under keyIV and key_K.
                CryptoConfig.iv  = loginInfo.get("aesIv").getAsString();
                ConfigManager.put("keyIV", CryptoConfig.iv);
                CryptoConfig.key  = loginInfo.get("aesKey").getAsString();
                ConfigManager.put("key_K", CryptoConfig.key);
                ConfigManager.put("name", loginInfo.get("mobile").getAsString());
                ConfigManager.put("token", loginInfo.get("token").getAsString());
                // tableIndex sets the main tab held by UserSession; it is set before MainActivity
                // is started below.
                UserSession.getInstance().setMainTabIndex(loginInfo.get("tableIndex").getAsInt());
                reportUserAgent(loginInfo.get("mobile").getAsString());
                // Observers learn of the success before MainActivity is started.
                loginResult.setValue(true);
                AppManager.getAppManager().startActivity(MainActivity.class);
            }
            @Override
            public void onError(String s) {
                super.onError(s);
                // super.onError runs first, then observers see false; no screen is opened on this
                // path.
                loginResult.setValue(false);
            }
        }));
    }

    /**
     * 上报手机号和设备UserAgent
     */
    final void reportUserAgent(String phone) {
        String userAgent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            userAgent = WebSettings.getDefaultUserAgent(getApp().getBaseContext());
        } else {
            userAgent = new WebView(getApp().getBaseContext()).getSettings().getUserAgentString();
        }
        addSubscribe(new UserRegisterService().reportDeviceInfo(phone, userAgent,
            new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                        }
                    }));
    }

    /** 获取启动页信息 */
    public void loadStartPage(){
        addSubscribe(model.getStartPageInfo(new ResultCallback<StartPageInfo>() {
            @Override
            public void onSuccess(final StartPageInfo pageInfo) {
                // A null page info returns early, so any previously stored StartPageInfo stays in
                // place.
                if (pageInfo == null) return;
                ConfigManager.put("StartPageInfo", pageInfo);
                VideoCache manager = AppApplication.getManager(getApp());
                if (!manager.isCached(pageInfo.getVideoPath())) { // 视频已缓存？
                    // Only an uncached video is preloaded, so a launch whose video is already
                    // cached makes no download.
                    preloadVideo(manager, pageInfo.getVideoPath());
                }
            }

            // Errors are swallowed, and launch goes on without new start-page info.
            @Override
            public void onError(String msg) { }
        }));
    }

    /** 开始跳过倒计时 */
    public void startSkipCountdown(final int seconds){
        skipVisible.set(true);
        skipText.set(seconds + "跳过");
        // intervalRange(0, seconds + 1, 1, 1, SECONDS) waits one second, then emits 0 through
        // seconds once per second and completes. With seconds = 3 the text reads 3 at once, 3
        // again at 1 s, then 2, 1 and 0, and MainActivity opens at about 4 s.
        addSubscribe(Observable
                .intervalRange(0, seconds + 1, 1, 1, TimeUnit.SECONDS)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long s) throws Exception {
                        skipText.set((seconds - s) + "跳过");
                    }
                }, StartVM::showError, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion of the countdown opens MainActivity.
                        AppManager.getAppManager().startActivity(MainActivity.class);
                    }
                }));
    }

    /** 跳过 */
    public BindingCommand skipCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // Opens MainActivity at once, without waiting for the countdown.
            AppManager.getAppManager().startActivity(MainActivity.class);
        }
    });


    private static void showError(Throwable e) throws Exception{
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * 预加载视频
     */
    public static void preloadVideo(VideoCache cache, String url) {
        // Each call makes its own single-thread pool; shutdown right after execute lets the queued
        // download run to its end, after which the thread can exit.
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads from the URL that getProxyUrl returns rather than the source URL; the
                    // bytes go into a 1 KB buffer and are discarded, so only the act of fetching
                    // through that URL matters.
                    String proxyUrl = cache.getProxyUrl(url);
                    URL url = new URL(proxyUrl);
                    InputStream in = url.openStream();
                    try {
                        byte[] buffer = new byte[1024];
                        int temp = 0;
                        // noinspection StatementWithEmptyBody
                        while ((temp = in.read(buffer)) != -1) {
                        }
                    } finally {
                        // Closing in finally releases the stream even when a read throws.
                        in.close();
                    }
                } catch (IOException e) {
                    // Read failures are only printed; the caller is not told.
                    e.printStackTrace();
                }
            }
        });
        pool.shutdown();
    }
}
