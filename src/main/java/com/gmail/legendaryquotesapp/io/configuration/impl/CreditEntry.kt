/*
 * Holds one credit, filled by Gson from the JSON keys who and what, and returns both strings
 * through the Action getters it overrides.
 */
package com.gmail.legendaryquotesapp.io.configuration.impl

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import h.d.a.m.source.Action

/**
 * Authorship information: who is credited for what.
 */
@Keep
private data class CreditEntry(
    @SerializedName("who") private val who: String,
    @SerializedName("what") private val what: String
): Action {
    override fun getWho() = who

    override fun getWhat() = what
}
