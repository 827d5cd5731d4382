/*
 * Edits a store's list of popup entries shown as a two-column grid that can be reordered by
 * dragging. Each entry's image is chosen in WebShopPopupImgFragment, opened for result with the
 * entry's index as request code. Its link is chosen in a ShopPopupLinkWindow, and link type 3 also
 * opens BannerLinkGoodsFragment, whose goods choice comes back as a BannerSetEntity on EventBus.
 * All edits change the entities inside the adapter's data in place. Tapping the title reads them
 * back in their current order and saves them. selectedPosition is the shared state that ties
 * onItemEdit to the link picker and to the EventBus callback.
 */
package com.melvotec.yiqishun.sem_tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.BannerSetEntity;
import com.melvotec.yiqishun.entity.ShopPopupLinkEntity;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;
import com.melvotec.yiqishun.mine_shop.ui.fragment.BannerLinkGoodsFragment;
import com.melvotec.yiqishun.sem_tool.vm.WebShopPopupSetVM;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.List;
import java.util.Map;

import unnamed.ItemTouchCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.ShopPopupLinkWindow;
import unnamed.WebShopPopupAdapter;
import unnamed.WebShopPopupSetBindingBase;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WebShopPopupSetFragment extends BaseFragment<WebShopPopupSetBindingBase, WebShopPopupSetVM> implements WebShopPopupAdapter.ItemActionListener, WebShopPopupAdapter.DragStartListener {
    /**
     * Source of truth for the entries while editing; the save reads from it, not from
     * viewModel.popupList.
     */
    WebShopPopupAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Built on the first showLinkPicker call and reused afterwards, so it receives the link list
     * only once, at creation.
     */
    private ShopPopupLinkWindow linkPicker;
    /**
     * -1 means no item is chosen. Otherwise it is an adapter index set in onItemEdit and read by
     * the link picker and the EventBus goods callback.
     */
    private int selectedPosition = -1;

    @Override
    public void initData() {
        super.initData();
        adapter = new WebShopPopupAdapter();
        // 条目布局与数据绑定变量 id
        adapter.addItemType(R.layout.item_web_popup_set, 1, BR.entity);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        // Drags are started by the adapter through onStartDrag rather than by a long press handled
        // here.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.setOnStartDragListener(this);
        adapter.setActionListener(this);
        // The title acts as the save button.
        binding.titleText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                JsonObject paramers = new JsonObject();
                paramers.addProperty("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                JsonArray popup = new JsonArray();
                // sequence is the current list index, so dragging sets the saved order: an entry
                // moved to the first cell is sent with sequence 0.
                for (int i=0;i<adapter.getData().size();i++){
                    WebShopPopupSetEntity item = adapter.getData().get(i);
                    JsonObject params = new JsonObject();
                    params.addProperty("type",item.getType());
                    params.addProperty("imageId",item.getImageId());
                    params.addProperty("goodsId",item.getGoodsId());
                    params.addProperty("sequence",i);
                    popup.add(params);
                }
                paramers.add("popup",popup);
                viewModel.savePopups(paramers);
            }
        });
        viewModel.loadPopups();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // popupList follows the view lifecycle, while linkList is tied to the fragment itself.
        viewModel.popupList.observe(getViewLifecycleOwner(), this::setPopupItems);
        // Each new link list opens the picker, which is how an onItemEdit that had to call
        // loadLinks still ends with the picker shown.
        viewModel.linkList.observe(this, this::onLinkListChanged);
        // A BannerSetEntity arriving on EventBus sets the goods name and id on the item last chosen
        // for editing. It is ignored while selectedPosition is -1.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(BannerSetEntity.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BannerSetEntity>() {
                    @Override
                    public void accept(BannerSetEntity entity) throws Exception {
                        if (selectedPosition != -1){
                            adapter.getData().get(selectedPosition).setText(entity.getGoodsName());
                            adapter.getData().get(selectedPosition).setGoodsId(entity.getGoodsId());
                        }
                    }
                }, WebShopPopupSetFragment::showError));
    }

    private void setPopupItems(List<WebShopPopupSetEntity> data) {
        // Replaces the adapter's data with the loaded entries.
        adapter.setData(data);
    }

    private void onLinkListChanged(List<ShopPopupLinkEntity> data) {
        showLinkPicker();
    }

    private static void showError(Throwable throwable) throws Exception{
        ToastUtils.showShort(throwable.getMessage());
    }

    @Override
    public void onItemEdit(int position) {
        // The index is stored before loading or showing anything, because the picker and the
        // EventBus callback read it later. If links are not loaded yet, the picker opens from the
        // linkList observer once they arrive.
        selectedPosition = position;
        if (viewModel.linkList.getValue() == null){
            viewModel.loadLinks();
        } else {
            showLinkPicker();
        }
    }

    private void showLinkPicker() {
        // Guards the index against popupList: with 4 entries, positions 0 to 3 pass, while -1 and
        // 4 show nothing. popupList must already hold a value here.
        if (-1<selectedPosition && selectedPosition<viewModel.popupList.getValue().size()) {
            if (linkPicker == null) {
                // The listener reads selectedPosition when a link is picked, so it applies to
                // whichever entry was edited last, even though the window is built only once.
                linkPicker = new ShopPopupLinkWindow(getActivity(), viewModel.linkList.getValue())
                        .setOnLinkSelectedListener(new ShopPopupLinkWindow.OnLinkSelectedListener() {
                            @Override
                            public void onLinkSelected(ShopPopupLinkEntity entity) {
                                adapter.getData().get(selectedPosition).setText(entity.getName());
                                // The numeric link type is stored as a string, so type 3 becomes
                                // "3".
                                adapter.getData().get(selectedPosition).setType(entity.getType()+"");
                                // Type 3 also opens the goods chooser with the entry's current
                                // goodsId and the store id. The chosen goods returns through the
                                // EventBus subscription.
                                if (3 == entity.getType()){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("goodsId", adapter.getData().get(selectedPosition).getGoodsId());
                                    bundle.putString("storeId", UserSession.getInstance().getUserInfo().getValue().getStoreId());
                                    startContainerActivity(BannerLinkGoodsFragment.class.getCanonicalName(), bundle);
                                }
                            }
                        });
            }
            linkPicker.showAt(R.id.ll_root);
        }
    }

    @Override
    public void onItemImageClick(int position) {
        // The entry index doubles as the request code, so the result handler knows which entry to
        // update.
        startContainerActivityForResult(WebShopPopupImgFragment.class.getCanonicalName(), position, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is taken as the item index given in onItemImageClick. Results without data
        // are dropped.
        if (data == null){
            // Cancelled or empty results leave the entry unchanged.
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // Unchecked cast. The map carries imgUrl and imageId as set by
            // WebShopPopupImgFragment, and requestCode is the entry index from onItemImageClick.
            Map<String, String> result = (Map<String, String>) bundle.get("resultKey");
            adapter.getData().get(requestCode).setImageUrl(result.get("imgUrl"));
            adapter.getData().get(requestCode).setImageId(result.get("imageId"));
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_shop_popup_set;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return BR.viewModel;
    }
}
