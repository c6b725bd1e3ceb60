/*
 * Holds the favorites screen's state and its navigation. The selected tab index and the scroll
 * flag each live in a BehaviorSubject, and the disabled-tab list comes from the weekly-tips remote
 * config flag. All three are registered as contributors on a StateBuilder, which is given
 * StateBuilderFactory to create FavoritesViewState.Builder instances; the resulting states are
 * posted to viewState. UI calls push values into the subjects, post one-shot events on the
 * navigation LiveData, and record analytics through addLoggingSubscription.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.ContributorRegistry;
import app.export.res.contrib.StateBuilder;
import app.config.ConfigRepository;
import app.config.FeatureToggle;
import app.base.ui.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Favorites screen state: the selected tab, the scrolled-past-threshold flag and the disabled tabs are merged into
 * one view state and posted to LiveData.
 */
public final class FavoritesViewModel extends BaseViewModel {
   /**
    * Source of every analytics Completable handed to addLoggingSubscription.
    */
   private final AnalyticsEvents eventUseCases;
   /**
    * Single-event source of navigation events; navigation exposes the same object read-only.
    */
   private final SingleEventLiveData<FavoritesNavigationEvent> events;
   private final LiveData<FavoritesNavigationEvent> navigation;
   /**
    * Last module passed to selectModule, null before the first call. The scroll-up and
    * search-toggle logs read it when their lambdas run.
    */
   private FavoriteModuleId selectedModule;
   private final MutableLiveData<FavoritesViewState> mutableViewState;
   private final LiveData<FavoritesViewState> viewState;
   /**
    * Keeps the latest tab index and replays it to each new subscriber.
    */
   private final BehaviorSubject<Integer> selectedTabSubject;
   private final BehaviorSubject<Boolean> scrolledPastThresholdSubject;

   public FavoritesViewModel(AnalyticsEvents eventUseCases, ConfigRepository remoteConfig) {
      Intrinsics.checkParameterIsNotNull(eventUseCases, "eventUseCases");
      Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
      this.eventUseCases = eventUseCases;
      this.events = new SingleEventLiveData();
      this.navigation = (LiveData)this.events;
      this.mutableViewState = new MutableLiveData();
      this.viewState = (LiveData)this.mutableViewState;
      // Seeded with 0, so the state stream gets tab 0 at once instead of waiting for selectModule.
      BehaviorSubject subject = BehaviorSubject.createDefault(0);
      Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(0)");
      this.selectedTabSubject = subject;
      // Seeded with false, so the scroll-up button starts out hidden.
      subject = BehaviorSubject.createDefault(false);
      Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(false)");
      this.scrolledPastThresholdSubject = subject;
      // Weekly tips tab is listed as disabled while the feature is switched off
      io.reactivex.Flowable disabledTabIds = remoteConfig.getBoolean(FeatureToggle.WEEKLY_TIPS).map(DisabledTabsMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disabledTabIds, "remoteConfig.isFeatureEn…g()\n          )\n        }");
      // Configuration block run by StateBuilder: each source is mapped into contributors, and each
      // contributor sets one builder field.
      final class ViewStateBuilderBlock extends Lambda implements Function1 {
         public final void configure(ContributorRegistry<FavoritesViewState, FavoritesViewState.Builder> registry) {
            Intrinsics.checkParameterIsNotNull(registry, "$receiver");
            Observable source = FavoritesViewModel.getSelectedTabSubject(FavoritesViewModel.this);
            List contributors = registry.getContributors();
            // Each tab index becomes a contributor that sets selectedTab; for example,
            // selectModule(1, WEEKLY_TIPS) emits 1, and a state built after that contributor
            // applies has selectedTab 1.
            Observable mapped = source.map(new SelectedTabMapper());
            Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map {\n            o…}\n            }\n        }");
            contributors.add(mapped);
            source = FavoritesViewModel.getScrolledPastThresholdSubject(FavoritesViewModel.this);
            contributors = registry.getContributors();
            // Same pattern for the scroll flag: onScrollPastThreshold(true) yields a contributor
            // that sets scrolledPastThreshold to true.
            mapped = source.map(new ScrolledPastThresholdMapper());
            Intrinsics.checkExpressionValueIsNotNull(mapped, "this.map {\n            o…}\n            }\n        }");
            contributors.add(mapped);
            // The disabled-tab Flowable is registered with DisabledTabsApplier, which copies each
            // emitted list into the builder.
            registry.contributeFromSingle(disabledTabIds, DisabledTabsApplier.INSTANCE);
         }

         @Override
         public Object invoke(Object registry) {
            this.configure((ContributorRegistry)registry);
            return Unit.INSTANCE;
         }

         ViewStateBuilderBlock() {
            super(1);
         }
      }

      // StateBuilderFactory supplies the FavoritesViewState.Builder that the contributors write
      // into.
      StateBuilder builder = new StateBuilder<FavoritesViewState, FavoritesViewState.Builder>(StateBuilderFactory.INSTANCE, null);
      builder.configureSources(new ViewStateBuilderBlock());
      Observable viewStates = builder.build();
      PostValueReference postValue = new PostValueReference(this.mutableViewState);
      // PostValueConsumer calls PostValueReference, which calls postValue on mutableViewState, so
      // states may come from any thread. LiveData delivers only the latest value if several are
      // posted before the main thread runs.
      Disposable subscription = viewStates.subscribe(new PostValueConsumer(postValue));
      Intrinsics.checkExpressionValueIsNotNull(subscription, "ObservableStateBuilderFa…be(_viewState::postValue)");
      // addTo puts the subscription into the view model's disposables; disposing them stops the
      // posting.
      io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
   }

   /**
    * Static accessors to private fields; the builder block reaches the two subjects through the
    * last two.
    */
   public static final FavoriteModuleId getSelectedModule(FavoritesViewModel viewModel) {
      return viewModel.selectedModule;
   }

   public static final AnalyticsEvents getEventUseCases(FavoritesViewModel viewModel) {
      return viewModel.eventUseCases;
   }

   public static final BehaviorSubject getScrolledPastThresholdSubject(FavoritesViewModel viewModel) {
      return viewModel.scrolledPastThresholdSubject;
   }

   public static final BehaviorSubject getSelectedTabSubject(FavoritesViewModel viewModel) {
      return viewModel.selectedTabSubject;
   }

   public final LiveData<FavoritesNavigationEvent> getViewEffects() {
      return this.navigation;
   }

   public final LiveData<FavoritesViewState> getViewState() {
      return this.viewState;
   }

   /**
    * Posts CloseScreen to the navigation stream and changes no state.
    */
   public final void onKeyboardClosed() {
      this.events.postValue(FavoritesNavigationEvent.CloseScreen.INSTANCE);
   }

   /**
    * BehaviorSubject forwards every call, repeated values included.
    */
   public final void onScrollPastThreshold(boolean pastThreshold) {
      this.scrolledPastThresholdSubject.onNext(pastThreshold);
   }

   /**
    * Logs a scroll-up for the current selectedModule, then posts OpenSettings.
    */
   public final void onScrollToTopClicked() {
      final class DismissModuleAction extends Lambda<io.reactivex.Completable> implements Function0<io.reactivex.Completable> {
         @Override
         public final io.reactivex.Completable invoke() {
            return FavoritesViewModel.this.eventUseCases.logFavoritesScrollUp(FavoritesViewModel.this.selectedModule);
         }

         DismissModuleAction() {
            super(0);
         }
      }
      this.addLoggingSubscription((Function0)(new DismissModuleAction()));
      this.events.postValue(FavoritesNavigationEvent.OpenSettings.INSTANCE);
   }

   /**
    * Leads to the same navigation as onScrollToTopClicked, but without logging.
    */
   public final void cancelSelection() {
      this.events.postValue(FavoritesNavigationEvent.OpenSettings.INSTANCE);
   }

   /**
    * selectedModule is set before the index is emitted, so subscribers that react synchronously to
    * the new index already see the new module. The logging lambda captures the module argument
    * itself, not the field.
    */
   public final void selectModule(int tabIndex, FavoriteModuleId module) {
      final class SelectModuleAction extends Lambda<io.reactivex.Completable> implements Function0<io.reactivex.Completable> {
         @Override
         public final io.reactivex.Completable invoke() {
            return FavoritesViewModel.this.eventUseCases.logFavoritesSectionSelected(module);
         }

         SelectModuleAction() {
            super(0);
         }
      }

      this.addLoggingSubscription((Function0)(new SelectModuleAction()));
      this.selectedModule = module;
      this.selectedTabSubject.onNext(tabIndex);
   }

   /**
    * Only logs; the lambda captures enabled and reads selectedModule when it runs.
    */
   public final void onToggleFilterText(boolean enabled) {
      final class SetModuleEnabledAction extends Lambda<io.reactivex.Completable> implements Function0<io.reactivex.Completable> {
         @Override
         public final io.reactivex.Completable invoke() {
            return FavoritesViewModel.this.eventUseCases.logFavoritesSearchToggle(FavoritesViewModel.this.selectedModule, enabled);
         }

         SetModuleEnabledAction() {
            super(0);
         }
      }
      this.addLoggingSubscription((Function0)(new SetModuleEnabledAction()));
   }
}
