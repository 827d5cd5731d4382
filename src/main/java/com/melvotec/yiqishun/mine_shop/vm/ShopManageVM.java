/*
 * Backs the store-info edit screen. Each picked image is uploaded through a lazily created upload
 * repository, and the returned record is kept per slot. The save command then sends the store id,
 * the two kept image ids and the current text fields to the shop repository. A successful save
 * sets the saved flag, posts a GoodsManageEntity on the event bus, shows a toast and closes the
 * screen. If no upload has finished for a slot, save sends whatever id the UpLoadImg created at
 * construction holds.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.entity.GoodsManageEntity;
import com.melvotec.yiqishun.entity.UpLoadImg;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ResultCallback;
import unnamed.ShopRepository;
import unnamed.UploadRepository;

/**
 * Edit form for the store info (logo, banner, name, contacts, bank). On save, only the uploaded image ids and the form fields are
 * sent, not the image URLs.
 */
public class ShopManageVM extends BaseViewModel<ShopRepository> {
    /**
     * Stays null until getUploadModel creates it, so read it through that getter.
     */
    public UploadRepository uploadModel;

    //条件数据
    public String goodsId = "";
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> stock = new ObservableField<>("");
    public ObservableField<String> category = new ObservableField<>("");//选择的分类
    public ObservableField<String> brand = new ObservableField<>("");//选择的品牌
    public ObservableField<String> description = new ObservableField<>("");//货物描述
    public ObservableField<String> specification = new ObservableField<>("");//规格
    /**
     * Only the non-logo branch of uploadImage writes this, with the URL of the latest banner
     * upload, for the layout to show.
     */
    public ObservableField<String> imageUrl  = new ObservableField<>("");
    //店铺信息
    public String storeId;
    /**
     * These store fields are read as they are at save time; none is checked for null or empty
     * before sending.
     */
    public ObservableField<String> storeLogoPath = new ObservableField<>();
    public ObservableField<String> storeBannerPath = new ObservableField<>();
    public ObservableField<String> storeName = new ObservableField<>();
    public ObservableField<String> storeInfo = new ObservableField<>();
    public ObservableField<String> bankAccount = new ObservableField<>();
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> serviceTelephone = new ObservableField<>();
    public ObservableField<String> weChatTelephone = new ObservableField<>();
    //图片数据
    private UpLoadImg bannerImage = new UpLoadImg();
    /**
     * Each slot is replaced by the record from its latest successful upload; save reads only
     * getImageId from them.
     */
    private UpLoadImg logoImage = new UpLoadImg();
    /**
     * Becomes true only in the save success callback and is never reset here.
     */
    public boolean saved = false;

    public ShopManageVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    /**
     * No onError is overridden, so failures fall to ResultCallback's own handling.
     */
    public BindingCommand saveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            showDialog();
            // The logo is the thumbnail upload, made with isLogo true.
            addSubscribe(model.updateStoreInfo(storeId, bannerImage.getImageId(), logoImage.getImageId(), bankAccount.get(), bankName.get(), storeName.get(), serviceTelephone.get(), weChatTelephone.get(), storeInfo.get(), new ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // The flag, event and toast all happen before finish closes the screen.
                    saved = true;
                    EventBus.getDefault().post(new GoodsManageEntity());
                    ToastUtils.showShort("保存成功");
                    dismissDialog();
                    finish();
                }
            }));
        }
    });
    /**
     * isLogo picks the slot. A later upload to the same slot replaces the earlier image.
     */
    public void uploadImage(String path, boolean isLogo){
        // The dialog opens here and is closed in both the success and error callbacks.
        showDialog();
        addSubscribe(getUploadModel().uploadImage(path, new ResultCallback<UpLoadImg>() {
            @Override
            public void onSuccess(UpLoadImg upLoadImg) {
                dismissDialog();
                // A logo upload only swaps the record. A banner upload also sets imageUrl and
                // calls notifyChange, which forces a rebind even when set receives the same
                // reference and would not notify.
                if (isLogo){
                    logoImage = upLoadImg;
                }else {
                    imageUrl.set(upLoadImg.getImageUrl());
                    imageUrl.notifyChange();
                    bannerImage = upLoadImg;
                }
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // Shows the failure message prefixed with a fixed label.
                ToastUtils.showShort("失败"+msg);
            }
        }));
    }
    /**
     * Creates one UploadRepository on first call and reuses it for every later upload from this
     * view model.
     */
    public UploadRepository getUploadModel() {
        if (this.uploadModel == null) {
            this.uploadModel = new UploadRepository();
        }
        return this.uploadModel;
    }

    private List<String> uploadTypes;

    /**
     * Builds the two choice labels, camera first and then local file, only once. Every call
     * returns the same list, so changes made by a caller persist.
     */
    public List<String> getUploadTypes(){
        if (uploadTypes == null) {
            uploadTypes = new ArrayList<>();
            uploadTypes.add("拍照上传");
            uploadTypes.add("本地上传");
        }
        return uploadTypes;
    }
}
