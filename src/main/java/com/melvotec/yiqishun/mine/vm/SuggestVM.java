/*
 * Backs the feedback screen. submit rejects empty text, then sends the suggestion through
 * model.submitFeedback behind a loading dialog. On success it shows a confirmation toast and
 * closes the screen.
 */
package com.melvotec.yiqishun.mine.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melvotec.base.mvvm.BaseViewModel;
import com.melvotec.base.utils.ToastUtils;
import com.melvotec.yiqishun.mine.model.MineModel;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import android.databinding.ObservableBoolean;

public class SuggestVM extends BaseViewModel<MineModel> {

    /**
     * Bound to the input. A null or empty value blocks submission.
     */
    public ObservableField<String> suggestion=new ObservableField<>();

    public SuggestVM(@NonNull Application application) {
        super(application);
        model =new MineModel();
    }

    public BindingCommand submitCommand=new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            submit();
        }
    });

    private void submit() {
        // TextUtils.isEmpty does not trim, so text made only of spaces passes this check and is
        // sent as typed.
        if(TextUtils.isEmpty(suggestion.get())){
            ToastUtils.showShort("请填写提交建议");
            return;
        }
        // The loading indicator is dismissed in onSuccess, or with the message by the inherited onError.
        showDialog();
        addSubscribe(model.submitFeedback(suggestion.get(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                ToastUtils.showShort("提交成功");
                finish();
            }
        }));
    }

    public ObservableBoolean darkMode = new ObservableBoolean(false);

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
