/*
 * Style tool for an image element: the controls send user changes to EditorImageStyleViewModel,
 * and its view state is rendered back onto them. Radio and switch changes flow as Rx streams added
 * to the fragment's disposables. The spinner and slider use listeners instead. After the activity
 * is created, each state is paired with the one before it, and render updates only the controls
 * whose part changed. Control flows in one direction: controls call the view model, the view model
 * emits state, and render sets the controls.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.android.utils.rx.LiveDataRx;
import app.base.ui.BaseFragment;
import app.rx.RxKt;
import app.rx.statechange.StateChangesKt;
import app.view.extensions.RadioButtonKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleTypeSpinnerLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType;
import com.gmail.legendaryquotesapp.presentation.components.editor.slider.EditorElementSliderWithValue;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;

/**
 * Style tool of an image element: its mask (rectangle or circle), scale type and rounded corners.
 * User changes go to {@link EditorImageStyleViewModel}; its view state sets the controls back.
 */
public final class ImageStyleFragment extends EditorBaseFragment {
    /**
     * Filled lazily by getViewModel(), so listeners and render share one instance.
     */
    private EditorImageStyleViewModel viewModel;

    @Override
    protected EditorImageStyleViewModel getViewModel() {
        if (viewModel == null) {
            // With no store owner from the base fragment, the view model is scoped to the activity
            // instead.
            ViewModelStoreOwner owner = BaseFragment.getViewModelStoreOwner(this);
            viewModel = new ViewModelProvider(owner == null ? requireActivity() : owner, getViewModelFactory())
                    .get(EditorImageStyleViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_tool_image_style, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both mask radios get the same readable check tint from the context.
        for (int id : new int[] {R.id.image_mask_rectangle, R.id.image_mask_circle}) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(view.findViewById(id), app.style.applier.ColorTintKt.readableCheckTint(requireContext()));
        }
        // Each mask radio calls its own apply method. The subscriptions are added to the
        // fragment's disposables.
        DisposableKt.addTo(RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(
                view.findViewById(R.id.image_mask_rectangle)), () -> {
            getViewModel().applyRectangleMask();
            return Unit.INSTANCE;
        }), getDisposables());
        DisposableKt.addTo(RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(
                view.findViewById(R.id.image_mask_circle)), () -> {
            getViewModel().applyCircleMask();
            return Unit.INSTANCE;
        }), getDisposables());
        ((ImageScaleTypeSpinnerLayout) view.findViewById(R.id.image_scale_type))
                .setSelectionListener(new ItemSelectionListener<ImageScaleType>() {
            @Override
            public void onItemSelected(ImageScaleType item) {
                getViewModel().updateScaleType(item);
            }

            @Override
            public Lifecycle getLifecycle() {
                return ImageStyleFragment.this.getLifecycle();
            }
        });
        EditorSwitchWithText cornerSwitch = view.findViewById(R.id.image_corner_radius_title);
        // skipInitialValue drops the value emitted on subscription, and distinctUntilChanged drops
        // repeats. Only a switch that actually changed reaches the view model.
        DisposableKt.addTo(CheckedChangesKt.checkedChanges(cornerSwitch).skipInitialValue().distinctUntilChanged()
                .subscribe(enabled -> getViewModel().updateCornerRadiusEnabled(enabled)), getDisposables());
        ((EditorElementSliderWithValue) view.findViewById(R.id.image_corner_radius_slider))
                .setUserValueChangesListener(radius -> {
            getViewModel().updateRelativeCornerRadius(radius);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each state arrives together with the one before it; render treats a null previous as a
        // first render.
        DisposableKt.addTo(StateChangesKt.asStateChanges(
                LiveDataRx.toFlowable(getViewModel().getViewState(), getViewLifecycleOwner()), true)
                .subscribe(change -> render(change.getNow(), change.getPrevious())), getDisposables());
    }

    /** Sets only the controls whose part of the state changed; a null previous sets them all. */
    private void render(EditorImageStyleViewState now, EditorImageStyleViewState previous) {
        View view = requireView();
        // Computed once because two later blocks depend on it.
        boolean maskChanged = previous == null || now.getMaskType() != previous.getMaskType();
        if (maskChanged) {
            // Any mask type other than CIRCLE is shown as the rectangle radio.
            boolean circle = now.getMaskType() == ImageShapeType.CIRCLE;
            ((RadioButton) view.findViewById(circle ? R.id.image_mask_circle : R.id.image_mask_rectangle)).setChecked(true);
            // A circle has no corners to round.
            ViewVisibilityKt.goneIf(view.findViewById(R.id.image_corner_radius_title), circle);
        }
        if (previous == null || now.getScaleType() != previous.getScaleType()) {
            ((ImageScaleTypeSpinnerLayout) view.findViewById(R.id.image_scale_type)).setScaleType(now.getScaleType());
        }
        // When previous is null, maskChanged is already true, so the short-circuit keeps previous
        // from being dereferenced. A mask change also re-runs this block because the slider's
        // visibility depends on the mask. Example: rectangle changes to circle with corners
        // enabled. maskChanged is true, so the slider is hidden even though the radius flag did
        // not change.
        if (maskChanged || now.isCornerRadiusEnabled() != previous.isCornerRadiusEnabled()) {
            ((EditorSwitchWithText) view.findViewById(R.id.image_corner_radius_title)).setChecked(now.isCornerRadiusEnabled());
            ViewVisibilityKt.goneIf(view.findViewById(R.id.image_corner_radius_slider),
                    !now.isCornerRadiusEnabled() || now.getMaskType() == ImageShapeType.CIRCLE);
        }
        // The slider is set even while hidden, so it already holds the right value when it is
        // shown again.
        if (previous == null || now.getRelativeCornerRadius() != previous.getRelativeCornerRadius()) {
            ((EditorElementSliderWithValue) view.findViewById(R.id.image_corner_radius_slider))
                    .setSafeValue(now.getRelativeCornerRadius());
        }
    }
}
