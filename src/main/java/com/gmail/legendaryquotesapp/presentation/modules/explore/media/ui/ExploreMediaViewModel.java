/*
 * View model for the book list. It merges an initial builder with a refresh state holder into one
 * state stream and starts a refresh when the first state arrives. Every built BooksViewState is
 * then posted to LiveData. The subscription is added to the inherited disposables, so disposing
 * them ends the stream.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.StateBuilder;
import app.rx.RxKt;
import app.media.model.MediaRepository;
import app.media.model.MediaType;
import app.analytics.events.AnalyticsEvents;
import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreMediaViewModel extends MediaListViewModel {
    private final MutableLiveData<BooksViewState> stateLiveData = new MutableLiveData<>();
    private final LiveData<BooksViewState> stateSource;

    public ExploreMediaViewModel(MediaRepository mediaRepository, AnalyticsEvents analyticsEvents) {
        super(MediaType.BOOK, mediaRepository, analyticsEvents);
        this.stateSource = this.stateLiveData;

        CompositeDisposable disposables = getDisposables();
        // InitialStateSupplier provides the starting builder, and the holder from
        // createStateHolder, made with RefreshStateSupplier, is merged into the same stream.
        StateBuilder stateBuilder = new StateBuilder(InitialStateSupplier.INSTANCE, null);
        stateBuilder.merge(createStateHolder(RefreshStateSupplier.INSTANCE));

        Observable observable = stateBuilder.build();
        Consumer refreshOnFirst = Functions.actionConsumer(new ActionRunnable(() -> {
            refreshViewModel(this);
            return Unit.INSTANCE;
        }));
        Intrinsics.checkExpressionValueIsNotNull(refreshOnFirst, "Functions.actionConsumer(this::refresh)");
        // Only the first emitted state triggers performRefresh, so the initial load runs once per
        // subscription rather than on every state change.
        Observable states = RxKt.doOnFirstOnly(observable, refreshOnFirst);
        LiveDataPoster liveDataPoster = new LiveDataPoster((MutableLiveData) this.stateSource);
        // postValue lets states emitted on background threads reach observers on the main thread;
        // if several are posted before delivery, observers see only the latest.
        disposables.add(states.subscribe(new ConsumerAdapter(liveDataPoster)));
    }

    @Override
    public LiveData<BooksViewState> getStateSource() {
        return this.stateSource;
    }

    /**
     * Static bridge the constructor's lambda uses to call performRefresh.
     */
    public static final void refreshViewModel(ExploreMediaViewModel exploreMediaViewModel) {
        exploreMediaViewModel.performRefresh();
    }
}
