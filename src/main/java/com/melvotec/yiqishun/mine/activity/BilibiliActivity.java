/*
 * Sets its layout and then finishes at once in onCreate, so the activity closes as soon as it is
 * opened.
 */
package com.melvotec.yiqishun.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melvotec.yiqishun.R;

public class BilibiliActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilibili);
        finish();
    }

}
