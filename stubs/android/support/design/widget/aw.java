/* Stand-in for the design support library: TabLayout.Tab under its ProGuard name; every tab the TabLayout stand-in makes is one. */
package android.support.design.widget;

public class aw extends TabLayout.Tab {

    aw(TabLayout parent) {
        super(parent);
    }
}
