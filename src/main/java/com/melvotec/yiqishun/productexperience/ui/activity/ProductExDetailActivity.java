/*
 * Reads goodsId, specId and experienceId from the query of the intent's data URI and places a
 * product detail fragment built from them into R.id.content. A fragment saved with putFragment
 * under "content_fragment_tag" is taken back on re-creation, so the existing instance is reused.
 * Without a data URI, no fragment is attached.
 */
package com.melvotec.yiqishun.productexperience.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.melvotec.base.mvvm.ActivityBase;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.ui.fragment.ProductExDetailFragment;

import java.lang.ref.WeakReference;

public class ProductExDetailActivity extends ActivityBase {
    private String goodsId;
    private String specId;
    private String experienceId;
    /**
     * Weak reference to the hosted fragment. onSaveInstanceState skips saving when it is unset or
     * has been cleared.
     */
    protected WeakReference<Fragment> contentFragment;//fragment容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_ex_detail);
        setSwipeBackEnable(false);
        Uri uri = getIntent().getData();
        if (uri != null) {
            goodsId = uri.getQueryParameter("goodsId");
            specId = uri.getQueryParameter("specId");
            // Missing parameters come back as null and are passed to newInstance as they are.
            experienceId = uri.getQueryParameter("experienceId");
            Fragment targetFragment = null;
            if (savedInstanceState != null) {
                // Looks up the fragment stored by onSaveInstanceState. A non-null result replaces
                // creating a new fragment.
                targetFragment = getSupportFragmentManager().getFragment(savedInstanceState, "content_fragment_tag");
            }
            if (targetFragment == null) {
                targetFragment = ProductExDetailFragment.newInstance(goodsId, specId, experienceId);
            }

            contentFragment = new WeakReference<>(targetFragment);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace clears any fragment already in R.id.content before adding the target, so
            // only one detail fragment remains.
            transaction.replace(R.id.content, targetFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contentFragment != null && contentFragment.get() != null) {
            // Stores a reference keyed "content_fragment_tag", which the lookup in onCreate
            // depends on after re-creation.
            getSupportFragmentManager().putFragment(outState, "content_fragment_tag", contentFragment.get());
        }
    }
}
