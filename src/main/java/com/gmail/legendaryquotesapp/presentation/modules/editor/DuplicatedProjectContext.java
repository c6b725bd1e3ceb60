/*
 * Immutable value holding a project's name, type and optional aspect ratio, with value equality,
 * hashing and a copy that swaps in chosen fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;

import kotlin.jvm.internal.Intrinsics;

final class DuplicatedProjectContext {
  private final String name;
  private final EditorProjectType type;
  private final Float aspectRatio;

  public final String getName() {
    return this.name;
  }

  public final EditorProjectType getType() {
    return this.type;
  }

  public final Float getAspectRatio() {
    return this.aspectRatio;
  }

  /**
   * Name and type must not be null; aspectRatio may be null.
   */
  public DuplicatedProjectContext(String name, EditorProjectType type, Float aspectRatio) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(type, "type");
    this.name = name;
    this.type = type;
    this.aspectRatio = aspectRatio;
  }

  /**
   * Each mask bit keeps one field from source instead of the argument: 1 is name, 2 is type, 4 is
   * aspectRatio. With mask 5, name and aspectRatio come from source and the given type is used, so
   * a caller can change one field and let the other arguments be ignored.
   */
  public static DuplicatedProjectContext copy$default(DuplicatedProjectContext source, String name, EditorProjectType type, Float aspectRatio, int mask, Object unused) {
    if ((mask & 1) != 0) {
      name = source.name;
    }

    if ((mask & 2) != 0) {
      type = source.type;
    }

    if ((mask & 4) != 0) {
      aspectRatio = source.aspectRatio;
    }

    return source.copy(name, type, aspectRatio);
  }

  /**
   * Builds a new instance and leaves this one unchanged; the null checks match the constructor's.
   */
  public final DuplicatedProjectContext copy(String name, EditorProjectType type, Float aspectRatio) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(type, "type");
    return new DuplicatedProjectContext(name, type, aspectRatio);
  }

  /**
   * Equal when all three fields are equal; aspect ratios compare as Float objects, so two nulls
   * match and a null never matches a number.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof DuplicatedProjectContext) {
        DuplicatedProjectContext context = (DuplicatedProjectContext)other;
        if (Intrinsics.areEqual(this.name, context.name) && Intrinsics.areEqual(this.type, context.type) && Intrinsics.areEqual(this.aspectRatio, context.aspectRatio)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Combines the parts as (nameHash * 31 + typeHash) * 31 + ratioHash, with a null ratio counting
   * as 0, so equal objects hash alike.
   */
  @Override
  public int hashCode() {
    String currentName = this.name;
    int ratioHash = 0;
    int nameHash = (currentName != null ? currentName.hashCode() : 0);
    EditorProjectType currentType = this.type;
    int partial = (nameHash * 31 + (currentType != null ? currentType.hashCode() : 0)) * 31;
    Float currentRatio = this.aspectRatio;
    if (currentRatio != null) {
      ratioHash = currentRatio.hashCode();
    }

    return partial + ratioHash;
  }

  @Override
  public String toString() {
    return "DuplicatedProjectContext(name=" + this.name + ", type=" + this.type + ", aspectRatio=" + this.aspectRatio + ")";
  }
}
