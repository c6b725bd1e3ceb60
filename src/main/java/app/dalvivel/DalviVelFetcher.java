/*
 * Wraps the api's fetchDalviVel call as a one-argument Kotlin function, so the repository can pass
 * it through FunctionAdapter to flatMapSingleElement and turn a list of ids into a pending
 * response.
 */
package app.dalvivel;

import app.oblelia.model.ObleLiaApi;
import app.oblelia.model.DalviVelResponse;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DalviVelFetcher extends FunctionReference implements Function1 {
  DalviVelFetcher(ObleLiaApi api) {
    // Sets arity 1 and binds the api as receiver, which invoke later reads back from the inherited
    // receiver field.
    super(1, api);
  }

  @Override
  public final String getName() {
    return "getDalviVel";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ObleLiaApi.class);
  }

  @Override
  public final String getSignature() {
    return "getDalviVel(Ljava/util/List;)Lio/reactivex/Single;";
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((List<String>) p1);
  }

  public final Single<DalviVelResponse> invoke(List<String> obleLiaIds) {
    return ((ObleLiaApi) this.receiver).fetchDalviVel(obleLiaIds);
  }
}
