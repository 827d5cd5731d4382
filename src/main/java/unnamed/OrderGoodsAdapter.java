/*
 * Binds the goods rows of an order detail screen. Every row gets the shared OrderDetailViewModel
 * as its viewModel variable, two views that both report a plain item click, and a header of action
 * buttons built by OrderButtonFactory. Logistics, after-sale and after-sale-detail taps on those
 * buttons are forwarded to OrderGoodsActionListener with the item and its position.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.entity.OrderGoodsInfo;
import com.melvotec.yiqishun.order.vm.OrderDetailViewModel;

public class OrderGoodsAdapter extends BindingAdapter<OrderGoodsInfo> {

    private OrderDetailViewModel viewModel;
    private Context context;
    /**
     * Created once in the constructor and reused for every row's buttons.
     */
    private OrderButtonFactory buttonHelper;
    private OrderGoodsActionListener listener;

    public OrderGoodsAdapter(Context context, OrderDetailViewModel orderDetailViewModel) {
        this.context = context;
        this.buttonHelper = new OrderButtonFactory();
        this.viewModel = orderDetailViewModel;
    }

    @Override
    public void onBindItem(ViewDataBinding viewDataBinding, final OrderGoodsInfo info, final int position) {
        // Bindings of any other class are left as they are.
        if (viewDataBinding instanceof OrderGoodsBinding) {
            viewDataBinding.setVariable(BR.viewModel, viewModel);
            OrderGoodsBinding binding = (OrderGoodsBinding) viewDataBinding;
            // The avatar and the count text share the same action; both do nothing while no
            // listener is set.
            binding.goodsHeader.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(info, position);
                    }
                }
            });
            binding.countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(info, position);
                    }
                }
            });
            // Buttons are rebuilt into headerContainer on every bind from the item's own button
            // data; each callback runs the base handling before forwarding.
            buttonHelper.buildButtons(context, binding.headerContainer, info.getButton(), new ButtonActionCallback() {
                @Override
                public void onAfterSaleDetail() {
                    super.onAfterSaleDetail();
                    if (listener != null) {
                        listener.onAfterSaleDetail(info, position);
                    }
                }

                @Override
                public void onApplyAfterSale() {
                    super.onApplyAfterSale();
                    if (listener != null) {
                        listener.onApplyAfterSale(info, position);
                    }
                }

                @Override
                public void onViewLogistics() {
                    super.onViewLogistics();
                    if (listener != null) {
                        listener.onViewLogistics(info, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemType(OrderGoodsInfo mOrderGoodsInfo) {
        // Every item reports type 1, so all rows share one layout.
        return 1;
    }

    public void setListener(OrderGoodsActionListener listener) {
        this.listener = listener;
    }

    public interface OrderGoodsActionListener {

        void onViewLogistics(OrderGoodsInfo info, int position);

        void onApplyAfterSale(OrderGoodsInfo info, int position);

        void onAfterSaleDetail(OrderGoodsInfo info, int position);

        void onItemClick(OrderGoodsInfo info, int position);
    }

}
