/*
 * Combines several account-change steps into one Completable. The sync step always runs: it waits
 * for the user quotes sync to complete and then refreshes quotes. Depending on the flags, the code
 * also migrates anonymous user data, or clears quotes, preferences and notes, runs the pending
 * profile sync and re-adds default favorite categories. All steps are merged with delayed errors,
 * so a failing step does not stop the others, and the combined error is logged at the end.
 */
package app.signout

import com.gmail.legendaryquotesapp.LogTag
import app.error.CompositeThrowable
import app.feature.categories.CategorySelectionProvider
import app.notes.delete.NoteClearer
import h.d.a.r.j.sync.SyncSource
import app.quote.feed.QuotesViewModel
import app.sync2.SyncResult
import app.sync2.SyncStatusSource
import app.user.merge.UserMergeSource
import com.gmail.legendaryquotesapp.io.messaging.conversation.ConversationRepository
import app.preferences.UserPreferencesRepository
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import timber.log.Timber

class SignOutUseCaseImpl(
    private val userUseCases: UserMergeSource,
    private val syncUseCases: SyncStatusSource,
    private val quoteUseCases: QuotesViewModel,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val conversationRepository: ConversationRepository,
    private val defaultsUseCases: CategorySelectionProvider,
    private val deleteAllNotes: NoteClearer,
    private val deletePendingProfileProfileChanges: SyncSource
) : RequestSender {

    /**
     * The three resets run together, and an error from one is reported only after the others
     * finish.
     */
    private fun clearUserPreferences(): Completable = Completable.mergeArrayDelayError(
        userPreferencesRepository.resetOnboarding(),
        userPreferencesRepository.resetLikedQuotes(),
        userPreferencesRepository.clearLikedQuotes()
    )

    /**
     * Creates the conversation from the old uid to the profile and merges the user, both run
     * together with delayed errors.
     */
    private fun migrateUserData(fromUid: String, profileId: String, isNewUser: Boolean): Completable =
        Completable.mergeArrayDelayError(
            conversationRepository.createConversation(fromUid, profileId),
            userUseCases.mergeUser(fromUid, isNewUser)
        )

    override fun send(
        anonymousId: String?,
        completed: Boolean?,
        toUid: String,
        keepQuotes: Boolean,
        firstSignIn: Boolean
    ): Completable {
        // Errors inside a sync result fail this step at once. In-progress or failed results are
        // skipped, and only the first complete result after that triggers the refresh. If the sync
        // stream ends without a complete result, the step completes without refreshing.
        val completable = syncUseCases.observeUserQuotesSync()
            .doOnNext(ErrorThrowingConsumer)
            .skipWhile(ChangePredicate)
            .filter { it.isComplete }
            .firstElement()
            .flatMapCompletable {
                quoteUseCases.refresh()
            }

        val sources = arrayListOf<Completable>(completable)

        // Migration needs a non-null anonymousId and completed exactly true, where null counts as
        // false, and it is skipped whenever keepQuotes is set.
        if (anonymousId != null && completed == true && !keepQuotes) {
            sources.add(migrateUserData(anonymousId, toUid, firstSignIn))
        }

        if (keepQuotes) {
            sources.addAll(
                listOf(
                    quoteUseCases.clear(),
                    userPreferencesRepository.resetUserPreferences(),
                    clearUserPreferences(),
                    deleteAllNotes.clear(),
                    deletePendingProfileProfileChanges.sync(),
                    defaultsUseCases.observeCategories().flatMapCompletable {
                        // Null favorite ids become an empty array, which is spread as varargs, and
                        // each categories emission adds its favorites.
                        userPreferencesRepository.addFavoriteDalviVel(
                            *(it.favoriteCategoryIds ?: emptyList()).toTypedArray()
                        )
                    })
            )
        }

        // Errors are logged under the profile tag before being passed on to the caller.
        return Completable.mergeDelayError(sources)
            .doOnError(Timber.tag(LogTag.PROFILE.tag)::e)
    }

    // Fails the stream when a sync result carries errors.
    private object ErrorThrowingConsumer : Consumer<SyncResult> {
        override fun accept(t: SyncResult) {
            val errors = t.errors()
            if (errors.isNotEmpty()) {
                throw CompositeThrowable(errors)
            }
        }
    }

    /**
     * Holds back results while a sync is in progress or has failed; skipWhile stops applying it at
     * the first result where both are false.
     */
    private object ChangePredicate : Predicate<SyncResult> {
        override fun test(result: SyncResult): Boolean {
            return result.isInProgress || result.hasFailed()
        }

    }
}
