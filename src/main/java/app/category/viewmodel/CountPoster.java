/*
 * Kotlin function reference bound to a MutableLiveData, used as the subscriber that posts how many
 * more categories are needed. postValue lets the Rx thread hand the Integer to observers on the
 * main thread.
 */
package app.category.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CountPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        post((Integer) o);
        return Unit.INSTANCE;
    }

    public final void post(Integer  integer) {
        ((MutableLiveData) receiver).postValue( integer);
    }

    CountPoster(MutableLiveData liveData) {
        // Arity one, with the LiveData as the bound receiver.
        super(1,liveData);
    }

    /**
     * These overrides only describe postValue for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
