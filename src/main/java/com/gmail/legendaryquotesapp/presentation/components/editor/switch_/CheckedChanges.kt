@file:JvmName("CheckedChangesKt")

package com.gmail.legendaryquotesapp.presentation.components.editor.switch_

import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText
import com.jakewharton.rxbinding3.InitialValueObservable

/** The switch's checked state as the tool fragments observe it: the current state first, then each change. */
fun checkedChanges(view: EditorSwitchWithText): InitialValueObservable<Boolean> = view.checkedChanges()
