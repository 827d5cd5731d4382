/*
 * Shows the material feed as a pull-to-refresh list with a date header and a footer text. It asks
 * MaterialVM to load on first view setup, on pull, when shown again, on a Wi-Fi or 4G change while
 * the list is empty, and on every spec-price event. onCreate builds the image watcher and its
 * decoration layout, and initView hands that watcher to the view model's adapter, so onCreate must
 * run first. initView wraps the adapter to add the header and footer, and fades binding.emptyText
 * in as the list scrolls past the header. initViewObservable links LiveData to the refresh spinner
 * and footer, and EventBus events to price patches or reloads.
 */
package com.melvotec.yiqishun.material.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melvotec.base.mvvm.BaseFragment;
import com.melvotec.base.utils.TimeTool;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.statusbar.StatusBarUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.GoodsDetailChange;
import com.melvotec.yiqishun.entity.MaterialEntity;
import com.melvotec.yiqishun.entity.MaterialTimeEntity;
import com.melvotec.yiqishun.entity.NetworkType;
import com.melvotec.yiqishun.entity.SpecChangePriceEntity;
import com.melvotec.yiqishun.material.vm.MaterialVM;
import com.melvotec.yiqishun.utils.NetworkChangeListener;
import com.melvotec.yiqishun.widget.DecorationLayout;
import com.melvotec.yiqishun.widget.RefreshLottieHeader;
import com.luck.picture.lib.tools.ScreenUtils;

import unnamed.FootBaseBinding;
import unnamed.GlideImageLoader;
import unnamed.MaterialListBinding;
import unnamed.MouthDayBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialFragment extends BaseFragment<MaterialListBinding, MaterialVM> implements NetworkChangeListener {


    private LRecyclerViewAdapter wrapperAdapter;
    private DecorationLayout decorationLayout;
    public ImageWatcherHelper imageWatcher;
    /**
     * Assigned in initView. setBottomText dereferences it.
     */
    private FootBaseBinding footerBinding;

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reapplies dark status-bar content on each resume. Hide and show switches do not resume a
        // fragment, so onHiddenChanged repeats it for those.
        StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when becoming visible while already resumed, reapplying the status bar and
        // reloading the feed.
        if (!hidden) {
            if (isResumed()) {
                StatusBarUtil.setStatusBarDarkTheme(getActivity(), true);
                viewModel.loadMaterials();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_material;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The image watcher is built in onCreate so it already exists when initView passes it to
        // createMaterialAdapter.
        decorationLayout = new DecorationLayout(getActivity());

        // The save callback receives an index, which picks the entry in viewModel.selectedPhotos
        // to save.
        decorationLayout.setSaveLisener(index ->
        {
            saveImage(index);
        });

        // The watcher and the layout reference each other: setOtherView hands the layout to the
        // watcher, and setImageWatcher hands the watcher back to the layout.
        imageWatcher = ImageWatcherHelper.with(getActivity(), new GlideImageLoader())

                .setOtherView(decorationLayout);

        decorationLayout.setImageWatcher(imageWatcher);
    }

    private void saveImage(int index) {
        viewModel.saveImage(getActivity(),viewModel.selectedPhotos.get(index));
    }



    @Override
    public boolean onBackPressed() {
        // imageWatcher is set in onCreate and never cleared, so after onCreate the back press
        // always goes to the watcher and its result is returned.
        if (imageWatcher != null) {
            return imageWatcher.handleBackPressed();
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setRefreshHeader(new RefreshLottieHeader(getActivity()));
        binding.refreshLayout.setHeaderMaxDragRate(1.1f);  //设置下拉刷新最大高度系数
        binding.refreshLayout.setHeaderTriggerRate(0.9f);  //设置下拉刷新触发高度系数

        // The list's own pull refresh is switched off, so only refreshLayout's Lottie header
        // handles pulls.
        binding.recyclerView.setPullRefreshEnabled(false);
        wrapperAdapter = new LRecyclerViewAdapter(viewModel.createMaterialAdapter(imageWatcher));

        //头布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_material, null, false);
        // The header is bound to viewModel. Its date texts are set here and again on each pull
        // refresh.
        MouthDayBinding headerBinding = DataBindingUtil.bind(view);
        headerBinding.dayText.setText(TimeTool.getMouth());
        headerBinding.mouthText.setText(TimeTool.getDay());
        headerBinding.setVariable(BR.viewModel, viewModel);
        wrapperAdapter.addHeaderView(view);

        binding.recyclerView.setAdapter(wrapperAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //底布局
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_material, null, false);
        footerBinding = DataBindingUtil.bind(footView);
        wrapperAdapter.addFooterView(footView);
        binding.recyclerView.setEmptyView(binding.toolbar.getRoot());
        binding.refreshLayout.setOnRefreshListener(refreshView -> refreshDateHeader(headerBinding, refreshView));
        // Starts fully transparent. The scroll listener below raises the alpha as the list moves
        // past the header.
        binding.emptyText.setAlpha(0f);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of every reported dy, used as the scroll offset. Nothing resets it.
            private int scrolledDistance = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance += dy;
                    // The threshold is the header height minus its separator height. It is read on
                    // every scroll, so it follows layout changes.
                    int height = headerBinding.rootLayout.getHeight() - headerBinding.separatorView.getHeight();
                        Log.i("hahah", scrolledDistance + "..." + (float)(scrolledDistance-height)/ScreenUtils.dip2px(getActivity(), 150)+"..."+height);
                    // Below the threshold the text is hidden, beyond threshold plus 150dp it is
                    // opaque, and in between the alpha rises linearly. For example, with a
                    // threshold of 300px and 150dp equal to 450px, an offset of 525 gives
                    // (525-300)/450 = 0.5.
                    if (scrolledDistance < height) {
                        binding.emptyText.setAlpha(0f);
                    } else {
                        if (scrolledDistance > ScreenUtils.dip2px(getActivity(), 150)+height) {
                            binding.emptyText.setAlpha(1f);
                        } else {
                            binding.emptyText.setAlpha((float)(scrolledDistance-height) / ScreenUtils.dip2px(getActivity(), 150));
                        }
                    }


            }
        });
        // The first load runs only after the adapter, header and footer exist.
        viewModel.loadMaterials();
    }

    /**
     * 刷新顶部日期
     */
    private void refreshDateHeader(MouthDayBinding headerBinding, RefreshLayout refreshView) {
        // Only starts the reload. The spinner is stopped later through loadingState and
        // setRefreshing, not here.
        viewModel.loadMaterials();
        headerBinding.dayText.setText(TimeTool.getMouth());
        headerBinding.mouthText.setText(TimeTool.getDay());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A GoodsDetailChange event patches the matching list entry in place rather than
        // reloading, and an error in this stream is shown as a toast.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(GoodsDetailChange.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onDetailChanged((GoodsDetailChange) o);
                               }

                               // Runs only after initView has created the list. Goods ids are
                               // compared for equality, and only the first match is updated before
                               // returning.
                               public void onDetailChanged(GoodsDetailChange change) throws Exception {
                                   if (wrapperAdapter != null) {
                                       for (MaterialEntity materialEntity : viewModel.materialAdapter.getData()) {
                                           // The entity's id is turned into a string with + "" so
                                           // it can be compared with the event's string id.
                                           if (change.getGoodsId().equals(materialEntity.getGoodsId() + "")) {
                                               materialEntity.setDifferentPrice(change.getEarnPrice());
                                               viewModel.materialAdapter.notifyDataSetChanged();
                                               return;
                                           }
                                       }
                                   }
                               }
                           }, e -> onLoadError(e)

                ));
        // loadingState's Boolean is passed to finishRefresh as its success flag, ending the pull
        // spinner. timeLiveData supplies the footer text.
        viewModel.loadingState.observe(this, this::setRefreshing);
        viewModel.timeLiveData.observe(this, this::setBottomText);

        // Any spec price change reloads the whole feed. The event's contents are not read.
        viewModel.addSubscribe(EventBus.getDefault().toObservable(SpecChangePriceEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onSpecChanged((SpecChangePriceEntity) o);
                               }

                               public void onSpecChanged(SpecChangePriceEntity changePriceEntity) throws Exception {
                                   viewModel.loadMaterials();
                               }
                           }, e -> onSubscribeError(e)

                ));

    }

    /**
     * Shows only the throwable's message. As with any RxJava stream, an error also ends the
     * subscription it came from.
     */
    private static void onLoadError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }

    private void setRefreshing(Boolean refreshing) {
        this.binding.refreshLayout.finishRefresh(refreshing.booleanValue());
    }

    private void setBottomText(MaterialTimeEntity timeEntity) {
        footerBinding.tvFoot.setText(timeEntity.getBottomText());
    }

    private static void onSubscribeError(Throwable e) throws Exception {
        ToastUtils.showShort(e.getMessage());
    }


    @Override
    public void onNetworkChanged(NetworkType networkType) {
        switch (networkType) {

            // Wi-Fi and 4G changes trigger a load only when the fragment is resumed and the list
            // is empty, so a filled list is not fetched again. Every other network type is
            // ignored.
            case NETWORK_WIFI:
            case NETWORK_4G:
                if (isResumed()) {
                    if (viewModel.materialList.size() <= 0) {
                        viewModel.loadMaterials();
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
