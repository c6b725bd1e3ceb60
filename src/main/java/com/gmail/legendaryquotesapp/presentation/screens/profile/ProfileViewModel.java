/*
 * Drives the profile screen. The constructor wires user, billing, preference, config, messaging
 * and promotion streams into three LiveData outputs: view state, inbox count and promotion counts.
 * The public handlers react to UI input by posting ProfileEvents and starting analytics,
 * preference, billing or sign-out work. Every subscription is added to the base class's
 * disposables, so all of them share one owner. The loading subject is the only mutable state both
 * halves share: the log-out flow writes it and the state builder reads it.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import com.gmail.legendaryquotesapp.LogTag;
import app.MessageType;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.billing.membership.SkuBillingInfo;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository;
import app.messaging.system.SystemMessenger;
import app.prefs.AppPreferences;
import app.signout.RequestSender;
import app.profile.billingsync.BillingSyncContract;
import app.promotion.domain.PromotionRepository;
import app.user.merge.UserMergeSource;
import app.base.ui.BaseViewModel;
import app.util.OptionUtilsKt;
import app.time.TimeOfDayObserver;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;

import com.gmail.legendaryquotesapp.billing.BillingProducts;
import com.gmail.legendaryquotesapp.utils.login.LoginStateManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class ProfileViewModel extends BaseViewModel {
  /**
   * Entry types that get a generic logEntryTypeSelected event on click. SHOW_TOS and SHOW_PP log
   * their own events instead, and NOTIFICATIONS and EDIT_BLOCKED get no entry-selected event.
   */
  private static final Set<EntryType> navigatingEntryTypes;
  private final LoginStateManager loginChangeResultHandler;
  private final UserMergeSource userUseCases;
  private final EntitlementsSource billingUseCases;
  private final AppPreferences userPreferencesUseCases;
  private final AnalyticsEvents eventUseCases;
  private final SystemMessenger systemMessagingUseCases;
  private final BillingSyncContract uploadUserProfileUseCase;
  /**
   * Each mutable holder is exposed only through its matching read-only LiveData field, so posting
   * stays inside this class.
   */
  private final MutableLiveData<ProfileViewState> viewStateLiveData;
  private final LiveData<ProfileViewState> viewState;
  /**
   * Carries the ProfileEvents posted by the click handlers, kept apart from the view state.
   */
  private final SingleEventLiveData<ProfileEvent> viewEffectsSubject;
  private final LiveData<ProfileEvent> viewEffects;
  private final MutableLiveData<Integer> inboxCountLiveData;
  private final LiveData<Integer> inboxCount;
  /**
   * Starts false and is true while the log-out chain runs. As a BehaviorSubject it hands a new
   * subscriber its current value at once.
   */
  private final BehaviorSubject<Boolean> loadingSubject;
  private final MutableLiveData<Map<PromotionType, Integer>> promotionCountLiveData;
  private final LiveData<Map<PromotionType, Integer>> promotionCount;
  /**
   * Held as a field because the state-builder callback reads it, so it is assigned before that
   * callback is registered.
   */
  private final Flowable<SyncIssue> syncIssues;

  public final LiveData<Map<PromotionType, Integer>> getPromotionCount() {
    return this.promotionCount;
  }

  public final LiveData<Integer> getInboxCount() {
    return this.inboxCount;
  }

  public final LiveData<ProfileEvent> getViewEffects() {
    return this.viewEffects;
  }

  public final LiveData<ProfileViewState> getViewState() {
    return this.viewState;
  }

  /**
   * Logs an analytics event and then posts ShowAbout, which closes the screen. No sign-out work
   * happens here, so check onLogOutConfirmed before changing sign-out behaviour.
   */
  public final void onBackPressed() {
    addLoggingSubscription(() -> eventUseCases.logProfileDismiss());

    this.viewEffectsSubject.postValue(ProfileEvent.ShowAbout.INSTANCE);
  }

  /**
   * Only NOTIFICATIONS writes the preference, and every other entry type is ignored.
   */
  public final void setNotificationsEnabled(@NotNull final EntryType entryType, final boolean isNotificationsEnabled) {
    Disposable disposable;

    switch (entryType) {
      case NOTIFICATIONS:
        disposable = userPreferencesUseCases.setNotificationsEnabled(isNotificationsEnabled).subscribe();
        DisposableKt.addTo(disposable, getDisposables());
        break;
    }
  }

  /**
   * Only logs and posts RequestFeedback, and no sign-out work happens here, because that lives in
   * onLogOutConfirmed.
   */
  public final void onLogOutClicked() {
    addLoggingSubscription(() -> eventUseCases.logProfileLogoutClicked());

    this.viewEffectsSubject.postValue(ProfileEvent.RequestFeedback.INSTANCE);
  }

  public final void onLogOutConfirmed() {
    addLoggingSubscription(() -> eventUseCases.logProfileLogout());

    // andThen runs the steps strictly in order: the billing sync, then clearing user data, then
    // loginUser(true). A failure in any step skips the steps after it.
    Disposable disposable = BillingSyncContract.DefaultImpls.invoke$default(uploadUserProfileUseCase, false, 1, null)
      .andThen(userUseCases.clearUserData())
      .andThen(loginChangeResultHandler.loginUser(true))
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override
        public final void accept(@NotNull final Disposable it) {
          // Loading turns true as soon as the chain is subscribed, before the billing sync starts.
          loadingSubject.onNext(Boolean.TRUE);
        }
      }).doOnError(new Consumer<Throwable>() {
        @Override
        public final void accept(@NotNull final Throwable it) {
          // Runs on a failure in any step. Success posts no event from this method.
          viewEffectsSubject.postValue(ProfileEvent.LogOut.INSTANCE);
        }
      }).onErrorComplete().doFinally(new Action() {
        @Override
        public final void run() {
          // onErrorComplete turns a failure into completion, so the bare subscribe() never
          // receives an error. This then resets loading to false after success, failure or
          // disposal.
          loadingSubject.onNext(Boolean.FALSE);
        }
      }).subscribe();

    DisposableKt.addTo(disposable, getDisposables());
  }

  public final void onLogOutDismissed() {
    addLoggingSubscription(() -> eventUseCases.logProfileLogoutDismiss());
  }

  public final void onLoginClicked() {
    this.viewEffectsSubject.postValue(ProfileEvent.ShowLoginScreen.INSTANCE);
  }

  /**
   * Only logs the code at debug level and posts ShowNotifications, with no state change.
   */
  public final void onLoginFailed(@Nullable final Integer errorCode) {
    Timber.d("Failed to login with errorCode=" + errorCode);
    this.viewEffectsSubject.postValue(ProfileEvent.ShowNotifications.INSTANCE);
  }

  public final void onLoginSuccessful(boolean isNewUser) {
    // Kept in the disposables, so the profile change shares the view model's lifetime.
    Disposable disposable = loginChangeResultHandler.changeUserProfile(isNewUser, true).subscribe();
    DisposableKt.addTo(disposable, getDisposables());
  }

  public final void onMembershipActionClicked() {
    // firstElement takes only the current highest-ranked product, so one click logs and posts once
    // even if the source emits again later, and an empty source posts nothing. The option is then
    // mapped by ProductToProfileMapper to ShowBilling and posted through ViewEffectPoster.
    Disposable disposable = ((Maybe) billingUseCases.higherRankActiveProduct().firstElement())
      .flatMap(new Function<Option, Maybe>() {
        @Override
        public final Maybe apply(@NotNull final Option billingProductOption) {
          Completable logEvent;
          // No active product logs an upgrade, and an existing product logs a change with its sku.
          if (Intrinsics.areEqual(billingProductOption, None.INSTANCE)) {
            logEvent = eventUseCases.logProfilePremiumUpgrade();
          } else {
            if (!(billingProductOption instanceof Some)) {
              throw new NoWhenBranchMatchedException();
            }
            logEvent = eventUseCases.logProfilePremiumChange(((SkuBillingInfo) ((Some) billingProductOption).getT()).getSku());
          }
          // The option is emitted only after the log Completable completes, so a failed log posts
          // no event.
          return logEvent.andThen(Maybe.just(billingProductOption));
        }
      })
      .map(ProductToProfileMapper.INSTANCE)
      .subscribe(new FunctionConsumer(new ViewEffectPoster(viewEffectsSubject)));

    DisposableKt.addTo(disposable, getDisposables());
  }

  public final void onEntryClicked(@NotNull final EntryType entryType) {
    Disposable disposable;

    // For example, CONTACT is in navigatingEntryTypes, so it logs logEntryTypeSelected and then
    // posts ContactSupport.
    if (navigatingEntryTypes.contains(entryType)) {
      addLoggingSubscription(() -> eventUseCases.logEntryTypeSelected(entryType));
    }

    switch (entryType) {
      case CHANGE_CATEGORIES:
        this.viewEffectsSubject.postValue(ProfileEvent.ChangeCategories.INSTANCE);
        break;
      case CHANGE_THEME:
        this.viewEffectsSubject.postValue(ProfileEvent.ChangeTheme.INSTANCE);
        break;
      case CONTACT:
        this.viewEffectsSubject.postValue(ProfileEvent.ContactSupport.INSTANCE);
        break;
      case SHOW_TOS:
        this.viewEffectsSubject.postValue(ProfileEvent.ShowTerms.INSTANCE);
        addLoggingSubscription(() -> eventUseCases.logProfileClickTos());
        break;
      case SHOW_PP:
        this.viewEffectsSubject.postValue(ProfileEvent.ShowPrivacyPolicy.INSTANCE);
        addLoggingSubscription(() -> eventUseCases.logProfileClickPrivacyPolicy());
        break;
      case SHOW_INBOX:
        this.viewEffectsSubject.postValue(ProfileEvent.ShowInbox.INSTANCE);
        break;
      case SHOW_CREDITS:
        this.viewEffectsSubject.postValue(ProfileEvent.ShowCredits.INSTANCE);
        break;
      // NOTIFICATIONS posts no event. Every opt-in value emitted by observeAnalyticsOptIn logs one
      // toggle event, and each click adds another such subscription to the disposables.
      case NOTIFICATIONS:
        disposable = userPreferencesUseCases.observeAnalyticsOptIn()
          .flatMapCompletable(new FunctionMapper(new NotificationsToggleFunction(eventUseCases)))
          .subscribe();
        DisposableKt.addTo(disposable, getDisposables());
        break;
      case EDIT_BLOCKED:
        this.viewEffectsSubject.postValue(ProfileEvent.EditBlocked.INSTANCE);
        break;
    }
  }

  public final void handleSyncIssue(@NotNull final SyncIssue syncIssue) {
    addLoggingSubscription(() -> eventUseCases.logProfileSyncIssueConfirm(syncIssue.toString()));

    // NONE, DATA_SYNC_FAILED and any other value only log a warning, and no event is posted for
    // them.
    switch (syncIssue) {
      case PREMIUM:
        // Opens billing for the golden key sku from the shared BillingProducts instance, whatever
        // product the user already has.
        this.viewEffectsSubject.postValue(new ProfileEvent.ShowBilling(BillingProducts.instance.getGoldenKeySku().getSku()));
        break;
      case NOT_LOGGED_IN:
        this.viewEffectsSubject.postValue(ProfileEvent.ShowLoginScreen.INSTANCE);
        break;
      default:
        Timber.tag(LogTag.PROFILE.getTag()).w("None SyncIssue confirmed");
        break;
    }
  }

  public final void dismissSyncIssue(@NotNull final SyncIssue syncIssue) {
    addLoggingSubscription(() -> eventUseCases.logProfileSyncIssueDismiss(syncIssue.toString()));
  }

  public final void resolveSyncIssue(@NotNull final SyncIssue syncIssue) {
    Disposable disposable;
    // Every call logs this event first, whichever issue is passed.
    addLoggingSubscription(() -> eventUseCases.logOnboardingContinueAnonymously());

    switch (syncIssue) {
      case DATA_SYNC_FAILED:
        // firstElement reads the current list of USER_CHANGED_RETRY message ids once.
        Maybe firstMessageId = systemMessagingUseCases.loadMessageIds(MessageType.USER_CHANGED_RETRY).firstElement();

        // An empty list becomes None, and a list such as [x, y] becomes Some(x).
        Maybe firstMessageIdOption = firstMessageId.map(new FunctionMapper(FirstOrNoneMapper.INSTANCE));

        // The filtered value reaches MessageHandler, which casts it to String and returns
        // processById for it.
        disposable = OptionUtilsKt.filterSomeMaybe(firstMessageIdOption)
          .flatMapCompletable(new FunctionMapper(new MessageHandler(systemMessagingUseCases)))
          .subscribe();

        DisposableKt.addTo(disposable, getDisposables());
        break;
      default:
        // Any issue other than DATA_SYNC_FAILED only asks the view to show information about it.
        this.viewEffectsSubject.postValue(new ProfileEvent.ShowSyncIssueInfo(syncIssue));
        break;
    }
  }

  /**
   * Every long-lived subscription is created here, so the streams start when the view model is
   * built, not when the view begins observing.
   */
  public ProfileViewModel(@NotNull UserMergeSource userUseCases, @NotNull EntitlementsSource billingUseCases, @NotNull AppPreferences userPreferencesUseCases, @NotNull ConversationRepository messagingUseCases, @NotNull AnalyticsEvents eventUseCases, @NotNull ConfigRepository remoteConfig, @NotNull PromotionRepository promotionUseCases, @NotNull RequestSender changeUserProfileUseCase, @NotNull SystemMessenger systemMessagingUseCases, @NotNull BillingSyncContract uploadUserProfileUseCase) {
    this.userUseCases = userUseCases;
    this.billingUseCases = billingUseCases;
    this.userPreferencesUseCases = userPreferencesUseCases;
    this.eventUseCases = eventUseCases;
    this.systemMessagingUseCases = systemMessagingUseCases;
    this.uploadUserProfileUseCase = uploadUserProfileUseCase;
    this.viewStateLiveData = new MutableLiveData<>();
    this.viewState = this.viewStateLiveData;
    this.viewEffectsSubject = new SingleEventLiveData<>();
    this.viewEffects = this.viewEffectsSubject;
    this.inboxCountLiveData = new MutableLiveData<>();
    this.inboxCount = this.inboxCountLiveData;
    // Defaults to false, so the state shows no log-out in progress before any log-out starts.
    this.loadingSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    this.promotionCountLiveData = new MutableLiveData<>();
    this.promotionCount = this.promotionCountLiveData;

    // Only present users pass this filter, so the combiners below can cast straight to User.
    Flowable userState = OptionUtilsKt.filterSomeFlowable(userUseCases.getUserState());
    // LATEST keeps only the newest time of day when downstream lags behind.
    Flowable timeOfDayUpdates = TimeOfDayObserver.INSTANCE.observeTimeOfDay().toFlowable(BackpressureStrategy.LATEST);

    // Emits nothing until time of day, user and product option have each emitted once, then emits
    // a new ProfileData on any change.
    final Flowable profileData = Flowable.combineLatest(timeOfDayUpdates, userState, billingUseCases.higherRankActiveProduct(), new ProfileStateCombiner());

    // Uses the unfiltered user state, so an absent user still maps to false.
    final Flowable isSignedInFlag = userUseCases.getUserState().map(SignedInMapper.INSTANCE);

    // Emits false before the remote value arrives, so the content-rating flag has a value from the
    // start.
    final Flowable contentRatingEnabled = remoteConfig.getBoolean(FeatureToggle.CONTENT_RATING).startWith(Boolean.FALSE);

    Flowable<SyncIssue> syncIssues;

    // Follows the same first-emission rule as profileData. SyncIssueCombiner reads its arguments
    // as user, product option and message-id list, in this order.
    syncIssues = Flowable.combineLatest(userState, billingUseCases.higherRankActiveProduct(), systemMessagingUseCases.loadMessageIds(MessageType.USER_CHANGED_RETRY), new SyncIssueCombiner());

    this.syncIssues = syncIssues;

    StateBuilder stateBuilder = new StateBuilder(StateBuilderFactory.INSTANCE, null);
    // Registers every source that writes into the builder, with each Set...Action copying one
    // emitted value into one builder field.
    Function1<ContributorRegistry<ProfileViewState, ProfileViewState.Builder>, Unit> registerHandlers = new Function1<ContributorRegistry<ProfileViewState, ProfileViewState.Builder>, Unit>() {
      @Override
      public Unit invoke(@NotNull ContributorRegistry<ProfileViewState, ProfileViewState.Builder> it) {
        it.contributeFromSingle(profileData, SetUserProfileAction.INSTANCE);
        it.contributeFromSingle(isSignedInFlag, SetLoggedInAction.INSTANCE);
        it.contributeFromSingle(ProfileViewModel.this.userPreferencesUseCases.isNotificationsEnabled(), SetNotificationsEnabledAction.INSTANCE);
        it.contributeFromSingle(contentRatingEnabled, SetContentRatingAction.INSTANCE);
        List contributors = it.getContributors();
        // The loading flag is added to the contributor list as ready-made Contributors from
        // NotificationsStateMapper, instead of through contributeFromSingle.
        Observable loadingContributor = ProfileViewModel.this.loadingSubject.map(new NotificationsStateMapper());
        contributors.add(loadingContributor);
        it.contributeFromSingle(ProfileViewModel.this.syncIssues, SetSyncIssueAction.INSTANCE);
        return Unit.INSTANCE;
      }
    };
    stateBuilder.configureSources(registerHandlers);
    // Each built ProfileViewState is posted to viewStateLiveData.
    Disposable onDispose = stateBuilder
      .build()
      .subscribe(new FunctionConsumer(new ViewStatePoster(this.viewStateLiveData)));
    DisposableKt.addTo(onDispose, getDisposables());

    // switchMap drops the previous count stream whenever the user option changes.
    // distinctUntilChanged then turns counts 3, 3, 4 into posts of 3 and 4.
    onDispose = userUseCases
      .getUserState()
      .switchMap(new InboxCountMapper(messagingUseCases))
      .distinctUntilChanged()
      .subscribe(new FunctionConsumer(new InboxCountPoster(this.inboxCountLiveData)));

    DisposableKt.addTo(onDispose, getDisposables());

    // Product statuses become a purchased-flag map, switchMap restarts the unseen-count query for
    // each new map, and COUNT_BY_TYPE extracts the per-type counts that are posted.
    onDispose = billingUseCases
      .getProductStatuses()
      .map(ProductStatusMapper.INSTANCE)
      .switchMap(new FunctionMapper(new UnseenPromotionCountMapper(promotionUseCases)))
      .map(new FunctionMapper(CountByTypeProperty.COUNT_BY_TYPE))
      .subscribe(new FunctionConsumer(new PromotionCountPoster(this.promotionCountLiveData)));

    DisposableKt.addTo(onDispose, getDisposables());

    // Created last and added to the disposables so it shares their lifetime. The log-in and
    // log-out handlers call into it.
    LoginStateManager loginChangeResultHandler = new LoginStateManager(userUseCases, changeUserProfileUseCase, systemMessagingUseCases);
    getDisposables().add(loginChangeResultHandler);
    this.loginChangeResultHandler = loginChangeResultHandler;
  }

  static {
    navigatingEntryTypes = SetsKt.setOf(new EntryType[]{EntryType.CHANGE_CATEGORIES, EntryType.CHANGE_THEME, EntryType.CONTACT, EntryType.SHOW_INBOX, EntryType.SHOW_CREDITS});
  }
}
