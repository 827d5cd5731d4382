/*
 * Shows the cash-out options as a single-choice list. An adapter, built once, styles each row as
 * selected or unselected from selectedIndex. A tap records the position, redraws every row and
 * opens MineCashOutFragment. The first option opens it with no arguments, the second passes source
 * 7 in a Bundle, and any other position only changes the highlight.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.CashOutChose;
import com.melvotec.yiqishun.mine.fragment.MineCashOutFragment;
import com.melvotec.yiqishun.mine.model.MineModel;

import unnamed.BindingAdapter;
import unnamed.CashOutChoseBaseBinding;

public class CashOutChoseVM extends BaseViewModel<MineModel> {
    public CashOutChoseVM(@NonNull Application application) {
        super(application);
        model=new MineModel();
    }

    private BindingAdapter<CashOutChose> adapter;
    public BindingAdapter getAdapter(){
        if(adapter==null){
            adapter=new BindingAdapter<CashOutChose>() {
                @Override
                public void onBindItem(ViewDataBinding binding, CashOutChose item, int position) {
                    // Only the row whose position equals selectedIndex gets the selected
                    // background, icon and white text. The else branch resets every other row, so
                    // no row keeps a look set by an earlier bind.
                    if (selectedIndex == position){
                        CashOutChoseBaseBinding itemBinding=(CashOutChoseBaseBinding)binding;
                        itemBinding.itemLayout.setBackgroundResource(R.mipmap.bg_cahs_chose_sel);
                        itemBinding.icon.setImageResource( R.mipmap.ic_cash_chose_sel);
                        itemBinding.tagView.setTextColor(Color.WHITE);
                        itemBinding.moneyView.setTextColor(Color.WHITE);
                    }else{
                        CashOutChoseBaseBinding itemBinding=(CashOutChoseBaseBinding)binding;
                        itemBinding.itemLayout.setBackgroundResource(R.mipmap.bg_cash_chose_unsel);
                        itemBinding.icon.setImageResource( R.mipmap.ic_cash_chose_unsel);
                        itemBinding.tagView.setTextColor(0xFF333333);
                        itemBinding.moneyView.setTextColor(0xFF333333);
                    }
                }

                @Override
                public int getItemType(CashOutChose item) {
                    return 1;
                }
            };
            adapter.addItemType(R.layout.item_cash_out_chose,1, BR.cashOutChose);
            adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object object, int position) {
                    selectedIndex=position;
                    // The whole list is redrawn so that the previously selected row returns to the
                    // unselected style while the new one is highlighted.
                    adapter.notifyDataSetChanged();
                    if(position==0){
                        startContainerActivity(MineCashOutFragment.class.getCanonicalName());
                    }else if(position==1){
                        Bundle bundle=new Bundle();
                        bundle.putInt("source", 7);
                        startContainerActivity(MineCashOutFragment.class.getCanonicalName(),bundle);
                    }
                }
            });
        }
        return adapter;
    }

    /**
     * -1 matches no position, so no row is highlighted until the first tap.
     */
    private int selectedIndex=-1;


}
