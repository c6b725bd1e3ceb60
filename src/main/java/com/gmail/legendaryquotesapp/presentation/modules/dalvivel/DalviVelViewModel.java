/*
 * Holds the tips screen's view state and one-shot events. The constructor turns a StateBuilder,
 * fed by a fresh-builder supplier and the initialState contributors, into a state stream. It posts
 * each emitted state into viewState through LiveDataPoster. initialState filters the data source
 * by the stored category keys combined with the latest search term, which updateSearchTerm
 * changes. selectTip reads the current state and posts an open event for one item.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseViewModel;
import app.collections.changes.ObservableCollection;
import app.client.base.data.oblelia.DalviVelDataSource;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateBuilder;
import app.livedata.SingleEventLiveData;
import app.prefs.AppPreferences;
import app.oblelia.model.ObleLia;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class DalviVelViewModel extends BaseViewModel {
    private final AppPreferences userPreferencesUseCases;
    private final DalviVelDataSource dalviVelUseCases;
    /**
     * tipsEvents refers to this same object and exposes it only as LiveData.
     */
    private final SingleEventLiveData<DalviVelEvent> tipsEventHolder;
    private final LiveData<DalviVelEvent> tipsEvents;
    private final MutableLiveData<DalviVelViewState> mutableViewState;
    private final LiveData<DalviVelViewState> viewState;
    private final BehaviorSubject<String> searchTerms;

    public DalviVelViewModel(AppPreferences userPreferencesUseCases, DalviVelDataSource dalviVelUseCases) {
        super();
        this.userPreferencesUseCases = userPreferencesUseCases;
        this.dalviVelUseCases = dalviVelUseCases;
        tipsEventHolder = new SingleEventLiveData<>();
        tipsEvents = tipsEventHolder;
        mutableViewState = new MutableLiveData<>();
        viewState = mutableViewState;
        // Starts with an empty string so that combineLatest can emit a filter as soon as the
        // category keys arrive, before any search term is entered.
        BehaviorSubject<String> subject = BehaviorSubject.createDefault("");
        searchTerms = subject;

        // Reference to initialState bound to this view model.
        final class InitialStateReference extends FunctionReference
                implements Function0 {
            @Override
            public final Iterable<Contributor<DalviVelViewState, DalviVelViewState.DalviVelViewStateBuilder>> invoke() {
                return ((DalviVelViewModel) receiver).initialState();
            }

            InitialStateReference(DalviVelViewModel viewModel) {
                super(0, viewModel);
            }

            @Override
            public final String getName() {
                return "initialState";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DalviVelViewModel.class);
            }

            @Override
            public final String getSignature() {
                return "initialState()Ljava/lang/Iterable;";
            }
        }
        // initialState is handed over as a bound function reference rather than being called here;
        // build yields the stream of view states.
        Observable states = new StateBuilder<>(DalviVelStateBuilderSupplier.INSTANCE, new InitialStateReference(this)).build();
        // The cast back to MutableLiveData works because viewState is the same object as
        // mutableViewState.
        LiveDataPoster poster = new LiveDataPoster((MutableLiveData) viewState);
        // States are posted with postValue, so states emitted on a background thread still reach
        // observers on the main thread.
        Disposable disposable = states.subscribe(new ObservableConsumerAdapter(poster));
        // Registers the subscription in the base class disposables so that it is disposed together
        // with them.
        DisposableKt.addTo(disposable, getDisposables());
    }

    private final Iterable<Contributor<DalviVelViewState, DalviVelViewState.DalviVelViewStateBuilder>> initialState() {
        Observable categories = userPreferencesUseCases.getCategoryKeys().toObservable();
        // Once both sources have emitted, a new filter is produced whenever either the category
        // keys or the search term changes. TipsSearchCombiner builds each filter from the keys
        // array and the term.
        Observable filters = Observable.combineLatest(categories, searchTerms, new TipsSearchCombiner<>());
        ObservableCollection<List<ObleLia>> tipsList = dalviVelUseCases.observeDalviVel(filters);
        return CollectionsKt.listOf(Contributor.companion.fromLambda(new ApplyTipsListAction(tipsList)));
    }

    public final LiveData<DalviVelEvent> getTipsEvents() {
        return tipsEvents;
    }

    public final LiveData<DalviVelViewState> getViewState() {
        return viewState;
    }

    public final void updateSearchTerm(String searchTerm) {
        // Each term replaces the previous one in the filter stream. Sending the same term again
        // still triggers a new filter.
        searchTerms.onNext(searchTerm);
    }

    /**
     * Does nothing while the state, the list or its collection is still null, and skips a null
     * item. position must be a valid index into the current collection, or List.get throws.
     */
    public final void selectTip(int position) {
        DalviVelViewState currentState = viewState.getValue();
        if (currentState != null) {
            ObservableCollection<List<ObleLia>> tipsList = currentState.getDalviVelList();
            if (tipsList != null) {
                List<ObleLia> tips = tipsList.getCollection();
                if (tips != null) {
                    ObleLia selectedTip = tips.get(position);
                    if (selectedTip != null) {
                        tipsEventHolder.postValue(new DalviVelEvent.OpenObleLiaFullView(selectedTip.getId(), position));
                    }
                }
            }
        }
    }
}
