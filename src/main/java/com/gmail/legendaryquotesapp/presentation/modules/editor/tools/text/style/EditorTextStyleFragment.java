/*
 * Edits the text style of the current editor element by pairing on-screen controls with
 * EditorTextStyleViewModel. onCreateView inflates the layout. onViewCreated then runs bindViews,
 * which wires each switch, slider, the font list and the alignment tool to a view model method
 * through the small function classes in this package. onActivityCreated starts observeViewState,
 * which turns the view state LiveData into now/previous pairs and passes them to renderState.
 * renderState touches only the controls whose field changed, or all of them when there is no
 * previous state. Subscriptions from both paths go into the base fragment's disposables, and the
 * view model is resolved lazily on first use.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ResourceIds;
import app.android.utils.rx.LiveDataRx;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.binding.ViewExtKt;
import app.font.model.CustomisationFont;
import app.profile.ui.ImageLoadHook;
import app.base.ui.BaseFragment;
import app.theming.DynamicTheme;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.components.editor.font.EditorElementFontsLayout;
import com.gmail.legendaryquotesapp.presentation.components.editor.slider.EditorElementSliderWithValue;
import com.gmail.legendaryquotesapp.presentation.components.editor.switch_.CheckedChangesKt;
import com.gmail.legendaryquotesapp.presentation.components.editor.toggle.EditorSwitchWithText;
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorToolTextAlignment;
import com.gmail.legendaryquotesapp.presentation.components.spinner.item.ItemSelectionListener;
import com.gmail.legendaryquotesapp.presentation.modules.addelement.EditorBaseFragment;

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

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

/**
 * Font picks arrive through ItemSelectionListener.onItemSelected. ImageLoadHook lets the loader
 * ask, through shouldLoad, whether the font list currently accepts selections.
 */
public final class EditorTextStyleFragment extends EditorBaseFragment
        implements ItemSelectionListener<CustomisationFont>, ImageLoadHook {

    /**
     * Holds a single reflective description of the viewModel property, at index 0, which
     * getViewModel looks up next to the Lazy that backs it.
     */
    static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EditorTextStyleFragment.class),
                    "viewModel",
                    "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/modules/editor/tools/text/style/EditorTextStyleViewModel;"))
    };
    /**
     * Stays null until something fills it, so clearViewCache must tolerate null.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Runs super first and then empties the view cache, so no entries outlast the destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Built in the constructor. The first getValue runs ViewModelReference.invoke, and later reads
     * return that same instance.
     */
    private final Lazy viewModel;

    /**
     * The first call needs the fragment to be attached, because resolution may fall back to
     * requireActivity(), which throws when there is no activity.
     */
    @Override
    protected EditorTextStyleViewModel getViewModel() {
        Lazy lazyviewModel = viewModel;
        KProperty lazyProperty = delegatedProperties[0];
        return (EditorTextStyleViewModel) lazyviewModel.getValue();
    }

    /**
     * Only the lazy wrapper is created here. No provider lookup happens until getViewModel is
     * first called, which lets the fragment be constructed before it is attached.
     */
    public EditorTextStyleFragment() {
        final class ViewModelReference extends FunctionReference implements Function0 {
            ViewModelReference(EditorTextStyleFragment fragment) {
                super(0, fragment);
            }

            @Override
            public final String getName() {
                return "getViewModel";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EditorTextStyleFragment.class);
            }

            @Override
            public final String getSignature() {
                return "getViewModel()Landroidx/lifecycle/ViewModel;";
            }

            @Override
            public final EditorTextStyleViewModel invoke() {
                EditorTextStyleFragment fragment = (EditorTextStyleFragment) this.receiver;
                // ViewModelProvider.get returns the instance already held by the chosen store
                // owner for this class. Fragments resolving against the same owner therefore share
                // one view model.
                ViewModelStoreOwner owner;
                // falls back to requireActivity() when no dedicated store owner is found
                ViewModel model = new ViewModelProvider((owner = BaseFragment.getViewModelStoreOwner(fragment)) == null ? fragment.requireActivity() : owner, fragment.getViewModelFactory())
                        .get(EditorTextStyleViewModel.class);
                // Throws if the provider yields null. The string only labels the error.
                Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
                return (EditorTextStyleViewModel) model;
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelReference(this));
    }

    /**
     * The LiveData becomes an Observable tied to the view lifecycle owner, so it must not run
     * before the view exists. Each emission is then wrapped as a StateChange that carries the
     * current and the previous state.
     */
    private final void observeViewState() {
        LiveData<TextStyleViewState> liveData = getViewModel().getViewState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(owner, "viewLifecycleOwner");
        Observable observable = LiveDataRx.toObservable(liveData, owner);
        // the trailing mask makes the flag take its default value
        io.reactivex.disposables.Disposable disposable = StateChangesKt.asRxStateChanges$default(observable, false, 1, null).subscribe(new Consumer<StateChange<TextStyleViewState>>() {
            @Override
            public final void accept(StateChange<TextStyleViewState> it) {
                EditorTextStyleFragment editorTextStyleFragment = EditorTextStyleFragment.this;
                // The previous state is passed on only when both states share an id;
                // Intrinsics.areEqual treats two null ids as equal. For example, previous id "a"
                // with current id "b" yields null, so renderState redraws every control for the
                // newly selected element.
                TextStyleViewState state = it.getNow();
                String id = it.getNow().getId();
                TextStyleViewState previous = it.getPrevious();
                if (Intrinsics.areEqual(id, previous != null ? previous.getId() : null)) {
                    previous = it.getPrevious();
                } else {
                    previous = null;
                }

                EditorTextStyleFragment.renderChange(editorTextStyleFragment, state, previous);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.viewState.toOb… null else it.previous) }");
        // Added to the CompositeDisposable from getDisposables(), so its disposal follows that
        // container.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());

    }

    /**
     * Must run after onCreateView, because every lookup goes through requireView(), which throws
     * when there is no view. Each switch stream uses skipInitialValue, which drops the value
     * emitted on subscription, so binding by itself does not push the current switch state into
     * the view model.
     */
    private final void bindViews() {
        View receiver = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(receiver, "requireView()");
        EditorElementFontsLayout text_style_font_layout = (EditorElementFontsLayout) receiver.findViewById(ResourceIds.text_style_font_layout);
        // Font picks from this layout come back to onItemSelected on this fragment.
        text_style_font_layout.setSelectionListener(this);

        View boldView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(boldView, "requireView()");
        EditorSwitchWithText text_style_bold_switch = (EditorSwitchWithText) boldView.findViewById(ResourceIds.text_style_bold_switch);
        Intrinsics.checkExpressionValueIsNotNull(text_style_bold_switch, "requireView().text_style_bold_switch");
        // skipInitialValue() and distinctUntilChanged() are applied to the bold, underline, skew and rotation switches, but not to
        // the quotation-mark and hyphen switches. Keep that difference in mind before unifying
        // them.
        Observable boldChanges = CheckedChangesKt.checkedChanges(text_style_bold_switch).skipInitialValue().distinctUntilChanged();
        InvokeConsumer consumer = new InvokeConsumer(new BoldToggleFunction(this.getViewModel()));

        io.reactivex.disposables.Disposable disposable = boldChanges.subscribe(consumer);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "requireView().text_style…(viewModel::onBoldToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());

        View underlineView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(underlineView, "requireView()");
        EditorSwitchWithText text_style_underline_switch = (EditorSwitchWithText) underlineView.findViewById(ResourceIds.text_style_underline_switch);
        Intrinsics.checkExpressionValueIsNotNull(text_style_underline_switch, "requireView().text_style_underline_switch");
        Observable underlineChanges = CheckedChangesKt.checkedChanges(text_style_underline_switch).skipInitialValue().distinctUntilChanged();
        consumer = new InvokeConsumer(new UnderlineToggleFunction(this.getViewModel()));
        disposable = underlineChanges.subscribe(consumer);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "requireView().text_style…Model::onUnderlineToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());

        View skewView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(skewView, "requireView()");
        EditorSwitchWithText skew_switch = (EditorSwitchWithText) skewView.findViewById(ResourceIds.skew_switch);
        Intrinsics.checkExpressionValueIsNotNull(skew_switch, "requireView().skew_switch");
        Observable skewChanges = CheckedChangesKt.checkedChanges(skew_switch).skipInitialValue().distinctUntilChanged();
        consumer = new InvokeConsumer(new SkewToggleFunction(this.getViewModel()));
        disposable = skewChanges.subscribe(consumer);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "requireView().skew_switc…(viewModel::onSkewToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.getDisposables());

        View skewSliderView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(skewSliderView, "requireView()");
        EditorElementSliderWithValue skew_slider = (EditorElementSliderWithValue) skewSliderView.findViewById(ResourceIds.skew_slider);
        // The slider calls the function directly with user-changed values, which are forwarded to
        // onSkewProgressChanged without any Rx filtering.
        skew_slider.setUserValueChangesListener(new SkewChangeFunction(this.getViewModel()));

        View rotationView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(rotationView, "requireView()");
        EditorSwitchWithText rotation_switch = (EditorSwitchWithText) rotationView.findViewById(ResourceIds.rotation_switch);
        Intrinsics.checkExpressionValueIsNotNull(rotation_switch, "requireView().rotation_switch");
        Observable rotationChanges = CheckedChangesKt.checkedChanges(rotation_switch).skipInitialValue().distinctUntilChanged();
        InvokeConsumer rotationConsumer = new InvokeConsumer(new RotationToggleFunction(this.getViewModel()));
        io.reactivex.disposables.Disposable rotationDisposable = rotationChanges.subscribe(rotationConsumer);
        Intrinsics.checkExpressionValueIsNotNull(rotationDisposable, "requireView().rotation_s…wModel::onRotationToggle)");
        io.reactivex.rxkotlin.DisposableKt.addTo(rotationDisposable, this.getDisposables());

        View rotationSliderView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(rotationSliderView, "requireView()");
        EditorElementSliderWithValue rotation_slider = (EditorElementSliderWithValue) rotationSliderView.findViewById(ResourceIds.rotation_slider);
        rotation_slider.setUserValueChangesListener(new RotationChangeFunction(this.getViewModel()));

        View quotationMarksView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(quotationMarksView, "requireView()");
        EditorSwitchWithText quotation_marks_switch = (EditorSwitchWithText) quotationMarksView.findViewById(ResourceIds.quotation_marks_switch);
        Intrinsics.checkExpressionValueIsNotNull(quotation_marks_switch, "requireView().quotation_marks_switch");
        // Without distinctUntilChanged, repeated values are all forwarded. For example, true, true
        // calls onQuotationMarksCheckedChanged twice.
        Observable quotationMarksChanges = CheckedChangesKt.checkedChanges(quotation_marks_switch).skipInitialValue();
        InvokeConsumer quotationMarksConsumer = new InvokeConsumer(new QuotationMarksFunction(this.getViewModel()));
        io.reactivex.disposables.Disposable quotationMarksDisposable = quotationMarksChanges.subscribe(quotationMarksConsumer);
        Intrinsics.checkExpressionValueIsNotNull(quotationMarksDisposable, "requireView().quotation_…ationMarksCheckedChanged)");
        io.reactivex.rxkotlin.DisposableKt.addTo(quotationMarksDisposable, this.getDisposables());

        View hyphenView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(hyphenView, "requireView()");
        EditorSwitchWithText author_hyphen_switch = (EditorSwitchWithText) hyphenView.findViewById(ResourceIds.author_hyphen_switch);
        Intrinsics.checkExpressionValueIsNotNull(author_hyphen_switch, "requireView().author_hyphen_switch");
        Observable hyphenChanges = CheckedChangesKt.checkedChanges(author_hyphen_switch).skipInitialValue();
        InvokeConsumer hyphenConsumer = new InvokeConsumer(new HyphenationFunction(this.getViewModel()));
        io.reactivex.disposables.Disposable hyphenDisposable = hyphenChanges.subscribe(hyphenConsumer);
        Intrinsics.checkExpressionValueIsNotNull(hyphenDisposable, "requireView().author_hyp…yphenationCheckedChanged)");
        io.reactivex.rxkotlin.DisposableKt.addTo(hyphenDisposable, this.getDisposables());

        View alignmentView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(alignmentView, "requireView()");
        EditorToolTextAlignment text_style_alignment = (EditorToolTextAlignment) alignmentView.findViewById(ResourceIds.text_style_alignment);
        // Selected alignments go to onTextAlignmentSelected. A null selection would throw inside
        // TextAlignmentFunction.select.
        text_style_alignment.setAlignmentSelectionListener(new TextAlignmentFunction(this.getViewModel()));
    }

    /**
     * Each block compares one field with previousState and updates its control only on a
     * difference. A null previousState makes every null-guarded block run, giving a full redraw.
     * The quote and author switch visibility is set on every call regardless of differences.
     */
    private final void renderState(TextStyleViewState state, TextStyleViewState previousState) {

        View switchView;
        EditorSwitchWithText switchWithText;

        String id = state.getId();
        boolean idChanged;
        String previousId = previousState != null ? previousState.getId() : null;
        // Set when the ids differ, including when exactly one of them is null. With previousState
        // null and a non-null id, it is true.
        if (id != null ? !id.equals(previousId) : previousId != null) {
            idChanged = true;
        } else {
            idChanged = false;
        }
        boolean isSkewEnabled = state.isSkewEnabled();

        // The switch and the visibility of its slider change together, and only when the enabled
        // flag flips or on a full redraw.
        if (previousState == null || isSkewEnabled != previousState.isSkewEnabled()) {
            switchView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(switchView, "requireView()");
            switchWithText = (EditorSwitchWithText) switchView.findViewById(ResourceIds.skew_switch);
            switchWithText.setChecked(state.isSkewEnabled());

            EditorElementSliderWithValue slider;
            View sliderView;
            if (state.isSkewEnabled()) {
                sliderView = this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(sliderView, "requireView()");
                slider = (EditorElementSliderWithValue) sliderView.findViewById(ResourceIds.skew_slider);
                Intrinsics.checkExpressionValueIsNotNull(slider, "requireView().skew_slider");
                ViewExtKt.visible(slider);
            } else {
                sliderView = this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(sliderView, "requireView()");
                slider = (EditorElementSliderWithValue) sliderView.findViewById(ResourceIds.skew_slider);
                Intrinsics.checkExpressionValueIsNotNull(slider, "requireView().skew_slider");
                ViewExtKt.gone(slider);
            }
        }

        float skew = state.getSkew();

        // Floats are compared exactly, so any difference in skew, however small, sets the slider
        // again.
        if (previousState == null || skew != previousState.getSkew()) {
            View skewView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(skewView, "requireView()");
            EditorElementSliderWithValue skewSlider = (EditorElementSliderWithValue) skewView.findViewById(ResourceIds.skew_slider);
            skewSlider.setSafeValue(state.getSkew());
        }

        boolean rotationEnabled = state.isRotationEnabled();

        if (previousState == null || rotationEnabled != previousState.isRotationEnabled()) {
            View rotationView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rotationView, "requireView()");
            EditorSwitchWithText rotationSwitch = (EditorSwitchWithText) rotationView.findViewById(ResourceIds.rotation_switch);
            rotationSwitch.setChecked(state.isRotationEnabled());

            EditorElementSliderWithValue slider;
            View sliderView;
            if (state.isRotationEnabled()) {
                sliderView = this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(sliderView, "requireView()");
                slider = (EditorElementSliderWithValue) sliderView.findViewById(ResourceIds.rotation_slider);
                Intrinsics.checkExpressionValueIsNotNull(slider, "requireView().rotation_slider");
                ViewExtKt.visible(slider);
            } else {
                sliderView = this.requireView();
                Intrinsics.checkExpressionValueIsNotNull(sliderView, "requireView()");
                slider = (EditorElementSliderWithValue) sliderView.findViewById(ResourceIds.rotation_slider);
                Intrinsics.checkExpressionValueIsNotNull(slider, "requireView().rotation_slider");
                ViewExtKt.gone(slider);
            }
        }

        float rotation = state.getRotation();

        if (previousState == null || rotation != previousState.getRotation()) {
            View rotationSliderView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rotationSliderView, "requireView()");
            EditorElementSliderWithValue rotationSlider = (EditorElementSliderWithValue) rotationSliderView.findViewById(ResourceIds.rotation_slider);
            rotationSlider.setSafeValue(state.getRotation());
        }

        // Lists are compared with equals. When the list changes, the current selection is applied
        // after the new list is in place.
        if (!Intrinsics.areEqual(state.getFontsList(), previousState != null ? previousState.getFontsList() : null)) {
            View fontsView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(fontsView, "requireView()");
            EditorElementFontsLayout fontsLayout = (EditorElementFontsLayout) fontsView.findViewById(ResourceIds.text_style_font_layout);
            fontsLayout.setFontsList(state.getFontsList());
            fontsLayout.setSelectedFont(state.getSelectedFontUri());
        }

        // The id check covers a new element whose font uri is null. Because the observer passes
        // null for previousState on an id change, both uris are null and compare equal, but
        // idChanged still triggers setSelectedFont(null).
        if (!Intrinsics.areEqual(state.getSelectedFontUri(), previousState != null ? previousState.getSelectedFontUri() : null) || idChanged) {
            View selectedFontView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(selectedFontView, "requireView()");
            EditorElementFontsLayout selectedFontLayout = (EditorElementFontsLayout) selectedFontView.findViewById(ResourceIds.text_style_font_layout);
            selectedFontLayout.setSelectedFont(state.getSelectedFontUri());
        }

        boolean bold = state.isBold();

        if (previousState == null || bold != previousState.isBold()) {
            View boldView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(boldView, "requireView()");
            EditorSwitchWithText boldSwitch = (EditorSwitchWithText) boldView.findViewById(ResourceIds.text_style_bold_switch);
            boldSwitch.setChecked(state.isBold());
        }

        boolean underline = state.isUnderline();

        if (previousState == null || underline != previousState.isUnderline()) {
            View underlineView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(underlineView, "requireView()");
            EditorSwitchWithText underlineSwitch = (EditorSwitchWithText) underlineView.findViewById(ResourceIds.text_style_underline_switch);
            underlineSwitch.setChecked(state.isUnderline());
        }


        View rootView;
        // The quotation-mark switch is shown only for the quote element, and its visibility is set
        // on every render without diffing.
        if (state.isCurrentQuote()) {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.quotation_marks_switch);
            Intrinsics.checkExpressionValueIsNotNull(switchWithText, "requireView().quotation_marks_switch");
            ViewExtKt.visible(switchWithText);
        } else {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.quotation_marks_switch);
            Intrinsics.checkExpressionValueIsNotNull(switchWithText, "requireView().quotation_marks_switch");
            ViewExtKt.gone(switchWithText);
        }
        // The hyphen switch is shown only for the author element, and its visibility is also set
        // on every render.
        if (state.isCurrentAuthor()) {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.author_hyphen_switch);
            Intrinsics.checkExpressionValueIsNotNull(switchWithText, "requireView().author_hyphen_switch");
            ViewExtKt.visible(switchWithText);
        } else {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.author_hyphen_switch);
            Intrinsics.checkExpressionValueIsNotNull(switchWithText, "requireView().author_hyphen_switch");
            ViewExtKt.gone(switchWithText);
        }

        boolean quotationMarksEnabled = state.isQuotationMarksEnabled();

        if (previousState == null || quotationMarksEnabled != previousState.isQuotationMarksEnabled()) {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.quotation_marks_switch);
            switchWithText.setChecked(state.isQuotationMarksEnabled());
        }

        boolean authorHyphenationEnabled = state.isAuthorHyphenationEnabled();

        if (previousState == null || authorHyphenationEnabled != previousState.isAuthorHyphenationEnabled()) {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            switchWithText = (EditorSwitchWithText) rootView.findViewById(ResourceIds.author_hyphen_switch);
            switchWithText.setChecked(state.isAuthorHyphenationEnabled());
        }

        // The alignment is compared with != (identity), not equals, and a null previous alignment
        // counts as a change when the new alignment is non-null.
        if (state.getAlignment() != (previousState != null ? previousState.getAlignment() : null)) {
            rootView = this.requireView();
            Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
            EditorToolTextAlignment alignmentTool = (EditorToolTextAlignment) rootView.findViewById(ResourceIds.text_style_alignment);
            alignmentTool.setAlignment(state.getAlignment());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view now exists, so the requireView() lookups in bindViews succeed.
        this.bindViews();
    }

    /**
     * Observation starts in onActivityCreated with the view lifecycle owner, so the subscription is bound to the
     * view's lifetime.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.observeViewState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.editor_tool_text_style, container, false);
    }

    @Override
    public void onItemSelected(CustomisationFont item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Forwards the chosen font to the view model. The state update that follows redraws the
        // selection through renderState.
        this.getViewModel().setFont(item);
    }

    @Override
    public void setLoadListener(DynamicTheme listener) {
        // Uses the interface's default behaviour without changes.
        ImageLoadHook.Defaults.setLoadListener(this, listener);
    }

    @Override
    public boolean shouldLoad() {
        // Answers from the font layout's current flag, and throws if called while the fragment has
        // no view.
        View fontsView = this.requireView();
        Intrinsics.checkExpressionValueIsNotNull(fontsView, "requireView()");
        return ((EditorElementFontsLayout) fontsView.findViewById(ResourceIds.text_style_font_layout)).isSelectionEnabled();
    }

    /**
     * This static bridge lets the anonymous Consumer in observeViewState reach the private
     * renderState with the explicit fragment.
     */
    public static final void renderChange(EditorTextStyleFragment EditorTextStyleFragment, TextStyleViewState nextState, TextStyleViewState previousState) {
        EditorTextStyleFragment.renderState(nextState, previousState);
    }

}
