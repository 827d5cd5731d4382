/*
 * Backs the screen for writing an experience report. The user picks images, which are compressed
 * off the caller and listed in imageAdapter; submitCommand then checks the text and images,
 * uploads any local images, and sends the report with the image ids. While fewer than maxImages
 * images are present, imageAdapter's data ends with a placeholder item whose path is
 * addPlaceholder, and each step that edits the list keeps that rule. imagesChanged decides whether
 * submission uploads first or sends the existing ids directly. On success the screen closes and
 * two events tell other screens to refresh.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.productexperience.entity.ExApplyCountBean;
import com.melvotec.yiqishun.productexperience.entity.ExApplyCurrentItemBean;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActionCallback;
import io.reactivex.Observable;
import unnamed.BindingAdapter;
import unnamed.ExperienceReportSubmitRequest;
import unnamed.BindingCommand;
import unnamed.ResultCallback;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.UploadRepository;

public class SubmitShowVM extends BaseViewModel<ExperienceReportSubmitRequest> {
    public BindingAdapter<SelfGoodsImageBean> imageAdapter;
    /**
     * Path that marks the trailing add-image slot; items with it are never uploaded or included in
     * the submitted ids.
     */
    public String addPlaceholder = "end";
    public int maxImages = 9;

    /**
     * Sent with the report as the order id; it stays empty unless the screen sets it.
     */
    public String experienceOrderId = "";
    public ObservableField<String> experienceText = new ObservableField<>("");

    private UploadRepository uploader;
    /**
     * Set once a compression result is added to the list; while it is false, submit skips
     * uploading.
     */
    public boolean imagesChanged= false;


    public BindingCommand submitCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(experienceText.get())) {
                ToastUtils.showShort("请输入商品体验感受");
                return;
            }
            // A list of size 1 holds only the add placeholder, which means no images were chosen.
            if (imageAdapter.getData().size() == 1) {
                ToastUtils.showShort("请上传商品图");
                return;
            }
            submit();
        }
    });

    public SubmitShowVM(@NonNull Application application) {
        super(application);
        model = new ExperienceReportSubmitRequest();

    }



    public void onImagesSelected(List<LocalMedia> result, boolean replace) {
        if (result != null) {
            // A null selection is ignored; the replace flag is passed on to compressImages.
            compressImages(replace, result);
        }
    }

    private void compressImages(final boolean overwrite, final List<LocalMedia> localMedias) {
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> compressPaths = new ArrayList<>();
                for (LocalMedia localMedia : localMedias) {
                    try {
                        // Each image is shrunk to at most 750 pixels wide at quality 90 into a
                        // time-named PNG. If that throws, the original path is kept so the image
                        // is still added.
                        String path = AppStorage.BASE_PATH + "img" + File.separator + new Date().getTime() + ".png";
                        ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), localMedia.getPath(), path, 750, 90);
                        compressPaths.add(path);
                    } catch (Exception e) {
                        compressPaths.add(localMedia.getPath());
                        e.printStackTrace();
                    }
                }
                emitter.onNext(compressPaths);
                emitter.onComplete();
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onImagesCompressed((List<String>) o);
                    }

                    public void onImagesCompressed(List<String> compressPaths) throws Exception {
                        dismissDialog();
                        List<SelfGoodsImageBean> added = new ArrayList<>();
                        for (String path : compressPaths) {
                            added.add(new SelfGoodsImageBean(path, ""));
                        }
                        // Assumes the list ends with the placeholder. It is dropped, the new paths
                        // are appended, and a placeholder is added back only while under
                        // maxImages: one image plus placeholder, with three new ones, becomes four
                        // images plus a placeholder.
                        imageAdapter.getData().remove(imageAdapter.getData().size() - 1);
                        imageAdapter.getData().addAll(added);
                        if (imageAdapter.getData().size() < maxImages) {
                            imageAdapter.getData().add(new SelfGoodsImageBean(addPlaceholder, ""));
                        }
                        imageAdapter.notifyDataSetChanged();
                        imagesChanged=true;
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onCompressFailed((Throwable) o);
                    }

                    // Shows the error's own message, or a generic compression-failure text when it
                    // has none.
                    public void onCompressFailed(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (!TextUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils.showShort(throwable.getMessage());
                        } else {
                            ToastUtils.showShort("图片压缩失败");
                        }
                    }
                }));

    }

    private void submit() {
        showDialog();
        // The dialog shown here is dismissed by the submit success handler or by the upload error
        // handler.
        if (imagesChanged){
            uploadLocalImages();
        }else {
            submitShow();
        }

    }

    private void uploadLocalImages() {
        List<String> toUploadPaths = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            SelfGoodsImageBean imageBean = imageAdapter.getData().get(i);
            // Picks every non-placeholder item whose path is empty or does not start with http,
            // that is, images still on the device.
            if (!addPlaceholder.equals(imageBean.getImagePath()) && (TextUtils.isEmpty(imageBean.getImagePath()) || !imageBean.getImagePath().startsWith("http"))) {
                toUploadPaths.add(imageBean.getImagePath());
            }
        }
        if (toUploadPaths.size() > 0) {
            addSubscribe(getUploader().uploadImages(toUploadPaths, new ResultCallback<List<UpLoadImg>>() {
                @Override
                public void onSuccess(List<UpLoadImg> t) {
                    // Rebuilds the list with the already-remote images first, in their old order,
                    // then the newly uploaded ones with their ids, then a placeholder if under
                    // maxImages.
                    List<SelfGoodsImageBean> uploadedPathList = new ArrayList<>();
                    for (SelfGoodsImageBean item : imageAdapter.getData()) {
                        if (!TextUtils.isEmpty(item.getImagePath()) && item.getImagePath().startsWith("http")) {
                            uploadedPathList.add(item);
                        }
                    }
                    for (UpLoadImg img : t) {
                        uploadedPathList.add(new SelfGoodsImageBean(img.getImageUrl(), img.getImageId()));
                    }
                    if (uploadedPathList.size() < maxImages) {
                        uploadedPathList.add(new SelfGoodsImageBean(addPlaceholder, ""));
                    }
                    // With 2 remote and 3 uploaded images the list is 5 plus a placeholder. A
                    // longer list than maxImages is not applied, so the adapter keeps its old
                    // items and submitShow reads those.
                    if (uploadedPathList.size() <= maxImages) {
                        imageAdapter.setData(uploadedPathList);
                    }
                    submitShow();
                }

                @Override
                public void onError(String e) {
                    // A failed upload stops the submission and reports the error.
                    dismissDialog();
                    ToastUtils.showShort(TextUtils.isEmpty(e) ? "图片上传失败" : e);
                }
            }));
        } else {
            // With no local images to upload, the report is sent using the ids already held.
            submitShow();
        }
    }

    private void submitShow(){
        // Builds a comma list of image ids. Ids 12 and 34 give "12,34,", which is trimmed to
        // "12,34"; an empty string is sent as built.
        String imageids = "";
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            SelfGoodsImageBean mCommentImgBean = imageAdapter.getData().get(i);
            if (!addPlaceholder.equals(mCommentImgBean.getImagePath())) {
                if (!TextUtils.isEmpty(mCommentImgBean.getImageId())) {
                    imageids = imageids + mCommentImgBean.getImageId() + ",";
                }
            }
        }
        if (imageids.length() > 0) {
            imageids = imageids.substring(0, imageids.length() - 1);
        }
        addSubscribe(model.submitExperienceReport(imageids, experienceOrderId, experienceText.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String t) {
                onSubmitSuccess(t);
            }

            // Closes the screen, then posts the two refresh events.
            public void onSubmitSuccess(String t) {
                dismissDialog();
                finish();
                EventBus.getDefault().post(new ExApplyCountBean());
                EventBus.getDefault().post(new ExApplyCurrentItemBean());
            }
        }));
    }

    public UploadRepository getUploader() {
        // Created on first use and reused for later uploads.
        if (uploader == null) {
            uploader = new UploadRepository();
        }
        return uploader;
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
