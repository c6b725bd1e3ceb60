/*
 * Runs an onboarding screen as Rx streams published through LiveData. The stored page, analytics
 * flag, a restartable sync status and the login status are merged into one view state, and
 * category favorites, remaining picks, the active theme and the default themes are published
 * separately. User actions write preferences and log analytics events, and every subscription kept
 * goes into the base class's disposables. Sync restarts for each new user uid and on retrySync.
 * Completion is detected by comparing against the value from setCurrentPageIndex, so that must be
 * set before the user pages forward.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Option
import com.gmail.legendaryquotesapp.LogTag
import com.gmail.legendaryquotesapp.common.extensions.primitives.toInt
import com.gmail.legendaryquotesapp.common.extensions.rx.retryWithBackoff
import app.livedata.SingleEventLiveData
import app.export.res.contrib.StateBuilder as ObservableStateBuilderFactory
import app.categories.CategoriesRepository
import app.categories.Category
import com.gmail.legendaryquotesapp.io.themes.Theme
import app.user.User
import app.base.ui.BaseViewModel
import com.gmail.legendaryquotesapp.presentation.components.theme.ThemePresenter
import com.gmail.legendaryquotesapp.rx.filterSome
import com.gmail.legendaryquotesapp.rx.unwrapOption
import app.signout.RequestSender
import app.feature.categories.CategorySelectionProvider
import app.analytics.events.AnalyticsEvents
import app.messaging.system.SystemMessenger
import app.prefs.AppPreferences
import app.quote.feed.QuotesViewModel
import app.sync2.SyncResult
import app.sync2.SyncStatusSource
import com.gmail.legendaryquotesapp.usecase.sync.mergeSyncResults
import app.theme.preview2.ThemePreviewSource
import app.user.merge.UserMergeSource
import com.gmail.legendaryquotesapp.utils.login.LoginProvider
import com.gmail.legendaryquotesapp.utils.login.LoginStateManager
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.math.max
import timber.log.Timber

class OnboardingViewModel(
    private val userPreferencesUseCases: AppPreferences,
    private val defaultsUseCases: CategorySelectionProvider,
    categoryRepository: CategoriesRepository,
    themeUseCases: ThemePreviewSource,
    private val userUseCases: UserMergeSource,
    syncUseCases: SyncStatusSource,
    private val eventUseCases: AnalyticsEvents,
    private val quoteUseCases: QuotesViewModel,
    changeUserProfileUseCase: RequestSender,
    systemMessagingUseCases: SystemMessenger
) : BaseViewModel() {

    // Page index at which moving forward completes the onboarding flow.
    private var currentPageIndex: Int = 0

    /**
     * Written only by the state builder subscription in init, via postValue so it can be set off
     * the main thread.
     */
    private val _viewState = MutableLiveData<Onboarding2ViewState>()
    val viewState: LiveData<Onboarding2ViewState> = _viewState

    /**
     * Carries one-shot actions (start login flow, reset, dismiss), kept apart from the persistent
     * view state.
     */
    private val _viewEffects = SingleEventLiveData<LoginAction>()
    val viewEffects: LiveData<LoginAction> = _viewEffects

    private val _activeTheme = MutableLiveData<Option<Theme>>()
    val activeTheme: LiveData<Option<Theme>> = _activeTheme

    private val _defaultThemes = MutableLiveData<List<Theme>>()
    val defaultThemes: LiveData<List<Theme>> = _defaultThemes

    private val _categorySelection = MutableLiveData<Map<Category, Flowable<Boolean>>>()
    val categorySelections: LiveData<Map<Category, Flowable<Boolean>>> = _categorySelection

    /**
     * Holds how many more categories may still be picked, not how many are picked.
     */
    private val _selectionCount = MutableLiveData<Int>()
    val remainingSelections: LiveData<Int> = _selectionCount

    private val loadingSubject = BehaviorSubject.createDefault(false)

    // Each emission restarts the sync.
    private val syncTriggerRelay = PublishRelay.create<Any>()

    /**
     * Starts LoggedOut, and only onLoginSuccessful changes it afterwards.
     */
    private val loginStatus = BehaviorRelay.createDefault<LoginStatus>(LoginStatus.LoggedOut.INSTANCE)

    /**
     * The dedup key is the uid, so a None and profile updates for the same uid don't restart
     * downstream sync. replayingShare gives late subscribers the last user without resubscribing
     * upstream.
     */
    private val currentUserChanges: Flowable<User> = userUseCases.userState
        .distinctUntilChanged { userOption -> userOption.map { it.uid }.orNull() }
        .filterSome()
        .doOnError { Timber.tag(LogTag.ONBOARDING.tag).e(it, "Failed to get current user.") }
        .retryWithBackoff(5)
        .replayingShare()

    /**
     * switchMap drops the previous user's quote sync as soon as a different user arrives.
     */
    private val syncResults: Flowable<SyncResult> = currentUserChanges
        .switchMap { syncUseCases.observeUserQuotesSync() }
        .replayingShare()

    /**
     * Added to disposables at the end of init so it is released with the ViewModel.
     */
    private val loginChangeResultHandler =
        LoginStateManager(userUseCases, changeUserProfileUseCase, systemMessagingUseCases)

    init {
        // startWith(0) runs the first sync without a retry. Each retrySync emission makes
        // switchMap cancel the running sync and start over, and the emitted value is ignored.
        val syncStatus: Flowable<SyncStatus> = syncTriggerRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(0)
            .switchMap {
                currentUserChanges
                    .switchMap {
                        // The 15 s timeout and retries all end in onErrorReturn. A failure becomes
                        // a SyncResult carrying the error instead of terminating the stream, and
                        // lastSyncResultPredicate then treats it as the final result.
                        val initialSync = syncUseCases.observeAllModulesSync()
                            .timeout(15000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .retryWithBackoff(5)
                            .doOnError { Timber.tag(LogTag.ONBOARDING.tag).e(it, "Encountered error during sync.") }
                            .onErrorReturn { SyncResult(false, 0f, false, listOf(it)) }
                        // takeUntil completes after the first terminal result, and filter lets
                        // only that one through. The screen therefore sees IN_PROGRESS and then
                        // exactly one SUCCESS or ERROR per attempt.
                        Flowables.combineLatest(initialSync, syncResults) { t1, t2 -> mergeSyncResults(t1, t2) }
                            .takeUntil(::lastSyncResultPredicate)
                            .filter(::lastSyncResultPredicate)
                            .concatMapSingle(::handleSyncResult)
                            .startWith(SyncStatus.IN_PROGRESS)
                    }
            }

        ObservableStateBuilderFactory({ Onboarding2ViewState.Onboarding2ViewStateBuilder() })
            .apply {
                configureSources {
                    // Last page is judged against currentPageIndex at emission time. With index 4,
                    // a stored page of 3 sets it true. A later setCurrentPageIndex call does not
                    // recompute it until the page emits again.
                    contributeFromSingle(userPreferencesUseCases.lastOnboardingPage) { b, it -> b.setOnboardingPage(it); b.setLastPage(it == currentPageIndex - 1) }
                    contributeFromSingle(userPreferencesUseCases.isUnlocked) { b, it -> b.setAnalyticsEnabled(it) }
                    contributeFromSingle(syncStatus) { b, it -> b.setSyncStatus(it) }
                    contributeFromSingle(loginStatus.toFlowable(BackpressureStrategy.LATEST)) { b, it -> b.setLoginStatus(it) }
                }
            }.build()
            .subscribe(_viewState::postValue)
            .addTo(disposables)

        // Maps each category to its own live favorite stream. The map is shared so the UI and the
        // counter below use one upstream.
        val categorySelections =
            categoryRepository.categories.map { allCategories ->
                allCategories.associateWith {
                    userPreferencesUseCases.isCategoryFavorite(it.id)
                }
            }.replayingShare()

        categorySelections.subscribe(_categorySelection::postValue).addTo(disposables)

        // combineLatest waits for every category's flag and sums the true ones. With 3 picked the
        // result is 5 - 3 = 2, and with 7 it is clamped to 0. An empty category list emits nothing
        // here.
        categorySelections.switchMap {
            Flowable.combineLatest(it.values) { allSelectionStatuses ->
                allSelectionStatuses.sumOf { checked -> (checked as Boolean).toInt() }
            }
        }.map { max(5 - it, 0) }
            .subscribe(_selectionCount::postValue).addTo(disposables)

        // Only a present value drives a theme lookup. switchMap drops the previous theme stream
        // when the value changes.
        userPreferencesUseCases.observeFavoriteDalviVelIdsOnce()
            .filterSome()
            .switchMap(themeUseCases::getThemeFlow)
            .subscribe(_activeTheme::postValue).addTo(disposables)

        themeUseCases.prefetchThemes()
            .subscribe().addTo(disposables)

        themeUseCases.themes
            .filter(List<*>::isNotEmpty)
            .subscribe(_defaultThemes::postValue).addTo(disposables)

        // Emits Dismiss once, on the first true, and then completes, so repeated true values don't
        // dismiss twice.
        userPreferencesUseCases.isOnboardingComplete()
            .distinctUntilChanged()
            .takeUntil(Functions.equalsWith(true))
            .filter(Functions.equalsWith(true))
            .subscribe { _viewEffects.postValue(LoginAction.Dismiss.INSTANCE) }.addTo(disposables)

        disposables.add(loginChangeResultHandler)
    }

    /**
     * A result with errors maps to ERROR after logging each one. A successful result that is not
     * up to date first saves the default categories. A failure in that save reaches syncStatus as
     * an error rather than as ERROR.
     */
    private fun handleSyncResult(result: SyncResult): Single<SyncStatus> =
        if (result.errors.isNotEmpty()) {
            Timber.tag(LogTag.ONBOARDING.tag).w("Finished syncing with errors:")
            for (error in result.errors) {
                Timber.tag(LogTag.ONBOARDING.tag).e(error)
            }
            Single.just<SyncStatus>(SyncStatus.ERROR)
        } else {
            if (!result.isUpToDate) {
                defaultsUseCases.observeCategories()
                    .flatMapCompletable(userPreferencesUseCases::saveUserProfile)
                    .andThen(Single.just(SyncStatus.SUCCESS))
            } else {
                Single.just(SyncStatus.SUCCESS)
            }
        }

    /**
     * Any error counts as terminal even if the sync is not finished.
     */
    private fun lastSyncResultPredicate(result: SyncResult): Boolean =
        result.errors.isNotEmpty() || result.isFinished

    /**
     * With no stored page, first(0) makes the next index 1. With currentPageIndex 3 and stored
     * page 2, the next index 3 matches and onboarding completes. With stored page 1, page 2 is
     * stored instead.
     */
    private fun moveToNextPage(): Completable =
        userPreferencesUseCases.lastOnboardingPage.first(0).map { it + 1 }.flatMapCompletable { nextPageIndex ->
            if (nextPageIndex == currentPageIndex) {
                completeOnboardingFlow(true)
            } else {
                userPreferencesUseCases.setLastOnboardingPage(nextPageIndex)
            }
        }

    /**
     * mergeArrayDelayError lets the analytics call and the quote refresh/sync all run even if one
     * fails. The completion flag is stored only if all succeed. Once stored, the
     * isOnboardingComplete subscription in init posts Dismiss when it reads true.
     */
    private fun completeOnboardingFlow(isNewUser: Boolean): Completable =
        Completable.mergeArrayDelayError(
            eventUseCases.logOnboardingFinish(),
            Completable.mergeArray(quoteUseCases.refresh(), quoteUseCases.sync())
        ).andThen(userPreferencesUseCases.setOnboardingComplete(true))

    fun nextPage() {
        moveToNextPage().subscribe().addTo(disposables)
    }

    /**
     * Reads the current flag once, then writes the preference and logs the toggled value (the
     * negated flag) in parallel.
     */
    fun onCategorySelectionToggle(categoryId: String) {
        userPreferencesUseCases.isCategoryFavorite(categoryId)
            .firstOrError()
            .flatMapCompletable { isCurrentlyFavorite ->
                Completable.mergeArrayDelayError(
                    userPreferencesUseCases.setCategoryFavorite(categoryId, isCurrentlyFavorite),
                    eventUseCases.logOnboardingToggleCategory(categoryId, !isCurrentlyFavorite)
                )
            }.subscribe().addTo(disposables)
    }

    /**
     * Login start is logged for every provider except ANONYMOUS. Providers other than ANONYMOUS
     * and GOOGLE get only that log.
     */
    fun login(provider: LoginProvider) {
        if (provider != LoginProvider.ANONYMOUS) {
            addLoggingSubscription { eventUseCases.logLoginStarted(provider) }
        }
        when (provider) {
            LoginProvider.ANONYMOUS -> {
                nextPage()
                addLoggingSubscription { eventUseCases.logOnboardingContinueAnonymously() }
            }
            // Posts InitiateLoginFlow for each user emitted by userChanges; the uid itself is not
            // used in the action.
            LoginProvider.GOOGLE -> {
                userUseCases.userChanges.unwrapOption()
                    .map { it.uid }
                    .map { LoginAction.InitiateLoginFlow(provider) }
                    .subscribe(
                        _viewEffects::postValue
                    )
            }
            else -> Unit
        }
    }

    fun onLoadingStarted() {
        loadingSubject.onNext(true)
    }

    /**
     * Reset lets the screen return to its pre-login state; the error code is only logged.
     */
    fun onLoginFailed(errorCode: Int?) {
        _viewEffects.postValue(LoginAction.Reset.INSTANCE)
        Timber.tag(LogTag.ONBOARDING.tag).e("Failed to login with errorCode=$errorCode")
    }

    /**
     * Status goes to Checking on subscribe. After the profile change, it waits for a user: a new
     * user advances a page, and an existing user finishes onboarding. LoggedIn with the display
     * name is set only after that succeeds. Any error sets LoggedOut, posts Reset and is swallowed
     * by onErrorComplete.
     */
    fun onLoginSuccessful(isNewUser: Boolean) {
        loginChangeResultHandler.changeUserProfile(isNewUser, false)
            .doOnSubscribe { loginStatus.accept(LoginStatus.Checking.INSTANCE) }
            .doOnError { Timber.tag(LogTag.ONBOARDING.tag).e(it) }
            .doOnError { _viewEffects.postValue(LoginAction.Reset.INSTANCE) }
            .andThen(userUseCases.userChanges.unwrapOption().flatMapCompletable { user ->
                (if (isNewUser) moveToNextPage() else completeOnboardingFlow(isNewUser))
                    .doOnComplete { loginStatus.accept(LoginStatus.LoggedIn(user.displayName)) }
            })
            .doOnError { loginStatus.accept(LoginStatus.LoggedOut.INSTANCE) }
            .doOnError { _viewEffects.postValue(LoginAction.Reset.INSTANCE) }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)

        // The sign-up or login event is logged whatever the outcome of the chain above.
        addLoggingSubscription {
            when (isNewUser) {
                true -> eventUseCases.logOnboardingSignUp()
                false -> eventUseCases.logOnboardingLogin()
            }
        }
    }

    fun resetUserData() {
        addLoggingSubscription { eventUseCases.logOnboardingClickOnPrivacyPolicy() }
    }

    fun skipOnboarding() {
        addLoggingSubscription { eventUseCases.logOnboardingClickOnTos() }
    }

    /**
     * The theme id is stored through addFavoriteCategory, and the analytics event is chosen by the
     * theme type.
     */
    fun selectTheme(themeId: String, themeType: ThemePresenter.ThemeType) {
        userPreferencesUseCases.addFavoriteCategory(themeId).subscribe().addTo(disposables)
        addLoggingSubscription {
            when (themeType) {
                ThemePresenter.ThemeType.DARK -> eventUseCases.logOnboardingSelectDarkTheme()
                ThemePresenter.ThemeType.LIGHT -> eventUseCases.logOnboardingSelectLightTheme()
            }
        }
    }

    fun onLastPageReached() {
        addLoggingSubscription { eventUseCases.logOnboardingThemeContinue() }
    }

    /**
     * The accepted value is ignored; only the emission matters.
     */
    fun retrySync() {
        syncTriggerRelay.accept(0)
    }

    fun setAnalyticsChecked(checked: Boolean) {
        userPreferencesUseCases.setAnalyticsOptIn(checked).subscribe().addTo(disposables)
    }

    /**
     * Read by moveToNextPage to detect completion and by the last-page check in init.
     */
    fun setCurrentPageIndex(index: Int) {
        this.currentPageIndex = index
    }
}
