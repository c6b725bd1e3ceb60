/*
 * What tapping an element does. createElement's optional argument defaults to NONE.
 */
package com.gmail.legendaryquotesapp.io.editor;

import androidx.annotation.Keep;

@Keep
public enum EditorElementActionType {
  NONE,
  OPEN_APP,
  EDIT_TEMPLATE,
  TOGGLE_FAVORITE,
  SHARE,
  CYCLE;
}
