/*
 * Shows a row of filter tabs that split the screen width equally and binds each SelectEntity into
 * its item layout. It keeps a single selection: a tap clears every entity's flag, selects the
 * tapped one, redraws all rows and reports the position to the listener. The list is stored by
 * reference, so selection changes are visible in the caller's list.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvotec.base.utils.DensityUtil;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;

import java.util.List;

public class SchoolTabAdapter extends RecyclerView.Adapter<SchoolTabAdapter.TabViewHolder> {
    private Context context;
    private List<SelectEntity> entities;
    private OnFilterSelectListener listener;

    public SchoolTabAdapter(Context context, List<SelectEntity> entities, OnFilterSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.entities = entities;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final TabViewHolder tabViewHolder = new TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tab_school, parent, false));
        // 按屏幕宽度（去掉两侧边距）平分每个标签的宽度
        int w = (DensityUtil.getScreenWidth(context) - context.getResources().getDimensionPixelSize(com.melvotec.base.R.dimen.dp_10) * 2) / getItemCount();
        tabViewHolder.itemView.getLayoutParams().width = w;
        return tabViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, final int position) {

        final SelectEntity selectEntity = entities.get(position);
        // 185 为布局中数据绑定变量的 ID
        holder.binding.setVariable(BR.entity, selectEntity);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SelectEntity entity : entities) {
                    entity.setSelected(false);
                }
                // Every entity was just cleared, so this check always passes; tapping the selected
                // tab keeps it selected rather than toggling it off.
                if (!selectEntity.selected) {
                    selectEntity.setSelected(true);
                }
                // A full refresh is needed because the previously selected tab must also redraw as
                // unselected.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFilterSelected(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return entities == null ? 0 : entities.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        SelectEntityBaseBinding binding;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated item layout must be a data-binding layout for bind to return a binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
