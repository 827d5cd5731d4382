package com.melvotec.base.mvvm;

import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.melvotec.base.R;

/**
 * BaseFragment for pages with the shared title bar.
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * Sets the text of the title bar (view id tv_title).
     */
    public void setTitle(String title) {
        if (binding == null) {
            return;
        }
        TextView titleView = binding.getRoot().findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
