/*
 * Produces identifiers as random UUID strings, so each call returns a fresh 36-character
 * hyphenated value.
 */
package h.d.a.m.id.uuid;

import java.util.UUID;

import h.d.a.m.id.IdGenerator;

import kotlin.jvm.internal.Intrinsics;

public final class UuidGenerator implements IdGenerator {
   @Override
   public String generate() {
      String id = UUID.randomUUID().toString();
      Intrinsics.checkExpressionValueIsNotNull(id, "UUID.randomUUID()\n      .toString()");
      return id;
   }
}
