/*
 * Drives the image-properties panel. It combines the active image element's properties with the
 * project kind into EditorImagePropertiesViewState values and publishes them through viewState. It
 * also turns user actions into element updates or one-shot view effects. Element and project
 * streams pass through ImageStateReducer and ToolContextReducer into a builder, and then through
 * ViewStatePoster into mutableViewState. User choices write the element's IMAGE texts (CURRENT,
 * DEFAULT, URI), which are the same keys ImageStateReducer reads back.
 */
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

import io.reactivex.disposables.Disposable;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePropertiesViewModel extends BaseEditorViewModel {

    /**
     * Written only by the state subscription through ViewStatePoster; the view reads it through
     * the read-only viewState.
     */
    private final MutableLiveData<EditorImagePropertiesViewState> mutableViewState;
    private final LiveData<EditorImagePropertiesViewState> viewState;
    /**
     * Carries view effects such as PickImageEffect; exposed read-only as events.
     */
    private final SingleEventLiveData<EditorImagePropertiesViewEffects> mutableEvents;
    private final LiveData<EditorImagePropertiesViewEffects> events;

    public ImagePropertiesViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {
        super(elementUseCases, editorProjectUseCases, eventUseCases);

        mutableViewState = new MutableLiveData<>();
        viewState = mutableViewState;

        mutableEvents = new SingleEventLiveData<>();
        events = mutableEvents;

        // Kotlin default-arguments constructor: mask 2 leaves the second argument at its default.
        final StateBuilder stateBuilder = new StateBuilder(ImagePropertiesStateFactory.INSTANCE, null);
        // The second source supplies toolContext, which build() requires; the first source only
        // fills image fields, which otherwise keep their builder defaults.
        stateBuilder.configureSources(new Function1<ContributorRegistry<EditorImagePropertiesViewState, EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder>, Unit>() {


            @Override
            public Unit invoke(ContributorRegistry<EditorImagePropertiesViewState, EditorImagePropertiesViewState.EditorImagePropertiesViewStateBuilder> receiver) {
                // distinctUntilChanged skips repeats of the same id, and switchMap drops the
                // previous element's property stream when the id changes. The filter keeps only
                // Image properties, so the cast cannot fail.
                final io.reactivex.Flowable elementObservable = access$getActiveElementId$p(ImagePropertiesViewModel.this).distinctUntilChanged().switchMap(new PublicFunctionMapper(new EditorElementPropertiesReference(access$getElementUseCases$p(ImagePropertiesViewModel.this)))).filter(ImageActionFilter.INSTANCE).cast(EditorElementProperties.Image.class);
                Intrinsics.checkExpressionValueIsNotNull(elementObservable, "activeProjectElementId\n …     .cast(T::class.java)");
                // ImageStateReducer copies each Image's IMAGE texts and action type into the
                // builder.
                receiver.contributeFromSingle(elementObservable, ImageStateReducer.INSTANCE);
                // getElementObservable returns the project-kind stream, and ToolContextReducer
                // stores each value as toolContext.
                receiver.contributeFromSingle(getElementObservable(ImagePropertiesViewModel.this), ToolContextReducer.INSTANCE);
                return Unit.INSTANCE;
            }

        });
        final io.reactivex.Observable states = stateBuilder.build();
        // Each state goes to mutableViewState through postValue, so emissions from any thread
        // reach observers on the main thread.
        final Disposable subscription = states.subscribe(new FunctionConsumer<EditorImagePropertiesViewState>(new ViewStatePoster(mutableViewState)));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "ObservableStateBuilderFa…be(_viewState::postValue)");
        // Adds the subscription to getDisposables() so it is disposed along with that container.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, getDisposables());
    }

    // Accessors used from the inner classes.
    public static final io.reactivex.Flowable getElementObservable(ImagePropertiesViewModel viewModel) {
        return viewModel.getProjectKind();
    }

    public static final ElementEditor accessElementUseCases(ImagePropertiesViewModel viewModel) {
        return viewModel.getElementUseCases();
    }


    public final LiveData<EditorImagePropertiesViewEffects> getViewEffects() {
        return events;
    }


    public final LiveData<EditorImagePropertiesViewState> getViewState() {
        return viewState;
    }


    /**
     * Marks the image as following the author: CURRENT becomes TRUE and DEFAULT is cleared. When
     * read back as the text "true", ImageStateReducer gives dependantOnAuthor true and custom
     * false.
     */
    public final void onAuthorSourceSelected() {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ElementEditor.DefaultArguments.batchUpdate$default(accessElementUseCases(ImagePropertiesViewModel.this), it, null, MapsKt.mapOf(TuplesKt.to(ElementKind.IMAGE, CollectionsKt.listOf(TuplesKt.to(ElementValueType.CURRENT, Boolean.TRUE), TuplesKt.to(ElementValueType.DEFAULT, null)))), 2, null);
            }
        });
    }


    public final void onCustomImageSelectionClicked() {
        // Only emits an effect; no element data changes here.
        mutableEvents.postValue(EditorImagePropertiesViewEffects.PickImageEffect.instance);
    }

    /**
     * Clears CURRENT and DEFAULT and stores uri under URI, so ImageStateReducer derives custom
     * true with this customUri.
     */
    public final void addImageElementFromUri(final Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ElementEditor.DefaultArguments.batchUpdate$default(accessElementUseCases(ImagePropertiesViewModel.this), it, null, MapsKt.mapOf(TuplesKt.to(ElementKind.IMAGE, CollectionsKt.listOf(TuplesKt.to(ElementValueType.CURRENT, null), TuplesKt.to(ElementValueType.DEFAULT, null), TuplesKt.to(ElementValueType.URI, uri)))), 2, null);
            }
        });
    }


    /**
     * Clears CURRENT and DEFAULT and leaves URI out of the update, so ImageStateReducer derives
     * dependantOnAuthor false and custom true.
     */
    public final void onCustomSourceSelected() {
        updateActiveElement(new Function1<String, io.reactivex.Completable>() {
            @Override
            public final io.reactivex.Completable invoke(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ElementEditor.DefaultArguments.batchUpdate$default(accessElementUseCases(ImagePropertiesViewModel.this), it, null, MapsKt.mapOf(TuplesKt.to(ElementKind.IMAGE, CollectionsKt.listOf(TuplesKt.to(ElementValueType.CURRENT, null), TuplesKt.to(ElementValueType.DEFAULT, null)))), 2, null);
            }
        });
    }

}
