/*
 * Gson type token that captures List<? extends CreditEntry>, element type included, which erasure
 * would otherwise lose.
 */
package com.gmail.legendaryquotesapp.io.configuration.impl;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CreditListType extends TypeToken<List<? extends CreditEntry>> {

  CreditListType() {
  }
}
