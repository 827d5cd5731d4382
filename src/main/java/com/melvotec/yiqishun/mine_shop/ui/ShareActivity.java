/*
 * Provides store sharing for subclasses. A subclass supplies the share text, title, URL and
 * thumbnail through the abstract getters, builds a poster with createSharePoster and passes it to
 * showSharePopup. The popup's item index picks the channel. WeChat and QQ go through a lazily
 * created ShareHelper with shareBitmap. Weibo gets a webpage message, and the other items send
 * SMS, copy text or save shareBitmap to storage. Weibo results come back through onActivityResult
 * and the handler to the three WbShareCallback methods, which recycle weiboThumbBitmap, while
 * onDestroy recycles the subclass thumbnail and shareBitmap.
 */
package com.melvotec.yiqishun.mine_shop.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melvotec.yiqishun.utils.AppStorage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Date;
import java.util.Map;

import unnamed.ShareAppBinding;
import unnamed.ShareHelper;
import unnamed.SharePopup;

/**
 * The class implements WbShareCallback so that the Weibo handler, fed from onActivityResult, can
 * report success, failure or cancel back to this activity.
 */
public abstract class ShareActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseMVVMActivity<V, VM> implements WbShareCallback {
    /**
     * This popup is created on the first showSharePopup call and reused afterwards.
     */
    SharePopup sharePopup;
    /**
     * This image is sent to WeChat and QQ and saved to storage. It is recycled in onDestroy.
     */
    Bitmap shareBitmap;
    /**
     * This field only holds thumbnails this class creates, either the launcher icon or one loaded
     * from a URL, so the Weibo callbacks can recycle it without touching a subclass's bitmap.
     */
    private Bitmap weiboThumbBitmap;
    private WbShareHandler weiboShareHandler;
    ShareHelper shareHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * With null params the layout is returned unfilled. The shareBg image is center-cropped and
     * then rounded by 10dp converted to pixels, and userPhoto goes to the binding's picUrl
     * variable. qrUrl becomes a square QR bitmap whose side is dp_94 in pixels. A key missing from
     * params gives null for that value.
     */
    protected View createSharePoster(Map<String, String> params) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_share_app, null, true);
        ShareAppBinding shareAppBinding = DataBindingUtil.bind(view);
        if (params != null) {
            RequestOptions options = new RequestOptions().transform(
                    new MultiTransformation(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(this, 10))));
            Glide.with(this).load(params.get("shareBg")).apply(options).into(shareAppBinding.backgroundImage);
            shareAppBinding.setVariable(BR.picUrl, params.get("userPhoto"));
            int shareCodeW = getResources().getDimensionPixelSize(R.dimen.dp_94);
            shareAppBinding.qrImage.setImageBitmap(CodeUtils.createImage(params.get("qrUrl"), shareCodeW, shareCodeW, null));
        }
        return view;
    }

    /**
     * The view is only used when the popup is first built. Later calls show the existing popup,
     * which keeps its first view, anchored to R.id.root_view.
     */
    protected void showSharePopup(View view) {
        if (sharePopup == null) {
            sharePopup = new SharePopup(this, view)
                    .setOnShareItemClickListener(new SharePopup.OnShareItemClickListener() {
                        @Override
                        public void onShareItemClick(int position) {
                            // Positions map to channels. Positions 0 and 1 pass 1 or 2 (position +
                            // 1) to WeChat, and positions 2 and 3 pass 0 or 1 (position − 2) to
                            // QQ, so reordering the popup items changes these numbers.
                            switch (position) {
                                case 0://微信
                                case 1://朋友圈
                                    getShareHelper().shareScaledImageToWeChat(position + 1, shareBitmap);
                                    break;
                                case 2://qq
                                case 3://qq空间
                                    getShareHelper().shareImageToQq(ShareActivity.this, position - 2, shareBitmap);
                                    break;
                                case 4://微博
                                    shareToWeibo();
                                    break;
                                case 5://短信
                                    requestSmsPermission();
                                    break;
                                case 6://复制
                                    // An empty string makes copyToClipboard copy getShareText and
                                    // skip the success toast.
                                    copyToClipboard("");
                                    break;
                                case 7://保存到手机
                                    try {
                                        // A millisecond timestamp gives each save its own file
                                        // name, unless two saves fall in the same millisecond.
                                        String saveFilePath = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
                                        // The image is saved at quality 100. Both a false result
                                        // and an exception show the failure toast.
                                        boolean saved = ImageUtils.saveImageToSD(Utils.getContext(), saveFilePath, shareBitmap, 100, true);
                                        ToastUtils.showLong(saved ? "保存成功" : "保存失败");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showLong("保存失败");
                                    }
                                    break;
                            }
                        }
                    });
        }
        sharePopup.show(R.id.root_view);
    }

    /**
     * Empty or null text falls back to getShareText. The toast appears only when the caller passed
     * its own text.
     */
    protected void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("偶的店", TextUtils.isEmpty(text) ? getShareText() : text));
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(getString(R.string.copy_success));
        }
    }

    /**
     * This is a hook for subclasses to build and show their share content, and it does nothing
     * here.
     */
    protected void onPrepareShare() {
    }


    /**
     * URL, title and description go into the Weibo webpage object. The share text is used for SMS
     * and for clipboard copies made with empty text.
     */
    public abstract String getShareUrl();

    public abstract String getShareText();

    public abstract String getShareTitle();

    public abstract String getShareDescription();

    public abstract String getShareThumbUrl();

    /**
     * A non-null bitmap is used directly as the Weibo thumbnail and is recycled in onDestroy.
     */
    public abstract Bitmap getShareThumbBitmap();

    /**
     * Only whether this returns null is checked. When it and getShareThumbBitmap are both null the
     * launcher icon is used, otherwise the thumbnail comes from the supplied bitmap or from
     * getShareThumbUrl.
     */
    public abstract ImageView getShareThumbView();


    /**
     * The handler is built once. The SDK install is tried first, and if it throws, the error is
     * only printed and the handler is still created and registered.
     */
    public WbShareHandler getWbShareHandler() {
        if (weiboShareHandler == null) {
            try {
                WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                        "https://api.weibo.com/oauth2/default.html", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            weiboShareHandler = new WbShareHandler(this);
            weiboShareHandler.registerApp();
            weiboShareHandler.setProgressColor(0xff33b5e5);
        }
        return weiboShareHandler;
    }

    /**
     * The thumbnail takes one of three paths. With no view and no bitmap, the launcher icon is
     * used. With a bitmap, it is used as is. Otherwise the image at getShareThumbUrl is loaded at
     * 150×150 and the message is sent from the load callback, so in that case the share happens
     * asynchronously.
     */
    private void shareToWeibo() {

        WeiboMultiMessage message = new WeiboMultiMessage();
        WebpageObject mediaObject = new WebpageObject();
        // A random GUID identifies this webpage object to the SDK.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = getShareTitle();
        mediaObject.actionUrl = getShareUrl();
        mediaObject.description = getShareDescription();
        if (getShareThumbView() == null && getShareThumbBitmap() == null) {
            weiboThumbBitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(),
                    R.mipmap.ic_launcher);
            mediaObject.setThumbImage(weiboThumbBitmap);
            message.mediaObject = mediaObject;
            getWbShareHandler().shareMessage(message, false);
        } else {
            if (getShareThumbBitmap() == null) {
                // load the thumbnail from its url before sharing
                Glide.with(ShareActivity.this).load(getShareThumbUrl()).addListener(new RequestListener() {

                    // This is not an override; onResourceReady calls it after casting the resource
                    // to Drawable. The bitmap it makes is kept in weiboThumbBitmap so the
                    // callbacks recycle it.
                    public boolean onImageReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        weiboThumbBitmap = ImageUtils.drawableToBitmap(resource);
                        mediaObject.setThumbImage(weiboThumbBitmap);
                        message.mediaObject = mediaObject;
                        getWbShareHandler().shareMessage(message, false);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onImageReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }
                }).submit(150, 150);
            } else {
                // A supplied bitmap is not stored in weiboThumbBitmap, so the Weibo callbacks do not
                // recycle it.
                mediaObject.setThumbImage(getShareThumbBitmap());
                message.mediaObject = mediaObject;
                getWbShareHandler().shareMessage(message, false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This hands the result to the Weibo handler, creating the handler if needed, so that it
        // can call one of the WbShareCallback methods on this activity.
        getWbShareHandler().doResultIntent(data, this);
    }


    /**
     * SEND_SMS is requested at runtime. The granted flag goes to sendSmsIntent, and an error in
     * the request stream is shown as a toast of its message.
     */
    private void requestSmsPermission() {
        // request permission first
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(android.Manifest.permission.SEND_SMS)
                .subscribe(granted -> sendSmsIntent(granted),
                        throwable -> showErrorToast(throwable));
    }

    private void sendSmsIntent(Boolean granted) throws Exception {
        if (granted) {
            // ACTION_SENDTO with a bare smsto: URI opens an SMS app with no recipient and the
            // share text in sms_body.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("smsto:"));
            intent.putExtra("sms_body", getShareText());
            startActivity(intent);
        } else {
            ToastUtils.showLong(getString(R.string.allow_permission));
        }
    }

    private static void showErrorToast(Throwable throwable) throws Exception {
        ToastUtils.showShort(throwable.getMessage());
    }

    /**
     * The helper is created on first use and shared by the WeChat and QQ items.
     */
    protected ShareHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        return shareHelper;
    }

    /**
     * Success, failure and cancel all recycle weiboThumbBitmap, which holds the launcher icon or the
     * URL-loaded thumbnail.
     */
    @Override
    public void onWbShareSuccess() {
        KLog.d("onWbShareSuccess");
        if (weiboThumbBitmap != null) {
            weiboThumbBitmap.recycle();
        }
    }

    @Override
    public void onWbShareFail() {
        KLog.d("onWbShareFail");
        if (weiboThumbBitmap != null) {
            weiboThumbBitmap.recycle();
        }
    }

    @Override
    public void onWbShareCancel() {
        KLog.d("onWbShareCancel");
        if (weiboThumbBitmap != null) {
            weiboThumbBitmap.recycle();
        }
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, the subclass thumbnail and shareBitmap are recycled.
        // weiboThumbBitmap is left to the Weibo callbacks.
        super.onDestroy();
        if (getShareThumbBitmap() != null) {
            getShareThumbBitmap().recycle();
        }
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }
    }

}
