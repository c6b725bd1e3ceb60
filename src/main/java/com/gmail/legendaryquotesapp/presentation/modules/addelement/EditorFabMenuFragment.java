/*
 * Drives the editor's floating add-element menu. It inflates the menu layout, forwards menu
 * expansion and item clicks on the EditorFAB to EditorViewModel, and mirrors view-state changes
 * back onto the FAB. The view model is created lazily on the first getViewModel() call and then
 * reused. Listeners are attached in onViewCreated, once the view exists; state is observed from
 * onActivityCreated against the view lifecycle owner. Each state change arrives as a now/previous
 * pair that syncFabMenu compares to expand or collapse the menu and to animate the FAB in or out.
 * shouldLoad handles back presses while element selection is shown.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.android.utils.rx.LiveDataRx;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.presentation.components.editor.fab.EditorFAB;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class EditorFabMenuFragment extends BaseFragment implements ImageLoadHook {
   // Reflection data of the lazily created view model property.
   static final KProperty[] viewModelProperties;

   /**
    * Lazy holding the EditorViewModel; its initializer runs ViewModelProvider on first access.
    */
   private final Lazy viewModel;
   /**
    * Cleared, when present, by clearViewCache.
    */
   private HashMap viewCache;

   public EditorFabMenuFragment() {
      // Function reference used as the Lazy initializer; the name and signature it reports
      // describe a getViewModel method on this fragment.
      final class ViewModelInitializer extends FunctionReference implements Function0 {
         @Override
         public final EditorViewModel invoke() {
            EditorFabMenuFragment fragment = (EditorFabMenuFragment) this.receiver;
            ViewModelStoreOwner owner;
            // Falls back to fragment.requireActivity() when the base class gives no store owner; the view model
            // is cached on whichever owner is chosen, so fragments sharing that owner share one
            // instance.
            ViewModel created = new ViewModelProvider((owner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity()
                  : owner, fragment.getViewModelFactory()).get(EditorViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (EditorViewModel) created;
         }

         ViewModelInitializer(EditorFabMenuFragment fragment) {
            super(0, fragment);
         }

         @Override
         public final String getName() {
            return "getViewModel";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorFabMenuFragment.class);
         }

         @Override
         public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
         }
      }
      this.viewModel = LazyKt.lazy(new ViewModelInitializer(this));
   }

   protected EditorViewModel getViewModel() {
      Lazy lazy = this.viewModel;
      KProperty property = viewModelProperties[0];
      // LazyKt.lazy is synchronized by default, so the initializer runs at most once even across
      // threads, and later calls return the same EditorViewModel.
      return (EditorViewModel)lazy.getValue();
   }

   /**
    * Maps an add-menu item id to the element type to create. Any id outside the four menu entries
    * throws IllegalArgumentException, for example "Unknown itemId: 42".
    */
   private final EditorElementType elementTypeForItemId(int itemId) {
      EditorElementType type;
      switch (itemId) {
         case R.id.editor_element_icon:
            type = EditorElementType.ICON;
            break;
         case R.id.editor_element_image:
            type = EditorElementType.IMAGE;
            break;
         case R.id.editor_element_shape:
            type = EditorElementType.SHAPE;
            break;
         case R.id.editor_element_text:
            type = EditorElementType.TEXT;
            break;
         default:
            throw new IllegalArgumentException("Unknown itemId: " + itemId);
      }

      return type;
   }

   /**
    * The LiveData is turned into an Observable tied to the view lifecycle owner, then into
    * StateChange pairs so syncFabMenu can compare each state with the one before. The subscription
    * joins the fragment's disposables.
    */
   private final void observeViewState() {
      LiveData<EditorViewState> state = this.getViewModel().getViewState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
      Disposable s = StateChangesKt.asRxStateChangesDefault$default(LiveDataRx.toObservable(state, owner), false, 1, null).subscribe(new Consumer<StateChange<EditorViewState>>() {
         @Override
         public final void accept(StateChange<EditorViewState> it) {
            EditorFabMenuFragment.onViewStateChanged(EditorFabMenuFragment.this, it.getNow(), it.getPrevious());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(s, "viewModel.viewState.toOb…te(it.now, it.previous) }");
      DisposableKt.addTo(s, this.getDisposables());
   }

   /**
    * Needs the view to exist, since requireView() throws otherwise. Both listeners are set on the
    * same EditorFAB found by editor_fab.
    */
   private final void setUpFabListeners() {
      View view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      int fabId = app.shared.core.R.id.editor_fab;
      final class MenuExpandListener extends Lambda implements Function1 {
         /**
          * Reports true as an expanded menu and false as a collapsed one to the view model.
          */
         public final void onExpandedChanged(boolean expanded) {
            if (expanded) {
               EditorFabMenuFragment.this.getViewModel().onFabMenuExpanded();
            } else {
               EditorFabMenuFragment.this.getViewModel().onFabMenuCollapsed();
            }
         }

         @Override
         public Object invoke(Object value) {
            onExpandedChanged((Boolean) value);
            return Unit.INSTANCE;
         }

         MenuExpandListener() {
            super(1);
         }
      }
      ((EditorFAB) view.findViewById(fabId)).setMenuExpandListener(new MenuExpandListener());
      View menuView = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(menuView, "requireView()");
      final class MenuItemClickListener extends Lambda implements Function1 {
         /**
          * Turns the clicked item id into an element type, which throws for unknown ids, before
          * asking the view model to add that element.
          */
         public final void onItemClicked(int itemId) {
            EditorFabMenuFragment.this.getViewModel().onAddElement(EditorFabMenuFragment.resolveElementType(EditorFabMenuFragment.this, itemId));
         }

         @Override
         public Object invoke(Object value) {
            onItemClicked(((Number) value).intValue());
            return Unit.INSTANCE;
         }

         MenuItemClickListener() {
            super(1);
         }
      }
      ((EditorFAB) menuView.findViewById(fabId)).setMenuItemClickListener(new MenuItemClickListener());
   }

   /**
    * Runs two independent checks against the previous state. Expansion is applied on the first
    * state (previous null) or when showElementSelection flips: false then true calls
    * setExpanded(true), while true then true does nothing.
    */
   private final void syncFabMenu(EditorViewState now, EditorViewState previous) {
      boolean expandedChanged;
      if (previous == null) {
         expandedChanged = true;
      } else if (now.getShowElementSelection() != previous.getShowElementSelection()) {
         expandedChanged = true;
      } else {
         expandedChanged = false;
      }

      if (expandedChanged) {
         View view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         ((EditorFAB)view.findViewById(app.shared.core.R.id.editor_fab)).getFabMenu().setExpanded(now.getShowElementSelection());
      }

      // The FAB animates in when selectedElement goes from null to set, and out when it goes from
      // set to null. On the first state, a set element animates it in and no element leaves it
      // untouched.
      View view;
      if (now.getSelectedElement() != null && (previous != null ? previous.getSelectedElement() : null) == null) {
         view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         EditorFAB.animateShowDefault$default((EditorFAB)view.findViewById(app.shared.core.R.id.editor_fab), 0L, 1, null);
      } else if (now.getSelectedElement() == null && (previous != null ? previous.getSelectedElement() : null) != null) {
         view = this.requireView();
         Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
         EditorFAB.animateHideDefault$default((EditorFAB)view.findViewById(app.shared.core.R.id.editor_fab), 0L, 1, null);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.setUpFabListeners();
   }

   /**
    * Consumes a back press only while element selection is shown: it tells the view model and
    * returns true. A missing state counts as not shown and returns false.
    */
   @Override
   public boolean shouldLoad() {
      EditorViewState state = (EditorViewState)this.getViewModel().getViewState().getValue();
      boolean handled;
      boolean showSelection;
      if (state != null) {
         showSelection = state.getShowElementSelection();
      } else {
         showSelection = false;
      }

      if (showSelection) {
         this.getViewModel().onBackPressed();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      // observeViewState needs getViewLifecycleOwner(), which is available here because the view
      // has already been created.
      super.onActivityCreated(savedInstanceState);
      this.observeViewState();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.fragment_editor_fab_menu, container, false);
   }

   @Override
   public void setLoadListener(h.h.a.o.a onLoad) {
      // Delegates to the ImageLoadHook default implementation.
      ImageLoadHook.Defaults.setLoadListener(this, onLoad);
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
      this.clearViewCache();
   }

   /**
    * Static entry points let the listener and subscriber classes call the private mapping and sync
    * methods.
    */
   public static final EditorElementType resolveElementType(EditorFabMenuFragment fragment, int itemId) {
      return fragment.elementTypeForItemId(itemId);
   }

   public static final void onViewStateChanged(EditorFabMenuFragment fragment, EditorViewState now, EditorViewState previous) {
      fragment.syncFabMenu(now, previous);
   }

   static {
      // Holds the reflection description of the viewModel property, typed as EditorViewModel.
      KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorFabMenuFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/EditorViewModel;"))};
      viewModelProperties = properties;
   }
}
