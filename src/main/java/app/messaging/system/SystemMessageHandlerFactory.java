/*
 * Dagger factory that builds a SystemMessageHandler from three providers: the message bus, the
 * system message repository and the distributer. get() reads each provider at call time and passes
 * the results to the constructor, so every call yields a new handler.
 */
package app.messaging.system;

import app.messaging.query.IntermediateMessageBus;
import app.messaging.query.SystemMessageRepository;

import com.gmail.legendaryquotesapp.services.messaging.MessageDistributer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageHandlerFactory implements Factory<SystemMessageHandler> {

  private final Provider<IntermediateMessageBus> queueProvider;
  private final Provider<SystemMessageRepository> repositoryProvider;
  private final Provider<MessageDistributer> distributerProvider;


  public SystemMessageHandlerFactory(Provider<IntermediateMessageBus> queueProvider, Provider<SystemMessageRepository> repositoryProvider,
                                     Provider<MessageDistributer> distributerProvider) {
    this.queueProvider = queueProvider;
    this.repositoryProvider = repositoryProvider;
    this.distributerProvider = distributerProvider;
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling them.
   */
  public static SystemMessageHandlerFactory create(
      Provider<IntermediateMessageBus> queueProvider, Provider<SystemMessageRepository> repositoryProvider,
      Provider<MessageDistributer> distributerProvider) {
    return new SystemMessageHandlerFactory(queueProvider, repositoryProvider, distributerProvider);
  }

  @Override
  public SystemMessageHandler get() {
    return new SystemMessageHandler(queueProvider.get(), repositoryProvider.get(),
                                    distributerProvider.get());
  }
}
