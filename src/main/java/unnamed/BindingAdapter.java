/*
 * Items live in one list. getItemViewType asks the subclass for each item's type, and
 * onCreateViewHolder inflates the layout registered for that type. bindViewHolder then sets the
 * registered variable, calls onBindItem and flushes the binding at once. addItemType has to be
 * called for a type before rows of it are created, since an unregistered type reads back layout id
 * 0 from the SparseIntArray.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type RecyclerView adapter over data bindings. Each view type is registered with its layout
 * and the binding variable the item is set to; subclasses pick the type of an item and may bind
 * more in onBindItem. A click on a row goes to the OnItemClickListener.
 */
public abstract class BindingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list starts empty, so getData never returns null before setData. setData keeps the
     * caller's list itself, so later changes to that list show up here.
     */
    protected List<T> items = new ArrayList<>();
    /**
     * Both maps are keyed by view type; registering a type twice keeps the last layout and
     * variable.
     */
    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseIntArray variables = new SparseIntArray();
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(ViewDataBinding binding, T item, int position);
    }

    public abstract int getItemType(T item);

    public abstract void onBindItem(ViewDataBinding binding, T item, int position);

    /**
     * variableId is a generated BR id. bindViewHolder reads a missing entry as -1 and then sets no
     * variable.
     */
    public void addItemType(@LayoutRes int layoutId, int viewType, int variableId) {
        layouts.put(viewType, layoutId);
        variables.put(viewType, variableId);
    }

    public List<T> getData() {
        return items;
    }

    /**
     * Replaces the items (null gives an empty list) and redraws.
     */
    public void setData(List<T> data) {
        items = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and reports only the new range. For example, 10 rows plus 5 new ones notify
     * positions 10 to 14. Null or empty input notifies nothing.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layouts.get(viewType), parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingHolder) holder, position);
    }

    public void bindViewHolder(@NonNull final BindingHolder holder, final int position) {
        final T item = items.get(position);
        final ViewDataBinding binding = holder.binding;
        // A type registered without a variable gives -1 here, so such rows are filled by
        // onBindItem alone.
        int variableId = variables.get(holder.getItemViewType(), -1);
        if (variableId != -1) {
            binding.setVariable(variableId, item);
        }
        onBindItem(binding, item, position);
        // Runs the pending bindings now, so the row's views show this item before layout rather
        // than on the next scheduled rebind.
        binding.executePendingBindings();
        // A listener is attached only if one is set when the row binds. Each bind replaces the
        // row's previous listener, so a click reports the item and position of the latest bind.
        if (onItemClickListener != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time, so calling setOnClickListener(null) also
                    // silences rows that already carry a listener.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(binding, item, position);
                    }
                }
            });
        }
    }
}
