/*
 * Single-method callback interface; implementers react to onClose.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

public interface ProjectDismissListener {
  void onClose();
}
