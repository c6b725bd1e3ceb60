/*
 * Keeps a view state for the active shape element and writes colour choices back to it. The
 * constructor wires two sources into a StateBuilder. The first is the shape properties of the
 * element whose id is active. The second is that id itself. Each built state is posted to LiveData
 * for the fragment. The selection methods send the chosen colour as a style update for the active
 * element.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.shape.color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import io.reactivex.Flowable;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;

/**
 * Fill and stroke colours of the active shape element: the view state follows the element, and a
 * chosen colour is written back to it.
 */
public final class EditorShapeColorViewModel extends BaseEditorViewModel {
    /**
     * Written only through postValue in the constructor's subscription; callers see it as
     * read-only LiveData.
     */
    private final MutableLiveData<ViewState> mutableViewState = new MutableLiveData<>();

    public EditorShapeColorViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);
        // Each state is built from a fresh ViewState.Builder.
        StateBuilder<ViewState, ViewState.Builder> stateBuilder = new StateBuilder<>(ViewState.Builder::new, null);
        stateBuilder.configureSources(registry -> {
            // distinctUntilChanged keeps a repeated id from restarting the lookup, and switchMap
            // drops the previous element's stream when the id changes. The filter and cast drop
            // properties of other kinds, so a non-shape element contributes no colours.
            Flowable<EditorElementProperties.Shape> shapes = getActiveElementId().distinctUntilChanged()
                    .switchMap(new PublicFunctionMapper(new EditorElementPropertiesReference(getElementUseCases())))
                    .filter(it -> it instanceof EditorElementProperties.Shape)
                    .cast(EditorElementProperties.Shape.class);
            // Copies all four shape fields at once, so colours and enabled flags in a state come
            // from the same properties value.
            registry.contributeFromSingle(shapes, (builder, shape) -> {
                builder.fillColor = shape.getFillColor();
                builder.strokeColor = shape.getStrokeColor();
                builder.fillEnabled = shape.isFillEnabled();
                builder.strokeEnabled = shape.isStrokeEnabled();
                return Unit.INSTANCE;
            });
            // The element id is its own source, so the pickers are reset when another shape is chosen.
            registry.contributeFromSingle(getActiveElementId(), (builder, id) -> {
                builder.elementId = id;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // postValue can be called off the main thread and delivers on it. When several posts
        // arrive before delivery, only the last one is kept.
        DisposableKt.addTo(stateBuilder.build().subscribe(mutableViewState::postValue), getDisposables());
    }

    public LiveData<ViewState> getViewState() {
        return mutableViewState;
    }

    public void onFillColorSelected(ColorDescription color) {
        // Writes the colour under SELECTED_FILL_COLOR for the id that updateActiveElement
        // provides.
        updateActiveElement(id -> getElementUseCases().updateStyle(id, RenderProperty.SELECTED_FILL_COLOR, color));
    }

    public void onStrokeColorSelected(ColorDescription color) {
        // The stroke counterpart, using SELECTED_STROKE_COLOR.
        updateActiveElement(id -> getElementUseCases().updateStyle(id, RenderProperty.SELECTED_STROKE_COLOR, color));
    }

    /** The colours of the active shape, and whether its fill and stroke are drawn at all. */
    public static final class ViewState {
        /**
         * The fragment compares this id across states to decide when to reset its pickers.
         */
        public final String elementId;
        public final ColorDescription fillColor;
        public final ColorDescription strokeColor;
        public final boolean fillEnabled;
        public final boolean strokeEnabled;

        /**
         * Copies the builder's fields, so the state does not change when the builder is filled
         * again.
         */
        ViewState(Builder builder) {
            this.elementId = builder.elementId;
            this.fillColor = builder.fillColor;
            this.strokeColor = builder.strokeColor;
            this.fillEnabled = builder.fillEnabled;
            this.strokeEnabled = builder.strokeEnabled;
        }

        /**
         * Fields start at Java defaults: null colours and id, and false flags. A state built
         * before the shape source contributes therefore hides both pickers.
         */
        static final class Builder implements ViewStateBuilder<ViewState> {
            String elementId;
            ColorDescription fillColor;
            ColorDescription strokeColor;
            boolean fillEnabled;
            boolean strokeEnabled;

            @Override
            public ViewState build() {
                return new ViewState(this);
            }
        }
    }
}
