/*
 * Backs a banner-editing screen. loadBanners fetches the store's slot settings for templateId, and
 * fillBanners pads them into the bannerList adapter. Goods picks arrive over the event bus and
 * picked images pass through compressImage; both are written into the slot at selectedIndex. On
 * submit, uploadPendingImages uploads each slot that has a path but no bannerId and counts them in
 * pendingUploads, and onUploadDone calls submitBanners when that count reaches zero. submitBanners
 * sends only slots that hold both an id and a path, then broadcasts StoreTemplateInfo and closes
 * the screen.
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
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.ShopBannerSet;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ShopRepository;
import unnamed.UploadRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Banner settings screen. Loads the store's banner slots, compresses picked images, uploads new
 * ones, then saves the slot list with templateId.
 */
public class SetBannerVM extends BaseViewModel<ShopRepository> {
    /**
     * Created lazily by getImageUploader on the first upload and reused after that.
     */
    private UploadRepository imageUploader;

    /**
     * Banner slots, filled by fillBanners. Goods picks, compression results and upload results
     * change its entries in place, then notifyDataSetChanged redraws it.
     */
    public BindingAdapter<BannerSetEntity> bannerList;
    /**
     * Slot that the next goods pick or compressed image is written to. -1 means none and makes bus
     * events ignored. compressImage reads it without a check, so it must point at an existing slot
     * by the time compression finishes.
     */
    public int selectedIndex = -1;
    public int templateId = 2;
    ShopBannerSet bannerSet;

    public SetBannerVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each BannerSetEntity posted on the default bus copies its goods name and id into the
        // selected slot. Observing on the main thread keeps these adapter changes on the UI
        // thread.
        addSubscribe(EventBus.getDefault().toObservable(BannerSetEntity.class).observeOn(AndroidSchedulers.
                mainThread()).subscribe(new Consumer<BannerSetEntity>() {
            @Override
            public void accept(BannerSetEntity bannerSetEntity) throws Exception {
                // With no slot selected, the event is dropped instead of being written anywhere.
                if (selectedIndex != -1) {
                    bannerList.getData().get(selectedIndex).setGoodsName(bannerSetEntity.getGoodsName());
                    bannerList.getData().get(selectedIndex).setGoodsId(bannerSetEntity.getGoodsId());
                    bannerList.notifyDataSetChanged();
                }
            }
        }, e -> showError(e)));
    }

    private static void showError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    public void loadBanners() {
        showDialog();
        // Needs a logged-in user, because the store id comes from the session's current user info.
        addSubscribe(model.getShopBannerSet(UserSession.getInstance().getUserInfo().getValue().getStoreId(), templateId, new ResultCallback<ShopBannerSet>() {
            @Override
            public void onSuccess(ShopBannerSet bannerSet) {
                dismissDialog();
                SetBannerVM.this.bannerSet = bannerSet;
                fillBanners(bannerSet.getBannerNum(), bannerSet.getBanner());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));
    }

    /**
     * Submission always starts with the upload pass. Saving follows from there, either at once or
     * after the last upload.
     */
    public BindingCommand submitCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            uploadPendingImages();
        }
    });
    /**
     * Uploads still outstanding for the current submit. It is reset on each submit and decremented
     * by each successful upload. A failed upload is never decremented, so that round never reaches
     * zero and never saves.
     */
    private int pendingUploads = 0;

    /**
     * Uses the progress dialog opened by uploadPendingImages and dismisses it only on success. The
     * filtered banner array goes in as the sixth argument, with null for the seventh.
     */
    private void submitBanners() {
        addSubscribe(model.updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(), null, null, templateId, "", buildBannerParams(), null, new ResultCallback<String>() {


            @Override
            public void onSuccess(String ret) {
                onSaveSuccess(ret);
            }

            public void onSaveSuccess(String s) {
                dismissDialog();
                ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                // Posts a new StoreTemplateInfo so that subscribers to that event type are
                // notified of the save before the screen closes.
                EventBus.getDefault().post(new StoreTemplateInfo());
                finish();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }
        }));

    }

    /**
     * Keeps only slots that have both a bannerId and a bannerPath, so blank placeholders and
     * images not yet uploaded are left out. Example: slots A (id 11, path set), B (no id, path
     * set) and C (empty) yield one object, for A, with its goodsId and goodsName.
     */
    private JsonArray buildBannerParams() {
        JsonArray jsonData = new JsonArray();
        for (BannerSetEntity bannerSetEntity : bannerList.getData()) {
            if (!StringUtils.isEmpty(bannerSetEntity.getBannerId()) && !StringUtils.isEmpty(bannerSetEntity.getBannerPath())) {
                JsonObject requestParams = new JsonObject();
                requestParams.addProperty("bannerId", bannerSetEntity.getBannerId());
                requestParams.addProperty("goodsId", bannerSetEntity.getGoodsId());
                requestParams.addProperty("goodsName", bannerSetEntity.getGoodsName());
                jsonData.add(requestParams);
            }
        }
        return jsonData;
    }

    // Submits the banners once the last pending upload has finished.
    private void onUploadDone() {
        // The decrement and the zero check run together under one lock, so only one callback can
        // see the count reach zero.
        synchronized (UpLoadGoodsVM.class) {

            --pendingUploads;
            if (pendingUploads == 0) {
                submitBanners();
            }
        }
    }


    /**
     * Example: three slots, two with a path and no id and one already uploaded, give
     * pendingUploads 2. The second success brings it to 0 and saves.
     */
    private void uploadPendingImages() {
        pendingUploads = 0;

        for (BannerSetEntity bannerSetEntity : bannerList.getData()) {
            // A slot needs uploading when it has a path but no id, which is the state
            // compressImage leaves it in.
            if (StringUtils.isEmpty(bannerSetEntity.getBannerId()) && !StringUtils.isEmpty(bannerSetEntity.getBannerPath())) {
                pendingUploads++;
            }
        }
        showDialog();
        // Nothing to upload, so the list is saved directly while the dialog is already showing.
        if (pendingUploads == 0) {
            submitBanners();
            return;
        }
        for (int i = 0; i < bannerList.getData().size(); i++) {
            String localPath = bannerList.getData().get(i).getBannerPath();
            String bannerId = bannerList.getData().get(i).getBannerId();
            if (!StringUtils.isEmpty(localPath) && StringUtils.isEmpty(bannerId)) {

                // Slot index i goes along with the request and comes back as index. This lets each
                // result land in its own slot, whatever order the uploads finish in.
                addSubscribe(getImageUploader().uploadImageWithCallback(

                        localPath, i,
                        new UploadRepository.UploadCallback() {

                            @Override
                            public void onSuccess(UpLoadImg upLoadImg, int index) {
                                KLog.d("uploadImgs:" + index, upLoadImg.getImageUrl());

                                // The id is filled and the path becomes the remote URL, so a later
                                // submit treats this slot as already uploaded.
                                bannerList.getData().get(index).setBannerId(upLoadImg.getImageId());
                                bannerList.getData().get(index).setBannerPath(upLoadImg.getImageUrl());
                                onUploadDone();
                            }

                            @Override
                            public void onError(String error) {
                                // The dialog closes and the error shows, but the counter is left
                                // unchanged, so no save follows in this round.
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
                    // The file name is the current time in milliseconds, which gives each
                    // compression its own file under the app's img folder.
                    String savePath = AppStorage.BASE_PATH + "img"
                            + File.separator + new Date().getTime() + ".png";

                    ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), filePath, savePath, 750, 90);
                    emitter.onNext(savePath);
                } catch (Exception e) {
                    // If resizing throws, the original path is emitted instead, so the slot still
                    // gets the picked image and the failure only reaches the log.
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
                        bannerList.getData().get(selectedIndex).setBannerPath(compressedFile);
                        // Clearing the id marks the slot as a new local image for the next upload
                        // pass, even if it held an uploaded banner before.
                        bannerList.getData().get(selectedIndex).setBannerId("");
                        bannerList.notifyDataSetChanged();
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
     * Slots that have a path but no goods name get the placeholder link label. Blank placeholder
     * slots are then appended up to bannerNum. Example: bannerNum 5 with 3 server entries adds 2
     * blanks; a bannerNum below the entry count adds and removes nothing. The passed list itself
     * becomes the adapter data.
     */
    private void fillBanners(int bannerNum, List<BannerSetEntity> bannerEntitys) {

        int size = bannerEntitys.size();
        for (int i = 0; i < size; i++) {
            if (!StringUtils.isEmpty(bannerEntitys.get(i).getBannerPath())) {
                if (StringUtils.isEmpty(bannerEntitys.get(i).getGoodsName())) {
                    bannerEntitys.get(i).setGoodsName("添加链接");
                }

            }


        }
        for (int i = 0; i < bannerNum - size; i++) {
            bannerEntitys.add(new BannerSetEntity("", "添加链接"));
        }
        bannerList.setData(bannerEntitys);
    }

    public UploadRepository getImageUploader() {
        if (imageUploader == null) {
            imageUploader = new UploadRepository();
        }
        return imageUploader;
    }
}
