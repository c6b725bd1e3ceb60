/*
 * Fetches new quotes from the Firebase callable function "getMoreQuotes", sending the favourite
 * category ids from preferences and the locale's language code. Work moves to the IO scheduler,
 * the callable's result is parsed with Gson into FirebaseQuotesResponse and then into a
 * QuotesResponse, and the outcome is logged. Results are delivered on the main thread.
 */
package app.sync.firebase

import app.functions.gson.GsonKt
import app.prefs.AppPreferences
import app.quotes.model.QuotesResponse
import app.sync.SyncSource
import app.sync.quotes.QuotesResponseError
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import durdinapps.rxfirebase2.RxFirebaseFunctions
import arrow.core.getOrElse
import java.util.Locale

class FirebaseQuotesProvider(
    private val firebaseFunctions: FirebaseFunctions,
    private val gson: Gson,
    private val userPreferencesUseCases: AppPreferences,
    private val locale: Locale,
) : SyncSource<QuotesResponse> {

    override fun get(): Single<QuotesResponse> {
        // Only errors from the callable and parsing steps reach SyncErrorLogger, because the
        // logging is attached inside flatMap; a failure while reading the preferences bypasses it.
        return userPreferencesUseCases.observeFavoriteDalviVelIds()
            .observeOn(Schedulers.io())
            .flatMap { categoryIds ->
                RxFirebaseFunctions.getHttpsCallable(
                    firebaseFunctions,
                    "getMoreQuotes",
                    mapOf(
                        "locale" to locale.language.uppercase(locale),
                        "categoryIds" to categoryIds,
                    ),
                )
                    .map { result ->
                        result
                            .let { GsonKt.parseWithGson(it, gson, FirebaseQuotesResponse::class.java) }
                            .map(FirebaseQuotesKt::parseQuotesResponse)
                            .getOrElse { throw QuotesResponseError.NewQuotesEmptyError() }
                    }
                    .doOnSuccess(SyncSuccessLogger)
                    .doOnError(SyncErrorLogger)
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }
}
