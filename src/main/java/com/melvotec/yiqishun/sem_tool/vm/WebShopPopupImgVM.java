/*
 * Lets the user pick a popup image, either from existing server entries or from a new local
 * picture, and reports the choice through uploadResult. loadPopup fills the lazily built adapter,
 * and a tap on an item posts that item's id and URL at once. compressImage shrinks a local image
 * inside an Observable composed with the RxUtils transformers, falls back to the original path if
 * shrinking throws, and hands the result to uploadImage. uploadImage posts the uploaded image's id
 * together with the local path. The progress dialog opened by loadPopup or compressImage is
 * dismissed in the callbacks further down each chain.
 */
package com.melvotec.yiqishun.sem_tool.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.sem_tool.model.ShopPopupModel;
import com.melvotec.yiqishun.utils.AppStorage;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.BindingAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import unnamed.UploadRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class WebShopPopupImgVM extends BaseViewModel<ShopPopupModel> {
    /**
     * Carries the chosen image as a new entity with an empty middle argument, whether it came from
     * a list tap or an upload.
     */
    public MutableLiveData<WebShopPopupSetEntity> uploadResult = new MutableLiveData<>();
    BindingAdapter<WebShopPopupSetEntity> popupAdapter;
    /**
     * Created on first use by getUploader and reused for later uploads.
     */
    private UploadRepository imageUploader;

    public WebShopPopupImgVM(@NonNull Application application) {
        super(application);
        model = new ShopPopupModel();
    }

    public void loadPopup(){
        showDialog();
        addSubscribe(model.getShopPopupSettings(new ResultCallback<List<WebShopPopupSetEntity>>() {
            @Override
            public void onSuccess(List<WebShopPopupSetEntity> webShopPopupSetEntities) {
                dismissDialog();
                // Goes through getPopupAdapter, so the adapter is built here if the view has not
                // asked for it yet.
                getPopupAdapter().setData(webShopPopupSetEntities);
            }
        }));
    }

    public BindingAdapter<WebShopPopupSetEntity> getPopupAdapter() {
        // The adapter and its item type are created once, and later calls return the same
        // instance.
        if (null == popupAdapter) {
            popupAdapter = new BindingAdapter<WebShopPopupSetEntity>() {
                @Override
                public void onBindItem(ViewDataBinding binding, WebShopPopupSetEntity item, int pos) {

                }

                @Override
                public int getItemType(WebShopPopupSetEntity item) {
                    return 1;
                }
            };
            popupAdapter.addItemType(R.layout.item_web_popup_set, 1, BR.entity);
        }
        // The click listener is set again on every call, each time to a handler that routes to
        // onPopupItemClick.
        popupAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<WebShopPopupSetEntity>) (binding, item, pos) -> onPopupItemClick(binding, item, pos));
        return popupAdapter;
    }

    private void onPopupItemClick(ViewDataBinding binding, WebShopPopupSetEntity item, int pos) {
        // Reuses the server's image id and URL, so choosing from the list needs no upload.
        uploadResult.setValue(new WebShopPopupSetEntity(item.getImageId(), "",item.getImageUrl()));
    }

    public void compressImage(final String imagePath){
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The file name is the current epoch milliseconds; a timestamp of 1234 gives
                    // 1234.png in the img folder under AppStorage.BASE_PATH.
                    String des = AppStorage.BASE_PATH + "img" + File.separator + new Date().getTime() + ".png";
                    ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), imagePath, des, 750, 100);
                    emitter.onNext(des);
                } catch (Exception e) {
                    // A failure still emits a path, the uncompressed original, so the upload goes
                    // ahead with the full-size file.
                    emitter.onNext(imagePath);
                    e.printStackTrace();
                }
                // Completes after the single emission in both branches.
                emitter.onComplete();
            }
        })
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .subscribe(path -> onImageCompressed(path), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Uses the throwable's message when it has one and a fixed compression-failure
                // toast otherwise; both paths close the dialog first.
                if(!TextUtils.isEmpty(throwable.getMessage())){
                    ToastUtils.showShort(throwable.getMessage());
                }else{
                    ToastUtils.showShort("图片压缩失败");
                }
            }
        }));
    }

    private void onImageCompressed(String path) throws Exception {
        uploadImage(path);
    }

    private void uploadImage(final String path){
        addSubscribe(getUploader().uploadImageWithCallback(path, 0, new UploadRepository.UploadCallback() {
            @Override
            public void onSuccess(UpLoadImg upLoadImg, int i) {
                dismissDialog();
                // Pairs the server's image id with the local file path, not a server URL.
                uploadResult.setValue(new WebShopPopupSetEntity(upLoadImg.getImageId(), "",path));
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        }));
    }

    public UploadRepository getUploader() {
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
