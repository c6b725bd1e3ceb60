// Stand-in for the overscroll-decor library (me.everything:overscroll-decor), which no registry here serves.
package me.everything.android.ui.overscroll;

/** An over-scroll effect attached to a view. */
public interface IOverScrollDecor {
    void setOverScrollStateListener(IOverScrollStateListener listener);
}
