/*
 * Drives the experience report detail screen. loadDetail fetches a report into detailData,
 * likeShow sends a like status and broadcasts it, saveImage stores a picture to local storage
 * through Glide, and openGoodsDetail jumps to the product page. The network calls go through
 * ExperienceReportRequest and are tied to the view model's subscriptions by addSubscribe.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowDetailBean;
import com.melvotec.yiqishun.productexperience.entity.ShowDetailLikeBean;
import com.melvotec.yiqishun.utils.AppStorage;

import java.io.IOException;
import java.util.Date;

import unnamed.ExperienceReportRequest;
import unnamed.EventBus;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class ShowDetailVM extends BaseViewModel<ExperienceReportRequest> {

    public MutableLiveData<ExperienceShowDetailBean> detailData = new MutableLiveData<>();

    public ShowDetailVM(@NonNull Application application) {
        super(application);
        model = new ExperienceReportRequest();
    }

    public void openGoodsDetail(int id) {
        Bundle bundle = new Bundle();
        // The goods id is passed as a string under the key goodsID.
        bundle.putString("goodsID", id + "");
        startActivity(GoodsDetailActivity.class, bundle);
    }

    public void loadDetail(String id) {
        // The loading dialog stays up until onSuccess dismisses it.
        showDialog();
        addSubscribe(model.getExperienceReportDetail(id, new ResultCallback<ExperienceShowDetailBean>() {
            @Override
            public void onSuccess(ExperienceShowDetailBean t) {
                dismissDialog();
                detailData.setValue(t);
            }
        }));
    }

    public void saveImage(final Activity activity, String url) {
        // The file name is the current time in milliseconds, so each save writes a new PNG under
        // the base path.
        final String path = AppStorage.BASE_PATH + new Date().getTime() + ".png";
        // submit() starts the load without a view target; the listener does the saving once the
        // image is ready.
        Glide.with(activity)
                .load(url)
                .addListener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        ToastUtils.showShort("保存失败");

                        // Returning false lets Glide go on with its normal failure handling after
                        // the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            KLog.d("currentThread" + Thread.currentThread().toString());
                            Drawable drawable = (Drawable) resource;
                            // The drawable is converted to a bitmap and written at quality 100. An
                            // IOException from the write shows the failure toast instead of the
                            // success one.
                            ImageUtils.saveImageToSD(activity, path, ImageUtils.drawableToBitmap(drawable), 100, true);
                            ToastUtils.showShort("保存成功");
                        } catch (IOException e) {
                            ToastUtils.showShort("保存失败");
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .submit();
    }

    public void likeShow(String id, final int status) {
        // The status is sent as text. The same integer is posted on success so other screens can
        // update their like state, and only a successful reply posts it.
        addSubscribe(model.updateExperienceReportStatus(id, status + "", new ResultCallback<String>() {
            @Override
            public void onSuccess(String t) {
                EventBus.getDefault().post(new ShowDetailLikeBean(status));

            }
        }));
    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
