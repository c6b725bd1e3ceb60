package com.gmail.legendaryquotesapp.common.extensions.primitives

/** 1 for true, 0 for false (used to count checked flags). */
fun Boolean.toInt(): Int = if (this) 1 else 0
