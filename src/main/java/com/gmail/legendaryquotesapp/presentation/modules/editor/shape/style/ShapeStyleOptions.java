/*
 * Shows the shape style tool panel and keeps it in two-way sync with an EditorShapeStyleViewModel:
 * fill and stroke switches, corner radius and rotation title switches, and four value sliders.
 * User input goes out through bindControls. There, each switch's change stream or each slider's
 * listener calls one view model method through a small bound function-reference class. State comes
 * back through observeState, which pairs each view state with the one before it and hands both to
 * updateStyle. updateStyle then touches only the controls whose values differ. The view model is
 * resolved lazily on first use with the injected factory, so that factory must be set before any
 * getViewModel call.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.slider.EditorElementSliderWithValue;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.ViewVisibilityKt;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.binding.ViewExtKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import io.reactivex.Observable;

public final class ShapeStyleOptions extends EditorBaseFragment {

    /**
     * Optional view lookup cache; clearViewCache empties it when the view is destroyed and also
     * copes with it never having been created.
     */
    private HashMap viewCache;
    /**
     * Built once per fragment instance on the first getViewModel call, when ViewModelFunction does
     * the provider lookup; later calls return the same object.
     */
    private final Lazy<EditorShapeStyleViewModel> viewModelLazy = LazyKt.lazy(new ViewModelFunction(this));

    /**
     * State is subscribed here, after onViewCreated has inflated the layout and bound the
     * controls, so updateStyle can find every view with requireView().
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        observeState();
    }

    private void observeState() {
        LiveData<EditorShapeStyleViewState> stateLiveData = getViewModel().getViewState();
        LifecycleOwner owner = getViewLifecycleOwner();
        // asStateChanges wraps each state together with the previous one (getNow/getPrevious).
        // updateStyle treats a null previous state as a full refresh of every control.
        io.reactivex.disposables.Disposable stateListener = StateChangesKt.asStateChanges$default(LiveDataRx.toFlowable(stateLiveData, owner), false, 1, null)
                .subscribe(new io.reactivex.functions.Consumer<StateChange<EditorShapeStyleViewState>>() {
                    @Override
                    public final void accept(StateChange<EditorShapeStyleViewState> it) {
                        updateStyle(it.getNow(), it.getPrevious());
                    }
                });
        // Stored in the fragment's disposables container, so this subscription is held with the
        // control subscriptions from bindControls.
        io.reactivex.rxkotlin.DisposableKt.addTo(stateListener, getDisposables());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view to
        // the container itself.
        return layoutInflater.inflate(R.layout.editor_tool_shape_style, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Controls are wired here, before observeState runs in onActivityCreated, so the input
        // streams exist before the first state is pushed into the views.
        bindControls();
    }

    /**
     * Links each control to exactly one view model method. Switches use an Rx checked-change
     * stream wrapped in Function1Consumer, and sliders take the function reference itself as their
     * listener.
     */
    private void bindControls() {
        // skipInitialValue drops the value reported at subscription, so only later toggles reach
        // the view model. distinctUntilChanged drops repeats; for example true, true, false is
        // delivered as true, false.
        Observable styleFill = CheckedChangesKt.checkedChanges((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_fill))
                .skipInitialValue()
                .distinctUntilChanged();
        // Function1Consumer adapts the Kotlin function reference to an Rx Consumer, and
        // FillToggleFunction.invoke unboxes the Boolean before calling onToggleStyleFill.
        io.reactivex.disposables.Disposable styleFillChange = styleFill.subscribe(new Function1Consumer(new FillToggleFunction(getViewModel())));
        io.reactivex.rxkotlin.DisposableKt.addTo(styleFillChange, getDisposables());

        // Same skip-and-dedupe pipeline as fill, feeding onToggleStyleStroke.
        Observable style_stroke = CheckedChangesKt.checkedChanges((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_stroke))
                .skipInitialValue()
                .distinctUntilChanged();
        io.reactivex.disposables.Disposable strokeToggleChange = style_stroke.subscribe(new Function1Consumer(new StrokeToggleFunction(getViewModel())));
        // The four sliders below receive function references as listeners; each invoke casts the
        // slider value to Number and forwards its float value.
        io.reactivex.rxkotlin.DisposableKt.addTo(strokeToggleChange, getDisposables());
        ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.corner_radius_slider)).setUserValueChangesListener(new CornerRadiusChangeFunction(getViewModel()));
        ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.rotation_slider)).setUserValueChangesListener(new RotationChangeFunction(getViewModel()));
        ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.stroke_width_slider)).setUserValueChangesListener(new StrokeWidthChangeFunction(getViewModel()));
        ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.dash_gap_width_slider)).setUserValueChangesListener(new DashGapWidthChangeFunction(getViewModel()));
        // Corner radius and rotation title switches toggle whether their sliders are shown;
        // updateStyle hides both switches for circles.
        Observable cornerRadius = CheckedChangesKt.checkedChanges((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_corner_radius_title)).skipInitialValue().distinctUntilChanged();
        io.reactivex.disposables.Disposable cornerRadiusChange = cornerRadius.subscribe(new Function1Consumer(new CornerRadiusToggleFunction(getViewModel())));
        io.reactivex.rxkotlin.DisposableKt.addTo(cornerRadiusChange, getDisposables());

        Observable rotation = CheckedChangesKt.checkedChanges((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_rotation_title)).skipInitialValue().distinctUntilChanged();
        io.reactivex.disposables.Disposable rotationChange = rotation.subscribe(new Function1Consumer(new RotationToggleFunction(getViewModel())));
        io.reactivex.rxkotlin.DisposableKt.addTo(rotationChange, getDisposables());
    }

    /**
     * Diffs current against prevState and updates only the controls whose fields differ. With a
     * null prevState every condition is true, so all controls are set from current. Values are
     * also pushed back when they came from the user's own input, so each control ends up showing
     * the view model's value.
     */
    private void updateStyle(EditorShapeStyleViewState current, EditorShapeStyleViewState prevState) {
        boolean stroke = current.isStrokeEnabled();
        // Assumed true until the shape type check below finds the same type. While true, it forces
        // the corner radius and rotation blocks to run even if their own flags are unchanged.
        boolean shapeChanged = true;
        // Stroke change: sets the switch, recomputes which style switches are enabled, then shows
        // or hides the stroke width and dash gap sliders together.
        if (prevState == null || stroke != prevState.isStrokeEnabled()) {
            ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_stroke)).setChecked(current.isStrokeEnabled());
            // Example: stroke off and fill on leaves the fill switch disabled, so fill cannot also
            // be turned off from here.
            updateSwitchesEnabled(current);
            View container = requireView();
            // Both stroke sliders share one visibility rule, so they go into one array and are
            // toggled in a single call.
            EditorElementSliderWithValue[] sliderWithValueArray = new EditorElementSliderWithValue[2];
            sliderWithValueArray[0] = (EditorElementSliderWithValue) container.findViewById(ResourceIds.dash_gap_width_slider);
            sliderWithValueArray[1] = (EditorElementSliderWithValue) container.findViewById(ResourceIds.stroke_width_slider);
            if (current.isStrokeEnabled()) {
                ViewVisibilityKt.visible(sliderWithValueArray);
            } else {
                ViewVisibilityKt.gone(sliderWithValueArray);
            }
        }
        boolean fill = current.isFillEnabled();
        // Fill has no slider of its own; only the switch and the enabled states need updating.
        if (prevState == null || fill != prevState.isFillEnabled()) {
            ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_fill)).setChecked(current.isFillEnabled());
            updateSwitchesEnabled(current);
        }
        float corner = current.getCornerRadius();
        // Exact float comparison: any difference, however small, pushes the new value to the
        // slider.
        if (prevState == null || corner != prevState.getCornerRadius()) {
            ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.corner_radius_slider)).setSafeValue(current.getCornerRadius());
        }
        float rotation = current.getRotation();
        if (prevState == null || rotation != prevState.getRotation()) {
            ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.rotation_slider)).setSafeValue(current.getRotation());
        }
        EditorShapeType type = current.getShapeType();
        // With no previous state the right side is null, so any non-null type counts as a change.
        // CIRCLE after CIRCLE sets shapeChanged to false; any other type after CIRCLE leaves it
        // true.
        if (type == (prevState != null ? prevState.getShapeType() : null)) {
            shapeChanged = false;
        }
        if (shapeChanged) {
            // A circle hides both title switches and the rotation slider. The corner radius slider
            // is hidden by the corner block below, which runs because shapeChanged is true.
            if (current.getShapeType() == EditorShapeType.CIRCLE) {
                View container = requireView();
                EditorSwitchWithText editorSwitchWithText = (EditorSwitchWithText) container.findViewById(ResourceIds.shape_corner_radius_title);
                ViewExtKt.gone(editorSwitchWithText);
                EditorSwitchWithText editorSwitchWithText2 = (EditorSwitchWithText) container.findViewById(ResourceIds.shape_rotation_title);
                ViewExtKt.gone(editorSwitchWithText2);
                EditorElementSliderWithValue editorElementSliderWithValue = (EditorElementSliderWithValue) container.findViewById(ResourceIds.rotation_slider);
                ViewExtKt.gone(editorElementSliderWithValue);
            } else {
                // Non-circle shapes show both title switches but leave slider visibility to the
                // corner and rotation blocks, which decide from their enabled flags.
                View container = requireView();
                EditorSwitchWithText editorSwitchWithText = (EditorSwitchWithText) container.findViewById(ResourceIds.shape_corner_radius_title);
                ViewExtKt.visible(editorSwitchWithText);
                EditorSwitchWithText editorSwitchWithText2 = (EditorSwitchWithText) container.findViewById(ResourceIds.shape_rotation_title);
                ViewExtKt.visible(editorSwitchWithText2);
            }
        }
        boolean corner2 = current.isCornerRadiusEnabled();
        // Also runs on a shape change, so going from a circle to another type with corner radius
        // already enabled makes the slider reappear, though the flag itself did not change.
        if (prevState == null || corner2 != prevState.isCornerRadiusEnabled() || shapeChanged) {
            ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_corner_radius_title)).setChecked(current.isCornerRadiusEnabled());
            // The slider shows only when corner radius is enabled and the shape is not a circle;
            // if either test fails, it is hidden.
            if ((current.isCornerRadiusEnabled()) && current.getShapeType() != EditorShapeType.CIRCLE) {
                EditorElementSliderWithValue editorElementSliderWithValue3 = (EditorElementSliderWithValue) requireView().findViewById(ResourceIds.corner_radius_slider);
                ViewExtKt.visible(editorElementSliderWithValue3);
            } else {
                EditorElementSliderWithValue editorElementSliderWithValue4 = (EditorElementSliderWithValue) requireView().findViewById(ResourceIds.corner_radius_slider);
                ViewExtKt.gone(editorElementSliderWithValue4);
            }
        }
        boolean rotation2 = current.isRotationEnabled();
        // Mirrors the corner block: after a circle has hidden the rotation slider, switching to
        // another type shows it again only if rotation is enabled.
        if (prevState == null || rotation2 != prevState.isRotationEnabled() || shapeChanged) {
            ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_rotation_title)).setChecked(current.isRotationEnabled());
            if ((current.isRotationEnabled()) && current.getShapeType() != EditorShapeType.CIRCLE) {
                EditorElementSliderWithValue editorElementSliderWithValue = (EditorElementSliderWithValue) requireView().findViewById(ResourceIds.rotation_slider);
                ViewExtKt.visible(editorElementSliderWithValue);
            } else {
                EditorElementSliderWithValue editorElementSliderWithValue2 = (EditorElementSliderWithValue) requireView().findViewById(ResourceIds.rotation_slider);
                ViewExtKt.gone(editorElementSliderWithValue2);
            }
        }
        float width2 = current.getStrokeWidth();
        // Stroke sliders receive their values even while hidden, so they already hold the current
        // value when stroke is turned back on.
        if (prevState == null || width2 != prevState.getStrokeWidth()) {
            ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.stroke_width_slider)).setSafeValue(current.getStrokeWidth());
        }
        float gap = current.getDashGapWidth();
        if (prevState == null || gap != prevState.getDashGapWidth()) {
            ((EditorElementSliderWithValue) requireView().findViewById(ResourceIds.dash_gap_width_slider)).setSafeValue(current.getDashGapWidth());
        }
    }

    // Each style switch is enabled only while the other style is on
    private void updateSwitchesEnabled(EditorShapeStyleViewState viewState) {
        ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_stroke)).setEnabled(viewState.isFillEnabled());
        ((EditorSwitchWithText) requireView().findViewById(ResourceIds.shape_style_fill)).setEnabled(viewState.isStrokeEnabled());
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created; in that case there is nothing to clear.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Bound reference to the view model's onToggleRotation, used as the rotation switch handler.
     * invoke unboxes the Boolean from the switch stream and returns Unit, as Function1 requires.
     */
    private static final class RotationToggleFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onRotationToggled((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void onRotationToggled(boolean p1) {
            ((EditorShapeStyleViewModel) this.receiver).onToggleRotation(p1);
        }

        /**
         * Arity 1, with the view model stored as the bound receiver that onRotationToggled casts
         * back.
         */
        RotationToggleFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        /**
         * getName, getOwner and getSignature describe the referenced view model method to Kotlin
         * reflection.
         */
        @Override
        public final String getName() {
            return "onToggleRotation";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            // JVM descriptor for one boolean parameter and a void result.
            return "onToggleRotation(Z)V";
        }
    }

    /**
     * Bound reference to onToggleCornerRadius for the corner radius title switch; built the same
     * way as RotationToggleFunction.
     */
    private static final class CornerRadiusToggleFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onCornerRadiusToggled((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void onCornerRadiusToggled(boolean p1) {
            ((EditorShapeStyleViewModel) this.receiver).onToggleCornerRadius(p1);
        }

        CornerRadiusToggleFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onToggleCornerRadius";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onToggleCornerRadius(Z)V";
        }
    }

    /**
     * Bound reference to onDashGapWidthChanged, used as the dash gap slider listener. invoke
     * accepts any Number and passes its float value, so an Integer 4 arrives as 4.0f.
     */
    private static final class DashGapWidthChangeFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onDashGapWidthChanged(((Number) p1).floatValue());
            return Unit.INSTANCE;
        }

        public final void onDashGapWidthChanged(float p1) {
            ((EditorShapeStyleViewModel) this.receiver).onDashGapWidthChanged(p1);
        }

        DashGapWidthChangeFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onDashGapWidthChanged";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            // JVM descriptor for one float parameter and a void result.
            return "onDashGapWidthChanged(F)V";
        }
    }

    /**
     * Bound reference to onStrokeWidthChanged, used as the stroke width slider listener; it takes
     * the float value of whatever Number the slider passes.
     */
    private static final class StrokeWidthChangeFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onStrokeWidthChanged(((Number) p1).floatValue());
            return Unit.INSTANCE;
        }

        public final void onStrokeWidthChanged(float p1) {
            ((EditorShapeStyleViewModel) this.receiver).onStrokeWidthChanged(p1);
        }

        StrokeWidthChangeFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onStrokeWidthChanged";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onStrokeWidthChanged(F)V";
        }
    }

    /**
     * Bound reference to the view model's onRotationChanged for the rotation slider. It is
     * separate from RotationToggleFunction, which only switches rotation on or off.
     */
    private static final class RotationChangeFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onRotationChanged(((Number) p1).floatValue());
            return Unit.INSTANCE;
        }

        public final void onRotationChanged(float p1) {
            ((EditorShapeStyleViewModel) this.receiver).onRotationChanged(p1);
        }

        RotationChangeFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onRotationChanged";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onRotationChanged(F)V";
        }
    }

    /**
     * Bound reference to onCornerRadiusChanged for the corner radius slider; it carries the radius
     * value, while CornerRadiusToggleFunction carries the on/off flag.
     */
    private static final class CornerRadiusChangeFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onCornerRadiusChanged(((Number) p1).floatValue());
            return Unit.INSTANCE;
        }

        public final void onCornerRadiusChanged(float p1) {
            ((EditorShapeStyleViewModel) this.receiver).onCornerRadiusChanged(p1);
        }

        CornerRadiusChangeFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onCornerRadiusChanged";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onCornerRadiusChanged(F)V";
        }
    }

    /**
     * Bound reference for the stroke switch. The local method is onStrokeToggled, but it calls
     * onToggleStyleStroke, and getName reports the view model's name.
     */
    private static final class StrokeToggleFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onStrokeToggled((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void onStrokeToggled(boolean p1) {
            ((EditorShapeStyleViewModel) this.receiver).onToggleStyleStroke(p1);
        }

        StrokeToggleFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onToggleStyleStroke";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onToggleStyleStroke(Z)V";
        }
    }

    /**
     * Bound reference for the fill switch; it forwards the unboxed Boolean to onToggleStyleFill.
     */
    private static final class FillToggleFunction extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object p1) {
            onFillToggled((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void onFillToggled(boolean p1) {
            ((EditorShapeStyleViewModel) this.receiver).onToggleStyleFill(p1);
        }

        FillToggleFunction(EditorShapeStyleViewModel viewModel) {
            super(1, viewModel);
        }

        @Override
        public final String getName() {
            return "onToggleStyleFill";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorShapeStyleViewModel.class);
        }

        @Override
        public final String getSignature() {
            return "onToggleStyleFill(Z)V";
        }
    }

    /**
     * Resolves the view model: the store from BaseFragment.getViewModelStoreOwner is used when it is
     * non-null, and requireActivity() otherwise, with the fragment's injected factory.
     */
    private static final class ViewModelFunction extends FunctionReference implements Function0 {
        /**
         * Called once by viewModelLazy. ViewModelProvider.get returns the instance already in the
         * chosen store or creates one with the factory, so fragments using the same store share
         * one view model.
         */
        @Override
        public final EditorShapeStyleViewModel invoke() {
            ShapeStyleOptions fragment = (ShapeStyleOptions) this.receiver;
            ViewModelStoreOwner store = BaseFragment.getViewModelStoreOwner(fragment);
            ViewModelProvider provider = new ViewModelProvider(store == null ? fragment.requireActivity() : store, fragment.getViewModelFactory());
            ViewModel viewModel = provider.get(EditorShapeStyleViewModel.class);
            return (EditorShapeStyleViewModel) viewModel;
        }

        ViewModelFunction(ShapeStyleOptions fragment) {
            // Arity 0, with the fragment as the bound receiver read back in invoke.
            super(0, fragment);
        }

        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ShapeStyleOptions.class);
        }

        @Override
        public final String getSignature() {
            // Describes getViewModel with a ViewModel return type, while the fragment's override
            // declares the narrower EditorShapeStyleViewModel.
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class has torn down the view, so no cached entry outlives the view
        // it came from.
        clearViewCache();
    }

    @Override
    protected EditorShapeStyleViewModel getViewModel() {
        Lazy<EditorShapeStyleViewModel> lazy = this.viewModelLazy;
        KProperty kProperty = viewModelProperties[0];
        return lazy.getValue();
    }

    /**
     * Kotlin reflection descriptor of the viewModel property, read at index 0 by getViewModel.
     */
    static final KProperty[] viewModelProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShapeStyleOptions.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/shape/style/EditorShapeStyleViewModel;"))};
}
