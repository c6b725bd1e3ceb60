/*
 * Shortens an int into a localized string with a thousands, millions or billions unit, or plain
 * digits below 1000.
 */
package app.client.base.util.format;

import android.content.Context;

import com.gmail.legendaryquotesapp.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompactNumberFormatKt {
    /**
     * Formats the number to a compact form.
     */
    public static final String formatCompactNumber(int $this$formatCompactNumber, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Picks the largest threshold reached: 1,500,000 becomes 1.5 with the millions resource,
        // and 2,500 becomes 2.5 with the thousands resource. Below 1000, including negatives, the
        // resource is 0.
        Pair arg = ((double) $this$formatCompactNumber) >= 1.0E9d ? TuplesKt.to(Double.valueOf(((double) $this$formatCompactNumber) / 1.0E9d), Integer.valueOf(R.string.misc_decimal_unit_billions)) : ((double) $this$formatCompactNumber) >= 1.0E6d ? TuplesKt.to(Double.valueOf(((double) $this$formatCompactNumber) / 1000000.0d), Integer.valueOf(R.string.misc_decimal_unit_millions)) : ((double) $this$formatCompactNumber) >= 1000.0d ? TuplesKt.to(Double.valueOf(((double) $this$formatCompactNumber) / 1000.0d), Integer.valueOf(R.string.misc_decimal_unit_thousands)) : TuplesKt.to(Double.valueOf((double) $this$formatCompactNumber), Integer.valueOf(0));
        double compactForm = ((Number) arg.component1()).doubleValue();
        int resource = ((Number) arg.component2()).intValue();
        // Resource 0 marks the case with no unit, so 999 is returned as "999" without a format
        // lookup.
        if (resource == 0) {
            return String.valueOf($this$formatCompactNumber);
        }
        // The compact value is passed as a Double format argument, so rounding depends on the
        // resource's format string.
        String string = context.getString(resource, Double.valueOf(compactForm));
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(resource, compactForm)");
        return string;
    }
}
