/*
 * Shows one page per goods item: instantiateItem inflates the delivery layout, binds the item as
 * the entity variable, adds the view to the pager and returns that same view as the page key.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;

import java.util.List;

public class OrderGoodsPagerAdapter extends PagerAdapter {

    private Context context;
    private List<OrderGoodsInfo> goods;

    public OrderGoodsPagerAdapter(Context context, List<OrderGoodsInfo> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with no parent, because the view is added to the container explicitly below.
        View view = View.inflate(context, R.layout.item_delivery_truck, null);
        OrderGoodsInfoBindingBase binding = (OrderGoodsInfoBindingBase) DataBindingUtil.bind(view);
        binding.setVariable(BR.entity, goods.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because the page key is the view itself.
        return view == object;
    }
}
