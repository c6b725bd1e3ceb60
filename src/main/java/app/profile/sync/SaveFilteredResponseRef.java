/*
 * A bound Kotlin FunctionReference to ProfileSyncUseCase.saveFilteredProfileResponse. The
 * constructor records the use case as receiver. invoke casts its argument to FilteredResponse and
 * goes through the public static callSaveFilteredProfileResponse, because the target method is
 * private. sync invokes it with FetchMissingDataRef on the same response.
 */
package app.profile.sync;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SaveFilteredResponseRef extends FunctionReference
    implements Function1 {
  @Override public final String getName() {
    return "saveFilteredProfileResponse";
  }

  @Override public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ProfileSyncUseCase.class);
  }

  @Override public final String getSignature() {
    return
        "saveFilteredProfileResponse(Lcom/gmail/legendaryquotesapp/usecase/profile/sync"
            + "/FilteredResponse;)Lio/reactivex/Completable;";
  }

  @Override
  public final Object invoke(Object p1) {
    // A null response fails here before reaching the use case.
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return ProfileSyncUseCase.callSaveFilteredProfileResponse((ProfileSyncUseCase) this.receiver, (FilteredResponse) p1);
  }

  SaveFilteredResponseRef(ProfileSyncUseCase receiver) {
    super(1, receiver);
  }
}
