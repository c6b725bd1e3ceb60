/*
 * Maps a screen density factor to the nearest named density bucket at or below it.
 * Lookup.forDensity sorts the enum constants by breakpoint, highest first, with
 * BreakpointComparator. It returns the first constant whose breakpoint the density reaches and
 * falls back to LDPI.
 */
package com.gmail.legendaryquotesapp.utils.screen;

import androidx.annotation.Keep;

import java.util.Comparator;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Density identifier
 */
@Keep
public enum DensitySizeIdentifier {
  LDPI(.75f),
  MDPI(1f),
  HDPI(1.5f),
  XHDPI(2f),
  XXHDPI(3f),
  XXXHDPI(4f);

  public static final Lookup Companion = new Lookup(null);
  final float breakpoint;

  DensitySizeIdentifier(float breakpoint) {
    this.breakpoint = breakpoint;
  }

  public static final class Lookup {
    private Lookup() {
    }

    public final DensitySizeIdentifier forDensity(float density) {
      // The sort runs again on every call. The comparator swaps its arguments into Float.compare,
      // so 4.0 comes first and 0.75 comes last.
      Iterable<DensitySizeIdentifier> sorted = ArraysKt.sortedWith(DensitySizeIdentifier.values(), new BreakpointComparator<>());
      DensitySizeIdentifier entry = null;
      // Highest breakpoint that the density reaches
      for (DensitySizeIdentifier element : sorted) {
        if (density >= element.breakpoint) {
          entry = element;
          break;
        }
      }
      final DensitySizeIdentifier densitySizeIdentifier = entry;
      // A density of 2.5 stops at XHDPI (2.0). A density of 0.5, or NaN, reaches no breakpoint and
      // falls back to LDPI.
      return densitySizeIdentifier == null ? DensitySizeIdentifier.LDPI : densitySizeIdentifier;
    }

    public Lookup(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Descending sort
     */
    public static final class BreakpointComparator<T> implements Comparator<T> {
      @Override
      public final int compare(T t1, T t2) {
        return Float.compare(((DensitySizeIdentifier) t2).breakpoint, ((DensitySizeIdentifier) t1).breakpoint);
      }
    }
  }
}
