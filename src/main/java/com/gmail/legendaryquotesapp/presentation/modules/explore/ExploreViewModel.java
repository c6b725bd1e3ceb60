/*
 * Holds the explore screen's view state, meaning the selected tab position and scroll-up button
 * visibility, along with its one-off events. The constructor gives a StateBuilder a factory for
 * fresh ExploreViewStateBuilder instances, an initial contributor that selects tab 0, a source
 * that turns each scroll-up flag into a contributor, and a subject that carries tab-selection
 * contributors. The Observable it builds is subscribed once, and each emitted state is posted to
 * the state LiveData. onContentScrolledPastThreshold and onTabSelected feed those streams, and
 * onScrollUpClicked posts a ScrollToTop event.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.ContributorList;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import com.gmail.legendaryquotesapp.core.architecture.state.StateMutator;
import app.livedata.SingleEventLiveData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class ExploreViewModel extends BaseViewModel {
    /**
     * Stays null until the builder's subject configuration runs the binder. onTabSelected fails if it
     * is called before then.
     */
    private StateMutator<Integer> selectedTabStateMutator;
    /**
     * Analytics use cases; onTabSelected logs each selected section through them.
     */
    private final AnalyticsEvents eventUseCases;
    /**
     * state and mutableState are one object: state is the read-only view returned by getViewState,
     * and the constructor posts built states into it.
     */
    private final LiveData<ExploreViewState> state;
    private final MutableLiveData<ExploreViewState> mutableState;
    /**
     * eventStream and eventRelay also point to one SingleEventLiveData: the relay is posted to,
     * and the stream is exposed to the view.
     */
    private final SingleEventLiveData<ExploreEvent> eventStream;
    private final SingleEventLiveData<ExploreEvent> eventRelay;
    /**
     * Latest scroll-past-threshold flag, which drives the scroll-up button's visibility.
     */
    private final BehaviorSubject<Boolean> scrollUpSubject;

    public ExploreViewModel(AnalyticsEvents analyticsEvents) {
        Intrinsics.checkParameterIsNotNull(analyticsEvents, "eventUseCases");
        this.eventUseCases = analyticsEvents;

        this.mutableState = new MutableLiveData<>();
        this.state = mutableState;
        SingleEventLiveData<ExploreEvent> singleEventLiveData = new SingleEventLiveData<>();
        this.eventRelay = singleEventLiveData;
        this.eventStream = singleEventLiveData;
        // The false default means a subscriber gets a value at once, before any scroll is
        // reported, so the button starts hidden.
        BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(Boolean.FALSE);
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(false)");
        this.scrollUpSubject = subject;
        // The state subscription made here and the analytics subscriptions from onTabSelected all
        // go into the base class's composite disposable.
        io.reactivex.disposables.CompositeDisposable disposable = this.getDisposables();
        // Function reference to initialState, bound to this view model as its receiver; the
        // builder calls it to get the initial contributors. The name, owner and signature
        // overrides only describe the referenced member for Kotlin reflection.
        class InitialStateFunction extends FunctionReference implements Function0 {

            @Override // kotlin.jvm.functions.Function0
            public final Iterable<Contributor<ExploreViewState, ExploreViewState.ExploreViewStateBuilder>> invoke() {
                return ExploreViewModel.initialStateIterable((ExploreViewModel) receiver);
            }

            @Override
			public final String getName() {
				return "initialState";
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
			}

			@Override
			public final String getSignature() {
				return "initialState()Ljava/lang/Iterable;";
			}

			InitialStateFunction(ExploreViewModel viewModel) {
				super(0, viewModel);
			}
        }
        // The builder receives ViewStateBuilderFactory, which makes a new ExploreViewStateBuilder
        // on each call, together with the initial-state reference.
        StateBuilder<	ExploreViewState, ExploreViewState.ExploreViewStateBuilder> builder = new StateBuilder(ViewStateBuilderFactory.instance, new InitialStateFunction(this));

        // Source configuration: adds one contributor stream that maps every scroll-up flag to a
        // contributor that sets the button's visibility.
        class ScrollVisibilitySource extends Lambda implements Function1 {
            ScrollVisibilitySource() {
                super(1);
            }

            public final void configure(ContributorRegistry<ExploreViewState, ExploreViewState.ExploreViewStateBuilder> contributorRegistry) {
                Intrinsics.checkParameterIsNotNull(contributorRegistry, "$receiver");
                Observable scrollUpStates = ExploreViewModel.getScrollUpSubject(ExploreViewModel.this);
                List<Observable<Contributor<ExploreViewState, ExploreViewState.ExploreViewStateBuilder>>> contributors = contributorRegistry.getContributors();
                // Because scrollUpSubject starts with false, this stream produces a visibility
                // contributor right away.
                Observable visibility = scrollUpStates.map(new ScrollVisibilityMapper());
                Intrinsics.checkExpressionValueIsNotNull(visibility, "this.map {\n            o\u2026}\n            }\n        }");
                contributors.add(visibility);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                configure((ContributorRegistry<ExploreViewState, ExploreViewState.ExploreViewStateBuilder>) obj);
                return Unit.INSTANCE;
            }
        }
        builder.configureSources(new ScrollVisibilitySource());
        // Subject configuration: creates the tab-selection subject, registers it, and hands its
        // emitter to the view model through the binder.
        class SelectedTabSubjectSource extends Lambda implements Function1 {
            SelectedTabSubjectSource() {
                super(1);
            }

            public final void configure(ContributorList<ExploreViewState, ExploreViewState.ExploreViewStateBuilder> contributorList) {
                Intrinsics.checkParameterIsNotNull(contributorList, "$receiver");
                Function1 applier = new SelectedTabMutatorBinder(ExploreViewModel.this);
                // The seed SelectedTabMutator holds a null position, so its contribute writes
                // nothing.
                BehaviorSubject mutatorSubject = BehaviorSubject.createDefault(new SelectedTabMutator(null));
                Intrinsics.checkExpressionValueIsNotNull(mutatorSubject, "BehaviorSubject.createDe\u2026 }\n          }\n        })");
                TabSelectionEmitter emitter = new TabSelectionEmitter(mutatorSubject, null);
                // The subject is added to the contributor list before the emitter is bound, so
                // positions pushed later through the emitter go into a stream the builder already
                // holds.
                contributorList.getContributors().add(mutatorSubject);
                // The emitter is handed to the binder, which stores it in selectedTabStateMutator.
                // After that, onTabSelected can push positions into this subject.
                applier.invoke(emitter);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                configure((ContributorList<ExploreViewState, ExploreViewState.ExploreViewStateBuilder>) obj);
                return Unit.INSTANCE;
            }
        }
        builder.configureSubjects(new SelectedTabSubjectSource());
        Observable viewStates = builder.build();
        // LiveDataPoster calls postValue, so states may arrive from any thread; ConsumerWrapperAlt
        // adapts it to an RxJava Consumer.
        LiveDataPoster poster = new LiveDataPoster((MutableLiveData) this.state);
        disposable.add(viewStates.subscribe(new ConsumerWrapperAlt(poster)));
    }

    /**
     * Static accessor that lets ScrollVisibilitySource read the private subject.
     */
    public static final BehaviorSubject getScrollUpSubject(ExploreViewModel viewModel) {
        return viewModel.scrollUpSubject;
    }

    /**
     * Static entry point that SelectedTabMutatorBinder uses to store the emitter in the private
     * field.
     */
    public static final void initSelectedTabStateMutator(ExploreViewModel viewModel, StateMutator mutator) {
        viewModel.setSelectedTabStateMutator(mutator);
    }

    /**
     * Static entry point that InitialStateFunction calls to reach the private initialState.
     */
    public static final Iterable initialStateIterable(ExploreViewModel viewModel) {
        return viewModel.initialState();
    }

    private final void setSelectedTabStateMutator(StateMutator<Integer> mutator) {
        this.selectedTabStateMutator = mutator;
    }

    /**
     * A single contributor that sets the selected tab position to 0.
     */
    private final Iterable<Contributor<ExploreViewState, ExploreViewState.ExploreViewStateBuilder>> initialState() {
        return kotlin.collections.CollectionsKt.listOf(new InitialStateMutator());
    }

    /**
     * Events such as ScrollToTop; this is the same SingleEventLiveData that onScrollUpClicked
     * posts to.
     */
    public final SingleEventLiveData<ExploreEvent> getViewEffects() {
        return this.eventStream;
    }

    public final LiveData<ExploreViewState> getViewState() {
        return this.state;
    }

    /**
     * Each call pushes a new flag, which the scroll visibility source turns into a visibility
     * contributor.
     */
    public final void onContentScrolledPastThreshold(boolean scrolledPast) {
        this.scrollUpSubject.onNext(Boolean.valueOf(scrolledPast));
    }

    /**
     * Uses postValue, so it can be called off the main thread.
     */
    public final void onScrollUpClicked() {
        this.eventRelay.postValue(ExploreEvent.ScrollToTop.INSTANCE);
    }

    public final void onTabSelected(int position, String sectionId) {
        Intrinsics.checkParameterIsNotNull(sectionId, "sectionId");
        StateMutator<Integer> mutator = this.selectedTabStateMutator;
        // With no bound mutator this throws UninitializedPropertyAccessException; the throw null
        // only satisfies the compiler.
        if (mutator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTabStateMutator");
            throw null;
        }
        // In this wiring the mutator is the TabSelectionEmitter built in the constructor, which
        // emits a contributor setting this position.
        mutator.mutate(position);
        // The analytics stream is subscribed without handlers only to trigger the logging, and the
        // subscription is kept in the disposables.
        getDisposables().add(this.eventUseCases.logSelectExploreSection(sectionId).subscribe());
    }
}
