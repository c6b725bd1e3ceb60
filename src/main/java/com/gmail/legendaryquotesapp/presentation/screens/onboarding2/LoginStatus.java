/*
 * Closed hierarchy describing where login stands. Checking and LoggedOut are stateless singletons,
 * and LoggedIn carries a user name and compares by value. The private base constructor means no
 * other subtypes can exist outside this class.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginStatus {

    private LoginStatus() {
    }

    public static final class Checking extends LoginStatus {
        /**
         * Has no fields and does not override equals, so any check against it is an identity check
         * with INSTANCE.
         */
        public static final Checking INSTANCE = new Checking();

        private Checking() {
        }
    }

    public static final class LoggedIn extends LoginStatus {
        private final String userName;

        public LoggedIn(String userName) {
            this.userName = userName;
        }

        public final String getUserName() {
            return userName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoggedIn)) {
                return false;
            }
            // Equality depends only on userName, and a null name on both sides counts as equal.
            return Intrinsics.areEqual(userName, ((LoggedIn) o).userName);
        }

        @Override
        public int hashCode() {
            // A null name gives 0, which matches how equals treats null.
            return userName != null ? userName.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "LoggedIn(userName=" + userName + ")";
        }
    }

    public static final class LoggedOut extends LoginStatus {
        /**
         * This is the builder's default login status, so a state built without calling
         * setLoginStatus holds this instance.
         */
        public static final LoggedOut INSTANCE = new LoggedOut();

        private LoggedOut() {
        }
    }
}
