/*
 * Keeps the home screen's selected page and its one-shot effects for the UI. The constructor wires
 * a state store with one contributor subject, which starts with an empty action, and posts every
 * state the store builds to the state live data. While the store is being set up, it hands the
 * page mutator back through ScreenPageMutatorRef into screenPageStateMutator, and onBackPressed
 * and selectScreenPage both need that mutator. A second subscription reads two preference flags
 * once and posts the onboarding widget effect when both are true. All subscriptions go into the
 * base class disposables, so they end with the view model.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.io.logging.events.EventSource;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import app.export.res.contrib.StateHandler;
import app.export.res.contrib.StateBuilder;
import app.livedata.SingleEventLiveData;
import app.prefs.AppPreferences;
import app.quote.feed.QuotesViewModel;
import app.usecase.preferences.QuotePreferenceUseCase;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the home screen.
 */
public final class HomeViewModel extends BaseViewModel {
  private final AppPreferences userPreferencesUseCases;
  private final AnalyticsEvents eventUseCases;
  private final QuotesViewModel quoteUseCases;
  private final MutableLiveData<HomeViewState> mutableState;
  /**
   * This is the same object as mutableState, exposed read-only; writes go through postValue, so
   * observers may see them later on the main thread.
   */
  private final LiveData<HomeViewState> state;
  private final SingleEventLiveData<HomeViewEffects> mutableEvents;
  private final LiveData<HomeViewEffects> events;
  /**
   * Mutates the selected screen page
   */
  private StateHandler<HomeScreenPage> screenPageStateMutator;

  public HomeViewModel(
          AppPreferences userPreferencesUseCases,
          AnalyticsEvents eventUseCases,
          QuotesViewModel quoteUseCases
  ) {
    Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
    Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
    Intrinsics.checkParameterIsNotNull(quoteUseCases, "quoteUseCases");
    this.userPreferencesUseCases = userPreferencesUseCases;
    this.eventUseCases = eventUseCases;
    this.quoteUseCases = quoteUseCases;
    mutableState = new MutableLiveData<>();
    state = mutableState;
    mutableEvents = new SingleEventLiveData<>();
    events = mutableEvents;
    // Screen Page State
    StateBuilder<HomeViewState, HomeViewState.HomeViewStateBuilder> store =
            new StateBuilder<>(HomeViewStateBuilderRef.INSTANCE, null);
    // The subject is seeded with SetScreenPageAction(null), which changes nothing, so the first
    // state keeps the builder's QUOTE_CONTENT default. Adding the subject to the contributors
    // makes it a state source, and invoking initMutator stores the mutator that pushes later page
    // changes into it.
    store.configureSubjects(contributorList -> {
      Function1 initMutator = new ScreenPageMutatorRef(this);
      BehaviorSubject subject = BehaviorSubject.createDefault(new SetScreenPageAction(null));
      ScreenPageMutator mutator = new ScreenPageMutator(subject, null);
      contributorList.getContributors().add(subject);
      initMutator.invoke(mutator);
      return Unit.INSTANCE;
    });
    // Each state the store builds is posted to mutableState through LiveDataPostRef, wrapped as a
    // Consumer.
    getDisposables().add(
            store.build()
                    .subscribe(
                            new ConsumerAdapter(
                                    new LiveDataPostRef((MutableLiveData) state)
                            )
                    )
    );
    // Dialog Eligibility
    getDisposables().add(
            combinedDialogEligibility()
                    .filter(dialogEligible -> dialogEligible)
                    .subscribe(dialogEligible ->
                            mutableEvents.postValue(
                                    HomeViewEffects.ShowOnboardingWidget.INSTANCE
                            )
                    )
    );
  }

  /**
   * A static entry point that lets ScreenPageMutatorRef, a separate class, call the private
   * initScreenPageMutator on a given view model.
   */
  public static final void accessInitScreenPageMutator(HomeViewModel viewModel, StateHandler<HomeScreenPage> mutator) {
    viewModel.initScreenPageMutator(mutator);
  }

  public final LiveData<HomeViewEffects> getEvents() {
    return events;
  }

  public final LiveData<HomeViewState> getState() {
    return state;
  }

  public final void onBackPressed() {
    // This is null until the first posted state arrives, and a null value takes the else branch.
    HomeViewState value = state.getValue();
    HomeScreenPage selectedPage = value != null ? value.getSelectedPage() : null;
    // On the content page, back closes the screen through the Finish effect; on any other page, or
    // with no state yet, back returns to the content page.
    if (selectedPage == HomeScreenPage.QUOTE_CONTENT) {
      mutableEvents.postValue(HomeViewEffects.Finish.INSTANCE);
    } else {
      StateHandler<HomeScreenPage> mutator = screenPageStateMutator;
      // Throws UninitializedPropertyAccessException if store setup has not stored a mutator yet.
      if (mutator == null) {
        Intrinsics.throwUninitializedPropertyAccessException("screenPageStateMutator");
        throw null;
      }
      mutator.handle(HomeScreenPage.QUOTE_CONTENT);
    }
  }

  public final void onBillingProductSelected(String billingProductSku) {
    Intrinsics.checkParameterIsNotNull(billingProductSku, "billingProductSku");
    mutableEvents.postValue(
            new HomeViewEffects.ShowBillingScreen(billingProductSku)
    );
  }

  /**
   * The chosen value is written as is through setOnboardingDialogNoShow; the write runs when
   * subscribed and is tied to the view model's disposables.
   */
  public final void updateNeverShowDialog(boolean neverShow) {
    getDisposables()
            .add(userPreferencesUseCases.setOnboardingDialogNoShow(neverShow).subscribe());
  }

  public final void selectScreenPage(HomeScreenPage screenPage) {
    Intrinsics.checkParameterIsNotNull(screenPage, "screenPage");
    StateHandler<HomeScreenPage> mutator = screenPageStateMutator;
    if (mutator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("screenPageStateMutator");
      throw null;
    }
    // The page goes into the store first; the click is logged afterwards using the page's
    // toString.
    mutator.handle(screenPage);
    // The log call is wrapped in a lambda and passed to addLoggingSubscription, so it runs only
    // when that helper invokes it.
    addLoggingSubscription(() -> eventUseCases.logHomeSectionClicked(screenPage.toString()));
  }

  /**
   * Logs the undone dislike and updates the quote preferences.
   */
  public final void undoQuoteDislike(
          boolean isUndoDislike,
          String quoteId,
          String authorId,
          boolean isAuthorUnliked
  ) {
    Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
    Intrinsics.checkParameterIsNotNull(authorId, "authorId");
    // The undo is logged with the HOME source before the preference update starts.
    addLoggingSubscription(() -> eventUseCases.logQuoteDislikeUndoClicked(quoteId, EventSource.HOME));
    // Each call builds a new use case from the two injected dependencies and subscribes to its
    // result with no handlers.
    Disposable disposable =
            new QuotePreferenceUseCase(
                    quoteUseCases,
                    userPreferencesUseCases
            ).updateQuotePreferences(
                    isUndoDislike,
                    quoteId,
                    authorId,
                    isAuthorUnliked
            )
                    .subscribe();
    Intrinsics.checkExpressionValueIsNotNull(disposable, "UndoContentDislikeIntera\u2026\n    )\n      .subscribe()");
    // addTo ties the update to the view model's disposables, so disposing them cancels an update
    // that is still running.
    io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
  }

  /**
   * ScreenPageMutatorRef calls this during store setup; a second call would replace the mutator
   * that onBackPressed and selectScreenPage use.
   */
  private final void initScreenPageMutator(StateHandler<HomeScreenPage> mutator) {
    screenPageStateMutator = mutator;
  }

  /**
   * @return true only when both dialog preference checks are true
   */
  private Single<Boolean> combinedDialogEligibility() {
      // firstOrError takes only the first value of isAnalyticsOptIn, and the Single fails if the
      // source completes without emitting one.
      Single dialogHasNotDeployedCheck = userPreferencesUseCases.isAnalyticsOptIn().firstOrError();

      // The second value comes the same way, from the first emission of isAppRated.
      Single neverShowAgainFalseCheck = userPreferencesUseCases.isAppRated().firstOrError();

    // zip waits for both values and combines them with BooleanAndRef; for example, true and false
    // gives false, which the constructor's filter drops. An error in either check fails the
    // combined Single.
    return Single.zip(
            dialogHasNotDeployedCheck,
            neverShowAgainFalseCheck,
      new BiFunctionAdapter(BooleanAndRef.INSTANCE)
    );
  }
}
