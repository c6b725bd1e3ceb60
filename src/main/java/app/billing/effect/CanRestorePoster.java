/*
 * Binds a MutableLiveData as the receiver of a one-argument function, so an Rx stream can post
 * each boolean straight into it. invoke casts the argument, forwards it to postCanRestore and
 * returns Unit, which keeps FunctionConsumer's not-null check satisfied. Name, owner and signature
 * only describe the bound postValue member.
 */
package app.billing.effect;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class CanRestorePoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object canRestore) {
        this.postCanRestore((Boolean)canRestore);
        return Unit.INSTANCE;
    }
    
    public final void postCanRestore(Boolean canRestore) {
        ((MutableLiveData)this.receiver).postValue(canRestore);
    }
    
    CanRestorePoster(MutableLiveData liveData) {
        // Arity is 1, and the live data becomes the stored receiver that postCanRestore casts back
        // before posting.
        super(1, liveData);
    }
    
    @NotNull
    @Override
    public final String getName() {
        return "postValue";
    }
    
    @NotNull
    @Override
    public final KDeclarationContainer getOwner() {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }
    
    @NotNull
    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
