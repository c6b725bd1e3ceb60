/*
 * Single-method callback interface; implementers react to onConfirm.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

public interface ProjectListener {
  void onConfirm();
}
