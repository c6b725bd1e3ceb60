/*
 * Serves CreditsRepository by loading the bundled credits.json asset as a Single. No subscribeOn
 * is applied, so the asset opens on the subscribing thread. Reading and Gson parsing then run on
 * the io scheduler, and the list is delivered on the main thread.
 */
package com.gmail.legendaryquotesapp.io.configuration

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.Charset
import repository.CreditsRepository
import model.CreditItem

class ConfigurationAssetsImpl(
    private val context: Context,
    private val gson: Gson,
) : CreditsRepository {

    override fun loadCredits(): Single<List<CreditItem>> {
        // The use block closes the stream even when reading throws, and any read or JSON error
        // ends the Single with onError.
        return Single.fromCallable { context.assets.open("credits.json") }
            .observeOn(Schedulers.io())
            .map { creditsFile ->
                gson.fromJson<List<CreditItem>>(
                    String(creditsFile.use { it.readBytes() }, Charset.forName("UTF-8")),
                    CreditsListType().type,
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    @Keep
    private data class CreditEntry(
        @SerializedName("who")
        override val who: String,
        @SerializedName("what")
        override val what: String,
    ) : CreditItem

    /**
     * Subclassing TypeToken keeps the List<CreditEntry> element type that erasure would otherwise
     * drop.
     */
    private class CreditsListType : TypeToken<List<CreditEntry>>()
}
