/*
 * Shows shipment tracking for an order: a ViewPager of the order's goods above a list of delivery
 * entries for the goods on the current page. onCreate reads the starting page and order id from
 * the arguments. initData sets up the page listener and a four-type list adapter. When goodsList
 * arrives, the pager is filled, the list gets its adapter, and traces are loaded for the starting
 * page. Each later page change calls loadTraces for the new index, and the delivers LiveData
 * refills the list and toggles the empty view. Footer rows expand or collapse a delivery's extra
 * entries, tracked per delivery number in viewModel.foldState.
 */
package com.melvotec.yiqishun.order.fragment;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.ViewUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.Deliver;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.order.vm.DeliveryTruckVM;

import java.util.List;

import unnamed.BindingAdapter;
import unnamed.DeliverCompanyBindingBase;
import unnamed.DeliverDetailBindingBase;
import unnamed.DeliverFooterBindingBase;
import unnamed.DeliveryTruckBinding;
import unnamed.OrderGoodsPagerAdapter;
import unnamed.ScaleTransformer;

public class DeliveryTruckFragment extends BaseFragment<DeliveryTruckBinding, com.melvotec.yiqishun.order.vm.DeliveryTruckVM> {

    private BindingAdapter truckAdapter;
    /**
     * Index of the goods page to open on; it is used both to select the pager page and to load
     * that page's traces.
     */
    private int position;
    private String orderId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            orderId = getArguments().getString("orderId");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each new delivery list replaces the adapter's data; an empty list shows emptyView over
        // the list.
        viewModel.delivers.observe(this, new Observer<List<Deliver>>() {
            @Override
            public void onChanged(@Nullable List<Deliver> delivers) {
                if (delivers.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                truckAdapter.setData(delivers);
            }
        });
        viewModel.goodsList.observe(this, new Observer<List<OrderGoodsInfo>>() {
            @Override
            public void onChanged(@Nullable List<OrderGoodsInfo> orderGoods) {
                // The offscreen limit is set to the number of goods so every page stays built.
                // With 3 goods the limit is 3, more than any page's distance from another.
                binding.viewPager.setOffscreenPageLimit(orderGoods.size());
                binding.viewPager.setAdapter(new OrderGoodsPagerAdapter(getActivity(), orderGoods));
                binding.recyclerView.setAdapter(truckAdapter);
                // Traces are requested directly for the start page because setCurrentItem reports
                // no page change when that page is already current, e.g. a start position of 0.
                viewModel.loadTraces(position, orderId);
                binding.viewPager.setCurrentItem(position);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        binding.viewPager.setPageTransformer(true, new ScaleTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This position is the newly selected page index, not the field, so each swipe
                // reloads traces for the goods now shown.
                viewModel.loadTraces(position, orderId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The row layout is chosen from Deliver.getType(); the addItemType calls below map types 0
        // to 3 onto four layouts.
        truckAdapter = new BindingAdapter<Deliver>() {
            @Override
            public void onBindItem(ViewDataBinding binding, Deliver deliver, int position) {
                if (binding instanceof DeliverFooterBindingBase) {
                    ((DeliverFooterBindingBase) binding).footerText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //判断折叠状态
                            String deliverNumber = deliver.getHeaderDeliver().getNu();
                            // A true fold state means the delivery is expanded. On a tap its
                            // children are removed and the text and down icon offer "more";
                            // otherwise children are inserted and the up icon offers "close". The
                            // stored state is flipped afterwards.
                            if (viewModel.foldState.get(deliverNumber)) {
                                ((DeliverFooterBindingBase) binding).footerText.setText(getString(R.string.watch_more_logistics));
                                ViewUtil.setTextViewCompoundDrawables(((DeliverFooterBindingBase) binding).footerText, null, null, getActivity().getResources().getDrawable(R.mipmap.down_cir), null);
                                // The adapter position is passed so the view model knows where in
                                // the list the delivery's child rows sit.
                                viewModel.removeChildren(deliver, position);
                            } else {
                                viewModel.insertChildren(deliver, position);
                                ((DeliverFooterBindingBase) binding).footerText.setText(getString(R.string.close_logistics));
                                ViewUtil.setTextViewCompoundDrawables(((DeliverFooterBindingBase) binding).footerText, null, null, getActivity().getResources().getDrawable(R.mipmap.up_cir), null);
                            }
                            viewModel.foldState.put(deliverNumber, !viewModel.foldState.get(deliverNumber));
                        }
                    });
                }
                if (binding instanceof DeliverDetailBindingBase) {
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (binding instanceof DeliverCompanyBindingBase) {
                    DeliverCompanyBindingBase binding1 = (DeliverCompanyBindingBase) binding;
                    // On the company header row, tapping the header dials the company and tapping
                    // the number copies the tracking number.
                    binding1.headerLayout.setOnClickListener(view -> dialCompany(deliver, view));
                    binding1.numberText.setOnClickListener(view -> copyNumber(deliver, view));
                }
            }

            private void dialCompany(Deliver deliver, View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so the user still confirms.
                intent.setData(Uri.parse("tel:" + deliver.getCompanyTel()));
                startActivity(intent);

            }

            private void copyNumber(Deliver deliver, View view) {
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the tracking number from getNu() is copied, as plain text.
                ClipData clip = ClipData.newPlainText("Label", deliver.getNu());
                cmb.setPrimaryClip(clip);
                ToastUtils.showShort(getString(R.string.copy_success));
            }

            @Override
            public int getItemType(Deliver item) {
                return item.getType();
            }
        };
        // Type 0 rows bind their item to the "entity" variable; types 1 to 3 bind it to
        // "deliveryEneity".
        truckAdapter.addItemType(R.layout.item_delivery_truck_1, 0, BR.entity);
        truckAdapter.addItemType(R.layout.item_delivery_truck_2, 1, BR.deliveryEneity);
        truckAdapter.addItemType(R.layout.item_delivery_truck_3, 2, BR.deliveryEneity);
        truckAdapter.addItemType(R.layout.item_delivery_truck_4, 3, BR.deliveryEneity);

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.fragment_delivery_truck;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
