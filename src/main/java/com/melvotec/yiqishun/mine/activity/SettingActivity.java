/*
 * Runs the settings screen, whose switch controls the order beep. initData loads the user info,
 * and only real taps on the switch send 1 or 0 to the view model. Switching the beep on also opens
 * a dialog that leads to the system settings.
 */
package com.melvotec.yiqishun.mine.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.melvotec.base.mvvm.BaseMVVMActivity;
import com.melvotec.yiqishun.BR;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.vm.SettingVM;
import com.melvotec.yiqishun.utils.ActivityHelper;
import com.melvotec.yiqishun.utils.OnFragmentInteractionListener;
import com.melvotec.yiqishun.widget.GoSysSetDialog;

import unnamed.SettingBinding;

public class SettingActivity extends BaseMVVMActivity<SettingBinding, SettingVM> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The user info is loaded before the listener is attached.
        viewModel.loadUserInfo();
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The listener also fires on setChecked calls made in code, so only real taps send
                // a request.
                if (!compoundButton.isPressed()) return;
                // The new state is sent as 1 for on and 0 for off.
                viewModel.updateOrderBeep(isChecked ? 1 : 0);
                if (isChecked) {
                    // Only turning the switch on opens the dialog, and its callback opens the
                    // system settings from this activity.
                    GoSysSetDialog.open(SettingActivity.this, new OnFragmentInteractionListener() {
                        @Override
                        public void onFragmentInteraction(Bundle bundle) {
                            ActivityHelper.openSettings(SettingActivity.this);
                        }
                    });
                }

            }
        });
    }
}
