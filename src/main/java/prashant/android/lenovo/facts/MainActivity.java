/*
 * Shows the Facts fragment full-screen, adding it to the window's content area only on first
 * creation so recreation doesn't stack a second copy.
 */
package prashant.android.lenovo.facts;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the FragmentManager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Facts()).commit();
        }
    }
}
