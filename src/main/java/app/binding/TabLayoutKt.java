/*
 * Reads and sets a TabLayout's selection by tab position.
 */
package app.binding;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutKt {
  public static final TabLayout.Tab getSelectedTab(TabLayout receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$selectedTab");
    // With no tab selected the position is -1, for which getTabAt returns null.
    return receiver.getTabAt(receiver.getSelectedTabPosition());
  }

  public static final void selectTab(TabLayout receiver, int position) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$selectTab");
    // A position with no tab passes null on to TabLayout.selectTab.
    receiver.selectTab(receiver.getTabAt(position));
  }
}
