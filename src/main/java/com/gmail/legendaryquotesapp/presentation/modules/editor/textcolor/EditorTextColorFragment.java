/*
 * Shows the text color, stroke and shadow controls for the selected editor element and keeps them
 * in step with EditorTextColorViewModel. User input flows one way: sliders, color layouts and
 * switches call function-reference objects that write into the view model. State flows back as
 * pairs of current and previous view state. applyViewState rewrites only the controls whose value
 * changed, or all of them when the element changes. Calls follow the fragment lifecycle:
 * onCreateView inflates, onViewCreated binds listeners, onActivityCreated starts observing, and
 * every subscription is added to getDisposables().
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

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

import com.gmail.legendaryquotesapp.presentation.components.editor.color.EditorElementColorsLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.slider.EditorElementSliderWithValue;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import java.util.HashMap;

import com.gmail.legendaryquotesapp.R;
import app.android.utils.rx.LiveDataRx;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.binding.ViewExtKt;
import app.theming.DynamicTheme;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class EditorTextColorFragment extends EditorBaseFragment implements ImageLoadHook {
    /**
     * One-element array describing the viewModel property for Kotlin reflection; getViewModel
     * reads entry 0.
     */
    static final KProperty[] viewModelPropertyRefs = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorTextColorFragment.class), "viewModel",
            "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/color/EditorTextColorViewModel;"))};
    /**
     * Cleared by clearViewCache, which does nothing while this is null.
     */
    private HashMap viewCache;
    /**
     * Holds the view model once it is created; set in the constructor and read only through
     * getViewModel.
     */
    private final Lazy viewModelLazy;

    /**
     * Only prepares the lazy view model; nothing is created until getViewModel is first called.
     */
    public EditorTextColorFragment() {
        // Function reference bound to this fragment; its receiver is the fragment passed to the
        // constructor, and invoke builds or fetches the view model.
        final class ViewModelReference extends FunctionReference implements kotlin.jvm.functions.Function0 {
            @Override
            public final EditorTextColorViewModel invoke() {
                EditorTextColorFragment fragment = (EditorTextColorFragment) this.receiver;
                ViewModelStoreOwner owner;
                // Uses the base fragment's view model store owner when there is one, else the
                // result of requireActivity(), so the view model can be shared beyond this fragment.
                ViewModel viewModel = new ViewModelProvider((owner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : owner, fragment.getViewModelFactory())
                        .get(EditorTextColorViewModel.class);
                // Throws if the provider returned null; the string is only the error message text.
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
                return (EditorTextColorViewModel) viewModel;
            }

            ViewModelReference(EditorTextColorFragment fragment) {
                // Arity 0, with the fragment as receiver, which invoke reads back through
                // this.receiver.
                super(0, fragment);
            }

            /**
             * getName, getOwner and getSignature only describe the reference to Kotlin reflection;
             * invoke does not read them.
             */
            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditorTextColorFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }
        }
        // The lazy holder calls ViewModelReference.invoke() once and caches the result for later
        // getViewModel calls.
        viewModelLazy = LazyKt.lazy(new ViewModelReference(this));
    }

    /**
     * Static bridge so the anonymous consumer in observeViewState can reach the private
     * applyViewState.
     */
    public static final void applyViewStateChange(EditorTextColorFragment fragment, EditorTextColorViewState viewState, EditorTextColorViewState previousState) {
        fragment.applyViewState(viewState, previousState);
    }

    /**
     * Subscribes to the view model's state for the view's lifetime and passes each state, with its
     * predecessor, to applyViewState.
     */
    private final void observeViewState() {
        LiveData<EditorTextColorViewState> viewState = getViewModel().getViewState();
        // getViewLifecycleOwner throws when there is no view, so this method must run after
        // onCreateView, as it does from onActivityCreated.
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        // toObservable ties the stream to the view lifecycle owner; asRxStateChanges pairs each
        // value with the one before it, exposed as getNow and getPrevious.
        io.reactivex.disposables.Disposable disposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(viewState, owner), false, 1, null)
                .subscribe(new io.reactivex.functions.Consumer<StateChange<EditorTextColorViewState>>() {
            @Override
            public final void accept(StateChange<EditorTextColorViewState> change) {
                EditorTextColorFragment fragment = EditorTextColorFragment.this;
                // Example: previous state for element "a", current state for "b": the ids differ,
                // so null is passed as previous and applyViewState redraws every control as it
                // would for a first state.
                EditorTextColorViewState current = change.getNow();
                String elementId = change.getNow().getId();
                EditorTextColorViewState previous = change.getPrevious();
                // the previous state only counts when it belongs to the same element
                EditorTextColorFragment.applyViewStateChange(fragment, current, Intrinsics.areEqual(elementId, previous != null ? previous.getId() : null) ? change.getPrevious() : null);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.viewState.toOb\u2026 null else it.previous) }");
        // Collected with the fragment's other subscriptions so they can all be disposed together.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Wires each control to one view-model setter: four sliders through Setter references, three
     * color layouts through createColorSelectionListener, and two switches through Rx
     * checked-change streams. Each requireView() throws if no view exists, so this must run from
     * onViewCreated or later.
     */
    private final void bindEditorListeners() {
        View view = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
        ((EditorElementSliderWithValue) view.findViewById(R.id.text_style_shadow_radius_slider)).setUserValueChangesListener(new ShadowRadiusSetter(getViewModel()));
        View view2 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view2, "requireView()");
        ((EditorElementSliderWithValue) view2.findViewById(R.id.text_style_shadow_dx_slider)).setUserValueChangesListener(new ShadowDeltaXSetter(getViewModel()));
        View view3 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view3, "requireView()");
        ((EditorElementSliderWithValue) view3.findViewById(R.id.text_style_shadow_dy_slider)).setUserValueChangesListener(new ShadowDeltaYSetter(getViewModel()));
        View view4 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view4, "requireView()");
        ((EditorElementSliderWithValue) view4.findViewById(R.id.text_style_stroke_width_slider)).setUserValueChangesListener(new StrokeWidthSetter(getViewModel()));
        View view5 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view5, "requireView()");
        ((EditorElementColorsLayout) view5.findViewById(R.id.text_color_layout)).setSelectionListener(createColorSelectionListener(new TextColorSelector(getViewModel())));
        View view6 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view6, "requireView()");
        ((EditorElementColorsLayout) view6.findViewById(R.id.text_style_stroke_color_layout)).setSelectionListener(createColorSelectionListener(new StrokeColorSelector(getViewModel())));
        View view7 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view7, "requireView()");
        ((EditorElementColorsLayout) view7.findViewById(R.id.text_style_shadow_color_layout)).setSelectionListener(createColorSelectionListener(new ShadowColorSelector(getViewModel())));
        View view8 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view8, "requireView()");
        EditorSwitchWithText editorSwitchWithText = (EditorSwitchWithText) view8.findViewById(R.id.text_style_stroke_color);
        Intrinsics.checkExpressionValueIsNotNull(editorSwitchWithText, "requireView().text_style_stroke_color");
        // skipInitialValue drops the state emitted on subscribe, so binding itself writes nothing
        // to the view model. distinctUntilChanged drops repeats, so true, true, false reaches the
        // handler as true, false.
        Observable strokeChanges = CheckedChangesKt.checkedChanges(editorSwitchWithText).skipInitialValue().distinctUntilChanged();
        StrokeToggleHandler strokeToggleHandler = new StrokeToggleHandler(getViewModel());
        // ActionConsumer adapts the Function1 handler to the Consumer that subscribe expects.
        io.reactivex.disposables.Disposable strokeDisposable = strokeChanges.subscribe(new ActionConsumer(strokeToggleHandler));
        Intrinsics.checkExpressionValueIsNotNull(strokeDisposable, "requireView().text_style\u2026iewModel::onStrokeToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(strokeDisposable, getDisposables());
        View view9 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view9, "requireView()");
        EditorSwitchWithText editorSwitchWithText2 = (EditorSwitchWithText) view9.findViewById(R.id.text_style_shadow);
        Intrinsics.checkExpressionValueIsNotNull(editorSwitchWithText2, "requireView().text_style_shadow");
        // Same filtering as the stroke switch, feeding the shadow toggle handler.
        Observable shadowChanges = CheckedChangesKt.checkedChanges(editorSwitchWithText2).skipInitialValue().distinctUntilChanged();
        ShadowToggleHandler shadowToggleHandler = new ShadowToggleHandler(getViewModel());
        io.reactivex.disposables.Disposable shadowDisposable = shadowChanges.subscribe(new ActionConsumer(shadowToggleHandler));
        Intrinsics.checkExpressionValueIsNotNull(shadowDisposable, "requireView().text_style\u2026iewModel::onShadowToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(shadowDisposable, getDisposables());
    }

    /**
     * Rewrites controls from viewState, comparing with previousState field by field so unchanged
     * controls are left alone. A null previousState gives a null id, so hasElementChange is true
     * unless viewState's id is also null.
     */
    private final void applyViewState(EditorTextColorViewState viewState, EditorTextColorViewState previousState) {
        String elementId = viewState.getId();
        boolean hasElementChange = !Intrinsics.areEqual(elementId, previousState != null ? previousState.getId() : null);
        // Color selections are pushed only when the element changes, not when just a color value
        // differs.
        if (hasElementChange) {
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            ((EditorElementColorsLayout) view.findViewById(R.id.text_color_layout)).setSelectedColor(viewState.getSelectedTextColor());
            View view2 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view2, "requireView()");
            ((EditorElementColorsLayout) view2.findViewById(R.id.text_style_stroke_color_layout)).setSelectedColor(viewState.getSelectedStrokeColor());
            View view3 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view3, "requireView()");
            ((EditorElementColorsLayout) view3.findViewById(R.id.text_style_shadow_color_layout)).setSelectedColor(viewState.getSelectedShadowColor());
        }
        // areEqual compares the boxed Floats and handles null: previous 4.0 and current 4.0 skip
        // the update, and a current null is shown as 0.0f.
        if (hasElementChange || !Intrinsics.areEqual(viewState.getShadowRadius(), previousState != null ? previousState.getShadowRadius() : null)) {
            View view4 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view4, "requireView()");
            EditorElementSliderWithValue editorElementSliderWithValue = (EditorElementSliderWithValue) view4.findViewById(R.id.text_style_shadow_radius_slider);
            Float shadowRadius = viewState.getShadowRadius();
            editorElementSliderWithValue.setSafeValue(shadowRadius != null ? shadowRadius.floatValue() : 0.0f);
        }
        // Same rule as the radius slider, applied to the shadow dx slider.
        if (hasElementChange || !Intrinsics.areEqual(viewState.getShadowDeltaX(), previousState != null ? previousState.getShadowDeltaX() : null)) {
            View view5 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view5, "requireView()");
            EditorElementSliderWithValue editorElementSliderWithValue2 = (EditorElementSliderWithValue) view5.findViewById(R.id.text_style_shadow_dx_slider);
            Float shadowDeltaX = viewState.getShadowDeltaX();
            editorElementSliderWithValue2.setSafeValue(shadowDeltaX != null ? shadowDeltaX.floatValue() : 0.0f);
        }
        // Same rule as the radius slider, applied to the shadow dy slider.
        if (hasElementChange || !Intrinsics.areEqual(viewState.getShadowDeltaY(), previousState != null ? previousState.getShadowDeltaY() : null)) {
            View view6 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view6, "requireView()");
            EditorElementSliderWithValue editorElementSliderWithValue3 = (EditorElementSliderWithValue) view6.findViewById(R.id.text_style_shadow_dy_slider);
            Float shadowDeltaY = viewState.getShadowDeltaY();
            editorElementSliderWithValue3.setSafeValue(shadowDeltaY != null ? shadowDeltaY.floatValue() : 0.0f);
        }
        // Same rule as the radius slider, applied to the stroke width slider.
        if (hasElementChange || !Intrinsics.areEqual(viewState.getStrokeWidth(), previousState != null ? previousState.getStrokeWidth() : null)) {
            View view7 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view7, "requireView()");
            EditorElementSliderWithValue editorElementSliderWithValue4 = (EditorElementSliderWithValue) view7.findViewById(R.id.text_style_stroke_width_slider);
            Float strokeWidth = viewState.getStrokeWidth();
            editorElementSliderWithValue4.setSafeValue(strokeWidth != null ? strokeWidth.floatValue() : 0.0f);
        }
        // Runs on an element change, on a first state, or when the shadow flag flips; it sets the
        // switch and then enables or disables the four shadow controls together.
        if (hasElementChange || previousState == null || viewState.isShadowEnabled() != previousState.isShadowEnabled()) {
            View view8 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view8, "requireView()");
            ((EditorSwitchWithText) view8.findViewById(R.id.text_style_shadow)).setChecked(viewState.isShadowEnabled());
            View shadowView = requireView();
            // Any new shadow control must be added to this array so it follows the switch.
            ViewGroup[] viewGroupArr = {(EditorElementColorsLayout) shadowView.findViewById(R.id.text_style_shadow_color_layout), (EditorElementSliderWithValue) shadowView.findViewById(R.id.text_style_shadow_radius_slider), (EditorElementSliderWithValue) shadowView.findViewById(R.id.text_style_shadow_dx_slider), (EditorElementSliderWithValue) shadowView.findViewById(R.id.text_style_shadow_dy_slider)};
            for (ViewGroup viewGroup : viewGroupArr) {
                if (viewState.isShadowEnabled()) {
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup, "view");
                    ViewExtKt.enable(viewGroup);
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup, "view");
                    ViewExtKt.disable(viewGroup);
                }
            }
        }
        // This block does not test hasElementChange: it runs only on a first state or when the
        // stroke flag differs. It then sets the switch and the two stroke controls.
        if (previousState == null || viewState.isStrokeEnabled() != previousState.isStrokeEnabled()) {
            View view9 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view9, "requireView()");
            ((EditorSwitchWithText) view9.findViewById(R.id.text_style_stroke_color)).setChecked(viewState.isStrokeEnabled());
            View strokeView = requireView();
            // The stroke color layout and the width slider follow the stroke switch.
            ViewGroup[] viewGroupArr2 = {(EditorElementColorsLayout) strokeView.findViewById(R.id.text_style_stroke_color_layout), (EditorElementSliderWithValue) strokeView.findViewById(R.id.text_style_stroke_width_slider)};
            for (ViewGroup viewGroup2 : viewGroupArr2) {
                if (viewState.isStrokeEnabled()) {
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "view");
                    ViewExtKt.enable(viewGroup2);
                } else {
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "view");
                    ViewExtKt.disable(viewGroup2);
                }
            }
        }
    }

    /**
     * Wraps a color callback as an ItemSelectionListener; each selection is forwarded unchanged to
     * onColorSelected.
     */
    private final ItemSelectionListener<ColorDescription> createColorSelectionListener(Function1<? super ColorDescription, kotlin.Unit> onColorSelected) {
        return new ItemSelectionListener<ColorDescription>() {
            @Override
            public void onItemSelected(ColorDescription color) {
                onColorSelected.invoke(color);
            }

            // Reports the fragment's own lifecycle, not the view lifecycle used by
            // observeViewState.
            @Override
            public Lifecycle getLifecycle() {
                Lifecycle lifecycle = EditorTextColorFragment.this.getLifecycle();
                Intrinsics.checkExpressionValueIsNotNull(lifecycle, "this@EditorTextColorFragment.lifecycle");
                return lifecycle;
            }
        };
    }

    /**
     * Binds listeners after super.onViewCreated, once the inflated view exists for requireView().
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindEditorListeners();
    }

    /**
     * Returns true as soon as any of the three color layouts reports isExpanded, checking text,
     * then stroke, then shadow; for example, only the shadow layout being open still gives true.
     * Throws through requireView() when there is no view.
     */
    public boolean hasOpenColorLayout() {
        View view = requireView();
        EditorElementColorsLayout[] layouts = new EditorElementColorsLayout[3];
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        boolean hasOpen = false;
        layouts[0] = (EditorElementColorsLayout) view.findViewById(R.id.text_color_layout);
        layouts[1] = (EditorElementColorsLayout) view.findViewById(R.id.text_style_stroke_color_layout);
        layouts[2] = (EditorElementColorsLayout) view.findViewById(R.id.text_style_shadow_color_layout);
        for (int i = 0; i < 3; i++) {
            if (layouts[i].isExpanded()) {
                hasOpen = true;
                break;
            }
        }
        return hasOpen;
    }

    /**
     * Starts observing state here; under the Fragment lifecycle the view already exists at this
     * point, as observeViewState needs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(com.gmail.legendaryquotesapp.R.layout.editor_tool_text_color, container, false);
    }

    /**
     * Delegates to the ImageLoadHook default implementation.
     */
    @Override
    public void setLoadListener(DynamicTheme dynamicTheme) {
        ImageLoadHook.Defaults.setLoadListener(this, dynamicTheme);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The first call runs ViewModelReference.invoke through the lazy holder, which needs an
     * attached fragment and a view-model factory already set; later calls return the cached
     * instance.
     */
    @Override
    protected EditorTextColorViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = viewModelPropertyRefs[0];
        return (EditorTextColorViewModel) lazy.getValue();
    }

    /**
     * Clears the view cache after the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
