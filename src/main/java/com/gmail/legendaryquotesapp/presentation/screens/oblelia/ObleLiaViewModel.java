/*
 * Drives a screen that shows one tip chosen by id. `selectObleLia` pushes the id into a behavior
 * processor, and the constructor builds two streams from it: the tip itself from the data source,
 * and a favorite flag from the stored favorite ids. A `StateBuilder` merges both streams into
 * `ObleLiaViewState` values, which are posted to `viewState`. `toggleFavorite` and
 * `saveSlideProgress` each read the current id once and run a completable against preferences or
 * analytics, and `onCloseClicked` emits a finish effect. Each subscription made here is added to
 * the base class's disposables.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.prefs.AppPreferences;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.util.OptionUtilsKt;
import app.oblelia.model.ObleLia;
import app.base.ui.BaseViewModel;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObleLiaViewModel extends BaseViewModel {

    /**
     * Same object as `viewState`. The state subscription posts into it through `viewState` cast
     * back to `MutableLiveData`.
     */
    @NonNull
    private final MutableLiveData<ObleLiaViewState> mutableViewState;
    /**
     * Carries screen effects such as `Finish` and is exposed read-only as `events`.
     */
    @NonNull
    private final SingleEventLiveData<ObleLiaViewEffects> mutableEvents;

    @NonNull
    public final LiveData<ObleLiaViewState> getViewState() {
        return viewState;
    }

    @NonNull
    public final LiveData<ObleLiaViewEffects> getEvents() {
        return events;
    }

    @NonNull
    private final LiveData<ObleLiaViewState> viewState;
    @NonNull
    private final LiveData<ObleLiaViewEffects> events;
    /**
     * The `Option` stream for the current id after `filterSomeFlowable`, typed as plain tips. It
     * feeds the id, topic and slides of the view state.
     */
    @NonNull

    private final Flowable<ObleLia> currentObleLiaFavorite;
    /**
     * Replays the last selected id to new subscribers. Until the first `selectObleLia` call it
     * holds no value, so `firstElement` in the action methods waits and no tip flows downstream.
     */
    @NonNull
    private final BehaviorProcessor<String> currentObleLiaIdSubject;
    @NonNull
    private final AppPreferences userPreferencesUseCases;
    @NonNull
    private final AnalyticsEvents eventUseCases;


    /**
     * Uses `postValue`, so this may be called from any thread.
     */
    public final void onCloseClicked() {
        this.mutableEvents.postValue(ObleLiaViewEffects.Finish.INSTANCE);
    }

    /**
     * Each call replaces the tip shown: both `switchMap` chains drop the streams for the previous
     * id and subscribe for the new one.
     */
    public final void selectObleLia(@NonNull String obleLiaId) {
        Intrinsics.checkParameterIsNotNull(obleLiaId, "obleLiaId");
        this.currentObleLiaIdSubject.onNext(obleLiaId);
    }

    /**
     * Reads the id selected at call time through `firstElement`. For example, calling with 0.5
     * while tip "a" is selected logs ("a", 0.5).
     */
    public final void saveSlideProgress(final float slideNumber) {
        Disposable subscription = currentObleLiaIdSubject
                .firstElement()
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public final Completable apply(@NonNull String currentObleLiaId) {
                        Intrinsics.checkParameterIsNotNull(currentObleLiaId, "currentObleLiaId");
                        return eventUseCases.logWeeklyTipSlidePercentage(currentObleLiaId, slideNumber);
                    }
                })
                .subscribe();
        Intrinsics.checkExpressionValueIsNotNull(subscription, "currentObleLiaId\n     …   }\n        .subscribe()");
        // Adding the subscription to the shared disposables lets the base class dispose this chain
        // with the others.
        DisposableKt.addTo(subscription, getDisposables());
    }

    /**
     * Toggles the tip's favorite through `observeQuoteLiked`, which stores the new state, then
     * logs the change through analytics; the view state's favorite flag follows
     * `getFavoriteDalviVelIds`.
     */
    public final void toggleFavorite() {
        Disposable subscription = currentObleLiaIdSubject
                .firstElement()
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public final Completable apply(@NonNull final String currentObleLiaId) {
                        Intrinsics.checkParameterIsNotNull(currentObleLiaId, "currentObleLiaId");
                        return userPreferencesUseCases.observeQuoteLiked(currentObleLiaId)
                                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                                    @Override
                                    public final Completable apply(@NonNull Boolean isFavorite) {
                                        // The flag passed to analytics is the new favorite
                                        // state that `observeQuoteLiked` stored and emitted for
                                        // this tip id.
                                        Intrinsics.checkParameterIsNotNull(isFavorite, "it");
                                        AnalyticsEvents analyticsEvents = eventUseCases;
                                        String tipId = currentObleLiaId;
                                        Intrinsics.checkExpressionValueIsNotNull(tipId, "currentObleLiaId");
                                        // The source label is a fixed literal, so every toggle
                                        // from this screen is logged with the same origin.
                                        return analyticsEvents.logWeeklyTipFavoriteToggle(tipId, isFavorite, "weekly_tip_full_view");
                                    }
                                });
                    }
                })
                .subscribe();
        Intrinsics.checkExpressionValueIsNotNull(subscription, "currentObleLiaId\n     …   }\n        .subscribe()");
        DisposableKt.addTo(subscription, getDisposables());
    }

    /**
     * Order matters here: the id processor and both derived streams must exist before the builder
     * block reads them, and the final subscription starts the whole pipeline.
     */
    public ObleLiaViewModel(@NonNull DalviVelDataSource dalviVelUseCases,
                              @NonNull AppPreferences userPreferencesUseCases,
                              @NonNull AnalyticsEvents eventUseCases) {
        super();

        Intrinsics.checkParameterIsNotNull(dalviVelUseCases, "dalviVelUseCases");
        Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");

        this.userPreferencesUseCases = userPreferencesUseCases;
        this.eventUseCases = eventUseCases;

        this.mutableViewState = new MutableLiveData<>();
        this.viewState = mutableViewState;

        this.mutableEvents = new SingleEventLiveData<>();
        this.events = mutableEvents;

        // Holds the latest selected tip id. `switchMap` downstream drops the data stream for the
        // previous id whenever `selectObleLia` pushes a new one.
        BehaviorProcessor<String> currentObleLiaId = BehaviorProcessor.create();
        Intrinsics.checkExpressionValueIsNotNull(currentObleLiaId, "BehaviorProcessor.create<String>()");
        this.currentObleLiaIdSubject = currentObleLiaId;
        // Turns each id into that id's tip stream. The wrapper is needed because `switchMap` takes
        // an RxJava `Function`, not a Kotlin one.
        FunctionMapper tipFlowableMapper = new FunctionMapper(new ObleLiaFlowableFunction(dalviVelUseCases));
        Flowable obleLiaOptions = currentObleLiaId.switchMap(tipFlowableMapper);
        Intrinsics.checkExpressionValueIsNotNull(obleLiaOptions, "currentObleLiaId.switc…es::getObleLiaFlowable)");
        currentObleLiaFavorite = OptionUtilsKt.filterSomeFlowable(obleLiaOptions);
        // Re-emits the flag whenever the favorite list or the selected id changes. For example,
        // favorites ["a","b"] with id "b" give true, and selecting "c" switches to a new chain
        // that gives false.
        final Flowable isCurrentObleLiaFavorite = currentObleLiaIdSubject.switchMap(new Function() {
            @NonNull

            public final Flowable apply(@NonNull String obleLiaId) {
                Intrinsics.checkParameterIsNotNull(obleLiaId, "obleLiaId");
                return userPreferencesUseCases.getFavoriteDalviVelIds().map(new ContainsTipIdPredicate<>(obleLiaId));
            }

            // Untyped entry point that casts and forwards to the typed overload above.
            @Override
            public Object apply(Object obleLiaId) {
                return apply((String) obleLiaId);
            }
        });
        // Each emitted state is built by a fresh builder from `ObleLiaStateConstructorRef`,
        // filled by the two contributors configured below.
        StateBuilder stateBuilder = new StateBuilder(ObleLiaStateConstructorRef.instance, null);
        // Declared locally so it can read the captured `isCurrentObleLiaFavorite` and the outer
        // field.
        final class ViewStateBuilderBlock extends Lambda implements Function1 {
            public final void configure(@NonNull ContributorRegistry<ObleLiaViewState, ObleLiaViewState.ObleLiaViewStateBuilder> $receiver) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
                // The two contributors write disjoint builder fields (id, topic and slides versus
                // `isFavorite`), so neither overwrites the other's data.
                $receiver.contributeFromSingle(ObleLiaViewModel.this.currentObleLiaFavorite, ViewStateFieldsWriter.instance);
                Flowable favoriteFlags = isCurrentObleLiaFavorite;
                Intrinsics.checkExpressionValueIsNotNull(favoriteFlags, "isCurrentObleLiaFavorite");
                $receiver.contributeFromSingle(favoriteFlags, FavoriteFlagWriter.instance);
            }

            @Override
            @NonNull
            public Object invoke(Object registry) {
                this.configure((ContributorRegistry) registry);
                return Unit.INSTANCE;
            }

            ViewStateBuilderBlock() {
                super(1);
            }
        }

        stateBuilder.configureSources(new ViewStateBuilderBlock());
        Observable stateObservable = stateBuilder.build();
        // Each built state goes to `PostStateFunction`, wrapped in `StateConsumer` so RxJava can
        // call it as a consumer.
        Disposable subscription = stateObservable.subscribe(new StateConsumer(new PostStateFunction((MutableLiveData) this.viewState)));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "ObservableStateBuilderFa…be(_viewState::postValue)");
        DisposableKt.addTo(subscription, this.getDisposables());
    }


}
