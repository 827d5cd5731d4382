/*
 * Backs a goods-category icon editor that follows the banner flow. loadClasses fills classList
 * from the classIcon list of the store's template settings, and compressImage writes a resized
 * image into the entry at selectedIndex. On submit, icons that have a path but no id are uploaded
 * and counted in pendingUploads, and onUploadDone saves through submitClasses once the count
 * reaches zero. Each submit starts a new uploadRound, and callbacks from an earlier round are
 * ignored so they cannot change the current count or the list.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopBannerSet;
import com.melvotec.yiqishun.entity.ShopGoodsTypeSetEntity;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.File;
import java.util.Date;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.BindingCommand;
import unnamed.ShopRepository;
import unnamed.UploadRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class SetGoodsTypeVM extends BaseViewModel<ShopRepository> {
    private UploadRepository imageUploader;

    /**
     * Category entries. Compression and upload results overwrite their icon path and id in place.
     */
    public BindingAdapter<ShopGoodsTypeSetEntity> classList;
    /**
     * Must point at an existing entry before a compressed image arrives; -1 is only the unset
     * value.
     */
    public int selectedIndex = -1;
    public int templateId = 2;

    public SetGoodsTypeVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void loadClasses() {
        showDialog();
        // Uses the same template settings request as the banner screen but keeps only its
        // classIcon list.
        addSubscribe(model.getShopBannerSet(UserSession.getInstance().getUserInfo().getValue().getStoreId(), templateId, new ResultCallback<ShopBannerSet>() {
            @Override
            public void onSuccess(ShopBannerSet bannerSet) {
                dismissDialog();
                classList.setData(bannerSet.getClassIcon());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));
    }

    public BindingCommand submitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            uploadPendingImages();
        }
    });
    /**
     * Uploads still outstanding in the current round. A failed upload leaves it above zero, so
     * that round never saves.
     */
    private int pendingUploads = 0;
    /**
     * Each submit increments this, and each upload callback compares the round it captured against
     * it.
     */
    private int uploadRound = 0;

    private void submitClasses() {
        showDialog();
        // Every entry is sent, including those without an icon. The list is serialized with Gson
        // and reparsed into a JsonArray, which goes in as the seventh argument with null as the
        // sixth.
        addSubscribe(model.updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                null, null, templateId, "", null, new JsonParser().parse(new Gson().toJson(classList.getData())).getAsJsonArray(), new ResultCallback<String>() {

                    @Override
                    public void onSuccess(String ret) {
                        onSaveSuccess(ret);
                    }

                    public void onSaveSuccess(String s) {
                        dismissDialog();
                        ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }
                }));

    }


    // Submits the classes once the last pending upload has finished.
    private void onUploadDone() {
        synchronized (UpLoadGoodsVM.class) {

            --pendingUploads;
            if (pendingUploads == 0) {
                submitClasses();
            }
        }
    }


    private void uploadPendingImages() {
        pendingUploads = 0;
        // Example: submit once (round 1), then submit again before it finishes (round 2). Late
        // round-1 callbacks see 1 != 2 and return, so they neither decrement the round-2 count nor
        // show errors.
        final int round = ++uploadRound;

        for (ShopGoodsTypeSetEntity classEntity : classList.getData()) {
            // An entry counts when it has a local icon path but no id, the state compressImage
            // leaves it in.
            if (StringUtils.isEmpty(classEntity.getClassIconId()) && !StringUtils.isEmpty(classEntity.getClassIconPath())) {
                pendingUploads++;
            }
        }
        showDialog();
        // No pending icons, so the list is saved immediately.
        if (pendingUploads == 0) {
            submitClasses();
            return;
        }
        for (int i = 0; i < classList.getData().size(); i++) {
            String localPath = classList.getData().get(i).getClassIconPath();
            String classIconId = classList.getData().get(i).getClassIconId();
            if (!StringUtils.isEmpty(localPath) && StringUtils.isEmpty(classIconId)) {

                // Index i comes back in the callback, so uploads that finish out of order still
                // update the right entry.
                addSubscribe(getImageUploader().uploadImageWithCallback(

                        localPath, i,
                        new UploadRepository.UploadCallback() {

                            @Override
                            public void onSuccess(UpLoadImg upLoadImg, int index) {
                                if (round != uploadRound) {
                                    return;
                                }
                                KLog.d("uploadImgs:" + index, upLoadImg.getImageUrl());
                                // Storing the server id and URL means a resubmit skips this entry.
                                classList.getData().get(index).setClassIconId(upLoadImg.getImageId());
                                classList.getData().get(index).setClassIconPath(upLoadImg.getImageUrl());
                                onUploadDone();
                            }

                            @Override
                            public void onError(String error) {
                                if (round != uploadRound) {
                                    return;
                                }
                                dismissDialog();
                                ToastUtils.showShort(error);
                            }
                        }));
            }

        }


    }

    public void compressImage(String filePath) {
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String savePath = AppStorage.BASE_PATH + "img"
                            + File.separator + new Date().getTime() + ".png";

                    // Same resize as the banner screen, with 210 instead of 750. On failure the
                    // original path is used.
                    ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), filePath, savePath, 210, 90);
                    emitter.onNext(savePath);
                } catch (Exception e) {
                    emitter.onNext(filePath);
                    e.printStackTrace();
                }
                emitter.onComplete();
            }
        }).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String compressedFile) throws Exception {
                        onCompressed(compressedFile);
                    }

                    public void onCompressed(String compressedFile) throws Exception {
                        dismissDialog();
                        classList.getData().get(selectedIndex).setClassIconPath(compressedFile);
                        // An empty id marks the entry for upload on the next submit.
                        classList.getData().get(selectedIndex).setClassIconId("");
                        classList.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        onCompressFailed(t);
                    }

                    public void onCompressFailed(Throwable t) throws Exception {
                        dismissDialog();
                        if (!TextUtils.isEmpty(t.getMessage())) {
                            ToastUtils.showShort(t.getMessage());
                        } else {
                            ToastUtils.showShort("图片压缩失败");
                        }
                    }
                }));

    }


    /**
     * Built on first use and reused by every later upload.
     */
    public UploadRepository getImageUploader() {
        if (imageUploader == null) {
            imageUploader = new UploadRepository();
        }
        return imageUploader;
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
