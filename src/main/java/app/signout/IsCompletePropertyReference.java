/*
 * Kotlin property reference to isComplete on SyncResult, shared as one INSTANCE. getName,
 * getSignature and getOwner supply reflection metadata, and "isComplete()Z" names a no-argument
 * method that returns boolean.
 */
package app.signout;

import app.sync2.SyncResult;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to SyncResult::isComplete
final class IsCompletePropertyReference extends PropertyReference1 {

    public static final KProperty1 INSTANCE = new IsCompletePropertyReference();

    @Override
    public Object get(Object obj) {
        // The argument is cast to SyncResult, so any other type throws ClassCastException.
        return ((SyncResult) obj).isComplete();
    }

    @Override
    public String getName() {
        return "isComplete";
    }

    @Override
    public String getSignature() {
        return "isComplete()Z";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SyncResult.class);
    }
}
