package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import editor.EditorToolMetadata;

/**
 * The module annotation marks this mediator as covering the default set of model classes. The
 * classes it can handle are exactly those in the set below, and copying works only for those with
 * a dispatch branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every class added here needs a matching branch in copyOrUpdate. A class that is registered
     * but has no branch passes any registration check, then fails only when an object of that
     * class is copied.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 44 equals the number of classes added below. With HashSet's
        // default load factor of 0.75, a requested capacity of 44 gives a 64-slot table with a
        // resize threshold of 48, so all 44 entries fit without rehashing. Raise the number when
        // adding classes to keep that property; the set stays correct either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(44);
        // The order in which classes are added does not matter, since a HashSet keeps no insertion
        // order. Adding a class that is already present is a silent no-op and does not grow the
        // set.
        modelClasses.add(configuration.Configuration2.class);
        modelClasses.add(configuration.ReleaseNoteAnimationDescription.class);
        modelClasses.add(configuration.ReleaseNoteTextDescription.class);
        modelClasses.add(configuration.ReleaseNote.class);
        modelClasses.add(preferences.UserPreferences.class);
        modelClasses.add(schedule.Schedule.class);
        modelClasses.add(widget.WidgetProperties.class);
        modelClasses.add(customization.CustomizationPreferences.class);
        modelClasses.add(customization.ResourceSettings.class);
        modelClasses.add(quotestatus.QuoteStatus.class);
        modelClasses.add(quotepreference.QuotePreference.class);
        modelClasses.add(quotes.Quote.class);
        modelClasses.add(notification.Notifications.class);
        modelClasses.add(author.Author.class);
        modelClasses.add(utils.RealmString.class);
        modelClasses.add(user.User.class);
        modelClasses.add(search.HistoricSearchResult.class);
        modelClasses.add(notes.Note.class);
        modelClasses.add(profile.ProfileChangeEntry.class);
        modelClasses.add(mediaplatforms.MediaPlatform.class);
        modelClasses.add(trends.TrendEntry.class);
        modelClasses.add(history.HistoryEvent.class);
        modelClasses.add(service.ServiceData.class);
        modelClasses.add(sequence.Sequence.class);
        modelClasses.add(collections.ResourceCollection.class);
        modelClasses.add(collections.PartialUpdateCollectionRequest.class);
        modelClasses.add(oblelia.ObleLia.class);
        modelClasses.add(messages.Message.class);
        modelClasses.add(systemmessages.SystemMessage.class);
        modelClasses.add(conversations.Conversation.class);
        modelClasses.add(categories.Category.class);
        modelClasses.add(themes.RemoteTheme.class);
        modelClasses.add(dynamicwallpapers.DynamicWallpaper.class);
        modelClasses.add(dynamicwallpapers.WallpaperPack.class);
        modelClasses.add(dynamicwallpapers.DynamicWallpaperConfiguration.class);
        modelClasses.add(metadata.Metadata.class);
        modelClasses.add(billing.Billing.class);
        modelClasses.add(editor.EditorElement.class);
        modelClasses.add(editor.EditorProjectMetadata.class);
        // This class is imported and named without its package, unlike the others. The same class
        // literal must appear in this set and in the copyOrUpdate branch, or lookups for it will
        // not line up.
        modelClasses.add(EditorToolMetadata.class);
        modelClasses.add(editor.EditorProject.class);
        modelClasses.add(collaboration.Participant.class);
        modelClasses.add(customresources.CustomResourceChange.class);
        modelClasses.add(media.MediaItem.class);
        // Wrapping the set makes the shared static set read-only. Callers that iterate or query
        // the model classes cannot add or remove entries and so cannot drift from the dispatch
        // branches. The static block runs once, when the class is initialised, so the set is
        // complete before any copy can run.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an unmanaged object into the Realm, or returns it as a managed object, by handing it
     * to the proxy class generated for its model type. The update flag and the flags set are
     * passed through unchanged. The cache map is also passed through so that nested references
     * reached during one copy share the same managed instance, instead of being copied once per
     * path that reaches them. Every branch returns from the method; only an unrecognised class
     * falls through.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of their model class
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // The class compared here is the one resolved just above. For a managed proxy it is the
        // proxy's direct superclass, which assumes proxies extend the model class directly. An
        // extra level of subclassing would resolve to an intermediate class and miss every branch.
        if (clazz.equals(configuration.Configuration2.class)) {
            // Column info is looked up from the realm's schema on every call, not stored here. The
            // cast to the proxy's own column-info type must agree with what the schema registered
            // for this model class, or a ClassCastException is thrown here. clazz.cast on the
            // result checks at runtime that the returned object belongs to the resolved model
            // class before the unchecked cast to E.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.ConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.Configuration2.class), (configuration.Configuration2) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.ReleaseNoteAnimationDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNoteAnimationDescription.class), (configuration.ReleaseNoteAnimationDescription) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.ReleaseNoteTextDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNoteTextDescription.class), (configuration.ReleaseNoteTextDescription) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.ReleaseNoteRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNote.class), (configuration.ReleaseNote) obj, update, cache, flags));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(preferences.UserPreferences.class), (preferences.UserPreferences) obj, update, cache, flags));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.ScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(schedule.Schedule.class), (schedule.Schedule) obj, update, cache, flags));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.WidgetPropertiesRealmColumnInfo) realm.getSchema().getColumnInfo(widget.WidgetProperties.class), (widget.WidgetProperties) obj, update, cache, flags));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.CustomizationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(customization.CustomizationPreferences.class), (customization.CustomizationPreferences) obj, update, cache, flags));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.ResourceSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(customization.ResourceSettings.class), (customization.ResourceSettings) obj, update, cache, flags));
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.QuoteStatusRealmColumnInfo) realm.getSchema().getColumnInfo(quotestatus.QuoteStatus.class), (quotestatus.QuoteStatus) obj, update, cache, flags));
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.QuotePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(quotepreference.QuotePreference.class), (quotepreference.QuotePreference) obj, update, cache, flags));
        } else if (clazz.equals(quotes.Quote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.QuoteRealmColumnInfo) realm.getSchema().getColumnInfo(quotes.Quote.class), (quotes.Quote) obj, update, cache, flags));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.NotificationsRealmColumnInfo) realm.getSchema().getColumnInfo(notification.Notifications.class), (notification.Notifications) obj, update, cache, flags));
        } else if (clazz.equals(author.Author.class)) {
            // Each branch passes the same schema lookup class to getColumnInfo and to the object
            // cast. Keeping these identical within a branch is what keeps the column layout
            // consistent with the object being copied.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.AuthorRealmColumnInfo) realm.getSchema().getColumnInfo(author.Author.class), (author.Author) obj, update, cache, flags));
        } else if (clazz.equals(utils.RealmString.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(utils.RealmString.class), (utils.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(user.User.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(user.User.class), (user.User) obj, update, cache, flags));
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.HistoricSearchResultRealmColumnInfo) realm.getSchema().getColumnInfo(search.HistoricSearchResult.class), (search.HistoricSearchResult) obj, update, cache, flags));
        } else if (clazz.equals(notes.Note.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.NoteRealmColumnInfo) realm.getSchema().getColumnInfo(notes.Note.class), (notes.Note) obj, update, cache, flags));
        } else if (clazz.equals(profile.ProfileChangeEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.ProfileChangeEntryRealmColumnInfo) realm.getSchema().getColumnInfo(profile.ProfileChangeEntry.class), (profile.ProfileChangeEntry) obj, update, cache, flags));
        } else if (clazz.equals(mediaplatforms.MediaPlatform.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.MediaPlatformRealmColumnInfo) realm.getSchema().getColumnInfo(mediaplatforms.MediaPlatform.class), (mediaplatforms.MediaPlatform) obj, update, cache, flags));
        } else if (clazz.equals(trends.TrendEntry.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.TrendEntryRealmColumnInfo) realm.getSchema().getColumnInfo(trends.TrendEntry.class), (trends.TrendEntry) obj, update, cache, flags));
        } else if (clazz.equals(history.HistoryEvent.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.HistoryEventRealmColumnInfo) realm.getSchema().getColumnInfo(history.HistoryEvent.class), (history.HistoryEvent) obj, update, cache, flags));
        } else if (clazz.equals(service.ServiceData.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.ServiceDataRealmColumnInfo) realm.getSchema().getColumnInfo(service.ServiceData.class), (service.ServiceData) obj, update, cache, flags));
        } else if (clazz.equals(sequence.Sequence.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.SequenceRealmColumnInfo) realm.getSchema().getColumnInfo(sequence.Sequence.class), (sequence.Sequence) obj, update, cache, flags));
        } else if (clazz.equals(collections.ResourceCollection.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.ResourceCollectionRealmColumnInfo) realm.getSchema().getColumnInfo(collections.ResourceCollection.class), (collections.ResourceCollection) obj, update, cache, flags));
        } else if (clazz.equals(collections.PartialUpdateCollectionRequest.class)) {
            // This proxy and its column-info type follow a different naming pattern from the
            // neighbouring branches. Any rename must use the names exactly as they stand, or the
            // branch will not compile.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.PartialUpdateCollectionRequestColumnInfo) realm.getSchema().getColumnInfo(collections.PartialUpdateCollectionRequest.class), (collections.PartialUpdateCollectionRequest) obj, update, cache, flags));
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.ObleLiaRealmColumnInfo) realm.getSchema().getColumnInfo(oblelia.ObleLia.class), (oblelia.ObleLia) obj, update, cache, flags));
        } else if (clazz.equals(messages.Message.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.MessageRealmColumnInfo) realm.getSchema().getColumnInfo(messages.Message.class), (messages.Message) obj, update, cache, flags));
        } else if (clazz.equals(systemmessages.SystemMessage.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.SystemMessageRealmColumnInfo) realm.getSchema().getColumnInfo(systemmessages.SystemMessage.class), (systemmessages.SystemMessage) obj, update, cache, flags));
        } else if (clazz.equals(conversations.Conversation.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.ConversationRealmColumnInfo) realm.getSchema().getColumnInfo(conversations.Conversation.class), (conversations.Conversation) obj, update, cache, flags));
        } else if (clazz.equals(categories.Category.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.CategoryRealmColumnInfo) realm.getSchema().getColumnInfo(categories.Category.class), (categories.Category) obj, update, cache, flags));
        } else if (clazz.equals(themes.RemoteTheme.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.RemoteThemeRealmColumnInfo) realm.getSchema().getColumnInfo(themes.RemoteTheme.class), (themes.RemoteTheme) obj, update, cache, flags));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaper.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.DynamicWallpaperRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.DynamicWallpaper.class), (dynamicwallpapers.DynamicWallpaper) obj, update, cache, flags));
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.WallpaperPackRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.WallpaperPack.class), (dynamicwallpapers.WallpaperPack) obj, update, cache, flags));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.DynamicWallpaperConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.DynamicWallpaperConfiguration.class), (dynamicwallpapers.DynamicWallpaperConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(metadata.Metadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.MetadataRealmColumnInfo) realm.getSchema().getColumnInfo(metadata.Metadata.class), (metadata.Metadata) obj, update, cache, flags));
        } else if (clazz.equals(billing.Billing.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.BillingRealmColumnInfo) realm.getSchema().getColumnInfo(billing.Billing.class), (billing.Billing) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.EditorElementRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorElement.class), (editor.EditorElement) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.EditorProjectMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorProjectMetadata.class), (editor.EditorProjectMetadata) obj, update, cache, flags));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.EditorToolMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(EditorToolMetadata.class), (EditorToolMetadata) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.EditorProjectRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorProject.class), (editor.EditorProject) obj, update, cache, flags));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.ParticipantRealmColumnInfo) realm.getSchema().getColumnInfo(collaboration.Participant.class), (collaboration.Participant) obj, update, cache, flags));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.CustomResourceChangeRealmColumnInfo) realm.getSchema().getColumnInfo(customresources.CustomResourceChange.class), (customresources.CustomResourceChange) obj, update, cache, flags));
        } else if (clazz.equals(media.MediaItem.class)) {
            // The last listed model class. New model classes need three matching edits: an add to
            // the set, a branch here, and a raised initial capacity if the no-resize sizing is to
            // be kept.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.MediaItemRealmColumnInfo) realm.getSchema().getColumnInfo(media.MediaItem.class), (media.MediaItem) obj, update, cache, flags));
        } else {
            // Reached for any object whose resolved class is not one of the branches above,
            // including subclasses of listed classes and classes registered in the set without a
            // branch. The exception is thrown rather than returned. Because copyOrUpdate always
            // dereferences obj before this point, a null argument fails earlier with a
            // NullPointerException, not here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
