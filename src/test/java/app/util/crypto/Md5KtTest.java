/*
 * Checks md5's hex form: the expected digest begins with 00, and all 32 digits must remain.
 */
package app.util.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Md5KtTest {

  @Test
  public void digestKeepsItsLeadingZerosAsThirtyTwoHexDigits() throws Exception {
    assertEquals("00b0ac3dfec4fba87e8066bad5baa691", Md5Kt.md5("quote28"));
  }
}
