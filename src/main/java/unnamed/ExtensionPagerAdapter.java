/*
 * Two-page ViewPager adapter over plain views rather than fragments. Page 0 inflates the extension
 * list layout, which hosts a RecyclerView whose BindingAdapter shows ExtensionType rows and
 * forwards taps to the registered OnExtensionClickListener. Page 1 inflates the profit layout
 * bound to ExtensionVM. The same view model also sets the page count, and setData feeds the list
 * once page 0 exists.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.ExtensionType;
import com.melvotec.yiqishun.mine.vm.ExtensionVM;

import java.util.List;

public class ExtensionPagerAdapter extends PagerAdapter {

    private ExtensionVM viewModel;
    private OnExtensionClickListener itemClickListener;
    private Context context;
    /**
     * Created the first time page 0 is instantiated; null until then.
     */
    private BindingAdapter extensionAdapter;//推广信息列表

    public ExtensionPagerAdapter(Context context, ExtensionVM viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public int getCount() {
        // When isBusinessHidden is true, only page 0 (the list) is offered. The value is read on
        // every call, so after it changes the ViewPager needs notifyDataSetChanged to see the new
        // count.
        return viewModel.isBusinessHidden.get() ? 1 : 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        switch (position) {
            case 0:
                // Inflated without a parent and added to the container by hand; the returned view
                // is the key that isViewFromObject matches and destroyItem removes.
                View linearLayout = LayoutInflater.from(context).inflate(R.layout.layout_extension, null);
                ActivityExtensionBinding recyclerViewBinding = DataBindingUtil.bind(linearLayout);
                setupRecyclerView(recyclerViewBinding);
                container.addView(linearLayout);
                return linearLayout;
            case 1:
                View extensionProfit = LayoutInflater.from(context)
                        .inflate(R.layout.layout_profit, null);
                ExtensionBaseBinding extensionBaseBinding = DataBindingUtil.bind(extensionProfit);
                extensionBaseBinding.setVariable(BR.viewModel, viewModel);
                container.addView(extensionProfit);
                return extensionProfit;
            default:
                return super.instantiateItem(container, position);
        }
    }

    /**
     * 设置推广列表
     */
    private void setupRecyclerView(ActivityExtensionBinding recyclerViewBinding) {
        // Because of this guard, the layout manager, list adapter and click listener are set up
        // only on the first instantiation of page 0.
        if (extensionAdapter == null) {
            recyclerViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            extensionAdapter = new BindingAdapter<ExtensionType>() {
                @Override
                public int getItemType(ExtensionType extensionType) {
                    // Every row uses type 1, which addItemType below maps to item_extension_peplo
                    // with the row bound to BR.entity.
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ExtensionType extensionType, int position) {
                }
            };
            extensionAdapter.addItemType(R.layout.item_extension_peplo, 1, BR.entity);
            extensionAdapter.setOnClickListener(new BindingAdapter.OnItemClickListener<ExtensionType>() {
                @Override
                public void onItemClick(ViewDataBinding binding, ExtensionType extensionType, int position) {
                    // The listener is read at click time, so it may be set before or after the
                    // page is built; with none set, taps are ignored.
                    if (itemClickListener != null) {
                        itemClickListener.onExtensionClick(extensionType);
                    }
                }
            });
            recyclerViewBinding.recyclerview.setAdapter(extensionAdapter);
        }

    }

    public void setData(List<ExtensionType> list) {
        // extensionAdapter exists only after page 0 has been instantiated, so this must not be
        // called before then.
        extensionAdapter.setData(list);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnExtensionClickListener(OnExtensionClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnExtensionClickListener {
        void onExtensionClick(ExtensionType extensionType);
    }
}
