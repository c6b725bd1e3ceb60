package com.gmail.legendaryquotesapp.billing;

import com.android.billingclient.api.BillingClient;

import p.g0.c.l_2;
import p.g0.d.d0;
import p.g0.d.m_2;

/**
 * Wraps the client into a present Option so failures can be turned into None further down.
 */
final class ToOptionFunction extends m_2
        implements l_2<BillingClient, g.b.f_2<? extends BillingClient>> {

    public static final ToOptionFunction INSTANCE = new ToOptionFunction();

    @Override
    public final g.b.f_2<BillingClient> f(BillingClient client) {
        return g.b.g_2.f(client);
    }

    ToOptionFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toOption";
    }

    /**
     * Reflection metadata only; the strings below must match the target function.
     */
    @Override
    public final p.k0.d_2 n() {
        return d0.d(g.b.g_2.class, "app_release");
    }

    @Override
    public final String p() {
        return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
    }


}
