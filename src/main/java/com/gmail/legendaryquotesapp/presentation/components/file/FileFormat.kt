package com.gmail.legendaryquotesapp.presentation.components.file

import app.query.ImageFormat

/**
 * One entry of the format spinner: the format and the text the spinner shows for it.
 */
class FileFormat(val formatType: ImageFormat, private val description: String) {
    override fun toString() = description
}
