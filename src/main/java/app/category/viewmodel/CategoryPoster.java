/*
 * Kotlin function reference bound to a MutableLiveData, used as the subscriber that posts each
 * category-to-selection-stream map from the shared selection stream. The map is handed over as is,
 * so observers get the same processor instances the view model toggles.
 */
package app.category.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CategoryPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        post((Map) o);
        return Unit.INSTANCE;
    }

    public final void post(Map  map) {
        ((MutableLiveData) receiver).postValue(map);
    }

    CategoryPoster(MutableLiveData liveData) {
        // Arity one; the LiveData becomes the receiver field that post casts and calls postValue
        // on.
        super(1,liveData);
    }

    /**
     * These three overrides only describe postValue for Kotlin reflection.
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
