/*
 * Opens fragment pages without declaring an activity for each one. extras() packs a fragment's
 * canonical name and optional arguments, and startContainerActivity launches a new
 * ContainerActivity with them. onCreate then turns those extras into the single fragment filling
 * the content view. The shown fragment is kept behind a weak reference so that onBackPressed can
 * offer the back press to it first.
 */
package com.melvotec.base.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Hosts one fragment, named by its canonical class name in the extra "fragment", with the
 * arguments in the extra "bundle".
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    /**
     * Weak, so it never keeps the fragment alive; once cleared, back presses get the default
     * activity behaviour.
     */
    protected WeakReference<Fragment> currentFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = null;
        // After a recreation, the fragment manager has already restored the old fragment, so it is
        // reused instead of stacking a second copy over it.
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns and currentFragment is set.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
        currentFragment = new WeakReference<>(fragment);
    }

    protected Fragment initFromIntent(Intent data) {
        String name = data.getStringExtra(FRAGMENT);
        if (name == null || name.isEmpty()) {
            // Without a fragment name there is nothing to show, so onCreate fails with this
            // exception.
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        // Instantiated by reflection from the class name through its public no-argument
        // constructor; a name that is not a loadable Fragment class throws here.
        Fragment fragment = Fragment.instantiate(this, name);
        Bundle args = data.getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = currentFragment == null ? null : currentFragment.get();
        // instanceof is false for null, so a cleared reference or a plain Fragment falls through;
        // a true result from the fragment consumes the press.
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Started without a request code, so no result comes back to this activity.
        startActivity(new Intent(this, ContainerActivity.class).putExtras(extras(canonicalName, bundle)));
    }

    /**
     * The extras that open the fragment canonicalName, with bundle (if any) as its arguments.
     */
    public static Bundle extras(String canonicalName, Bundle bundle) {
        Bundle extras = new Bundle();
        extras.putString(FRAGMENT, canonicalName);
        if (bundle != null) {
            extras.putBundle(BUNDLE, bundle);
        }
        return extras;
    }
}
