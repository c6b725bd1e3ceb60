/*
 * Function reference that posts a list of Actions into a MutableLiveData with postValue, so a
 * repository stream can update it from any thread. invoke casts its argument and returns Unit. The
 * name, owner and signature methods serve Kotlin reflection.
 */
package presentation.dialog.credits;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import h.d.a.m.source.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CreditsPoster extends FunctionReference implements Function1 {
    public Object invoke(Object list) {
        this.postList((List<? extends Action>)list);
        return Unit.INSTANCE;
    }

    /**
     * A null list is posted as is, because no null check is made here.
     */
    public final void postList(List p1) {
        ((MutableLiveData)this.receiver).postValue(p1);
    }

    CreditsPoster(MutableLiveData liveData) {
        super(1, liveData);
    }

    public final String getName() {
        return "postValue";
    }

    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
