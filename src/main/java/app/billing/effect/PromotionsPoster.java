/*
 * Posts each filtered promotion list into a MutableLiveData bound at construction. invoke casts
 * the argument to a List, forwards it to postPromotions and returns Unit, so FunctionConsumer's
 * not-null check passes. postValue delivers on the main thread, so quick successive lists can
 * collapse into the last one.
 */
package app.billing.effect;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class PromotionsPoster extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object promotions) {
        this.postPromotions((List)promotions);
        return Unit.INSTANCE;
    }
    
    public final void postPromotions(List<? extends Promotion> promotions) {
        ((MutableLiveData)this.receiver).postValue(promotions);
    }
    
    PromotionsPoster(MutableLiveData liveData) {
        // Arity is 1, and the live data becomes the receiver; getName, getOwner and getSignature
        // below only describe postValue.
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
