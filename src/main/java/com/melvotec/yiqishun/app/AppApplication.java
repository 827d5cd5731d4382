/*
 * Sets up process-wide services at launch and gives other code a static handle to the running
 * application. attachBaseContext installs MultiDex and an identifier library before anything else.
 * onCreate then starts, in this order: analytics, Flutter, config, scanning, crash capture,
 * logging, device naming, downloads, the network receiver, push on a background thread, and
 * customer service chat. The static instance is set only after super.onCreate has run, so
 * getInstance returns null before that. openPage turns a class name into an activity launch or a
 * container-fragment launch, and getManager lazily builds a video cache kept on the application
 * object.
 */
package com.melvotec.yiqishun.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.webkit.WebView;

import com.arialyy.aria.core.Aria;
import com.baidu.mobstat.StatService;
import com.bun.miitmdid.core.JLibrary;
import com.melvotec.base.mvvm.BaseApplication;
import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.base.utils.KLog;
import com.melvotec.yiqishun.AppConstants;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.login.ui.LoginActivity;
import com.melvotec.yiqishun.qiyu.QiYuNotifiActivity;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.utils.NetStateChangeReceiver;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.util.Map;

import unnamed.VideoCache;
import unnamed.ConfigManager;
import unnamed.DefaultConfig;
import com.jaredrummler.android.device.DeviceName;
import unnamed.FlutterBoostInitializer;
import unnamed.OaidManager;
import unnamed.ThirdPartyKey;

public class AppApplication extends BaseApplication {


    private static AppApplication instance;
    private VideoCache manager;
    /**
     * Stays empty until the asynchronous device-name lookup calls back, so getDeviceInfo returns
     * the empty string if it is read earlier.
     */
    private String deviceInfo = "";

    public static AppApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);

        StatService.setDebugOn(false);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setStartType(true);
        StatService.autoTrace(this);


        super.onCreate();
        // Callers of getInstance, such as the push notification handlers, get null until this
        // assignment runs.
        instance = this;

        FlutterBoostInitializer.initFlutterBoost(this);


        ConfigManager.init(this).register(new DefaultConfig()).apply();


        ZXingLibrary.initDisplayOpinion(this);

        initCrashReporter();
        KLog.init(AppConstants.logEnabled);

        isMainProcess(getApplicationContext());

        // From Android P a WebView data directory cannot be shared by more than one process, so
        // every process except the one named here gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!"com.example.core".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
       OaidManager.loadOaid();
        initDeviceInfo();

        StatService.setAuthorizedState(this, true);

        Aria.init(this);

        NetStateChangeReceiver.register(this);

        initPush();

        initQiyu();
    }

    /**
     * 七鱼客服：通知栏消息点开 QiYuNotifiActivity
     */
    private void initQiyu() {
        UserSession.chatUiConfig.statusBarNotificationConfig = new StatusBarNotificationConfig();
        UserSession.chatUiConfig.statusBarNotificationConfig.notificationEntrance = QiYuNotifiActivity.class;
        Unicorn.init(this, ThirdPartyKey.QIYU_APPKEY.getValue(), UserSession.chatUiConfig, null);
    }

    private void initPush() {
        // Push setup runs on its own thread, so onCreate goes on to chat setup without waiting,
        // and the device token arrives later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PushInitializer.init(getApplicationContext());
            }
        }).start();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NetStateChangeReceiver.unregister(this);
    }

    private void initDeviceInfo() {
        DeviceName.init(this);
        DeviceName.with(this).request(new DeviceName.Callback() {
            @Override
            public void onFinished(DeviceName.DeviceInfo info, Exception e) {
               // The stored value is the manufacturer, a space, then the model.
               deviceInfo = info.manufacturer+" "+info.model;
            }
        });
    }
    public String getDeviceInfo(){
        return deviceInfo;
    }

    /**
     * Crash capture is on only when the shared log flag is true, and the restart button after a
     * crash returns to LoginActivity.
     */
    private void initCrashReporter() {
        //初始化程序崩溃捕获器
        com.melvotec.base.crash.CrashConfig.Builder.create()
                .backgroundMode(0)
                .enabled(AppConstants.logEnabled)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(Integer.valueOf(R.mipmap.ic_launcher))
                .restartActivity(LoginActivity.class)
                .apply();
    }

    /**
     * 页面跳转
     *
     * @param url        页面地址
     * @param parameters 参数
     */
    public void openPage(String url, Map<String, String> parameters) {
        //过滤不必要跳转
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Class<?> cls = null;
        try {
            // url must be a fully qualified class name; for an unknown name the stack trace is
            // printed and nothing else happens.
            cls = Class.forName(url);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }

        Bundle bundle = new Bundle();
        if (parameters != null) {
            // Each parameter is copied as a string extra, and a null map gives an empty bundle.
            for (String key : parameters.keySet()) {
                bundle.putString(key, parameters.get(key));
            }
        }

        //根据类型判断跳转
        if (url.endsWith("Activity")) {
            Intent intent = new Intent(AppApplication.this, cls);
            // The start comes from the application context, outside any activity, so the new-task
            // flag is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.endsWith("Fragment")) {
            // A fragment is hosted by ContainerActivity, which gets the class name under
            // "fragment" and the parameters under "bundle". For example, the push tap handlers
            // pass the message fragment's name and land here.
            Intent intent = new Intent(AppApplication.this, ContainerActivity.class);
            intent.putExtra("fragment", url);
            intent.putExtra("bundle", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            //其它页面类型暂不支持
            KLog.d("advertJump", url);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load during startup.
        MultiDex.install(base);
        JLibrary.InitEntry(base);
    }

    /**
     * Lazily creates one VideoCache per application. The check is not synchronized, so the first
     * call should come from one thread. The context's application must be an AppApplication, or
     * the cast throws.
     */
    public static VideoCache getManager(Context context) {

        AppApplication app = (AppApplication) context.getApplicationContext();
        if (app.manager == null) {
            app.manager = app.createManager();
        }
        return app.manager;
    }

    private VideoCache createManager() {
        return new VideoCache(this);
    }

    public boolean isMainProcess(Context context) {
        String packageName = context.getApplicationInfo().processName;
        String processName = getProcessName(this);
        // Returns true when the current process name equals the application's default process
        // name, and false when the lookup gives null.
        return TextUtils.equals(packageName, processName);
    }

    public String getProcessName(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);

        // Finds the running entry whose pid matches this process, and returns null if no entry
        // matches.
        for (android.app.ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName;
            }
        }
        return null;
    }

}
