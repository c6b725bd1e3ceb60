/*
 * Drives the contact form screen. Choosing a feedback type or editing the message replaces the
 * form held in formSubject. The constructor combines formSubject, a one-time read of the
 * notification preference and the savingInProgress flag through a StateBuilder, and posts each
 * resulting ContactViewState to viewState. Separately, it posts whether the message is non-blank
 * to closeRequests. send takes the latest form, creates a conversation, and reports the outcome as
 * one-shot effects while raising savingInProgress for the length of the request. Every
 * subscription is added to the base class disposables.
 */
package com.gmail.legendaryquotesapp.presentation.modals.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.FeatureModule;
import app.base.ui.BaseViewModel;
import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.prefs.AppPreferences;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.StateBuilder;

import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ContactViewModel extends BaseViewModel {
    private final AppPreferences userPreferencesUseCases;
    private final ConversationRepository messagingUseCases;
    private final AnalyticsEvents eventUseCases;
    /**
     * BehaviorProcessor replays its latest form to new subscribers. Seeding it with the default
     * form gives the state stream and currentForm a value from the start.
     */
    private final BehaviorProcessor<ContactForm> formSubject;
    /**
     * Receives true while the form holds a non-blank message and false otherwise. It is exposed
     * read-only through closeRequests.
     */
    private final MutableLiveData<Boolean> closeRequest;
    private final LiveData<Boolean> closeRequests;
    private final MutableLiveData<ContactViewState> mutableViewState;
    private final LiveData<ContactViewState> viewState;
    /**
     * Receives the dismiss, close and save-result effects, and is exposed read-only through
     * effects.
     */
    private final SingleEventLiveData<ContactViewEffects> mutableEffects;
    private final LiveData<ContactViewEffects> effects;
    /**
     * True from the moment a send is subscribed until it terminates or is disposed. The false seed
     * gives the state builder a value before any send.
     */
    private final BehaviorProcessor<Boolean> savingInProgress;

    public ContactViewModel(AppPreferences userPreferencesUseCases, ConversationRepository messagingUseCases,
            AnalyticsEvents eventUseCases) {
        super();
        this.userPreferencesUseCases = userPreferencesUseCases;
        this.messagingUseCases = messagingUseCases;
        this.eventUseCases = eventUseCases;
        // The processors must exist before the subscriptions below read from them.
        formSubject = BehaviorProcessor.createDefault(defaultForm());
        closeRequest = new MutableLiveData<>();
        closeRequests = closeRequest;
        mutableViewState = new MutableLiveData<>();
        viewState = mutableViewState;
        mutableEffects = new SingleEventLiveData<>();
        effects = mutableEffects;
        savingInProgress = BehaviorProcessor.createDefault(Boolean.FALSE);

        // Posts whether the form currently holds a non-blank message.
        Disposable closeRequestDisposable = formSubject
                .map(NonBlankFormPredicate.INSTANCE)
                .distinctUntilChanged()
                .subscribe(new ConsumerWrapper(new BooleanPoster(closeRequest)));
        // Adding the subscription to getDisposables ties its lifetime to the view model's
        // disposables.
        DisposableKt.addTo(closeRequestDisposable, getDisposables());

        // firstElement keeps only the first preference value, so later toggles do not change the
        // switch. The value is negated, so the switch shows only when notifications start out
        // disabled: enabled=true gives showNotificationSwitch=false.
        Maybe<Boolean> notificationsDisabledOnInit = userPreferencesUseCases
                .isNotificationsEnabled()
                .map(new FunctionWrapper(BooleanNegator.INSTANCE))
                .firstElement();

        // ViewStateBuilderFactory supplies a fresh ContactViewState.Builder, and each source's
        // reducer writes its own flags into it.
        StateBuilder<ContactViewState, ContactViewState.Builder> stateBuilderFactory =
                new StateBuilder<ContactViewState, ContactViewState.Builder>(
                        ViewStateBuilderFactory.INSTANCE, null);
        stateBuilderFactory.configureSources(builder -> {
            builder.contributeFromSingle(formSubject, FormStateReducer.INSTANCE);
            builder.contributeFromObservable(notificationsDisabledOnInit, NotificationSwitchReducer.INSTANCE);
            builder.contributeFromSingle(savingInProgress, SaveInProgressReducer.INSTANCE);
            return Unit.INSTANCE;
        });
        // postValue hands each state to the main thread, so the stream may emit from any thread.
        Disposable viewStateDisposable = stateBuilderFactory
                .build()
                .subscribe(new ConsumerWrapper(new ViewStatePoster(mutableViewState)));
        DisposableKt.addTo(viewStateDisposable, getDisposables());
    }

    /**
     * Each type chooser logs the choice, then keeps the current message and replaces only the
     * type. reportBug, requestFeature, giveFeedback and selectOther follow the same pattern with
     * their own types.
     */
    public final void askQuestion() {
        addLoggingSubscription(() -> eventUseCases.logFeedbackTypeChosen(FeedbackType.QUESTION));

        ContactForm form = currentForm();
        formSubject.onNext(form.copy(FeedbackType.QUESTION, form.getMessage()));
    }

    public final LiveData<ContactViewEffects> getEffects() {
        return effects;
    }

    public final LiveData<ContactViewState> getViewState() {
        return viewState;
    }

    public final LiveData<Boolean> getCloseRequests() {
        return closeRequests;
    }

    /**
     * Only posts DismissEffect after logging; it does not send anything, which is the job of send.
     */
    public final void submit() {
        addLoggingSubscription(() -> eventUseCases.logContactClose());

        mutableEffects.postValue(ContactViewEffects.DismissEffect.INSTANCE);
    }

    /**
     * Posts CloseEffect without any analytics call.
     */
    public final void cancel() {
        mutableEffects.postValue(ContactViewEffects.CloseEffect.INSTANCE);
    }

    public final void onMessageChanged(CharSequence message) {
        ContactForm form = currentForm();
        // The message is trimmed before it is stored. "  hi  " becomes "hi", and "   " becomes "",
        // which FormStateReducer marks as an empty-message error with canSave false.
        formSubject.onNext(form.copy(form.getType(), StringsKt.trim(message).toString()));
    }

    /**
     * Persists the toggle only. The view state's switch flag is not updated, because the
     * preference was read once in the constructor.
     */
    public final void onNotificationsChanged(boolean enabled) {
        addLoggingSubscription(() -> eventUseCases.logContactToggleNotifications(enabled));

        Disposable disposable = userPreferencesUseCases
                .setNotificationsEnabled(enabled)
                .subscribe();
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void send() {
        addLoggingSubscription(() -> eventUseCases.logContactSubmit());

        // firstElement takes the form current at call time, which the BehaviorProcessor replays.
        Completable sendCompletable = formSubject
                .firstElement()
                .flatMapCompletable(form -> {
                    ConversationType type = FeedbackTypeKt.toConversationType(form.getType());
                    String message = form.getMessage();
                    // A null message means nothing was ever typed. Throwing inside
                    // flatMapCompletable turns into an error signal, which ends in
                    // SaveErrorEffect.
                    if (message == null) {
                        throw new IllegalArgumentException("Expected message to be defined");
                    }
                    return messagingUseCases.createConversation(type, message);
                });
        // Failures are logged through a Timber tree tagged with the SERVICE module's display name.
        ErrorLogger errorLogger = new ErrorLogger(Timber.tag(FeatureModule.SERVICE.getDisplayName()));
        // On error, the failure is logged and then SaveErrorEffect is posted. onErrorComplete then
        // swallows the error, so the bare subscribe never sees it. doOnSubscribe raises
        // savingInProgress, and doFinally lowers it after success, error or disposal.
        Disposable disposable = sendCompletable
                .doOnError(new ConsumerWrapper(errorLogger))
                .doOnError(error -> mutableEffects.postValue(ContactViewEffects.SaveErrorEffect.INSTANCE))
                .doOnComplete(() -> mutableEffects.postValue(ContactViewEffects.SaveSuccessEffect.INSTANCE))
                .onErrorComplete()
                .doOnSubscribe(subscription -> savingInProgress.onNext(Boolean.TRUE))
                .doFinally(() -> savingInProgress.onNext(Boolean.FALSE))
                .subscribe();
        DisposableKt.addTo(disposable, getDisposables());
    }

    public final void reportBug() {
        addLoggingSubscription(() -> eventUseCases.logFeedbackTypeChosen(FeedbackType.BUG_REPORT));

        ContactForm form = currentForm();
        formSubject.onNext(form.copy(FeedbackType.BUG_REPORT, form.getMessage()));
    }

    public final void requestFeature() {
        addLoggingSubscription(() -> eventUseCases.logFeedbackTypeChosen(FeedbackType.FEATURE_REQUEST));

        ContactForm form = currentForm();
        formSubject.onNext(form.copy(FeedbackType.FEATURE_REQUEST, form.getMessage()));
    }

    public final void giveFeedback() {
        addLoggingSubscription(() -> eventUseCases.logFeedbackTypeChosen(FeedbackType.FEEDBACK));

        ContactForm form = currentForm();
        formSubject.onNext(form.copy(FeedbackType.FEEDBACK, form.getMessage()));
    }

    public final void selectOther() {
        addLoggingSubscription(() -> eventUseCases.logFeedbackTypeChosen(FeedbackType.OTHER));

        ContactForm form = currentForm();
        formSubject.onNext(form.copy(FeedbackType.OTHER, form.getMessage()));
    }

    /**
     * Falls back to the default form if the processor reports no value.
     */
    private final ContactForm currentForm() {
        ContactForm form = formSubject.getValue();
        if (form == null) {
            form = defaultForm();
        }
        return form;
    }

    /**
     * UNDEFINED with a null message yields no error flags and canSave false in FormStateReducer.
     */
    private final ContactForm defaultForm() {
        return new ContactForm(FeedbackType.UNDEFINED, null);
    }
}
