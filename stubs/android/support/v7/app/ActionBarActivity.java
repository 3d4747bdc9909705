// Stand-in for appcompat-v7's android.support.v7.app.ActionBarActivity, which Maven Central
// does not serve: support-v4's FragmentActivity, with the platform Activity's action bar
// and options menu doing the rest.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Unlike appcompat's class, this adds no getSupportActionBar or support action bar.
 */
public class ActionBarActivity extends FragmentActivity {
}
