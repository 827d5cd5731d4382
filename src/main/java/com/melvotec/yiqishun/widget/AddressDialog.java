/*
 * Shows a full-width address list pinned to the bottom of the screen and lets the user tap one
 * address to mark it. It then tells an OnFragmentInteractionListener what happened through a
 * Bundle whose "type" key names the action. The static show and dismiss methods keep at most one
 * instance in current, and show replaces any earlier instance. The constructor builds the view,
 * works out which address starts marked and wires the buttons. createAdapter draws each row's
 * selected or unselected icon from selectedAddressId, and both row taps and the choose button read
 * that same field.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.entity.AdressEntity;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import java.util.List;

import unnamed.AddressBinding;
import unnamed.AddressDialogBinding;
import unnamed.BindingAdapter;

public class AddressDialog {

    private Dialog dialog;
    private final AddressDialogBinding binding;
    private OnFragmentInteractionListener listener;
    /**
     * Id of the marked address. It starts as the caller's selectedId, a default entry in the list
     * can replace it, and every row tap changes it.
     */
    private String selectedAddressId;

    /**
     * The one dialog opened through show, or null. Both the static dismiss and this instance's
     * dismiss listener clear it.
     */
    private static AddressDialog current;

    public static void show(Context context, List<AdressEntity> adress, String selectedId,
                            OnFragmentInteractionListener listener) {
        // Closes any sheet still open from an earlier call, so two address dialogs never stack.
        AddressDialog.dismiss();
        AddressDialog.current = new AddressDialog(context, adress, selectedId, listener);
        AddressDialog.current.showDialog();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismissDialog();
        }
        current = null;
    }

    public AddressDialog(Context context, List<AdressEntity> adress, String selectedId,
                         OnFragmentInteractionListener listener) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_product_ex_address, null);
        binding = DataBindingUtil.bind(v);

        this.listener = listener;
        this.selectedAddressId = selectedId;

        // A null or empty list hides the list and shows emptyView instead.
        if (adress != null && adress.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            // Any entry whose getDefaultVal() is 1 overrides the caller's selectedId, and if
            // several have it, the last one in list order wins. Example: for ids A, B and C with B
            // as the default and selectedId C, B is marked.
            for (AdressEntity a : adress) {
                if (a.getDefaultVal() == 1) {
                    selectedAddressId = a.getAddressId();
                }
            }
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(createAdapter(adress));

        binding.closeView.setOnClickListener(this::onCloseClick);
        binding.editView.setOnClickListener((v1) ->
                onEditAddressClick(listener, v1));
        binding.chooseView.setOnClickListener((v1) ->
                onChooseAddressClick(listener, v1));

        dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        dialog.setContentView(v);

        dialog.setCanceledOnTouchOutside(true);
        // Clears current only while it still points at this instance. A late dismiss callback from
        // a dialog that show has already replaced therefore cannot wipe out the newer one.
        dialog.setOnDismissListener(d -> {
            if (current == this) {
                current = null;
            }
        });
        Window p = dialog.getWindow();
        // Makes the window full screen width and as tall as its content; the gravity below keeps
        // it on the bottom edge.
        p.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setGravity(Gravity.BOTTOM);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onEditAddressClick(OnFragmentInteractionListener listener, View v1) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "editAddress");
        if (listener != null) {
            listener.onFragmentInteraction(bundle);
        }
        dismissDialog();
    }

    private void onChooseAddressClick(OnFragmentInteractionListener listener, View v1) {
        // Sends "choseAddress" with the marked id only when a listener exists and an id is marked.
        // The dialog closes in every case, so with nothing marked the tap only dismisses.
        if (listener != null && !TextUtils.isEmpty(selectedAddressId)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "choseAddress");
            bundle.putString("addressId", selectedAddressId);
            listener.onFragmentInteraction(bundle);
        }
        dismissDialog();
    }

    private BindingAdapter<AdressEntity> createAdapter(List<AdressEntity> adress) {
        BindingAdapter adapter = new BindingAdapter<AdressEntity>() {
            @Override
            public int getItemType(AdressEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, AdressEntity item, int position) {
                // Each row is compared with the current selectedAddressId every time it is bound.
                // Both branches set the icon because reused rows keep whatever icon they showed
                // before.
                if (item.getAddressId().equals(AddressDialog.this.selectedAddressId)) {
                    AddressBinding b = (AddressBinding) binding;
                    b.imageView.setImageResource(R.mipmap.ic_pro_ex_address_sel);
                } else {
                    AddressBinding b = (AddressBinding) binding;
                    b.imageView.setImageResource(R.mipmap.ic_pro_ex_address_unsel);
                }
            }
        };
        adapter.addItemType(R.layout.item_product_ex_address, 1, BR.adressEntity);
        adapter.setData(adress);
        adapter.setOnClickListener(new BindingAdapter.OnItemClickListener<AdressEntity>() {
            @Override
            public void onItemClick(ViewDataBinding binding, AdressEntity item, int position) {
                // Moving the mark needs every row rebound, because the previously marked row must
                // also switch back to the unselected icon.
                AddressDialog.this.selectedAddressId = item.getAddressId();
                adapter.notifyDataSetChanged();
            }
        });

        return adapter;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }
}
