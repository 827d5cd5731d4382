/*
 * Backs a paged goods-comment list for goodsId. buildCommentAdapter creates commentAdapter and
 * should run before loading, because loadComments fills the list only when the adapter exists,
 * although commentCount is posted either way. Each comment row binds a row of stars from its score
 * and a four-column grid of its comma-separated images. Tapping an image opens the images in the
 * ImageWatcherHelper, and tapping a comment opens EvaluateDetailFragment in a container activity.
 * saveImage loads an image through Glide, writes it as a PNG and reports the outcome with a toast.
 */
package com.melvotec.yiqishun.commodity.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.widget.NiceImageView;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsComment;
import com.melvotec.yiqishun.entity.GoodsCommentAll;
import com.melvotec.yiqishun.order.fragment.EvaluateDetailFragment;
import com.melvotec.yiqishun.utils.AppStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BindingAdapter;
import unnamed.CommentListBaseBinding;
import unnamed.GoodsCommentRepository;
import unnamed.ImageStringBinding;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

public class GoodsCommentVM extends BaseViewModel<GoodsCommentRepository>{
    /**
     * Set only by buildCommentAdapter. loadComments checks it for null and skips filling the list
     * until it exists.
     */
    public BindingAdapter<GoodsComment> commentAdapter;
    public BindingAdapter<Integer> starAdapter;
    public String goodsId;
    int page = 1;
    public int pageSize = 10;
    public MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    private Map<Integer,List<String>> imageMap = new HashMap<>();
    public GoodsCommentVM(@NonNull Application application) {
        super(application);
        model = new GoodsCommentRepository();
    }

    public BindingAdapter<GoodsComment> buildCommentAdapter(Context context, ImageWatcherHelper imageWatcher) {
        commentAdapter = new BindingAdapter<GoodsComment>() {
            @Override
            public void onBindItem(ViewDataBinding binding, GoodsComment data, int position) {
                CommentListBaseBinding binder = (CommentListBaseBinding) binding;
                // Each bind builds a fresh star adapter from the comment's detail score and a new
                // horizontal layout manager, since onBindItem runs again when a row shows another
                // comment.
                binder.starList.setAdapter(buildStarAdapter(data.getGoodsDetatilsScore()));
                binder.starList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                BindingAdapter<String> imageAdapter = new BindingAdapter<String>() {
                    @Override
                    public int getItemType(String data) {
                        return 1;
                    }

                    @Override
                    public void onBindItem(ViewDataBinding binding, String data, int position) {

                    }
                };
                // On an image tap, all of this comment's images are turned into Uris for the
                // watcher, while only the tapped view is registered, at its position, as the view
                // to open from.
                imageAdapter.setOnClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewDataBinding binding, Object data, int position) {
                        List<Uri> list = new ArrayList<>();
                        for(String image:imageAdapter.getData()){
                            list.add(Uri.parse(image));
                        }
                        ImageStringBinding bd = (ImageStringBinding) binding;
                        NiceImageView imageView = bd.image;
                        SparseArray<ImageView> imageViewList = new SparseArray<>();
                        imageViewList.put(position,imageView);
                        imageWatcher.show(imageView,imageViewList,list);
                    }
                });
                // getCommentsImages must not be null. An empty string gives no image items.
                String [] images = data.getCommentsImages().isEmpty() ? new String[0] : data.getCommentsImages().split(",");
                imageMap.put(position,Arrays.asList(images));
                imageAdapter.setData(Arrays.asList(images));
                imageAdapter.addItemType(R.layout.item_comment_img,1,BR.img);
                binder.imageList.setAdapter(imageAdapter);
                binder.imageList.setLayoutManager(new GridLayoutManager(context,4));
            }

            @Override
            public int getItemType(GoodsComment data) {
                return 1;
            }
        };
        commentAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                Bundle bd = new Bundle();
                bd.putString("evaluateId",((GoodsComment) data).getGoodsCommentId()+"");
                startContainerActivity(EvaluateDetailFragment.class.getCanonicalName(),bd);
            }
        });
        commentAdapter.addItemType(R.layout.item_goods_comment,1,BR.goodsComment);
        return commentAdapter;
    }

    public void saveImage(Activity context, Uri uri) {
        try {
            // The file name is the current time in milliseconds plus .png under
            // AppStorage.IMAGE_DIR, so saves made at different moments do not collide.
            final String imagePath = AppStorage.IMAGE_DIR+ new Date().getTime() + ".png";
            // submit() starts the load with no view target, so the outcome is handled only in this
            // listener. Both callbacks return false, so Glide still completes its normal handling.
            Glide.with(context).load(uri.toString()).addListener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    ToastUtils.showShort("保存失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = (Drawable) resource;
                    return saveDrawable(drawable,model,target,dataSource,isFirstResource);
                }

                public boolean saveDrawable(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource){
                    try {
                        KLog.d("currentThread"+Thread.currentThread().toString());
                        // Writes at quality 100, and an IOException from the write is reported as
                        // a failed save.
                        ImageUtils.saveImageToSD(context,imagePath,ImageUtils.drawableToBitmap(resource),100,true);
                        ToastUtils.showShort("保存成功");
                    } catch (IOException e) {
                        ToastUtils.showShort("保存失败");
                        e.printStackTrace();
                    }
                    return false;
                }
            }).submit();
        }catch (Exception e){
            ToastUtils.showShort("保存失败");
            e.printStackTrace();
        }
    }


    /**
     * Builds one item per star, each holding the full score: a score of 3 gives [3, 3, 3], and 0
     * or a negative score gives an empty row. The starAdapter field ends up holding only the
     * adapter built last.
     */
    public BindingAdapter<Integer> buildStarAdapter(int stars) {
        starAdapter = new BindingAdapter<Integer>() {
            @Override
            public int getItemType(Integer data) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, Integer data, int position) {

            }
        };
        starAdapter.addItemType(R.layout.item_comment_stars,1,BR.stars);
        List<Integer> items = new ArrayList<Integer>();
        for(int i = 0;i<stars;i++){
            items.add(stars);
        }
        starAdapter.setData(items);
        return starAdapter;
    }


    public void refresh(){
        page = 1;
        loadComments();
    }
    public void loadMore(){
        page++;
        loadComments();
    }

    private void loadComments(){
        final int requestPage = page;
        addSubscribe(model.fetchGoodsComments(goodsId, page, pageSize, new ResultCallback<GoodsCommentAll>() {
            @Override
            public void onSuccess(GoodsCommentAll result) {
                // Replies for a page at or before the current one are applied, and a reply for a
                // later page is dropped: loadMore asks for page 2, refresh resets page to 1, and
                // the page-2 reply is discarded.
                if(commentAdapter != null && requestPage <= page){
                    // Page 1 replaces the list, and any later page appends to it.
                    if(requestPage == 1){
                        commentAdapter.setData(result.getGoodsCommentList());
                    }else{
                        commentAdapter.addData(result.getGoodsCommentList());
                    }
                }
                // The count is posted even when the list reply is stale or the adapter is missing.
                // postValue also works if the callback runs off the main thread.
                commentCount.postValue(result.getGoodsCommentCount());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // page is stepped back only if the failed page is still current and above 1, so
                // the next loadMore retries it; if page 3 fails while page is 3, page becomes 2.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
            }
        }));
    }
}
