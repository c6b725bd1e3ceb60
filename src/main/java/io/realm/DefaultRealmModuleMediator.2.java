package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import editor.EditorToolMetadata;

/**
 * Maps each model class in this module to its generated proxy, routing schema and copy requests by
 * exact class. The branch order in both methods is the same list; keeping them aligned makes it
 * easy to see that every model has both a column-info and a detached-copy route.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so a class failing its check never reaches the
        // branches below.
        checkClass(clazz);

        // Matching is by exact class equality, not assignability, so a subclass of a listed model
        // matches no branch and falls through to the exception. Each model appears once; a class
        // listed twice would only ever reach its first branch.
        if (clazz.equals(configuration.Configuration2.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            return com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(schedule.Schedule.class)) {
            return com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(quotes.Quote.class)) {
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(notification.Notifications.class)) {
            return com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(author.Author.class)) {
            return com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(utils.RealmString.class)) {
            return com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(user.User.class)) {
            return com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(notes.Note.class)) {
            return com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            return com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            return com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(trends.TrendEntry.class)) {
            return com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(history.HistoryEvent.class)) {
            return com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(service.ServiceData.class)) {
            return com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(sequence.Sequence.class)) {
            return com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            return com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            return com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(message.Message.class)) {
            return com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(systemmessage.SystemMessage.class)) {
            return com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(conversation.Conversation.class)) {
            return com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(categories.Category.class)) {
            return com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            return com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(metadata.Metadata.class)) {
            return com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(billing.Billing.class)) {
            return com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorElement.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditorToolMetadata.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorProject.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(collaboration.Participant.class)) {
            return com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(media.MediaItem.class)) {
            return com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not listed above ends here, so a new model class must get a branch both in
            // this method and in createDetachedCopy, or one path fails while the other works.
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass() assumes realmObject is a managed proxy, whose direct superclass is the
        // model class; an unmanaged model instance yields its own superclass instead, matches no
        // branch below and reaches the exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(configuration.Configuration2.class)) {
            // The starting depth is always 0 here; the proxy compares it against maxDepth, so
            // maxDepth 0 copies only this object and each level of linked objects needs one more.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createDetachedCopy((configuration.Configuration2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createDetachedCopy((configuration.ReleaseNoteAnimationDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createDetachedCopy((configuration.ReleaseNoteTextDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createDetachedCopy((configuration.ReleaseNote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.createDetachedCopy((preferences.UserPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.createDetachedCopy((schedule.Schedule) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.createDetachedCopy((widget.WidgetProperties) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.createDetachedCopy((customization.CustomizationPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.createDetachedCopy((customization.ResourceSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createDetachedCopy((quotestatus.QuoteStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createDetachedCopy((quotepreference.QuotePreference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(quotes.Quote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createDetachedCopy((quotes.Quote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createDetachedCopy((notification.Notifications) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(author.Author.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.createDetachedCopy((author.Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(utils.RealmString.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.createDetachedCopy((utils.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(user.User.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.createDetachedCopy((user.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.createDetachedCopy((search.HistoricSearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(notes.Note.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.createDetachedCopy((notes.Note) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.createDetachedCopy((profile.ProfileChangeEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.createDetachedCopy((mediaplatforms.MediaPlatform) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(trends.TrendEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.createDetachedCopy((trends.TrendEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(history.HistoryEvent.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.createDetachedCopy((history.HistoryEvent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(service.ServiceData.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.createDetachedCopy((service.ServiceData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(sequence.Sequence.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.createDetachedCopy((sequence.Sequence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.createDetachedCopy((collections.ResourceCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.createDetachedCopy((collections.PartialUpdateCollectionRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.createDetachedCopy((oblelia.ObleLia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(message.Message.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.createDetachedCopy((message.Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(systemmessage.SystemMessage.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.createDetachedCopy((systemmessage.SystemMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(conversation.Conversation.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.createDetachedCopy((conversation.Conversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(categories.Category.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createDetachedCopy((categories.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.createDetachedCopy((themes.RemoteTheme) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.createDetachedCopy((dynamicwallpapers.DynamicWallpaper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.createDetachedCopy((dynamicwallpapers.WallpaperPack) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.createDetachedCopy((dynamicwallpapers.DynamicWallpaperConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(metadata.Metadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createDetachedCopy((metadata.Metadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(billing.Billing.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createDetachedCopy((billing.Billing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createDetachedCopy((editor.EditorElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createDetachedCopy((editor.EditorProjectMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createDetachedCopy((EditorToolMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createDetachedCopy((editor.EditorProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createDetachedCopy((collaboration.Participant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createDetachedCopy((customresources.CustomResourceChange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(media.MediaItem.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createDetachedCopy((media.MediaItem) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class without a branch, including an unmanaged instance whose
            // superclass is not a model class; the exception names the class that was looked up,
            // which is the superclass, not realmObject's own class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
