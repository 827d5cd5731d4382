/*
 * Backs a store template screen. loadTemplate fetches the template info for the session's store,
 * and an image pick flows through three steps. compressImage writes a resized copy off the main
 * stream, uploadTemplateImage uploads it, and saveTemplate stores the new image id and updates the
 * shown image path. One dialog stays open across that chain and is closed by whichever step ends
 * it. The use-template command saves only an open status of "1", and such a save posts
 * GoodsManageEntity and ShopTemplate events. Every save sends templateType 1, whatever type
 * loadTemplate used.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.ShopTemplate;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.mine_shop.ui.ShopGoodsActivity;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.File;
import java.util.Date;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.EventBus;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ShopRepository;
import unnamed.UploadRepository;

public class ShopTemplateAVM extends BaseViewModel<ShopRepository> {

    /**
     * Set by loadTemplate. An image save mutates it in place, so it must be loaded before an image
     * save succeeds.
     */
    public ObservableField<StoreTemplateInfo> templateInfo = new ObservableField<>();
    /**
     * Never changed here, so every save sends 1.
     */
    private int templateType  = 1;
    private UploadRepository uploadModel;
    /**
     * A second repository, created lazily and used only for saves, apart from model, which loads.
     */
    private ShopRepository shopModel;

    public ShopTemplateAVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }
    /**
     * The type goes out as a string, so 1 becomes "1"; it does not change templateType.
     */
    public void loadTemplate(int type){
        showDialog();
        addSubscribe(model.getStoreTemplateInfo(UserSession.getInstance().getUserInfo().getValue().getStoreId(), type+"", new ResultCallback<StoreTemplateInfo>() {
            @Override
            public void onSuccess(StoreTemplateInfo storeTemplateInfo) {
                templateInfo.set(storeTemplateInfo);
                dismissDialog();
            }
        }));
    }

    public void compressImage(String picPath) {
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    //replace the url with thumb
                    String compress = AppStorage.BASE_PATH+"img"+File.separator+new Date().getTime()+".png";
                    ImageUtils.createImageThumbnailWithMaxW(
                            Utils.getContext(),
                            picPath,
                            compress,
                            750,
                            90
                    );
                    // Emits the resized copy's path when writing it succeeded.
                    emitter.onNext(compress);
                } catch (Exception e) {
                    // On any exception the original path is emitted instead, so the upload still
                    // runs, only without resizing; onComplete follows in both cases.
                    emitter.onNext(picPath);
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<String>() {
                    // The dialog from compressImage is still open here; uploadTemplateImage or
                    // saveTemplate closes it.
                    @Override
                    public void accept(String path) throws Exception {
                        uploadTemplateImage(path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shows the error's message, or a fixed compression-failed text when the
                        // message is empty.
                        dismissDialog();
                        if (!TextUtils.isEmpty(throwable.getMessage())){
                            ToastUtils.showShort(throwable.getMessage());
                        }else {
                            ToastUtils.showShort("图片压缩失败");
                        }
                    }
                }));

    }

    private void uploadTemplateImage(String imagePath){
        // Passes upload type 0 and ignores the type returned. The image id and local path go to
        // saveTemplate with a null open status, so that save changes only the image.
        addSubscribe(getUploadModel().uploadImageWithCallback(imagePath, 0, new UploadRepository.UploadCallback() {
            @Override
            public void onSuccess(UpLoadImg upLoadImg, int type) {
                saveTemplate(null,upLoadImg.getImageId(),imagePath);
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * A null openStatus marks an image save, and a null imgId marks a status save. The repository
     * also gets templateType, an empty string and two nulls.
     */
    private void saveTemplate(String openStatus, String imgId,String path) {
        addSubscribe(getShopModel().updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                imgId, openStatus, templateType, "", null, null, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String time) {
                        // The shown image switches to the local file path. notifyChange is needed
                        // because the entity is mutated in place, which the field cannot detect.
                        if (!StringUtils.isEmpty(path)) {
                            templateInfo.get().getModelInfoMap().setImagePath(path);
                            templateInfo.notifyChange();
                        }
                        // Events are posted only when an open status was sent, which here means
                        // only from useTemplateCommand.
                        if (!StringUtils.isEmpty(openStatus)) {
                            EventBus.getDefault().post(new GoodsManageEntity());
                            EventBus.getDefault().post(new ShopTemplate());
                        }
                        dismissDialog();
                        ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Closes the dialog before delegating to the default error handling.
                        dismissDialog();
                        super.onError(errMsg);
                    }
                }));
    }

    public BindingCommand emptyCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // do nothing
        }
    });

    public BindingCommand useTemplateCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            //向接口发请求，更改 开启状态 为 1
            saveTemplate("1",null,null);
        }
    });

    public BindingCommand goShopCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            //进入对应商户首页
            Bundle bundle = new Bundle();
            // Opens the goods screen for the session user's own store id.
            bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
            startActivity(ShopGoodsActivity.class, bundle);
        }
    });

    /**
     * Created on first call and reused for every template image upload.
     */
    public UploadRepository getUploadModel() {
        if (this.uploadModel == null) {
            this.uploadModel = new UploadRepository();
        }
        return this.uploadModel;
    }

    /**
     * Created on first call and reused for every template save.
     */
    public ShopRepository getShopModel() {
        if (this.shopModel == null) {
            this.shopModel = new ShopRepository();
        }
        return this.shopModel;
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
