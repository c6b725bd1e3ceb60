/*
 * An immutable value holding a touch action and its raw screen coordinates as ints, with equality,
 * hash and text form over all three fields.
 */
package app.drag;

final class MovementData {
  private final int action;
  private final int x;
  private final int y;

  public MovementData( int action, int x, int y) {
    this.action = action;
    this.x = x;
    this.y = y;
  }

  public final int getAction() {
    return this.action;
  }

  public final int getX() {
    return this.x;
  }

  public final int getY() {
    return this.y;
  }

  public boolean equals( Object other) {
    if (this != other) {
      if (other instanceof MovementData) {
        MovementData that = (MovementData)other;
        if (this.action == that.action && this.x == that.x && this.y == that.y) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // For example, action 2, x 10 and y 5 give (2 * 31 + 10) * 31 + 5 = 2237.
    return (this.action * 31 + this.x) * 31 + this.y;
  }

  public String toString() {
    return "MovementData(action=" + this.action + ", x=" + this.x + ", y=" + this.y + ")";
  }
}
