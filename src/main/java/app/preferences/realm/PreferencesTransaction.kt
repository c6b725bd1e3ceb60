/*
 * Defines Realm write transactions that each change the single user-preferences record. Each
 * subclass passes a lambda to the sealed base. `execute` fetches or creates the
 * `UserPreferencesRealm` and hands it, with the Realm, to that lambda, so every change runs inside
 * the caller's Realm transaction. Category subclasses first turn ids into category objects through
 * queries before editing the favorites list. The other subclasses set scalar fields or edit id
 * lists.
 */
package app.preferences.realm

import android.net.Uri
import app.categories.realm.CategoryRealm
import app.categories.realm.CategoryQueries.queryCategoriesByIds
import app.categories.realm.CategoryQueries.queryCategoryById
import app.realm.ext.distinctAdd
import app.realm.ext.getOrCreate
import app.realm.ext.processDistinctIterable
import io.realm.Realm
import java.util.Calendar

sealed class PreferencesTransaction(private val action: (Realm, UserPreferencesRealm) -> Unit) :
    Realm.Transaction {
    override fun execute(realm: Realm) {
        // The preferences object is resolved once here, so no subclass lambda has to look it up or
        // handle its absence.
        val preferences = realm.getOrCreate<UserPreferencesRealm>()
        action(realm, preferences)
    }

    class MarkOnboardingComplete(complete: Boolean = true) :
        PreferencesTransaction({ _, preferences ->
            preferences._isOnboardingComplete = complete
        })

    class SetLastOnboardingPage(page: Int) :
        PreferencesTransaction({ _, preferences ->
            preferences._lastOnboardingPage = page
        })

    class AddFavoriteCategories(categoryIds: Array<String>) : PreferencesTransaction({ realm, preferences ->
        val newFavoriteCategories = queryCategoriesByIds(realm, categoryIds).findAll()
        preferences._favoriteCategories.processDistinctIterable(true, newFavoriteCategories)
    })

    class UpdateFavoriteCategories(isFavoriteByCategoryId: Map<String, Boolean>) : PreferencesTransaction({ realm, preferences ->
        val categories = queryCategoriesByIds(realm, isFavoriteByCategoryId.keys.toTypedArray()).findAll()
        val categoriesToLike = mutableSetOf<CategoryRealm>()
        val categoriesToDislike = mutableSetOf<CategoryRealm>()
        for (category in categories) {
            // Skips any returned category whose id is not a key of the map; otherwise the map
            // value decides whether it is liked or disliked.
            val isFavorite = isFavoriteByCategoryId[category.id] ?: continue
            if (isFavorite) categoriesToLike += category else categoriesToDislike += category
        }
        // Removal runs before the already-liked check. For example, favorites {A,B} with map
        // {A:false, B:true, C:true} first drop A, then see liked ids {B}, and add only C, giving
        // {B,C} without duplicating B.
        preferences._favoriteCategories.removeAll(categoriesToDislike)
        val likedCategoryIds = preferences._favoriteCategories.map { it.id }.toSet()
        val categoriesToAdd = categoriesToLike.filter { it.id !in likedCategoryIds }
        preferences._favoriteCategories.addAll(categoriesToAdd)
    })

    class RemoveFavoriteCategory(categoryId: String) : PreferencesTransaction({ realm, preferences ->
        val categoryToRemove = queryCategoryById(realm, categoryId).findFirst()
        preferences._favoriteCategories.remove(categoryToRemove)
    })

    class SetAnalyticsOptIn(optIn: Boolean) : PreferencesTransaction({ _, preferences ->
        preferences._isAnalyticsOptIn = optIn
    })

    class SetWallpaperUri(uri: Uri) : PreferencesTransaction({ _, preferences ->
        preferences.currentAppWallpaperUri = uri
        // The refresh time is stamped together with the URI, so the two always describe the same
        // wallpaper change.
        preferences._lastAppWallpaperRefreshTime = System.currentTimeMillis()
    })

    class SetOnboardingDialogNoShow(noShow: Boolean) : PreferencesTransaction({ _, preferences ->
        preferences._isOnboardingDialogNoShow = noShow
    })

    class MarkWidgetDeployed : PreferencesTransaction({ _, preferences ->
        preferences._isWidgetEverDeployed = true
    })

    class SetInitialQuotesSyncedUserId(userId: String) : PreferencesTransaction({ _, preferences ->
        preferences._initialQuotesSyncedUserId = userId
    })

    class SetStockProjectsSynced(synced: Boolean) : PreferencesTransaction({ _, preferences ->
        preferences._isStockProjectsSynced = synced
    })

    class SetNotificationsEnabled(enabled: Boolean) : PreferencesTransaction({ _, preferences ->
        preferences._isNotificationsEnabled = enabled
    })

    class SetActiveTheme(themeId: String) : PreferencesTransaction({ _, preferences ->
        preferences._activeThemeId = themeId
    })

    /**
     * Undoes both fields that `SetWallpaperUri` writes.
     */
    class ClearWallpaper : PreferencesTransaction({ _, preferences ->
        preferences._lastAppWallpaperRefreshTime = 0L
        preferences._currentAppWallpaperUri = ""
    })

    class UpdateFavoriteObleLia(obleLiaId: String, isFavorite: Boolean) : PreferencesTransaction({ _, preferences ->
        if (isFavorite) {
            // `distinctAdd` is used when favoriting, so repeating the call does not duplicate the
            // id; unfavoriting removes it.
            preferences._favoriteObleLiaIds.distinctAdd(obleLiaId)
        } else {
            preferences._favoriteObleLiaIds.remove(obleLiaId)
        }
    })

    class BlockAuthorsAndQuotes(
        private val blockedAuthorIds: Iterable<String>,
        private val blockedQuoteIds: Collection<String>,
        isBlocking: Boolean,
        isDislike: Boolean,
    ) : PreferencesTransaction({ _, preferences ->
        if (!isDislike && isBlocking) {
            // Only quotes that are not blocked yet count as new dislikes
            val newDislikes =
                blockedQuoteIds.filter { quoteId ->
                    quoteId !in preferences.blockedQuotesList
                }
            preferences._dailyDislikeCount += newDislikes.size

            val currentTime = Calendar.getInstance()
            // Records when the last counted dislike happened; it is set even when no quote was
            // new.
            preferences._lastDislikeTime = currentTime.timeInMillis
        }

        // The same `isBlocking` flag decides the direction for both authors and quotes.
        preferences.blockedAuthorsList.processDistinctIterable(isBlocking, blockedAuthorIds)
        preferences.blockedQuotesList.processDistinctIterable(isBlocking, blockedQuoteIds)
    })

    class SetLikedQuotes(quoteIds: List<String>, isLiked: Boolean) : PreferencesTransaction({ _, preferences ->
        preferences.likedQuotesList.processDistinctIterable(isLiked, quoteIds)
    })

    /**
     * Clears the dislike counter and its timestamp that `BlockAuthorsAndQuotes` maintains.
     */
    class ResetDislikeCount : PreferencesTransaction({ _, preferences ->
        preferences._lastDislikeTime = 0L
        preferences._dailyDislikeCount = 0
    })
}
