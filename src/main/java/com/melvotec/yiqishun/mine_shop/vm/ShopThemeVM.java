/*
 * Lets the user choose a theme color from a fixed palette and save it to the store template.
 * getColorAdapter fills the adapter from buildColorList, in which the first color starts out
 * selected and equals the default selectedColor. selectColor moves the single selected flag and
 * updates selectedColor. saveTheme sends themeType together with selectedColor, then posts a
 * StoreTemplateInfo that carries the color and closes the screen.
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.base.utils.Utils;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.entity.ShopThemeEntity;
import com.melvotec.yiqishun.entity.StoreTemplateInfo;
import com.melvotec.yiqishun.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.BindingAdapter;
import unnamed.EventBus;
import unnamed.BindingCommand;
import unnamed.ShopRepository;

public class ShopThemeVM extends BaseViewModel<ShopRepository> {
    BindingAdapter<ShopThemeEntity> colorAdapter;
    /**
     * The default is the same color as the palette's preselected first entry, so saving without
     * any click sends that color.
     */
    String selectedColor = "#FF4A53";
    /**
     * Public, and sent unchanged as the template-type argument.
     */
    public int themeType = 2;

    public ShopThemeVM(@NonNull Application application) {
        super(application);
        model = new ShopRepository();
    }

    public BindingCommand saveCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            saveTheme();
        }
    });

    private void saveTheme() {
        showDialog();
        addSubscribe(model
                .updateStoreTemplate(UserSession.getInstance().getUserInfo().getValue().getStoreId(),
                        null, null,
                        themeType, selectedColor, null, null, new ResultCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                dismissDialog();
                                ToastUtils.showShort(Utils.getContext().getString(R.string.save_success));
                                // The posted event carries the saved color string.
                                EventBus.getDefault().post(new StoreTemplateInfo(selectedColor));
                                finish();
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                            }
                        }));
    }

    public BindingAdapter<ShopThemeEntity> getColorAdapter() {
        if (colorAdapter == null) {
            colorAdapter = new BindingAdapter<ShopThemeEntity>() {
                @Override
                public int getItemType(ShopThemeEntity item) {
                    return 1;
                }

                @Override
                public void onBindItem(ViewDataBinding binding, ShopThemeEntity item, int position) {
                }
            };
            colorAdapter.addItemType(R.layout.item_shop_theme, 1, BR.entity);
        }
        // The listener is attached again on every call, and the data is replaced with a fresh
        // palette whose first color is selected again.
        colorAdapter.setOnClickListener((BindingAdapter.OnItemClickListener<ShopThemeEntity>) (binding, extraObj, position) -> selectColor(binding, extraObj, position));
        colorAdapter.setData(buildColorList());
        return colorAdapter;
    }

    private void selectColor(ViewDataBinding binding, ShopThemeEntity entity, int position) {
        // Clicking the color that is already selected leaves everything unchanged.
        if (entity.isSelect()) return;
        // Clears only the first selected entry found, which keeps exactly one entry selected at a
        // time.
        for (ShopThemeEntity item : colorAdapter.getData()) {
            if (item.isSelect()) {
                item.setSelect(false);
                break;
            }
        }
        entity.setSelect(true);
        selectedColor = entity.getColorStr();
        // Refreshes the whole list so that both the old and the new selection redraw.
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list of twelve hex colors each time, with only the first one marked as
     * selected.
     */
    public List<ShopThemeEntity> buildColorList() {
        List<ShopThemeEntity> colorlist = new ArrayList<>();
        colorlist.add(new ShopThemeEntity("#FF4A53", true));
        colorlist.add(new ShopThemeEntity("#FF4AA1", false));
        colorlist.add(new ShopThemeEntity("#5D4AFF", false));
        colorlist.add(new ShopThemeEntity("#4AC5FF", false));
        colorlist.add(new ShopThemeEntity("#4AFFCE", false));
        colorlist.add(new ShopThemeEntity("#4AFF5C", false));
        colorlist.add(new ShopThemeEntity("#FFCF4A", false));
        colorlist.add(new ShopThemeEntity("#FF8A4A", false));
        colorlist.add(new ShopThemeEntity("#ED602D", false));
        colorlist.add(new ShopThemeEntity("#3ADD99", false));
        colorlist.add(new ShopThemeEntity("#8F4AFF", false));
        colorlist.add(new ShopThemeEntity("#EC2828", false));

        return colorlist;
    }

    /**
     * 标题栏返回
     */
    public BindingCommand leftCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
