/*
 * Posts each product-status map from the billing stream into a MutableLiveData bound at
 * construction. invoke casts the argument to a Map, forwards it to postStatuses and returns Unit,
 * so FunctionConsumer's not-null check passes. postValue hands the map to the main thread, where a
 * later post can replace one that has not yet been delivered.
 */
package app.billing.effect;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.billing.membership.ProductStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class ProductStatusPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object statuses) {
        this.postStatuses((Map)statuses);
        return Unit.INSTANCE;
    }
    
    public final void postStatuses(Map<String, ? extends ProductStatus> statuses) {
        ((MutableLiveData)this.receiver).postValue(statuses);
    }
    
    ProductStatusPoster(MutableLiveData liveData) {
        // Arity is 1, and the live data is kept as the bound receiver; getName, getOwner and
        // getSignature below only describe postValue.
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
