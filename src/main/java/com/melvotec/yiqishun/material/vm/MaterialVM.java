/*
 * Backs a material feed screen: requestMaterials fetches grouped goods through the repository,
 * flattens them into materialList and hands that list to materialAdapter. That adapter binds each
 * row with a nested photo grid, share and detail click handlers, and an hour header and icon. Each
 * row creates its own photo adapter through createPicAdapter, and the shared picAdapter field
 * points at the newest one, so onBindItem fills and wires it right after creating it.
 * selectedPhotos gathers distinct photo URLs as rows are bound and is reset on each successful
 * load. saveImage loads a URL with Glide and writes it to a time-named PNG file.
 */
package com.melvotec.yiqishun.material.vm;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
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
import com.melvotec.yiqishun.commodity.ui.activity.GoodsDetailActivity;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import com.melvotec.yiqishun.entity.MaterialEntity;
import com.melvotec.yiqishun.entity.MaterialTimeEntity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.GoodsShareFragment;
import com.melvotec.yiqishun.utils.AppStorage;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.utils.UserSession;
import com.melvotec.yiqishun.widget.InviteCodeDialog;
import com.melvotec.yiqishun.widget.ShareJumpDialog;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import unnamed.MaterialItemBaseBinding;
import unnamed.MaterialRepository;
import unnamed.EventBus;
import unnamed.ItemMaterialPicBinding;
import com.github.ielse.imagewatcher.ImageWatcherHelper;

public class MaterialVM extends BaseViewModel<MaterialRepository> {

    /**
     * Created by createMaterialAdapter, and it must exist before a load succeeds, because
     * onSuccess hands materialList to it.
     */
    public BindingAdapter<MaterialEntity> materialAdapter;
    /**
     * Reassigned on every createPicAdapter call, so it refers to the photo adapter of the row
     * bound most recently.
     */
    private BindingAdapter<String> picAdapter;
    /**
     * Distinct photo URLs from every row bound since the last successful load; binding adds to it
     * and requestMaterials clears it.
     */
    public List<String> selectedPhotos = new ArrayList<>();
    /**
     * Set to true after a load succeeds and to false after it fails.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Flat list of goods in server order, one entry per adapter position; the hour header check
     * indexes it by position.
     */
    public List<MaterialEntity> materialList = new ArrayList<>();
    public MutableLiveData<MaterialTimeEntity> timeLiveData = new MutableLiveData<>();

    public MaterialVM(@NonNull Application application) {
        super(application);
        model = new MaterialRepository();
    }

    /**
     * Builds the feed adapter; the ImageWatcherHelper passed in shows the full-size viewer when a
     * photo in a row is tapped.
     */
    public BindingAdapter createMaterialAdapter(ImageWatcherHelper imageWatcher) {
        materialAdapter = new BindingAdapter<MaterialEntity>() {

            @Override
            public void onBindItem(ViewDataBinding binding, MaterialEntity entity, int position) {
                // A store level above 1 shows the store owner view: level 2 shows it, level 1
                // hides it.
                if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1) {
                    ((MaterialItemBaseBinding) binding).storeOwnerView.setVisibility(View.VISIBLE);
                } else {
                    ((MaterialItemBaseBinding) binding).storeOwnerView.setVisibility(View.GONE);
                }

                ((MaterialItemBaseBinding) binding).picRecycler.setLayoutManager(new GridLayoutManager(MaterialVM.this.getApp(), 3));
                ((MaterialItemBaseBinding) binding).picRecycler.setAdapter(createPicAdapter());
                // TextUtils.isEmpty covers both null and an empty string, and either gives the
                // grid an empty list instead of being split.
                if (TextUtils.isEmpty(entity.getGoodsPhoto())) {
                    picAdapter.setData(new ArrayList<String>());
                } else {
                    // Photos arrive as one comma-separated string, so two URLs joined by a comma
                    // become two grid cells; each URL not yet in selectedPhotos is added, so
                    // repeats are kept out.
                    String[] photos = entity.getGoodsPhoto().split(",");
                    picAdapter.setData(Arrays.asList(photos));
                    for (String photo : photos) {
                        if (!selectedPhotos.contains(photo)) {
                            selectedPhotos.add(photo);
                        }
                    }
                }
                // Set on the adapter created just above, before any later row can replace the
                // picAdapter field.
                picAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewDataBinding binding, Object o, int position) {
                        // The photo string is split again at click time, so the viewer gets every
                        // photo of this item as a Uri list in grid order.
                        final String[] photos = entity.getGoodsPhoto().split(",");
                        List<Uri> list = new ArrayList<>(photos.length);
                        for (String img : photos) {
                            list.add(Uri.parse(img));
                        }
                        NiceImageView imageView = ((ItemMaterialPicBinding) binding).imageView;
                        // Only the tapped position is given a view in the map handed to the
                        // viewer.
                        SparseArray<ImageView> sparseArray = new SparseArray<ImageView>();
                        sparseArray.put(position, imageView);
                        imageWatcher.show(imageView, sparseArray, list);
                    }
                });
                ((MaterialItemBaseBinding) binding).shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sharing may first require an invitation code, as decided in
                        // checkInvitationAndShare.
                        checkInvitationAndShare(entity);

                    }
                });
                ((MaterialItemBaseBinding) binding).goodsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Passes the goods id as a string under the key "goodsID".
                        bundle.putString("goodsID", entity.getGoodsId() + "");
                        MaterialVM.this.startActivity(GoodsDetailActivity.class, bundle);
                    }
                });

                // the hour header is shown only on the first item of each hour
                if (position > 0 && materialList.get(position).getHour().equals(materialList.get(position - 1).getHour())) {
                    ((MaterialItemBaseBinding) binding).hourHeader.setVisibility(View.GONE);
                    ((MaterialItemBaseBinding) binding).hourLine.setVisibility(View.GONE);
                } else {
                    ((MaterialItemBaseBinding) binding).hourHeader.setVisibility(View.VISIBLE);
                    ((MaterialItemBaseBinding) binding).hourLine.setVisibility(View.VISIBLE);
                }
                // The hour must begin with two digits, which are parsed as an int: "09" gives 9
                // and the start icon, "14" the sunny icon, "21" the end icon, and any other value
                // the generic icon.
                switch (Integer.parseInt(entity.getHour().substring(0, 2))) {
                    case 9:
                        ((MaterialItemBaseBinding) binding).timeIcon.setImageResource(R.mipmap.icon_material_time_start);
                        break;
                    case 14:
                        ((MaterialItemBaseBinding) binding).timeIcon.setImageResource(R.mipmap.icon_material_time_sunny);
                        break;
                    case 21:
                        ((MaterialItemBaseBinding) binding).timeIcon.setImageResource(R.mipmap.icon_material_time_end);
                        break;

                    default:
                        ((MaterialItemBaseBinding) binding).timeIcon.setImageResource(R.mipmap.icon_material_time_other);

                }
            }

            @Override
            public int getItemType(MaterialEntity entity) {
                return 1;
            }
        };
        // Type 1 maps to the item_material layout with the binding variable BR.material;
        // getItemType always returns 1, so every row uses this layout.
        materialAdapter.addItemType(R.layout.item_material, 1, BR.material);
        return materialAdapter;
    }

    /**
     * Saves the image at url as a PNG under AppStorage.IMAGE_DIR, named by the current time in
     * milliseconds, and reports the outcome with a toast.
     */
    public void saveImage(Activity activity, String url) {

        String filePath = AppStorage.IMAGE_DIR + new Date().getTime() + ".png";
        // submit() starts the load without a view target, and the listener does the saving once
        // the drawable is ready.
        Glide.with(activity).load(url).addListener(new RequestListener() {
            @Override
            public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
                return saveDrawable((Drawable) o, o2, target, dataSource, b);
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                ToastUtils.showShort("保存失败");
                return false;
            }

            public boolean saveDrawable(Drawable drawable, Object o2, Target<Drawable> target, DataSource dataSource, boolean b) {
                try {
                    KLog.d("currentThread" + Thread.currentThread().toString());
                    // An IOException while writing is caught and shown as a failure toast instead
                    // of propagating.
                    ImageUtils.saveImageToSD(activity, filePath, ImageUtils.drawableToBitmap(drawable), 100, true);
                    ToastUtils.showShort("保存成功");
                } catch (IOException e) {
                    ToastUtils.showShort("保存失败");
                    e.printStackTrace();
                }

                // Returning false here and in onLoadFailed leaves Glide's normal handling of the
                // request in place.
                return false;
            }
        }).submit();

    }

    /**
     * The config flag isHaveInvitation equal to "1" together with a parentStatus of 0 means a code
     * must be entered first, and sharing then proceeds only from the dialog's callback; in every
     * other case sharing starts at once.
     */
    private void checkInvitationAndShare(MaterialEntity item) {
        //判断当前是否需要输入邀请码
        if ("1".equals(ConfigManager.get("isHaveInvitation")) &&
                0 == UserSession.getInstance().getUserInfo().getValue().getParentStatus()) {
            InviteCodeDialog.showDialog(ReflectionUtils.getActivity(), new OnFragmentInteractionListener() {
                @Override
                public void onFragmentInteraction(Bundle bundle) {
                    shareGoods(item);
                }
            });
        } else {
            shareGoods(item);
        }
    }


    /**
     * Users above store level 1, or items whose owner-recommend flag is 1, go straight to the
     * share screen with the goods id under "goodsId"; all others see a dialog built from the
     * upGradeOrderNum config, whose callback posts a ChangeMainTable event carrying
     * page_shop_middle.
     */
    private void shareGoods(com.melvotec.yiqishun.entity.MaterialEntity item) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", item.getGoodsId() + "");
        if (UserSession.getInstance().getUserInfo().getValue().getStoreLevel() > 1 || item.getStoreOwerRecommend() == 1
        ) {
            startContainerActivity(GoodsShareFragment.class.getCanonicalName(), bundle);
        } else {
            ShareJumpDialog.show(ReflectionUtils.getActivity(), (String) ConfigManager.get("upGradeOrderNum"),
                    new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle bundle) {
                            EventBus.getDefault().post(new ChangeMainTable("page_shop_middle"));
                        }
                    });
        }
    }

    /**
     * Creates a fresh single-type photo adapter and stores it in picAdapter; onBindItem is empty,
     * so each cell is bound only through the item_material_pic layout and BR.material_pic.
     */
    public BindingAdapter createPicAdapter() {
        picAdapter = new BindingAdapter<String>() {
            @Override
            public int getItemType(String item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, String pic, int position) {

            }
        };
        picAdapter.addItemType(R.layout.item_material_pic, 1, BR.material_pic);
        return picAdapter;
    }


    public void loadMaterials() {
        requestMaterials();
    }

    /**
     * materialList and selectedPhotos are cleared only on success, so a failed load leaves the
     * earlier rows in place.
     */
    private void requestMaterials() {
        addSubscribe(model.loadMaterialList(new ResultCallback<MaterialTimeEntity>() {
            @Override
            public void onSuccess(MaterialTimeEntity result) {
                materialList.clear();
                selectedPhotos.clear();
                // Each group's hour, description and wenzi are copied onto its goods, so a flat
                // row can still drive the hour header and icon; groups and goods keep server
                // order.
                for (MaterialTimeEntity.SetGoodsMapBean map : result.getSetGoodsMap()) {
                    for (com.melvotec.yiqishun.entity.MaterialEntity goods : map.getGoodsList()) {
                        goods.setHour(map.getHour());
                        goods.setDescription(map.getDescription());
                        goods.setWenzi(map.getWenzi());
                        materialList.add(goods);
                    }
                }
                // timeLiveData is published first, then the adapter gets its data, and
                // loadingState is set last.
                timeLiveData.setValue(result);
                // The adapter receives materialList itself, which keeps the position-based hour
                // comparison in onBindItem aligned with the rows on screen.
                materialAdapter.setData(materialList);
                loadingState.setValue(true);
            }

            @Override
            public void onError(String msg) {
                // The base callback's error handling runs first, then loadingState reports the
                // failure.
                super.onError(msg);
                loadingState.setValue(false);
            }

        }));
    }


}
