/*
 * Opens the message list fragment inside ContainerActivity, then finishes at once. The fragment is
 * chosen by its canonical class name, sent as the "fragment" extra, with optional arguments under
 * "bundle".
 */
package com.melvotec.yiqishun.qiyu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvotec.base.mvvm.ContainerActivity;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.mine.fragment.MsgFragment;

public class QiYuNotifiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_yu_notifi);
        openFragment(MsgFragment.class.getCanonicalName());
        // Finishing right after the start takes this activity off the back stack, so Back from the
        // container skips it.
        finish();
    }

    public void openFragment(String tag) {
        this.openFragmentWithArgs(tag, (Bundle)null);
    }

    public void openFragmentWithArgs(String tag, Bundle args) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", tag);
        if(args != null) {
            intent.putExtra("bundle", args);
        }

        this.startActivity(intent);
    }
}
