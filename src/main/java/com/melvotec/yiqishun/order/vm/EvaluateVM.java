/*
 * Drives a goods review page: it shows an existing review's text and pictures, lets the user add
 * compressed photos to an image grid, and submits scores, text and image ids. The grid in
 * imageAdapter ends with an add cell, whose path equals addPlaceholder, while it holds fewer than
 * maxImages cells; compressImages and uploadNewImages both rebuild the grid around that rule.
 * submit opens the loading dialog, uploads local images first when imagesChanged is set, then
 * calls submitEvaluate. Either submitEvaluate's callbacks or an upload failure close the dialog.
 * imageAdapter must be set before pictures are added or a review is submitted.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.EvaluateDetailBean;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import unnamed.BindingAdapter;
import unnamed.EvaluateChangedEvent;
import unnamed.OrderRepository;
import unnamed.ResultCallback;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.UploadRepository;

public class EvaluateVM extends BaseViewModel<OrderRepository> {
    public EvaluateVM(@NonNull Application application) {
        super(application);
        model = new OrderRepository();
    }

    public BindingAdapter<String> picAdapter;

    /**
     * Read-only picture list for an existing review. Rows bind only through the BR.evaluate_pic
     * variable, so onBindItem has nothing to add.
     */
    public BindingAdapter createPicAdapter() {
        picAdapter = new BindingAdapter<String>() {
            @Override
            public int getItemType(String item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, String item, int layoutPosition) {
            }
        };
        picAdapter.addItemType(R.layout.item_evaluate_detail_pic, 1, BR.evaluate_pic);
        return picAdapter;
    }

    /**
     * Image path that marks the trailing add cell in the grid.
     */
    public String addPlaceholder = "end";
    /**
     * Cap on grid cells, counting the add cell when it is present.
     */
    public int maxImages = 4;
    public BindingAdapter<SelfGoodsImageBean> imageAdapter;

    /**
     * Set after images are compressed and added. While false, submit skips the upload step.
     */
    public boolean imagesChanged = false;
    public ObservableField<String> content = new ObservableField<>("");

    public float descScore = 0;
    public float logisticsScore = 0;
    public float serviceScore = 0;

    public MutableLiveData<EvaluateDetailBean> detail = new MutableLiveData<>();
    private UploadRepository uploader;

    /**
     * Filled from the loaded review's images; each successful loadDetail appends to it rather than
     * replacing it.
     */
    public List<String> existingImages = new ArrayList<>();
    public String evaluateId = "";
    public String orderDetailGoodsId = "";
    public String goodsPic = "";

    /**
     * Joins the ids of uploaded images with commas and skips the add cell and images without an
     * id. E.g. ids 12 and 34 give "12,34". The dialog opened by submit is dismissed here on
     * either outcome. On success the page closes and an EvaluateChangedEvent is posted.
     */
    private void submitEvaluate() {
        String imageIds = "";
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            SelfGoodsImageBean item = imageAdapter.getData().get(i);
            if (addPlaceholder.equals(item.getImagePath()) || TextUtils.isEmpty(item.getImageId()))
                continue;
            imageIds += item.getImageId() + ",";
        }
        // Drops the trailing comma; with no ids the string stays empty.
        if (imageIds.length() > 0) {
            imageIds = imageIds.substring(0, imageIds.length() - 1);
        }
        // Scores are sent truncated to whole numbers, so 4.5 goes as "4".
        addSubscribe(model.submitEvaluation(orderDetailGoodsId, imageIds, (int) descScore + "", (int) logisticsScore + "", (int) serviceScore + "", content.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                finish();
                EventBus.getDefault().post(new EvaluateChangedEvent());
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                dismissDialog();
            }
        }));
    }

    public void loadDetail() {
        showDialog();
        addSubscribe(model.getEvaluateDetail(evaluateId, new ResultCallback<EvaluateDetailBean>() {
            @Override
            public void onSuccess(EvaluateDetailBean data) {
                dismissDialog();
                detail.setValue(data);
                // An empty image string clears the list instead of being split into one empty
                // item.
                if (TextUtils.isEmpty(data.getCommentsImages())) {
                    picAdapter.setData(new ArrayList<>());
                } else {
                    // The stored string is split on commas, so "a.jpg,b.jpg" gives two pictures.
                    String[] images = data.getCommentsImages().split(",");
                    picAdapter.setData(Arrays.asList(images));
                    existingImages.addAll(Arrays.asList(images));
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                dismissDialog();
            }
        }));
    }

    public void addPictures(final List<LocalMedia> medias) {
        // A null pick list is ignored and does not open the loading dialog.
        if (medias != null) {
            compressImages(medias);
        }
    }

    public void saveImage(Activity activity, String path) {
        // The file name is the current time in milliseconds under AppStorage.BASE_PATH.
        final String savePath = AppStorage.BASE_PATH + new Date().getTime() + ".png";
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.showShort("保存失败");
                return false;
            }

            // Saving runs inside the Glide callback; returning false lets Glide carry on with its
            // normal handling in both outcomes.
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    KLog.d("currentThread" + Thread.currentThread().toString());
                    ImageUtils.saveImageToSD(activity, savePath, ImageUtils.drawableToBitmap(resource), 100, true);
                    ToastUtils.showShort("保存成功");
                } catch (IOException e) {
                    ToastUtils.showShort("保存失败");
                    e.printStackTrace();
                }
                return false;
            }
        };
        // submit() loads without a view target, so the listener is the only consumer of the image.
        Glide.with(activity).load(path)
                .addListener(listener)
                .submit();
    }

    private void compressImages(List<LocalMedia> medias) {
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : medias) {
                    try {
                        // Each picture is written to the img folder under a millisecond timestamp
                        // name. If making the thumbnail throws, the original path is kept instead,
                        // so one bad picture does not drop the rest of the batch.
                        String savePath = AppStorage.BASE_PATH + "img" + File.separator + new Date().getTime() + ".png";
                        ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), media.getPath(), savePath, 750, 90);
                        paths.add(savePath);
                    } catch (Exception e) {
                        paths.add(media.getPath());
                        e.printStackTrace();
                    }
                }
                emitter.onNext(paths);
                emitter.onComplete();
            }
        })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<List<String>>() {
                               @Override
                               public void accept(List<String> strings) throws Exception {
                                   dismissDialog();
                                   List<SelfGoodsImageBean> selfGoodsImageBeans = new ArrayList<>();
                                   for (String path : strings) {
                                       // New cells have a local path and no id yet; the id arrives
                                       // with the upload.
                                       selfGoodsImageBeans.add(new SelfGoodsImageBean(path, ""));
                                   }
                                   // The last cell is taken to be the add cell: it is removed, the
                                   // new pictures are appended, and the add cell is put back only
                                   // while under maxImages. For example, one picture plus the add
                                   // cell, with two new ones, gives three pictures and the add
                                   // cell, four cells in all. With three new ones it gives four
                                   // pictures and no add cell.
                                   imageAdapter.getData().remove(imageAdapter.getData().size() - 1);
                                   imageAdapter.getData().addAll(selfGoodsImageBeans);
                                   if (imageAdapter.getData().size() < maxImages) {
                                       imageAdapter.getData().add(new SelfGoodsImageBean(addPlaceholder, ""));
                                   }
                                   imageAdapter.notifyDataSetChanged();
                                   // Marks the grid as holding local paths that submit must upload
                                   // first.
                                   imagesChanged = true;
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // The shown text falls back to a fixed message when the error has
                                // none.
                                if (!TextUtils.isEmpty(throwable.getMessage())) {
                                    ToastUtils.showShort(throwable.getMessage());
                                } else {
                                    ToastUtils.showShort("图片压缩失败");
                                }
                            }
                        })
        );

    }

    public void submit() {
        showDialog();
        // The dialog opened here is closed by whichever path ends the flow.
        if (imagesChanged) {
            uploadNewImages();
        } else {
            submitEvaluate();
        }


    }

    /**
     * Uploads every local image path. Cells whose path starts with "http" already count as
     * uploaded. Submission goes ahead once the upload succeeds; a failed upload stops it and
     * shows the error.
     */
    private void uploadNewImages() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getData().size(); i++) {
            SelfGoodsImageBean item = imageAdapter.getData().get(i);
            if (addPlaceholder.equals(item.getImagePath()))
                continue;
            // Empty paths and any path not starting with http are sent for upload.
            if (TextUtils.isEmpty(item.getImagePath()) || !item.getImagePath().startsWith("http")) {
                paths.add(item.getImagePath());
            }
        }
        if (paths.size() > 0) {
            addSubscribe(getUploader().uploadImages(paths, new ResultCallback<List<UpLoadImg>>() {
                @Override
                public void onSuccess(List<UpLoadImg> data) {
                    // The grid is rebuilt from the already-remote cells in their order, then one
                    // cell per upload result with its url and id, then the add cell if under
                    // maxImages. For example, [remote a, local b, add] becomes [a, b as uploaded,
                    // add]. A list over maxImages is not applied, but submission still goes ahead.
                    List<SelfGoodsImageBean> updates = new ArrayList<>();
                    for (SelfGoodsImageBean b : imageAdapter.getData()) {
                        if (TextUtils.isEmpty(b.getImagePath()) || !b.getImagePath().startsWith("http"))
                            continue;
                        updates.add(b);
                    }
                    for (UpLoadImg u : data) {
                        updates.add(new SelfGoodsImageBean(u.getImageUrl(), u.getImageId()));
                    }
                    if (updates.size() < maxImages) {
                        updates.add(new SelfGoodsImageBean(addPlaceholder, ""));
                    }
                    if (updates.size() <= maxImages) {
                        imageAdapter.setData(updates);
                    }
                    submitEvaluate();
                }

                @Override
                public void onError(String message) {
                    dismissDialog();
                    ToastUtils.showShort(TextUtils.isEmpty(message) ? "图片上传失败" : message);
                }
            }));
        } else {
            // With nothing local to upload, the review is sent straight away.
            submitEvaluate();
        }
    }

    /**
     * Created on first use and reused after that.
     */
    public UploadRepository getUploader() {
        if (null == uploader) {
            uploader = new UploadRepository();
        }
        return uploader;
    }
}
