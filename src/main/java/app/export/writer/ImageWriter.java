/*
 * Image sink that takes rows in order and then is finished or cancelled.
 */
package app.export.writer;

public interface ImageWriter {

  void cancel();

  void finish();

  void writeRows(int[] row);
}
