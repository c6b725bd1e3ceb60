/*
 * Contract for an export job that runs with optional progress callbacks or is cancelled.
 */
package app.export.writer;

public interface Exporter {

  void cancel();

  void export(Exporter.Listener listener);

  interface Listener {

    void onComplete();
    void onProgress(int y, int height);
  }
}
