/* Stand-in for the appcompat library's AppCompatActivity (no registry here serves it): the real r7 FragmentActivity. */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * No AppCompatDelegate, unlike appcompat.
 */
public class AppCompatActivity extends FragmentActivity {
}
