/*
 * Appends one numbered line per throwable to a shared StringBuilder, taking the text from either
 * getMessage or getLocalizedMessage. The two public methods pick the text source through a small
 * supplier class, and appendMessageSupplier writes the line. Both return the builder they were
 * given, so callers can fold over a list of throwables.
 */
package app.error;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableMessages {
    public static final StringBuilder appendLocalizedMessage(int i, StringBuilder stringBuilder, Throwable throwable) {
        ThrowableMessages.appendLocalizedMessageEntry(i, stringBuilder, throwable);
        return stringBuilder;
    }

    public static final StringBuilder appendMessage(int i, StringBuilder stringBuilder, Throwable throwable) {
        ThrowableMessages.appendMessageEntry(i, stringBuilder, throwable);
        return stringBuilder;
    }

    private static final StringBuilder appendLocalizedMessageEntry(int i, StringBuilder stringBuilder, Throwable throwable) {
        // Supplies the localized message, or an empty string when there is none
        final class LocalizedMessageSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                String localizedMessage = throwable.getLocalizedMessage();
                return localizedMessage == null ? "" : localizedMessage;
            }

            LocalizedMessageSupplier() {
                // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
                super(0);
            }
        }
        // The supplier reads the throwable only when appendMessageSupplier invokes it.
        return ThrowableMessages.appendMessageSupplier(i, stringBuilder, new LocalizedMessageSupplier());
    }

    private static final StringBuilder appendMessageSupplier(int i, StringBuilder stringBuilder, Function0<String> messageSupplier) {
        // Index 2 with text "boom" appends "message 2: boom\n"; the supplier is called exactly
        // once, here.
        stringBuilder.append(new StringBuilder().append("message ").append(i).append(": ").toString()).append(messageSupplier.invoke()).append('\n');
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "builder.append(\"message \u2026eSupplier()).append('\\n')");
        return stringBuilder;
    }

    private static final StringBuilder appendMessageEntry(int i, StringBuilder stringBuilder, Throwable throwable) {
        // Supplies the message, or an empty string when there is none
        final class MessageSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                String message = throwable.getMessage();
                return message == null ? "" : message;
            }

            MessageSupplier() {
                super(0);
            }
        }
        return ThrowableMessages.appendMessageSupplier(i, stringBuilder, new MessageSupplier());
    }
}
