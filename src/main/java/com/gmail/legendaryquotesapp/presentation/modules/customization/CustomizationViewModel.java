/*
 * Holds the selected tab of the customization screen and publishes it as LiveData. The constructor
 * wires a StateBuilder whose starting contributor sets tab 0 and whose extra contributor is a
 * BehaviorSubject fed by a TabSelectMutator. The configuration callback also hands that mutator
 * back to this view model through StateMutatorInitializer. Each state the builder emits is posted
 * to stateLiveData, and the subscription is kept in the disposables.
 */
package com.gmail.legendaryquotesapp.presentation.modules.customization;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.export.res.contrib.Contributor;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.export.res.contrib.StateBuilder;
import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CustomizationViewModel extends BaseViewModel {

    private final MutableLiveData<CustomizationViewState> stateLiveData;

    private StateMutator<Integer> selectedTabStateMutator;

    private final AnalyticsEvents eventUseCases;

    /**
     * Same object as stateLiveData, exposed under the read-only LiveData type.
     */
    private final LiveData<CustomizationViewState> state;

    public CustomizationViewModel(AnalyticsEvents eventUseCases) {
        this.eventUseCases = eventUseCases;
        stateLiveData = new MutableLiveData<>();
        state = stateLiveData;

        StateBuilder<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder> stateStore =
                new StateBuilder<>(StateBuilderConstructor.INSTANCE, this::initialState);
        stateStore.configureSubjects(stateConfiguration -> {
                    Function1<StateMutator<Integer>, Unit> func = new StateMutatorInitializer(this);
                    //default tab selection action
                    BehaviorSubject<Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder>> action =
                            BehaviorSubject.createDefault(new TabSelectAction(null));
                    //mutator that will emit the provided tab position as a contributor
                    //to the subject, which applies it to the state builder
                    StateMutator<Integer> emitter = new TabSelectMutator(action, null);

                    // The subject starts with TabSelectAction(null), which leaves the builder's
                    // position unchanged.
                    stateConfiguration.getContributors().add(action);
                    func.invoke(emitter);
                    return Unit.INSTANCE;
                }
        );
        getDisposables().add(
                stateStore.build()
                        .subscribe(new ConsumerAdapter<>(new PostValueFunction(stateLiveData)))
        );
    }

    /**
     * Package-private so that StateMutatorInitializer can call it from the configuration callback.
     */
    void initSelectedTabStateMutator(StateMutator<Integer> mutator) {
        selectedTabStateMutator = mutator;
    }

    private Iterable<Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder>> initialState() {
        Contributor<CustomizationViewState, CustomizationViewState.CustomizationViewStateBuilder> createInitialState =
                new InitialStateAction();
        return CollectionsKt.listOf(createInitialState);
    }

    public LiveData<CustomizationViewState> getState() {
        return state;
    }

    public void selectTab(int position, String entityId) {
        // selectedTabStateMutator is set only through the configuration callback, and if that has
        // not run, this line throws NullPointerException. The section is logged only when entityId
        // is non-null.
        selectedTabStateMutator.handle(position);
        if (entityId != null) {
            addLoggingSubscription(() -> eventUseCases.logTemplatesSectionSelected(entityId));
        }
    }
}
