/*
 * Binds the icon properties layout to its view model in both directions. Input from the two icon
 * pickers, the action list, its tooltip and the favorite switch goes to view model methods, while
 * published view states come back through renderViewState. Listeners are wired in onViewCreated
 * and the state stream is subscribed in onActivityCreated, and both subscriptions are added to
 * getDisposables(). Rendering compares each state with the previous one and touches only the views
 * whose values differ.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.icon.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.actions.EditorElementActionsLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType;
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconTypeLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;

import app.binding.ViewExtKt;
import app.android.utils.rx.LiveDataRx;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChangesKt;
import app.view.extensions.ViewVisibilityKt;
import app.theming.DynamicTheme;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Editor tool fragment for the properties of an icon element: the default icon, the favorite icon
 * together with its dependency on the favorite state of the quote, and the element actions.
 * <p>
 * It renders the {@link EditorIconPropertiesViewState} published by
 * {@link EditorIconPropertiesViewModel}.
 *
 * @see EditorProjectKind
 */
public final class EditorIconPropertiesFragment extends EditorBaseFragment
        implements ItemSelectionListener<EditorElementActionType>, ImageLoadHook {

    /**
     * Emptied by clearFindViewByIdCache in onDestroyView; the clear is skipped while this is null.
     */
    private HashMap findViewCache;

    /**
     * Resolved on the first getViewModel call rather than at construction, so the store owner and
     * factory are read only once the fragment is attached. ViewModelProvider returns one instance
     * per owner and class, so every caller using the same owner gets this same view model.
     */
    private final Lazy<EditorIconPropertiesViewModel> viewModelLazy = LazyKt.lazy(() -> {
        // falls back to the activity when the base fragment provides no store owner
        ViewModelStoreOwner owner = BaseFragment.getViewModelStoreOwner(this);
        // requireActivity throws if the fragment is not attached to an activity at this point.
        return new ViewModelProvider(owner == null ? requireActivity() : owner, getViewModelFactory())
                .get(EditorIconPropertiesViewModel.class);
    });

    @Override
    protected EditorIconPropertiesViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * Each emission carries the current and the previous state, so renderViewState can diff the
     * two.
     */
    private final void observeViewState() {
        // Needs the view lifecycle owner, so it may only run once the view exists;
        // onActivityCreated calls it after super.onActivityCreated.
        Disposable subscription = StateChangesKt.asStateChanges(
                LiveDataRx.toFlowable(getViewModel().getViewState(), getViewLifecycleOwner()), true)
                .subscribe(it -> renderViewState(it.getNow(), it.getPrevious()));
        DisposableKt.addTo(subscription, getDisposables());
    }

    /**
     * Looks views up with requireView, so it may only run once onCreateView has returned a view.
     * Both icon listeners report the fragment's own lifecycle, not the view lifecycle.
     */
    private final void setupListeners() {
        ((EditorIconTypeLayout) requireView().findViewById(R.id.model_icon))
                .setSelectionListener(new ItemSelectionListener<EditorIconType>() {
            @Override
            public void onItemSelected(EditorIconType item) {
                // Writes ICON_TYPE_DEFAULT on the active element. The picker's selection is set by
                // renderViewState when the new state arrives, not here.
                getViewModel().setIconType(item);
            }

            @Override
            public Lifecycle getLifecycle() {
                return EditorIconPropertiesFragment.this.getLifecycle();
            }
        });

        ((EditorIconTypeLayout) requireView().findViewById(R.id.icon_favorite_layout))
                .setSelectionListener(new ItemSelectionListener<EditorIconType>() {
            @Override
            public void onItemSelected(EditorIconType item) {
                getViewModel().setFavoriteIconType(item);
            }

            @Override
            public Lifecycle getLifecycle() {
                return EditorIconPropertiesFragment.this.getLifecycle();
            }
        });

        ((EditorElementActionsLayout) requireView().findViewById(R.id.editor_element_actions))
                .setSelectionListener(this);
        ((EditorElementActionsLayout) requireView().findViewById(R.id.editor_element_actions))
                .setToolTipClickedListener(new ToolTipClickHandler(getViewModel()));

        // Only one switch drives the favorite quote dependency; its visible result is the favorite
        // picker shown or hidden in renderViewState.
        EditorSwitchWithText favoriteQuoteDependency =
                (EditorSwitchWithText) requireView().findViewById(R.id.favorite_quote_dependency);

        // The switch's initial value is skipped so that attaching the listener writes nothing to
        // the element. Only user toggles reach onFavoriteQuoteDependencyChange, and repeated values
        // are dropped before subscribing.
        Disposable subscription = CheckedChangesKt.checkedChanges(favoriteQuoteDependency)
                .skipInitialValue()
                .distinctUntilChanged()
                .subscribe(new FunctionSubscriber(
                        new FavoriteDependencyHandler(getViewModel())));
        // Disposing the container also stops the switch listener, so no toggle reaches the view
        // model after that.
        DisposableKt.addTo(subscription, getDisposables());
    }

    // only the views whose part of the state changed are updated
    private final void renderViewState(EditorIconPropertiesViewState viewState,
                                       EditorIconPropertiesViewState previousViewState) {
        // On the first render previousViewState is null, so each field is compared with null. A
        // non-null value is applied and a null one is skipped. Values are compared with != and not
        // with equals.
        if (viewState.getDefaultIconType() != (previousViewState == null
                ? null : previousViewState.getDefaultIconType())) {
            ((EditorIconTypeLayout) requireView().findViewById(R.id.model_icon))
                    .setSelectedIcon(viewState.getDefaultIconType());
        }

        // A boolean has no null case, so the explicit null check makes the first render always set
        // the switch and the favorite picker visibility. After that they change only when the flag
        // flips, for example from false to true, which checks the switch and shows the picker.
        if (previousViewState == null ||
                viewState.isFavoriteQuoteReactionEnabled() !=
                previousViewState.isFavoriteQuoteReactionEnabled()) {
            ((EditorSwitchWithText) requireView().findViewById(R.id.favorite_quote_dependency))
                    .setChecked(viewState.isFavoriteQuoteReactionEnabled());

            // The favorite picker is visible only while the reaction is enabled; gone also removes
            // its space from the layout.
            if (viewState.isFavoriteQuoteReactionEnabled()) {
                EditorIconTypeLayout favoriteLayout =
                        (EditorIconTypeLayout) requireView().findViewById(R.id.icon_favorite_layout);
                ViewExtKt.visible(favoriteLayout);
            } else {
                EditorIconTypeLayout favoriteLayout =
                        (EditorIconTypeLayout) requireView().findViewById(R.id.icon_favorite_layout);
                ViewExtKt.gone(favoriteLayout);
            }
        }

        // Applied even while the favorite picker is hidden, so it already shows the right icon
        // when it becomes visible.
        if (viewState.getFavoriteIconType() != (previousViewState == null
                ? null : previousViewState.getFavoriteIconType())) {
            ((EditorIconTypeLayout) requireView().findViewById(R.id.icon_favorite_layout))
                    .setSelectedIcon(viewState.getFavoriteIconType());
        }

        // the element actions are shown only for widgets
        if (viewState.getToolContext() != (previousViewState == null
                ? null : previousViewState.getToolContext())) {
            EditorElementActionsLayout actionsLayout =
                    (EditorElementActionsLayout) requireView().findViewById(R.id.editor_element_actions);
            // Gone for every tool context but WIDGET, where element click actions apply.
            ViewVisibilityKt.goneIf(actionsLayout, viewState.getToolContext() != EditorProjectKind.WIDGET);
        }

        // The action list gets the element's action type, and it keeps the value while hidden for
        // non-widget contexts.
        if (viewState.getActionType() != (previousViewState == null
                ? null : previousViewState.getActionType())) {
            ((EditorElementActionsLayout) requireView().findViewById(R.id.editor_element_actions))
                    .setActionType(viewState.getActionType());
        }
    }

    /**
     * Listeners are attached here because every lookup in setupListeners needs the inflated view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    /**
     * Reached through the element actions layout, which takes this fragment as its selection
     * listener in setupListeners.
     */
    @Override
    public void onItemSelected(EditorElementActionType item) {
        getViewModel().performElementAction(item);
    }

    /**
     * True when any of the three layouts has selection enabled, and evaluation stops at the first
     * true. It uses requireView, so it throws when no view exists.
     */
    @Override
    public boolean shouldLoad() {
        return ((EditorElementActionsLayout) requireView().findViewById(R.id.editor_element_actions))
                .isSelectionEnabled() ||
                ((EditorIconTypeLayout) requireView().findViewById(R.id.model_icon))
                        .isSelectionEnabled() ||
                ((EditorIconTypeLayout) requireView().findViewById(R.id.icon_favorite_layout))
                        .isSelectionEnabled();
    }

    /**
     * Subscribing after super.onActivityCreated means the view and its lifecycle owner already
     * exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.editor_tool_icon_properties, container, false);
    }

    @Override
    public void setLoadListener(DynamicTheme theme) {
        // Delegates to the interface's default behaviour with this fragment as the hook.
        ImageLoadHook.Defaults.setLoadListener(this, theme);
    }

    public void clearFindViewByIdCache() {
        HashMap findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after super.onDestroyView, so no view from the destroyed hierarchy
        // stays referenced.
        clearFindViewByIdCache();
    }
}
