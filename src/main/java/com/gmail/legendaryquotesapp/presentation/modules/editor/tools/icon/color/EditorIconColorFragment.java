/*
 * Shows two color pickers for the active icon element, one for its default color and one for its
 * favorite color, and keeps them in step with the editor's view state. onCreateView inflates the
 * layout. onViewCreated attaches selection listeners that forward each picked color to the view
 * model. onActivityCreated subscribes to the view model's states and pairs each state with the one
 * before it, so renderState acts only on what changed. The view model is built lazily on first use
 * from the injected factory, so that factory must be set before any step that reads it.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.color;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.legendaryquotesapp.R;
import app.android.utils.rx.LiveDataRx;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.binding.ViewExtKt;
import app.theming.DynamicTheme;

import com.gmail.legendaryquotesapp.presentation.components.editor.color.EditorElementColorsLayout;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class EditorIconColorFragment extends EditorBaseFragment implements ImageLoadHook {
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorIconColorFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/icon/color/EditorIconColorViewModel;"))};
    private HashMap _$_findViewCache;
    /**
     * Holds the view model supplier set up in the constructor; the view model is created on the
     * first getViewModel call and the same instance is returned on every later call.
     */
    private final Lazy viewModelLazy;

    /**
     * Static bridge that lets the anonymous state consumer in observeViewState reach the private
     * renderState.
     */
    public static final void access$renderState(EditorIconColorFragment editorIconColorFragment, EditorIconColorViewState state, EditorIconColorViewState previousState) {
        editorIconColorFragment.renderState(state, previousState);
    }

    /**
     * Converts the view model's LiveData into a Flowable tied to the view lifecycle owner and
     * wraps each emission as a StateChange holding the current and previous state. It then renders
     * each pair. renderState accepts a null previous state and treats it as a full render. The
     * subscription is added to the base class's disposables so it is released together with them.
     */
    private final void observeViewState() {
        LiveData<EditorIconColorViewState> viewState = getViewModel().getViewState();
        // The view lifecycle owner is passed instead of the fragment itself, so the conversion is
        // bound to the view that renderState writes into.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        io.reactivex.disposables.Disposable disposable = StateChangesKt.asStateChanges$default(LiveDataRx.toFlowable(viewState, lifecycleOwner), false, 1, null).subscribe(new io.reactivex.functions.Consumer<StateChange<EditorIconColorViewState>>() {
            @Override
            public final void accept(StateChange<EditorIconColorViewState> stateChange) {
                EditorIconColorFragment.access$renderState(EditorIconColorFragment.this, stateChange.getNow(), stateChange.getPrevious());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.viewState.toFl\u2026te(it.now, it.previous) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Connects the two color layouts to the view model: a pick in the default layout calls
     * onDefaultIconColorSelected and a pick in the favorite layout calls
     * onFavoriteIconColorSelected. requireView throws when no view exists, so this must run after
     * the view is created.
     */
    private final void setupColorSelectionListeners() {
        View view = requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView()");
        ((EditorElementColorsLayout) view.findViewById(R.id.icon_color_spinner_default)).setSelectionListener(new ItemSelectionListener<ColorDescription>() {
            @Override
            public Lifecycle getLifecycle() {
                // Reports the fragment's own lifecycle, not the view lifecycle, as the listener's
                // lifecycle.
                Lifecycle lifecycle = EditorIconColorFragment.this.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "this@EditorIconColorsFragment.lifecycle");
                return lifecycle;
            }

            @Override
            public void onItemSelected(ColorDescription colorDescription) {
                EditorIconColorFragment.this.getViewModel().onDefaultIconColorSelected(colorDescription);
            }
        });
        View favoriteView = requireView();
        Intrinsics.checkNotNullExpressionValue(favoriteView, "requireView()");
        ((EditorElementColorsLayout) favoriteView.findViewById(R.id.icon_color_spinner_favorite)).setSelectionListener(new ItemSelectionListener<ColorDescription>() {
            @Override
            public Lifecycle getLifecycle() {
                Lifecycle lifecycle = EditorIconColorFragment.this.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "this@EditorIconColorsFragment.lifecycle");
                return lifecycle;
            }

            @Override
            public void onItemSelected(ColorDescription colorDescription) {
                EditorIconColorFragment.this.getViewModel().onFavoriteIconColorSelected(colorDescription);
            }
        });
    }

    /**
     * Applies only the parts of a state that differ from the previous one. Selected colors are
     * pushed into both layouts only when the element id changes, so later color updates for the
     * same element leave the pickers alone. On the first state, previousState is null and the id
     * is compared with null. elementId is never null, so the colors are always set at that point.
     */
    private final void renderState(EditorIconColorViewState state, EditorIconColorViewState previousState) {
        if (!Intrinsics.areEqual(state.getElementId(), previousState != null ? previousState.getElementId() : null)) {
            View view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            ((EditorElementColorsLayout) view.findViewById(R.id.icon_color_spinner_default)).setSelectedColor(state.getSelectedDefaultIconColor());
            View favoriteView = requireView();
            Intrinsics.checkNotNullExpressionValue(favoriteView, "requireView()");
            ((EditorElementColorsLayout) favoriteView.findViewById(R.id.icon_color_spinner_favorite)).setSelectedColor(state.getSelectedFavoriteIconColor());
        }
        // Visibility is recomputed on the first state or when the favorite reaction flag flips.
        // For example, previous false and current true shows the favorite title and layout. A
        // current false hides both with gone, which also removes them from layout.
        if (previousState == null || state.isFavoriteQuoteReactionEnabled() != previousState.isFavoriteQuoteReactionEnabled()) {
            if (state.isFavoriteQuoteReactionEnabled()) {
                View titleParent = requireView();
                Intrinsics.checkNotNullExpressionValue(titleParent, "requireView()");
                TextView textView = (TextView) titleParent.findViewById(R.id.icon_favorite_title);
                Intrinsics.checkNotNullExpressionValue(textView, "requireView().icon_favorite_title");
                ViewExtKt.visible(textView);
                View layoutParent = requireView();
                Intrinsics.checkNotNullExpressionValue(layoutParent, "requireView()");
                EditorElementColorsLayout editorElementColorsLayout = (EditorElementColorsLayout) layoutParent.findViewById(R.id.icon_color_spinner_favorite);
                Intrinsics.checkNotNullExpressionValue(editorElementColorsLayout, "requireView().icon_color_spinner_favorite");
                ViewExtKt.visible(editorElementColorsLayout);
                // Returns early so the hide branch below runs only when the flag is off.
                return;
            }
            View titleParent = requireView();
            Intrinsics.checkNotNullExpressionValue(titleParent, "requireView()");
            TextView textView = (TextView) titleParent.findViewById(R.id.icon_favorite_title);
            Intrinsics.checkNotNullExpressionValue(textView, "requireView().icon_favorite_title");
            ViewExtKt.gone(textView);
            View layoutParent = requireView();
            Intrinsics.checkNotNullExpressionValue(layoutParent, "requireView()");
            EditorElementColorsLayout editorElementColorsLayout = (EditorElementColorsLayout) layoutParent.findViewById(R.id.icon_color_spinner_favorite);
            Intrinsics.checkNotNullExpressionValue(editorElementColorsLayout, "requireView().icon_color_spinner_favorite");
            ViewExtKt.gone(editorElementColorsLayout);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupColorSelectionListeners();
    }

    /**
     * Clears the view lookup cache if one exists and does nothing while the field is null.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        observeViewState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.gmail.legendaryquotesapp.R.layout.editor_tool_icon_colors, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    protected EditorIconColorViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = delegatedProperties[0];
        return (EditorIconColorViewModel) lazy.getValue();
    }

    @Override
    public void setLoadListener(DynamicTheme dynamicTheme) {
        ImageLoadHook.Defaults.setLoadListener(this, dynamicTheme);
    }

    @Override
    public boolean shouldLoad() {
        View view = requireView();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        EditorElementColorsLayout[] editorElementColorsLayouts = {(EditorElementColorsLayout) view.findViewById(R.id.icon_color_spinner_default), (EditorElementColorsLayout) view.findViewById(R.id.icon_color_spinner_favorite)};
        int i = 0;
        while (true) {
            if (i >= 2) {
                return false;
            }
            if (editorElementColorsLayouts[i].hasSelection()) {
                return true;
            }
            i++;
        }
    }

    /**
     * Only prepares the lazy view model supplier; nothing is resolved until getViewModel runs.
     */
    public EditorIconColorFragment() {
        // Resolves the view model through the store owner from BaseFragment, falling back to the activity
        final class ViewModelReference extends FunctionReference implements Function0 {
            /**
             * Binds the reference to this fragment as its receiver, which invoke reads back.
             */
            ViewModelReference(EditorIconColorFragment fragment) {
                super(0, fragment);
            }

            @Override
            public final EditorIconColorViewModel invoke() {
                EditorIconColorFragment fragment = (EditorIconColorFragment) this.receiver;
                androidx.lifecycle.ViewModelStoreOwner storeOwner;
                // Uses the store owner from BaseFragment when there is one, otherwise the activity, so the
                // view model's scope follows that owner.
                ViewModel viewModel = new ViewModelProvider((storeOwner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : storeOwner, fragment.getViewModelFactory())
                        .get(EditorIconColorViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
                return (EditorIconColorViewModel) viewModel;
            }

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditorIconColorFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelReference(this));
    }
}
