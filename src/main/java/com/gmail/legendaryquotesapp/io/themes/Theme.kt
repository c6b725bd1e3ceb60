/*
 * An app theme with colours by key and colour-state lists per key.
 */
package com.gmail.legendaryquotesapp.io.themes

interface Theme {

    val id: String

    val name: String

    val version: String

    val colors: Map<String, String>

    val colorStates: Map<String, List<ColorState>>
}
