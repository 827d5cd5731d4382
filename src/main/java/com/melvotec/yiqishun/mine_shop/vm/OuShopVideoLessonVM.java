/*
 * Supplies only a back command for the video lesson screen; tapping it calls finish().
 */
package com.melvotec.yiqishun.mine_shop.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.melvotec.base.mvvm.BaseViewModel;

import unnamed.ShopRepository;
import unnamed.ActionCallback;
import unnamed.BindingCommand;

public class OuShopVideoLessonVM extends BaseViewModel<ShopRepository>
{
	/**
	 * No repository is set here, unlike the other shop view models.
	 */
	public OuShopVideoLessonVM(@NonNull Application application) {
		super(application);
	}

    /**
     * 标题栏返回
     */
    public BindingCommand backCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
