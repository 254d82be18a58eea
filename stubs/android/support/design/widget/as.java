/* Stand-in for the design support library: TabLayout.OnTabSelectedListener under its ProGuard name, on the ProGuard tab type aw. */
package android.support.design.widget;

public interface as {
    /** A tab was selected. */
    void a(aw tab);

    /** A tab was unselected. */
    void b(aw tab);

    /** A selected tab was selected again. */
    void c(aw tab);
}
