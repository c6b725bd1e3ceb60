package app.user;

import io.reactivex.Single;

/**
 * Provider used to obtain the instance id token.
 */
public interface TokenProvider {
  /**
   * Emits one token or an error; the Firebase version asks again per subscription.
   */
  Single<String> getToken();
}
