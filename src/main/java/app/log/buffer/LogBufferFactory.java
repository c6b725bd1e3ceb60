/*
 * Dagger factory whose shared stateless instance makes a fresh LogBuffer on each get call.
 */
package app.log.buffer;

import dagger.internal.Factory;

public final class LogBufferFactory implements Factory<LogBuffer> {
  private static final LogBufferFactory INSTANCE = new LogBufferFactory();

  @Override
  public LogBuffer get() {
    return new LogBuffer();
  }

  public static LogBufferFactory getInstance() {
    return INSTANCE;
  }
}
