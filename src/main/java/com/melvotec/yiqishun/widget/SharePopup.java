/*
 * Opens an anchored share sheet with four share buttons and a cancel button. Each share button
 * hands the given ImageView to ShareHelper, either as a bitmap or as the view itself, and then
 * closes the popup. ShareHelper is created lazily on the first share and reused after that. The
 * popup opens only when setAnimStyle is called.
 */
package com.melvotec.yiqishun.widget;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.R;

import unnamed.ShareBinding;
import unnamed.ShareHelper;

public class SharePopup {

    private Activity activity;

    private AnchoredPopupWindow popup;
    private ShareBinding binding;

    private ImageView imageView;

    /**
     * Created by getShareHelper on the first share rather than in the constructor.
     */
    private ShareHelper shareHelper;

    public SharePopup(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
        initPopup();
    }

    private void initPopup() {
        popup = new AnchoredPopupWindow(activity, createView());
        // requestOptions is already set here, even though it is declared at the end of the class,
        // because Java runs field initializers before the constructor body that calls initPopup.
        requestOptions.placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder);
    }

    /**
     * Opens the popup with the given animation style; nothing opens it at construction.
     */
    public void setAnimStyle(int animStyle) {
        popup.show(animStyle);
    }

    private View createView() {

        View v = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);

        binding = DataBindingUtil.bind(v);

        binding.imageSessionButton.setOnClickListener(this::onShareImageSessionClick);
        binding.imageTimelineButton.setOnClickListener(this::onShareImageTimelineClick);
        binding.linkSessionButton.setOnClickListener(this::onShareLinkSessionClick);
        binding.linkTimelineButton.setOnClickListener(this::onShareLinkTimelineClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);

        return v;
    }

    private void onShareImageSessionClick(View v) {
        // Takes a bitmap of the image view's current contents at the moment of the tap. This
        // handler passes 1, and the timeline handler below passes 2.
        getShareHelper().shareImageToWeChat(1, ImageUtils.getViewBitmap(imageView));
        popup.dismiss();
    }

    private void onShareImageTimelineClick(View v) {
        getShareHelper().shareImageToWeChat(2, ImageUtils.getViewBitmap(imageView));
        popup.dismiss();
    }

    private void onShareLinkSessionClick(View v) {

        // Passes the activity and the view itself instead of a bitmap, with 1 here and 2 in the
        // timeline handler below.
        getShareHelper().shareViewToQq(activity, 1, imageView);
        popup.dismiss();
    }

    private void onShareLinkTimelineClick(View v) {
        getShareHelper().shareViewToQq(activity, 2, imageView);
        popup.dismiss();
    }

    private void onCancelClick(View v) {
        popup.dismiss();
    }

    /**
     * Creates the helper once and returns the same instance for every later share.
     */
    private ShareHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }

        return shareHelper;
    }

    /**
     * 占位符
     */
    private RequestOptions requestOptions = new RequestOptions();
}
