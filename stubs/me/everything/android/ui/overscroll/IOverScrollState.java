// Stand-in for the overscroll-decor library (me.everything:overscroll-decor), which no registry here serves.
package me.everything.android.ui.overscroll;

/** The over-scroll states that an {@link IOverScrollDecor} reports to its {@link IOverScrollStateListener}. */
public interface IOverScrollState {
    int STATE_IDLE = 0;
    int STATE_DRAG_START_SIDE = 1;
    int STATE_DRAG_END_SIDE = 2;
    int STATE_BOUNCE_BACK = 3;
}
