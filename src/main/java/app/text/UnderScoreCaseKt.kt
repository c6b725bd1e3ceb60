@file:JvmName("UnderScoreCaseKt")

package app.text

import java.util.regex.Pattern

fun String.toUnderScoreCase(): String {
    // Prefix every upper-case letter that follows a lower-case one with '_' and lower it
    val matcher = Pattern.compile("(?<=[a-z])[A-Z]").matcher(this)
    val stringBuffer = StringBuffer()
    // Only camel-case humps are split, so "fooBar" becomes "foo_bar" while a leading capital or an
    // all-caps run stays as is.
    while (matcher.find()) {
        // The lowered letter is always a-z, so the replacement holds no '$' or '\\' for
        // appendReplacement to misread.
        matcher.appendReplacement(stringBuffer, "_${matcher.group().lowercase()}")
    }
    matcher.appendTail(stringBuffer)
    return stringBuffer.toString()
}
