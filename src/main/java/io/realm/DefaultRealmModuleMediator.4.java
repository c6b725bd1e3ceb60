/*
 * Connects 44 model classes to their generated proxy classes and answers the per-class questions
 * the Realm base mediator asks. getExpectedObjectSchemaInfoMap asks each proxy for its expected
 * schema info. getSimpleClassNameImpl turns a model class into the name string used for it in the
 * schema. insert resolves an object to its model class and hands it to that proxy's static insert.
 * The three methods share no fields and stay consistent only because each lists the same 44
 * classes, so adding or removing a model means editing all three together. A class missing from
 * the name or insert chain ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

import editor.EditorToolMetadata;

// Maps each model class to its expected schema info, returns its simple name,
// and routes inserts to the matching proxy class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Each value comes from the static getExpectedObjectSchemaInfo of the generated proxy paired
     * with its key. The map therefore describes the schema these model classes expect. A new map
     * is built on every call, and nothing is cached in this class, so repeated calls repeat all 44
     * proxy lookups.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Exactly 44 puts follow. An initial capacity of 44 rounds up to a table of 64 buckets,
        // whose resize threshold at HashMap's default 0.75 load factor is 48. All 44 entries
        // therefore fit without a rehash. Going past 48 classes still works, but the map then
        // grows once while being filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(44);
        // Keys are model classes and must stay distinct, because a second put with an equal key
        // would silently replace the earlier schema entry. Configuration2 is paired with the
        // ConfigurationRealm proxy, matching the "Configuration" name it gets in
        // getSimpleClassNameImpl.
        map.put(configuration.Configuration2.class, com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(configuration.ReleaseNoteAnimationDescription.class, com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(configuration.ReleaseNoteTextDescription.class, com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(configuration.ReleaseNote.class, com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(preferences.UserPreferences.class, com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(schedule.Schedule.class, com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(widget.WidgetProperties.class, com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(customization.CustomizationPreferences.class, com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(customization.ResourceSettings.class, com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(quotestatus.QuoteStatus.class, com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(quotepreference.QuotePreference.class, com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(quotes.Quote.class, com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(notification.Notifications.class, com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(author.Author.class, com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(utils.RealmString.class, com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(user.User.class, com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(search.HistoricSearchResult.class, com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(notes.Note.class, com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(profile.ProfileChangeEntry.class, com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(mediaplatforms.MediaPlatform.class, com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(trends.TrendEntry.class, com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(history.HistoryEvent.class, com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(service.ServiceData.class, com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(sequence.Sequence.class, com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(collections.ResourceCollection.class, com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.getExpectedObjectSchemaInfo());
        // PartialUpdateCollectionRequest's proxy name lacks the extra Realm segment the
        // neighbouring proxies carry. It is used exactly as it stands, and the same proxy class is
        // the insert target further down, so any rename must touch both places.
        map.put(collections.PartialUpdateCollectionRequest.class, com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(oblelia.ObleLia.class, com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(messages.Message.class, com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(systemmessages.SystemMessage.class, com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(conversations.Conversation.class, com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(categories.Category.class, com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(themes.RemoteTheme.class, com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(dynamicwallpapers.DynamicWallpaper.class, com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(dynamicwallpapers.WallpaperPack.class, com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(dynamicwallpapers.DynamicWallpaperConfiguration.class, com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(metadata.Metadata.class, com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(billing.Billing.class, com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The editor classes appear as a group here, but a HashMap keeps no insertion order, so
        // the position of an entry in this list has no effect on the returned map.
        map.put(editor.EditorElement.class, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(editor.EditorProjectMetadata.class, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // EditorToolMetadata is referenced through the import at the top rather than by a
        // package-qualified name. It is the same class tested in the name chain and the insert
        // chain below.
        map.put(EditorToolMetadata.class, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(editor.EditorProject.class, com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(collaboration.Participant.class, com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(customresources.CustomResourceChange.class, com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(media.MediaItem.class, com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The caller gets its own freshly built HashMap, so changes it makes to that map cannot
        // affect what later calls of this method return.
        return map;
    }

    /**
     * Walks an if-else chain of exact equals tests and returns a fixed string per class. A
     * subclass that is not itself listed matches nothing and falls through to the final exception.
     * The string returned is the schema name, which for several classes differs from the Java
     * simple name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> realmClass) {
        // The argument is validated by the base mediator before the chain, so a bad argument is
        // reported by that check rather than by a failing equals call partway through the
        // branches.
        checkClass(realmClass);

        // Example: quotes.Quote.class fails the first eleven tests, matches the twelfth and
        // returns "Quote". A class that is not listed runs through all 44 tests before reaching
        // the else.
        if (realmClass.equals(configuration.Configuration2.class)) {
            // The schema name differs from the Java name here: Configuration2 is recorded as
            // "Configuration". Renaming the Java class leaves this string unchanged, while editing
            // the string gives the class a different schema name.
            return "Configuration";
        } else if (realmClass.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return "ReleaseNoteAnimationDescription";
        } else if (realmClass.equals(configuration.ReleaseNoteTextDescription.class)) {
            return "ReleaseNoteTextDescription";
        } else if (realmClass.equals(configuration.ReleaseNote.class)) {
            return "ReleaseNote";
        } else if (realmClass.equals(preferences.UserPreferences.class)) {
            return "UserPreferences";
        } else if (realmClass.equals(schedule.Schedule.class)) {
            return "Schedule";
        } else if (realmClass.equals(widget.WidgetProperties.class)) {
            return "WidgetProperties";
        } else if (realmClass.equals(customization.CustomizationPreferences.class)) {
            return "CustomizationPreferences";
        } else if (realmClass.equals(customization.ResourceSettings.class)) {
            return "ResourceSettings";
        } else if (realmClass.equals(quotestatus.QuoteStatus.class)) {
            return "QuoteStatus";
        } else if (realmClass.equals(quotepreference.QuotePreference.class)) {
            return "QuotePreference";
        } else if (realmClass.equals(quotes.Quote.class)) {
            return "Quote";
        } else if (realmClass.equals(notification.Notifications.class)) {
            return "Notifications";
        } else if (realmClass.equals(author.Author.class)) {
            return "Author";
        } else if (realmClass.equals(utils.RealmString.class)) {
            return "RealmString";
        } else if (realmClass.equals(user.User.class)) {
            return "User";
        } else if (realmClass.equals(search.HistoricSearchResult.class)) {
            return "HistoricSearchResult";
        } else if (realmClass.equals(notes.Note.class)) {
            return "Note";
        } else if (realmClass.equals(profile.ProfileChangeEntry.class)) {
            return "ProfileChangeEntry";
        } else if (realmClass.equals(mediaplatforms.MediaPlatform.class)) {
            // MediaPlatform is named "MediaPlatforms" with a trailing s. The string, not the class
            // name, is what the schema uses, so it must stay as written to keep the same schema
            // name.
            return "MediaPlatforms";
        } else if (realmClass.equals(trends.TrendEntry.class)) {
            return "TrendEntry";
        } else if (realmClass.equals(history.HistoryEvent.class)) {
            return "HistoryEvent";
        } else if (realmClass.equals(service.ServiceData.class)) {
            return "ServiceData";
        } else if (realmClass.equals(sequence.Sequence.class)) {
            return "Sequence";
        } else if (realmClass.equals(collections.ResourceCollection.class)) {
            return "ResourceCollection";
        } else if (realmClass.equals(collections.PartialUpdateCollectionRequest.class)) {
            return "PartialUpdateCollectionRequest";
        } else if (realmClass.equals(oblelia.ObleLia.class)) {
            return "ObleLia";
        } else if (realmClass.equals(messages.Message.class)) {
            return "Message";
        } else if (realmClass.equals(systemmessages.SystemMessage.class)) {
            return "SystemMessage";
        } else if (realmClass.equals(conversations.Conversation.class)) {
            return "Conversation";
        } else if (realmClass.equals(categories.Category.class)) {
            return "Category";
        } else if (realmClass.equals(themes.RemoteTheme.class)) {
            return "RemoteTheme";
        } else if (realmClass.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return "DynamicWallpaper";
        } else if (realmClass.equals(dynamicwallpapers.WallpaperPack.class)) {
            return "WallpaperPack";
        } else if (realmClass.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return "DynamicWallpaperConfiguration";
        } else if (realmClass.equals(metadata.Metadata.class)) {
            return "Metadata";
        } else if (realmClass.equals(billing.Billing.class)) {
            return "Billing";
        } else if (realmClass.equals(editor.EditorElement.class)) {
            // EditorElement likewise maps to the plural "EditorElements", and EditorProject
            // further down maps to "EditorProjects". With MediaPlatforms, these are the three
            // strings that add an s to the class name.
            return "EditorElements";
        } else if (realmClass.equals(editor.EditorProjectMetadata.class)) {
            return "EditorProjectMetadata";
        } else if (realmClass.equals(EditorToolMetadata.class)) {
            return "EditorToolMetadata";
        } else if (realmClass.equals(editor.EditorProject.class)) {
            return "EditorProjects";
        } else if (realmClass.equals(collaboration.Participant.class)) {
            return "Participant";
        } else if (realmClass.equals(customresources.CustomResourceChange.class)) {
            return "CustomResourceChange";
        } else if (realmClass.equals(media.MediaItem.class)) {
            // MediaItem is recorded under the shorter name "Media" rather than its class name.
            return "Media";
        } else {
            // Reached for any class not listed above, including one that appears only in
            // getExpectedObjectSchemaInfoMap. The base mediator builds the exception and this
            // method throws it, so no name is ever returned for such a class.
            throw getMissingProxyClassException(realmClass);
        }
    }

    /**
     * Writes an object into the given Realm by dispatching on its model class to the matching
     * proxy's static insert. The same cache map is passed unchanged to whichever proxy is called,
     * so every insert started from one caller works against one shared map. This method only
     * forwards the map and never reads or writes its Long values itself.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a generated proxy that implements RealmObjectProxy
        // and extends the model class, so its superclass is taken. A plain model instance uses its
        // own class. For example, a managed Quote resolves to quotes.Quote and matches that
        // branch. Using getClass() directly would instead yield the proxy class, match no branch
        // and throw.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Each branch tests exact equality and then casts. The cast holds because the object is
        // either of that class or, for a proxy, a direct subclass of it. Branch order has no
        // effect on the result, since no two branches test the same class.
        if (clazz.equals(configuration.Configuration2.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insert(realm, (configuration.Configuration2) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insert(realm, (configuration.ReleaseNoteAnimationDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insert(realm, (configuration.ReleaseNoteTextDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insert(realm, (configuration.ReleaseNote) object, cache);
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insert(realm, (preferences.UserPreferences) object, cache);
        } else if (clazz.equals(schedule.Schedule.class)) {
            com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insert(realm, (schedule.Schedule) object, cache);
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insert(realm, (widget.WidgetProperties) object, cache);
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insert(realm, (customization.CustomizationPreferences) object, cache);
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insert(realm, (customization.ResourceSettings) object, cache);
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insert(realm, (quotestatus.QuoteStatus) object, cache);
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insert(realm, (quotepreference.QuotePreference) object, cache);
        } else if (clazz.equals(quotes.Quote.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insert(realm, (quotes.Quote) object, cache);
        } else if (clazz.equals(notification.Notifications.class)) {
            com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insert(realm, (notification.Notifications) object, cache);
        } else if (clazz.equals(author.Author.class)) {
            com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insert(realm, (author.Author) object, cache);
        } else if (clazz.equals(utils.RealmString.class)) {
            com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insert(realm, (utils.RealmString) object, cache);
        } else if (clazz.equals(user.User.class)) {
            com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insert(realm, (user.User) object, cache);
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insert(realm, (search.HistoricSearchResult) object, cache);
        } else if (clazz.equals(notes.Note.class)) {
            com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insert(realm, (notes.Note) object, cache);
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insert(realm, (profile.ProfileChangeEntry) object, cache);
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insert(realm, (mediaplatforms.MediaPlatform) object, cache);
        } else if (clazz.equals(trends.TrendEntry.class)) {
            com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insert(realm, (trends.TrendEntry) object, cache);
        } else if (clazz.equals(history.HistoryEvent.class)) {
            com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insert(realm, (history.HistoryEvent) object, cache);
        } else if (clazz.equals(service.ServiceData.class)) {
            com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insert(realm, (service.ServiceData) object, cache);
        } else if (clazz.equals(sequence.Sequence.class)) {
            com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insert(realm, (sequence.Sequence) object, cache);
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insert(realm, (collections.ResourceCollection) object, cache);
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insert(realm, (collections.PartialUpdateCollectionRequest) object, cache);
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insert(realm, (oblelia.ObleLia) object, cache);
        } else if (clazz.equals(messages.Message.class)) {
            com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insert(realm, (messages.Message) object, cache);
        } else if (clazz.equals(systemmessages.SystemMessage.class)) {
            com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insert(realm, (systemmessages.SystemMessage) object, cache);
        } else if (clazz.equals(conversations.Conversation.class)) {
            com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insert(realm, (conversations.Conversation) object, cache);
        } else if (clazz.equals(categories.Category.class)) {
            com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insert(realm, (categories.Category) object, cache);
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insert(realm, (themes.RemoteTheme) object, cache);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insert(realm, (dynamicwallpapers.DynamicWallpaper) object, cache);
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insert(realm, (dynamicwallpapers.WallpaperPack) object, cache);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insert(realm, (dynamicwallpapers.DynamicWallpaperConfiguration) object, cache);
        } else if (clazz.equals(metadata.Metadata.class)) {
            com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insert(realm, (metadata.Metadata) object, cache);
        } else if (clazz.equals(billing.Billing.class)) {
            com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insert(realm, (billing.Billing) object, cache);
        } else if (clazz.equals(editor.EditorElement.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insert(realm, (editor.EditorElement) object, cache);
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insert(realm, (editor.EditorProjectMetadata) object, cache);
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // Same dispatch for the imported EditorToolMetadata type, cast without a package
            // prefix.
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insert(realm, (EditorToolMetadata) object, cache);
        } else if (clazz.equals(editor.EditorProject.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insert(realm, (editor.EditorProject) object, cache);
        } else if (clazz.equals(collaboration.Participant.class)) {
            com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insert(realm, (collaboration.Participant) object, cache);
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insert(realm, (customresources.CustomResourceChange) object, cache);
        } else if (clazz.equals(media.MediaItem.class)) {
            com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insert(realm, (media.MediaItem) object, cache);
        } else {
            // An object whose resolved class is not listed ends here, for example a subclass of a
            // model that is not a proxy. The exception is thrown before any proxy insert runs, so
            // nothing is written to the Realm for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
