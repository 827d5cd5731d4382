/*
 * Checks a server for a newer app version, asks for storage permission, shows an update dialog,
 * then downloads the APK to a fixed file under SDCardUtils.getDataPath() and starts installing it.
 * checkUpdate or checkPgyUpdate must run first, because they set activityRef, which
 * showUpdateDialog and the download callbacks read. The dialog and the download observer share
 * apkReady and the two button fields, so a second dialog from the same instance would overwrite
 * them. ConfigManager's "VER_UPDATE" flag is set true while the dialog is up and false once either
 * button is pressed.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.R;
import com.melvotec.base.entity.AppVersion;
import com.melvotec.base.entity.AppVersionPgy;
import com.melvotec.base.http.download.ApkDownloadObserver;
import com.melvotec.base.http.download.DownloadManager;
import com.melvotec.base.utils.AppUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.SDCardUtils;
import com.melvotec.base.utils.SPUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.base.widget.AppDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.SoftReference;
import io.reactivex.functions.Consumer;

/**
 * 应用升级，通过接口检查
 */
public class AppUpdater {
    /**
     * Held softly so the updater does not keep the activity alive; every use goes through get(),
     * which returns null once the activity is reclaimed.
     */
    private SoftReference<FragmentActivity> activityRef;// 软引用，不阻止GC回收
    /**
     * Set true only in the download observer's onNext; it lets a later tap on the commit button
     * install the file instead of downloading again.
     */
    private boolean apkReady = false;// 数据文件下载完成
    private TextView commitButton, cancelButton;
    /**
     * Only set by the three-argument checkUpdate, and only called when the server version is not
     * newer.
     */
    private UpdateCallback callback;

    public interface UpdateCallback {
        void msg();
    }

    /** 检查更新 */
    public void checkUpdate(FragmentActivity activity, String url) {
        // Passing null means nothing is notified when the app is already current.
        checkUpdate(activity, url, null);
    }

    public void checkUpdate(FragmentActivity activity, String url, UpdateCallback callback) {
        // 地址含153时改查蒲公英版本
        if (url.contains("153")) {
            checkPgyUpdate(activity);
            return;
        }
        this.callback = callback;
        activityRef = new SoftReference<>(activity);
        DownloadManager.getInstance().checkVersion(url, new DownloadManager.VersionCallback() {
            @Override
            public void onVersion(AppVersion version) {
                // The installed version code comes back as a string, and Integer.valueOf throws
                // NumberFormatException if it is not numeric.
                int ver = Integer.valueOf(AppUtils.getVersionCode(Utils.getContext()));
                // Strictly greater: a server version equal to the installed one, e.g. 12 against
                // 12, takes the else branch and counts as up to date.
                if (version.getAppVersionNum() > ver) {
                    String url = version.getAppDownload();
                    String content = version.getAppUpdateInfo();
                    int flag = version.getEnforceUpdate();
                    RxPermissions rxPermission = new RxPermissions(activityRef.get());
                    // The dialog is shown only after storage permission is granted, because the
                    // APK is written to external storage.
                    rxPermission.request("android.permission.WRITE_EXTERNAL_STORAGE")
                            .subscribe(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The raw Consumer receives an Object, so it is cast to the
                                    // Boolean that the permission request emits.
                                    handlePermission((Boolean) o);
                                }

                                public void handlePermission(Boolean granted) throws Exception {
                                    //参数名为granted，是否同意授权
                                    if (granted) {
                                        try {
                                            // Any exception while building the dialog is printed
                                            // and swallowed, so the user simply sees no dialog.
                                            showUpdateDialog(version.getAppVersion(), url, content, flag);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        ToastUtils.showLong("为了正常使用，请允许权限");
                                    }
                                }
                            });
                } else {
                    // The download manager is released here because no download will follow.
                    DownloadManager.getInstance().release();
                    if (AppUpdater.this.callback != null) {
                        AppUpdater.this.callback.msg();
                    }
                }
            }

            @Override
            public void onPgyVersion(AppVersionPgy pgyVersion) {

            }
        });
    }

    public void checkPgyUpdate(FragmentActivity activity) {
        activityRef = new SoftReference<>(activity);
        DownloadManager.getInstance().checkPgyVersion(activity, new DownloadManager.VersionCallback() {
            @Override
            public void onVersion(AppVersion version) {
                // Only logged; the Pgy path acts in onPgyVersion instead.
                KLog.d(version.getAppVersion());
            }

            @Override
            public void onPgyVersion(AppVersionPgy pgyVersion) {
                // The new build number is compared with the last one stored in SPUtils, not with
                // the installed version code.
                int newVersionCode = Integer.valueOf(pgyVersion.getBuildBuildVersion());
                if (newVersionCode > SPUtils.getInstance().getInt("buildBuildVersion")) {
                    // Stored before the dialog opens, so each build number prompts once even if
                    // the user cancels; e.g. after build 7 has been shown, another response with
                    // build 7 shows nothing.
                    SPUtils.getInstance().put("buildBuildVersion", newVersionCode);
                    // Flag 0 keeps the cancel button on the dialog.
                    showUpdateDialog(pgyVersion.getBuildVersion(), pgyVersion.getDownloadURL(), pgyVersion.getBuildUpdateDescription(), 0);
                }
            }
        });
    }

    public void showUpdateDialog(String title, String downloadUrl, String content, int flag) {
        // Returns silently when the activity has been reclaimed; activityRef itself must already
        // be set by one of the check methods.
        if (activityRef.get() == null) {
            return;
        }
        ConfigManager.put("VER_UPDATE", true);
        AppDialog dialog = new AppDialog(activityRef.get(), R.style.UpdateDialog, R.layout.app_update_layout);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        ImageView imageView = dialog.findViewById(R.id.update_iv_head);
        // RESOURCE caching stores the transformed header image on disk, so later dialogs load it
        // from there.
        Glide.with(activityRef.get()).load(R.drawable.ic_update)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(imageView);
        TextView textView = dialog.findViewById(R.id.update_tv_version);
        textView.setText(title);
        commitButton = dialog.findViewById(R.id.version_dialog_commit);
        cancelButton = dialog.findViewById(R.id.version_dialog_cacel);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfigManager.put("VER_UPDATE", false);
                // After a finished download, another tap installs the same file without
                // downloading again.
                if (apkReady) {
                    AppUtils.installApk(activityRef.get(), SDCardUtils.getDataPath() + "sampleapp.apk");
                } else {
                    apkReady = false;
                    // During the download, cancel is hidden and commit disabled, so the user can
                    // neither close the dialog nor start a second download; onError re-enables
                    // commit but not cancel.
                    cancelButton.setVisibility(View.GONE);
                    commitButton.setEnabled(false);
                    // The observer writes to the same directory and file name that installApk
                    // reads, so changing one means changing the other.
                    DownloadManager.getInstance().download(downloadUrl, new ApkDownloadObserver(SDCardUtils.getDataPath(), "sampleapp.apk") {

                        @Override
                        public void onNext(Object filePath) {
                            commitButton.setText("安装");
                            commitButton.setEnabled(true);
                            apkReady = true;
                            // Installation starts automatically, and the button now reads install
                            // so the user can start it again if the installer is dismissed.
                            AppUtils.installApk(activityRef.get(), SDCardUtils.getDataPath() + "sampleapp.apk");
                            DownloadManager.getInstance().release();
                        }

                        @Override
                        public void onProgress(long len, long total) {
                            // The percentage uses long arithmetic, e.g. len 512 and total 2048
                            // give 100*512/2048 = 25; a total of 0 would throw
                            // ArithmeticException.
                            commitButton.setText("下载中 " + (int) (100 * len / total) + "%");
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            commitButton.setText("下载中");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Commit is re-enabled with a retry label, and the next tap downloads
                            // again because apkReady is still false.
                            ToastUtils.showShort("更新失败");
                            commitButton.setEnabled(true);
                            commitButton.setText("重新下载");
                            DownloadManager.getInstance().release();
                        }
                    });
                }
            }
        });
        tvMsg.setText(content);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside taps are ignored, so only the buttons can close the dialog, and
        // commit never dismisses it.
        dialog.setCancelable(false);
        // With flag 1 the cancel button is hidden and gets no listener, which leaves no way to
        // close the dialog.
        if (flag == 1) {// 强制更新只显示一个按钮
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the flag set when the dialog opened before dismissing it.
                    ConfigManager.put("VER_UPDATE", false);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }
}
