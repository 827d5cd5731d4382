/*
 * Backs the product-experience screens. It loads the home summary into homeData, pages the
 * experience activity list into a lazily built adapter, checks the user's qualification, and turns
 * taps into screen launches. Data comes from the ProductExperienceRequest model through
 * ResultCallback handlers, which dismiss the loading dialog and push results into LiveData or the
 * adapters. getActivityAdapter must run before any list request returns, and getApplyAdapter
 * before loadHome returns, because those callbacks write to the adapter fields. Paging state is
 * split between page, the number to request next, and loadedPage, the last page that arrived.
 */
package com.melvotec.yiqishun.productexperience.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.entity.ExperienceApplyBean;
import com.melvotec.yiqishun.productexperience.entity.ProductExActivity;
import com.melvotec.yiqishun.productexperience.entity.ProductExHome;
import com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowListFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceApplyFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.MyExperienceFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.ProductExActivityFragment;
import com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment;
import com.melvotec.yiqishun.utils.SpanUtils;
import com.melvotec.yiqishun.web.WebActivity;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.ConfigManager;
import unnamed.BindingCommand;
import unnamed.ProductExBindingBase;
import unnamed.ProductExperienceRequest;
import unnamed.ResultCallback;
import com.melvotec.yiqishun.entity.ChangeMainTable;
import unnamed.EventBus;

public class ProductExpCommandVM extends BaseViewModel<ProductExperienceRequest> {
    BindingAdapter<ProductExActivity> activityAdapter;
    BindingAdapter<ExperienceApplyBean> myExperienceAdapter;
    public MutableLiveData<ProductExHome> homeData=new MutableLiveData<>();
    /**
     * Page number sent with the next list request; 1 means the list is replaced rather than
     * appended to.
     */
    public int page=1;
    /**
     * Last page whose response has arrived. loadNextPage counts from here, so two calls before a
     * reply both ask for the same page instead of skipping one.
     */
    private int loadedPage=1;
    public int pageSize=4;
    /**
     * Holds only the size of the latest page, so after pages of 4 and 2 items it holds 2, not 6.
     */
    public MutableLiveData<Integer> listCount=new MutableLiveData<>();
    public MutableLiveData<Boolean> qualified=new MutableLiveData<>();

    /**
     * Set when the go button inside a row is tapped, which is separate from tapping the row
     * itself; a row tap opens the detail screen.
     */
    public MutableLiveData<ProductExActivity> clickedActivity=new MutableLiveData<>();

    public BindingCommand showListCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(ExperienceShowListFragment.class.getCanonicalName());
        }
    });
    public BindingCommand myExperienceCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(MyExperienceFragment.class.getCanonicalName());

        }
    });
    public BindingCommand activityCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity(ProductExActivityFragment.class.getCanonicalName());
        }
    });
    public BindingCommand  rulesCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // The rules page address comes from runtime configuration under experienceGoodsRule
            // and is handed to the web screen under the key url.
            bundle.putString("url",(String) ConfigManager.get("experienceGoodsRule"));
            startActivity(WebActivity.class,bundle);
        }
    });

    public BindingCommand advertCommand=new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Requires that loadHome has already delivered homeData with a capsule advert; the
            // advert's jump name and value choose the destination.
            route(homeData.getValue().getExperienceCapsuleAdvert().getJumpName(),homeData.getValue().getExperienceCapsuleAdvert().getJumpValue());
        }
    });

    public ProductExpCommandVM(@NonNull Application application) {
        super(application);
        model = new ProductExperienceRequest();
    }
    /**
     * page is advanced before the request is sent; onSuccess uses the page captured when the
     * request was sent.
     */
    public void loadNextPage() {
            page = loadedPage + 1;
            loadList();
    }

    public void refresh() {
        page = 1;
        loadList();
    }

    private void loadList() {
        showDialog();
        // Captured so the callback knows which page it answers, even if page changes before the
        // reply arrives.
        final int requestedPage = page;
        addSubscribe(model.getExperienceActivities(0, page, pageSize, new ResultCallback<List<ProductExActivity>>() {
            @Override
            public void onSuccess(List<ProductExActivity> t) {
                dismissDialog();
                loadedPage = requestedPage;
                // Page 1 replaces the adapter contents and any later page appends, so a refresh
                // reply always resets the list whatever arrived before it.
                if (requestedPage > 1) {
                    activityAdapter.addData(t);
                } else {
                    activityAdapter.setData(t);
                }
                listCount.setValue(t.size());
            }
        }));
    }

    public void fetchQualification(){
        // A failed check does nothing, so qualified keeps whatever value it last held, possibly
        // none.
        addSubscribe(model.getExperienceEnabled(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean t) {
                qualified.setValue(t);
            }

            @Override
            public void onError(String e) {

            }
        }));

    }

    public BindingAdapter<ProductExActivity> getActivityAdapter() {
        // Built once and reused. The list callbacks write to this same field, so it must exist
        // before loadList gets a reply.
        if (activityAdapter == null) {
            activityAdapter = new BindingAdapter<ProductExActivity>() {
                @Override
                public int getItemType(ProductExActivity item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding viewDataBinding, final ProductExActivity item, int position) {
                    ProductExBindingBase binding = (ProductExBindingBase) viewDataBinding;
                    // Setting both flags draws the price with a strike-through while keeping
                    // anti-aliased text.
                    binding.priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    // Names longer than 16 characters are cut, so a 20-character name shows its
                    // first 16 characters plus three dots. The limited quantity follows in orange
                    // inside full-width parentheses.
                    SpannableStringBuilder builder = new SpanUtils()
                            .append(item.getGoods_name().length() > 16 ? item.getGoods_name().substring(0,16) + "..." : item.getGoods_name()).setForegroundColor(Color.BLACK)
                            .append(String.format("（限量%d份）", item.getNumber())).setForegroundColor(0xFFFF9600)
                            .create();
                    binding.titleView.setText(builder);

                    binding.goView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // postValue hands the item to observers on the main thread.
                            clickedActivity.postValue(item);
                        }
                    });

                }
            };

            // Every item reports type 1, so every row uses item_exp_goods with the item bound to
            // the exGoods variable.
            activityAdapter.addItemType(R.layout.item_exp_goods, 1, BR.exGoods);
            activityAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding binding, Object data, int position) {
                    Bundle bundle = new Bundle();
                    ProductExActivity activity=(ProductExActivity)data;
                    // Appending an empty string turns the goods and experience ids into strings
                    // for the bundle.
                    bundle.putString("goodsId", activity.getGoods_id() + "");
                    bundle.putString("specId", activity.getSpec_id() );
                    bundle.putString("experienceId", activity.getExperience_id() + "");
                    startContainerActivity(ProductExDetailFragment.class.getCanonicalName(),bundle);
                }
            });
        }
        return activityAdapter;
    }
    public BindingAdapter<ExperienceApplyBean> getApplyAdapter() {
        // A new adapter is made on each call and replaces the field, so loadHome fills only the
        // adapter from the latest call.
        myExperienceAdapter =new BindingAdapter<ExperienceApplyBean>() {
            @Override
            public int getItemType(ExperienceApplyBean item) {
                return 1;
            }

            // Binds nothing by hand; rows rely on the productExRecord binding variable registered
            // below.
            @Override
            public void onBindItem(ViewDataBinding viewDataBinding, ExperienceApplyBean item, int position) {
            }
        };
        myExperienceAdapter.addItemType(R.layout.item_product_ex_home_mine,1,BR.productExRecord);
        myExperienceAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewDataBinding binding, Object data, int position) {
                // Every row opens the same apply-list screen, and the tapped item is not passed
                // on.
                startContainerActivity(MyExperienceApplyFragment.class.getCanonicalName());
            }
        });
        return myExperienceAdapter;
    }

    public void loadHome() {
            showDialog();
            addSubscribe(model.getExperienceHome(new ResultCallback<ProductExHome>() {
                @Override
                public void onSuccess(ProductExHome t) {
                    dismissDialog();
                    // The summary is posted to observers on the main thread. The my-experience
                    // list goes to the apply adapter only if getApplyAdapter was called first.
                    homeData.postValue(t);
                    if (myExperienceAdapter!=null){
                        myExperienceAdapter.setData(t.getMyExperienceList());
                    }
                }
            }));

    }

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 体验弹窗确认：回到商城首页去选购
     */
    public void onDialogConfirmed() {
        // Asks the main screen, through the event bus, to switch to the page_choice tab, then
        // closes this screen.
        EventBus.getDefault().post(new ChangeMainTable("page_choice"));
        finish();
    }
}
