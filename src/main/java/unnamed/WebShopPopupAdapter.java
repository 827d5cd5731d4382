/*
 * Lists WebShopPopupSetEntity items through BindingAdapter and lets the user reorder them. As an
 * ItemDragListener it receives onItemMove from an ItemTouchCallback, and a long press on a banner
 * hands its holder to a DragStartListener. For WebShopPopupBindingBase bindings, each bind shows
 * the delete icon and wires clicks: delete clears that entity in place, the banner reports
 * onItemImageClick and the link text reports onItemEdit. All handlers capture the position at bind
 * time.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvotec.base.R;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.entity.WebShopPopupSetEntity;

public class WebShopPopupAdapter extends BindingAdapter<WebShopPopupSetEntity> implements ItemDragListener {
    private DragStartListener dragListener;
    public ItemActionListener actionListener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is assumed to be a BindingHolder, and the cast throws for any other
        // ViewHolder.
        bindViewHolder((BindingHolder) holder, position);
    }

    @Override
    public void bindViewHolder(@NonNull BindingHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // Other binding types get only the base binding, with no extra handlers.
        if (holder.binding instanceof WebShopPopupBindingBase) {
            ((WebShopPopupBindingBase) holder.binding).deleteImage.setVisibility(View.VISIBLE);
            // 删除封面点击事件
            ((WebShopPopupBindingBase) holder.binding).deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 删除数据
                    WebShopPopupSetEntity set = getData().get(position);
                    // The entity is found by the position captured at bind time; it stays in the
                    // list, and only its own data is cleared.
                    set.clearData();
                }
            });

            ((WebShopPopupBindingBase) holder.binding).bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        // A tap on the banner is reported through onItemImageClick with the bound
                        // position.
                        actionListener.onItemImageClick(position);
                    }
                }
            });

            // 链接文字点击事件
            ((WebShopPopupBindingBase) holder.binding).linkText.setTextColor(Utils.getContext().getResources().getColor(R.color.text_blue));
            ((WebShopPopupBindingBase) holder.binding).linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        actionListener.onItemEdit(position);
                    }
                }
            });


            // 长按拖动事件
            ((WebShopPopupBindingBase) holder.binding).bannerImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (dragListener != null) {
                        dragListener.onStartDrag(holder);
                    }
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and reinserting moves one item; for example, [A,B,C,D] with from 0 and to 2
        // gives [B,C,A,D].
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        // Every row between the two positions is rebound so its click handlers capture the new
        // position; with 0 and 2, this rebinds 3 rows starting at 0.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }

    @Override
    public void onItemSwipe(int position) {

    }

    public void setOnStartDragListener(DragStartListener listener) {
        dragListener = listener;
    }

    public void setActionListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemType(WebShopPopupSetEntity data) {
        return 1;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, WebShopPopupSetEntity data, int position) {
    }


    public interface DragStartListener {
        public void onStartDrag(RecyclerView.ViewHolder holder);
    }

    public interface ItemActionListener {
        public void onItemEdit(int position);

        public void onItemImageClick(int position);
    }

}
