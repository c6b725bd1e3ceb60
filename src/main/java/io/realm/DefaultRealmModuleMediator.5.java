package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;

import editor.EditorToolMetadata;

/**
 * This marks the class as a module covering the model classes dispatched below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the proxy helper for its exact model class. The cache maps
     * objects already written in this operation to their row indexes, so an object reached more
     * than once is written once. Callers pass the same map across related calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; resolve the model class they extend
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals on the exact class, so the order of branches does not change the
        // result. A model class added here also needs a matching branch in newInstance, or objects
        // of that class can be written but not read back as proxies.
        if (clazz.equals(configuration.Configuration2.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (configuration.Configuration2) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNoteAnimationDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNoteTextDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNote) object, cache);
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, (preferences.UserPreferences) object, cache);
        } else if (clazz.equals(schedule.Schedule.class)) {
            com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insertOrUpdate(realm, (schedule.Schedule) object, cache);
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insertOrUpdate(realm, (widget.WidgetProperties) object, cache);
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insertOrUpdate(realm, (customization.CustomizationPreferences) object, cache);
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insertOrUpdate(realm, (customization.ResourceSettings) object, cache);
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insertOrUpdate(realm, (quotestatus.QuoteStatus) object, cache);
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insertOrUpdate(realm, (quotepreference.QuotePreference) object, cache);
        } else if (clazz.equals(quotes.Quote.class)) {
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insertOrUpdate(realm, (quotes.Quote) object, cache);
        } else if (clazz.equals(notification.Notifications.class)) {
            com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insertOrUpdate(realm, (notification.Notifications) object, cache);
        } else if (clazz.equals(author.Author.class)) {
            com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insertOrUpdate(realm, (author.Author) object, cache);
        } else if (clazz.equals(utils.RealmString.class)) {
            com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insertOrUpdate(realm, (utils.RealmString) object, cache);
        } else if (clazz.equals(user.User.class)) {
            com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insertOrUpdate(realm, (user.User) object, cache);
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insertOrUpdate(realm, (search.HistoricSearchResult) object, cache);
        } else if (clazz.equals(notes.Note.class)) {
            com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insertOrUpdate(realm, (notes.Note) object, cache);
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insertOrUpdate(realm, (profile.ProfileChangeEntry) object, cache);
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insertOrUpdate(realm, (mediaplatforms.MediaPlatform) object, cache);
        } else if (clazz.equals(trends.TrendEntry.class)) {
            com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insertOrUpdate(realm, (trends.TrendEntry) object, cache);
        } else if (clazz.equals(history.HistoryEvent.class)) {
            com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insertOrUpdate(realm, (history.HistoryEvent) object, cache);
        } else if (clazz.equals(service.ServiceData.class)) {
            com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insertOrUpdate(realm, (service.ServiceData) object, cache);
        } else if (clazz.equals(sequence.Sequence.class)) {
            com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insertOrUpdate(realm, (sequence.Sequence) object, cache);
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insertOrUpdate(realm, (collections.ResourceCollection) object, cache);
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insertOrUpdate(realm, (collections.PartialUpdateCollectionRequest) object, cache);
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insertOrUpdate(realm, (oblelia.ObleLia) object, cache);
        } else if (clazz.equals(message.Message.class)) {
            com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insertOrUpdate(realm, (message.Message) object, cache);
        } else if (clazz.equals(systemmessage.SystemMessage.class)) {
            com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insertOrUpdate(realm, (systemmessage.SystemMessage) object, cache);
        } else if (clazz.equals(conversation.Conversation.class)) {
            com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, (conversation.Conversation) object, cache);
        } else if (clazz.equals(categories.Category.class)) {
            com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, (categories.Category) object, cache);
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insertOrUpdate(realm, (themes.RemoteTheme) object, cache);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insertOrUpdate(realm, (dynamicwallpapers.DynamicWallpaper) object, cache);
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insertOrUpdate(realm, (dynamicwallpapers.WallpaperPack) object, cache);
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insertOrUpdate(realm, (dynamicwallpapers.DynamicWallpaperConfiguration) object, cache);
        } else if (clazz.equals(metadata.Metadata.class)) {
            com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insertOrUpdate(realm, (metadata.Metadata) object, cache);
        } else if (clazz.equals(billing.Billing.class)) {
            com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insertOrUpdate(realm, (billing.Billing) object, cache);
        } else if (clazz.equals(editor.EditorElement.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insertOrUpdate(realm, (editor.EditorElement) object, cache);
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insertOrUpdate(realm, (editor.EditorProjectMetadata) object, cache);
        } else if (clazz.equals(EditorToolMetadata.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insertOrUpdate(realm, (EditorToolMetadata) object, cache);
        } else if (clazz.equals(editor.EditorProject.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insertOrUpdate(realm, (editor.EditorProject) object, cache);
        } else if (clazz.equals(collaboration.Participant.class)) {
            com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insertOrUpdate(realm, (collaboration.Participant) object, cache);
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insertOrUpdate(realm, (customresources.CustomResourceChange) object, cache);
        } else if (clazz.equals(media.MediaItem.class)) {
            com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insertOrUpdate(realm, (media.MediaItem) object, cache);
        } else {
            // An unlisted class stops the write here, and nothing is written for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each branch casts a concrete proxy to the generic type through clazz.cast, which checks at
     * runtime that the proxy is an instance of the requested class.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
                ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block so the finally block always has an instance
        // to clear, even when set, checkClass or a proxy constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must run before any proxy is constructed, because each proxy constructor picks
            // up its realm, row, column info and field settings from this context rather than from
            // arguments. Moving it after the branches would build proxies bound to nothing or to a
            // previous call's row.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check sits inside the try block, after the context is filled, so a
            // rejected class still leads to the context being cleared.
            checkClass(clazz);

            // The branches mirror the list in insertOrUpdate. Each returns a fresh proxy that
            // takes its state from the context set above.
            if (clazz.equals(configuration.Configuration2.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNote.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy());
            } else if (clazz.equals(preferences.UserPreferences.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy());
            } else if (clazz.equals(schedule.Schedule.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy());
            } else if (clazz.equals(widget.WidgetProperties.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy());
            } else if (clazz.equals(customization.CustomizationPreferences.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy());
            } else if (clazz.equals(customization.ResourceSettings.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy());
            } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy());
            } else if (clazz.equals(quotepreference.QuotePreference.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy());
            } else if (clazz.equals(quotes.Quote.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy());
            } else if (clazz.equals(notification.Notifications.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy());
            } else if (clazz.equals(author.Author.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy());
            } else if (clazz.equals(utils.RealmString.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy());
            } else if (clazz.equals(user.User.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy());
            } else if (clazz.equals(search.HistoricSearchResult.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy());
            } else if (clazz.equals(notes.Note.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy());
            } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy());
            } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy());
            } else if (clazz.equals(trends.TrendEntry.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy());
            } else if (clazz.equals(history.HistoryEvent.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy());
            } else if (clazz.equals(service.ServiceData.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy());
            } else if (clazz.equals(sequence.Sequence.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy());
            } else if (clazz.equals(collections.ResourceCollection.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy());
            } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy());
            } else if (clazz.equals(oblelia.ObleLia.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy());
            } else if (clazz.equals(message.Message.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy());
            } else if (clazz.equals(systemmessage.SystemMessage.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy());
            } else if (clazz.equals(conversation.Conversation.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy());
            } else if (clazz.equals(categories.Category.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy());
            } else if (clazz.equals(themes.RemoteTheme.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy());
            } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy());
            } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy());
            } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy());
            } else if (clazz.equals(metadata.Metadata.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy());
            } else if (clazz.equals(billing.Billing.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy());
            } else if (clazz.equals(editor.EditorElement.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy());
            } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy());
            } else if (clazz.equals(EditorToolMetadata.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy());
            } else if (clazz.equals(editor.EditorProject.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy());
            } else if (clazz.equals(collaboration.Participant.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy());
            } else if (clazz.equals(customresources.CustomResourceChange.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy());
            } else if (clazz.equals(media.MediaItem.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy());
            } else {
                // The exception is thrown inside the try block, so the finally block still clears
                // the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps one call's realm and row from leaking into the next object
            // built on the same context, whether this call returned a proxy or threw.
            objectContext.clear();
        }
    }

}
