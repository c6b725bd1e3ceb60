/*
 * Enum with one constant that carries a fixed integer read through getValue.
 */
package app;

public enum Broadcast {
  ZERO_HOUR_BROADCAST(10);

  private final int value;

  private Broadcast(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }
}
