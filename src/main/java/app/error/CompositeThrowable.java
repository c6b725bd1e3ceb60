/*
 * Combines several throwables into one, deriving every view of itself from the stored causes. The
 * constructor builds the base message once from each cause's message, while getMessage and
 * getLocalizedMessage rebuild their text from the causes on each call. printStackTrace prints each
 * cause's trace under a numbered header before its own, getStackTrace joins the frames of all
 * causes, and getCause returns the last cause. The causes Iterable is kept as passed and iterated
 * again by each of these, so it must allow repeated iteration.
 */
package app.error;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeThrowable extends Throwable {
    private final Iterable<Throwable> causes;

    public CompositeThrowable(Iterable<? extends Throwable> throwables) {
        super(buildMessage(throwables));
        this.causes = (Iterable<Throwable>) throwables;
    }

    private static String buildMessage(Iterable<? extends Throwable> throwables) {
        Intrinsics.checkNotNullParameter(throwables, "throwables");
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        // With two causes whose messages are "a" and null, the result is "message 0: a\nmessage 1:
        // \n".
        for (Object next : throwables) {
            int nextIndex = i + 1;
            // Guards against the index wrapping negative after Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ThrowableMessages.appendMessage(i, stringBuilder, (Throwable) next);
            i = nextIndex;
        }
        return stringBuilder.toString();
    }

    /**
     * Rebuilds the text on every call from each cause's localized message, in the same numbered
     * format.
     */
    public String getMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (Object next : this.causes) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ThrowableMessages.appendLocalizedMessage(i, stringBuilder, (Throwable) next);
            i = nextIndex;
        }
        return stringBuilder.toString();
    }

    public String getLocalizedMessage() {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (Object next : this.causes) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ThrowableMessages.appendLocalizedMessage(i, stringBuilder, (Throwable) next);
            i = nextIndex;
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "throwables.foldIndexed(S\u2026lizedMessages).toString()");
        return stringBuilder2;
    }

    public void printStackTrace(PrintWriter printWriter) {
        int i = 0;
        for (Object next : this.causes) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Throwable th = (Throwable) next;
            if (printWriter != null) {
                // For example, "stack trace 0:\n" precedes the first cause's trace; the header is
                // skipped when the writer is null.
                printWriter.print(new StringBuilder().append("stack trace ").append(i).append(":\n").toString());
            }
            th.printStackTrace(printWriter);
            i = nextIndex;
        }
        // The composite's own trace is printed last, after all causes.
        super.printStackTrace(printWriter);
    }

    public StackTraceElement[] getStackTrace() {
        Iterable<Throwable> causes = this.causes;
        ArrayList<StackTraceElement[]> stackTraceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(causes, 10));
        for (Throwable th : causes) {
            stackTraceList.add(th.getStackTrace());
        }
        Iterator<StackTraceElement[]> iterator = stackTraceList.iterator();
        // With no causes there is nothing to join, and the call throws
        // UnsupportedOperationException.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        // Concatenate the stack traces of all causes in order
        StackTraceElement[] reduce = iterator.next();
        while (iterator.hasNext()) {
            StackTraceElement[] stackTraces = iterator.next();
            StackTraceElement[] acc = reduce;
            Intrinsics.checkNotNullExpressionValue(acc, "acc");
            Intrinsics.checkNotNullExpressionValue(stackTraces, "stackTraces");
            // Each step copies into a new array: traces of 3 and 2 frames give 5, with the first
            // cause's frames first.
            reduce = ArraysKt.plus(acc, stackTraces);
        }
        Intrinsics.checkNotNullExpressionValue(reduce, "throwables\n             \u2026> acc.plus(stackTraces) }");
        return reduce;
    }

    public Throwable getCause() {
        // Null when there are no causes.
        return CollectionsKt.lastOrNull(this.causes);
    }
}
