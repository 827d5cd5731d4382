/*
 * Generic share sheet. The constructor builds a fixed list of eight share targets, then wraps a
 * view supplied by the caller and a horizontal target list in an AnchoredPopupWindow. Tapping a
 * target closes the sheet and reports the target's list position to the listener if one is set,
 * while the cancel button only closes the sheet. The adapter is created once, and every item uses
 * a single item type and layout.
 */
package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

public class SharePopup {

    private Activity activity;
    private AnchoredPopupWindow popup;
    private BindingAdapter<SelectEntity> adapter;
    private List<SelectEntity> shareItems;

    private OnShareItemClickListener listener;

    public SharePopup(Activity activity, View view) {
        this.activity = activity;
        // List order fixes the position passed to onShareItemClick, so reordering changes what each
        // index means to listeners.
        shareItems = new ArrayList<SelectEntity>() {
            {
                add(new SelectEntity("微信", R.mipmap.chat_big));
                add(new SelectEntity("朋友圈", R.mipmap.chat_f_big));
                add(new SelectEntity("QQ好友", R.mipmap.qq_big));
                add(new SelectEntity("QQ空间", R.mipmap.qq_f_big));
                add(new SelectEntity("微博", R.mipmap.share_weibo));
                add(new SelectEntity("手机联系人", R.mipmap.share_phone));
                add(new SelectEntity("复制链接", R.mipmap.share_link));
                add(new SelectEntity("保存至相册", R.mipmap.ic_save_photo));
            }
        };
        // shareItems must be filled first, because createContentView hands it to the adapter.
        popup = new AnchoredPopupWindow(activity, createContentView(view));
    }

    public void show(int position) {
        popup.show(position);
    }

    private View createContentView(View showView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share_common, null);
        AbstractPopCommonBinding binding = DataBindingUtil.bind(view);
        // The caller's view is added to the frame; ViewGroup.addView throws IllegalStateException
        // if that view already has a parent.
        binding.popCommonFl.addView(showView);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity,
                OrientationHelper.HORIZONTAL, false));
        // getOrCreateAdapter assigns the adapter field, which the next line relies on when it
        // calls setData.
        binding.recyclerView.setAdapter(getOrCreateAdapter());
        adapter.setData(shareItems);

        return view;
    }


    /**
     * Returns a raw BindingAdapter. Every item is type 2, registered with item_share_manage_hori
     * and bound as BR.entity, so onBindItem adds nothing.
     */
    private BindingAdapter getOrCreateAdapter() {
        if (adapter == null) {
            adapter = new BindingAdapter<SelectEntity>() {
                @Override
                public int getItemType(SelectEntity item) {
                    return 2;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, SelectEntity item, int position) {

                }
            };
            adapter.setOnClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding dataBinding, Object object, int pos) {
                    // The sheet closes before the listener runs, and it closes even when no
                    // listener is set.
                    dismissPopup();
                    if (listener != null) {
                        listener.onShareItemClick(pos);
                    }
                }
            });
            adapter.addItemType(R.layout.item_share_manage_hori, 2, BR.entity);
        }

        return adapter;
    }


    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SharePopup setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
        return this;
    }


    public void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    public interface OnShareItemClickListener {
        void onShareItemClick(int position);
    }

}
