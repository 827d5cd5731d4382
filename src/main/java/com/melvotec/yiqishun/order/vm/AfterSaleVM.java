/*
 * Drives the after-sale application form. setSelectedImages compresses the chosen images with
 * Luban and shows them in a removable list. The reason list is fetched lazily, the quantity is
 * bounded by the purchased count, and contact and explanation fields are filled by the user.
 * Submitting validates the form and uploads each selected image on its own request, collecting the
 * returned image ids. Once the number of ids equals the number of selected images, the whole form
 * is posted with the ids joined by commas. On success it broadcasts a ButtonChange event for the
 * goods and closes the screen.
 */
package com.melvotec.yiqishun.order.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ButtonChange;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.entity.UpLoadImg;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.ImageLabelBindingBase;
import unnamed.BindingCommand;
import unnamed.OrderRepository;
import unnamed.ResultCallback;
import unnamed.UploadRepository;

/**
 * 提交售后申请
 */
public class AfterSaleVM extends BaseViewModel<OrderRepository> {
    /**
     * setSelectedImages replaces this list object. Its size is the target that the upload step
     * counts ids toward.
     */
    public List<LocalMedia> selectedImages=new ArrayList<>();
    public ObservableBoolean hasImages=new ObservableBoolean(false);
    public ObservableField<String> goodsCount=new ObservableField("1");
    public ObservableField<OrderGoodsInfo> goodsInfo=new ObservableField<>();
    public ObservableField<String> contact=new ObservableField<>();
    public ObservableField<String> contactInfo=new ObservableField<>();

    private UploadRepository uploader;
    public String orderId="";
    public MutableLiveData<List<String>> reasons=new MutableLiveData<>();
    public ObservableField<String> reason=new ObservableField<>();
    public ObservableField<String> explain=new ObservableField<>();
    private BindingAdapter imageAdapter;
    /**
     * Upload callbacks fill this list, and it is cleared at the start of each upload round so a
     * resubmission does not carry over ids.
     */
    private List<String> uploadedImageIds=new ArrayList<>();

    /**
     * Each row's view removes its own position from both the adapter data and selectedImages,
     * which keeps the two lists index-aligned. Removing the last image sets hasImages back to
     * false.
     */
    public BindingAdapter getImageAdapter(){
        if (imageAdapter==null){
            imageAdapter= new BindingAdapter<String>() {
                @Override
                public void onBindItem(ViewDataBinding binding, String item, final int position) {
                    if (binding instanceof ImageLabelBindingBase){
                        ((ImageLabelBindingBase) binding).imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imageAdapter.getData().remove(position);
                                selectedImages.remove(position);
                                imageAdapter.notifyDataSetChanged();
                                if (selectedImages.size()==0){
                                    hasImages.set(false);
                                }
                            }
                        });
                    }
                }

                @Override
                public int getItemType(String item) {
                    return 1;
                }
            };
            imageAdapter.addItemType(R.layout.item_select_img,1,BR.url);
        }
        return imageAdapter;
    }
    public BindingCommand reasonCommand=new BindingCommand(new ActionCallback() {

        @Override
        public void call() {
            // If reasons are already loaded, setting the same value again makes observers fire
            // without a new request. Only the first call fetches the list.
            if (reasons.getValue()!=null){
                reasons.setValue(reasons.getValue());
            }else{
                showDialog();
                addSubscribe(model.getOrderStatusList(new ResultCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> strings) {
                        dismissDialog();
                        reasons.setValue(strings);
                    }
                }));
            }
        }
    });

    public BindingCommand decreaseCommand=new BindingCommand(new ActionCallback() {

        @Override
        public void call() {
            // goodsCount holds text and is parsed on every call. It is decremented only while
            // above 1, so "3" becomes "2" but "1" stays "1".
            int count=Integer.valueOf(goodsCount.get());
            if (count>1){
                goodsCount.set(""+(--count));
            }

        }
    });

    public BindingCommand increaseCommand=new BindingCommand(new ActionCallback() {

        @Override
        public void call() {
            int count=Integer.valueOf(goodsCount.get());
            // When the purchased count is empty there is no upper bound, so the quantity cannot
            // grow. Otherwise it rises by one until it equals the purchased count; for example, 2
            // of 2 stays 2.
            if (!TextUtils.isEmpty(goodsInfo.get().getGoods_count())){
                if (count<Integer.valueOf(goodsInfo.get().getGoods_count())){
                    goodsCount.set(""+(++count));
                }
            }

        }
    });
    public BindingCommand submitCommand=new BindingCommand(()->{validateForm();});



    public AfterSaleVM(@NonNull Application application) {
        super(application);
        model=new OrderRepository();
    }


    /**
     * 验证表单数据
     */
    private void validateForm() {
        // Checks stop at the first failure, in this order: quantity present, reason chosen,
        // quantity not above the purchased count, and at least one image. An empty purchased count
        // also fails the quantity check.
        if (TextUtils.isEmpty(goodsCount.get())){
            ToastUtils.showShort("请输入申请数量");
            return;
        }
        int count=Integer.valueOf(goodsCount.get());

        if (TextUtils.isEmpty(reason.get())){
            ToastUtils.showShort("请选择申请原因");
            return;
        }

        if (TextUtils.isEmpty(goodsInfo.get().getGoods_count())
                || !(count<=Integer.valueOf(goodsInfo.get().getGoods_count()))){
            ToastUtils.showShort("申请数量不得大于实际购买数");
            return;
        }
        if (selectedImages.size()==0){
            ToastUtils.showShort("请上传图片");
            return;
        }
        //上传图片
        uploadImages();
    }

    private void uploadImages() {
        uploadedImageIds.clear();
        showDialog();
        // Each image's compressed path is uploaded as a separate request, and all requests start
        // at once. Replies can arrive in any order, so uploadedImageIds follows arrival order
        // rather than selection order.
        for (int i=0;i<selectedImages.size();i++){
            addSubscribe(getUploader().uploadImage(selectedImages.get(i).getCompressPath(), new ResultCallback<UpLoadImg>() {
                @Override
                public void onSuccess(UpLoadImg img) {
                    onImageUploaded(img);
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShort(message);
                    dismissDialog();
                }
            }));
        }
    }

    private void onImageUploaded(UpLoadImg img) {
        // The add and the size check run under one lock. Because of that, the count equals the
        // selection size after exactly one reply, and submission fires once.
        synchronized (AfterSaleVM.class) {
            uploadedImageIds.add(img.getImageId());
            if (uploadedImageIds.size()==selectedImages.size()){
                //图片上传完成
                submitApplication();
            }
        }
    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("goodsId",""+goodsInfo.get().getGoods_id());
        params.put("count",goodsCount.get());
        params.put("reasons",reason.get());
        params.put("explain",explain.get());
        params.put("goods_gsp_ids",goodsInfo.get().getGoods_gsp_ids());
        params.put("contacts",contact.get());
        params.put("contactInfo",contactInfo.get());

        // The ids are joined with commas and no trailing separator: ids a, b and c give "a,b,c",
        // and a single id is sent unchanged.
        String imgIds="";
        for (int i=0;i<uploadedImageIds.size();i++){
            if (i==0){
                imgIds=uploadedImageIds.get(i);
            }else{
                imgIds+=","+uploadedImageIds.get(i);
            }
        }
        params.put("image",imgIds);

        addSubscribe(model.submitOrderForm(params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // Tells other listeners the goods id and spec ids, along with two fixed codes,
                // before closing.
                EventBus.getDefault().post(new ButtonChange(goodsInfo.get().getGoods_id()+"",goodsInfo.get().getGoods_gsp_ids(), "5", "4"));
                ToastUtils.showShort("申请成功");
                finish();
            }
        }));
    }

    public void setSelectedImages(Context context, List<LocalMedia> selectedImages) {
        // A null or empty selection only clears hasImages and keeps the previous selectedImages
        // list.
        if (selectedImages==null||selectedImages.size()==0){
            hasImages.set(false);
            return;
        }
        hasImages.set(true);
        // The list is stored before compression begins, so uploads and removals work on these same
        // LocalMedia objects.
        this.selectedImages=selectedImages;
        showDialog("");
        Luban.with(context)
                .ignoreBy(500)//不压缩的阈值，单位为K
                .loadLocalMedia(selectedImages)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        dismissDialog();
                        List<String> datas=new ArrayList<>();
                        for (int i=0;i<list.size();i++){
                            datas.add(list.get(i).getCompressPath());
                        }
                        // The adapter is refreshed with the compressed paths only if
                        // getImageAdapter has already been called. A failed compression just
                        // closes the dialog.
                        if (imageAdapter!=null){
                            imageAdapter.setData(datas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }
                }).launch();
    }

    private UploadRepository getUploader(){
        if (uploader==null){
            uploader=new UploadRepository();
        }
        return uploader;
    }

    public ObservableBoolean isSelected = new ObservableBoolean(false);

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
