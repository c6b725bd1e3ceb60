/*
 * Maps a back-end response to an Option of its ObleLia DTO, turning a null field into None, so the
 * repository saves only when a DTO is present.
 */
package app.dalvivel;

import app.oblelia.model.ObleLiaDTO;
import app.oblelia.model.ObleLiaResponse;

import arrow.core.Option;

import arrow.core.OptionKt;

import io.reactivex.functions.Function;

final class ObleLiaOptionMapper<T, R> implements Function<ObleLiaResponse, Option<ObleLiaDTO>> {
  public static final ObleLiaOptionMapper instance = new ObleLiaOptionMapper();

  @Override
  public final Option<ObleLiaDTO> apply(ObleLiaResponse it) {
    return OptionKt.toOption(it.getObleLia());
  }
}
