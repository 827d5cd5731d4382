/*
 * Hosts a two-page pager of experience activity lists, page 0 and page 1, with tab titles from
 * string resources, and keeps the page shown in step with the view model's selectedTab. Swiping
 * posts the new index to selectedTab, and the selectedTab observer scrolls the pager, so the view
 * model can also change pages. It also turns every CapsuleAdd event from the event bus into a
 * jumpCapsule value on the view model, handled on the main thread. Errors from that stream are
 * shown as a short toast.
 */
package com.melvotec.yiqishun.productexperience.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.home_page.entity.CapsuleAdd;
import com.melvotec.yiqishun.productexperience.vm.ProductExActivityVM;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentListAdapter;
import unnamed.ProductExActivityHeaderBinding;
import unnamed.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ProductExActivityFragment extends BaseFragment<ProductExActivityHeaderBinding, ProductExActivityVM> {

    /**
     * Child list fragments in page order; index i here matches tab title i and the pager position.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private String[] tabTitles;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.product_ex_activity_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.productExActivityVM;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar content for the host activity as soon as the fragment is
        // created.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(),true);
    }

    @Override
    public void initData() {
        super.initData();
        // The two titles must stay in the same order as the two fragments added below, because the
        // adapter pairs them by index.
        tabTitles=new String[]{getString(R.string.ex_cur),getString(R.string.ex_next)};
        fragments.add(ProductExAcListFragment.newInstance(0));
        fragments.add(ProductExAcListFragment.newInstance(1));
        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.productExActivityVp.setAdapter(new FragmentListAdapter(getChildFragmentManager(),fragments,tabTitles));
        binding.productExActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // postValue can be called from any thread and the value is delivered to observers
                // later on the main thread.
                viewModel.selectedTab.postValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Makes the binding use this fragment's lifecycle, so LiveData bound in the layout
        // refreshes while the fragment is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.selectedTab.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Scrolls with animation to the index held in selectedTab.
                binding.productExActivityVp.setCurrentItem(integer,true);
            }
        });

        // Adding the subscription to the view model ties its disposal to the view model's handling
        // of subscriptions.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(CapsuleAdd.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CapsuleAdd>() {
                    @Override
                    public void accept(CapsuleAdd o) throws Exception {
                        viewModel.jumpCapsule.postValue(o);
                    }
                }, ProductExActivityFragment::showError));

    }

    /**
     * Shows only the throwable's message, so an error with no message gives a toast with no useful
     * text.
     */
    private static void showError(Throwable e)throws Exception{
        ToastUtils.showShort(e.getMessage());
    }
}
