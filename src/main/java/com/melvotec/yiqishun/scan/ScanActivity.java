/*
 * Lets the user type barcode or QR content by hand and hands it back to the caller as an activity
 * result. The layout is built in code: a hint, a single-line text field, and a confirm button
 * whose click runs submit. submit trims the input and refuses empty text with a toast. Otherwise
 * it finishes with RESULT_OK and an Intent that carries RESULT_TYPE and RESULT_STRING.
 */
package com.melvotec.yiqishun.scan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvotec.base.utils.ToastUtils;

/**
 * 扫码页。设备上没有相机时由用户手动输入条码/二维码内容，结果与扫码结果相同：
 * result_type = 1 且 result_string 为内容；返回键取消时不带数据。
 */
public class ScanActivity extends AppCompatActivity {

    /**
     * These are the extra keys and the success value the caller reads from the result Intent.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;

    private EditText codeInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 16dp to pixels, and the cast drops any fraction: density 3 gives 48, and
        // density 1.33125 gives 21.3, which becomes 21.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);

        TextView hint = new TextView(this);
        hint.setText("请输入条码/二维码内容");
        root.addView(hint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        codeInput.setHint("条码内容");
        root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void submit() {
        // The text is trimmed, so input of only spaces counts as empty and is rejected.
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入条码内容");
            return;
        }
        // The Bundle is copied into the Intent's extras, so the caller reads the values with
        // getIntExtra and getStringExtra.
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
        bundle.putString(RESULT_STRING, code);
        Intent data = new Intent();
        data.putExtras(bundle);
        // setResult comes before finish so that the result is attached when the activity closes.
        setResult(RESULT_OK, data);
        finish();
    }
}
