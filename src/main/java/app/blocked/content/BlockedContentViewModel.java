/*
 * Holds the blocked-content modal's state in one LiveData and replaces it whole on every change.
 * The constructor starts in a loading state, reads the first emission of the blocked quote and
 * author ids, loads the matching quotes and authors, and posts either a filled state or, on
 * failure, the current state with loading off. Each toggle moves one id between the still-blocked
 * and the unblocked sets. saveChanges hands the unblocked sets to AppPreferences and posts a
 * CollectionsReset effect when that succeeds.
 */
package app.blocked.content;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.author.Author;
import app.author.AuthorQuery;
import app.author.AuthorRepository;
import app.base.ui.BaseViewModel;
import app.collections.changes.ObservableCollection;
import app.livedata.SingleEventLiveData;
import app.preferences.UserPreferencesRepository;
import app.prefs.AppPreferences;
import app.query.Query;
import app.query.QueryOperator;
import app.quote.model.Quote;
import app.quotes.model.QuotesRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;

/**
 * Backs the blocked-content modal: lists the quotes and authors blocked when it opened, keeps the
 * ones the user unblocks (a checked row is an unblocked one) and saves them all at once.
 */
public final class BlockedContentViewModel extends BaseViewModel {
   private final UserPreferencesRepository userPreferences;
   private final AppPreferences appPreferences;
   private final MutableLiveData<BlockedContentViewState> viewState = new MutableLiveData<>();
   /**
    * Carries effects separately from the state; saveChanges posts CollectionsReset here.
    */
   private final SingleEventLiveData<BlockedContentViewEffects> viewEffects = new SingleEventLiveData<>();

   public BlockedContentViewModel(UserPreferencesRepository userPreferences, AppPreferences appPreferences, QuotesRepository quotes, AuthorRepository authors) {
      this.userPreferences = userPreferences;
      this.appPreferences = appPreferences;
      Set<String> none = Collections.emptySet();
      // The start state has no lists, empty id sets and loading set to true, so state() returns a
      // value even before loading ends.
      viewState.setValue(new BlockedContentViewState(null, null, none, none, none, none, true));
      // firstOrError takes only the ids current at creation, so later block changes do not reload
      // the modal, and an id stream that completes empty leads to the error branch. zip waits for
      // both the quote load and the author query, and either one failing goes to the error branch.
      // The LinkedHashSet copies keep the id order and drop duplicates, so [q1, q2, q1] becomes
      // {q1, q2}. postValue is used because these callbacks may run off the main thread.
      getDisposables().add(Single.zip(
            userPreferences.observeBlockedQuoteIds().firstOrError(),
            userPreferences.observeBlockedAuthorIds().firstOrError(),
            (quoteIds, authorIds) -> new String[][]{quoteIds, authorIds})
            .flatMap(ids -> Single.<ObservableCollection<? extends List<Quote>>, ObservableCollection<? extends List<Author>>, BlockedContentViewState>zip(
                  quotes.loadQuotesByIds(ids[0], false),
                  authors.queryAuthors(new Query.SingleQuery<AuthorQuery>(new AuthorQuery(ids[1], null, null, null, null), QueryOperator.AND, 0L, 0, null), false),
                  (quoteList, authorList) -> new BlockedContentViewState(
                        (ObservableCollection<? extends List<Quote>>) quoteList,
                        (ObservableCollection<? extends List<Author>>) authorList,
                        new LinkedHashSet<>(Arrays.asList(ids[0])), new LinkedHashSet<>(Arrays.asList(ids[1])),
                        none, none, false)))
            .subscribe(loaded -> viewState.postValue(loaded), error -> viewState.postValue(copy(state(), false))));
   }

   public LiveData<BlockedContentViewState> getViewState() {
      return viewState;
   }

   public LiveData<BlockedContentViewEffects> getViewEffects() {
      return viewEffects;
   }

   /**
    * checked means unblocked. With blocked {a, b}, toggleQuoteBlocked(a, true) gives blocked {b}
    * and unblocked {a}, and calling it again with false restores both sets. setValue must run on
    * the main thread.
    */
   public void toggleQuoteBlocked(String quoteId, boolean checked) {
      BlockedContentViewState state = state();
      viewState.setValue(new BlockedContentViewState(state.getBlockedQuotes(), state.getBlockedAuthors(),
            toggled(state.getBlockedQuoteIds(), quoteId, !checked), state.getBlockedAuthorIds(),
            toggled(state.getUnblockedQuotes(), quoteId, checked), state.getUnblockedAuthors(), state.isLoading()));
   }

   /**
    * Makes the same move as for quotes, on the author sets; the quote sets carry over unchanged.
    */
   public void toggleAuthorBlocked(String authorId, boolean checked) {
      BlockedContentViewState state = state();
      viewState.setValue(new BlockedContentViewState(state.getBlockedQuotes(), state.getBlockedAuthors(),
            state.getBlockedQuoteIds(), toggled(state.getBlockedAuthorIds(), authorId, !checked),
            state.getUnblockedQuotes(), toggled(state.getUnblockedAuthors(), authorId, checked), state.isLoading()));
   }

   /**
    * Unblocks every checked quote and author as the dislike's undo does (the local lists, and the
    * profile changes and message that take the unblock to the server), then closes the modal.
    */
   public void saveChanges() {
      // The state is read before loading is set, so the save uses the unblocked sets as they stood
      // at the tap.
      BlockedContentViewState state = state();
      // Loading stays on during the save; in this class only the error path turns it off again.
      viewState.setValue(copy(state, true));
      // On failure the user's toggles are kept and only loading is cleared, so the save can be
      // tried again.
      getDisposables().add(AppPreferences.DefaultArgs.setBulkBlocked(appPreferences, state.getUnblockedQuotes(), state.getUnblockedAuthors(), false, null, false, false, 56, null)
            .subscribe(() -> viewEffects.postValue(BlockedContentViewEffects.CollectionsReset.INSTANCE),
                  error -> viewState.postValue(copy(state(), false))));
   }

   /**
    * Returns the last set value; a value posted from a background thread is not visible here until
    * it has been dispatched on the main thread.
    */
   private BlockedContentViewState state() {
      return viewState.getValue();
   }

   /**
    * Keeps the same lists and sets and changes only the loading flag.
    */
   private static BlockedContentViewState copy(BlockedContentViewState state, boolean loading) {
      return new BlockedContentViewState(state.getBlockedQuotes(), state.getBlockedAuthors(), state.getBlockedQuoteIds(),
            state.getBlockedAuthorIds(), state.getUnblockedQuotes(), state.getUnblockedAuthors(), loading);
   }

   /**
    * Works on a copy so the previous state's set is never changed; adding an id already present or
    * removing one that is absent leaves the copy equal to the input.
    */
   private static Set<String> toggled(Set<String> ids, String id, boolean present) {
      Set<String> result = new LinkedHashSet<>(ids);
      if (present) {
         result.add(id);
      } else {
         result.remove(id);
      }
      return result;
   }
}
