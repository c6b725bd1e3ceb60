/*
 * Base view model for a paged list of one MediaType: it drives refresh and next-page loads from a
 * MediaRepository and publishes loading, refreshing and error flags into the paged view state.
 * createStateHolder builds a StateBuilder fed by the repository's item collection plus three
 * BehaviorSubjects, and setting those up assigns the three StateMutator fields that performLoading
 * writes through. performRefresh and performPagination both go through performLoading, which
 * allows one load at a time. clearError and retry read the subclass's getStateSource, and
 * sendEvent emits one-shot item selection events.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import androidx.lifecycle.LiveData;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.OptionKt;
import arrow.core.Some;
import app.analytics.events.AnalyticsEvents;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;
import app.media.model.MediaItem;
import app.media.model.MediaRepository;
import app.media.model.MediaType;
import app.media.model.MissingPaginationTokenException;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.PagedState.RefreshType;
import app.base.ui.BaseViewModel;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class MediaListViewModel extends BaseViewModel {
    private final MediaType mediaType;
    private final MediaRepository mediaRepository;
    private final AnalyticsEvents eventUseCases;
    /**
     * The same object is exposed read-only as state, so only this class can post item events.
     */
    private final SingleEventLiveData<MediaItemEvent> stateSubject;
    private final LiveData<MediaItemEvent> state;
    /**
     * The three mutators stay null until createStateHolder's subject setup assigns them; reading
     * one earlier throws UninitializedPropertyAccessException, so refresh, pagination and
     * clearError depend on that setup having run.
     */
    private StateMutator<Boolean> isLoadingStateMutator;
    private StateMutator<Boolean> isRefreshingStateMutator;
    private StateMutator<Option<RefreshType>> errorStateMutator;
    /**
     * One guard shared by refresh and pagination, so a running refresh also blocks a page load and
     * the reverse.
     */
    private boolean isLoading;
    private Disposable disposable;
    /**
     * Subclasses supply the current paged state; clearError and retry read its latest value, which
     * may be null.
     */
    public abstract LiveData<? extends PagedState<MediaItem>> getStateSource();

    public MediaListViewModel(MediaType mediaType, MediaRepository mediaRepository, AnalyticsEvents eventUseCases) {
        super();
        Intrinsics.checkParameterIsNotNull(mediaType, "mediaType");
        Intrinsics.checkParameterIsNotNull(mediaRepository, "mediaRepository");
        Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
        this.mediaType = mediaType;
        this.mediaRepository = mediaRepository;
        this.eventUseCases = eventUseCases;
        this.stateSubject = new SingleEventLiveData<>();
        this.state = stateSubject;
        // Starts as an already-disposed handle so the first performLoading can dispose it without
        // a null check.
        disposable = Disposables.disposed();
    }

    private final void initErrorStateMutator(StateMutator<Option<RefreshType>> mutator) {
        errorStateMutator = mutator;
    }

    /**
     * Static accessor used from the anonymous Rx callbacks; throws instead of returning null when
     * createStateHolder has not yet assigned the mutator.
     */
    public static final StateMutator getErrorStateMutator(MediaListViewModel $this) {
        StateMutator result = $this.errorStateMutator;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorStateMutator");
            throw null;
        }
        return result;
    }

    /**
     * These three static accessors let the binding references reach the private init methods.
     */
    public static final void assignErrorStateMutator(MediaListViewModel $this, StateMutator mutator) {
        $this.initErrorStateMutator(mutator);
    }

    public static final void assignLoadingStateMutator(MediaListViewModel $this, StateMutator mutator) {
        $this.initLoadingStateMutator(mutator);
    }

    public static final void assignRefreshingStateMutator(MediaListViewModel $this, StateMutator mutator) {
        $this.initRefreshingStateMutator(mutator);
    }

    public static final Iterable getInitialState(MediaListViewModel $this) {
        return $this.initialState();
    }

    /**
     * Called from doFinally to release the one-load-at-a-time guard.
     */
    public static final void setLoading(MediaListViewModel $this, boolean loading) {
        $this.isLoading = loading;
    }

    private final void initLoadingStateMutator(StateMutator<Boolean> mutator) {
        isLoadingStateMutator = mutator;
    }

    private final void initRefreshingStateMutator(StateMutator<Boolean> mutator) {
        isRefreshingStateMutator = mutator;
    }

    /**
     * Runs one load: action is the repository work, mutator is the flag shown while it runs,
     * stateSupplier names the RefreshType recorded on failure, and fallback, if non-null, is run
     * once before retrying action after a missing pagination token. Errors never escape; they end
     * up as error state and a log entry.
     */
    private final void performLoading(Completable action, StateMutator<Boolean> mutator, Function0<? extends RefreshType> stateSupplier, Completable fallback) {
        // Only one load runs at a time
        if (isLoading) {
            return;
        }
        // Past the guard the previous load has finished, so disposing its handle only releases it
        // before replacing it.
        disposable.dispose();
        disposable = action
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable ignored) {
                        MediaListViewModel.this.isLoading = true;
                        mutator.mutate(true);
                        MediaListViewModel.getErrorStateMutator(MediaListViewModel.this).mutate(None.INSTANCE);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Throwable it) {
                        CompletableSource result;
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        if (it instanceof MissingPaginationTokenException) {
                            // Without a pagination token, run the fallback first and then the action again
                            if (fallback != null) {
                                // Example: a page load fails for lack of a token, so refresh runs,
                                // then refreshWithAuth runs again. This operator sits above the
                                // resumed chain, so a second failure is not resumed and reaches
                                // doOnError.
                                Completable resumed =
                                        fallback.andThen(action);
                                if (resumed != null) {
                                    return resumed;
                                }
                            }
                            result = Completable.error(it);
                        } else {
                            result = Completable.error(it);
                        }
                        return result;
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public final void run() {
                        setLoading(MediaListViewModel.this, false);
                        mutator.mutate(false);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable e1) {
                        getErrorStateMutator(MediaListViewModel.this).mutate(OptionKt.toOption(stateSupplier.invoke()));
                    }
                })
                .doOnError(new Lambda1Consumer(ErrorLogReference.INSTANCE))
                .onErrorComplete()
                .subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "action\n        .observeO\u2026te()\n        .subscribe()");
        // The subscription is also added to the disposables from getDisposables, in addition to
        // being kept in the disposable field.
        getDisposables().add(disposable);
    }

    /**
     * Returns one contributor that puts the repository's observable item collection for this media
     * type into the builder as its media changeset. The collection is fetched once, when this
     * method is called.
     */
    private final <S extends PagedState<MediaItem>, SB extends PagedState.PagedStateBase<MediaItem, S>> Iterable<Contributor<S, SB>> initialState() {
        ObservableCollection collection = mediaRepository.getItems(mediaType);
        return CollectionsKt.listOf(new Contributor() {
            @Override
            public void contribute(ViewStateBuilder stateBuilder) {
                Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                ((PagedState.PagedStateBase) stateBuilder).setMediaChangeset(collection);
            }
        });
    }

    /**
     * Loads the next page through refreshWithAuth, showing the loading flag. It uses refresh as
     * the fallback for a missing token and records PAGINATION on failure.
     */
    private final void performPagination() {
        Completable action = mediaRepository.refreshWithAuth(mediaType);
        StateMutator<Boolean> mutator = isLoadingStateMutator;
        if (mutator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isLoadingStateMutator");
            throw null;
        }
        // Reading the field into a local and checking it gives the lateinit-style failure before
        // any load starts.
        performLoading(action, mutator, PaginationTypeSupplier.INSTANCE, mediaRepository.refresh(mediaType));
    }

    /**
     * refreshData and onRefresh both lead to performRefresh, and loadNextPage and onLoadMore both
     * lead to performPagination.
     */
    public final void refreshData() {
        performRefresh();
    }

    public final void loadNextPage() {
        performPagination();
    }

    /**
     * Reloads from the start through refresh, showing the refreshing flag and recording REFRESH on
     * failure.
     */
    protected final void performRefresh() {
        Completable action = mediaRepository.refresh(mediaType);
        StateMutator<Boolean> mutator = isRefreshingStateMutator;
        if (mutator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("isRefreshingStateMutator");
            throw null;
        }
        // No fallback is given, so a MissingPaginationTokenException here simply becomes a REFRESH
        // error.
        performLoading(action, mutator, RefreshTypeSupplier.INSTANCE, null);
    }

    /**
     * Builds the state holder a subclass exposes: builderFactory makes the concrete state builder,
     * the initial contributors come from initialState, and the subject setup wires this view
     * model's three mutators. Call it before any refresh, pagination or clearError.
     */
    protected final <S extends PagedState<MediaItem>, SB extends PagedState.PagedStateBase<MediaItem, S>> StateBuilder<S, SB> createStateHolder(Function0<? extends SB> builderFactory) {
        Intrinsics.checkParameterIsNotNull(builderFactory, "builderFactory");
        // Function reference bound to this view model, so StateBuilder can call the private
        // initialState through the static accessor.
        final class InitialStateReference extends FunctionReference implements Function0 {
            InitialStateReference(MediaListViewModel viewModel) {
                super(0, viewModel);
            }

            @Override
            public final Iterable<Contributor<S, SB>> invoke() {
                return getInitialState((MediaListViewModel) receiver);
            }

            @Override
            public final String getName() {
                return "initialState";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MediaListViewModel.class);
            }

            @Override
            public final String getSignature() {
                return "initialState()Ljava/lang/Iterable;";
            }
        }
        StateBuilder builder =
                new StateBuilder(
                        builderFactory,
                        new InitialStateReference(this));
        // Lambda given to configureSubjects. For loading, refreshing and error in turn, it adds a
        // BehaviorSubject of contributors to the list and hands the matching mutator to the view
        // model.
        final class SubjectsInitializer extends Lambda implements Function1 {
            SubjectsInitializer() {
                super(1);
            }

            public void initialize(ContributorList<S, SB> contributorList) {
                Intrinsics.checkParameterIsNotNull(contributorList, "$receiver");
                Function1 loadingBinding = new LoadingMutatorBinding(MediaListViewModel.this);
                // Seeded so the subject has a value at once; this seed contributor never sets the
                // loading flag, so the builder keeps its own default until the first mutate.
                BehaviorSubject loadingSubject = BehaviorSubject.createDefault(new Contributor() {
                    @Override
                    public void contribute(ViewStateBuilder stateBuilder) {
                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                        Boolean value = null;
                        if (value != null) {
                            ((PagedState.PagedStateBase) stateBuilder).setLoading(value);
                        }
                    }
                });
                // Each mutate pushes a new contributor that writes the event into the builder, and
                // the BehaviorSubject replays the latest one to later subscribers.
                StateMutator loadingHandler =
                        new StateMutator<Boolean>() {
                            @Override
                            public void mutate(Boolean event) {
                                loadingSubject.onNext(new Contributor() {
                                    @Override
                                    public void contribute(ViewStateBuilder stateBuilder) {
                                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                                        ((PagedState.PagedStateBase) stateBuilder).setLoading(event);
                                    }
                                });
                            }
                        };
                // The subject is added to the contributor list before the mutator is handed out,
                // so no emission happens before the list holds it.
                contributorList.getContributors().add(loadingSubject);
                // Assigns isLoadingStateMutator through LoadingMutatorBinding.
                loadingBinding.invoke(loadingHandler);

                Function1 refreshingBinding = new RefreshingMutatorBinding(MediaListViewModel.this);
                BehaviorSubject refreshingSubject = BehaviorSubject.createDefault(new Contributor() {
                    @Override
                    public void contribute(ViewStateBuilder stateBuilder) {
                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                        Boolean value = null;
                        if (value != null) {
                            ((PagedState.PagedStateBase) stateBuilder).setRefreshing(value);
                        }
                    }
                });
                StateMutator refreshingHandler =
                        new StateMutator<Boolean>() {
                            @Override
                            public void mutate(Boolean event) {
                                refreshingSubject.onNext(new Contributor() {
                                    @Override
                                    public void contribute(ViewStateBuilder stateBuilder) {
                                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                                        ((PagedState.PagedStateBase) stateBuilder).setRefreshing(event);
                                    }
                                });
                            }
                        };
                contributorList.getContributors().add(refreshingSubject);
                // Assigns isRefreshingStateMutator through RefreshingMutatorBinding.
                refreshingBinding.invoke(refreshingHandler);

                Function1 errorBinding = new ErrorMutatorBinding(MediaListViewModel.this);
                BehaviorSubject errorSubject = BehaviorSubject.createDefault(new Contributor() {
                    @Override
                    public void contribute(ViewStateBuilder stateBuilder) {
                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                        Option haveMoreQuotes = null;
                        if (haveMoreQuotes != null) {
                            ((PagedState.PagedStateBase) stateBuilder).setErrorState(haveMoreQuotes);
                        }
                    }
                });

                StateMutator errorHandler =
                        new StateMutator<Option<RefreshType>>() {
                            @Override
                            public void mutate(Option<RefreshType> event) {
                                errorSubject.onNext(new Contributor() {
                                    @Override
                                    public void contribute(ViewStateBuilder stateBuilder) {
                                        Intrinsics.checkParameterIsNotNull(stateBuilder, "stateBuilder");
                                        ((PagedState.PagedStateBase) stateBuilder).setErrorState(event);
                                    }
                                });
                            }
                        };
                contributorList.getContributors().add(errorSubject);
                // Assigns errorStateMutator through ErrorMutatorBinding; after this, every mutator
                // getter succeeds.
                errorBinding.invoke(errorHandler);
            }

            @Override
            public Object invoke(Object p1) {
                initialize((ContributorList) p1);
                return Unit.INSTANCE;
            }
        }
        builder.configureSubjects(new SubjectsInitializer());
        return builder;
    }

    public final LiveData<MediaItemEvent> getState() {
        return state;
    }

    /**
     * Clears the error only when it came from a refresh. A null state becomes None, which gives
     * false; Some(PAGINATION) maps to false and leaves the error; Some(REFRESH) maps to true and
     * sets the error to None.
     */
    public final void clearError() {
        if (((Boolean) OptionKt.getOrElse(
                OptionKt.toOption(getStateSource().getValue())
                        .flatMap(ErrorPropertyReference.ERROR_PROPERTY)
                        .map(IsRefreshPredicate.INSTANCE),
                FalseSupplier.INSTANCE)).booleanValue()) {
            StateMutator mutator = errorStateMutator;
            if (mutator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorStateMutator");
                throw null;
            }
            mutator.mutate(None.INSTANCE);
        }
    }

    /**
     * Always emits ItemSelected for the position. The analytics call for a media open is
     * subscribed only when mediaId is non-null, and its subscription joins the view model's
     * disposables.
     */
    public final void sendEvent(int position, String mediaId) {
        stateSubject.setValue(new MediaItemEvent.ItemSelected(position));
        if (mediaId != null) {
            getDisposables().add(eventUseCases.logMediaOpened(mediaId, mediaType).subscribe());
        }
    }

    /**
     * Repeats whichever load failed, based on the error stored in the current state. With no state
     * or no error, nothing happens.
     */
    public final void retry() {
        PagedState pagedState = (PagedState) getStateSource().getValue();
        Option errorOption = OptionKt.toOption(pagedState != null ? pagedState.getError() : null).flatMap(ErrorStateCast.INSTANCE);
        if (errorOption instanceof Some) {
            RefreshType object = (RefreshType) (((Some) errorOption).getT());
            // Example: the error Some(PAGINATION) from a failed page load leads to onLoadMore, and
            // so to performPagination again.
            switch (object) {
                case REFRESH:
                    refreshData();
                    return;
                case PAGINATION:
                    onLoadMore();
                    return;
                default:
                    return;
            }
        }
    }

    public final void onRefresh() {
        performRefresh();
    }

    public final void onLoadMore() {
        performPagination();
    }
}
