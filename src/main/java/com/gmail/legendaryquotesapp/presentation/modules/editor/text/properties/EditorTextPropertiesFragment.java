/*
 * Edits the text properties of an editor element. Three radio buttons choose custom text, the
 * current quote or the current author, a text field holds the custom text, and an element-actions
 * bar offers actions. User input travels into the EditorTextPropertiesViewModel through small
 * callable adapters. The view model's LiveData state comes back through renderViewState, which
 * compares each state with the one before it. Listeners are bound in onViewCreated and state
 * observation starts in onActivityCreated, and every subscription goes into the base fragment's
 * disposables. Views are found either with requireView().findViewById or through an id-to-view
 * cache that onDestroyView empties.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.text.properties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.RadioButtonKt;
import app.view.extensions.ViewVisibilityKt;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.RxKt;
import app.binding.ViewExtKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.actions.EditorElementActionsLayout;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;
import app.theming.DynamicTheme;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

/**
 * Serves as the actions bar's selection listener and as an ImageLoadHook whose load gate is the
 * bar's selection-enabled flag.
 */
public final class EditorTextPropertiesFragment extends EditorBaseFragment implements ItemSelectionListener<EditorElementActionType>, ImageLoadHook {
    /**
     * A one-element array describing the viewModel property. getViewModel reads entry 0.
     */
    static final KProperty[] viewModelProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorTextPropertiesFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/properties/EditorTextPropertiesViewModel;"))};
    /**
     * Built in the constructor and resolved on the first getViewModel call. The ViewModelProvider
     * lookup therefore happens once per fragment instance, and later calls return the same view
     * model.
     */
    private final Lazy viewModelLazy;
    /**
     * Maps view ids to found views for _$_findCachedViewById. It stays null until the first lookup
     * and is cleared in onDestroyView, so views from an old hierarchy are not returned after the
     * view is recreated.
     */
    private HashMap viewCache;
    public EditorTextPropertiesFragment() {
        // Only builds the loader; nothing reads the view model factory yet. The injector can
        // therefore set the factory after construction, as long as it does so before the first
        // getViewModel call.
        this.viewModelLazy = LazyKt.lazy(new ViewModelLoader(this));
    }


    /**
     * Turns the view-state LiveData into an Observable bound to the view lifecycle owner, pairs
     * each state with its predecessor, and renders each pair.
     */
    private final void observeViewState() {
        LiveData<EditorTextPropertiesViewState> viewState = getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // getViewLifecycleOwner throws when there is no view. This method therefore has to run
        // after the view is created, which onActivityCreated guarantees.
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        LifecycleOwner lifecycleOwner = viewLifecycleOwner;
        Disposable viewStateDisposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(viewState, lifecycleOwner), false, 1, null).subscribe(new Consumer<StateChange<EditorTextPropertiesViewState>>() {
            @Override
            public final void accept(StateChange<EditorTextPropertiesViewState> stateChange) {
                // renderViewState treats a null previous state as "render every part".
                EditorTextPropertiesFragment.this.renderViewState(stateChange.getNow(), stateChange.getPrevious());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(viewStateDisposable, "viewModel.viewState.toOb…te(it.now, it.previous) }");
        // Added to the shared disposables so that this subscription is disposed together with the
        // listener subscriptions.
        DisposableKt.addTo(viewStateDisposable, getDisposables());
    }

    /**
     * Connects each input widget to a view-model callback. It is called from onViewCreated, so
     * requireView() returns the new view here.
     */
    private final void bindViewListeners() {
        View customTypeView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(customTypeView, "requireView()");
        // Applies the tint list from readableCheckTint to each of the three radio buttons before
        // their listeners are attached.
        for (int id : new int[] {ResourceIds.text_type_custom, ResourceIds.text_type_current_quote, ResourceIds.text_type_current_author}) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(customTypeView.findViewById(id), app.style.applier.ColorTintKt.readableCheckTint(requireContext()));
        }
        RadioButton textTypeCustomButton = (RadioButton) customTypeView.findViewById(ResourceIds.text_type_custom);
        Intrinsics.checkExpressionValueIsNotNull(textTypeCustomButton, "requireView().text_type_custom");
        // Each emission of trueNewCheckedChanges on the custom button calls resetCurrentElements
        // through the adapter.
        DisposableKt.addTo(RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(textTypeCustomButton), new CustomTextSelectedAdapter(getViewModel())), getDisposables());
        View customTypeView2 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(customTypeView2, "requireView()");
        RadioButton currentQuoteButton = (RadioButton) customTypeView2.findViewById(ResourceIds.text_type_current_quote);
        Intrinsics.checkExpressionValueIsNotNull(currentQuoteButton, "requireView().text_type_current_quote");
        // Each emission from the current-quote button calls toggleQuote.
        DisposableKt.addTo(RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(currentQuoteButton), new CurrentQuoteSelectedAdapter(getViewModel())), getDisposables());
        View customTypeView3 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(customTypeView3, "requireView()");
        RadioButton currentAuthorButton = (RadioButton) customTypeView3.findViewById(ResourceIds.text_type_current_author);
        Intrinsics.checkExpressionValueIsNotNull(currentAuthorButton, "requireView().text_type_current_author");
        // Each emission from the current-author button calls toggleAuthor.
        Disposable authorDisposable = RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(currentAuthorButton), new CurrentAuthorSelectedAdapter(getViewModel()));
        DisposableKt.addTo(authorDisposable, getDisposables());
        View customTypeView4 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(customTypeView4, "requireView()");
        TextInputEditText customTextInput = (TextInputEditText) customTypeView4.findViewById(ResourceIds.custom_text_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(customTextInput, "requireView().custom_text_edit_text");
        // skipInitialValue drops the text the field already holds when the subscription starts, so
        // binding does not report the existing text as an edit.
        Observable editTextChanged = RxTextView.textChanges(customTextInput).skipInitialValue();
        CustomTextChangedAdapter customTextChangedAdapter = new CustomTextChangedAdapter(getViewModel());
        // FunctionConsumer adapts the one-argument callable to an RxJava Consumer, so each text
        // change reaches setCustomText.
        Disposable textDisposable = editTextChanged.subscribe(new FunctionConsumer(customTextChangedAdapter));
        Intrinsics.checkExpressionValueIsNotNull(textDisposable, "requireView().custom_tex…del::onCustomTextChanged)");
        DisposableKt.addTo(textDisposable, getDisposables());
        // Action selections come back to this fragment through onItemSelected. Tooltip clicks go
        // straight to the view model through ActionToolTipClickedAdapter.
        View elementActionsView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(elementActionsView, "requireView()");
        ((EditorElementActionsLayout) elementActionsView.findViewById(ResourceIds.editor_element_actions)).setSelectionListener(this);
        View elementActionsView2 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(elementActionsView2, "requireView()");
        ((EditorElementActionsLayout) elementActionsView2.findViewById(ResourceIds.editor_element_actions)).setToolTipClickedListener(new ActionToolTipClickedAdapter(getViewModel()));
    }

    // Applies only the parts of the state that differ from the previous one (all of them when there is none).
    private final void renderViewState(EditorTextPropertiesViewState next, EditorTextPropertiesViewState prev) {
        View customTypeView;

        {
            // The quote and author buttons are set from next on every call, whatever prev held.
            customTypeView = requireView();
            Intrinsics.checkExpressionValueIsNotNull(customTypeView, "requireView()");
            ((RadioButton) customTypeView.findViewById(ResourceIds.text_type_current_quote)).setChecked(next.isCurrentQuote());
        }

        {
            customTypeView = requireView();
            Intrinsics.checkExpressionValueIsNotNull(customTypeView, "requireView()");
            ((RadioButton) customTypeView.findViewById(ResourceIds.text_type_current_author)).setChecked(next.isCurrentAuthor());
        }
        // Compared with Intrinsics.areEqual, which is null-safe. With no prev the comparison is
        // against null, so non-null text is written on the first render.
        CharSequence customText = next.getCustomText();
        EditorTextPropertiesViewState prevValue6 = prev;
        CharSequence customText2 = prevValue6 != null ? prevValue6.getCustomText() : null;
        if (!Intrinsics.areEqual(customText, customText2)) {
            // Looked up through the id cache rather than requireView.
            View editText = (TextInputEditText) _$_findCachedViewById(ResourceIds.custom_text_edit_text);
            Intrinsics.checkExpressionValueIsNotNull(editText, "custom_text_edit_text");
            // Skipped while the field has focus, so text arriving from the state never overwrites
            // what the user is typing in it.
            if (!editText.isFocused()) {
                ((TextInputEditText)_$_findCachedViewById(ResourceIds.custom_text_edit_text)).setText(next.getCustomText(), TextView.BufferType.EDITABLE);
            }
        }
        boolean nextValue2 = next.isCustomText();
        EditorTextPropertiesViewState prevValue2 = prev;
        // Runs on the first render (prev is null) or when the custom flag changes. It checks the
        // custom button and then shows or hides the text input layout.
        if (prevValue2 == null || nextValue2 != prevValue2.isCustomText()) {
            View isCustomRadioButton = requireView();
            Intrinsics.checkExpressionValueIsNotNull(isCustomRadioButton, "requireView()");
            ((RadioButton) isCustomRadioButton.findViewById(ResourceIds.text_type_custom)).setChecked(next.isCustomText());
            if (next.isCustomText()) {
                TextInputLayout customTextInputLayout = (TextInputLayout) _$_findCachedViewById(ResourceIds.custom_text_input_layout);
                Intrinsics.checkExpressionValueIsNotNull(customTextInputLayout, "custom_text_input_layout");
                ViewExtKt.visible(customTextInputLayout);
                // Focus is requested only when the flag changes, not on the first render. Opening
                // the screen with custom text already selected therefore does not move focus to
                // the field.
                EditorTextPropertiesViewState animateVisibility = prev;
                if (animateVisibility != null) {
                    TextInputLayout customTextInputLayout2 = (TextInputLayout) _$_findCachedViewById(ResourceIds.custom_text_input_layout);
                    customTextInputLayout2.requestFocus();
                }
            } else {
                // gone removes the layout from the layout pass as well as hiding it.
                TextInputLayout customTextInputLayout3 = (TextInputLayout) _$_findCachedViewById(ResourceIds.custom_text_input_layout);
                Intrinsics.checkExpressionValueIsNotNull(customTextInputLayout3, "custom_text_input_layout");
                ViewExtKt.gone(customTextInputLayout3);
            }
        }
        EditorElementActionType nextValue4 = next.getActionType();
        EditorTextPropertiesViewState prevValue5 = prev;
        EditorElementActionType prevActionType = prevValue5 != null ? prevValue5.getActionType() : null;
        // Enum values are compared by reference. With a null prev the bar is updated unless next's
        // action type is also null.
        if (nextValue4 != prevActionType) {
            View editorElementActionsView = requireView();
            Intrinsics.checkExpressionValueIsNotNull(editorElementActionsView, "requireView()");
            ((EditorElementActionsLayout) editorElementActionsView.findViewById(ResourceIds.editor_element_actions)).setActionType(next.getActionType());
        }
        EditorProjectKind nextValue5 = next.getToolContext();
        EditorTextPropertiesViewState prevValue7 = prev;
        EditorProjectKind prevValue8 = prevValue7 != null ? prevValue7.getToolContext() : null;
        // Shows the actions bar only when the context is EditorProjectKind.WIDGET and sets it to
        // gone otherwise. For example, switching from WIDGET to any other kind hides it.
        if (nextValue5 != prevValue8) {
            View editorElementActionsView2 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(editorElementActionsView2, "requireView()");
            EditorElementActionsLayout editorElementActionsViewLayout = (EditorElementActionsLayout) editorElementActionsView2.findViewById(ResourceIds.editor_element_actions);
            Intrinsics.checkExpressionValueIsNotNull(editorElementActionsViewLayout, "requireView().editor_element_actions");
            ViewVisibilityKt.goneIf(editorElementActionsViewLayout, next.getToolContext() != EditorProjectKind.WIDGET);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // super runs first so that the base fragment's setup precedes listener binding.
        super.onViewCreated(view, savedInstanceState);
        // Bound here because requireView() is available only once the view exists.
        bindViewListeners();
    }

    @Override
    public void onItemSelected(EditorElementActionType item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        getViewModel().performElementAction(item);
    }

    /**
     * The ImageLoadHook gate: loading proceeds only while the actions bar reports that selection
     * is enabled. requireView throws if this is called when there is no view.
     */
    @Override
    public boolean shouldLoad() {
        View actionsView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(actionsView, "requireView()");
        return ((EditorElementActionsLayout) actionsView.findViewById(ResourceIds.editor_element_actions)).isSelectionEnabled();
    }

    /**
     * State observation starts here, after onViewCreated, because renderViewState needs
     * requireView and the view lifecycle owner.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        observeViewState();
    }

    /**
     * Inflates without attaching; the container is used only for layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(com.gmail.legendaryquotesapp.R.layout.editor_tool_text_properties, container, false);
    }

    /**
     * Delegates to the Defaults implementation of the interface.
     */
    @Override
    public void setLoadListener(DynamicTheme themeProvider) {
        ImageLoadHook.Defaults.setLoadListener(this, themeProvider);
    }

    /**
     * A null cache means no lookup has happened yet, so there is nothing to clear.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view for id i from the cache, or finds it and stores it on a miss. It returns
     * null without caching when the fragment has no view.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            // A failed lookup stores null, and null counts as a miss, so that id is searched again
            // on the next call.
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Returns the value of viewModelLazy. The first call runs ViewModelLoader and later calls
     * reuse its result.
     */
    @Override
    protected EditorTextPropertiesViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = viewModelProperties[0];
        return (EditorTextPropertiesViewModel) lazy.getValue();
    }

    /**
     * Clearing after super.onDestroyView drops references to the old view hierarchy, so a
     * recreated view is looked up fresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    /**
     * The callable given to the lazy; it resolves the view model for the fragment held as its
     * receiver.
     */
    private static final class ViewModelLoader extends FunctionReference implements Function0 {
        ViewModelLoader(EditorTextPropertiesFragment fragment) {
            super(0, fragment);
        }

        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorTextPropertiesFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }

        @Override
        public final EditorTextPropertiesViewModel invoke() {
            EditorTextPropertiesFragment fragment = (EditorTextPropertiesFragment) this.receiver;
            ViewModelStoreOwner owner;
            // Uses the store owner from BaseFragment.getViewModelStoreOwner, or the host activity
            // when that is null, so other users of the same owner and class get the same instance.
            // It needs the injected view model factory, and requireActivity throws if the fragment
            // is not attached.
            ViewModel viewModel = new ViewModelProvider((owner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : owner, fragment.getViewModelFactory()).get(EditorTextPropertiesViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (EditorTextPropertiesViewModel) viewModel;
        }
    }
}
