/*
 * A spinner offering PNG and JPEG, each shown with a description string from resources. When the
 * user picks an entry, the listener maps the position back to its FileFormat and reports its
 * ImageFormat to selectionListener. setSelection(ImageFormat) selects an entry from code by
 * looking up that format's index in the same list.
 */
package com.gmail.legendaryquotesapp.presentation.components.file

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import color.animation.SelectionChangeListener
import app.query.ImageFormat
import com.gmail.legendaryquotesapp.R

class FileFormatSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = R.attr.spinnerStyle,
    // -1 lets AppCompatSpinner take the popup mode from the theme
    mode: Int = -1,
    popupTheme: Resources.Theme? = null
) : AppCompatSpinner(context, attrs, defStyle, mode, popupTheme) {

    interface FormatSelectionListener {
        fun onFormatSelected(format: ImageFormat)
        fun onSelectionCleared() {}
    }

    /**
     * List order sets the spinner positions: PNG is 0 and JPEG is 1. ArrayAdapter shows each entry
     * through its toString.
     */
    private val formats = listOf(
        FileFormat(
            ImageFormat.PNG,
            context.getString(R.string.component_file_format_png_description)
        ),
        FileFormat(
            ImageFormat.JPEG,
            context.getString(R.string.component_file_format_jpeg_description)
        )
    )

    /**
     * While null, selection changes are dropped.
     */
    var selectionListener: FormatSelectionListener? = null

    init {
        adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, formats)
        setOnItemSelectedListener(
            object : SelectionChangeListener(true) {
                override fun onSelectionChanged(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selectionListener?.let {
                        // Reads the item back from the adapter by position, so it resolves against
                        // the same formats list.
                        val selectedFormat = parent.getItemAtPosition(position)
                            as FileFormat
                        it.onFormatSelected(selectedFormat.formatType)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectionListener?.onSelectionCleared()
                }
            }
        )
    }

    fun setSelection(type: ImageFormat) {
        // Finds the index in formats order, so JPEG gives 1.
        val selectedFormatIndex = formats.indexOfFirst { it.formatType == type }
        // The true argument animates the change to the new entry.
        setSelection(selectedFormatIndex, true)
    }
}
