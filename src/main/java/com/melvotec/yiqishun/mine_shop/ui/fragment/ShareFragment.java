/*
 * Provides a base fragment that builds shareable card views and sends them to chat apps, Weibo,
 * SMS, the clipboard or local storage. A subclass fills a string map and passes it to one of the
 * make…View methods, which inflate and bind a card with a generated QR code. It then hands that
 * view to setupSharePopup, whose item listener snapshots the view as a bitmap for image shares.
 * Text and Weibo shares take their content from the abstract getters instead. Weibo results come
 * back through onActivityResult into the lazily built share handler, which calls the
 * WbShareCallback methods that recycle the thumbnail held in the bitmap field.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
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
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Date;
import java.util.Map;

import unnamed.AbstractExperienceBinding;
import unnamed.ShareAppBinding;
import unnamed.AbstractShareExBinding;
import unnamed.AbstractPopHoriBinding;
import unnamed.ShareHelper;
import unnamed.SharePopup;

public abstract  class ShareFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> implements WbShareCallback {

    /**
     * Created on first use by getShareHandler; onActivityResult also goes through that getter, so
     * an activity result can be what creates it.
     */
    private WbShareHandler mShareHandler;
    /**
     * Built once by setupSharePopup and reused after that; showSharePopup needs it to exist
     * already.
     */
    SharePopup popup;
    /**
     * Thumbnail that shareToWeibo decodes or loads itself; the Weibo callbacks and onDestroyView
     * recycle it.
     */
    Bitmap bitmap;
    ShareHelper shareSender;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Reopens the popup over the root_view container; it must follow a setupSharePopup call, since
     * popup starts null.
     */
    protected void  showSharePopup(){
        popup.show(R.id.root_view);
    }

    @Override
    protected void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);

    }

    /**
     * Inflates the store card without a parent and binds it; with a null map the bare layout comes
     * back unfilled. The QR code encodes the qrUrl entry as a square bitmap whose side is the
     * pixel size of the dp_110 dimension, so a 110dp value on a density-3 screen gives 330 px.
     */
    protected View makeStoreView(Map<String,String> info){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_share_store, null);
        AbstractPopHoriBinding hBinding = (AbstractPopHoriBinding) DataBindingUtil.bind(view);
        if (info!=null){
            hBinding.tvStoreName.setText(info.get("storeName"));
            // layout variable 304 holds the user photo
            hBinding.setVariable(BR.picUrl, info.get("userPhoto"));
            int dp100 = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_110);
            Bitmap bitmap = CodeUtils.createImage(info.get("qrUrl"), dp100, dp100, null);
            hBinding.ivQrCode.setImageBitmap(bitmap);
        }
        return view;
    }
    /**
     * Binds the app card: the shareBg image loads asynchronously, is center-cropped and then gets
     * corners of 10dp turned into pixels (30 px at density 3), while the QR bitmap is sized from
     * dp_94. With a null parent the attachToRoot flag is ignored, so the inflated root comes back
     * unattached.
     */
    protected View makeAppView(Map<String,String> info){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_app, null, true);
        ShareAppBinding popAppBinding = (ShareAppBinding) DataBindingUtil.bind(view);
        if (info!=null){
            Glide.with(getActivity()).load(info.get("shareBg"))
                    .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dip2px(getActivity(), 10))))).into(popAppBinding.backgroundImage);

            popAppBinding.setVariable(BR.picUrl, info.get("userPhoto"));
            int dp100 = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_94);
            Bitmap bitmap = CodeUtils.createImage(info.get("qrUrl"), dp100, dp100, null);
            popAppBinding.qrImage.setImageBitmap(bitmap);
        }
        return view;
    }
    /**
     * setFlags replaces the price paint's flags instead of adding to them, which leaves only
     * strike-through and anti-aliasing; the price text is the cny string, then the price, then a
     * trailing space.
     */
    protected View makeExperienceView(Map<String,String> info){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_experience, null, true);
        AbstractExperienceBinding binding = (AbstractExperienceBinding) DataBindingUtil.bind(view);
        if (info!=null){
            binding.tvGoodsName.setText(info.get("goodsName"));
            binding.setVariable(BR.picUrl, info.get("userPhoto"));
            // layout variable 241 holds the goods picture
            binding.setVariable(BR.goods_pic, info.get("goodsPic"));
            binding.tvGoodsPrice.setText(getResources().getString(R.string.cny)+ info.get("goodsPrice")+" ");
            binding.tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.tvExperienceShow.setText(info.get("experienceShow"));
            int dp60 = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_60);
            Bitmap bitmap = CodeUtils.createImage(info.get("qrUrl"), dp60, dp60, null);
            binding.ivQrCode.setImageBitmap(bitmap);
        }
        return view;
    }
    /**
     * Hands the whole map to the layout through setInfo, so layout expressions read entries by
     * key; only the struck-through price and the QR code, sized from dp_63, are set in code.
     */
    protected View makeGoodsView(Map<String,String> info){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_goods_ex, null, true);
        AbstractShareExBinding binding = (AbstractShareExBinding) DataBindingUtil.bind(view);
        if (info!=null){
            binding.tvPrice.setText(getResources().getString(R.string.cny)+ info.get("price")+" ");
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.setInfo(info);
            int dp = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_63);
            Bitmap bitmap = CodeUtils.createImage(info.get("qrUrl"), dp, dp, null);
            binding.ivQrCode.setImageBitmap(bitmap);
        }
        return view;
    }

     /**
      * Builds the popup once: the listener keeps the view passed on that first call, and later
      * calls only reshow the existing popup. Each image share calls getViewBitmap on that view
      * when the item is clicked.
      */
     protected void setupSharePopup(View view) {
        if (popup ==null) {
            popup = new SharePopup(getActivity(), view).setOnShareItemClickListener(new SharePopup.OnShareItemClickListener() {
                @Override
                public void onShareItemClick(int position) {
                    switch (position) {
                        case 0:
                        case 1:
                            // Positions 0 and 1 pass 1 and 2 to the WeChat share.
                            getShareSender().shareScaledImageToWeChat(position+1, ImageUtils.getViewBitmap(view));
                            break;
                        case 2:
                        case 3:
                            // Positions 2 and 3 pass 0 and 1 to the QQ share.
                            getShareSender().shareImageToQq(getActivity(),position-2, ImageUtils.getViewBitmap(view));
                            break;
                        case 4:
                            shareToWeibo();
                            break;
                        case 5:
                            shareBySms();
                            break;
                        case 6:
                            // An empty string makes copyToClipboard fall back to getShareText().
                            copyToClipboard("");
                            break;
                        case 7:
                            // saveBitmap recycles this snapshot when it finishes.
                            saveBitmap(ImageUtils.getViewBitmap(view));
                            break;
                    }

                }
            });
        }
        popup.show(R.id.root_view);
    }
    /**
     * Stores the bitmap under AppStorage.IMAGE_DIR at quality 100. The file gets a .png name built
     * from the current epoch milliseconds, so each save gets a new name unless two saves fall in
     * the same millisecond. The bitmap is recycled on both paths and must not be drawn afterwards.
     */
    private void saveBitmap(Bitmap bitmap){
        try {
            String localPath = AppStorage.IMAGE_DIR+ new Date().getTime()+".png";
            ImageUtils.saveImageToSD(Utils.getContext(), localPath,bitmap,100,true);
            bitmap.recycle();
            ToastUtils.showLong("保存成功");
        }catch (Exception e){
            // Failures are logged, the bitmap is freed and a failure toast is shown; the success
            // toast shows only if saving returned without throwing.
            e.printStackTrace();
            if (bitmap != null) {
                bitmap.recycle();
            }
            ToastUtils.showLong("保存失败");
        }

    }

    /**
     * Installs the Weibo SDK and builds the share handler on the first call only. If install
     * throws, the error is logged and the handler is still created and registered. The progress
     * colour literal is ARGB with alpha 0xff, so it is fully opaque.
     */
    public WbShareHandler getShareHandler() {
        if (mShareHandler == null) {
            try {
                AuthInfo mAuthInfo = new AuthInfo(getActivity(),  "YOUR_WEIBO_APP_KEY",  "https://api.weibo.com/oauth2/default.html",  "");
                WbSdk.install(getActivity(),mAuthInfo);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            mShareHandler = new WbShareHandler(getActivity());
            mShareHandler.registerApp();
            mShareHandler.setProgressColor(0xff33b5e5);
        }
        return mShareHandler;
    }


    /**
     * Puts s on the clipboard, or getShareText() when s is null or empty, then shows the copy
     * toast.
     */
    protected void copyToClipboard(String s) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("偶的店", TextUtils.isEmpty(s)?getShareText():s);
        clipboard.setPrimaryClip(clip);
        if (clip.getItemCount()>0) {
            ToastUtils.showShort(getString(R.string.copy_success));
        }
    }
    /**
     * Subclasses supply the share content through these getters. shareToWeibo calls several of
     * them, and a null getQrImageView or getThumbBitmap selects its fallback paths.
     */
    public abstract String getShareText();
    public abstract String getShareUrl();
    public abstract String getShareTitle();
    public abstract String getShareDescribe();
    public abstract Bitmap getThumbBitmap();
    public abstract String getThumbImageUrl();
    public abstract ImageView getQrImageView();
    /**
     * Builds a Weibo web-page message with a fresh GUID and the subclass title, URL and
     * description, then picks its thumbnail. With no QR view, the thumbnail is the subclass bitmap
     * or else the launcher icon. With a QR view but no bitmap, the image at getThumbImageUrl is
     * loaded at 150 by 150 and the share is sent from the Glide callback, with the launcher icon
     * as the fallback on failure, so in that case the message leaves asynchronously.
     */
    protected  void shareToWeibo() {
        final WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
        final WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = getShareTitle();
        mediaObject.actionUrl = getShareUrl();
        mediaObject.description = getShareDescribe();
        if (getQrImageView()==null){//默认分享icon
            if(getThumbBitmap()==null) {
                // Decoded into the field so that a Weibo callback can recycle it after the share.
                bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher);
                mediaObject.setThumbImage(bitmap);
                weiboMessage.mediaObject = mediaObject;
                getShareHandler().shareMessage(weiboMessage, false);
            }else {
                mediaObject.setThumbImage(getThumbBitmap());
                weiboMessage.mediaObject = mediaObject;
                getShareHandler().shareMessage(weiboMessage, false);
            }
        }else {
            if (getThumbBitmap()==null){
                Glide.with(getActivity()).load(getThumbImageUrl()).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs in Glide's callback; returning false lets Glide finish the request
                        // normally.
                        bitmap = ImageUtils.drawableToBitmap(resource);
                        mediaObject.setThumbImage(bitmap);
                        weiboMessage.mediaObject = mediaObject;
                        getShareHandler().shareMessage(weiboMessage, false);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        bitmap = BitmapFactory.decodeResource(Utils.getContext().getResources(), R.mipmap.ic_launcher);
                        mediaObject.setThumbImage(bitmap);
                        weiboMessage.mediaObject = mediaObject;
                        getShareHandler().shareMessage(weiboMessage, false);
                        return false;
                    }
                }).submit(150, 150);
            }else {
                // The subclass bitmap is not stored in the field, so the Weibo callbacks leave it
                // alone; onDestroyView recycles it.
                mediaObject.setThumbImage(getThumbBitmap());
                weiboMessage.mediaObject = mediaObject;
                getShareHandler().shareMessage(weiboMessage, false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the result to the Weibo handler, which reports back through the onWbShare
        // callbacks on this fragment.
        getShareHandler().doResultIntent(data,this);
    }

     /**
      * Asks for SEND_SMS at runtime and opens the SMS composer only when it is granted; an error
      * in the permission stream shows its message as a toast.
      */
     protected void shareBySms() {
        new RxPermissions(getActivity()).request(Manifest.permission.SEND_SMS).subscribe(granted -> {
            if (granted) {
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                // No recipient is set; the body is getShareText().
                smsIntent.setData(Uri.parse("smsto:"));
                smsIntent.putExtra("sms_body", getShareText());
                startActivity(smsIntent);
            } else {
                // permission denied
                ToastUtils.showLong(getString(R.string.allow_permission));
            }
        }, t -> ToastUtils.showShort(t.getMessage()));
    }

    /**
     * Created lazily and then kept for the fragment's life.
     */
    protected ShareHelper getShareSender() {
        if (shareSender==null){
            shareSender = new ShareHelper();
        }
        return shareSender;
    }

    /**
     * Each outcome logs and recycles the field thumbnail; bitmaps from getThumbBitmap are not
     * recycled here.
     */
    @Override
    public void onWbShareSuccess() {
        KLog.d("onWbShareSuccess");
        if (bitmap!=null){
            bitmap.recycle();
        }
    }

    @Override
    public void onWbShareFail() {
        KLog.d("onWbShareFail");
        if (bitmap!=null){
            bitmap.recycle();
        }
    }

    @Override
    public void onWbShareCancel() {
        KLog.d("onWbShareCancel");
        if (bitmap!=null){
            bitmap.recycle();
        }
    }

    /**
     * Once the view is gone, recycles the subclass thumbnail, if the getter still returns one, and
     * then the field thumbnail.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getThumbBitmap()!=null){
            getThumbBitmap().recycle();
        }
        if (bitmap!=null){
            bitmap.recycle();
        }
    }
}
