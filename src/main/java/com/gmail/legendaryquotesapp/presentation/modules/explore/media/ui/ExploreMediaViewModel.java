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

/**
 * Book list view model: builds state from a fresh builder merged with refresh updates and posts
 * each built state to LiveData.
 */
public final class ExploreMediaViewModel extends MediaListViewModel {
    private final MutableLiveData<BooksViewState> stateLiveData = new MutableLiveData<>();
    private final LiveData<BooksViewState> state2;

    public ExploreMediaViewModel(MediaRepository mediaRepository, AnalyticsEvents analyticsEvents) {
        super(MediaType.BOOK, mediaRepository, analyticsEvents);
        // Exposed as read-only LiveData; the mutable reference stays private.
        this.state2 = this.stateLiveData;

        CompositeDisposable disposables = getDisposables();
        // The initial supplier gives the first, empty builder for the stream.
        StateBuilder stateBuilder = new StateBuilder(InitialStateSupplier.INSTANCE, null);
        stateBuilder.merge(createStateHolder(RefreshStateSupplier.INSTANCE));

        Observable observable = stateBuilder.build();
        // Runs only when the first state arrives, so the initial load starts once per view model
        // and not on each emission.
        Consumer doOnFirstOnly = Functions.actionConsumer(new ActionRunnable(() -> {
            refreshViewModel(this);
            return Unit.INSTANCE;
        }));
        Intrinsics.checkExpressionValueIsNotNull(doOnFirstOnly, "Functions.actionConsumer(this::refresh)");
        Observable doOnFirstOnly2 = RxKt.doOnFirstOnly(observable, doOnFirstOnly);
        LiveDataPoster liveDataPoster = new LiveDataPoster((MutableLiveData) this.state2);
        // Added to the shared disposables so the subscription ends when the view model does.
        disposables.add(doOnFirstOnly2.subscribe(new ConsumerAdapter(liveDataPoster)));
    }

    @Override
    public LiveData<BooksViewState> getStateSource() {
        return this.state2;
    }

    public static final void refreshViewModel(ExploreMediaViewModel exploreMediaViewModel) {
        exploreMediaViewModel.performRefresh();
    }
}
