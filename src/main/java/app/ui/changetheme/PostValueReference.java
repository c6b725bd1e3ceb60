package app.ui.changetheme;

import androidx.lifecycle.MutableLiveData;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;

/**
 * Function reference to MutableLiveData.postValue on the given LiveData.
 */
final class PostValueReference extends FunctionReference implements Function1 {
    PostValueReference(MutableLiveData liveData) {
        super(1, liveData);
    }

    @Override
    public final String getName() {
        return "postValue";
    }

    @Override
    public final KDeclarationContainer n() {
        return Reflection.b(MutableLiveData.class);
    }

    @Override
    public final String p() {
        return "postValue(Ljava/lang/Object;)V";
    }

    @Override
    public Object f(Object o) {
        postState((ChangeThemeViewState) o);
        return Unit.a;
    }

    /**
     * Sets the value through j(), so this reference must be invoked where that call is allowed.
     */
    public final void postState(ChangeThemeViewState p1) {
        ((MutableLiveData) this.receiver).j(p1);
    }
}
