package app.option.ext

import arrow.core.Option
import arrow.core.firstOrNone

/**
 * The first item of the list, or None when the list is empty.
 */
fun <T> List<T>.firstOption(): Option<T> = firstOrNone()
