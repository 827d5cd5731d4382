/*
 * Loads an image from a URL with Glide and reports which element the user tapped: the close view
 * sends null and the image sends an empty Bundle, and both then dismiss. The view is built in
 * onCreate, which the Dialog framework runs on first show, so the constructor only stores the
 * context, URL and listener until then.
 */
package com.melvotec.yiqishun.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;

import unnamed.ImageDialogBinding;

public class ImageDialog extends Dialog {

    private Context context;
    private OnFragmentInteractionListener listener;
    private String imageUrl;

    public ImageDialog(Context context, String imageUrl, OnFragmentInteractionListener listener) {
        super(context, R.style.MyDialog);
        this.imageUrl = imageUrl;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do nothing, so the close view or an image tap ends the dialog (the back
        // key is still allowed).
        setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_img, null);
        ImageDialogBinding binding = DataBindingUtil.bind(view);
        // Glide fills the image view asynchronously; the dialog shows while the image is still
        // loading.
        Glide.with(context).load(imageUrl).into(binding.imageView);
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFragmentInteraction(null);
                }
                dismiss();
            }
        });
        // A tap on the image itself sends a non-null empty Bundle, which lets the listener tell it
        // apart from the close view's null.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onFragmentInteraction(new Bundle());
                }
                dismiss();
            }
        });

        setContentView(view);
    }
}
