package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleEventLiveData;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.analytics.events.AnalyticsEvents;
import app.state.editor.EditorApi;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType;

import m.a.e0.Disposable;

import p.TuplesKt;
import p.Unit;
import p.b0.h0;
import p.b0.n_2;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Editor panel for an image element: it exposes a combined view state and one-shot effects, and
 * turns user choices into batch updates of the active element's image values.
 */
public final class ImagePropertiesViewModel extends BaseEditorViewModel {

    private final MutableLiveData<EditorImagePropertiesViewState> mutableViewState;
    private final LiveData<EditorImagePropertiesViewState> viewState;
    private final SingleEventLiveData<EditorImagePropertiesViewEffects> mutableEvents;
    private final LiveData<EditorImagePropertiesViewEffects> events;

    public ImagePropertiesViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);

        mutableViewState = new MutableLiveData<>();
        viewState = mutableViewState;

        mutableEvents = new SingleEventLiveData<>();
        events = mutableEvents;

        // Kotlin default-arguments constructor: mask 2 leaves the second argument at its default.
        final StateBuilder stateBuilder = new StateBuilder(ImagePropertiesStateFactory.INSTANCE, null, 2, null);
        // The state is built from two sources: the active element, when it is an image, and the
        // tool context. The builder needs both, because build() throws until toolContext has been
        // set.
        stateBuilder.configureSources(new Function1<ContributorRegistry<EditorImagePropertiesViewState, EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder>, Unit>() {


            @Override
            public Unit invoke(ContributorRegistry<EditorImagePropertiesViewState, EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder> receiver) {
                // The chain maps element ids to their properties. It keeps only Image properties
                // and then casts them, so the filter must stay ahead of the cast or the cast fails
                // on other element kinds.
                final m.a.h_2 elementObservable = activeElementFlowOf(ImagePropertiesViewModel.this).I().Y0(new PublicFunctionMapper(new EditorElementPropertiesReference(elementUseCasesOf(ImagePropertiesViewModel.this)))).X(ImageActionFilter.INSTANCE).n(EditorElementProperties.Image.class);
                Intrinsics.d(elementObservable, "activeProjectElementId\n …     .cast(T::class.java)");
                receiver.contributeFromSingle(elementObservable, ImageStateReducer.INSTANCE);
                receiver.contributeFromSingle(getElementObservable(ImagePropertiesViewModel.this), ToolContextReducer.INSTANCE);
                return Unit.INSTANCE;
            }

        });
        final m.a.r_2 states = stateBuilder.build();
        // The subscription posts each built state through postValue, so emissions from any thread
        // reach the LiveData.
        final Disposable subscription = states.E0(new FunctionConsumer<EditorImagePropertiesViewState>(new ViewStatePoster(mutableViewState)));
        Intrinsics.d(subscription, "ObservableStateBuilderFa…be(_viewState::postValue)");
        // The subscription is tied to the view model's disposables, so it ends together with them.
        m.a.n0.a.a(subscription, getDisposables());
    }

    // Accessors used from the inner classes.
    public static final m.a.h_2 getElementObservable(ImagePropertiesViewModel viewModel) {
        return viewModel.getToolContextFlow();
    }

    public static final ElementEditor accessElementUseCases(ImagePropertiesViewModel viewModel) {
        return viewModel.getElementUseCases();
    }


    public final LiveData<EditorImagePropertiesViewEffects> getEvents() {
        return events;
    }


    public final LiveData<EditorImagePropertiesViewState> getViewState() {
        return viewState;
    }


    /**
     * Marks the image as following the current value: CURRENT is true, DEFAULT is cleared, and URI
     * is not in the map.
     */
    public final void addCurrentImageElement() {
        updateActiveElement(new Function1<String, m.a.b>() {
            @Override
            public final m.a.b invoke(String it) {
                Intrinsics.h(it, "it");
                // The batch has a single entry, IMAGE, holding the value types to write; null
                // values are part of the map given to batchUpdate.
                return ElementEditor.DefaultArguments.batchUpdate(accessElementUseCases(ImagePropertiesViewModel.this), it, null, h0.c(TuplesKt.to(ElementKind.IMAGE, n_2.l(TuplesKt.to(ElementValueType.CURRENT, Boolean.TRUE), TuplesKt.to(ElementValueType.DEFAULT, null)))), 2, null);
            }
        });
    }


    public final void sendDismissEvent() {
        // The posted effect is a PickImage effect, although the method is named for dismissal.
        mutableEvents.postValue(EditorImagePropertiesViewEffects.PickImageEffect.instance);
    }

    /**
     * Stores a user-picked image: CURRENT and DEFAULT are cleared and URI carries the given uri.
     */
    public final void addImageElementFromUri(final Uri uri) {
        Intrinsics.h(uri, "uri");
        updateActiveElement(new Function1<String, m.a.b>() {
            @Override
            public final m.a.b invoke(String it) {
                Intrinsics.h(it, "it");
                return ElementEditor.DefaultArguments.batchUpdate(accessElementUseCases(ImagePropertiesViewModel.this), it, null, h0.c(TuplesKt.to(ElementKind.IMAGE, n_2.l(TuplesKt.to(ElementValueType.CURRENT, null), TuplesKt.to(ElementValueType.DEFAULT, null), TuplesKt.to(ElementValueType.URI, uri)))), 2, null);
            }
        });
    }


    /**
     * Clears CURRENT and DEFAULT and leaves URI out of the map.
     */
    public final void addEmptyImageElement() {
        updateActiveElement(new Function1<String, m.a.b>() {
            @Override
            public final m.a.b invoke(String it) {
                Intrinsics.h(it, "it");
                return ElementEditor.DefaultArguments.batchUpdate(accessElementUseCases(ImagePropertiesViewModel.this), it, null, h0.c(TuplesKt.to(ElementKind.IMAGE, n_2.l(TuplesKt.to(ElementValueType.CURRENT, null), TuplesKt.to(ElementValueType.DEFAULT, null)))), 2, null);
            }
        });
    }

}
