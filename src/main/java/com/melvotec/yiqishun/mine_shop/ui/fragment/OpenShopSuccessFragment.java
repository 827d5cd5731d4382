/*
 * Screen shown after a shop is opened. It reads an OpenShopSuccess from the "shopInfo" argument,
 * and if that has a video URL it opens the video lesson page one second later. The go button opens
 * ShopGoodsActivity with the store's id, name and template and closes the host activity. The share
 * getters supply the store's URL, name and info, with empty strings when no info was passed.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OpenShopSuccess;
import com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity;

import unnamed.OpenShopSuccessBinding;

public class OpenShopSuccessFragment extends ShareFragment<OpenShopSuccessBinding, OpenShopSuccessVM> {
    private  OpenShopSuccess openShopInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
    }

    @Override
    public void initView() {
        super.initView();
        // getArguments() is used without a null check, so this fragment must be started with
        // arguments; only the "shopInfo" entry itself may be missing.
        openShopInfo = (OpenShopSuccess) getArguments().getSerializable("shopInfo");
        if(openShopInfo != null && !TextUtils.isEmpty(openShopInfo.getOpenStoreVideoUrl())){
            // A Handler created here posts to the current thread's looper, so the video page opens
            // on the UI thread after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("openStoreVideoUrl",openShopInfo.getOpenStoreVideoUrl());
                    startContainerActivity(OuShopVideoLessonFragment.class.getCanonicalName(),bundle);
                }
            },1000);
        }
        binding.successLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openShopInfo != null){

                }
            }
        });
        binding.goLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(openShopInfo != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId",openShopInfo.getStoreId());
                    bundle.putString("storeName",openShopInfo.getStoreName());
                    bundle.putInt("templateId",openShopInfo.getTemplateId());
                    startActivity(ShopGoodsActivity.class,bundle);
                    // Finishing the host means back from the goods screen does not return to this
                    // success page.
                    getActivity().finish();
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.open_shop_success_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.openShopSuccessVM;
    }

    @Override
    public String getShareUrl() {
        return openShopInfo != null?openShopInfo.getShareUrl():"";
    }

    @Override
    public String getShareText() {
        // The store name fills the share_shop_msg format, and the share URL is appended directly
        // after it.
        return String.format(getActivity().getResources().getString(R.string.share_shop_msg),getShareTitle())+getShareUrl();
    }

    @Override
    public String getShareTitle() {
        return openShopInfo != null?openShopInfo.getStoreName():"";
    }

    @Override
    public String getShareDescribe() {
        return openShopInfo != null?openShopInfo.getStoreInfo():"";
    }

    @Override
    public String getThumbImageUrl() {
        return openShopInfo != null?openShopInfo.getStoreInfo():"";
    }

    @Override
    public Bitmap getThumbBitmap() {
        return null;
    }

    @Override
    public ImageView getQrImageView() {
        return null;
    }
}
