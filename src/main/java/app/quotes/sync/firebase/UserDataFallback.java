/*
 * Zero-argument Kotlin lambda that FirebaseQuoteDataSource.fetchUserQuotes uses as its getOrElse
 * fallback. Calling it always throws QuotesResponseError.InitialQuotesEmptyError, so a user-quotes
 * reply that decodes to nothing surfaces as that error.
 */
package app.quotes.sync.firebase;

import app.sync.quotes.QuotesResponseError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserDataFallback extends Lambda implements Function0 {
    public static final UserDataFallback instance = new UserDataFallback();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        failUserData();
        throw null;
    }

    public final Void failUserData() {
        // sneakyThrow rethrows the error unchanged without a throws clause. Its RuntimeException
        // return type only lets this line be written as a throw statement.
        throw UserDataFallback.<RuntimeException>sneakyThrow(new QuotesResponseError.InitialQuotesEmptyError());
    }

    UserDataFallback() {
        super(0);
    }

    // Throws a checked exception without declaring it, since invoke() cannot declare one
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
