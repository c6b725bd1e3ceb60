/*
 * Kotlin function reference bound to a MutableLiveData, used as the subscriber that posts whether
 * the current selection differs from the favourites. Only values that changed reach it, because
 * the stream uses distinctUntilChanged first.
 */
package app.category.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ChangesPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        this.post((Boolean) p0);
        return Unit.INSTANCE;
    }

    public final void post(Boolean  value) {
        ((MutableLiveData) receiver).postValue( value);
    }

    ChangesPoster(MutableLiveData liveData) {
        // Arity one, with the LiveData kept as the bound receiver that post uses.
        super(1,liveData);
    }

    /**
     * Name, owner and signature only describe postValue for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass( (Class)MutableLiveData.class);
    }

    @Override
    public final String getSignature() {
        return "postValue(Ljava/lang/Object;)V";
    }
}
