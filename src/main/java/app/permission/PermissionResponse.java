/*
 * Value object for one permission result: the permission name, whether it was granted and whether
 * it was permanently denied. Equality, hashing and the text form cover all three fields.
 */
package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResponse {

  private final String permission;
  private final boolean granted;
  private final boolean permanentlyDenied;

  public PermissionResponse(String permission, boolean granted, boolean permanentlyDenied) {
    Intrinsics.checkParameterIsNotNull(permission, "permission");
    this.permission = permission;
    this.granted = granted;
    this.permanentlyDenied = permanentlyDenied;
  }

  public final boolean isGranted() {
    return this.granted;
  
  }

  // Bit 4 of the mask means permanentlyDenied was left out and defaults to false.
  public PermissionResponse(String permission, boolean granted, boolean permanentlyDenied, int mask, DefaultConstructorMarker marker) {
    this(permission, granted, (mask & 4) != 0 ? false : permanentlyDenied);
  }

  @Override
  public boolean equals(Object o) {
    // The same reference is equal at once; otherwise all three fields must match.
    if (this != o) {
      if (o instanceof PermissionResponse) {
        PermissionResponse other = (PermissionResponse) o;
        if (Intrinsics.areEqual(permission, other.permission) && granted == other.granted && permanentlyDenied == other.permanentlyDenied) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String permission = this.permission;
    // Worked hash: "p" with granted true and permanentlyDenied false gives (112*31 + 1)*31 + 0 =
    // 107663.
    int hash = (permission != null ? permission.hashCode() : 0) * 31;
    int granted = this.granted ? 1 : 0;
    hash = (hash + (granted != 0 ? 1 : granted)) * 31;
    int permanentlyDenied = this.permanentlyDenied ? 1 : 0;
    return hash + (permanentlyDenied == 0 ? permanentlyDenied : 1);
  }

  @Override
  public String toString() {
    // The text labels the flags isGranted and isPermanentlyDenied.
    return "PermissionResponse(permission=" + permission + ", isGranted=" + granted + ", isPermanentlyDenied=" + permanentlyDenied + ")";
  }
}
