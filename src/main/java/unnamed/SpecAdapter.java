/*
 * Shows one row per spec group, each a TagFlowLayout of spec options whose look follows a state on
 * each model: 1 selected, 0 normal, -1 unavailable. updateSpecStates recomputes those states from
 * the usable spec combinations and the current selection. A tag tap changes the states in its own
 * group, redraws the tags and reports the group, position and model to TagClickListener.
 * groupedModels must be keyed by row index as a string, "0", "1" and so on, matching the positions
 * of items.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvotec.base.widget.flowlayout.FlowLayout;
import com.melvotec.base.widget.flowlayout.TagAdapter;
import com.melvotec.base.widget.flowlayout.TagFlowLayout;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.UsableSpecUtils;
import com.melvotec.yiqishun.entity.GoodsDetail;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SpecAdapter extends RecyclerView.Adapter {
    private Context context;
    private TagClickListener tagClickListener;
    /**
     * Group headers, one per row; their count sets the row count.
     */
    private List<GoodsDetail.Model> items;
    /**
     * Options per group keyed by row index as a string; updateSpecStates expects curSpec to use
     * the same keys.
     */
    private Map<String, List<GoodsDetail.Model>> groupedModels;
    private String hint = "";

    public SpecAdapter(Context context, Map<String, List<GoodsDetail.Model>> goods, List<GoodsDetail.Model> models) {
        groupedModels = goods;
        items = models;
        this.context = context;
    }

    /**
     * 更新规格状态
     *
     * @param specs   商品对应可用规格
     * @param curSpec 当前选择的规格
     */
    public void updateSpecStates(List<GoodsDetail.Compose> specs, Map<String, String> curSpec) {
        // The usable ids come back as a single String, which the loop checks with String.contains.
        String usableSpec = UsableSpecUtils.getUsableSpecIds(specs, curSpec);// 可用规格
        Iterator iterator = groupedModels.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            List<GoodsDetail.Model> list = groupedModels.get(key);
            for (GoodsDetail.Model model : list) {
                if (usableSpec.contains(model.getSpecId())) {
                    // curSpec needs an entry for every group key; a missing one makes get return
                    // null and the equals call throw NullPointerException.
                    if ((curSpec.get(key)).equals(model.getSpecId())) {
                        model.setState(1);
                    } else {
                        model.setState(0);
                    }
                } else {
                    // Options outside the usable set become -1, which onTagSelected refuses to
                    // change.
                    model.setState(-1);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same ItemHolder layout.
        return createItemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItemHolder((ItemHolder) viewHolder, i);
    }

    @NonNull
    public ItemHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_buy, viewGroup, false);
        return new ItemHolder(view);
    }

    public void bindItemHolder(@NonNull final ItemHolder holder, int i) {
        holder.titleView.setText(items.get(i).getName());
        // The row position becomes the map key, so row 0 reads groupedModels.get("0").
        final List<GoodsDetail.Model> select = groupedModels.get(i + "");
        // A new TagAdapter is built on each bind over the group's own model list, so state changes
        // on those models show at the next redraw.
        TagAdapter<GoodsDetail.Model> adapter = new TagAdapter<GoodsDetail.Model>(select) {

            @Override
            public View getView(FlowLayout parent, int position, GoodsDetail.Model m) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_pop_buy_tag, holder.tagLayout, false);
                tv.setText(m.getName());
                if (m.getState() == 1) {// 选中
                    tv.setBackground(context.getResources().getDrawable(R.drawable.selector_bt));
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                } else if (m.getState() == 0) {// 普通
                    tv.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cir_tag));
                    tv.setTextColor(context.getResources().getColor(R.color.text_key));
                } else if (m.getState() == -1) {// 不可用
                    tv.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_cir_tag));
                    tv.setTextColor(context.getResources().getColor(R.color.bg_not_enable));
                }
                return tv;
            }
        };
        // The handler captures this row's list and adapter, so a tap only affects its own group.
        holder.tagLayout.setOnTagClickListener((view, position, parent) -> onTagSelected(select, adapter, i, view, position, parent));
        holder.tagLayout.setAdapter(adapter);
    }

    private boolean onTagSelected(List<GoodsDetail.Model> list, TagAdapter<GoodsDetail.Model> adapter, int i, View view, int position, FlowLayout parent) {
        GoodsDetail.Model m = list.get(position);
        // Taps on unavailable tags return false and change nothing.
        if (m.getState() != -1) {// 不可用的标签不能点击
            for (int j = 0; j < list.size(); j++) {
                GoodsDetail.Model model = list.get(j);
                if (j == position) {
                    // Only the tapped tag calls changeState; every other tag in the group is reset
                    // to 0, including ones that were unavailable.
                    model.changeState();
                } else {
                    model.setState(0);
                }
            }
            // Redraws this group's tags from the new states before the listener is told.
            adapter.notifyDataChanged();
            if (tagClickListener != null) {
                tagClickListener.onTagClick(i, position, list.get(position));
                // Returns true only when a listener is set, though the states change either way.
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // Null items give zero rows.
        return items == null ? 0 : items.size();
    }

    public interface TagClickListener {
        void onTagClick(int group, int postion, GoodsDetail.Model model);
    }

    public void setOnTagClickListener(TagClickListener listener) {
        tagClickListener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TagFlowLayout tagLayout;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tab);
            this.tagLayout = itemView.findViewById(R.id.tagflowyout);
        }
    }
}
