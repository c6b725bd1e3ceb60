/*
 * Turns billing interval strings such as "P1M" into a localized renewal label or a day count. Both
 * conversions read the count digit at index 1 through parsePeriodCount and the unit letter at
 * index 2. Any letter other than D, W, M or Y throws IllegalArgumentException.
 */
package app.client.base.util.format;

import android.content.res.Resources;

import com.gmail.legendaryquotesapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class BillingIntervalKt {
    /**
     * Parses count of periods in the billing interval.
     */
    public static final String parsePeriodCount(String $this$parseBillingInterval) {
        Intrinsics.checkParameterIsNotNull($this$parseBillingInterval, "$this$parseBillingInterval");
        // Only one character is read, so counts run from 0 to 9. A string shorter than two
        // characters throws StringIndexOutOfBoundsException, and a non-digit makes the callers'
        // parseInt throw NumberFormatException.
        return String.valueOf($this$parseBillingInterval.charAt(1));
    }

    /**
     * Formats the billing interval in the suitable way.
     */
    public static final String formatInterval(String $this$formatBillingInterval, Resources resources) {
        Intrinsics.checkParameterIsNotNull($this$formatBillingInterval, "$this$formatBillingInterval");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        int count = Integer.parseInt(parsePeriodCount($this$formatBillingInterval));
        // The plural string is chosen for counts above 1: "P1W" gives the weekly string and "P3W"
        // the weekly plural one, while a count of 0 takes the singular.
        boolean plural = count > 1;
        switch ($this$formatBillingInterval.charAt(2)) {
            case 'D':
                return plural ? resources.getString(R.string.purchase_item_renewal_period_daily_plural) : resources.getString(R.string.purchase_item_renewal_period_daily);
            case 'M':
                return plural ? resources.getString(R.string.purchase_item_renewal_period_monthly_plural) : resources.getString(R.string.purchase_item_renewal_period_monthly);
            case 'W':
                return plural ? resources.getString(R.string.purchase_item_renewal_period_weekly_plural) : resources.getString(R.string.purchase_item_renewal_period_weekly);
            case 'Y':
                return plural ? resources.getString(R.string.purchase_item_renewal_period_yearly_plural) : resources.getString(R.string.purchase_item_renewal_period_yearly);
            default:
                throw new IllegalArgumentException("Unknown period");
        }
    }

    /**
     * Parses the interval to an amount of days.
     */
    public static final int intervalToDays(String $this$billingIntervalAsDays) {
        Intrinsics.checkParameterIsNotNull($this$billingIntervalAsDays, "$this$billingIntervalAsDays");
        int count = Integer.parseInt(parsePeriodCount($this$billingIntervalAsDays));
        char charAt = $this$billingIntervalAsDays.charAt(2);
        // Unknown letters are rejected here and years are handled directly, so "P2Y" gives 730.
        // The switch below only sees D, M or W.
        if (!(charAt == 'D' || charAt == 'M' || charAt == 'W')) {
            if (charAt == 'Y') {
                return count * 365;
            }
            throw new IllegalArgumentException("Unknown period");
        }
        switch ($this$billingIntervalAsDays.charAt(2)) {
            case 'D':
                return count;
            case 'M':
                // Months count as 30 days, so "P3M" gives 90; weeks count as 7 days, so "P2W"
                // gives 14.
                return count * 30;
            case 'W':
                return count * 7;
            default:
                return count;
        }
    }
}
