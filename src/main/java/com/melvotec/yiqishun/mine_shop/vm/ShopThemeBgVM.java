/*
 * Chooses a shop background image, either from a server-provided list or from a local file, and
 * saves it to the store template. selectImage picks a listed image and clears isLocalImage.
 * compressImage makes a thumbnail of a local file, previews it, and sets isLocalImage. saveCommand
 * then either saves selectedImageId directly, or first uploads imagePath, takes the returned image
 * id and saves that. A successful save posts a StoreTemplateInfo event and closes the screen.
 * getImageAdapter must be called before loadImages, selectImage or onImageCompressed, because each
 * of them uses imageAdapter.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ImageEntity;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.UserSession;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ShopRepository;
import unnamed.UploadRepository;
import unnamed.ActionCallback;

public class ShopThemeBgVM extends BaseViewModel<ShopRepository> {
    /**
     * Null until getImageAdapter creates it.
     */
    BindingAdapter<ImageEntity> imageAdapter;
    /**
     * The image id in string form. It stays null until a selection, the loadImages fallback or an
     * upload sets it.
     */
    public String selectedImageId;
    /**
     * Public, and sent unchanged as the template-type argument of updateStoreTemplate.
     */
    public int themeType = 2;

    public ShopThemeBgVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    private UploadRepository imageUploader;
    /**
     * Preview path. After compressImage it holds a local file path; after selectImage or the
     * loadImages fallback it holds a listed image's path. It starts empty so that loadImages can
     * fill it.
     */
    public ObservableField<String> imagePath = new ObservableField<>("");
    /**
     * Decides which save path submitTheme takes: compressImage sets it to true and selectImage
     * sets it to false.
     */
    private boolean isLocalImage = false;

    public BindingCommand saveCommand = new BindingCommand(() -> submitTheme());

    private void submitTheme() {
        if (isLocalImage) {
            uploadAndSave();
        } else {
            saveRemoteTheme();
        }
    }

    /**
     * Sends selectedImageId, which is set by selectImage, by loadImages' preview fallback or by a
     * completed upload.
     */
    private void saveRemoteTheme() {
        showDialog();
        addSubscribe(model
                .updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                        selectedImageId, null,
                        themeType, "", null, null, new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                dismissDialog();
                                ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                                EventBus.getDefault().post(new StoreTemplateInfo());
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                            }
                        }));
    }

    public void loadImages() {
        showDialog();
        addSubscribe(model.getImages(new ResultCallback<List<ImageEntity>>() {
            @Override
            public void onSuccess(List<ImageEntity> data) {
                dismissDialog();
                imageAdapter.setData(data);
                // Fills the preview with the first image only when no path was given yet. This
                // also sets selectedImageId, but not any item's select flag.
                if (StringUtils.isEmpty(imagePath.get()) && data != null && data.size() > 0) {
                    imagePath.set(data.get(0).getImagePath());
                    selectedImageId = data.get(0).getImageId() + "";
                }
            }
        }));

    }

    public BindingAdapter<ImageEntity> getImageAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new BindingAdapter<ImageEntity>() {
                @Override
                public int getItemType(ImageEntity item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ImageEntity item, int position) {
                }
            };
            imageAdapter.addItemType(R.layout.item_shop_bg_img, 1, BR.entity);
        }
        // Attaches the click listener again on every call, including calls that reuse an existing
        // adapter.
        imageAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<ImageEntity>) (binding, extraObj, position) -> selectImage(binding, extraObj, position));
        return imageAdapter;
    }

    private void selectImage(ViewDataBinding binding, ImageEntity entity, int position) {
        imagePath.set(entity.getImagePath());
        // Clears only the first selected item found, which relies on at most one item being
        // selected. The clicked entity is then marked as selected.
        for (ImageEntity item : imageAdapter.getData()) {
            if (item.isSelect()) {
                item.setSelect(false);
                break;
            }
        }
        entity.setSelect(true);
        selectedImageId = entity.getImageId() + "";
        isLocalImage = false;
    }

    /**
     * Writes a thumbnail with a maximum width of 750 under AppStorage.BASE_PATH/img, named by the
     * current time in milliseconds.
     */
    public void compressImage(String filePath) {
        isLocalImage = true;
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The file name is the current time in milliseconds with a .png suffix, placed
                    // in the img folder under AppStorage.BASE_PATH.
                    String saveImagePath = AppStorage.BASE_PATH + "img"
                            + File.separator + new Date().getTime() + ".png";
                    // Limits the width to 750 and passes 95 as the quality argument.
                    ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), filePath, saveImagePath, 750, 95);
                    emitter.onNext(saveImagePath);
                } catch (Exception e) {
                    // fall back to the original file when compression fails
                    emitter.onNext(filePath);
                    e.printStackTrace();
                }
                // Completes after a single emission, whether that emission is the thumbnail path
                // or the original path.
                emitter.onComplete();
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(path -> {
                    onImageCompressed(path);
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                dismissDialog();
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    ToastUtils.showShort(e.getMessage());
                                } else {
                                    ToastUtils.showShort("图片压缩失败");
                                }
                            }
                        }));
    }

    /**
     * Shows the compressed image and clears the listed selection. selectedImageId is left as it
     * was, because isLocalImage makes the next save upload first.
     */
    private void onImageCompressed(String path) throws Exception {
        dismissDialog();
        imagePath.set(path);

        ImageEntity selectImage;
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            selectImage = imageAdapter.getData().get(i);
            if (selectImage.isSelect()) {
                selectImage.setSelect(false);
                break;
            }
        }
    }

    private void uploadAndSave() {
        showDialog();
        // Uploads imagePath with position 0. On success, the returned id replaces selectedImageId
        // and saveRemoteTheme runs, which shows its own dialog.
        addSubscribe(getImageUploader().uploadImageWithCallback(imagePath.get(), 0, new UploadRepository.UploadCallback() {
            @Override
            public void onSuccess(UpLoadImg data, int position) {
                selectedImageId = data.getImageId();
                saveRemoteTheme();
            }

            @Override
            public void onError(String msg) {
                // isLocalImage stays true after a failure, so pressing save again retries the
                // upload.
                dismissDialog();
                ToastUtils.showShort(msg);
            }
        }));

    }

    /**
     * Creates the uploader on first use and reuses it afterwards.
     */
    public UploadRepository getImageUploader() {
        if (imageUploader == null)
            imageUploader = new UploadRepository();
        return imageUploader;
    }

    /**
     * 标题栏返回
     */
    public BindingCommand leftCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
