package com.gmail.legendaryquotesapp.io.configuration.impl

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import app.query.source.Info

/**
 * Authorship information: who is credited for what.
 */
@Keep
private data class CreditEntry(
    @SerializedName("who") override val who: String,
    @SerializedName("what") override val what: String
): Info
