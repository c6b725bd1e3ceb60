/*
 * Function reference bound to a MutableLiveData that posts each value it is invoked with. The view
 * model wraps it in ViewStateConsumer to push every built state. The name, owner and signature
 * describe MutableLiveData.postValue for Kotlin reflection.
 */
package app.ui.changetheme;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PostValueReference extends FunctionReference implements Function1 {
    PostValueReference(MutableLiveData liveData) {
        super(1, liveData);
    }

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

    @Override
    public Object invoke(Object o) {
        // The cast means only ChangeThemeViewState values may be passed in.
        postState((ChangeThemeViewState) o);
        return Unit.INSTANCE;
    }

    /**
     * Sets the value through postValue(), so this reference must be invoked where that call is allowed.
     */
    public final void postState(ChangeThemeViewState p1) {
        ((MutableLiveData) this.receiver).postValue(p1);
    }
}
