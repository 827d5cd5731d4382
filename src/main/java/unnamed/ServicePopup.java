/*
 * Service detail sheet. The constructor inflates a layout, wraps it in an AnchoredPopupWindow and
 * fills its RecyclerView with the given ServiceEntity list in a vertical layout. Every entry
 * reports item type 1, which is registered with one item layout that receives the entity through
 * the serveciEntity binding variable, so onBindItem adds nothing. The close button and
 * dismissPopup both hide the window, and showAtPosition passes its argument straight to the
 * window's show.
 */
package unnamed;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melvotec.base.widget.popupwindow.AnchoredPopupWindow;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ServiceEntity;

import java.util.List;

public class ServicePopup {

    private Activity activity;
    private List<ServiceEntity> services;

    private AnchoredPopupWindow popup;

    public ServicePopup(Activity activity, List<ServiceEntity> services) {
        this.activity = activity;
        this.services = services;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_service_detail, null);
        // popup is created before the close listener is attached, so onCloseClick always has a
        // window to dismiss.
        popup = new AnchoredPopupWindow(activity, view);
        PopServiceDetailBinding binding = DataBindingUtil.bind(view);
        BindingAdapter<ServiceEntity> adapter = new BindingAdapter<ServiceEntity>() {
            @Override
            public int getItemType(ServiceEntity item) {
                return 1;
            }

            @Override
            public void onBindItem(ViewDataBinding binding, ServiceEntity item, int position) {

            }
        };
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        adapter.addItemType(R.layout.item_pop_service_detail, 1, BR.serveciEntity);
        // The list is handed to the adapter once, here in the constructor, and this class never
        // passes the adapter another list afterwards.
        adapter.setData(services);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view) {
        popup.dismiss();
    }

    public void showAtPosition(int type) {
        popup.show(type);
    }

    public void dismissPopup() {
        if (popup != null)
            popup.dismiss();
    }
}
