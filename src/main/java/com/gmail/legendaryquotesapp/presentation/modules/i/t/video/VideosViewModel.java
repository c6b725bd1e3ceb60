/*
 * Video list view model that turns a stream of paged states into LiveData. The constructor seeds a
 * StateBuilder with a fresh VideosViewState.Builder and merges in the holder that the base class
 * creates from a second Builder factory. It then wires a refresh of the base class through
 * RxKt.doOnFirstOnly and subscribes, so each emitted state is posted into mutableState. The
 * subscription is held by the base class's CompositeDisposable, and observers read the states
 * through getStateSource().
 */
package com.gmail.legendaryquotesapp.presentation.modules.i.t.video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.analytics.events.AnalyticsEvents;
import app.media.model.MediaRepository;
import app.media.model.MediaType;
import app.rx.RxKt;
import app.export.res.contrib.StateBuilder;

import com.gmail.legendaryquotesapp.presentation.modules.explore.media.MediaListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class VideosViewModel extends MediaListViewModel {
   private final MutableLiveData<VideosViewState> mutableState;
   private final LiveData<VideosViewState> state;

   public VideosViewModel(MediaRepository mediaRepository, AnalyticsEvents eventUseCases) {
      super(MediaType.VIDEO, mediaRepository, eventUseCases);
      this.mutableState = new MutableLiveData<>();
      // state is the same object as mutableState, exposed read-only; the cast back to
      // MutableLiveData on the subscribe line depends on that.
      this.state = this.mutableState;
      CompositeDisposable disposables = this.getDisposables();
      // the second argument is left at its default value
      StateBuilder stateBuilder = new StateBuilder<>(InitialStateFactory.INSTANCE, null);
      stateBuilder.merge(this.createStateHolder(EmptyStateFactory.INSTANCE));
      Observable states = stateBuilder.build();
      VideosViewModel.RefreshFunction refreshFunction = new VideosViewModel.RefreshFunction(this);
      // Chain of adapters: RefreshFunction is a Function0 bound to this view model, and
      // ActionRunnable turns it into an Action. Functions.actionConsumer then wraps that as a
      // Consumer that ignores the state it receives and runs the action.
      Consumer refreshConsumer = Functions.actionConsumer(new ActionRunnable(refreshFunction));
      states = RxKt.doOnFirstOnly(states, refreshConsumer);
      disposables.add(states.subscribe(new ConsumerAdapter(new StatePoster((MutableLiveData)this.state))));
   }

   @Override
   public LiveData<VideosViewState> getStateSource() {
      return this.state;
   }

   // lets the refresh function reference reach performRefresh
   public static final void triggerRefresh(VideosViewModel viewModel) {
      viewModel.performRefresh();
   }

   /**
    * Function reference bound to one view model through super(0, viewModel); invoke() reaches
    * performRefresh via triggerRefresh and returns Unit.
    */
   final class RefreshFunction extends FunctionReference implements Function0 {
      @Override
      public Object invoke() {
         this.refresh();
         return Unit.INSTANCE;
      }

      @Override
      public final String getName() {
         return "refresh";
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(VideosViewModel.class);
      }

      @Override
      public final String getSignature() {
         return "refresh()V";
      }

      public final void refresh() {
         VideosViewModel.triggerRefresh((VideosViewModel)this.receiver);
      }

      RefreshFunction(VideosViewModel viewModel) {
         super(0, viewModel);
      }
   }
}
