/*
 * Backs the favourite quotes screen with two LiveData outputs: a view state rebuilt from quote
 * streams and a one-shot action channel for the view. The constructor wires the state: favourite
 * ids become the set of quote ids that have notes, a StateBuilder combines that set with the
 * searched quote collection from initialState, and each built state is posted to mutableState.
 * Each public handler starts an Rx chain against the injected use cases, often logs an analytics
 * event through addLoggingSubscription, and reports its outcome as FavoriteQuotesAction values on
 * mutableViewEffects. Each disposable created here with subscribe is collected in the base class's
 * CompositeDisposable.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.io.logging.events.EventSource;

import app.base.ui.BaseViewModel;
import h.d.a.billing.EntitlementsSource;
import app.analytics.events.AnalyticsEvents;
import app.quote.modify.AccessResult;
import app.quote.modify.NoteAccessChecker;
import app.notes.create.NoteCreator;
import app.note.query.QuoteNoteFinder;
import app.prefs.AppPreferences;
import app.quote.feed.QuoteSearchEntry;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.QuotePinToggle;
import app.quote.model.Quote;
import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;
import app.export.res.contrib.Contributor;
import app.export.res.contrib.StateBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Singles;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class FavoriteQuotesViewModel extends BaseViewModel {

    /**
     * Holds the latest search entry and replays it to new subscribers. initialState hands the
     * relay itself to searchQuotes, and setSearchText pushes new entries into it.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay<QuoteSearchEntry> searchEntry;

    /**
     * Write side of viewEffects; only this class posts actions here, and the view sees them
     * through the read-only viewEffects.
     */
    private final SingleEventLiveData<FavoriteQuotesAction> mutableViewEffects
            = new SingleEventLiveData();

    /**
     * View triggered effects that doesn't result in view state change.
     */
    private final LiveData<FavoriteQuotesAction> viewEffects = mutableViewEffects;

    /**
     * Write side of state; only StatePoster writes to it, fed from the state flow built in the
     * constructor.
     */
    private final  MutableLiveData<FavoriteQuotesListViewState> mutableState
            = new MutableLiveData();

    /**
     * State updated by view-model features.
     */
    private final LiveData<FavoriteQuotesListViewState> state
            = mutableState;

    /**
     * Use-cases backing the view event handlers.
     */
    private final QuotesViewModel quoteUseCases;
    private final AnalyticsEvents eventUseCases;
    private final QuoteNoteFinder relatedNotesUseCases;
    private final NoteCreator createNoteUseCase;
    /**
     * Billing access source, queried directly in checkFavoriteAccess and also passed to the
     * NoteAccessChecker and QuotePinToggle built per call.
     */
    private final EntitlementsSource billingUseCases;
    private final AppPreferences userPreferencesUseCases;

    public final LiveData<FavoriteQuotesAction> getViewEffects()
    {
        return this.viewEffects;
    }

    public final LiveData<FavoriteQuotesListViewState> getState()
    {
        return this.state;
    }
    /**
     * Field assignment must come first, because the state pipeline built below and the handlers
     * read these use cases.
     */
    public FavoriteQuotesViewModel(QuotesViewModel quoteUseCases,
                                  AnalyticsEvents eventUseCases,QuoteNoteFinder getRelatedNotes,
                                  NoteCreator createNote,
                                  final EntitlementsSource billingUseCases,
                                  AppPreferences userPreferencesUseCases)
    {
        this.quoteUseCases = quoteUseCases;
        this.eventUseCases = eventUseCases;
        this.relatedNotesUseCases = getRelatedNotes;
        this.createNoteUseCase = createNote;
        this.billingUseCases = billingUseCases;
        this.userPreferencesUseCases = userPreferencesUseCases;
        // The relay is created before the StateBuilder exists because initialState, reachable from
        // the builder through InitialStateSupplier, reads searchEntry; leaving it unset at that
        // point would hand a null relay to searchQuotes.
        searchEntry = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(new QuoteSearchEntry(null, null, 3, null));
        // Favourite ids flow through four steps: onBackpressureLatest keeps only the newest list
        // if notes are still loading, the list becomes a String[], switchMap drops the previous
        // note query and runs findQuoteNotes for the new ids, and each note list collapses to a
        // set of related quote ids. Example: favourites [q1, q2] with notes attached to q1 emit
        // {q1}.
        Flowable relatedQuoteIds = quoteUseCases.getFavoriteIds().onBackpressureLatest().map(ids -> ids.toArray(new String[0])).switchMap(new SamFunction(new RelatedNotesFetcher(getRelatedNotes))).map(RelatedQuoteIdsCollector.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(relatedQuoteIds, "quoteUseCases.getFavorit\u2026, Note::relatedQuoteId) }");
        CompositeDisposable disposables = this.getDisposables();

        // Reference to initialState() supplying the initial state contributors.
        final class InitialStateSupplier extends FunctionReference
                implements Function0 {
            @Override
            public final Iterable<Contributor<FavoriteQuotesListViewState, FavoriteQuotesListViewState.Builder>> invoke() {
                return ((FavoriteQuotesViewModel) receiver).initialState();
            }

            InitialStateSupplier(FavoriteQuotesViewModel viewModel) {
                super(0, viewModel);
            }

            @Override
            public final String getName() {
                return "initialState";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FavoriteQuotesViewModel.class);
            }

            @Override
            public final String getSignature() {
                return "initialState()Ljava/lang/Iterable;";
            }
        }
        // StateBuilderFactory supplies a fresh Builder for the builder's use, and the supplier
        // provides the initial contributors.
        StateBuilder builder = new StateBuilder<FavoriteQuotesListViewState, FavoriteQuotesListViewState.Builder>(StateBuilderFactory.INSTANCE, new InitialStateSupplier(this));
        // Adds the related-quote-id stream as a further source, so the set of quotes with notes is
        // written into the state builder through RelatedQuotesSetter.
        builder.configureSources(new StateRelatedQuotesBinder(relatedQuoteIds));
        Observable stateFlow = builder.build();
        // StatePoster uses postValue, so states emitted on a background thread still reach
        // observers on the main thread.
        StatePoster statePoster = new StatePoster(mutableState);
        disposables.add(stateFlow.subscribe(new SamConsumer(statePoster)));
    }

    /**
     * Passes the relay itself rather than its current entry to searchQuotes, and wraps the
     * resulting collection in one contributor that sets the builder's quote changes.
     */
    private final Iterable<Contributor<FavoriteQuotesListViewState, FavoriteQuotesListViewState.Builder>> initialState() {
        final ObservableCollection quotes = quoteUseCases.searchQuotes(searchEntry);
        return (Iterable)CollectionsKt.listOf((new RelatedNotesStateUpdater(quotes)));
    }

    /**
     * Emits whether the quote with given id is the pinned quote.
     */
    private final Flowable<Boolean> isQuotePinned(String quoteId)
    {
        // Emits one Boolean for each active-quotes emission; callers that need a single answer,
        // like updateQuoteState, take the first and default to false.
        Flowable<Boolean> isPinned = quoteUseCases.getActiveQuotes().map(new ActiveQuoteMatcher(quoteId));
        Intrinsics.checkExpressionValueIsNotNull(isPinned, "quoteUseCases.getActiveQ\u2026orNull()?.id == quoteId }");
        return isPinned;
    }

    /**
     * Calls {@link #setQuoteAsCurrent(String, boolean)}, using {@code false} for the flag when bit 2
     * of the mask is set.
     */
    public static void setQuoteAsCurrent$default(FavoriteQuotesViewModel viewModel, String quoteId, boolean fetchAccessIfNecessary, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            fetchAccessIfNecessary = false;
        }

        viewModel.setQuoteAsCurrent(quoteId, fetchAccessIfNecessary);
    }

    /**
     * Copies the quote text to the clipboard when the membership allows it, otherwise posts the
     * membership required action.
     */
    public final void checkFavoriteAccess(final Quote quote)
    {
        Intrinsics.checkParameterIsNotNull(quote, "quote");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logCopyQuoteToClipboardClicked(quote.getId(), true, EventSource.FAVORITE);
            }
        });
        // Checks the default premium feature. doOnSuccess runs before the subscriber, so each
        // success posts NoOpAction first and then the result action, in that order.
        Disposable disposable = billingUseCases.isFeatureAvailable(PremiumFeature.Companion.getDefault()).doOnSuccess(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isPurchased) {
                mutableViewEffects.setValue(FavoriteQuotesAction.NoOpAction.INSTANCE);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isPurchased) {
                Intrinsics.checkExpressionValueIsNotNull(isPurchased, "isPurchased");
                // True copies the author name and quote text; false asks for membership with
                // COPY_QUOTE_TEXT_TO_CLIPBOARD and the minimum SKU for the default feature.
                mutableViewEffects.setValue(isPurchased.booleanValue()
                        ? new FavoriteQuotesAction.CopyToClipboard(quote.getAuthor().getName(), quote.getText())
                        : new FavoriteQuotesAction.ShowMembershipRequired(PremiumFeatureKind.COPY_QUOTE_TEXT_TO_CLIPBOARD,
                        MinRequiredSkuKt.minRequiredSku(PremiumFeature.Companion.getDefault())));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "billingUseCases.canUseFe\u2026      }\n        )\n      }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }
    /**
     * Toggles if quote is currently liked by user or not.
     */
    public final void toggleLike(final String quoteId)
    {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        // firstElement takes only the current liked state, so one call toggles once instead of
        // reacting to later preference changes. The flag is negated before saving: a quote liked
        // now (true) is saved as false, the view gets ShowQuoteLikeChangeStatus(false), and false
        // is logged. If isQuoteLiked completes without a value, the map and write are skipped but
        // the chain still completes and posts NoOpAction.
        Disposable disposable = userPreferencesUseCases.isQuoteLiked(quoteId).firstElement().map(new SamFunction(BooleanNegator.INSTANCE)).flatMapCompletable(new Function<Boolean, CompletableSource>() {
            @Override
            public final Completable apply(final Boolean isLiked) {
                Intrinsics.checkParameterIsNotNull(isLiked, "isLiked");
                // The status effect is posted only after the preference write completes, and
                // andThen starts the analytics log only after that.
                return AppPreferences.DefaultArgs.setLikedQuote(userPreferencesUseCases, quoteId, isLiked, false, 4, (Object)null).doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        mutableViewEffects.setValue(new FavoriteQuotesAction.ShowQuoteLikeChangeStatus(isLiked.booleanValue()));
                    }
                }).andThen(eventUseCases.logQuoteLikeClicked(quoteId, isLiked, true, EventSource.FAVORITE));
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                // Runs after the write and the log have both completed, so NoOpAction always
                // follows ShowQuoteLikeChangeStatus.
                mutableViewEffects.setValue(FavoriteQuotesAction.NoOpAction.INSTANCE);
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "userPreferencesUseCases.\u2026ons) }\n      .subscribe()");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Opens the note modal for the quote when the membership allows notes, otherwise posts the
     * membership required action to the view effects channel.
     */
    public final void addNoteForQuote(String quoteId)
    {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logModifyQuoteNoteClicked(true, EventSource.FAVORITE);
            }
        });
        // A new NoteAccessChecker is built per call from the note finder, note creator and billing
        // source; doOnSubscribe posts NoOpAction before the access check starts.
        Disposable disposable = (new NoteAccessChecker(relatedNotesUseCases, createNoteUseCase, billingUseCases)).checkModifyAccess(quoteId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                mutableViewEffects.setValue(FavoriteQuotesAction.NoOpAction.INSTANCE);

            }
        }).subscribe(new Consumer<AccessResult>() {
            @Override
            public final void accept(AccessResult it) {
                SingleEventLiveData effects = mutableViewEffects;
                FavoriteQuotesAction action;
                // Modify opens the note modal with the note id it carries; MembershipRequired asks
                // for membership with ADD_QUOTE_NOTE and the SKU from the result. Any other
                // AccessResult subtype throws NoWhenBranchMatchedException inside the subscriber.
                if (it instanceof AccessResult.Modify) {
                    action = (FavoriteQuotesAction)(new FavoriteQuotesAction.ShowModifyNoteModal(((AccessResult.Modify)it).getNoteId()));
                } else {
                    if (!(it instanceof AccessResult.MembershipRequired)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    action = (FavoriteQuotesAction)(new FavoriteQuotesAction.ShowMembershipRequired(PremiumFeatureKind.ADD_QUOTE_NOTE, ((AccessResult.MembershipRequired)it).getSku()));
                }

                effects.setValue(action);

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "VerifyNoteActionForMembe\u2026      }\n        )\n      }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }
    /**
     * Collects the like, note and pin state of the quote and posts the more actions effect.
     */
    public final void updateQuoteState(final Quote quote, final int itemPosition,
                                       final int screenX, final int screenY)
    {
        Intrinsics.checkParameterIsNotNull(quote, "quote");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logMoreActionsOpened(EventSource.FAVORITE);
            }
        });
        // zip waits for all three lookups and emits once. The liked and pinned lookups default to
        // false if their source completes empty, but the note lookup uses firstOrError, so an
        // empty note stream fails the zip and no ShowMoreActions is posted. The first note result
        // is turned into hasNote by DefinedChecker.
        Disposable disposable = Singles.INSTANCE.zip(userPreferencesUseCases.isQuoteLiked(quote.getId()).first(Boolean.FALSE), relatedNotesUseCases.findQuoteNote(quote.getId()).firstOrError().map(new SamFunction(DefinedChecker.INSTANCE)), isQuotePinned(quote.getId()).first(Boolean.FALSE)).subscribe(new Consumer<Triple<Boolean, Boolean, Boolean>>() {
            @Override
            public final void accept(Triple<Boolean, Boolean, Boolean> states) {
                Boolean isLiked = (Boolean)states.component1();
                Boolean hasNote = (Boolean)states.component2();
                Boolean isPinned = (Boolean)states.component3();
                // postValue is used because the zip may complete off the main thread; the values
                // are handed to the main thread.
                mutableViewEffects.postValue(new FavoriteQuotesAction.ShowMoreActions(quote, itemPosition, screenX, screenY, isLiked, hasNote, isPinned));

            }

        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Singles.zip(\n      userP\u2026      )\n        )\n      }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Posts {@link FavoriteQuotesAction action} for viewing quote info.
     */
    public final void openQuoteDetails(final Quote quote, final int position)
    {
        Intrinsics.checkParameterIsNotNull(quote, "quote");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logShowQuoteInfoClicked(true, EventSource.FAVORITE);
            }
        });
        // Posted synchronously with setValue, so this handler must run on the main thread.
        mutableViewEffects.setValue((new FavoriteQuotesAction.ShowAuthorInfo(quote.getId(), quote.getAuthor().getId(), position)));
    }

    public final void setSearchText(String text)
    {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Replaces the current entry; searchQuotes was given this relay in initialState and
        // receives the new entry from it.
        searchEntry.accept(new QuoteSearchEntry(text, null,2, null ));
    }

    /**
     * Posts {@link FavoriteQuotesAction action} for sharing quote.
     */
    public final void shareQuote(final String quoteId)
    {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logShareQuoteClicked(quoteId, false, EventSource.FAVORITE);
            }
        });
        // Each quote emitted for the id posts its own ShareQuote action with the id, text and
        // author name.
        Disposable disposable = quoteUseCases.getQuoteById(quoteId).subscribe(new Consumer<Quote>() {
            @Override
            public final void accept(Quote it) {
                mutableViewEffects.postValue((new FavoriteQuotesAction.ShareQuote(it.getId(), it.getText(), it.getAuthor().getName())));
            }
        });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "quoteUseCases.getQuote(q\u2026      )\n        )\n      }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Posts the author info action for the quote followed by a no-op action.
     */
    public final void addQuoteToFavorites(final Quote quote, final int position)
    {
        Intrinsics.checkParameterIsNotNull(quote, "quote");
        this.addLoggingSubscription(new Function0<Completable>() {
            @Override
            public final Completable invoke() {
                return eventUseCases.logShowQuoteInfoClicked(true, EventSource.FAVORITE);
            }
        });
       mutableViewEffects.setValue(((FavoriteQuotesAction.ShowAuthorInfo)(new FavoriteQuotesAction.ShowAuthorInfo(quote.getId(), quote.getAuthor().getId(), position))));
        mutableViewEffects.setValue((FavoriteQuotesAction.NoOpAction)(FavoriteQuotesAction.NoOpAction.INSTANCE));
    }

    /**
     * Toggles quote favorite state.
     */
    public final void toggleFavorite(final String quoteId)
    {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        // The toggle result is the new favourite state. Only false, meaning the quote was just
        // removed, posts ShowRemovedFromFavorites; both outcomes are then logged with that state.
        // Example: a favourite quote toggles to false, the removal effect is posted, and false is
        // logged.
        Disposable disposable = quoteUseCases.toggleFavorite(quoteId).subscribe(new Consumer<Boolean>() {
    @Override
    public final void accept(final Boolean isNowFavorite) {
            Completable completable = Completable.fromAction(new Action() {
                @Override
                public final void run() {
                    if (!isNowFavorite.booleanValue()) {
                        mutableViewEffects.postValue(new FavoriteQuotesAction.ShowRemovedFromFavorites(quoteId));
                    }

                }
            });
            Intrinsics.checkExpressionValueIsNotNull(isNowFavorite, "isNowFavorite");
            // The inner effect-then-log chain has its own disposable, added to the same container
            // as the outer subscription.
            DisposableKt.addTo(completable.andThen(eventUseCases.logToggleFavoriteQuoteClicked(quoteId, isNowFavorite.booleanValue(), false, EventSource.FAVORITE)).subscribe(), getDisposables());


        }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "quoteUseCases.toggleFavo\u2026    )\n          )\n      }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Sets given quote as current quote.
     */
    public final void setQuoteAsCurrent(final String quoteId, final boolean fetchAccessIfNecessary)
    {
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        this.addLoggingSubscription(new Function0<Completable>() {
        @Override
        public final Completable invoke() {
            return eventUseCases.logSetQuoteAsCurrentClicked(quoteId, fetchAccessIfNecessary, EventSource.FAVORITE);
        }
        });

    // A new QuotePinToggle is built per call. doOnSubscribe posts NoOpAction before pinning
    // starts, PinnedStateMapper turns the Either result into an action, and ViewEffectsSetter
    // posts it with setValue.
    Disposable disposable = (new QuotePinToggle(quoteUseCases, (EntitlementsSource)billingUseCases)).pinQuote(quoteId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {

                mutableViewEffects.setValue((FavoriteQuotesAction.NoOpAction)(FavoriteQuotesAction.NoOpAction.INSTANCE));

            }
        }).map(new PinnedStateMapper(quoteId)).subscribe(new SamConsumer(new ViewEffectsSetter(mutableViewEffects)));
    Intrinsics.checkExpressionValueIsNotNull(disposable, "setQuoteAsCurrent(quoteI\u2026e(_viewEffects::setValue)");
        DisposableKt.addTo(disposable, this.getDisposables());
    }


}
