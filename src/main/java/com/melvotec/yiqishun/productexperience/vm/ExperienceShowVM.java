/*
 * Drives the experience show screens: two paged feeds, other users' shows (type "0") and the
 * user's own (type "1"), plus liking and saving a network image. The others feed goes straight
 * into otherShowAdapter, replaced on page 1 and appended after that. The own feed is published
 * through reportList for an observer to bind. Each feed keeps its own page counter, moved before
 * the request and rolled back on failure, and both report through loadState and a per-feed count.
 * toggleLike sends the new like state and on success patches that row's count and state in place
 * instead of reloading.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ImageUtils;
import com.melvotec.base.utils.KLog;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceShowBean;
import com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowDetailFragment;
import com.melvotec.yiqishun.utils.AppStorage;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ExperienceShowBindingBase;
import unnamed.ExperienceShowRequest;

public class ExperienceShowVM extends BaseViewModel<ExperienceShowRequest> {

    /**
     * Receives each own-feed page as it arrives; each new page replaces the previous one rather
     * than adding to it.
     */
    public MutableLiveData<List<ExperienceShowBean>> reportList = new MutableLiveData<>();
    /**
     * Counts hold the size of the latest others page and own page only.
     */
    public MutableLiveData<Integer> otherCount = new MutableLiveData<>();
    public MutableLiveData<Integer> ownCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadState = new MutableLiveData<>();

    /**
     * Read by toggleLike when type is "1".
     */
    public BindingAdapter<ExperienceShowBean> ownShowAdapter;
    public BindingAdapter<ExperienceShowBean> otherShowAdapter;

    public int otherPageNum = 1;
    public int otherPageSize = 10;
    public int ownPageNum = 1;
    public int ownPageSize = 10;


    public ExperienceShowVM(@NonNull Application application) {
        super(application);
        model = new ExperienceShowRequest();
    }

    /**
     * Creates the others-feed adapter and keeps it in otherShowAdapter; it must run before
     * loadOtherPage or toggleLike touch that field.
     */
    public BindingAdapter createOtherAdapter() {
        otherShowAdapter = new BindingAdapter<ExperienceShowBean>() {
            @Override
            public void onBindItem(ViewDataBinding binding, ExperienceShowBean bean, int position) {
                // Only the first comma-separated path is shown; a value with no commas yields
                // itself as paths[0].
                String[] paths = bean.getReportImagePaths().split(",");
                ((ExperienceShowBindingBase) binding).setText(""+ paths[0]);
                ((ExperienceShowBindingBase) binding).containerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the container flips the like: state 0 sends 1 and any other
                        // state sends 0, with position naming the row to patch.
                        toggleLike("0", position, ""+bean.getExperienceReportId(), bean.getLikeState()==0?1:0);
                    }
                });
            }

            @Override
            public int getItemType(ExperienceShowBean bean) {
                return 1;
            }
        };
        otherShowAdapter.addItemType(R.layout.item_experience_show_other, 1, BR.experienceShowBean);
        // Row taps open ExperienceShowDetailFragment with the report id passed as a string.
        otherShowAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object item, int position) {
                openDetail(binding, (ExperienceShowBean) item, position);
            }

            private void openDetail(ViewDataBinding binding, ExperienceShowBean bean, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("experienceReportId", bean.getExperienceReportId()+"");
                ExperienceShowVM.this.startContainerActivity(ExperienceShowDetailFragment.class.getCanonicalName(), bundle);
            }
        });
        return otherShowAdapter;
    }

    public void saveNetworkImage(Activity activity, String url){
        // The name comes from the current time in milliseconds, so each save writes a new file
        // under IMAGE_DIR.
        String fileName = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
        Glide.with(activity).load(url)
                .addListener(new RequestListener() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                                                boolean isFirstResource) {
                        ToastUtils.showShort("保存失败");
                        // Returning false lets Glide carry on with its normal handling; the same
                        // holds in onResourceReady.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        try {
                            KLog.d("currentThread" + Thread.currentThread().toString());
                            // The bitmap is saved at quality 100 under AppStorage.IMAGE_DIR.
                            ImageUtils.saveImageToSD(activity, fileName, ImageUtils.drawableToBitmap((Drawable) resource), 100, true);
                            ToastUtils.showShort("保存成功");
                        } catch (IOException e) {
                            ToastUtils.showShort("保存失败");
                            e.printStackTrace();
                        }
                        return false;
                    }
                }).submit();
    }

    public void refreshOther() {
        otherPageNum = 1;
        loadOtherPage();
    }

    public void loadNextOtherPage() {
        otherPageNum++;
        loadOtherPage();
    }

    public void loadNextOwnPage(){
        ownPageNum++;
        loadOwnPage();
    }

    public void refreshOwn() {
        ownPageNum = 1;
        loadOwnPage();
    }

    private void loadOtherPage() {
        showDialog();
        // Captured so that onSuccess chooses between replace and append by the requested page.
        final int requestedPage = otherPageNum;
        addSubscribe(model.getExperienceShows("0", otherPageNum+"", otherPageSize+"", new ResultCallback<List<ExperienceShowBean>>(){
            @Override
            public void onSuccess(List<ExperienceShowBean> data) {
                dismissDialog();
                if(requestedPage==1){
                    otherShowAdapter.setData(data);
                }else{
                    otherShowAdapter.addData(data);
                }
                loadState.setValue(true);
                otherCount.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                // A failed page 2 returns otherPageNum to 1, so the next loadNextOtherPage retries
                // page 2.
                if(otherPageNum>1){
                    otherPageNum--;
                }
                super.onError(msg);
                loadState.setValue(false);
            }
        }));
    }

    /**
     * Unlike the others feed, no progress dialog is shown, and each page replaces reportList
     * instead of being merged.
     */
    public void loadOwnPage(){
        final int requestedPage = ownPageNum;
        addSubscribe(model.getExperienceShows("1", ownPageNum+"", ownPageSize+"",new ResultCallback<List<ExperienceShowBean>>(){
            @Override
            public void onSuccess(List<ExperienceShowBean> data) {
                // Sets the counter to the page that succeeded.
                ownPageNum = requestedPage;
                reportList.setValue(data);
                loadState.setValue(true);
                ownCount.setValue(data.size());
            }

            @Override
            public void onError(String msg) {
                if(ownPageNum>1){
                    ownPageNum--;
                }
                super.onError(msg);
                loadState.setValue(false);
            }
        }));
    }

    /**
     * type picks the adapter ("1" for own, anything else for others), and likeState is the new
     * state to send.
     */
    public void toggleLike(String type, int position, String experienceReportId, int likeState){
        addSubscribe(model.updateExperienceReportStatus(experienceReportId, ""+likeState, new ResultCallback<String>(){
            @Override
            public void onSuccess(String data) {
                updateLikeState(data);
            }

            private void updateLikeState(String data) {
                if("1".equals(type)){
                    // The count is stored as a string, parsed, moved by one and turned back: "5"
                    // with likeState 1 becomes "6", and with 0 becomes "4".
                    ownShowAdapter.getData().get(position).setLikeCount((likeState==1? Integer.parseInt(ownShowAdapter.getData().get(position).getLikeCount())+1: Integer.parseInt(ownShowAdapter.getData().get(position).getLikeCount())-1)+"");
                    ownShowAdapter.getData().get(position).setLikeState(likeState);
                    ownShowAdapter.notifyDataSetChanged();
                }else{
                    otherShowAdapter.getData().get(position).setLikeCount((likeState==1? Integer.parseInt(otherShowAdapter.getData().get(position).getLikeCount())+1: Integer.parseInt(otherShowAdapter.getData().get(position).getLikeCount())-1)+"");
                    otherShowAdapter.getData().get(position).setLikeState(likeState);
                    otherShowAdapter.notifyDataSetChanged();
                }
            }
        }));
    }
}
