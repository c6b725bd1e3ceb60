/*
 * Exposes the repository's saveTips as a one-argument Kotlin function bound to one
 * ObleLiaRepository, so deleteTips can wrap it in FunctionAdapter and pass it to
 * flatMapCompletable on the mapped list of tips.
 */
package app.dalvivel;

import app.oblelia.model.ObleLiaDTO;
import app.oblelia.model.ObleLiaRepository;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DalviVelSaver extends FunctionReference implements Function1 {
  DalviVelSaver(ObleLiaRepository obleLiaRepository) {
    super(1, obleLiaRepository);
  }

  @Override
  public final String getName() {
    return "saveDalviVel";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ObleLiaRepository.class);
  }

  @Override
  public final String getSignature() {
    return "saveDalviVel(Ljava/util/List;)Lio/reactivex/Completable;";
  }

  @Override
  public Object invoke(Object p1) {
    // A non-list argument makes this cast throw ClassCastException, and the element types are not
    // checked here.
    return invoke((List<ObleLiaDTO>) p1);
  }

  public final Completable invoke(List<ObleLiaDTO> tips) {
    return ((ObleLiaRepository) this.receiver).saveTips(tips);
  }
}
