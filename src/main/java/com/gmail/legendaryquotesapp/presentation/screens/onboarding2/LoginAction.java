/*
 * Closed set of login-flow actions. The private constructor means only the nested types can extend
 * LoginAction, so code can branch over exactly three cases: InitiateLoginFlow, which carries the
 * chosen provider, and the data-free singletons Reset and Dismiss.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import com.gmail.legendaryquotesapp.utils.login.LoginProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginAction {

    private LoginAction() {
    }

    public static final class InitiateLoginFlow extends LoginAction {
        private final LoginProvider provider;

        public InitiateLoginFlow(LoginProvider provider) {
            this.provider = provider;
        }

        public final LoginProvider getProvider() {
            return provider;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitiateLoginFlow)) {
                return false;
            }
            // Intrinsics.areEqual tolerates null, so two instances that both hold a null provider
            // compare equal.
            return Intrinsics.areEqual(provider, ((InitiateLoginFlow) o).provider);
        }

        @Override
        public int hashCode() {
            // A null provider hashes to 0, which keeps hashCode consistent with the null handling
            // in equals.
            return provider != null ? provider.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "InitiateLoginFlow(provider=" + provider + ")";
        }
    }

    public static final class Reset extends LoginAction {
        /**
         * Reset does not override equals, so its only equality is identity with this single
         * instance.
         */
        public static final Reset INSTANCE = new Reset();

        private Reset() {
        }
    }

    public static final class Dismiss extends LoginAction {
        /**
         * Like Reset, Dismiss has no state and is compared by identity with INSTANCE.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

}
