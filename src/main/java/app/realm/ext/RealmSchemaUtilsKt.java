/*
 * Provides helpers that edit a Realm schema only when needed. Each add or remove first checks
 * hasField, changes the schema only if the field is missing or present as required, and then runs
 * a callback. That callback runs only when the schema actually changed. Variants without a
 * callback delegate to the full versions, passing a shared no-op Function0. requireSchema turns a
 * missing class into an exception instead of a null.
 */
package app.realm.ext;

import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RealmSchemaUtilsKt {
    /**
     * Looks the class up by name and returns a non-null schema, so callers can chain field edits
     * without checking for null.
     */
    public static final RealmObjectSchema requireSchema(RealmSchema realmSchema, String className) {
        Intrinsics.checkParameterIsNotNull(realmSchema, "$this$require");
        Intrinsics.checkParameterIsNotNull(className, "className");
        RealmObjectSchema realmObjectSchema = realmSchema.get(className);
        if (realmObjectSchema != null) {
            return realmObjectSchema;
        }
        // Thrown when get returns null. For example, requireSchema(schema, "User") on a schema
        // without that class fails with "Table User doesn't exist".
        throw new IllegalArgumentException("Table " + className + " doesn't exist");
    }

    public static final void addFieldIfMissing(RealmObjectSchema realmObjectSchema, String fieldName, Class<?> fieldType, Function0<Unit> onFieldAdded) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeAddField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(fieldType, "fieldType");
        Intrinsics.checkParameterIsNotNull(onFieldAdded, "onFieldAdded");
        // Passes no attributes, so addFieldIfMissingWith hands addField an empty attribute array.
        addFieldIfMissingWith(realmObjectSchema, fieldName, fieldType, onFieldAdded);
    }

    public static final void addFieldIfMissingWith(RealmObjectSchema realmObjectSchema, String fieldName, Class<?> fieldType, Function0<Unit> onFieldAdded, FieldAttribute... attributes) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeAddField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(fieldType, "fieldType");
        Intrinsics.checkParameterIsNotNull(onFieldAdded, "onFieldAdded");
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        // If the field already exists, nothing changes and the callback is skipped. The field
        // keeps its current type and attributes even when fieldType or attributes differ.
        if (realmObjectSchema.hasField(fieldName)) {
            return;
        }
        // The varargs array is copied before it is passed on. With no attributes, an empty array
        // is passed.
        realmObjectSchema.addField(fieldName, fieldType, Arrays.copyOf(attributes, attributes.length));
        // Runs only after addField returns, so an exception from addField leaves the callback
        // unrun.
        onFieldAdded.invoke();
    }

    public static final void addFieldIfMissingAttributes(RealmObjectSchema realmObjectSchema, String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeAddField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(fieldType, "fieldType");
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        // Behaves like addFieldIfMissingWith with the shared no-op callback, for callers that need
        // attributes but no follow-up action.
        addFieldIfMissingWith(realmObjectSchema, fieldName, fieldType, NoOpFieldAddedCallback.INSTANCE, Arrays.copyOf(attributes, attributes.length));
    }

    public static final void addRealmListFieldIfMissing(RealmObjectSchema realmObjectSchema, String fieldName, Class<?> fieldType, Function0<Unit> onFieldAdded) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeAddRealmListField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(fieldType, "fieldType");
        Intrinsics.checkParameterIsNotNull(onFieldAdded, "onFieldAdded");
        // Uses the same existence check as plain fields. An existing field of any type blocks both
        // the list field and the callback.
        if (realmObjectSchema.hasField(fieldName)) {
            return;
        }
        realmObjectSchema.addRealmListField(fieldName, fieldType);
        onFieldAdded.invoke();
    }

    // Default-argument variant: bit 4 of the mask means the callback was omitted.
    public static void addRealmListFieldIfMissingDefaults(RealmObjectSchema realmObjectSchema, String fieldName, Class fieldType, Function0 onFieldAdded, int mask, Object marker) {
        // Only the callback can be defaulted here. The other mask bits and the marker are not
        // read, and the remaining arguments are passed on unchanged.
        if ((mask & 4) != 0) {
            onFieldAdded = NoOpRealmListAddedCallback.INSTANCE;
        }
        RealmSchemaUtilsKt.addRealmListFieldIfMissing(realmObjectSchema, fieldName, fieldType, onFieldAdded);
    }

    public static final void removeFieldIfPresent(RealmObjectSchema realmObjectSchema, String fieldName) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeRemoveField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        // Delegates with the shared no-op callback so the check-then-remove logic lives in one
        // method.
        RealmSchemaUtilsKt.removeFieldIfPresentWith(realmObjectSchema, fieldName, NoOpFieldRemovedCallback.INSTANCE);
    }

    public static final void removeFieldIfPresentWith(RealmObjectSchema realmObjectSchema, String fieldName, Function0<Unit> onFieldRemoved) {
        Intrinsics.checkParameterIsNotNull(realmObjectSchema, "$this$safeRemoveField");
        Intrinsics.checkParameterIsNotNull(fieldName, "fieldName");
        Intrinsics.checkParameterIsNotNull(onFieldRemoved, "onFieldRemoved");
        // A missing field is not an error; the call returns without invoking the callback.
        if (!realmObjectSchema.hasField(fieldName)) {
            return;
        }
        realmObjectSchema.removeField(fieldName);
        // Invoked only after removeField has returned.
        onFieldRemoved.invoke();
    }
}
