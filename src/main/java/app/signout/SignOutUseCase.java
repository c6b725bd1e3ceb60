/*
 * Declares a sign-out operation that runs as a Completable built from five inputs.
 */
package app.signout;

import io.reactivex.Completable;

public interface SignOutUseCase {
    Completable execute(String value, Boolean optionalFlag, String otherValue, boolean flag, boolean otherFlag);
}
