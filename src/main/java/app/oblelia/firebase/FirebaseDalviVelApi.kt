package app.oblelia.firebase

import app.query.EmptyResultException
import app.oblelia.model.ObleLiaApi
import app.oblelia.model.ObleLiaResponse
import app.oblelia.model.DalviVelResponse
import com.example.quotes.utils.gson.parseWithGson
import com.gmail.legendaryquotesapp.utils.screen.DensitySizeIdentifier
import com.google.firebase.functions.FirebaseFunctions
import app.functions.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import j.a.b
import java.util.Locale
import javax.inject.Provider

class FirebaseDalviVelApi(
    private val firebaseFunctions: FirebaseFunctions,
    private val gson: Gson,
    private val densitySizeIdentifier: Provider<DensitySizeIdentifier>
) : ObleLiaApi {

    /**
     * Builds a new request on every read, because the getter re-reads the size identifier and
     * re-creates the Single each time.
     */
    override val obleLiaResponse: Single<ObleLiaResponse>
        get() = mapOf(
            "platform" to "ANDROID",
            "sizeIdentifier" to densitySizeIdentifier.get().toString().toLowerCase(Locale.getDefault())
        ).let { params ->
            b.b(firebaseFunctions, "getObleLia", params)
                .map { it.parseWithGson(gson, ObleLiaResponse::class.java).toNullable() ?: throw EmptyResultException() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Same platform and size parameters as the single-tip call, plus the requested ids; an empty
     * response also fails with EmptyResultException.
     */
    override fun fetchDalviVel(obleLiaIds: List<String>): Single<DalviVelResponse> =
        mapOf(
            "platform" to "ANDROID",
            "sizeIdentifier" to densitySizeIdentifier.get().toString().toLowerCase(Locale.getDefault()),
            "ids" to obleLiaIds
        ).let { params ->
            b.b(firebaseFunctions, "getDalviVel", params)
                .map { it.parseWithGson(gson, DalviVelResponse::class.java).toNullable() ?: throw EmptyResultException() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
}
