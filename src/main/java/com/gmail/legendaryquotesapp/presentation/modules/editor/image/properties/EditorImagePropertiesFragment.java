/*
 * Shows and edits an image element's source in the editor: the image either follows the current
 * author or is a custom picked image, and an element action bar sits alongside. After the view is
 * created, bindViews turns radio, button and action-bar input into calls on a lazily fetched
 * ImagePropertiesViewModel. observeViewModel feeds each view state, paired with the previous one,
 * into renderViewState, and feeds one-shot effects into handleViewEffects. A pick-image effect
 * opens a system chooser, and the chosen content URI returns through onActivityResult to the view
 * model. The factory in this package sets imageLoader and the view model factory before handing
 * the fragment out.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.image.properties;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gmail.legendaryquotesapp.R;
import h.d.a.m.image.ImageLoader;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.RadioButtonKt;
import app.view.extensions.ViewVisibilityKt;
import app.ui.rx.ClickThrottleKt;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.id.IdGenerator;
import app.binding.ViewExtKt;
import app.rx.RxKt;

import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;
import com.gmail.legendaryquotesapp.presentation.components.editor.actions.EditorElementActionsLayout;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorProjectKind;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class EditorImagePropertiesFragment extends EditorBaseFragment implements ItemSelectionListener<EditorElementActionType>, ImageLoadHook {
    /**
     * Kotlin reflection record for the lazily delegated viewModel property; getViewModel reads its
     * only entry.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorImagePropertiesFragment.class), "viewModel",
            "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/image/properties/EditorImagePropertiesViewModel;"))};
    /**
     * Public so ImageLoaderInjector can set it. renderViewState throws an uninitialized-property
     * exception if a non-blank custom URI is rendered while this is still null.
     */
    public ImageLoader imageLoader;
    /**
     * Cleared by clearViewCache, which onDestroyView calls.
     */
    private HashMap viewCache;
    /**
     * Builds the view model on the first getViewModel call through ViewModelProviderFunction, then
     * reuses it for the fragment's lifetime.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProviderFunction(this));
    /**
     * Taken from IdGenerator once per fragment instance. onActivityResult compares the request
     * code to it, so results started by other requests are ignored.
     */
    private final int pickImageRequestCode = IdGenerator.INSTANCE.nextId();

    /**
     * Both subscriptions go through the view lifecycle owner and are added to getDisposables().
     * Each call therefore adds two more subscriptions to that container.
     */
    private final void observeViewModel() {
        LiveData<EditorImagePropertiesViewState> viewState = getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        // asStateChanges pairs each emitted state with the one before it. On the first emission
        // previous is null, which makes renderViewState apply every part of the state.
        Disposable subscribe = StateChangesKt.asStateChanges$default(LiveDataRx.toFlowable(viewState, viewLifecycleOwner), false, 1, null)
                .subscribe(new Consumer<StateChange<EditorImagePropertiesViewState>>() {
            @Override
            public final void accept(StateChange<EditorImagePropertiesViewState> change) {
                renderViewState(change.getNow(), change.getPrevious());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.viewState.toFl…te(it.now, it.previous) }");
        // Keeping the subscription in the shared disposables lets the base fragment dispose it
        // together with the others it holds.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe, getDisposables());
        LiveData<EditorImagePropertiesViewEffects> events = getViewModel().getViewEffects();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner2, "viewLifecycleOwner");
        // Effects take the same lifecycle-bound path as states, but they are passed on one by one
        // with no previous value.
        Flowable<EditorImagePropertiesViewEffects> flowable = LiveDataRx.toFlowable(events, viewLifecycleOwner2);
        // Local bound reference to this fragment's handleViewEffects, taking one argument; invoke
        // casts the argument to the effect type and returns Unit.
        final class HandleViewEffectAction extends FunctionReference implements Function1 {
            HandleViewEffectAction(EditorImagePropertiesFragment fragment) {
                super(1, fragment);
            }

            @Override
            public Object invoke(Object effects) {
                invoke((EditorImagePropertiesViewEffects) effects);
                return Unit.INSTANCE;
            }

            public final void invoke(EditorImagePropertiesViewEffects effects) {
                ((EditorImagePropertiesFragment) this.receiver).handleViewEffects(effects);
            }

            @Override
            public final String getName() {
                return "handleViewEffects";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditorImagePropertiesFragment.class);
            }

            @Override
            public final String getSignature() {
                return "handleViewEffects(Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/image/properties/EditorImagePropertiesViewEffects;)V";
            }
        }
        HandleViewEffectAction handleViewEffectAction = new HandleViewEffectAction(this);
        // ObserverFunctionAdapter turns the Kotlin function into the RxJava Consumer that
        // subscribe expects.
        Disposable subscribe2 = flowable.subscribe(new ObserverFunctionAdapter(handleViewEffectAction));
        Intrinsics.checkExpressionValueIsNotNull(subscribe2, "viewModel.viewEffects.to…(this::handleViewEffects)");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscribe2, getDisposables());
    }

    /**
     * Connects every input widget to the view model. It is called from onViewCreated, because each
     * lookup uses requireView(), which throws when the fragment has no view.
     */
    private final void bindViews() {
        View requireView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView, "requireView()");
        // Both radio buttons get the same readable check tint, built from the current context.
        for (int id : new int[] {R.id.image_type_current_author, R.id.image_type_custom}) {
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(requireView.findViewById(id), app.style.applier.ColorTintKt.readableCheckTint(requireContext()));
        }
        RadioButton radioButton = (RadioButton) requireView.findViewById(R.id.image_type_current_author);
        Intrinsics.checkExpressionValueIsNotNull(radioButton, "requireView().image_type_current_author");
        // Only new checked changes that are true reach the view model, so unchecking this radio
        // does not call onAuthorSourceSelected.
        RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(radioButton), new AuthorSourceSelectedAction(getViewModel()));
        View requireView2 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView2, "requireView()");
        RadioButton radioButton2 = (RadioButton) requireView2.findViewById(R.id.image_type_custom);
        Intrinsics.checkExpressionValueIsNotNull(radioButton2, "requireView().image_type_custom");
        // The custom radio works the same way and calls onCustomSourceSelected when it becomes
        // checked.
        RxKt.subscribeActionConsumer(RadioButtonKt.trueNewCheckedChanges(radioButton2), new CustomSourceSelectedAction(getViewModel()));
        MaterialButton[] materialButtonArr = new MaterialButton[2];
        View requireView3 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView3, "requireView()");
        materialButtonArr[0] = (MaterialButton) requireView3.findViewById(R.id.select_image_button);
        View requireView4 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView4, "requireView()");
        materialButtonArr[1] = (MaterialButton) requireView4.findViewById(R.id.change_image_button);
        // Select and change buttons share the same throttled handler, so a rapid double tap does
        // not open the picker twice and either button asks the view model for image selection.
        for (MaterialButton materialButton : materialButtonArr) {
            Intrinsics.checkExpressionValueIsNotNull(materialButton, "it");
            RxKt.subscribeActionConsumer(ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(materialButton)), new CustomImageSelectionAction(getViewModel()));
        }
        // Action-bar selections come back to onItemSelected on this fragment, and tool-tip taps go
        // straight to the view model.
        View requireView5 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView5, "requireView()");
        ((EditorElementActionsLayout) requireView5.findViewById(R.id.editor_element_actions)).setSelectionListener(this);
        View requireView6 = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView6, "requireView()");
        ((EditorElementActionsLayout) requireView6.findViewById(R.id.editor_element_actions)).setToolTipClickedListener(new ActionToolTipClickedAction(getViewModel()));
    }

    /**
     * Updates only the parts of the view whose state field differs from previous. When previous is
     * null, every part counts as changed. The custom-image preview is the exception: it is
     * re-rendered on every state while isCustom is true.
     */
    private final void renderViewState(EditorImagePropertiesViewState editorImagePropertiesViewState, EditorImagePropertiesViewState previous) {
        String previousCustomUri;
        boolean customChanged;
        boolean notWidget;
        EditorProjectKind editorProjectKind;
        // With a null previous, the comparison is against null, so a non-null action type is
        // always pushed on the first render.
        if (editorImagePropertiesViewState.getActionType() != (previous != null ? previous.getActionType() : null)) {
            View requireView = requireView();
            Intrinsics.checkExpressionValueIsNotNull(requireView, "requireView()");
            ((EditorElementActionsLayout) requireView.findViewById(R.id.editor_element_actions)).setActionType(editorImagePropertiesViewState.getActionType());
        }
        boolean isDependantOnAuthor = editorImagePropertiesViewState.isDependantOnAuthor();
        // Sets the author radio only when the flag changed. Re-checking it when it is already
        // checked would not emit a new true change, so bindViews would not echo the state back.
        if (previous == null || isDependantOnAuthor != previous.isDependantOnAuthor()) {
            View requireView2 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(requireView2, "requireView()");
            RadioButton radioButton = (RadioButton) requireView2.findViewById(R.id.image_type_current_author);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "requireView().image_type_current_author");
            radioButton.setChecked(editorImagePropertiesViewState.isDependantOnAuthor());
        }
        boolean isCustom = editorImagePropertiesViewState.isCustom();
        // Example: going from custom to author-dependent makes customChanged true. The custom
        // radio is unchecked, and the select button, change button and preview are all hidden.
        if (previous == null || isCustom != previous.isCustom()) {
            customChanged = true;
        } else {
            customChanged = false;
        }
        if (customChanged) {
            View requireView3 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(requireView3, "requireView()");
            RadioButton radioButton2 = (RadioButton) requireView3.findViewById(R.id.image_type_custom);
            Intrinsics.checkExpressionValueIsNotNull(radioButton2, "requireView().image_type_custom");
            radioButton2.setChecked(editorImagePropertiesViewState.isCustom());
            // Entering custom mode shows the select button here. The URI block below then decides
            // between select and change, based on whether a URI exists.
            if (editorImagePropertiesViewState.isCustom()) {
                View requireView4 = requireView();
                Intrinsics.checkExpressionValueIsNotNull(requireView4, "requireView()");
                MaterialButton materialButton = (MaterialButton) requireView4.findViewById(R.id.select_image_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton, "requireView().select_image_button");
                ViewExtKt.visible(materialButton);
            } else {
                // Leaving custom mode hides every custom-image control, whatever URI the state
                // still holds.
                View requireView5 = requireView();
                Intrinsics.checkExpressionValueIsNotNull(requireView5, "requireView()");
                MaterialButton materialButton2 = (MaterialButton) requireView5.findViewById(R.id.select_image_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton2, "requireView().select_image_button");
                ViewExtKt.gone(materialButton2);
                View requireView6 = requireView();
                Intrinsics.checkExpressionValueIsNotNull(requireView6, "requireView()");
                MaterialButton materialButton3 = (MaterialButton) requireView6.findViewById(R.id.change_image_button);
                Intrinsics.checkExpressionValueIsNotNull(materialButton3, "requireView().change_image_button");
                ViewExtKt.gone(materialButton3);
                View requireView7 = requireView();
                Intrinsics.checkExpressionValueIsNotNull(requireView7, "requireView()");
                AppCompatImageView appCompatImageView = (AppCompatImageView) requireView7.findViewById(R.id.selected_image_preview);
                Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "requireView().selected_image_preview");
                ViewExtKt.gone(appCompatImageView);
            }
        }
        String customUri = editorImagePropertiesViewState.getCustomUri();
        if (previous != null) {
            previousCustomUri = previous.getCustomUri();
        } else {
            previousCustomUri = null;
        }
        // Entered on every custom state, or whenever the URI changed. The inner isCustom check
        // means a URI change in non-custom mode does nothing.
        if (editorImagePropertiesViewState.isCustom() || !Intrinsics.areEqual(customUri, previousCustomUri)) {
            if (editorImagePropertiesViewState.isCustom()) {
                String customUri2 = editorImagePropertiesViewState.getCustomUri();
                // A null or blank URI means nothing has been picked yet, so only the select button
                // shows and the preview stays hidden.
                if (customUri2 == null || StringsKt.isBlank(customUri2)) {
                    View requireView8 = requireView();
                    Intrinsics.checkExpressionValueIsNotNull(requireView8, "requireView()");
                    MaterialButton materialButton4 = (MaterialButton) requireView8.findViewById(R.id.change_image_button);
                    Intrinsics.checkExpressionValueIsNotNull(materialButton4, "requireView().change_image_button");
                    ViewExtKt.gone(materialButton4);
                    View requireView9 = requireView();
                    Intrinsics.checkExpressionValueIsNotNull(requireView9, "requireView()");
                    MaterialButton materialButton5 = (MaterialButton) requireView9.findViewById(R.id.select_image_button);
                    Intrinsics.checkExpressionValueIsNotNull(materialButton5, "requireView().select_image_button");
                    ViewExtKt.visible(materialButton5);
                    View requireView10 = requireView();
                    Intrinsics.checkExpressionValueIsNotNull(requireView10, "requireView()");
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) requireView10.findViewById(R.id.selected_image_preview);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatImageView2, "requireView().selected_image_preview");
                    ViewExtKt.gone(appCompatImageView2);
                } else {
                    // With a URI, the image is loaded into the preview, and the change button
                    // replaces the select button.
                    ImageLoader imageLoader2 = this.imageLoader;
                    if (imageLoader2 != null) {
                        View requireView11 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(requireView11, "requireView()");
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) requireView11.findViewById(R.id.selected_image_preview);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView3, "requireView().selected_image_preview");
                        Uri parse = Uri.parse(editorImagePropertiesViewState.getCustomUri());
                        Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(now.customUri)");
                        ImageLoader.ImageLoaderDefaults.loadInto(imageLoader2, appCompatImageView3, parse, null, null, null, null, false, 124, null);
                        View requireView12 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(requireView12, "requireView()");
                        MaterialButton materialButton6 = (MaterialButton) requireView12.findViewById(R.id.select_image_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton6, "requireView().select_image_button");
                        ViewExtKt.gone(materialButton6);
                        View requireView13 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(requireView13, "requireView()");
                        MaterialButton materialButton7 = (MaterialButton) requireView13.findViewById(R.id.change_image_button);
                        Intrinsics.checkExpressionValueIsNotNull(materialButton7, "requireView().change_image_button");
                        ViewExtKt.visible(materialButton7);
                        View requireView14 = requireView();
                        Intrinsics.checkExpressionValueIsNotNull(requireView14, "requireView()");
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) requireView14.findViewById(R.id.selected_image_preview);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatImageView4, "requireView().selected_image_preview");
                        ViewExtKt.visible(appCompatImageView4);
                    } else {
                        // Reached only when imageLoader was never injected; it throws instead of
                        // rendering without a loader.
                        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                        throw null;
                    }
                }
            }
        }
        EditorProjectKind toolContext = editorImagePropertiesViewState.getToolContext();
        if (previous != null) {
            editorProjectKind = previous.getToolContext();
        } else {
            editorProjectKind = null;
        }
        // A null previous context compared with a non-null current one counts as a change, so the
        // first render sets the layout's visibility.
        if (toolContext != editorProjectKind) {
            View requireView15 = requireView();
            Intrinsics.checkExpressionValueIsNotNull(requireView15, "requireView()");
            EditorElementActionsLayout editorElementActionsLayout = (EditorElementActionsLayout) requireView15.findViewById(R.id.editor_element_actions);
            Intrinsics.checkExpressionValueIsNotNull(editorElementActionsLayout, "requireView().editor_element_actions");
            // goneIf receives true for every tool context other than WIDGET. The element actions
            // layout is therefore tied to the widget context.
            if (editorImagePropertiesViewState.getToolContext() != EditorProjectKind.WIDGET) {
                notWidget = true;
            } else {
                notWidget = false;
            }
            ViewVisibilityKt.goneIf(editorElementActionsLayout, notWidget);
        }
    }

    // Opens a chooser offering both content pickers and the gallery for selecting an image.
    private final void handleViewEffects(EditorImagePropertiesViewEffects editorImagePropertiesViewEffects) {
        // PickImageEffect is the only effect handled. It is matched by equality with its shared
        // instance, and any other value is ignored.
        if (Intrinsics.areEqual(editorImagePropertiesViewEffects, EditorImagePropertiesViewEffects.PickImageEffect.instance)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent2.setType("image/*");
            Intent createChooser = Intent.createChooser(intent, getString(com.gmail.legendaryquotesapp.R.string.editor_element_image_properties_image_selection_title));
            // The gallery PICK intent is added as an extra initial choice next to the GET_CONTENT
            // handlers that the chooser lists.
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{intent2});
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // If no activity can handle the chooser, nothing starts and the user gets no feedback.
            if (createChooser.resolveActivity(requireContext.getPackageManager()) != null) {
                // The result is delivered to onActivityResult, tagged with this fragment's request
                // code.
                startActivityForResult(createChooser, this.pickImageRequestCode);
            }
        }
    }

    /**
     * Empties the view cache when it exists; calling it twice is harmless.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK. A cancelled pick, another request code or a missing intent is
        // ignored.
        if (i2 == -1 && i == this.pickImageRequestCode && intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // An intent without a data URI is dropped as well. Otherwise the view model
                // receives the URI and adds the image element from it.
                getViewModel().addImageElementFromUri(data);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Subscribes once the view exists, as observeViewModel asks for the view lifecycle owner.
        observeViewModel();
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned view.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(com.gmail.legendaryquotesapp.R.layout.editor_tool_image_properties, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Called by the element actions layout set up in bindViews; it forwards the chosen action type
     * to the view model.
     */
    @Override
    public void onItemSelected(EditorElementActionType editorElementActionType) {
        Intrinsics.checkParameterIsNotNull(editorElementActionType, "item");
        getViewModel().performElementAction(editorElementActionType);
    }

    /**
     * Binding runs after super, so the view exists for every requireView() lookup in bindViews.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        bindViews();
    }

    /**
     * Delegates to the default implementation that ImageLoadHook provides.
     */
    @Override
    public void setLoadListener(app.theming.DynamicTheme loadListener) {
        ImageLoadHook.Defaults.setLoadListener(this, loadListener);
    }

    /**
     * Allows loading only while the action layout has selection enabled. Calling this before the
     * view exists throws, through requireView().
     */
    @Override
    public boolean shouldLoad() {
        View requireView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(requireView, "requireView()");
        return ((EditorElementActionsLayout) requireView.findViewById(R.id.editor_element_actions)).isSelectionEnabled();
    }

    /**
     * Returns the same instance on each call once viewModelLazy has been initialized.
     */
    @Override
    protected ImagePropertiesViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty kProperty = delegatedProperties[0];
        return (ImagePropertiesViewModel) lazy.getValue();
    }

    /**
     * Produces the view model for viewModelLazy; it is bound to the fragment so it can reach the
     * fragment's store owner and factory.
     */
    private final class ViewModelProviderFunction extends FunctionReference implements Function0 {
        @Override
        public final String getName() {
            return "getViewModel";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EditorImagePropertiesFragment.class);
        }

        @Override
        public final String getSignature() {
            return "getViewModel()Landroidx/lifecycle/ViewModel;";
        }

        ViewModelProviderFunction(EditorImagePropertiesFragment fragment) {
            super(0, fragment);
        }

        @Override
        public final ImagePropertiesViewModel invoke() {
            EditorImagePropertiesFragment fragment = (EditorImagePropertiesFragment) this.receiver;
            ViewModelStoreOwner viewModelStore = BaseFragment.getViewModelStoreOwner(fragment);
            // If the base fragment supplies no store owner, the hosting activity is used. The view
            // model is then shared with other users of that activity's store.
            if (viewModelStore == null) {
                viewModelStore = fragment.requireActivity();
            }
            // ViewModelProvider returns the instance already held in the owner's store, or creates
            // one with the fragment's factory. That factory must be set before this first call.
            ViewModel viewModel = new ViewModelProvider(viewModelStore, fragment.getViewModelFactory()).get(ImagePropertiesViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo…ctory).get(T::class.java)");
            return (ImagePropertiesViewModel) viewModel;
        }
    }
}
