/*
 * Shares images, web pages and views to WeChat and QQ. Each public method first lazily obtains its
 * SDK object (wxApi or qqApi), stops with a toast if that object is missing or the client app is
 * not installed, and then builds and sends a request. WeChat requests carry bitmaps in a
 * WXMediaMessage. QQ requests carry a Bundle whose images are local PNG files under
 * AppStorage.BASE_PATH, sent on the main thread through one static Handler shared by all
 * instances. Every method that takes a Bitmap recycles it once past those checks, so callers must
 * not use it afterwards.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.app.AppApplication;
import com.melvotec.yiqishun.utils.AppStorage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

/**
 * 微信分享,QQ分享
 */

public class ShareHelper {
    /**
     * Created on first use by getWxApi; the share methods read this field directly after calling
     * getWxApi, so that call must come first.
     */
    private IWXAPI wxApi;
    private static Object handlerLock = new Object();
    /**
     * Shared by every ShareHelper instance and bound to the main looper; getMainHandler creates it
     * once under handlerLock.
     */
    private static Handler mainHandler;

    //获取微信Api
    private IWXAPI getWxApi() {
        if (wxApi == null) {
            // Uses the application instance as context and the wx_appid string resource as the app
            // id; the object is kept, so later shares reuse it.
            wxApi = WXAPIFactory.createWXAPI(AppApplication.getInstance(), Utils.getContext().getString(R.string.wx_appid));
        }
        return wxApi;
    }

    /**
     * 分享图片到微信
     *
     * @param wechatShareType 1为好友列表，2为朋友圈
     */
    public void shareImageToWeChat(int wechatShareType, Bitmap bitmap) {
        // A null API ends the share with the failure toast and a missing WeChat client with the
        // install prompt; in both cases the caller's bitmap is left unrecycled.
        if (getWxApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_share_fail));
            return;
        }
        // 检测是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_install));
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Type 1 sends to a chat session and 2 to the timeline; any other value, such as 0, falls
        // back to a chat session.
        switch (wechatShareType) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }

        // The transaction id is "img" followed by the current time in milliseconds, so each
        // request gets a fresh id.
        req.transaction = buildTransaction("img");

        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
        // The caller's bitmap is recycled right after sendReq, so it must not be drawn or reused
        // once passed in.
        bitmap.recycle();
    }

    /**
     * 分享网页到微信
     *
     * @param wechatShareType 1为好友列表，2为朋友圈
     */
    public void shareWebpageToWeChat(int wechatShareType, String url, String title, String content, Bitmap bitmap,ImageView imageView) {
        if (getWxApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_share_fail));
            return;
        }
        // 检测是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_install));
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = title;
        msg.description = content;
        Bitmap thumb = null;
        Bitmap bm=null;
        // The thumbnail is chosen in this order: the given bitmap; else a bitmap drawn from the
        // ImageView's drawable and zoomed to a size computed from its width, height and 180; else
        // the launcher icon decoded from resources.
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        }else if (imageView!=null&&imageView.getDrawable()!=null){
            //如果没有缩略图,使用ImageView的缩略图,否则使用默认icon
            bm = ImageUtils.drawableToBitmap(imageView.getDrawable());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int[] size = ImageUtils.scaleImageSize(new int[]{bm.getWidth(), bm.getHeight()}, 180);
            thumb = ImageUtils.zoomBitmap(bm, size[0], size[1]);
            msg.setThumbImage(thumb);
        }else {
            thumb = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        switch (wechatShareType) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }
        wxApi.sendReq(req);
        // bm is set only in the ImageView branch and thumb only in the two fallback branches, so
        // each non-null one was created here and is recycled along with the caller's bitmap.
        if (bm!=null){
            bm.recycle();
        }
        if (thumb!=null){
            thumb.recycle();
        }
        if (bitmap!=null){
            bitmap.recycle();
        }
    }

    /**
     * 分享图片到微信,并附带缩小后的缩略图
     *
     * @param wechatShareType 1为好友列表，2为朋友圈
     */
    public void shareScaledImageToWeChat(int wechatShareType, Bitmap bitmap) {
        if (getWxApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_share_fail));
            return;
        }
        // 检测是否安装微信
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.wechat_install));
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Unlike shareImageToWeChat, this attaches a scaled copy as the thumbnail, sized from the
        // bitmap's dimensions and 180, so bitmap must be non-null here.
        int[] size = ImageUtils.scaleImageSize(new int[]{bitmap.getWidth(), bitmap.getHeight()}, 180);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, size[0], size[1], true);
        msg.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        switch (wechatShareType) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }

        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
        // Both the thumbnail and the caller's bitmap are recycled after sending.
        if (thumbBmp != null) {
            thumbBmp.recycle();
        }
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    private com.tencent.tauth.Tencent qqApi;

    private com.tencent.tauth.Tencent getQqApi() {
        if (qqApi == null) {
            // Created once from the qq_appid string resource and the context; the QQ methods and
            // the posted Runnables then read the field directly.
            qqApi = com.tencent.tauth.Tencent.createInstance(Utils.getContext().getString(R.string.qq_appid), Utils.getContext());
        }
        return qqApi;
    }

    /**
     * QQ分享
     *
     * @param qqShareType 1为QQ好友，2为QQ空间
     * @param title       标题
     * @param summary     简述
     * @param targetUrl   链接地址
     * @param imageUrl    图片地址
     */
    public void shareToQq(Activity activity, int qqShareType, String title,
                          String summary, String targetUrl, String imageUrl) {
        if (getQqApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_share_fail));
            return;
        }
        // 检测是否安装QQ
        if (!qqApi.isQQInstalled(Utils.getContext())) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_install));
            return;
        }
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", summary);
        params.putInt("req_type", 1);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);

        // 如果没有网络图片地址 就要先把默认图片保存在本地
        if (StringUtils.isEmpty(imageUrl)) {
            // With no image URL, the launcher icon is written to
            // BASE_PATH/img/odd_ic_launcher.png, replacing any earlier file, and that path is
            // passed as imageLocalUrl.
            String imgpath = AppStorage.BASE_PATH
                    + "img" + File.separator + "odd_ic_launcher.png";
            File file = new File(imgpath);
            if (file.exists()) {
                file.delete();
            }
            Bitmap bmp = null;
            try {
                bmp = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher);
                ImageUtils.saveImageToSD(Utils.getContext(), imgpath,
                        bmp, 100, false);
                params.putString("imageLocalUrl", imgpath);
            } catch (IOException e) {
                // If saving fails, imageLocalUrl stays unset but the share still goes ahead; the
                // decoded icon is recycled either way.
                e.printStackTrace();
            } finally {
                if (bmp != null) {
                    bmp.recycle();
                }
            }
        }
        params.putString("appName", Utils.getContext().getString(com.lihang.R.string.app_name));
        // Type 1 shares the Bundle as it is, and type 2 adds cflag 1 before the same doQqShare
        // call. Any other value builds the Bundle but sends nothing.
        switch (qqShareType) {
            case 1:
                doQqShare(activity, params);
                break;
            case 2:
                params.putInt("cflag", 1);
                doQqShare(activity, params);
                break;
        }

    }

    /**
     * 分享图片到QQ
     *
     * @param qqShareType 0为QQ好友，1为QQ空间
     * @param bitmap      分享的图片
     */
    public void shareImageToQq(Activity activity, int qqShareType, Bitmap bitmap) {
        if (getQqApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_share_fail));
            return;
        }
        // 检测是否安装QQ
        if (!qqApi.isQQInstalled(Utils.getContext())) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_install));
            return;
        }
        Bundle params = new Bundle();
        // A null bitmap skips everything below, so nothing is shared and no toast is shown;
        // otherwise any earlier file at the fixed qq_ou_shop.png path is deleted before writing.
        if (bitmap != null) {
            String imgpath = AppStorage.BASE_PATH
                    + "img" + File.separator + "qq_ou_shop.png";
            File file = new File(imgpath);
            if (file.exists()) {
                file.delete();
            }
            try {
                ImageUtils.saveImageToSD(Utils.getContext(), imgpath, bitmap, 100, false);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort(Utils.getContext().getString(R.string.qq_share_fail));
                return;
            } finally {
                if (bitmap != null) {
                    // The caller's bitmap is recycled whether or not the save succeeded. imgpath
                    // is used afterwards only if writing succeeded.
                    bitmap.recycle();
                }
            }
            // This method takes 0 and 1 as the share type, not the 1 and 2 used by shareToQq and
            // shareViewToQq. 0 sends the local image through doQqShare, and 1 puts the path into
            // an imageUrl list for doQzoneShare; other values share nothing.
            switch (qqShareType) {
                case 0:
                    params.putString("imageLocalUrl", imgpath);
                    params.putString("appName", Utils.getContext().getString(com.lihang.R.string.app_name));
                    params.putInt("req_type", 5);
                    doQqShare(activity, params);
                    break;
                case 1:
                    params.putInt("req_type", 3);
                    params.putString("summary", "");
                    ArrayList<String> imageUrls = new ArrayList<>();
                    imageUrls.add(imgpath);
                    params.putStringArrayList("imageUrl", imageUrls);
                    doQzoneShare(activity, params);
                    break;
            }
        }
    }

    public void shareViewToQq(Activity activity, int qqShareType, View view) {
        if (getQqApi() == null) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_share_fail));
            return;
        }
        // 检测是否安装QQ
        if (!qqApi.isQQInstalled(Utils.getContext())) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_install));
            return;
        }
        // The view is captured to a timestamped PNG; an empty path means capturing or saving
        // threw, and the share stops with the failure toast.
        String imgpath = saveViewImage(view);
        if (TextUtils.isEmpty(imgpath)) {
            ToastUtils.showShort(Utils.getContext().getString(R.string.qq_share_fail));
            return;
        }
        Bundle params = new Bundle();
        // Builds the same Bundles as shareImageToQq, but keyed 1 for QQ friends and 2 for Qzone;
        // other values send nothing.
        switch (qqShareType) {
            case 1:
                params.putString("imageLocalUrl", imgpath);
                params.putString("appName", Utils.getContext().getString(com.lihang.R.string.app_name));
                params.putInt("req_type", 5);
                doQqShare(activity, params);
                break;
            case 2:
                params.putInt("req_type", 3);
                params.putString("summary", "");
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(imgpath);
                params.putStringArrayList("imageUrl", imageUrls);
                doQzoneShare(activity, params);
                break;
        }
    }

    private void doQqShare(final Activity activity, final Bundle params) {
        // The SDK call is posted to the main-thread Handler, so callers on any thread are served,
        // and the share itself runs after this method has returned.
        ShareHelper.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                qqApi.shareToQQ(activity, params, new com.tencent.tauth.IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        KLog.d("PopGoodsShare", o.toString());
                    }

                    @Override
                    public void onError(com.tencent.tauth.UiError uiError) {
                        // Only QQ errors are shown to the user; completion and cancel are just
                        // logged.
                        ToastUtils.showShort(uiError.errorDetail);
                    }

                    @Override
                    public void onCancel() {
                        KLog.d("PopGoodsShare", "取消");
                    }
                });
            }
        });
    }

    private void doQzoneShare(final Activity activity, final Bundle params) {
        ShareHelper.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                qqApi.shareToQzone(activity, params, new com.tencent.tauth.IUiListener() {
                    @Override
                    public void onCancel() {
                        KLog.d("PopShare_Qzone_onCancel");
                    }

                    @Override
                    public void onError(com.tencent.tauth.UiError error) {
                        // Qzone errors are only logged, whereas doQqShare shows them as a toast.
                        KLog.d("PopShare_Qzone_onError", error.errorMessage);
                    }

                    @Override
                    public void onComplete(Object response) {
                        KLog.d("PopShare_onComplete:", response.toString());
                    }
                });
            }
        });
    }

    private String buildTransaction(final String type) {
        // For "webpage" the id is webpage followed by the millisecond clock, e.g. webpage1234567;
        // a null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * Double-checked creation: the outer check skips locking once the Handler exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (handlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * 截取View绘制成的Bitmap到SD卡
     */
    public String saveViewImage(View view) {
        return saveViewImage(view, false);
    }

    public String saveViewImage(View view, boolean hasAlpha) {
        try {
            Bitmap bitmap = ImageUtils.getViewBitmap(view);
            // The file name is the current time in milliseconds plus ".png", directly under
            // AppStorage.BASE_PATH and not in the "img" folder.
            String imgPath = AppStorage.BASE_PATH + new Date().getTime() + ".png";
            ImageUtils.saveImageToSD(Utils.getContext(), imgPath, bitmap, 100, hasAlpha);
            // The captured bitmap belongs to this method and is recycled once written.
            bitmap.recycle();
            return imgPath;
        } catch (Exception e) {
            // An exception from capturing, saving or recycling yields an empty string, which
            // shareViewToQq treats as failure.
            return "";
        }
    }

}
