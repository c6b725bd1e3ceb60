/*
 * Implements FavoriteQuoteDao over one Realm instance, keeping favorites in a QuotePreference
 * object that is created on first access. Reads start from getPreferencesFlowable. Each of its
 * emissions is then re-read in an async transaction through switchMapSingle, so a newer emission
 * cancels a pending read. Writes run as transactions wrapped in Completables. They either edit the
 * _favoriteQuotes list directly or delegate to the pinned-quote and favorite-toggle transaction
 * classes.
 */
package app.quotes.cache.preferences

import app.quote.model.PinnedQuote
import app.quotes.model.FavoriteQuoteDao
import app.quotes.model.QuotesFilter
import app.quotes.realm.FavoriteQuoteIdsMapper
import app.quotes.realm.preference.QuotePreference
import app.realm.ext.executeForResultAsync
import app.realm.ext.executeIgnoringResult
import app.realm.ext.executeTransactionCompletable
import app.realm.ext.getOrCreate
import app.realm.ext.getOrCreateAsync
import app.realm.ext.RealmObjectExtensionsKt
import app.realm.ext.processDistinctArray
import arrow.core.Option
import arrow.core.toOption
import io.realm.Realm
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import quote.preference.transaction.FavoriteQuoteToggle
import quote.preference.transaction.PinnedQuoteTransaction
import quote.preference.transaction.PreferenceConsumerTransaction

internal class RealmQuotePreferences(
  private val realm: Realm
) : FavoriteQuoteDao {

  /**
   * Each preference emission runs a fresh transaction that copies _favoriteQuotes into a new
   * array, so callers get a snapshot rather than the Realm list.
   */
  override fun getFavoriteQuoteIdArray(): Observable<Array<String>> =
      getPreferencesFlowable()
          .toObservable()
          .switchMapSingle {
            executeForResultAsync(realm) { transactionRealm ->
              getOrCreate(
                  realm = transactionRealm,
                  java = QuotePreference::class.java
              )._favoriteQuotes.toTypedArray()
            }
          }

  /**
   * Each preference emission re-runs FavoriteQuoteIdsMapper, and its set is what gets emitted.
   */
  override fun getFavoriteQuoteIds(quotesFilter: QuotesFilter): Flowable<Set<String>> =
      getPreferencesFlowable()
          .switchMapSingle {
            executeForResultAsync(
                realm = realm,
                transaction = FavoriteQuoteIdsMapper()
            )
          }

  /**
   * Emits the preference's pinnedQuoteId as an Option, so a null id becomes None.
   */
  override fun observeFavoriteQuoteIds(): Flowable<Option<String>> =
      getPreferencesFlowable()
          .map { it.pinnedQuoteId.toOption() }

  /**
   * Delegates to PinnedQuoteTransaction with the given id, which may be null.
   */
  override fun addFavoriteQuote(
      quoteId: String?
  ): Completable = executeTransactionCompletable(
      realm = realm,
      transaction = PinnedQuoteTransaction(quoteId)
  )

  // Removes the ids mapped to false, then adds the ids mapped to true.
  override fun updateFavoriteQuotes(
      ids: Map<String, Boolean>
  ): Completable = executeTransactionCompletable(
      realm = realm,
      transaction = PreferenceConsumerTransaction { preferences ->
        preferences._favoriteQuotes.processDistinctArray(
            add = false,
            *ids.filter { !it.value }.keys.toTypedArray()
        )
        // Example: for {"a" to true, "b" to false}, the first call removes "b" and this one adds
        // "a", both in the same transaction.
        preferences._favoriteQuotes.processDistinctArray(
            add = true,
            *ids.filter { it.value }.keys.toTypedArray()
        )
      }
  )

  /**
   * This applies the favorite toggle and discards its result.
   */
  override fun updateFavoriteQuote(quoteId: String): Completable =
      executeIgnoringResult(
          realm = realm,
          transaction = FavoriteQuoteToggle.FavoriteQuote(quoteId)
      )

  /**
   * Empties only the favorites list and keeps the QuotePreference object itself.
   */
  override fun clearFavoriteQuotes(): Completable = executeTransactionCompletable(
      realm = realm,
      transaction = PreferenceConsumerTransaction { preferences ->
        preferences._favoriteQuotes.clear()
      }
  )

  /**
   * Uses the UnfavoriteQuote toggle variant and discards its result, as updateFavoriteQuote does.
   */
  override fun deleteFavoriteQuote(quoteId: String): Completable =
      executeIgnoringResult(
          realm = realm,
          transaction = FavoriteQuoteToggle.UnfavoriteQuote(quoteId)
      )

  /**
   * Membership is checked against the mapper's set on every emission, so this emits again whenever
   * preferences emit, even if the answer is unchanged.
   */
  override fun isFavoriteQuote(quoteId: String): Flowable<Boolean> =
      getPreferencesFlowable()
          .switchMapSingle { executeForResultAsync(realm, FavoriteQuoteIdsMapper()) }
          .map { it.contains(quoteId) }

  /**
   * Shared source for all reads: getOrCreateAsync yields the QuotePreference, and flatMapPublisher
   * continues with the Flowable that loadedFlowable builds from it.
   */
  fun getPreferencesFlowable(): Flowable<out PinnedQuote> =
      getOrCreateAsync(
          realm = realm,
          java = QuotePreference::class.java
      ).flatMapPublisher { RealmObjectExtensionsKt.loadedFlowable(it) }

}
