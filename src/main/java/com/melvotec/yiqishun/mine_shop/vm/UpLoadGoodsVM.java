/*
 * Backs a form that creates or edits a shop's goods: bound fields hold the goods data, and three
 * list adapters hold banner images, detail images and inventory specs. Picked images go through
 * addImages and compressImages, which put compressed local paths into an adapter and set
 * hasImagesPending. The submit command validates the form, then submitGoods runs
 * uploadBannerImages, uploadDetailImages and postGoods in sequence, or goes straight to postGoods
 * when nothing is pending. Each image list keeps one trailing placeholder entry while under its
 * maximum count. loadGoodsDetail fills the form for editing; the three adapters are never created
 * here and must be assigned before any of these run.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.RxUtils;
import com.melvotec.base.utils.StringUtils;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.entity.GoodSRefresh;
import com.melvotec.yiqishun.entity.GoodsCategory;
import com.melvotec.yiqishun.entity.SelfGoods;
import com.melvotec.yiqishun.entity.SelfGoodsImageBean;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.melvotec.yiqishun.entity.UploadGoodsType;
import com.melvotec.yiqishun.utils.AppStorage;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.GoodsRepository;
import unnamed.BindingCommand;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.ResultCallback;
import unnamed.ShopRepository;
import unnamed.UploadRepository;

public class UpLoadGoodsVM extends BaseViewModel<ShopRepository> {
    /**
     * Created lazily by getImageUploader and used only for the banner and detail uploads.
     */
    private UploadRepository imageUploader;//图片上传
    /**
     * Created lazily by getGoodsTypeHelper.
     */
    private GoodsRepository goodsTypeHelper;
    public boolean fromHome;

    public String shopId = "";
    /**
     * Sent as-is to updateStoreGoods; loadGoodsDetail overwrites it with the id the server
     * returns.
     */
    public String goodsId = "";    //编辑时的商品ID

    /**
     * The initial category has an empty class id, so submit rejects the form until a real category
     * is chosen.
     */
    public ObservableField<GoodsCategory> goodsCategory = new ObservableField<>(new GoodsCategory("选择分类", "",false));
    public ObservableField<String> goodsName = new ObservableField<>("");//商品名称
    public ObservableField<String> goodsPrice = new ObservableField<>("");//商品价格
    public ObservableField<String> goodsInventory = new ObservableField<>("");//商品库存
    /**
     * Sent to the server as its decimal string, for example 1 becomes "1".
     */
    public ObservableInt transFeeType = new ObservableInt(1);    //运费类型，为0时需填写邮费
    public ObservableField<String> expressTransFee = new ObservableField<>("");//运费
    public ObservableField<String> statusFailReason = new ObservableField<>("");//审核不通过原因
    //选择sku
    public ObservableInt specType = new ObservableInt(1);//商品规格类型 1无规格 0有规格
    /**
     * Assigned from outside this class; every method that reads it assumes it is non-null and its
     * data list is mutable.
     */
    public BindingAdapter<SelfGoodsImageBean> bannerImages;//banner图
    public BindingAdapter<SelfGoodsImageBean> detailImages;//详情图
    public BindingAdapter<UploadGoodsType> inventoryTypes;//库存
    //初始图片标识,占位图path
    public String placeholderPath = "end";
    //是否有待上传的本地图片
    public boolean hasImagesPending = false;
    //banner图片最大数量
    public int maxBannerCount = 4;
    //详情图片最大数量
    public int maxDetailCount = 12;
    //点击提交事件
    public BindingCommand submitCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Checks run in this order and stop at the first failure, so only one toast is shown
            // per tap.
            if (StringUtils.isEmpty(goodsCategory.get().getGoodsClassId())) {
                ToastUtils.showShort("请选择商品分类");
                return;
            }
            if (StringUtils.isEmpty(goodsName.get())) {
                ToastUtils.showShort("请输入商品名称");
                return;
            }
            // With specs (type 0) at least one inventory entry is required, and price and stock
            // are not checked.
            if (specType.get() == 0 && inventoryTypes.getData().size() == 0) {
                ToastUtils.showShort("请上传商品规格");
                return;
            }
            if (specType.get() == 1 && StringUtils.isEmpty(goodsPrice.get())) {
                ToastUtils.showShort("请输入商品价格");
                return;
            }
            if (specType.get() == 1 && StringUtils.isEmpty(goodsInventory.get())) {
                ToastUtils.showShort("请输入商品库存");
                return;
            }
            if (transFeeType.get() ==0&&StringUtils.isEmpty(expressTransFee.get())) {
                ToastUtils.showShort("请输入邮费");
                return;
            }
            // A size of 1 means only the placeholder is left, for example an empty banner list is
            // just [placeholder]. A full list of 4 has no placeholder, so it passes.
            if (bannerImages.getData().size() == 1) {
                ToastUtils.showShort("请上传商品图片");
                return;
            }
            if (detailImages.getData().size() == 1) {
                ToastUtils.showShort("请上传商品详情图");
                return;
            }
            submitGoods();
        }
    });

    public UpLoadGoodsVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public void setTransFeeType(int type) {
        transFeeType.set(type);
    }

    public void setSpecType(int type) {
        specType.set(type);
    }

    private void submitGoods() {
        // The dialog stays up for the whole chain. It is closed by postGoods' success or by an
        // upload error.
        showDialog();
        // The dialog shown here stays up through the whole upload chain and is dismissed in
        // postGoods' success callback, or when an image upload fails.
        if (hasImagesPending) {
            uploadBannerImages();
        } else {
            postGoods();
        }
    }

    private void postGoods() {
        //构造banner图和详细图
        String bannerImgs = "";
        // Joins the ids of server-known images with commas, skipping the placeholder and any local
        // image that has no id yet. For example, ids "11" and "12" give "11,12," before the trim.
        for (int i = 0; i < bannerImages.getData().size(); i++) {
            SelfGoodsImageBean image = bannerImages.getData().get(i);
            if (!placeholderPath.equals(image.getImagePath()) && !TextUtils.isEmpty(image.getImageId())) {
                bannerImgs += image.getImageId() + ",";
            }
        }
        // Drops the trailing comma; when no image qualified the string stays empty.
        if (bannerImgs.length() > 0) {
            bannerImgs = bannerImgs.substring(0, bannerImgs.length() - 1);
        }
        String detailImgs = "";
        for (int i = 0; i < detailImages.getData().size(); i++) {
            SelfGoodsImageBean image = detailImages.getData().get(i);
            if (!placeholderPath.equals(image.getImagePath()) && !TextUtils.isEmpty(image.getImageId())) {
                detailImgs += image.getImageId() + ",";
            }
        }
        if (detailImgs.length() > 0) {
            detailImgs = detailImgs.substring(0, detailImgs.length() - 1);
        }
        // The inventory list is sent only for the spec type 0 case. Otherwise null goes in its
        // place, while price and stock are sent in both cases.
        addSubscribe(model.updateStoreGoods(shopId,
                goodsId,
                goodsInventory.get(),
                goodsCategory.get().getGoodsClassId(),
                goodsName.get(),
                specType.get() == 0 ? inventoryTypes.getData() : null,
                goodsPrice.get(),
                transFeeType.get()+"",
                expressTransFee.get(),
                bannerImgs,
                detailImgs, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String ret) {
                        ToastUtils.showShort("上传成功");
                        // Tells listeners to refresh their goods lists before this screen closes.
                        EventBus.getDefault().post(new GoodSRefresh(1));
                        finish();
                        dismissDialog();
                    }
                }));
    }

    /**
     * 加载商品信息
     */
    public void loadGoodsDetail() {
        // Needs goodsId to be set first; the dialog is closed only in the success callback.
        showDialog();
        addSubscribe(model.getSelfGoods(goodsId, new ResultCallback<SelfGoods>() {
            @Override
            public void onSuccess(SelfGoods goods) {
                goodsId = goods.getGoodsId();
                goodsName.set(goods.getGoodsName());
                goodsInventory.set(goods.getGoodsInventory());
                goodsPrice.set(goods.getGoodsCurrentPrice());
                transFeeType.set(goods.getGoodsTransFee());
                expressTransFee.set(goods.getExpressTransFee());
                goodsCategory.set(new GoodsCategory(goods.getClassName(), goods.getGoodsClassId(),false));
                statusFailReason.set(goods.getGoodsStatusFailReason());
                //banner图片
                List<SelfGoodsImageBean> images = new ArrayList<>();
                if (goods.getBannerImage() != null) {
                    images.addAll(goods.getBannerImage());
                }
                // The placeholder is added only below the maximum. For example, 3 server images
                // give 4 entries, while 4 images give 4 entries and no add slot.
                if (images.size() < maxBannerCount) {
                    images.add(new SelfGoodsImageBean(placeholderPath, ""));
                }
                bannerImages.setData(images);
                //详细图片
                List<SelfGoodsImageBean> detailImgs = new ArrayList<>();
                if (goods.getGoodsDetailsMobile() != null) {
                    detailImgs.addAll(goods.getGoodsDetailsMobile());
                }
                if (detailImgs.size() < maxDetailCount) {
                    detailImgs.add(new SelfGoodsImageBean(placeholderPath, ""));
                }
                detailImages.setData(detailImgs);
                //库存
                List<UploadGoodsType> types = new ArrayList<>();
                if (goods.getGoodsInventoryDetail() != null) {
                    types.addAll(goods.getGoodsInventoryDetail());
                }
                // The spec type is derived from the data: any inventory detail switches the form
                // to specs (0), and none switches it to a single price and stock (1).
                if (types.size() > 0) {
                    specType.set(0);
                    inventoryTypes.setData(types);
                } else {
                    specType.set(1);
                }
                dismissDialog();
            }
        }));
    }

    /**
     * 上传展示图
     */
    private void uploadBannerImages() {
        // Collects paths that still need uploading, meaning entries that are neither the
        // placeholder nor an "http" URL.
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < bannerImages.getData().size(); i++) {
            SelfGoodsImageBean image = bannerImages.getData().get(i);
            if (!placeholderPath.equals(image.getImagePath())) {
                // An empty or null path fails the inner test, so it is treated as local and added
                // to the upload list.
                if (!(!TextUtils.isEmpty(image.getImagePath()) && image.getImagePath().startsWith("http"))) {
                    paths.add(image.getImagePath());
                }
            }
        }
        if (paths.size() > 0) {
            addSubscribe(getImageUploader().uploadImages(paths, new ResultCallback<List<UpLoadImg>>() {
                @Override
                public void onSuccess(List<UpLoadImg> images) {
                    // Rebuilds the list with remote "http" entries first, in their old order,
                    // followed by the newly uploaded images. A local image that sat between remote
                    // ones therefore moves to the end.
                    List<SelfGoodsImageBean> bannerImages = new ArrayList<>();
                    //已上传过的网络图片
                    for (SelfGoodsImageBean bean : UpLoadGoodsVM.this.bannerImages.getData()) {
                        if (!TextUtils.isEmpty(bean.getImagePath()) && bean.getImagePath().startsWith("http")) {
                            bannerImages.add(bean);
                        }
                    }
                    for (UpLoadImg image : images) {
                        bannerImages.add(new SelfGoodsImageBean(image.getImageUrl(), image.getImageId()));
                    }
                    if (bannerImages.size() < maxBannerCount) {
                        bannerImages.add(new SelfGoodsImageBean(placeholderPath, ""));
                    }
                    // If the rebuilt list is longer than the maximum, the adapter keeps its old
                    // data, and postGoods then skips those entries because they have no ids.
                    if (bannerImages.size() <= maxBannerCount) {
                        UpLoadGoodsVM.this.bannerImages.setData(bannerImages);
                    }
                    // The chain goes on to the detail upload once the banner upload succeeds.
                    uploadDetailImages();
                }

                @Override
                public void onError(String errorMessage) {
                    // Ends the chain here, so postGoods does not run and the local images stay in
                    // the list for a later attempt.
                    dismissDialog();
                    ToastUtils.showShort(TextUtils.isEmpty(errorMessage) ? "图片上传失败" : errorMessage);
                }
            }));
        } else {
            uploadDetailImages();
        }
    }

    /**
     * 上传详细图
     */
    private void uploadDetailImages() {
        // Uses the same selection rule as the banner step: everything except the placeholder and
        // "http" URLs is uploaded.
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < detailImages.getData().size(); i++) {
            SelfGoodsImageBean image = detailImages.getData().get(i);
            if (!placeholderPath.equals(image.getImagePath())) {
                if (!(!TextUtils.isEmpty(image.getImagePath()) && image.getImagePath().startsWith("http"))) {
                    paths.add(image.getImagePath());
                }
            }
        }
        if (paths.size() > 0) {
            addSubscribe(getImageUploader().uploadImages(paths, new ResultCallback<List<UpLoadImg>>() {
                @Override
                public void onSuccess(List<UpLoadImg> images) {
                    // Remote detail images come first, then the newly uploaded ones, then a
                    // placeholder if the list is below maxDetailCount.
                    List<SelfGoodsImageBean> detailImgs = new ArrayList<>();
                    //已上传过的网络图片
                    for (SelfGoodsImageBean bean : detailImages.getData()) {
                        if (!TextUtils.isEmpty(bean.getImagePath()) && bean.getImagePath().startsWith("http")) {
                            detailImgs.add(bean);
                        }
                    }
                    for (UpLoadImg image : images) {
                        detailImgs.add(new SelfGoodsImageBean(image.getImageUrl(), image.getImageId()));
                    }
                    if (detailImgs.size() < maxDetailCount) {
                        detailImgs.add(new SelfGoodsImageBean(placeholderPath, ""));
                    }
                    if (detailImgs.size() <= maxDetailCount) {
                        detailImages.setData(detailImgs);
                    }
                    // Posting follows once the detail upload succeeded.
                    postGoods();
                }

                @Override
                public void onError(String errorMessage) {
                    // A detail failure comes after the banner upload succeeded, so the banner
                    // adapter already holds server ids for a retry.
                    dismissDialog();
                    ToastUtils.showShort(TextUtils.isEmpty(errorMessage) ? "图片上传失败" : errorMessage);
                }
            }));
        } else {
            postGoods();
        }
    }

    /**
     * 添加照片，展示图和详细图
     */
    public void addImages(List<LocalMedia> paths, boolean isBanner) {
        // A null selection is ignored, and no dialog is shown for it.
        if (paths != null) {
            compressImages(isBanner, paths);
        }
    }

    /**
     * 压缩图片
     */
    private void compressImages(final boolean banner, final List<LocalMedia> medias) {
        // The dialog covers the compression; both the success and the error consumer close it.
        showDialog();
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> list = new ArrayList<>();
                for (LocalMedia media : medias) {
                    try {
                        // Each output file is named from the current time in milliseconds with a
                        // ".png" extension under the app's "img" folder.
                        String path = AppStorage.BASE_PATH + "img" +
                                File.separator + new Date().getTime() + ".png";
                        // Passes the source path, the target path, 750 and 90 to the thumbnail
                        // helper.
                        ImageUtils.createImageThumbnailWithMaxW(Utils.getContext(), media.getPath(), path, 750, 90);
                        list.add(path);
                    } catch (Exception e) {
                        // If compression fails for one image, its original path is used instead,
                        // so that image is still added.
                        list.add(media.getPath());
                        e.printStackTrace();
                    }
                }
                // Emits all paths as one list in the same order as the picked media.
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> list) throws Exception {
                dismissDialog();
                List<SelfGoodsImageBean> images = new ArrayList<>();
                for (String path : list) {
                    images.add(new SelfGoodsImageBean(path, ""));
                }
                if (banner) {
                    // Assumes the last entry is the placeholder. It is removed so new images go
                    // before a re-added placeholder, for example [a, placeholder] plus b gives [a,
                    // b, placeholder].
                    bannerImages.getData().remove(bannerImages.getData().size() - 1);
                    bannerImages.getData().addAll(images);
                    // The placeholder is re-added only below the maximum, so a list that reaches 4
                    // banner images shows no add slot.
                    if (bannerImages.getData().size() < maxBannerCount) {
                        bannerImages.getData().add(new SelfGoodsImageBean(placeholderPath, ""));
                    }
                    // The list is changed in place, so the adapter must be told to redraw.
                    bannerImages.notifyDataSetChanged();
                } else {
                    detailImages.getData().remove(detailImages.getData().size() - 1);
                    detailImages.getData().addAll(images);
                    if (detailImages.getData().size() < maxDetailCount) {
                        detailImages.getData().add(new SelfGoodsImageBean(placeholderPath, ""));
                    }
                    detailImages.notifyDataSetChanged();
                }
                // Every successful compression marks local images as pending, and the next submit
                // then runs the upload chain.
                hasImagesPending = true;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Shows the error's own message when it has one, otherwise a generic
                // compression-failed text.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils.showShort(throwable.getMessage());
                } else {
                    ToastUtils.showShort("图片压缩失败");
                }
            }
        }));
    }

    /**
     * Created on first use and then reused for later uploads from this view model.
     */
    public UploadRepository getImageUploader() {
        if (imageUploader == null) {
            imageUploader = new UploadRepository();
        }
        return imageUploader;
    }

    public GoodsRepository getGoodsTypeHelper() {
        if (goodsTypeHelper == null) {
            goodsTypeHelper = new GoodsRepository();
        }
        return goodsTypeHelper;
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

    public ObservableBoolean titleBarDark = new ObservableBoolean();
}
