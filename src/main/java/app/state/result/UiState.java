/*
 * Closed set of UI states. The private constructor lets only the nested classes extend UiState.
 * Idle, Loading and Empty are singletons compared by identity, while Error wraps a Throwable and
 * compares by value.
 */
package app.state.result;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {

    private UiState() {
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Error extends UiState {
        private final Throwable throwable;

        public Error(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    Error other = (Error) o;
                    // Intrinsics.areEqual is null-safe, so two Errors holding null are equal.
                    // Throwable keeps identity equals unless a subclass overrides it, so Errors
                    // usually match only when they wrap the same instance.
                    if (Intrinsics.areEqual(throwable, other.throwable)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable value = throwable;
            // A null throwable hashes to 0, which keeps hashCode consistent with the null-equal
            // case in equals.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(throwable=" + throwable + ")";
        }
    }
}
