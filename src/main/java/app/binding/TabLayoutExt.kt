@file:JvmName("TabLayoutExt")

package app.binding

import com.google.android.material.tabs.TabLayout

// Kotlin extension form of TabLayoutKt.selectTab, for the Kotlin files that import it.

fun TabLayout.selectTab(position: Int) = TabLayoutKt.selectTab(this, position)
