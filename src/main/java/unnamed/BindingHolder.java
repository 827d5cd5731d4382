package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Row holder of BindingAdapter: keeps the binding the row was inflated with.
 */
public class BindingHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
