/*
 * Shows a shop invitation page and lets the user share it through the inherited share popup.
 * initData wires the buttons and starts loading the invitation; when the view model publishes a
 * description image URL, that image is fetched as a bitmap into shareBitmap. The share button does
 * nothing until both the invitation and that bitmap exist, then builds an app card whose QR code
 * encodes the invitation URL. The ShareFragment getters read straight from the loaded invitation,
 * and shareBitmap serves as the Weibo thumbnail.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine_shop.vm.ShopInvitationVM;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageRouter;
import unnamed.ShopInvitationBinding;

public class ShopInvitationFragment extends ShareFragment<ShopInvitationBinding,ShopInvitationVM> {

    /**
     * Null until the description image loads; it gates the share button and is returned as the
     * thumbnail.
     */
    Bitmap shareBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();
        binding.invitationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClicked();
            }
        });
        // These three buttons open the same extension_list page and differ only in the index
        // parameter: 2, 0 and 1.
        binding.indexTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> params = new HashMap<>();
                params.put("index",2);
                PageRouter.openPageByUrl(getActivity(),"extension_list",params);
            }
        });
        binding.indexZeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> params = new HashMap<>();
                params.put("index",0);
                PageRouter.openPageByUrl(getActivity(),"extension_list",params);
            }
        });
        binding.indexOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> params = new HashMap<>();
                params.put("index",1);
                PageRouter.openPageByUrl(getActivity(),"extension_list",params);
            }
        });
        binding.copyCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is copied until the invitation has loaded.
                if (viewModel.invitation.get() == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, viewModel.invitation.get().getCode());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showShort(ShopInvitationFragment.this.getString(R.string.copy_code_tip));
            }
        });
        // Started last, after every listener is in place.
        viewModel.loadInvitation();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this fragment as lifecycle owner, so each new image URL triggers a reload
        // while the fragment is active.
        viewModel.describeImage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String describeImage) {
                loadShareImage(describeImage);
            }
        });
    }

    /**
     * Loads the image through Glide's submit at 180 by 180 with no view target and keeps only the
     * converted bitmap; a later URL replaces it. On failure shareBitmap keeps its previous value,
     * which may be null.
     */
    private void loadShareImage(String describeImage){
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build();
        Glide.with(this).load(describeImage).transition(DrawableTransitionOptions.with(factory))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        shareBitmap = ImageUtils.drawableToBitmap(resource);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit(180,180);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_invitation;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }




    /**
     * Because shareBitmap is non-null here and getQrImageView returns null, a Weibo share from
     * this popup uses shareBitmap directly as the thumbnail. The userPhoto entry gets the
     * description image, and qrUrl carries the invitation URL.
     */
    private void onShareClicked() {
        if (viewModel.invitation.get() == null || shareBitmap==null) {
            return;
        }
        Map<String, String> info = new HashMap<>();
        info.put("shareBg", viewModel.invitation.get().getZeroShareImg());
        info.put("userPhoto", viewModel.invitation.get().getDescribeImg());
        info.put("qrUrl", getShareUrl());
        setupSharePopup(makeAppView(info));

    }

    @Override
    public String getShareText() {
        // Joins title and description with a comma and appends the URL with no separator: title A,
        // description B and URL u give A,Bu. It assumes the invitation has loaded.
        return viewModel.invitation.get().getTitle() + "," + viewModel.invitation.get().getDescribe() + viewModel.invitation.get().getUrl();
    }

    @Override
    public String getShareTitle() {
        return viewModel.invitation.get().getTitle();
    }

    @Override
    public String getShareDescribe() {
        return viewModel.invitation.get().getDescribe();
    }

    @Override
    public Bitmap getThumbBitmap() {
        return shareBitmap;
    }

    @Override
    public String getThumbImageUrl() {
        return viewModel.invitation.get().getDescribeImg();
    }

    @Override
    public ImageView getQrImageView() {
        // Always null, so shareToWeibo takes its branch that uses the thumbnail bitmap or the
        // launcher icon.
        return null;
    }

    @Override
    public String getShareUrl() {
        return viewModel.invitation.get().getUrl();
    }

    @Override
    public void onDestroyView() {
        // Clearing the field before super.onDestroyView means the base class sees a null
        // thumbnail, so shareBitmap is dropped without being recycled.
        if (shareBitmap!=null){
            shareBitmap = null;
        }
        super.onDestroyView();
    }

}
