/*
 * Exposes user preferences as reactive reads and writes on top of a preferences repository, a
 * profile-changes repository, a system-message repository and remote config. Almost every read
 * maps the single shared preferencesStream to one field, often through small stateless Function
 * objects. Writes go to the preferences repository and, for several methods, also record
 * ProfileChangeDTO entries and optionally post a Gson-serialized system message. These parallel
 * writes are merged, so they are subscribed at the same time with no ordering between them.
 * isSyncPending is the one read that writes: it can clear cached data before comparing a daily
 * count with a remote limit.
 */
package app.prefs

import android.net.Uri
import app.MessageType
import app.categories.Category
import app.categories.CategoriesRepository
import app.config.ConfigKey
import app.config.ConfigRepository
import app.messaging.query.SystemMessageRepository
import app.preferences.UserPreferences
import app.preferences.UserPreferencesDefaults
import app.preferences.UserPreferencesRepository
import app.profile.changes.ProfileChangeDTO
import app.profile.changes.ProfileChangesRepository
import app.util.CalendarUtilsKt
import com.gmail.legendaryquotesapp.services.messaging.content.LikedContentMessage
import com.gmail.legendaryquotesapp.services.messaging.content.PersonalizationContentMessage
import arrow.core.Option
import com.jakewharton.rx.replayingShare
import app.data.messaging.repository.ConversationConflictPolicy
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Calendar

/**
 * categoryRepository is a plain constructor parameter rather than a property, so it can be used
 * only during construction.
 */
class PreferencesManager(
        categoryRepository: CategoriesRepository,
        private val preferencesRepository: UserPreferencesRepository,
        private val systemMessagesRepository: SystemMessageRepository,
        private val gson: com.google.gson.Gson,
        private val remoteConfig: ConfigRepository,
        private val profileRepository: ProfileChangesRepository
) : AppPreferences {

    /**
     * Matches favorites by id alone, so a favorite whose other fields differ from the catalogue
     * entry still counts.
     */
    private class FavoriteCategoryPredicate(private val categoryId: String) : Function<UserPreferences, Boolean> {
        override fun apply(preferences: UserPreferences) = preferences.favoriteCategories.any { it.id == categoryId }
    }

    /**
     * Receives the favoriteDalviVelIds list from isCategorySelected and checks whether the given
     * id is in it.
     */
    private class FavoriteObleLiaPredicate(private val obleLiaId: String) : Function<List<String>, Boolean> {
        override fun apply(favoriteDalviVel: List<String>) = obleLiaId in favoriteDalviVel
    }

    /**
     * A null stored id never equals the non-null userId, so this yields false until an id has been
     * stored.
     */
    private class SyncedUserIdPredicate(private val userId: String) : Function<UserPreferences, Boolean> {
        override fun apply(it: UserPreferences) = it.initialQuotesSyncedUserId == userId
    }

    /**
     * Yields true when the id is absent; observeQuoteLiked uses this as the new state, which turns
     * each call into a toggle.
     */
    private class NotFavoriteObleLiaPredicate(private val obleLiaId: String) : Function<UserPreferences, Boolean> {
        override fun apply(it: UserPreferences) = obleLiaId !in it.favoriteDalviVelIds
    }

    /**
     * Yields true as long as the onboarding dialog has not been marked no-show.
     */
    private object OnboardingDialogPendingPredicate : Function<UserPreferences, Boolean> {
        override fun apply(it: UserPreferences) = !it.isOnboardingDialogNoShow
    }

    /**
     * Tests membership in the set of liked quote ids that is given to it.
     */
    private class DislikedQuotePredicate(private val quoteId: String) : Function<Set<String>, Boolean> {
        override fun apply(it: Set<String>) = quoteId in it
    }

    /**
     * Yields true until the widget-deployed flag is set, which refresh does.
     */
    private object WidgetNotDeployedPredicate : Function<UserPreferences, Boolean> {
        override fun apply(it: UserPreferences) = !it.isWidgetEverDeployed
    }

    /**
     * Flips the current notifications flag inside observeAnalyticsOptIn.
     */
    private object BooleanNegator : Function<Boolean, Boolean> {
        override fun apply(t: Boolean) = !t
    }

    /**
     * Wraps the active theme id in Option through Option.fromNullable.
     */
    private object ActiveThemeOptionMapper : Function<UserPreferences, Option<String>> {

        override fun apply(it: UserPreferences): Option<String> =
            arrow.core.Option.fromNullable(it.activeThemeId)
    }

    /**
     * Obtained once at construction, and most reads below map this same stream instead of calling
     * observeUserPreferences again.
     */
    private val preferencesStream = preferencesRepository.observeUserPreferences()

    override fun getPreferencesStream(): Flowable<out UserPreferences> = preferencesStream

    init {
        Flowable.combineLatest(
                categoryRepository.categories,
                preferencesStream.map { it.favoriteCategories },
                io.reactivex.functions.BiFunction<List<Category>, List<Category>, List<CategoryInfo>> { categories, favoriteCategories ->
                    createCategoryInfo(categories, favoriteCategories)
                }
        ).replayingShare()
        preferencesStream.map { it.isStockProjectsSynced }.replayingShare()
    }

    /**
     * Keeps the catalogue order and flags each category by equals against the favorites, e.g.
     * catalogue [A, B, C] with favorites [C] gives [A:false, B:false, C:true].
     */
    private fun createCategoryInfo(categories: List<Category>, favoriteCategories: List<Category>): List<CategoryInfo> {
        return categories.map { category ->
            CategoryInfo(category, favoriteCategories.contains(category))
        }
    }

    override fun observeFavoriteDalviVelIds(): Single<List<String>> {
        return preferencesRepository.categoryIds
    }

    override fun resetPreferences(): Completable {
        return preferencesRepository.clearFavoriteCategories()
    }

    override fun getFavoriteCategories(): Flowable<out List<Category>> {
        return preferencesStream.map { it.favoriteCategories }
    }

    override fun setAnalyticsOptIn(value: Boolean): Completable {
        return preferencesRepository.setAnalyticsEnabled(value)
    }

    /**
     * Emits the analytics opt-in flag from each preferences snapshot.
     */
    override fun isUnlocked(): Flowable<Boolean> {
        return preferencesStream.map { it.isAnalyticsOptIn }
    }

    /**
     * Marks quotes and authors as blocked or unblocked locally, records one profile change per id,
     * and optionally posts a BLOCKED_CONTENT system message.
     */
    override fun setBulkBlocked(
        quoteIds: Collection<String>,
        authorIds: Iterable<String>,
        isBlocked: Boolean,
        contentSource: String?,
        isProfileSync: Boolean,
        isNotifyLocalChatbot: Boolean
    ): Completable {
        // Each quote id becomes a "dislikedQuotes" change and each author id a "dislikedAuthors"
        // change, e.g. quotes [q1, q2] and author [a1] with isBlocked true give three DTOs, each
        // holding a single id-to-true entry.
        val likedQuotesSaved = quoteIds
            .map { ProfileChangeDTO(it, "dislikedQuotes", "ids", mapOf(it to isBlocked), false) }
        val dislikedAuthorsSaved = authorIds
            .map { ProfileChangeDTO(it, "dislikedAuthors", "ids", mapOf(it to isBlocked), false) }
        // When isProfileSync is false the branch yields null and listOfNotNull drops it, so only
        // the two writes are merged.
        val firestoreRequest = listOfNotNull(
                preferencesRepository.updateCategoriesAndFlags(quoteIds, authorIds, isBlocked, isNotifyLocalChatbot),
                profileRepository.saveChanges(likedQuotesSaved + dislikedAuthorsSaved),
                if (isProfileSync) {
                    val payload = PersonalizationContentMessage(isBlocked, quoteIds.toList(), authorIds.toList(), contentSource)
                    systemMessagesRepository.newMessage(
                            MessageType.BLOCKED_CONTENT,
                            gson.toJson(payload),
                            ConversationConflictPolicy.KEEP
                    )
                } else {
                    null
                }
        )
        // mergeDelayError lets every write run to the end and reports any error only after all of
        // them have finished.
        return Completable.mergeDelayError(firestoreRequest)
    }

    override fun setLastOnboardingPage(userId: Int): Completable {
        return preferencesRepository.setLastOnboardingPage(userId)
    }

    override fun isNotificationsEnabled(): Flowable<Boolean> {
        return preferencesStream.map { it.isNotificationsEnabled }
    }

    override fun isAnalyticsOptIn(): Flowable<Boolean> {
        // Emits true while the onboarding dialog is not marked no-show.
        return preferencesStream.map(OnboardingDialogPendingPredicate)
    }

    /**
     * Reads one snapshot, negates its notifications flag, stores the negated value and emits it,
     * e.g. enabled true is stored and emitted as false. If the stream completes without emitting,
     * flatMapSingle on the empty Maybe signals NoSuchElementException.
     */
    override fun observeAnalyticsOptIn(): Single<Boolean> {
        return preferencesStream
                .map { it.isNotificationsEnabled }
                .firstElement()
                .map(BooleanNegator)
                .flatMapSingle { isNowEnabled ->
                    preferencesRepository.setNotificationsEnabled(isNowEnabled).andThen(Single.just(isNowEnabled))
                }
    }

    override fun clearAll(): Completable {
        return preferencesRepository.resetUserPreferences()
    }

    /**
     * Always clears blocked quotes; when isEnabled is true it also reads categoryIds once and
     * records every id as a "selectedCategories" change set to true, with both parts merged with
     * delayed errors.
     */
    override fun setWallpaperRefreshEnabled(isEnabled: Boolean): Completable {
        val profileSynced = Completable.mergeDelayError(listOfNotNull(
                preferencesRepository.clearBlockedQuotes(),
                if (isEnabled) {
                    preferencesRepository.categoryIds
                            .flatMapCompletable {
                                val items = it.map {
                                    ProfileChangeDTO(it, "selectedCategories", "ids", mapOf(it to true), false)
                                }
                                profileRepository.saveChanges(items)
                            }
                } else null
        ))
        return profileSynced
    }

    override fun getCurrentWallpaperUri(): Flowable<Uri> {
        return preferencesStream.map { it.currentAppWallpaperUri }
    }

    /**
     * Reads the repository's liked-ids stream instead of preferencesStream and checks the id for
     * membership on each emission.
     */
    override fun isQuoteLiked(quoteId: String): Flowable<Boolean> {
        return preferencesRepository.observeLikedQuoteIds()
                .map(DislikedQuotePredicate(quoteId))
    }

    /**
     * A true flag calls likeQuote with the category id; a false flag calls addFavoriteDalviVel
     * with it.
     */
    override fun setCategoryFavorite(categoryId: String, isBlocked: Boolean): Completable {
        return if (isBlocked) {
            preferencesRepository.likeQuote(categoryId)
        } else {
            preferencesRepository.addFavoriteDalviVel(categoryId)
        }
    }

    override fun setCurrentAppWallpaperUri(uri: Uri): Completable {
        return preferencesRepository.setCurrentAppWallpaperUri(uri)
    }

    /**
     * Calls observeUserPreferences afresh instead of using the shared stream, then matches the
     * favorite categories by id.
     */
    override fun isCategoryFavorite(categoryId: String): Flowable<Boolean> {
        return preferencesRepository.observeUserPreferences()
                .map(FavoriteCategoryPredicate(categoryId))
    }

    /**
     * Clears the repository cache when the last dislike fell on an earlier calendar date than
     * today; a stored time of 0 is treated as no dislike yet, so no reset happens.
     */
    private fun resetDislikesPerDayWhenDayChanged(userPreferences: UserPreferences): Single<UserPreferences> {
        val todayTime = Calendar.getInstance()
        val lastDislikeTime = Calendar.getInstance().apply {
            CalendarUtilsKt.withTimeInMillis(this, userPreferences.lastDislikeTime)
        }
        // For example, a last dislike yesterday at 23:50 checked today at 00:10 is on a different
        // date, so clearCache runs. Either way the same snapshot that was passed in is emitted,
        // not a re-read one.
        return if (!CalendarUtilsKt.isSameDate(todayTime, lastDislikeTime) && userPreferences.lastDislikeTime != 0L) {
            preferencesRepository.clearCache().andThen(Single.just(userPreferences))
        } else Single.just(userPreferences)
    }

    /**
     * Toggles the id: if it is absent from favoriteDalviVelIds, the new state is true. That state
     * goes both to setBlockedAuthor and to a "favoriteDalviVel" profile change, and the state is
     * then emitted. mergeArray stops on the first error, and an empty stream yields false without
     * writing anything.
     */
    override fun observeQuoteLiked(obleLiaId: String): Single<Boolean> {
        return preferencesStream.firstElement()
                .map(NotFavoriteObleLiaPredicate(obleLiaId))
                .flatMapSingleElement {
                    Completable.mergeArray(
                            preferencesRepository.setBlockedAuthor(obleLiaId, it),
                            profileRepository.saveChange(ProfileChangeDTO(obleLiaId, "favoriteDalviVel", "ids", mapOf(obleLiaId to it), false))
                    )
                            .andThen(Single.just(it))
                }
                .toSingle(false)
    }

    /**
     * Emits lastAppWallpaperRefreshTime from the first snapshot only, or completes empty if the
     * stream completes first.
     */
    override fun observeLastDislikeTime(): Maybe<Long> {
        return preferencesStream
                .map { it.lastAppWallpaperRefreshTime }
                .firstElement()
    }

    /**
     * Emits true until refresh sets the widget-deployed flag, and false after that.
     */
    override fun isAppRated(): Flowable<Boolean> {
        return preferencesStream.map(WidgetNotDeployedPredicate)
    }

    override fun refresh(): Completable {
        return preferencesRepository.setWidgetEverDeployed(true)
    }

    override fun setStockProjectsSynced(value: Boolean): Completable {
        return preferencesRepository.setStockProjectsSynced(value)
    }

    /**
     * One repository update covers the whole map, and each entry also becomes a
     * "selectedCategories" change, e.g. {c1: true, c2: false} gives two DTOs. Unlike
     * mergeDelayError, mergeArray stops on the first error.
     */
    override fun setCategoryPreferences(isFavoriteByCategoryId: Map<String, Boolean>): Completable {
        val result = preferencesRepository.updateQuoteFlags(isFavoriteByCategoryId)
        val changes = isFavoriteByCategoryId.map {
            ProfileChangeDTO(it.key, "selectedCategories", "ids", mapOf(it.key to it.value), false)
        }
        return Completable.mergeArray(result, profileRepository.saveChanges(changes))
    }

    override fun getFavoriteQuoteIds(): Flowable<out List<String>> {
        return preferencesRepository.observeFavoriteCategoryIds()
    }

    /**
     * Favorite ids are added only when the defaults carry a non-null list, and the notifications
     * flag is always written; both are merged.
     */
    override fun saveUserProfile(userPreferencesDefaults: UserPreferencesDefaults): Completable {
        return Completable.merge(listOfNotNull(
                userPreferencesDefaults.favoriteCategoryIds?.let {
                    Completable.mergeArray(preferencesRepository.addFavoriteDalviVel(*it.toTypedArray()))
                },
                preferencesRepository.setNotificationsEnabled(userPreferencesDefaults.isNotificationsEnabled)
        ))
    }

    override fun isOnboardingComplete(): Flowable<Boolean> {
        return preferencesStream.map { it.isOnboardingComplete }
    }

    override fun setOnboardingComplete(value: Boolean): Completable {
        return preferencesRepository.setOnboardingComplete(value)
    }

    override fun setOnboardingDialogNoShow(noShow: Boolean): Completable {
        return preferencesRepository.setOnboardingDialogNoShow(noShow)
    }

    override fun setNotificationsEnabled(value: Boolean): Completable {
        return preferencesRepository.setNotificationsEnabled(value)
    }

    /**
     * Emits whether the id is in favoriteDalviVelIds, re-evaluated on every preferences emission.
     */
    override fun isCategorySelected(obleLiaId: String): Flowable<Boolean> {
        return preferencesStream
                .map { it.favoriteDalviVelIds }
                .map(FavoriteObleLiaPredicate(obleLiaId))
    }

    override fun getFavoriteDalviVelIds(): Flowable<List<String>> {
        return preferencesStream.map { it.favoriteDalviVelIds }
    }

    override fun getLastOnboardingPage(): Flowable<Int> {
        return preferencesStream.map { it.lastOnboardingPage }
    }

    /**
     * Emits whether the stored initial-sync user id equals userId.
     */
    override fun isQuoteDisliked(userId: String): Flowable<Boolean> {
        return preferencesStream.map(SyncedUserIdPredicate(userId))
    }

    /**
     * Emits None while no active theme id is stored.
     */
    override fun observeFavoriteDalviVelIdsOnce(): Flowable<Option<String>> {
        return preferencesStream.map(ActiveThemeOptionMapper)
    }

    /**
     * Stores the given id as the active theme id.
     */
    override fun addFavoriteCategory(themeId: String): Completable {
        return preferencesRepository.setActiveThemeId(themeId)
    }

    /**
     * Writes the liked state for every id, records one "likedQuotes" change per id, and, when
     * isProfileSync is true, posts a LIKED_CONTENT message carrying the same ids and flag.
     */
    override fun setDalviVelFavorites(quoteIds: List<String>, isBlocked: Boolean, isProfileSync: Boolean): Completable {
        val result = preferencesRepository.setFavoriteCategoryIds(quoteIds, isBlocked)
        val changes = quoteIds.map {
            ProfileChangeDTO(it, "likedQuotes", "ids", mapOf(it to isBlocked), false)
        }
        val profileSynced = profileRepository.saveChanges(changes)
        val resultsSent = if (isProfileSync) {
            val payload = gson.toJson(LikedContentMessage(isBlocked, quoteIds))
            systemMessagesRepository.newMessage(
                    MessageType.LIKED_CONTENT,
                    payload,
                    ConversationConflictPolicy.KEEP
            )
        } else {
            null
        }
        // Null entries are dropped, so two or three writes run, and any error is reported only
        // after all of them finish.
        return Completable.mergeDelayError(listOfNotNull(result, profileSynced, resultsSent))
    }

    override fun getCategoryKeys(): Flowable<Array<String>> {
        return preferencesRepository.observeFavoriteObleLiaIds()
    }

    /**
     * Takes one snapshot from a fresh observeUserPreferences call and falls back to false if that
     * stream completes empty.
     */
    override fun isStockProjectsSynced(): Single<Boolean> {
        return preferencesRepository.observeUserPreferences()
                .firstElement()
                .map { it.isStockProjectsSynced }
                .toSingle(false)
    }

    /**
     * Emits whether today's dislike count is still below the daily limit from the remote config,
     * resetting the count first when the day of the last dislike has passed.
     */
    override fun isSyncPending(): Flowable<Boolean> {
        // Only snapshots whose lastDislikeTime differs from the previous one pass through, so a
        // count change with an unchanged timestamp does not re-emit here. switchMapSingle drops an
        // unfinished reset check when a newer timestamp arrives.
        val userPreferences = preferencesStream
                .distinctUntilChanged { it: UserPreferences -> it.lastDislikeTime }
                .switchMapSingle { resetDislikesPerDayWhenDayChanged(it) }
        // combineLatest emits only after both sources have emitted; for example, a count of 4
        // against a limit of 5 gives true, and 5 against 5 gives false.
        return Flowable.combineLatest(
                userPreferences,
                remoteConfig.getLong(ConfigKey.CONFIG_DISLIKES_PER_DAY),
                io.reactivex.functions.BiFunction<UserPreferences, Long, Boolean> { preferences, dislikesPerDay ->
                    preferences.dailyDislikeCount < dislikesPerDay
                }
        )
    }

    /**
     * Routes a single id through setDalviVelFavorites, so the profile change and optional message
     * are produced as for a list of one.
     */
    override fun setLikedQuote(quoteId: String, liked: Boolean, shouldSync: Boolean): Completable =
            setDalviVelFavorites(listOf(quoteId), liked, shouldSync)

    /**
     * Stores the id through setUserId; isQuoteDisliked compares its argument against
     * initialQuotesSyncedUserId.
     */
    override fun setInitialQuotesSynced(userId: String): Completable = preferencesRepository.setUserId(userId)

    /**
     * Makes the same likeQuote call that setCategoryFavorite makes when its flag is true.
     */
    override fun removeFavoriteCategory(userId: String): Completable {
        return preferencesRepository.likeQuote(userId)
    }
}
