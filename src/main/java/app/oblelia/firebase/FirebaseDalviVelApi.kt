/*
 * Fetches two server responses through Firebase callable functions, "getObleLia" and
 * "getDalviVel". Each call sends the platform and the lowercased density size identifier, and the
 * second call also sends the requested ids. Gson parses the returned data into the matching
 * response type. The work is subscribed on the IO scheduler, and results reach subscribers on the
 * Android main thread.
 */
package app.oblelia.firebase

import app.query.EmptyResultException
import app.oblelia.model.ObleLiaApi
import app.oblelia.model.ObleLiaResponse
import app.oblelia.model.DalviVelResponse
import app.functions.gson.GsonKt
import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import durdinapps.rxfirebase2.RxFirebaseFunctions
import java.util.Locale
import javax.inject.Provider

class FirebaseDalviVelApi(
    private val firebaseFunctions: FirebaseFunctions,
    private val gson: Gson,
    private val densitySizeIdentifier: Provider<DensitySizeIdentifier>
) : ObleLiaApi {

    /**
     * The parameter map is built when this method is called, not at subscription, so the size
     * identifier provider is read once per call even if the Single is never subscribed.
     */
    override fun getObleLiaResponse(): Single<ObleLiaResponse> =
        mapOf(
            "platform" to "ANDROID",
            "sizeIdentifier" to densitySizeIdentifier.get().toString().lowercase(Locale.getDefault())
        ).let { params ->
            RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "getObleLia", params)
                .map { GsonKt.parseWithGson(it, gson, ObleLiaResponse::class.java).orNull() ?: throw EmptyResultException() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * The same request as getObleLiaResponse, plus the "ids" list, sent to the "getDalviVel"
     * function.
     */
    override fun fetchDalviVel(obleLiaIds: List<String>): Single<DalviVelResponse> =
        mapOf(
            "platform" to "ANDROID",
            "sizeIdentifier" to densitySizeIdentifier.get().toString().lowercase(Locale.getDefault()),
            "ids" to obleLiaIds
        ).let { params ->
            RxFirebaseFunctions.getHttpsCallable(firebaseFunctions, "getDalviVel", params)
                .map { GsonKt.parseWithGson(it, gson, DalviVelResponse::class.java).orNull() ?: throw EmptyResultException() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
}
