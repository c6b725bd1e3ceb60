/*
 * Maps each LoginProvider ordinal to a fixed case number, 1 for ANONYMOUS and 2 for GOOGLE, in an
 * array sized to the enum.
 */
package com.gmail.legendaryquotesapp.utils.login;

public final class LoginProviderSwitchMap {
    public static final int[] $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider;

    static {
        int[] mapping = new int[LoginProvider.values().length];
        mapping[LoginProvider.ANONYMOUS.ordinal()] = 1;
        mapping[LoginProvider.GOOGLE.ordinal()] = 2;
        $SwitchMap$com$gmail$legendaryquotesapp$utils$login$LoginProvider = mapping;
    }
}
