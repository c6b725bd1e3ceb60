package com.gmail.legendaryquotesapp.presentation.modules.editor.image.style;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;

import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.state.editor.EditorApi;
import app.analytics.events.AnalyticsEvents;

import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.BaseEditorViewModel;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorElementPropertiesReference;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.PublicFunctionMapper;
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor;
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty;

import m.a.h_2;

import p.g0.c.l_2;
import p.g0.d.p_2;
import p.g0.d.q_2;
import p.z;

/**
 * Backs the rotation tool: pushes switch and slider changes to the active element and exposes that
 * element's rotation as view state.
 */
public final class EditorIconStyleViewModel extends BaseEditorViewModel {

    /**
     * Kept private and mutable; outside code sees only the read-only LiveData below.
     */
    private final r_2<ImageRotationViewState> mutableViewState = new r_2<>();

    private final LiveData<ImageRotationViewState> viewState = mutableViewState;

    public final LiveData<ImageRotationViewState> getViewState() {
        return viewState;
    }

    /**
     * The new enabled flag is applied to whichever element is active when updateActiveElement
     * runs, identified by the string id passed in.
     */
    public final void onRotationToggle(final boolean enabled) {
        final class RotationEnableUpdate extends q_2<m.a.b> implements l_2<String, m.a.b> {
            @Override
            public final m.a.b f(String it) {
                p_2.h(it, "it");
                return EditorIconStyleViewModel.accessElementUseCases(EditorIconStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION_ENABLE, enabled);
            }

            RotationEnableUpdate() {
                super(1);
            }
        }
        updateActiveElement(new RotationEnableUpdate());
    }

    /**
     * Like onRotationToggle, but writes the ROTATION property with the slider value.
     */
    public final void onRotationChanged(final float rotation) {
        final class RotationUpdate extends q_2<m.a.b> implements l_2<String, m.a.b> {
            @Override
            public final m.a.b f(String it) {
                p_2.h(it, "it");
                return EditorIconStyleViewModel.accessElementUseCases(EditorIconStyleViewModel.this).updateProperty(it, RenderProperty.ROTATION, rotation);
            }

            RotationUpdate() {
                super(1);
            }
        }
        updateActiveElement(new RotationUpdate());
    }

    public EditorIconStyleViewModel(ElementEditor elementUseCases, EditorApi editorProjectUseCases, AnalyticsEvents eventUseCases) {

        super(elementUseCases, editorProjectUseCases, eventUseCases);

        // A new empty Builder is created through BuilderConstructorFunction, filled by the sources
        // configured below, then built.
        StateBuilder stateBuilder = new StateBuilder<>(BuilderConstructorFunction.INSTANCE, null, 2, null);
        // Feeds the icon properties of the active element into the view state builder
        final class StateConfigurator extends q_2 implements l_2 {
            public final void configure(ContributorRegistry<ImageRotationViewState, ImageRotationViewState.Builder> contributorRegistry) {
                // Skips repeated active element ids, resolves each to its properties and keeps
                // only Icon elements; non-icon selections produce no state.
                h_2 mapElementFlow = activeElementFlowOf(EditorIconStyleViewModel.this)
                        .I()
                        .Y0(new PublicFunctionMapper(new EditorElementPropertiesReference(elementUseCasesOf(EditorIconStyleViewModel.this))))
                        .X(ActionFilter.INSTANCE)
                        .n(EditorElementProperties.Icon.class);
                p_2.d(mapElementFlow, "activeProjectElementId\n \u2026     .cast(T::class.java)");
                contributorRegistry.contributeFromSingle(mapElementFlow, ActionMapper.INSTANCE);
            }

            @Override
            public Object f(Object p1) {
                configure((ContributorRegistry) p1);
                return z.a;
            }

            StateConfigurator() {
                super(1);
            }
        }

        stateBuilder.configureSources(new StateConfigurator());
        m.a.r_2 observable = stateBuilder.build();
        // Each built state is posted to the LiveData, so emissions may come from a background
        // thread.
        m.a.e0.c disposable = observable.E0(new PostValueConsumer(new PostValueFunction(mutableViewState)));

        p_2.d(disposable, "ObservableStateBuilderFa\u2026be(_viewState::postValue)");
        m.a.n0.a.a(disposable, getDisposables());
    }

    public static final ElementEditor accessElementUseCases(EditorIconStyleViewModel viewModel) {
        return viewModel.getElementUseCases();
    }

}
