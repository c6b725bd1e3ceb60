/*
 * Kinds of editor element, as returned by getType and passed to createElement.
 */
package com.gmail.legendaryquotesapp.io.editor;

import androidx.annotation.Keep;

@Keep
public enum EditorElementType {
  TEXT,
  IMAGE,
  ICON,
  SHAPE;
}
