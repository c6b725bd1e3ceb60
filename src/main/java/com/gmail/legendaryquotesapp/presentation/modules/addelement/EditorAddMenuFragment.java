/*
 * Shows the editor's horizontal "add element" menu and animates it between a collapsed button and
 * an expanded row of element types, driven by ElementsViewModel state. onCreateView inflates the
 * layout. onViewCreated wires throttled clicks: a tap on the background opens the selection and a
 * tap on the stroke button closes it. It also fills a ModularAdapter whose item taps add an
 * element of the tapped type. onActivityCreated, which runs once the view exists, starts observing
 * the view-model state as (now, previous) pairs and hands each pair to applyState, while back
 * presses close an open selection and onDestroyView releases the adapter.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.rx.RxKt;
import app.android.ViewAnimationsKt;
import app.android.dimension.DimensionUtils;
import app.binding.ViewExtKt;
import app.binding.recyclerview.RecyclerViewExtensionsKt;
import app.decor.SpacingDecoration;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import com.gmail.legendaryquotesapp.presentation.Screen;
import com.takusemba.spotlight.Target;
import io.reactivex.Maybe;
import android.graphics.Rect;
import app.base.ui.BaseFragment;
import app.ui.rx.ClickThrottleKt;
import app.util.booleans.BooleanSuppliers;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementType;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu.EditorElementItemData;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.ElementMenu.EditorElementTypeAdapter;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;
import com.google.android.material.button.MaterialButton;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class EditorAddMenuFragment extends BaseFragment implements Screen {
    /**
     * Reflection metadata for the lazily delegated viewModel property; getViewModel reads entry 0
     * alongside the Lazy.
     */
    static final KProperty[] viewModelProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorAddMenuFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/addelement/ElementsViewModel;"))};
    /**
     * Created in the constructor but resolved only on the first getViewModel call, which needs the
     * injected view-model factory and an attached activity or parent fragment.
     */
    private final Lazy viewModel;
    private HashMap viewCache;
    public EditorAddMenuFragment() {
        Lazy lazy;
        lazy = LazyKt.lazy(new ViewModelInitializer(this));
        this.viewModel = lazy;
    }

    /**
     * Static bridge so the subscriber in observeEditorState can reach the private applyState.
     */
    public static final void onStateChanged(EditorAddMenuFragment this$0, EditorViewState newState, EditorViewState previousState) {
        this$0.applyState(newState, previousState);
    }

    /**
     * Keeps the two controls opposite: false leaves only the stroke button clickable (expanded
     * menu, acting as cancel), and true leaves only the background clickable (collapsed menu,
     * acting as open).
     */
    private final void setAddMenuClickable(boolean clickable){
        ConstraintLayout constraintLayout = (ConstraintLayout) requireView().findViewById(ResourceIds.add_element_item_background);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "requireView().add_element_item_background");
        constraintLayout.setClickable(clickable);
        MaterialButton materialButton = (MaterialButton) requireView().findViewById(ResourceIds.add_element_stroke);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().add_element_stroke");
        materialButton.setClickable(!clickable);
    }

    /**
     * The first call runs ViewModelInitializer; later calls return the same cached instance.
     */
    protected ElementsViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty kProperty = viewModelProperties[0];
        return (ElementsViewModel) lazy.getValue();
    }

    private final void observeEditorState() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) requireView().findViewById(ResourceIds.add_element_text);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "requireView().add_element_text");
        // Waits for the label's first pre-draw, with a supplier returning true so drawing goes
        // ahead, and only then switches to the view-model state. firstElement stops listening
        // after that one frame. Starting late means the getX and getMeasuredWidth reads in
        // applyState see a laid-out view rather than zeros.
        Observable observable = com.jakewharton.rxbinding3.view.RxView.preDraws(appCompatTextView, BooleanSuppliers.createTrueSupplier()).firstElement().flatMapObservable(new Function<Unit, Observable<EditorViewState>>() {
            @Override
            public final Observable<EditorViewState> apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                LiveData<EditorViewState> state = getViewModel().getState();
                LifecycleOwner owner = getViewLifecycleOwner();
                Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
                return LiveDataRx.toObservable(state, owner);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "requireView().add_elemen\u2026ble(viewLifecycleOwner) }");
        // Pairs each state with the one before it. The previous value is passed on unchecked and
        // may be null, which applyState treats as a change, so the first state is applied in full.
        Disposable disposable = StateChangesKt.asRxStateChanges(observable, true)
                .subscribe(new Consumer<StateChange<EditorViewState>>() {
                    @Override
                    public final void accept(StateChange<EditorViewState> stateChange) {
                        EditorAddMenuFragment fragment = EditorAddMenuFragment.this;
                        EditorViewState now = stateChange.getNow();
                        Intrinsics.checkExpressionValueIsNotNull(now, "it.now");
                        onStateChanged(fragment, now, stateChange.getPrevious());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "requireView().add_elemen\u2026te(it.now, it.previous) }");
        // The subscription joins the base fragment's disposables and is disposed with them.
        DisposableKt.addTo(disposable, getDisposables());
    }

    private final void setupViews() {
        ConstraintLayout constraintLayout = (ConstraintLayout) requireView().findViewById(ResourceIds.add_element_item_background);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "requireView().add_element_item_background");
        // Throttled taps on the background open the element selection through the view model.
        RxKt.subscribeActionConsumer(ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(constraintLayout)), new OnAddElementEnabledRef(getViewModel()));

        MaterialButton materialButton = (MaterialButton) requireView().findViewById(ResourceIds.add_element_stroke);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().add_element_stroke");
        // Throttled taps on the stroke button close the selection again.
        RxKt.subscribeActionConsumer(ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(materialButton)), new OnCancelElementAddRef(getViewModel()));

        // AdapterConfigurator registers the item factory for EditorElementItemData and the
        // listener that turns a tapped type into viewModel.addElement.
        ModularAdapter moduleAdapter = new ModularAdapter(ModularAdapter.Companion.configure(new AdapterConfigurator()));
        RecyclerView recyclerView = (RecyclerView) requireView().findViewById(ResourceIds.add_element_types_recycler_view);
        RecyclerViewExtensionsKt.withHorizontalLinearLayout(recyclerView);
        recyclerView.setAdapter(moduleAdapter);
        // Insets of 4dp left and right and none vertically, converted to pixels for the current
        // density.
        recyclerView.addItemDecoration(new SpacingDecoration(new Rect(DimensionUtils.dpToPx(4), 0, DimensionUtils.dpToPx(4), 0)));
        // Fixed menu contents, in display order text, image, icon, shape; each item pairs an
        // element type with its icon drawable and label string.
        moduleAdapter.setItems(CollectionsKt.listOf(
                new EditorElementItemData[]{new EditorElementItemData(EditorElementType.TEXT, R.drawable.ic_text_fields_white_24dp, R.string.editor_element_menu_item_text), new EditorElementItemData(EditorElementType.IMAGE, R.drawable.ic_insert_photo_white,  R.string.editor_element_menu_item_image),
                        new EditorElementItemData(EditorElementType.ICON, R.drawable.ic_info_outline_white_24dp,  R.string.editor_element_menu_item_icon),
                        new EditorElementItemData(EditorElementType.SHAPE, R.drawable.ic_shape_white_24dp,  R.string.editor_element_menu_item_shape)}));
    }
    /**
     * Runs after onViewCreated, so requireView in observeEditorState is valid and the click wiring
     * and adapter already exist when the first state arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeEditorState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Two independent checks run per state. The menu layout is animated only when
     * showElementSelection flips or there is no previous state. The whole view slides only when
     * the selection goes from none to some element or back, so a state that changes neither field
     * does nothing.
     */
    private final void applyState(EditorViewState newState, EditorViewState previousState){
        boolean showElementSelection = newState.getShowElementSelection();
        if((previousState==null || showElementSelection != previousState.getShowElementSelection())){
            // 8dp in pixels, e.g. 24px at a density of 3.
            float margin = DimensionUtils.dpToPxFloat(8F);
            if (newState.getShowElementSelection()) {
                // Expanded: the background stops taking clicks and the stroke button becomes the
                // cancel control.
                setAddMenuClickable(false);

                View view = (MaterialButton) requireView().findViewById(ResourceIds.add_element_stroke);
                // With a 24px margin the stroke button moves to x = 24 and the icon below to x =
                // 48.
                view.animate().x(margin).start();

                View view1 = (AppCompatImageView) requireView().findViewById(ResourceIds.add_element_image);
                // -405 degrees is a full turn plus 45, so the icon spins once and ends tilted
                // while growing to 1.5 times its size.
                view1.animate().x(margin + margin).rotation(-405F).scaleX(1.5F).scaleY(1.5F).start();

                AppCompatTextView appCompatTextView = (AppCompatTextView) requireView().findViewById(ResourceIds.add_element_text);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "requireView().add_element_text");
                ViewExtKt.invisible(appCompatTextView);

                RecyclerView recyclerView = (RecyclerView) requireView().findViewById(ResourceIds.add_element_types_recycler_view);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "requireView().add_element_types_recycler_view");
                ViewExtKt.visible(recyclerView);
            } else {
                // Collapsed: the background takes clicks again and the stroke button stops.
                setAddMenuClickable(true);

                AppCompatTextView appCompatTextView = (AppCompatTextView) requireView().findViewById(ResourceIds.add_element_text);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "requireView().add_element_text");
                float elementTextX = appCompatTextView.getX();
                MaterialButton materialButton = (MaterialButton) requireView().findViewById(ResourceIds.add_element_stroke);
                Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().add_element_stroke");
                // Places the icon and button just left of the label, using its current x and the
                // button's measured width; e.g. a label at 300px and a 96px button give x = 204,
                // so the icon goes to 204 and the button to 204 - 24 = 180 with a 24px margin.
                float x = (elementTextX - materialButton.getMeasuredWidth());
                materialButton.animate().x(x - margin).start();

                View view2 = (AppCompatImageView) requireView().findViewById(ResourceIds.add_element_image);
                // Undoes the expanded rotation and scale.
                view2.animate().x(x).rotation(0f).scaleX(1f).scaleY(1f).start();

                RecyclerView recyclerView = (RecyclerView) requireView().findViewById(ResourceIds.add_element_types_recycler_view);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "requireView().add_element_types_recycler_view");
                ViewExtKt.gone(recyclerView);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) requireView().findViewById(ResourceIds.add_element_text);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "requireView().add_element_text");
                ViewExtKt.visible(appCompatTextView2);
            }
        }

        EditorElement selectedElement = newState.getSelectedElement();
        // A missing previous state counts as having no selection, so a first state that already
        // has a selected element slides the menu out; switching straight from one selected element
        // to another triggers neither slide.
        if(selectedElement!=null && (previousState==null ? null : previousState.getSelectedElement())==null){
            ViewAnimationsKt.slideOut$default(requireView(), false, 1, null).start();
        } else if(newState.getSelectedElement()==null && (previousState==null?null:previousState.getSelectedElement())!=null) {
            // Slides the menu back once the selection is cleared.
            ViewAnimationsKt.slideIn(requireView()).start();
        }
    }

    @Override
    public void clearViewCache() {
        // Does nothing when no cache map exists.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_editor_add_horizontal_menu, container, false);
    }

    /**
     * Adapter configuration lambda; invoke casts its argument to ConfigurationBuilder, so any
     * other type throws ClassCastException.
     */
    private final class AdapterConfigurator extends Lambda implements Function1 {
        public final void configureAdapter(com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

            // The shared AddMenuBinderConfig maps EditorElementItemData to a new
            // EditorElementItemFactory.
            receiver.configureItemModules(AddMenuBinderConfig.INSTANCE);
            // Hook listeners are built per fragment because they capture this fragment's view
            // model.
            receiver.configureHookListeners(new AdapterTypeRegistrar());
        }

        @Override
        public Object invoke(Object o) {
            configureAdapter((com.gmail.maxim.glukhov16.scalableadapter.ConfigurationBuilder) o);
            return Unit.INSTANCE;
        }

        AdapterConfigurator() {
            super(1);
        }
    }

    /**
     * Registers the listener the adapter calls for EditorElementTypeAdapter events.
     */
    private final class AdapterTypeRegistrar extends Lambda implements Function1 {
        public final void registerTypes(com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");

            // Resolved once, when the adapter is configured, which creates the lazy view model if
            // it does not exist yet.
            ElementsViewModel viewModel = EditorAddMenuFragment.this.getViewModel();
            // Clicks on an element type item add an element of that type
            receiver.getHookListeners().put((Class) EditorElementTypeAdapter.class, new Function1<Object, Unit>() {
                public final void onElementTypeSelected(Object it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // The payload must be an EditorElementType; anything else throws
                    // ClassCastException.
                    EditorElementType type = (EditorElementType) it;
                    viewModel.addElement(type);
                }

                @Override
                public Unit invoke(Object o) {
                    onElementTypeSelected(o);
                    return Unit.INSTANCE;
                }
            });
        }
        @Override
        public Object invoke(Object o) {
            registerTypes((com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder) o);
            return Unit.INSTANCE;
        }
        AdapterTypeRegistrar() {
            super(1);
        }
    }

    // Creates the view model for the lazy "viewModel" property
    private final class ViewModelInitializer extends FunctionReference implements Function0 {
        @Override
        public final ElementsViewModel invoke() {
            // The view model is taken from the parent store owner when there is one, so that
            // screen and this menu share one EditorViewModel; otherwise it falls back to the activity.
            EditorAddMenuFragment fragment = (EditorAddMenuFragment) this.receiver;
            ViewModelStoreOwner owner;
            // getViewModelFactory returns the factory set by EditorAddMenuFragmentFactory through
            // BaseFragmentFieldInjector; ViewModelProvider returns the ElementsViewModel already
            // in the chosen store or creates one with that factory.
            ViewModel model = new ViewModelProvider((owner = fragment.getParentFragment()) == null ? fragment.requireActivity()
                    : owner, fragment.getViewModelFactory()).get(ElementsViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (ElementsViewModel) model;
        }

        /**
         * Name, owner and signature only describe the reference for Kotlin reflection; invoke does
         * not use them.
         */
        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorAddMenuFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }

        ViewModelInitializer(EditorAddMenuFragment receiver) {
            super(0, receiver);
        }
    }

    @Override
    public boolean onBackPressed() {
        EditorViewState state = (EditorViewState) getViewModel().getState().getValue();
        // The state LiveData may hold no value yet, and then the press is not consumed.
        boolean isShowElementSelection = state!=null && state.getShowElementSelection();
        if(isShowElementSelection){
            // Returning true tells the caller the press was used to close the selection; false
            // leaves it to the host.
            getViewModel().onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the selection the same way a tap on the background does, for callers outside this
     * fragment.
     */
    public void requestAddElement() {
        getViewModel().showElementSelection();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        // The view may already be gone or lack the list, and the adapter may be missing or of
        // another type; each of these cases skips release.
        if (view != null && (recyclerView = (RecyclerView) view.findViewById(ResourceIds.add_element_types_recycler_view)) != null) {
            adapter = recyclerView.getAdapter();
        } else {
            adapter = null;
        }
        ModularAdapter modularAdapter = (ModularAdapter) (adapter instanceof ModularAdapter ? adapter : null);
        if (modularAdapter != null) {
            // Released before super.onDestroyView, while the view can still be looked up.
            modularAdapter.release();
        }
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public Maybe<Target> tutorialTarget() {
        // Supplies no spotlight target: the Maybe completes without a value.
        return Maybe.empty();
    }
}
