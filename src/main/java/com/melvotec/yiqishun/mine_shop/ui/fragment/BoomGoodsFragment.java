/*
 * Shows the store's boom goods in a vertical list that can be reordered by long-press drag, with
 * the last row held in place. The adapter belongs to BoomGoodsVM: initRecyclerView takes it from
 * the view model before loadGoods fills it, and touchCallback reads and reorders that same data
 * list. Any move sets viewModel.dataChanged, which makes the back button offer a save dialog
 * instead of finishing at once.
 */
package com.melvotec.yiqishun.mine_shop.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopBoomGoods;
import com.melvotec.yiqishun.mine_shop.vm.BoomGoodsVM;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.BoomSaveDialog;

import java.util.Collections;

import unnamed.BindingAdapter;
import unnamed.BoomGoodsFragmentBinding;

public class BoomGoodsFragment extends BaseFragment<BoomGoodsFragmentBinding, BoomGoodsVM> {
    private BindingAdapter<ShopBoomGoods> adapter;

    @Override
    public int initVariableId() {
        return BR.boomGoodsVM;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle action) {
        return R.layout.boom_goods_fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // With unsaved reordering, the dialog's callback saves the goods; otherwise the screen
        // simply finishes.
        binding.backImage.setOnClickListener(res -> {
            if (viewModel.dataChanged) {
                BoomSaveDialog.show(getActivity(), new OnFragmentInteractionListener() {
                    @Override
                    public void onFragmentInteraction(Bundle action) {
                        viewModel.saveGoods();
                    }
                });
            } else {
                viewModel.finish();
            }
        });
        initRecyclerView();
        viewModel.loadGoods();
    }

    private void initRecyclerView() {
        // The touch callback only reads adapter when it is invoked, and it is attached after this
        // assignment.
        adapter = viewModel.getAdapter();
        binding.goodsList.setAdapter(adapter);
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.goodsList);
    }

    ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            //获取ViewHolder的position
            int adapterPosition = viewHolder.getAdapterPosition();
            // The last row gets no movement flags, so it cannot be dragged; with 5 rows, position
            // 4 stays fixed.
            if(adapterPosition == adapter.getData().size()-1){
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The last row is guarded again here, even though its movement flags already prevent a
            // drag.
            if(viewHolder.getAdapterPosition()==adapter.getData().size()-1){
                return false;
            }
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // The top-tag texts are swapped between the two row views, so each tag stays with its
            // position and not with the item.
            adapter.notifyItemMoved(from, to);
            TextView tagText = viewHolder.itemView.findViewById(R.id.item_boom_goods_tv_top_tag);
            CharSequence text1 = tagText.getText();
            TextView tagText2 = target.itemView.findViewById(R.id.item_boom_goods_tv_top_tag);
            tagText.setText(tagText2.getText());
            tagText2.setText(text1);
            // The data list is moved last, one swap per row passed, so it matches the order on screen.
            // Sequence values stay with positions while the entries swap. For example, A(seq 1) at
            // 0 and B(seq 2) at 1 become B(seq 1) at 0 and A(seq 2) at 1.
            int step = from < to ? 1 : -1;
            // When from is 3 and to is 1, step is -1 and the pairs (3,2) and (2,1) are swapped, so
            // the dragged item ends at 1 and the two items it passed move down one place.
            for (int i = from; i != to; i += step) {
                int newSequence = adapter.getData().get(i).getSequence();
                adapter.getData().get(i).setSequence(adapter.getData().get(i + step).getSequence());
                adapter.getData().get(i + step).setSequence(newSequence);
                Collections.swap(adapter.getData(), i, i + step);
            }
            // Marks unsaved changes, which the back button checks.
            viewModel.dataChanged = true;
            return true;
        }

        // Swipe never fires, because getMovementFlags allows no swipe directions.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 是否支持拖拽
            return true;
        }

        // Refusing the last row as a drop target keeps every other item above it.
        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // 拖拽交换的回调
            return target.getAdapterPosition() != adapter.getData().size()-1;
        }
    };
}
