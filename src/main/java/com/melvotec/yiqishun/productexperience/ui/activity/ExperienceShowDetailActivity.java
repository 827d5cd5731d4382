/*
 * Reads experienceReportId from the query of the intent's data URI and places a detail fragment
 * for that id into R.id.content. On re-creation it takes the fragment saved under
 * "content_fragment_tag" instead of building a new one. If the intent has no data URI, no fragment
 * is attached.
 */
package com.melvotec.yiqishun.productexperience.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.melvotec.base.mvvm.ActivityBase;
import com.melvotec.yiqishun.R;
import com.melvotec.yiqishun.productexperience.ui.fragment.ExperienceShowDetailFragment;

import java.lang.ref.WeakReference;

public class ExperienceShowDetailActivity extends ActivityBase {
    private String reportId;

    /**
     * Held weakly, so onSaveInstanceState checks both the reference and its target before saving.
     */
    protected WeakReference<Fragment> contentFragment;//fragment容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_show_detail);
        setSwipeBackEnable(false);
        Uri uri = getIntent().getData();
        if (uri != null) {
            // getQueryParameter returns null when the parameter is absent, and that null is passed
            // to newInstance unchanged.
            reportId = uri.getQueryParameter("experienceReportId");

            Fragment targetFragment = null;
            if (savedInstanceState != null) {
                // Reads back the reference stored by onSaveInstanceState under the same key, so
                // the saved fragment instance is reused.
                targetFragment = getSupportFragmentManager().getFragment(savedInstanceState, "content_fragment_tag");
            }
            if (targetFragment == null) {
                targetFragment = ExperienceShowDetailFragment.newInstance(reportId);
            }

            contentFragment = new WeakReference<>(targetFragment);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is currently in R.id.content before adding the
            // target.
            transaction.replace(R.id.content, targetFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (contentFragment != null && contentFragment.get() != null) {
            // This key must match the one read in onCreate. Otherwise the restored activity would
            // create a second detail fragment.
            getSupportFragmentManager().putFragment(outState, "content_fragment_tag", contentFragment.get());
        }
    }
}
