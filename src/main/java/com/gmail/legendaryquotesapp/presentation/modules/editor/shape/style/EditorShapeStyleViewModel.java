/*
 * Keeps the shape-style panel's view state in step with the active editor element and turns panel
 * input into property updates on that element. The constructor builds one reactive pipeline. It
 * follows the active element id, switches to that element's property stream, keeps only shape
 * properties and copies them into a fresh state builder. Each built state is posted to the live
 * data that the panel observes. Each on... handler passes a function from an element id to a
 * Completable to updateActiveElement, which the base class supplies, and that function writes a
 * single RenderProperty.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.shape.style;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorShapeStyleViewModel extends BaseEditorViewModel {

    private final MutableLiveData<EditorShapeStyleViewState> mutableViewState = new MutableLiveData();
    /**
     * The same object as mutableViewState, exposed only as read-only LiveData so that observers
     * cannot post to it.
     */
    private final LiveData<EditorShapeStyleViewState> viewState;

    public final LiveData<EditorShapeStyleViewState> getViewState() {
        return this.viewState;
    }

    public EditorShapeStyleViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);
        Intrinsics.checkParameterIsNotNull(elementUseCases, "elementUseCases");
        Intrinsics.checkParameterIsNotNull(editorProjectUseCases, "editorProjectUseCases");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
        this.viewState = mutableViewState;
        // Each build starts from a builder made by ShapeStyleStateConstructor, so a state holds
        // only the fields that ShapeStyleStateCopier sets.
        StateBuilder<EditorShapeStyleViewState, EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder> propertiesBuilderFactory = new StateBuilder(ShapeStyleStateConstructor.INSTANCE, null);
        StateBuilder<EditorShapeStyleViewState, EditorShapeStyleViewState.EditorShapeStyleViewStateBuilder> builder = propertiesBuilderFactory;
        // Feeds the view state from the properties of the active element while it is a shape
        builder.configureSources(new Function1<ContributorRegistry, Unit>() {
            @Override
            public Unit invoke(ContributorRegistry $receiver) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                // distinctUntilChanged keeps switchMap from restarting when the same id is emitted
                // again. switchMap drops the previous element's property stream when the id
                // changes. When a non-shape element is selected, the filter emits nothing, so the
                // last shape state stays posted. The cast cannot fail because only Shape instances
                // pass the filter.
                io.reactivex.Flowable activeElementProperties = BaseEditorViewModel.access$getActiveElementId$p(EditorShapeStyleViewModel.this).distinctUntilChanged().switchMap(new PublicFunctionMapper(new EditorElementPropertiesReference(BaseEditorViewModel.access$getElementUseCases$p(EditorShapeStyleViewModel.this)))).filter(ShapeElementPredicate.INSTANCE).cast(EditorElementProperties.Shape.class);
                Intrinsics.checkExpressionValueIsNotNull(activeElementProperties, "activeProjectElementId\n …     .cast(T::class.java)");
                // ShapeStyleStateCopier fills the builder with each Shape value, including
                // shapeType, so build() does not hit its uninitialized-shapeType exception.
                $receiver.contributeFromSingle(activeElementProperties, ShapeStyleStateCopier.INSTANCE);
                return Unit.INSTANCE;
            }
        });
        // viewState is the same object as mutableViewState, so postValue delivers each built state
        // to observers on the main thread even when the stream emits on another thread.
        io.reactivex.disposables.Disposable disposable = builder.build().subscribe(new FunctionSubscriber(new PostValueReference((MutableLiveData) viewState)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ObservableStateBuilderFa…be(_viewState::postValue)");
        // Adds the subscription to the base class's disposables container, so its lifetime is tied
        // to that container and not left running on its own.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Static accessor that the anonymous update functions below use to reach the base class's
     * element use cases.
     */
    public static final ElementEditor access$getElementUseCases$p(EditorShapeStyleViewModel $this) {
        return $this.getElementUseCases();
    }

    /**
     * Writes SHAPE_CORNER_RADIUS for whichever element id updateActiveElement passes in. The new
     * value reaches the panel only when the properties stream emits it back through the pipeline.
     */
    public final void onCornerRadiusChanged(float cornerRadius) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_CORNER_RADIUS, cornerRadius);
            }
        });
    }

    /**
     * Writes the stroke flag that ShapeStyleStateCopier later reads back through isStrokeEnabled.
     */
    public final void onToggleStyleStroke(boolean isEnable) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_STROKE, isEnable);
            }
        });
    }

    public final void onToggleStyleFill(boolean isEnable) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_FILL, isEnable);
            }
        });
    }

    /**
     * Writes SHAPE_CORNER_RADIUS_ENABLE, which comes back into the state through isRadiusEnabled.
     */
    public final void onToggleCornerRadius(boolean enabled) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_CORNER_RADIUS_ENABLE, enabled);
            }
        });
    }

    /**
     * Writes SHAPE_STROKE_DASH_GAP, which returns as gapWidth through getStrokeDashGap.
     */
    public final void onDashGapWidthChanged(float gap) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_STROKE_DASH_GAP, gap);
            }
        });
    }

    public final void onStrokeWidthChanged(float width) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.SHAPE_STROKE_WIDTH, width);
            }
        });
    }

    /**
     * ROTATION and ROTATION_ENABLE are shared RenderProperty keys without the SHAPE_ prefix used
     * by the other handlers.
     */
    public final void onRotationChanged(float rotation) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION, rotation);
            }
        });
    }

    public final void onToggleRotation(boolean enabled) {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return access$getElementUseCases$p(EditorShapeStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION_ENABLE, enabled);
            }
        });
    }
}
