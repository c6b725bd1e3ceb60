/*
 * Fetches updated categories from the "getUpdatedCategories" Firebase callable function and turns
 * the reply into an UpdatedCategoriesResult. The device language is sent as the locale; the reply
 * is parsed with Gson into an optional response, and CategoryMapper maps it into CategoryItem
 * objects. The network work is subscribed on the io scheduler, and the result is delivered on the
 * Android main thread. An absent response and any category missing a required field both end the
 * Single with an error.
 */
package app.categories.di

import app.query.EmptyResultException
import app.categories.CategoriesApi
import app.categories.Category
import app.categories.GetUpdatedCategoriesResponse
import app.categories.UpdatedCategoriesResult
import app.functions.gson.GsonKt
import app.quote.model.Quote
import app.remote.RemoteCategory
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class CategoryRemoteSource(
    private val firebaseFunctions: FirebaseFunctions,
    private val gson: Gson
) : CategoriesApi {
    override fun fetchUpdatedCategories(): Single<UpdatedCategoriesResult> {
        return durdinapps.rxfirebase2.RxFirebaseFunctions.getHttpsCallable(
            firebaseFunctions,
            "getUpdatedCategories",
            mapOf("locale" to Locale.getDefault().language.uppercase(Locale.ROOT))
        )
            .map { GsonKt.parseWithGson(it, gson, GetUpdatedCategoriesResponse::class.java) }
            .map(CategoryMapper.MAPPER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Stateless, so the single MAPPER instance is shared by every call.
     */
    private class CategoryMapper :
        Function<Option<GetUpdatedCategoriesResponse>, UpdatedCategoriesResult> {

        companion object {
            val MAPPER = CategoryMapper()
        }

        override fun apply(optionalGetUpdatedCategoriesResponse: Option<GetUpdatedCategoriesResponse>): UpdatedCategoriesResult {
            return when (optionalGetUpdatedCategoriesResponse) {
                is Some -> {
                    UpdatedCategoriesResult(optionalGetUpdatedCategoriesResponse.t.categories
                        .map { category ->
                            CategoryItem(category)
                        })
                }
                None -> {
                    // An exception thrown inside RxJava's map reaches subscribers as the Single's
                    // onError.
                    throw EmptyResultException()
                }
            }
        }

        /**
         * Validates its fields when constructed and carries no quotes, because getQuotes always
         * returns an empty list.
         */
        class CategoryItem(category: RemoteCategory) : Category {
            /**
             * A null id, name or thumbnail throws here, inside map, so one bad category fails the
             * whole fetch rather than being skipped.
             */
            private val id: String = category.id ?: throw IllegalArgumentException()
            private val name: String = category.name ?: throw IllegalArgumentException()
            private val thumbnail: Any = category.thumbnail ?: throw IllegalArgumentException()
            override fun getId(): String = id
            override fun getName(): String = name
            override fun getThumbnail(): Any = thumbnail
            override fun getQuotes(): List<Quote> = emptyList()

        }
    }
}
