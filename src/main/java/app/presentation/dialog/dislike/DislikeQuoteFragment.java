/*
 * Dialog fragment in which the user dislikes a quote, optionally blocking its author and typing a
 * message. Text changes and toggle changes flow to the view model through bound references. The
 * view model's view state comes back as pairs of current and previous state and is rendered one
 * part at a time. Each view effect either posts a DislikeQuoteFinished event and closes the
 * dialog, or only closes it. A config that arrives before the fragment is attached is held until
 * onActivityCreated. Every subscription is added to getDisposables() and reads LiveData through
 * the view lifecycle owner.
 */
package app.presentation.dialog.dislike;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.application.ApplicationBus;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;
import app.android.utils.rx.LiveDataRx;
import app.view.extensions.ViewVisibilityKt;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.base.dialog.BaseDialogFragment;
import app.presentation.dialog.base.BaseViewModelDialogFragment;
import app.base.dialog.DialogAnimation;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class DislikeQuoteFragment extends BaseViewModelDialogFragment<DislikeQuoteViewModel> {
    /**
     * Kotlin property metadata for the viewModel property, naming its getter and its type.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DislikeQuoteFragment.class), "viewModel", "getViewModel()Lcom/gmail/legendaryquotesapp/presentation/dialog/dislike/DislikeQuoteViewModel;"))};
    private HashMap _$_findViewCache;
    /**
     * Holds a config given before the view model can be used. It is applied in onActivityCreated.
     */
    private DislikeQuoteConfig pendingConfig;
    /**
     * Layout returned by getStubLayoutResId.
     */
    private final int layoutRes = R.layout.dialog_quote_dislike;
    /**
     * Looked up in the store at each call: shown again after a close, this fragment has a new store, which the view
     * model of its first showing is not in, and the copy made again after a turn would find no config there.
     */
    protected DislikeQuoteViewModel getViewModel() {
        // Builds a new ViewModelProviderReference on each call. ViewModelProvider returns the
        // instance already held in the store, so repeated calls reach the same view model while
        // that store lives.
        return new ViewModelProviderReference(this).invoke();
    }

    @Override
    public void clearViewCache() {
        // A null map means nothing has been cached, so there is nothing to clear.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the base class tears down the view, so the cache is empty once
        // the view is gone.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * When getContext() returns null the config is kept and applied later in onActivityCreated. Otherwise it goes
     * straight to the view model.
     */
    public final void setConfig(DislikeQuoteConfig dislikeQuoteConfig) {
        Intrinsics.checkParameterIsNotNull(dislikeQuoteConfig, "config");
        if (getContext() == null) {
            this.pendingConfig = dislikeQuoteConfig;
        } else {
            getViewModel().setConfig(dislikeQuoteConfig);
        }
    }

    /**
     * Applies only the parts of the state that changed since previousState. When previousState is
     * null, as on the first emission, every part is applied. Each branch calls requireView()
     * again, so this must only run while the view exists.
     */
    private final void renderViewState(DislikeQuoteViewState state, DislikeQuoteViewState previousState) {
        int maxLength = state.getMessageMaxLength();
        // A max length of -1 leaves the counter limit as it was. Example: previous 200 and now 300
        // sets the counter to 300, while now -1 sets nothing.
        if ((previousState == null || maxLength != previousState.getMessageMaxLength()) && state.getMessageMaxLength() != -1) {
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(ResourceIds.dislike_quote_message_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "requireView().dislike_quote_message_input_layout");
            textInputLayout.setCounterMaxLength(state.getMessageMaxLength());
        }
        if (previousState == null || state.isMessageTooLong() != previousState.isMessageTooLong()) {
            // A null error clears the input layout's error once the message is no longer too long.
            String error = null;
            if (state.isMessageTooLong()) {
                error = getString(R.string.dialog_quote_dislike_error_message_too_long);
            }
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(ResourceIds.dislike_quote_message_input_layout);
            Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "requireView().dislike_quote_message_input_layout");
            textInputLayout.setError(error);
        }
        // The names are compared with null-safe equality. A first state whose author name is null
        // sets no toggle text, and any change in the name reformats the toggle label.
        if (!Intrinsics.areEqual(state.getAuthorName(), previousState != null ? previousState.getAuthorName() : null)) {
            String toggleText = getString(R.string.dialog_quote_dislike_block_author_toggle, state.getAuthorName());
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            ((CircleCheckBoxWithText) view.findViewById(ResourceIds.dislike_quote_block_author_toggle)).setText(toggleText);
        }
        // Writes the checked state only when it changed, so a render that keeps it the same does
        // not touch the toggle.
        if (previousState == null || state.isBlockAuthorChecked() != previousState.isBlockAuthorChecked()) {
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            ((CircleCheckBoxWithText) view.findViewById(ResourceIds.dislike_quote_block_author_toggle)).setChecked(state.isBlockAuthorChecked());
        }
        if (previousState == null || state.isLoading() != previousState.isLoading()) {
            View view = requireView();
            Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
            ProgressBar progressBar = (ProgressBar) view.findViewById(ResourceIds.progress_bar);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "requireView().progress_bar");
            // The progress bar's visibility follows isLoading, with the inverse passed as the gone
            // condition.
            ViewVisibilityKt.goneIf(progressBar, !state.isLoading());
        }
    }

    /**
     * Called for each emitted view effect through HandleViewEffectsReference.
     */
    private final void handleViewEffects(DislikeQuoteViewEffects viewEffects) {
        if (viewEffects instanceof DislikeQuoteViewEffects.Finish) {
            // Only Finish posts the event, before dismiss() runs; any other effect (the undo's
            // Dismiss) only dismisses.
            ApplicationBus.postEvent(new DislikeQuoteFinished(((DislikeQuoteViewEffects.Finish) viewEffects).isAuthorBlocked(), ((DislikeQuoteViewEffects.Finish) viewEffects).getQuote().getId(), ((DislikeQuoteViewEffects.Finish) viewEffects).getAuthor().getId(), ((DislikeQuoteViewEffects.Finish) viewEffects).getAuthor().getName(), ((DislikeQuoteViewEffects.Finish) viewEffects).getAffectsDailyCollection()));
        }
        // Every effect closes the dialog, whatever its type.
        dismiss();
    }

    @Override
    protected DialogAnimation getDialogAnimation() {
        return DialogAnimation.SLIDE_FROM_DOWN;
    }

    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.dialog_quote_dislike_button_negative);
    }

    @Override
    protected Flowable<Boolean> getPositiveButtonEnabled() {
        // Each state is mapped to isMessageTooLong and then negated, so the button is enabled
        // exactly when the message is not too long. A too-long message disables the positive
        // button until the text is shortened. The stream follows the view lifecycle owner.
        Flowable map = LiveDataRx.toFlowable(getViewModel().getViewState(), getViewLifecycleOwner()).map(new FunctionAdapter(IsMessageTooLongReference.INSTANCE)).map(new FunctionAdapter(NotReference.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(map, "viewModel.viewState.toFl\u2026\n      .map(Boolean::not)");
        return map;
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.dialog_quote_dislike_button_positive);
    }

    @Override
    protected int getStubLayoutResId() {
        return this.layoutRes;
    }

    @Override
    protected String getTitle() {
        String title = getString(R.string.dialog_quote_dislike_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.dialog_quote_dislike_title)");
        return title;
    }

    /**
     * Back, the close control and the negative button all call the view model's undo and report
     * the event as handled. None of them dismisses the dialog directly.
     */
    @Override
    public boolean handleBackPressed() {
        getViewModel().undo();
        return true;
    }

    @Override
    protected boolean onCloseClick() {
        getViewModel().undo();
        return true;
    }

    @Override
    protected boolean onNegativeButtonClick() {
        getViewModel().undo();
        return true;
    }

    @Override
    protected boolean onPositiveButtonClick() {
        DislikeQuoteViewModel viewModel = getViewModel();
        View view = requireView();
        Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
        Editable text = ((TextInputEditText) view.findViewById(ResourceIds.dislike_quote_message_edit_text)).getText();
        // A null Editable is passed on as null rather than as an empty string.
        viewModel.dislikeQuote(text != null ? text.toString() : null);
        return true;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A config set before attach is applied here, before the subscriptions below are made.
        DislikeQuoteConfig dislikeQuoteConfig = this.pendingConfig;
        if (dislikeQuoteConfig != null) {
            getViewModel().setConfig(dislikeQuoteConfig);
        }
        // Turns the LiveData into pairs of current and previous state, so that renderViewState can
        // compare them.
        Disposable stateDisposable = StateChangesKt.asRxStateChanges$default(LiveDataRx.toObservable(getViewModel().getViewState(), getViewLifecycleOwner()), false, 1, null).subscribe(new Consumer<StateChange<DislikeQuoteViewState>>() {
            @Override
            public final void accept(StateChange<DislikeQuoteViewState> stateChange) {
                DislikeQuoteFragment.access$renderViewState(DislikeQuoteFragment.this, stateChange.getNow(), stateChange.getPrevious());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(stateDisposable, "viewModel.viewState.toOb\u2026te(it.now, it.previous) }");
        // Kept in getDisposables() together with the other subscriptions.
        DisposableKt.addTo(stateDisposable, getDisposables());
        // Effects go through ConsumerAdapter and HandleViewEffectsReference to the private
        // handleViewEffects.
        Disposable effectsDisposable = LiveDataRx.toObservable(getViewModel().getViewEffects(), getViewLifecycleOwner()).subscribe(new ConsumerAdapter(new HandleViewEffectsReference(this)));
        Intrinsics.checkExpressionValueIsNotNull(effectsDisposable, "viewModel.viewEffects.to\u2026(this::handleViewEffects)");
        DisposableKt.addTo(effectsDisposable, getDisposables());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        View rootView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(rootView, "requireView()");
        TextInputEditText textInputEditText = (TextInputEditText) rootView.findViewById(ResourceIds.dislike_quote_message_edit_text);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "requireView().dislike_quote_message_edit_text");
        // skipInitialValue drops the text present at subscription time. throttleLast then sends
        // only the latest text of each 100 ms window, so typing "a", "ab" and "abc" inside one
        // window sends "abc" once.
        Observable messageChanges = RxTextView.textChanges(textInputEditText).skipInitialValue().throttleLast(100L, TimeUnit.MILLISECONDS);
        // The reference holds the view model resolved at this moment; it does not look it up again
        // on each change.
        DislikeMessageUpdatedReference dislikeMessageUpdatedReference = new DislikeMessageUpdatedReference(getViewModel());
        Disposable messageDisposable = messageChanges.subscribe(new ConsumerAdapter(dislikeMessageUpdatedReference));
        Intrinsics.checkExpressionValueIsNotNull(messageDisposable, "requireView().dislike_qu\u2026:onDislikeMessageUpdated)");
        DisposableKt.addTo(messageDisposable, getDisposables());
        // The toggle reports every checked change to onToggleBlockAuthor on the view model.
        View currentView = requireView();
        Intrinsics.checkExpressionValueIsNotNull(currentView, "requireView()");
        ((CircleCheckBoxWithText) currentView.findViewById(ResourceIds.dislike_quote_block_author_toggle)).setCheckedChangeListener(new BlockAuthorToggleReference(getViewModel()));
        // The unticked ring shows on the white dialog under every theme (Night's primary text is near white).
        CircleCheckBoxWithText box = currentView.findViewById(ResourceIds.dislike_quote_block_author_toggle);
        box.setUncheckedColor(ColorUtilsKt.readableTextColor(box.getUncheckedColor(), ContextExtKt.pageColor(requireContext())));
    }

    /**
     * These static accessors let the nested listener and reference types call the private
     * handleViewEffects and renderViewState.
     */
    public static final void access$handleViewEffects(DislikeQuoteFragment dislikeQuoteFragment, DislikeQuoteViewEffects viewEffects) {
        dislikeQuoteFragment.handleViewEffects(viewEffects);
    }

    public static final void access$renderViewState(DislikeQuoteFragment dislikeQuoteFragment, DislikeQuoteViewState state, DislikeQuoteViewState previousState) {
        dislikeQuoteFragment.renderViewState(state, previousState);
    }

    // Resolves the view model, preferring the store owner supplied by the base fragment
    private static final class ViewModelProviderReference extends FunctionReference implements Function0 {
        ViewModelProviderReference(DislikeQuoteFragment fragment) {
            super(0, fragment);
        }

        @Override
        public final DislikeQuoteViewModel invoke() {
            // The receiver is the fragment this reference was built for.
            BaseDialogFragment fragment = (DislikeQuoteFragment) this.receiver;
            ViewModelStoreOwner owner = BaseDialogFragment.getViewModelStoreOwner(fragment);
            // Uses the base class's store owner when one is set, otherwise the fragment's own
            // store, together with the fragment's view model factory. A DislikeQuoteViewModel
            // already in that store is returned as is.
            ViewModel viewModel = new ViewModelProvider(owner == null ? fragment : owner, fragment.getViewModelFactory()).get(DislikeQuoteViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(viewMo\u2026ctory).get(T::class.java)");
            return (DislikeQuoteViewModel) viewModel;
        }

        /**
         * getName, getOwner and getSignature describe the reference to Kotlin reflection only.
         */
        @Override
        public final String getName() {
            return "viewModelProvider";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DislikeQuoteFragment.class);
        }

        @Override
        public final String getSignature() {
            return "viewModelProvider()Landroidx/lifecycle/ViewModel;";
        }
    }
}
