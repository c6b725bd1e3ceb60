// Stand-in for the overscroll-decor library (me.everything:overscroll-decor), which no registry here serves.
package me.everything.android.ui.overscroll;

/** Told each time the over-scroll state of a decorated view changes. */
public interface IOverScrollStateListener {
    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
