/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hexadecimal
 * digits.
 */
package app.util.crypto;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class Md5Kt {
   public static final String md5(String $this$md5) throws NoSuchAlgorithmException {
      Intrinsics.checkParameterIsNotNull($this$md5, "$this$md5");
      MessageDigest digest = MessageDigest.getInstance("MD5");
      Charset charset = Charsets.UTF_8;
      byte[] data = $this$md5.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(data, "(this as java.lang.String).getBytes(charset)");
      byte[] bytes = digest.digest(data);
      // Signum 1 makes BigInteger read the 16 bytes as a non-negative number, so a first byte of
      // 0x80 or more adds no minus sign. toString(16) drops leading zero digits, so a digest
      // starting with byte 0x0A yields only 31 digits before padding.
      String hex = (new BigInteger(1, bytes)).toString(16);
      Intrinsics.checkExpressionValueIsNotNull(hex, "BigInteger(1, it.digest(…yteArray())).toString(16)");
      // Left-pad with zeros to the full 32 hex digits.
      String padded = StringsKt.padStart(hex, 32, '0');
      return padded;
   }
}
