/*
 * Fans log events from writers out to readers: each event passed to write goes into one shared
 * PublishSubject, and observeEvents hands every caller the same Flowable over it. The subject is
 * hot, so a subscriber only gets events written after it subscribes.
 */
package app.log.buffer;

import h.d.a.m.log.LogChannel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public final class LogBuffer implements LogChannel {
  private final PublishSubject<LogChannel.LogEvent> subject;

  private final Flowable<LogChannel.LogEvent> logs;

  public LogBuffer() {
    subject = PublishSubject.create();
    // BUFFER keeps every event a slow subscriber has not yet requested, with no upper bound,
    // instead of dropping events or failing.
    logs = subject.toFlowable(BackpressureStrategy.BUFFER);
  }

  @Override
  public void write(LogChannel.LogEvent logMessage) {
    subject.onNext(logMessage);
  }

  @Override
  public Flowable<LogChannel.LogEvent> observeEvents() {
    return logs;
  }
}
