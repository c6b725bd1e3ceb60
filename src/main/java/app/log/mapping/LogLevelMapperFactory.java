/*
 * Dagger factory that builds a LogLevelMapper from the LogWriter its provider yields.
 */
package app.log.mapping;

import h.d.a.m.log.LogWriter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogLevelMapperFactory implements Factory<LogLevelMapper> {
  private final Provider<LogWriter> logWriter;

  public LogLevelMapperFactory(Provider<LogWriter> logWriter) {
    this.logWriter = logWriter;
  }

  @Override
  public LogLevelMapper get() {
    return new LogLevelMapper(logWriter.get());
  }

  public static LogLevelMapperFactory create(Provider<LogWriter> logWriter) {
    return new LogLevelMapperFactory(logWriter);
  }
}
