/*
 * Screen for an icon's rotation: a switch that turns rotation on or off, and a slider that sets
 * the angle. Once the view exists, user input goes from the switch and the slider to the view
 * model. Once the activity exists, the view model's LiveData is turned into previous/now pairs,
 * and only the fields that changed are pushed back into the widgets. The view model is resolved
 * lazily through a ViewModelProvider. Both Rx subscriptions are added to the base class
 * disposables, so they end when those are disposed.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.binding.ViewExtKt;
import app.android.utils.rx.LiveDataRx;
import app.base.ui.BaseFragment;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.editor.slider.EditorElementSliderWithValue;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;

import java.util.HashMap;

import io.reactivex.Observable;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class EditorIconStyleFragment extends EditorBaseFragment {

    /**
     * Built on the first getViewModel call. The referenced function uses the activity as
     * ViewModelStoreOwner when the base class supplies none.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelReference(this));

    /**
     * Null until assigned. It is cleared when the view is destroyed, and the clear is skipped
     * while it is null.
     */
    private HashMap viewCache;

    public EditorIconStyleFragment() { }

    /**
     * Compares two states so widgets change only for fields that differ. On the first emission
     * previous is null, which forces both fields to be applied. For example, previous rotation 0
     * and now 45 with the flag unchanged only sets the slider to 45.
     */
    private final void applyViewState(ImageRotationViewState previous, ImageRotationViewState now ) {
        boolean rotationEnabled = now.isRotationEnabled();
        if (previous == null || rotationEnabled != previous.isRotationEnabled()) {
            EditorSwitchWithText switchTrack = requireView().findViewById(R.id.icon_rotation_title);
            switchTrack.setChecked(now.isRotationEnabled());
            // The slider is shown only while rotation is enabled; otherwise it is gone and takes
            // no layout space.
            if (now.isRotationEnabled()) {
                EditorElementSliderWithValue sliderRotation = requireView().findViewById(R.id.icon_rotation_slider);
                Intrinsics.checkExpressionValueIsNotNull(sliderRotation, "requireView().icon_rotation_slider");
                ViewExtKt.visible(sliderRotation);
            } else {
                EditorElementSliderWithValue sliderRotation = requireView().findViewById(R.id.icon_rotation_slider);
                Intrinsics.checkExpressionValueIsNotNull(sliderRotation, "requireView().icon_rotation_slider");
                ViewExtKt.gone(sliderRotation);
            }
        }
        float rotation = now.getRotation();
        // Exact float comparison, so any change in the angle, however small, rewrites the slider
        // value.
        if (previous == null || rotation != previous.getRotation()) {
            EditorElementSliderWithValue sliderRotation = requireView().findViewById(R.id.icon_rotation_slider);
            sliderRotation.setSafeValue(now.getRotation());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.editor_tool_icon_style, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound here because requireView() only succeeds once onCreateView has
        // returned a view.
        bindListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observation is tied to getViewLifecycleOwner(), which is valid only while a view exists.
        // That is why this runs after the view has been created.
        observeViewState();
    }

    private final void observeViewState() {
        LiveData<ImageRotationViewState> viewState = getViewModel().getViewState();
        LifecycleOwner owner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        // Wraps each emitted state together with the one before it, so applyViewState can compare
        // the two.
        io.reactivex.disposables.Disposable disposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(viewState, owner), false, 1, null)
                .subscribe(new io.reactivex.functions.Consumer<StateChange<ImageRotationViewState>>() {
                    @Override
                    public final void accept(StateChange<ImageRotationViewState> it) {
                        EditorIconStyleFragment.dispatchViewStateChange(EditorIconStyleFragment.this, it.getPrevious(), it.getNow());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.viewState.toOb\u2026te(it.previous, it.now) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Static entry point that the anonymous consumer uses to reach the private applyViewState.
     */
    public static final void dispatchViewStateChange(EditorIconStyleFragment fragment, ImageRotationViewState previous, ImageRotationViewState now) {
        fragment.applyViewState(previous, now);
    }

    private final void bindListeners() {
        EditorSwitchWithText switchTrack = requireView().findViewById(R.id.icon_rotation_title);
        Intrinsics.checkExpressionValueIsNotNull(switchTrack, "requireView().icon_rotation_title");
        // skipInitialValue ignores the switch state present at subscription time.
        // distinctUntilChanged drops a repeat of the last value; for example, true followed by
        // true reaches the view model once.
        Observable checkedChanges = CheckedChangesKt.checkedChanges(switchTrack).skipInitialValue().distinctUntilChanged();
        // Each emitted Boolean is passed to onRotationToggle through RotationToggleFunction.
        io.reactivex.disposables.Disposable disposable = checkedChanges.subscribe(new FunctionConsumer(new RotationToggleFunction(getViewModel())));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "requireView().icon_rotat\u2026wModel::onRotationToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());

        EditorElementSliderWithValue sliderRotation = requireView().findViewById(R.id.icon_rotation_slider);
        // Slider changes call onRotationChanged through a plain listener, not an Rx subscription,
        // so nothing is added to the disposables here.
        sliderRotation.setUserValueChangesListener(new RotationChangeFunction(getViewModel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views are cleared after the base teardown of the view.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Returns the lazily created view model. The first call builds it through ViewModelReference,
     * and later calls return that same instance.
     */
    @Override
    protected EditorIconStyleViewModel getViewModel() {
        Lazy lazyViewModel = this.viewModelLazy;
        KProperty property = delegatedProperties[0];
        return (EditorIconStyleViewModel) lazyViewModel.getValue();
    }

    static final class ViewModelReference extends FunctionReference implements kotlin.jvm.functions.Function0 {

        @Override
        public final EditorIconStyleViewModel invoke() {
            EditorIconStyleFragment fragment = (EditorIconStyleFragment) this.receiver;
            androidx.lifecycle.ViewModelStoreOwner storeOwner;
            // Uses the store owner from BaseFragment when it is non-null, and the hosting activity
            // otherwise; requireActivity throws IllegalStateException if the fragment is not
            // attached.
            androidx.lifecycle.ViewModel viewModel = new ViewModelProvider((storeOwner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : storeOwner, fragment.getViewModelFactory())
                    .get(EditorIconStyleViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (EditorIconStyleViewModel) viewModel;
        }

        @Override
        public final String getName() {
            return "getViewModel";
        }

        ViewModelReference(EditorIconStyleFragment editorIconStyleFragment) {
            super(0, editorIconStyleFragment);
        }

        @Override
        public final kotlin.reflect.KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorIconStyleFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }
    }

    /**
     * Reflection handle for the viewModel property at index 0, read by getViewModel.
     */
    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorIconStyleFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/icon/style/EditorIconStyleViewModel;"));
        delegatedProperties = properties;
    }
}
