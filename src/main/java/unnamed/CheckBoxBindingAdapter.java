package unnamed;

import android.widget.CompoundButton;

/**
 * Checked-state binder of the generated bindings: a check box or switch hands its new state to the
 * view model's command.
 */
public class CheckBoxBindingAdapter {
    /** Each change of the checked state runs checkedCommand.execute(isChecked); null does nothing. */
    public static void setCheckedChanged(CompoundButton button, final BindingCommand<Boolean> checkedCommand) {
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedCommand != null) {
                    checkedCommand.execute(isChecked);
                }
            }
        });
    }
}
