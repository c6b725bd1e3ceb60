/*
 * Schema step for version 9. It runs through the VersionedMigration base only when the stored
 * version is below 9. It creates tables for editor projects and elements, widget properties,
 * billing and the user. It also adds an isStockProjectsSynced flag to UserPreferences and writes
 * false to it on the first preferences row. Each create call expects its table not to exist yet,
 * so the step assumes a store that has never had these tables.
 */
package app.data.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Date;

import kotlin.collections.CollectionsKt;

public final class EditorSchemaMigration extends VersionedMigration {
    @Override
    public void migrateSchema(DynamicRealm realm) {
        String projectsTableName = "EditorProjects";
        RealmObjectSchema projectsSchema = realm.getSchema().create(projectsTableName);
        // Projects are keyed by a string id. elementIds is a plain list of strings, so the link to
        // EditorElements rows is by matching id values only.
        projectsSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        projectsSchema.addField("externalId", String.class);
        projectsSchema.addField("origin", String.class);
        projectsSchema.addField("type", String.class);
        projectsSchema.addRealmListField("elementIds", String.class);
        projectsSchema.addField("name", String.class);
        // aspectRatio and the two background offsets use boxed types, so they may be null. The
        // Boolean.TYPE flags are primitive and never null.
        projectsSchema.addField("aspectRatio", Float.class);
        projectsSchema.addField("isDeleteCandidate", Boolean.TYPE);
        projectsSchema.addField("isEditModeShowBackground", Boolean.TYPE);
        projectsSchema.addField("editModeBackgroundX", Integer.class);
        projectsSchema.addField("editModeBackgroundY", Integer.class);
        projectsSchema.addField("createdAt", Date.class);
        // allowedActions is a list of strings, not links to another table.
        projectsSchema.addRealmListField("allowedActions", String.class);
        String elementsTableName = "EditorElements";
        RealmObjectSchema elementsSchema = realm.getSchema().create(elementsTableName);
        elementsSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        elementsSchema.addField("type", String.class);
        elementsSchema.addField("renderData", String.class);
        // Element size and position are primitive floats and order is a primitive int, so none of
        // them can be null and new rows start at zero.
        elementsSchema.addField("relativeWidth", Float.TYPE);
        elementsSchema.addField("relativeHeight", Float.TYPE);
        elementsSchema.addField("relativeX", Float.TYPE);
        elementsSchema.addField("relativeY", Float.TYPE);
        elementsSchema.addField("isSelected", Boolean.TYPE);
        elementsSchema.addField("order", Integer.TYPE);
        elementsSchema.addField("actionType", String.class);
        elementsSchema.addField("isHidden", Boolean.TYPE);
        String widgetPropertiesTableName = "WidgetProperties";
        RealmObjectSchema widgetPropertiesSchema = realm.getSchema().create(widgetPropertiesTableName);
        // Unlike the other new tables, widget properties are keyed by a primitive int, and they
        // point to a project only through the connectedProjectId string.
        widgetPropertiesSchema.addField("id", Integer.TYPE, FieldAttribute.PRIMARY_KEY);
        widgetPropertiesSchema.addField("minWidth", Integer.TYPE);
        widgetPropertiesSchema.addField("minHeight", Integer.TYPE);
        widgetPropertiesSchema.addField("maxWidth", Integer.TYPE);
        widgetPropertiesSchema.addField("maxHeight", Integer.TYPE);
        widgetPropertiesSchema.addField("connectedProjectId", String.class);
        String preferencesTableName = "UserPreferences";
        // get returns null when UserPreferences is absent, and in that case the flag column is not
        // added.
        RealmObjectSchema preferencesSchema = realm.getSchema().get(preferencesTableName);
        if (preferencesSchema != null) {
            preferencesSchema.addField("isStockProjectsSynced", Boolean.TYPE);
        }

        RealmQuery<DynamicRealmObject> preferencesQuery = realm.where(preferencesTableName);
        RealmResults<DynamicRealmObject> preferences = preferencesQuery.findAll();
        // Only the first preferences row is written. An empty table leaves nothing to update, and
        // any further rows keep the column's default.
        DynamicRealmObject preference = CollectionsKt.firstOrNull(preferences);
        if (preference != null) {
            preference.set("isStockProjectsSynced", false);
        }

        // Billing has no primary key, so several rows may share the same sku or purchaseToken.
        String billingTableName = "Billing";
        RealmObjectSchema billingSchema = realm.getSchema().create(billingTableName);
        billingSchema.addField("sku", String.class);
        billingSchema.addField("purchaseToken", String.class);
        billingSchema.addField("isEntitlementActive", Boolean.TYPE);
        billingSchema.addField("willRenew", Boolean.TYPE);
        billingSchema.addField("activeUntilMillisec", Long.TYPE);
        billingSchema.addField("isFreeTrial", Boolean.TYPE);
        billingSchema.addField("isGracePeriod", Boolean.TYPE);
        billingSchema.addField("isAccountHold", Boolean.TYPE);
        billingSchema.addField("isAcknowledged", Boolean.TYPE);
        String userTableName = "User";
        // The user row is keyed by the string uid, and isAnonymous is a required primitive flag.
        RealmObjectSchema userSchema = realm.getSchema().create(userTableName);
        if (userSchema != null) {
            userSchema.addField("uid", String.class, FieldAttribute.PRIMARY_KEY);
            userSchema.addField("isAnonymous", Boolean.TYPE);
        }
    }

    /**
     * Passing 9 makes the base run migrateSchema for a stored version of 8 or lower, and skip it
     * for 9 and above.
     */
    public EditorSchemaMigration() {
        super(9L);
    }
}
