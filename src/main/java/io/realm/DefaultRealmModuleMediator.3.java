package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import editor.EditorToolMetadata;

/**
 * Dispatches the generic JSON entry points to one proxy class per model type. Every model type
 * appears once in each method, and both methods list the types in the same order. A type that is
 * added to the module needs a matching branch in both methods. Without one, that type reaches the
 * final else and fails at runtime rather than at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The update flag is passed through unchanged to every proxy, and the flag's effect is decided
     * inside the proxy. This method never reads it. A JSONException raised while parsing
     * propagates to the caller with no wrapping.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any branch, so a rejected class fails there instead of reaching
        // the equals chain. Each call site in this file assumes the check has already happened.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact equality and not an instanceof test. A
        // subclass of a listed model therefore matches no branch and falls through to the
        // exception. Branch order has no effect on the result, because two distinct classes are
        // never equal.
        if (clazz.equals(configuration.Configuration2.class)) {
            // The proxy's return value is passed through clazz.cast, which throws
            // ClassCastException if it is not an instance of clazz. The (E) in front is an
            // unchecked generic cast that the compiler still requires; the "cast" suppression on
            // the method covers it.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(quotepreferences.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(quotes.Quote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(author.Author.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(utils.RealmString.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(user.User.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(notes.Note.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(trends.TrendEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(history.HistoryEvent.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(service.ServiceData.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(sequence.Sequence.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(messages.Message.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(systemmessages.SystemMessage.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(conversations.Conversation.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(categories.Category.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(metadata.Metadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(billing.Billing.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(media.MediaItem.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The exception comes from getMissingProxyClassException and is thrown here, so the
            // method never returns null for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This is the streaming counterpart of createOrUpdateUsingJsonObject. It reads from a
     * JsonReader and takes no update flag, so no create-or-update choice is passed to the proxies.
     * It covers the same model classes, matched by the same equality rule. An IOException from the
     * reader propagates unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This is the same precondition as in the JSONObject path. It runs before any reading is
        // dispatched to a proxy.
        checkClass(clazz);

        // Class.equals is used here too, so only the exact model class matches. Every branch must
        // name the same proxy as the branch for the same class in createOrUpdateUsingJsonObject.
        // If the two methods were mapped differently, an object would be built by one proxy from a
        // JSONObject and by another from a stream.
        if (clazz.equals(configuration.Configuration2.class)) {
            // clazz.cast checks the proxy's result against the requested class at runtime, and the
            // unchecked (E) cast satisfies the generic return type.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(quotepreferences.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(quotes.Quote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(author.Author.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(utils.RealmString.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(user.User.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(notes.Note.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(trends.TrendEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(history.HistoryEvent.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(service.ServiceData.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(sequence.Sequence.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(messages.Message.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(systemmessages.SystemMessage.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(conversations.Conversation.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(categories.Category.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(metadata.Metadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(billing.Billing.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(media.MediaItem.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Throws the same kind of exception as the JSONObject path, so callers can handle a
            // missing proxy the same way for both input forms. No partial read is undone here; any
            // tokens the reader has already consumed stay consumed.
            throw getMissingProxyClassException(clazz);
        }
    }

}
