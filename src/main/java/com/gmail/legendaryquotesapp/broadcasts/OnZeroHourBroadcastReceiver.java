/*
 * Receives the zero-hour broadcast and hands its intent to both the quote and the wallpaper update
 * services, whatever the intent's action. ZeroHourIntents builds the "action_sync" PendingIntent
 * that targets this receiver, keyed by Broadcast.ZERO_HOUR_BROADCAST.getValue(). createIfAbsent
 * creates that PendingIntent only when none exists and otherwise returns null, while
 * createFreshIntent always replaces it. A separate lazily computed request code from IdGenerator
 * is exposed through getRequestCodeLazy, and ZeroHourIntents does not use it.
 */
package com.gmail.legendaryquotesapp.broadcasts;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gmail.legendaryquotesapp.services.update.quote.QuoteUpdateService;
import com.gmail.legendaryquotesapp.services.update.wallpaper.AppWallpaperUpdateService;

import app.Broadcast;
import app.id.IdGenerator;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class OnZeroHourBroadcastReceiver extends BroadcastReceiver {

    /**
     * Utility methods to work with [PendingIntent].
     * Allows to create pending intent and prevents creation of multiple pending intents.
     */
    public static final class ZeroHourIntents {

        /**
         * Kotlin reflection metadata describing a requestCode property whose getter signature is
         * getRequestCode()I.
         */
        static final KProperty[] properties = {
                Reflection.property1(new PropertyReference1Impl(
                        Reflection.getOrCreateKotlinClass(ZeroHourIntents.class), "requestCode", "getRequestCode()I"))
        };

        /**
         * Returns null when a matching PendingIntent already exists, so callers must check for
         * null. Matching compares request code, action and component but not extras.
         */
        public final PendingIntent createIfAbsent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            Broadcast zeroHour = Broadcast.ZERO_HOUR_BROADCAST;
            int requestCode = zeroHour.getValue();
            Intent intent = new Intent(context, OnZeroHourBroadcastReceiver.class);
            intent.setAction("action_sync");
            // FLAG_NO_CREATE only looks up: when nothing matches, getBroadcast returns null
            // instead of creating a PendingIntent.
            if (PendingIntent.getBroadcast(context, requestCode, intent,
                    PendingIntent.FLAG_NO_CREATE) == null) {
                // Rebuilds the same request code and intent as the probe, so later probes find the
                // PendingIntent created here.
                int freshRequestCode = zeroHour.getValue();
                Intent freshIntent = new Intent(context, OnZeroHourBroadcastReceiver.class);
                freshIntent.setAction("action_sync");
                return PendingIntent.getBroadcast(context, freshRequestCode, freshIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT);
            } else {
                return null;
            }
        }

        /**
         * Always builds a new PendingIntent, cancelling any earlier one with the same request code
         * and action. It uses the same Broadcast value that createIfAbsent uses.
         */
        public final PendingIntent createFreshIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            int requestCode = Broadcast.ZERO_HOUR_BROADCAST.getValue();
            Intent intent = new Intent(context, OnZeroHourBroadcastReceiver.class);
            intent.setAction("action_sync");
            PendingIntent syncPendingIntent = PendingIntent.getBroadcast(
                    context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT
            );
            // Throws IllegalStateException if getBroadcast returned null.
            Intrinsics.checkExpressionValueIsNotNull(syncPendingIntent, "PendingIntent.getBroadca…FLAG_CANCEL_CURRENT\n    )");
            return syncPendingIntent;
        }

        private ZeroHourIntents() {
        }

        /**
         * Overload that takes a marker argument, ignores it and delegates to the private
         * constructor.
         */
        public ZeroHourIntents(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * The action is not checked: every intent delivered here is enqueued with both services.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        QuoteUpdateService.Companion.enqueueWork(context, intent);
        AppWallpaperUpdateService.Companion.enqueueWork(context, intent);
    }

    public static final OnZeroHourBroadcastReceiver.ZeroHourIntents intents = new OnZeroHourBroadcastReceiver.ZeroHourIntents();
    /**
     * Holds the request code from IdGenerator.nextId(), computed on the first getValue() call and
     * cached afterwards under Kotlin's default synchronized lazy mode.
     */
    private static final Lazy requestCodeLazy;

    static {
        // Function reference to IdGenerator.next(), evaluated lazily to obtain the request code.
        final class NextIdReference extends FunctionReference implements Function0 {

            /**
             * Binds the generator as the reference's receiver, which nextRequestCode later casts
             * back to IdGenerator.
             */
            NextIdReference(IdGenerator generator) {
                super(0, generator);
            }

            /**
             * These three overrides give Kotlin reflection the reference's name, owning class and
             * JVM signature; they do not change what invoke computes.
             */
            @Override
            public final String getName() {
                return "next";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(IdGenerator.class);
            }

            @Override
            public final String getSignature() {
                return "next()I";
            }

            public final int nextRequestCode() {
                return ((IdGenerator) this.receiver).nextId();
            }

            @Override
            public Object invoke() {
                // The int result is boxed to Integer because Function0.invoke returns Object.
                return nextRequestCode();
            }
        }
        Function0 nextIdFunction = new NextIdReference(IdGenerator.INSTANCE);
        Lazy lazyRequestCode = LazyKt.lazy(nextIdFunction);
        requestCodeLazy = lazyRequestCode;
    }

    /**
     * Returns the Lazy itself, so no id is drawn until a caller calls getValue().
     */
    public static final Lazy getRequestCodeLazy() {
        return requestCodeLazy;
    }

}
