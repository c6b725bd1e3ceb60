/*
 * Base fragment for editor tool screens that forwards element selection to a BaseEditorViewModel
 * and clears a view cache when its view is destroyed. selectElement depends on getViewModel()
 * returning a view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import app.base.ui.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditorBaseFragment extends BaseFragment {
   private BaseEditorViewModel viewModel;
   private HashMap viewCache;

   /**
    * selectElement goes through this method, so what it returns decides whether selection works.
    */
   protected BaseEditorViewModel getViewModel() {
      return this.viewModel;
   }

   /**
    * Throws IllegalArgumentException("Required value was null.") when getViewModel() gives null;
    * otherwise it sets both ids on the view model.
    */
   public final void selectElement(String projectId, String elementId) {
      Intrinsics.checkParameterIsNotNull(projectId, "projectId");
      Intrinsics.checkParameterIsNotNull(elementId, "elementId");
      BaseEditorViewModel viewModel = this.getViewModel();
      if (viewModel == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         viewModel.setActiveIds(projectId, elementId);
      }
   }

   @Override
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after the superclass teardown has run.
      this.clearViewCache();
   }
}
