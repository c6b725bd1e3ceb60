/*
 * Turns the editor's active element into one text-color view state, and turns user edits back into
 * style or property updates. The constructor gives a StateBuilder two sources. The first is the
 * active element's text properties, which fill the color, shadow and stroke fields of an
 * EditorTextColorViewStateBuilder. The second is the active element id. Each built state is posted
 * to mutableViewState, and observers read it through getViewState. The setters go the other way:
 * each hands updateActiveElement a lambda that passes an element id, a RenderProperty key and the
 * new value to the element use cases.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.StateBuilder;
import app.export.res.contrib.ContributorRegistry;
import app.analytics.events.AnalyticsEvents;
import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.presentation.modules.editor.textcolor.EditorTextColorViewState.EditorTextColorViewStateBuilder;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class EditorTextColorViewModel extends BaseEditorViewModel {
    /**
     * Only LiveDataPoster writes to this, through postValue. viewState below points at the same
     * object typed as read-only LiveData, so callers of getViewState cannot push states
     * themselves.
     */
    private final MutableLiveData<EditorTextColorViewState> mutableViewState = new MutableLiveData<>();
    private final LiveData<EditorTextColorViewState> viewState = mutableViewState;

    public EditorTextColorViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases,
            AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);
        // ViewStateBuilderFactory supplies the EditorTextColorViewStateBuilder instances whose
        // build() produces each state.
        StateBuilder<EditorTextColorViewState, EditorTextColorViewStateBuilder> stateBuilder =
                new StateBuilder<>(ViewStateBuilderFactory.INSTANCE, null);
        // Both sources read getActiveElementId(). switchMap drops the properties stream of the
        // previous element as soon as a new id arrives, so an old element's properties are not
        // mapped after a switch.
        stateBuilder.configureSources((ContributorRegistry<EditorTextColorViewState, EditorTextColorViewStateBuilder> registry) -> {
            // Properties of the active element, as long as it is a text element
            io.reactivex.Flowable<EditorElementProperties.Text> activeTextProperties = getActiveElementId()
                    .switchMap(new PublicFunctionMapper(
                            new EditorElementPropertiesReference(BaseEditorViewModel.accessElementUseCases(this))))
                    .filter(TextElementFilter.INSTANCE)
                    .cast(EditorElementProperties.Text.class);
            // Each color is wrapped with its matching color type only when its array is non-null.
            // For example, if getShadowColors() returns null, selectedShadowColor is set to null
            // while the text and stroke colors are still filled.
            registry.contributeFromSingle(activeTextProperties, (builder, properties) -> {
                int[] textColors = properties.getTextColors();
                builder.setSelectedTextColor(textColors != null
                        ? new ColorDescription(textColors, properties.getTextColorType()) : null);
                int[] shadowColors = properties.getShadowColors();
                builder.setSelectedShadowColor(shadowColors != null
                        ? new ColorDescription(shadowColors, properties.getShadowColorType()) : null);
                // The shadow and stroke scalars are copied as they are, with the shadow offsets
                // read through getShadowDx and getShadowDy.
                builder.setShadowEnabled(properties.isShadowEnabled());
                builder.setShadowRadius(properties.getShadowRadius());
                builder.setShadowDeltaX(properties.getShadowDx());
                builder.setShadowDeltaY(properties.getShadowDy());
                builder.setStrokeEnabled(properties.isStrokeEnabled());
                int[] strokeColors = properties.getStrokeColors();
                builder.setSelectedStrokeColor(strokeColors != null
                        ? new ColorDescription(strokeColors, properties.getStrokeColorType()) : null);
                builder.setStrokeWidth(properties.getStrokeWidth());
                return Unit.INSTANCE;
            });
            // The id comes from its own unfiltered subscription, so it does not wait for the
            // element to pass the text filter.
            registry.contributeFromSingle(getActiveElementId(), (builder, id) -> {
                builder.setId(id);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Each emitted state goes through FunctionConsumer into LiveDataPoster, which calls
        // postValue. States may therefore arrive from any thread, and by LiveData's rules several
        // posts made before the main thread runs collapse to the last one. addTo ties the
        // subscription to getDisposables(), so disposing that container stops the stream.
        io.reactivex.rxkotlin.DisposableKt.addTo(stateBuilder.build().subscribe(new FunctionConsumer(new LiveDataPoster(mutableViewState))),
                getDisposables());
    }

    public final LiveData<EditorTextColorViewState> getViewState() {
        return viewState;
    }

    /**
     * Colors go through updateStyle, while flags and sizes go through updateProperty. The id
     * reaches the lambda from updateActiveElement, not from the current view state.
     */
    public final void setSelectedTextColor(ColorDescription color) {
        updateActiveElement(id -> getElementUseCases().updateStyle(id, RenderProperty.SELECTED_TEXT_COLOR, color));
    }

    public final void setSelectedShadowColor(ColorDescription color) {
        updateActiveElement(id -> getElementUseCases().updateStyle(id, RenderProperty.SELECTED_SHADOW_COLOR, color));
    }

    public final void setShadowEnabled(boolean enabled) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.SHADOW_ENABLED, enabled));
    }

    public final void setShadowRadius(float radius) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.SHADOW_RADIUS, radius));
    }

    public final void setShadowRelativeDx(float dx) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.SHADOW_RELATIVE_DX, dx));
    }

    public final void setShadowRelativeDy(float dy) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.SHADOW_RELATIVE_DY, dy));
    }

    public final void setStrokeEnabled(boolean enabled) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.STROKE_ENABLED, enabled));
    }

    public final void setSelectedStrokeColor(ColorDescription color) {
        updateActiveElement(id -> getElementUseCases().updateStyle(id, RenderProperty.SELECTED_STROKE_COLOR, color));
    }

    public final void setStrokeWidth(float width) {
        updateActiveElement(id -> getElementUseCases().updateProperty(id, RenderProperty.STROKE_WIDTH, width));
    }

    /**
     * Used as the filter step, so only EditorElementProperties.Text items pass and the cast that
     * follows never throws for them.
     */
    public static final class TextElementFilter<T> implements Predicate<EditorElementProperties> {

        public static final TextElementFilter<Object> INSTANCE = new TextElementFilter<>();

        @Override
        public final boolean test(EditorElementProperties it) {
            return it instanceof EditorElementProperties.Text;
        }
    }

    // Reference to the view state builder's constructor
    static final class ViewStateBuilderFactory extends FunctionReference implements Function0 {

        /**
         * This shared instance is passed to StateBuilder. Each invoke returns a new builder whose
         * fields start at their defaults.
         */
        public static final ViewStateBuilderFactory INSTANCE = new ViewStateBuilderFactory();

        @Override
        public final EditorTextColorViewStateBuilder invoke() {
            return new EditorTextColorViewStateBuilder();
        }

        ViewStateBuilderFactory() {
            // Arity is 0 because the referenced constructor takes no arguments.
            super(0);
        }

        /**
         * getName, getOwner and getSignature describe the no-argument constructor of
         * EditorTextColorViewStateBuilder for Kotlin reflection. They do not affect invoke.
         */
        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorTextColorViewStateBuilder.class);
        }

        @Override
        public final String getSignature() {
            return "<init>()V";
        }
    }

    // Reference to MutableLiveData.postValue on the bound live data
    static final class LiveDataPoster extends FunctionReference implements Function1 {

        @Override
        public Object invoke(Object state) {
            // The cast throws ClassCastException if anything other than an
            // EditorTextColorViewState is passed in.
            postValue((EditorTextColorViewState) state);
            return Unit.INSTANCE;
        }

        @SuppressWarnings("unchecked")
        public final void postValue(EditorTextColorViewState state) {
            ((MutableLiveData<EditorTextColorViewState>) this.receiver).postValue(state);
        }

        LiveDataPoster(MutableLiveData<EditorTextColorViewState> liveData) {
            // Arity is 1, and the live data is bound as the receiver; postValue casts it back to
            // MutableLiveData.
            super(1, liveData);
        }

        /**
         * Name, owner and signature describe MutableLiveData.postValue for reflection only.
         */
        @Override
        public final String getName() {
            return "postValue";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
        }

        @Override
        public final String getSignature() {
            return "postValue(Ljava/lang/Object;)V";
        }
    }
}
