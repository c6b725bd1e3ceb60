/*
 * Colour tool for a shape element. Two pickers send the fill and stroke choices to
 * EditorShapeColorViewModel. The view model's state, paired with its predecessor once the activity
 * exists, is rendered back. Pickers are set only when a different element becomes active, while
 * the titles' and pickers' visibility follows the fill and stroke flags on every state.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.android.utils.rx.LiveDataRx;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChangesKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.editor.color.EditorElementColorsLayout;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Colour tool of a shape element: a fill and a stroke colour picker, each shown while the shape
 * draws its fill or stroke.
 */
public final class EditorShapeColorFragment extends EditorBaseFragment {
    /**
     * Created lazily by getViewModel(); the listeners and render share this instance.
     */
    private EditorShapeColorViewModel viewModel;

    @Override
    protected EditorShapeColorViewModel getViewModel() {
        if (viewModel == null) {
            // With no store owner from the base fragment, the view model falls back to the
            // activity's scope.
            ViewModelStoreOwner owner = BaseFragment.getViewModelStoreOwner(this);
            viewModel = new ViewModelProvider(owner == null ? requireActivity() : owner, getViewModelFactory())
                    .get(EditorShapeColorViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_tool_shape_color, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditorElementColorsLayout) view.findViewById(R.id.shape_color_spinner_fill)).setSelectionListener(new ColorListener() {
            @Override
            public void onItemSelected(ColorDescription color) {
                getViewModel().onFillColorSelected(color);
            }
        });
        ((EditorElementColorsLayout) view.findViewById(R.id.shape_color_spinner_stroke)).setSelectionListener(new ColorListener() {
            @Override
            public void onItemSelected(ColorDescription color) {
                getViewModel().onStrokeColorSelected(color);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each state is paired with the previous one, so render can tell when the active element
        // changes.
        DisposableKt.addTo(StateChangesKt.asStateChanges(
                LiveDataRx.toFlowable(getViewModel().getViewState(), getViewLifecycleOwner()), true)
                .subscribe(change -> render(change.getNow(), change.getPrevious())), getDisposables());
    }

    /**
     * Reads every view through requireView(), so it must run only while the view exists, as the
     * view lifecycle binding above ensures.
     */
    private void render(EditorShapeColorViewModel.ViewState now, EditorShapeColorViewModel.ViewState previous) {
        View view = requireView();
        // The pickers are set only for another element, so a state echoing the user's pick does
        // not overwrite the picker.
        if (previous == null || !Intrinsics.areEqual(now.elementId, previous.elementId)) {
            ((EditorElementColorsLayout) view.findViewById(R.id.shape_color_spinner_fill)).setSelectedColor(now.fillColor);
            ((EditorElementColorsLayout) view.findViewById(R.id.shape_color_spinner_stroke)).setSelectedColor(now.strokeColor);
        }
        // Visibility is recomputed on every state, unlike the pickers, so turning fill or stroke
        // on or off shows at once. Each title hides together with its picker.
        ViewVisibilityKt.goneIf(view.findViewById(R.id.shape_color_fill_title), !now.fillEnabled);
        ViewVisibilityKt.goneIf(view.findViewById(R.id.shape_color_spinner_fill), !now.fillEnabled);
        ViewVisibilityKt.goneIf(view.findViewById(R.id.shape_color_stroke_title), !now.strokeEnabled);
        ViewVisibilityKt.goneIf(view.findViewById(R.id.shape_color_spinner_stroke), !now.strokeEnabled);
    }

    /**
     * Gives both picker listeners this fragment's lifecycle, so each anonymous subclass only
     * implements onItemSelected.
     */
    private abstract class ColorListener implements ItemSelectionListener<ColorDescription> {
        @Override
        public Lifecycle getLifecycle() {
            return EditorShapeColorFragment.this.getLifecycle();
        }
    }
}
