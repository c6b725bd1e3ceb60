/*
 * Read-only view of one editor element: id, kind, render data, relative bounds, draw order,
 * selection and visibility flags, and tap action.
 */
package com.gmail.legendaryquotesapp.io.editor;

public interface EditorElement {

  String getId();

  EditorElementType getType();

  String getRenderData();

  float getRelativeX();

  float getRelativeY();

  float getRelativeWidth();

  float getRelativeHeight();

  int getOrder();

  boolean isSelected();

  boolean isHidden();

  EditorElementActionType getActionType();
}
