package com.gmail.legendaryquotesapp.toolkit.geometry

import android.graphics.Rect

/** A rect with this value on all four sides. */
val Int.square: Rect
  get() = Rect(this, this, this, this)
