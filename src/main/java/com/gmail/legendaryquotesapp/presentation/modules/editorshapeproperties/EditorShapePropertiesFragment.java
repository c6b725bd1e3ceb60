/*
 * Drives the shape-properties editor tool, which has a shape picker and an element-actions bar
 * that both follow an EditorShapePropertiesViewState from the view model. onViewCreated wires the
 * picker, the action bar and the tooltip listener so that user choices reach the view model.
 * onActivityCreated then subscribes to the view state, and each state is passed with its
 * predecessor to applyStateDiff, which updates only the widgets whose field changed. The view
 * model is created lazily on the first getViewModel call, and the subscription is added to
 * getDisposables().
 */
package com.gmail.legendaryquotesapp.presentation.modules.editorshapeproperties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ResourceIds;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.theming.DynamicTheme;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.actions.EditorElementActionsLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorElementShapeLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class EditorShapePropertiesFragment extends EditorBaseFragment implements ItemSelectionListener<EditorElementActionType>, ImageLoadHook {
   /**
    * One-entry descriptor for the viewModel property; getViewModel reads entry 0 but takes the
    * value from viewModelLazy.
    */
   static final KProperty[] viewModelProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorShapePropertiesFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/shape/properties/EditorShapePropertiesViewModel;"))};
   /**
    * Cache emptied by clearFindViewByIdCache when the view is destroyed; while it is still null
    * the clear is skipped.
    */
   private HashMap viewCache;
   /**
    * Defers resolving the view model until first use, so the provider lookup runs after the
    * fragment is attached and its view model factory is injected, not during construction.
    */
   private final Lazy viewModelLazy;

   public EditorShapePropertiesFragment() {
      // LazyKt.lazy uses synchronized initialization by default, so the first caller of
      // getViewModel runs ViewModelReference and every later call gets the same instance.
      Lazy lazy = LazyKt.lazy((Function0)(new EditorShapePropertiesFragment.ViewModelReference(this)));
      this.viewModelLazy = lazy;
   }

   /**
    * Static bridge that lets the anonymous subscriber reach the private applyStateDiff; previous
    * may be null, which applyStateDiff treats as a full refresh.
    */
   public static final void updateViewState(EditorShapePropertiesFragment fragment, EditorShapePropertiesViewState current, EditorShapePropertiesViewState previous) {
      fragment.applyStateDiff(current, previous);
   }

   /**
    * Must run once the view exists, because getViewLifecycleOwner throws before then; tying the
    * Flowable to the view lifecycle owner stops emissions when the view is torn down, even though
    * the fragment lives on.
    */
   private final void observeViewState() {
      LiveData<EditorShapePropertiesViewState> viewState = this.getViewModel().getViewState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
      // asStateChanges pairs each emitted state with the one before it, so the consumer can
      // compute a diff instead of redrawing everything.
      Disposable disposable = StateChangesKt.asStateChanges$default(LiveDataRx.toFlowable(viewState, owner), false, 1, null).subscribe(new Consumer<StateChange<EditorShapePropertiesViewState>>() {
         @Override
         public final void accept(StateChange<EditorShapePropertiesViewState> change) {
            EditorShapePropertiesFragment.updateViewState(EditorShapePropertiesFragment.this, change.getNow(), change.getPrevious());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.viewState.toFl\u2026te(it.now, it.previous) }");
      // Adding the subscription to getDisposables() hands its disposal to that container's owner.
      io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
   }

   /**
    * Needs the inflated view, since requireView throws without one, so it is called from
    * onViewCreated. Picker choices go to selectShapeType, action choices come back to this
    * fragment's onItemSelected, and tooltip clicks go to onActionToolTipClicked.
    */
   private final void setupListeners() {
      View view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      ((EditorElementShapeLayout)view.findViewById(ResourceIds.editor_element_shape)).setSelectionListener(new ItemSelectionListener<EditorShapeType>() {
         @Override
         public void onItemSelected(EditorShapeType item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            EditorShapePropertiesFragment.this.getViewModel().selectShapeType(item);
         }

         @Override
         public Lifecycle getLifecycle() {
            Lifecycle lifecycle = EditorShapePropertiesFragment.this.getLifecycle();
            Intrinsics.checkExpressionValueIsNotNull(lifecycle, "this@EditorShapePropertiesFragment.lifecycle");
            return lifecycle;
         }
      });
      view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      ((EditorElementActionsLayout)view.findViewById(ResourceIds.editor_element_actions)).setSelectionListener(this);
      view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      ((EditorElementActionsLayout)view.findViewById(ResourceIds.editor_element_actions)).setToolTipClickedListener(new ToolTipClickedReference(this.getViewModel()));
   }

   /**
    * Compares each field with the previous state by reference and touches only the widgets for
    * fields that differ. With a null previous, every field counts as changed, so the first state
    * pushes all three. For example, if only shapeType changed, only setShapeType runs, and the
    * action bar is neither reset nor re-shown.
    */
   private final void applyStateDiff(EditorShapePropertiesViewState current, EditorShapePropertiesViewState previous) {
      EditorElementActionType actionType = current.getActionType();
      EditorElementActionType previousActionType;
      if (previous != null) {
         previousActionType = previous.getActionType();
      } else {
         previousActionType = null;
      }

      // The action type is pushed to the bar only on a change, so an unchanged selection is not
      // reapplied on every emission.
      if (actionType != previousActionType) {
         View view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         ((EditorElementActionsLayout)view.findViewById(ResourceIds.editor_element_actions)).setActionType(current.getActionType());
      }

      EditorShapeType shapeType = current.getShapeType();
      EditorShapeType previousShapeType;
      if (previous != null) {
         previousShapeType = previous.getShapeType();
      } else {
         previousShapeType = null;
      }

      if (shapeType != previousShapeType) {
         View view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         ((EditorElementShapeLayout)view.findViewById(ResourceIds.editor_element_shape)).setShapeType(current.getShapeType());
      }

      EditorProjectKind toolContext = current.getToolContext();
      EditorProjectKind previousToolContext;
      if (previous != null) {
         previousToolContext = previous.getToolContext();
      } else {
         previousToolContext = null;
      }

      // The action bar is visible only when the tool context is WIDGET and is set to gone for any
      // other kind; this is re-evaluated only when the context changes.
      if (toolContext != previousToolContext) {
         View view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         EditorElementActionsLayout actionsLayout = (EditorElementActionsLayout)view.findViewById(ResourceIds.editor_element_actions);
         Intrinsics.checkExpressionValueIsNotNull(actionsLayout, "requireView().editor_element_actions");
         ViewVisibilityKt.goneIf(actionsLayout, current.getToolContext() != EditorProjectKind.WIDGET);
      }

   }

   /**
    * Empties the view lookup cache so that views from a destroyed layout are not reused after the
    * view is recreated.
    */
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setupListeners();
   }

   @Override
   public void onItemSelected(EditorElementActionType item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.getViewModel().performElementAction(item);
   }

   @Override
   protected EditorShapePropertiesViewModel getViewModel() {
      Lazy lazy = this.viewModelLazy;
      KProperty property = viewModelProperties[0];
      return (EditorShapePropertiesViewModel)lazy.getValue();
   }

   @Override
   public boolean shouldLoad() {
      View view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      if (!((EditorElementShapeLayout)view.findViewById(ResourceIds.editor_element_shape)).isSelectionValid()) {
         view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         if (!((EditorElementActionsLayout)view.findViewById(ResourceIds.editor_element_actions)).isSelectionEnabled()) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.observeViewState();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.editor_tool_shape_properties, container, false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   @Override
   public void setLoadListener(DynamicTheme theme) {
      ImageLoadHook.Defaults.setLoadListener(this, theme);
   }

   // Resolves the view model from the shared store owner, falling back to the activity.
   final class ViewModelReference extends FunctionReference implements Function0 {
      ViewModelReference(EditorShapePropertiesFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final EditorShapePropertiesViewModel invoke() {
         EditorShapePropertiesFragment fragment = (EditorShapePropertiesFragment)this.receiver;
         ViewModelStoreOwner owner = BaseFragment.getViewModelStoreOwner(fragment);
         ViewModel viewModel = new ViewModelProvider(owner == null ? fragment.requireActivity() : owner, fragment.getViewModelFactory()).get(EditorShapePropertiesViewModel.class);
         Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
         return (EditorShapePropertiesViewModel)viewModel;
      }

      @Override
      public final String getName() {
         return "getViewModel";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(EditorShapePropertiesFragment.class);
      }

      @Override
      public final String getSignature() {
         return "getViewModel()Landroidx/lifecycle/ViewModel;";
      }
   }
}
