/*
 * Routes each persistence operation for a fixed group of model classes to the proxy class that
 * belongs to that model class. The operations are copying into a database, building column
 * metadata, making detached copies, importing from a JSONObject or a JsonReader, insert-or-update,
 * and creating proxy instances. Each method first resolves a model class: from the argument, from
 * the object, or from the object's superclass when the object is a managed proxy. It then walks an
 * if-else chain that tests that class against each model class with equals and forwards its
 * arguments to the matching proxy's static method or constructor. A class with no branch ends in
 * the exception built by getMissingProxyClassException. The only state is MODEL_CLASSES, which is
 * filled once in the static initializer; newInstance also fills BaseRealm's shared object context
 * and clears it again around proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import editor.EditorToolMetadata;

/**
 * The module annotation marks this mediator as covering the default set of model classes. The
 * classes it can handle are exactly those in the set below, and copying works only for those with
 * a dispatch branch.
 * This marks the class as a module covering the model classes dispatched below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The registered model classes, built once in the static block below and exposed only through
     * a read-only wrapper. The set and the dispatch chains are kept separately. A class added here
     * needs its own branch in every method below, or those methods throw the missing-proxy
     * exception for it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 44 matches the 44 add calls that follow. A HashMap-backed set
        // rounds 44 up to a 64-slot table with a resize threshold of 48 at the default 0.75 load
        // factor, so all entries fit without rehashing.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(44);
        // The first four entries come from the configuration package. A HashSet keeps no insertion
        // order, so the order of these add calls has no effect on lookups or iteration.
        modelClasses.add(configuration.Configuration2.class);
        modelClasses.add(configuration.ReleaseNoteAnimationDescription.class);
        modelClasses.add(configuration.ReleaseNoteTextDescription.class);
        modelClasses.add(configuration.ReleaseNote.class);
        // Each add is keyed by the model class itself, not its proxy. A contains check against
        // this set with a proxy's runtime class would therefore not match; the superclass has to
        // be resolved first, as the copy methods below do.
        modelClasses.add(preferences.UserPreferences.class);
        modelClasses.add(schedule.Schedule.class);
        modelClasses.add(widget.WidgetProperties.class);
        // Two classes from the customization package sit next to each other here, and each has its
        // own branch in every chain below.
        modelClasses.add(customization.CustomizationPreferences.class);
        modelClasses.add(customization.ResourceSettings.class);
        modelClasses.add(quotestatus.QuoteStatus.class);
        modelClasses.add(quotepreference.QuotePreference.class);
        // The model class that the copyOrUpdate example below traces, with quotes.Quote as the
        // superclass of its managed proxy.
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
        // Two classes from the collections package. They are separate entries with separate
        // proxies, and each dispatch chain below tests them separately.
        modelClasses.add(collections.ResourceCollection.class);
        modelClasses.add(collections.PartialUpdateCollectionRequest.class);
        modelClasses.add(oblelia.ObleLia.class);
        modelClasses.add(messages.Message.class);
        modelClasses.add(systemmessages.SystemMessage.class);
        modelClasses.add(conversations.Conversation.class);
        modelClasses.add(categories.Category.class);
        modelClasses.add(themes.RemoteTheme.class);
        // Three classes from the dynamicwallpapers package follow. Each maps to its own proxy in
        // every method below.
        modelClasses.add(dynamicwallpapers.DynamicWallpaper.class);
        modelClasses.add(dynamicwallpapers.WallpaperPack.class);
        modelClasses.add(dynamicwallpapers.DynamicWallpaperConfiguration.class);
        modelClasses.add(metadata.Metadata.class);
        modelClasses.add(billing.Billing.class);
        // Four editor classes follow. The third is written by its simple name because it is
        // imported at the top of the file, and it is the same class the chains below name the same
        // way.
        modelClasses.add(editor.EditorElement.class);
        modelClasses.add(editor.EditorProjectMetadata.class);
        // Referenced through the import of EditorToolMetadata rather than a qualified name.
        // Renaming or moving that class means changing the import as well as every branch that
        // uses the simple name.
        modelClasses.add(EditorToolMetadata.class);
        modelClasses.add(editor.EditorProject.class);
        // The last three registrations. The final one, media.MediaItem, is also the final branch
        // before the else in every method below.
        modelClasses.add(collaboration.Participant.class);
        modelClasses.add(customresources.CustomResourceChange.class);
        modelClasses.add(media.MediaItem.class);
        // The wrapper is the only reference that outlives the static block, because the local
        // modelClasses variable goes out of scope. Any add or remove through MODEL_CLASSES throws
        // UnsupportedOperationException, so the set is fixed after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm and returns the managed result for the same model class. With update
     * true, the proxy may update an existing object instead of only creating one. cache and flags
     * are passed through unchanged, so nested copies started by the proxy share the same map.
     * Worked trace: for a managed Quote proxy, getSuperclass gives quotes.Quote and the Quote
     * branch runs; an unmanaged Quote is its own class and reaches the same branch. A subclass
     * that is neither a proxy nor a listed class matches nothing and throws.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of their model class
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each branch looks up the column info for its class in realm's schema on every call and
        // casts it to that proxy's own column-info type before the copy starts. If the schema
        // returned a different ColumnInfo subtype, the copy would fail with ClassCastException
        // before touching obj.
        if (clazz.equals(configuration.Configuration2.class)) {
            // clazz is a Class<?>, so clazz.cast checks at run time that the proxy returned an
            // instance of the model class and yields Object. A proxy subclass passes the check
            // because it extends the model class. The outer (E) cast is unchecked and only narrows
            // the static type for the caller.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.ConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.Configuration2.class), (configuration.Configuration2) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            // The arguments are always in this order: realm, the class-specific column info, obj
            // cast to the model type, update, cache, flags. The cast of obj cannot fail here,
            // because clazz was derived from obj and just tested equal to this class.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.ReleaseNoteAnimationDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNoteAnimationDescription.class), (configuration.ReleaseNoteAnimationDescription) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.ReleaseNoteTextDescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNoteTextDescription.class), (configuration.ReleaseNoteTextDescription) obj, update, cache, flags));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            // Branches test exact class equality and return on the first match, so reordering them
            // changes only how many comparisons run, not which proxy is chosen.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.ReleaseNoteRealmColumnInfo) realm.getSchema().getColumnInfo(configuration.ReleaseNote.class), (configuration.ReleaseNote) obj, update, cache, flags));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // A managed UserPreferences proxy and an unmanaged UserPreferences both end up here,
            // because clazz was taken from the superclass for proxies and from the object itself
            // otherwise.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(preferences.UserPreferences.class), (preferences.UserPreferences) obj, update, cache, flags));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.ScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(schedule.Schedule.class), (schedule.Schedule) obj, update, cache, flags));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.WidgetPropertiesRealmColumnInfo) realm.getSchema().getColumnInfo(widget.WidgetProperties.class), (widget.WidgetProperties) obj, update, cache, flags));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            // The two customization classes resolve to different proxies and different column-info
            // lookups even though they share a package.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.CustomizationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(customization.CustomizationPreferences.class), (customization.CustomizationPreferences) obj, update, cache, flags));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.ResourceSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(customization.ResourceSettings.class), (customization.ResourceSettings) obj, update, cache, flags));
        } else if (clazz.equals(quotestatus.QuoteStatus.class)) {
            // Status, preference and quote objects each get their own column-info type, fetched
            // separately from the schema by class.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.QuoteStatusRealmColumnInfo) realm.getSchema().getColumnInfo(quotestatus.QuoteStatus.class), (quotestatus.QuoteStatus) obj, update, cache, flags));
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.QuotePreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(quotepreference.QuotePreference.class), (quotepreference.QuotePreference) obj, update, cache, flags));
        } else if (clazz.equals(quotes.Quote.class)) {
            // Tracing the Quote case: getColumnInfo(quotes.Quote.class) is cast to the Quote
            // proxy's column-info type, obj is cast to quotes.Quote, and the proxy's result passes
            // clazz.cast because it is a Quote or a subclass of it.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.QuoteRealmColumnInfo) realm.getSchema().getColumnInfo(quotes.Quote.class), (quotes.Quote) obj, update, cache, flags));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.NotificationsRealmColumnInfo) realm.getSchema().getColumnInfo(notification.Notifications.class), (notification.Notifications) obj, update, cache, flags));
        } else if (clazz.equals(author.Author.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.AuthorRealmColumnInfo) realm.getSchema().getColumnInfo(author.Author.class), (author.Author) obj, update, cache, flags));
        } else if (clazz.equals(utils.RealmString.class)) {
            // RealmString goes through the same path as the larger models; column info, update
            // flag, cache and flags are all forwarded in the same positions.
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
            // Reached only when every earlier equals test has failed. Each failed test is a single
            // reference comparison on Class objects.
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
            // This branch uses the column-info type nested in its own proxy, like every other
            // branch. The cast target has to be the one declared inside the proxy that receives
            // the call.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.PartialUpdateCollectionRequestColumnInfo) realm.getSchema().getColumnInfo(collections.PartialUpdateCollectionRequest.class), (collections.PartialUpdateCollectionRequest) obj, update, cache, flags));
        } else if (clazz.equals(oblelia.ObleLia.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.ObleLiaRealmColumnInfo) realm.getSchema().getColumnInfo(oblelia.ObleLia.class), (oblelia.ObleLia) obj, update, cache, flags));
        } else if (clazz.equals(messages.Message.class)) {
            // The class tested here is the one registered in MODEL_CLASSES, so a managed message
            // proxy whose superclass is messages.Message reaches this proxy.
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
            // The three dynamicwallpapers branches look up three different column-info entries. A
            // schema missing any one of them affects only copies of that class.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.DynamicWallpaperRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.DynamicWallpaper.class), (dynamicwallpapers.DynamicWallpaper) obj, update, cache, flags));
        } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.WallpaperPackRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.WallpaperPack.class), (dynamicwallpapers.WallpaperPack) obj, update, cache, flags));
        } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.DynamicWallpaperConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(dynamicwallpapers.DynamicWallpaperConfiguration.class), (dynamicwallpapers.DynamicWallpaperConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(metadata.Metadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.MetadataRealmColumnInfo) realm.getSchema().getColumnInfo(metadata.Metadata.class), (metadata.Metadata) obj, update, cache, flags));
        } else if (clazz.equals(billing.Billing.class)) {
            // Billing objects go through the same copy path: the column info comes from realm's
            // schema and cache is shared with any nested copies the proxy makes.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.BillingRealmColumnInfo) realm.getSchema().getColumnInfo(billing.Billing.class), (billing.Billing) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.EditorElementRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorElement.class), (editor.EditorElement) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.EditorProjectMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorProjectMetadata.class), (editor.EditorProjectMetadata) obj, update, cache, flags));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // This branch and its cast target name the imported EditorToolMetadata directly, so
            // they resolve to the same class that MODEL_CLASSES registers.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.EditorToolMetadataRealmColumnInfo) realm.getSchema().getColumnInfo(EditorToolMetadata.class), (EditorToolMetadata) obj, update, cache, flags));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.EditorProjectRealmColumnInfo) realm.getSchema().getColumnInfo(editor.EditorProject.class), (editor.EditorProject) obj, update, cache, flags));
        } else if (clazz.equals(collaboration.Participant.class)) {
            // Participant objects are dispatched to their own proxy with the same six arguments in
            // the same order as every other branch.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.ParticipantRealmColumnInfo) realm.getSchema().getColumnInfo(collaboration.Participant.class), (collaboration.Participant) obj, update, cache, flags));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.CustomResourceChangeRealmColumnInfo) realm.getSchema().getColumnInfo(customresources.CustomResourceChange.class), (customresources.CustomResourceChange) obj, update, cache, flags));
        } else if (clazz.equals(media.MediaItem.class)) {
            // The last listed class. Any class not matched by this point falls to the else below.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.copyOrUpdate(realm, (com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.MediaItemRealmColumnInfo) realm.getSchema().getColumnInfo(media.MediaItem.class), (media.MediaItem) obj, update, cache, flags));
        } else {
            // Reached for any class with no branch, including an object whose superclass is not a
            // listed model. The helper builds the exception and this line throws it, so the method
            // never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the column metadata for one model class from schemaInfo by delegating to that
     * class's proxy. It receives the class directly instead of an object, so there is no proxy
     * unwrapping. Passing a proxy class would match no branch and end in the exception, because
     * equals compares exact classes.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any branch compares the class, so a rejected argument
        // fails there and never reaches the equals chain.
        checkClass(clazz);

        // The result of every branch is returned as the base ColumnInfo type; callers that need
        // the class-specific fields cast it back down, as copyOrUpdate does.
        if (clazz.equals(configuration.Configuration2.class)) {
            // Only schemaInfo is forwarded; the proxy reads whatever it needs for its own table
            // from that schema description.
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // Like every branch here, this has no side effects beyond the proxy call and returns
            // its result directly.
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
            // Chosen when clazz is quotestatus.QuoteStatus; that proxy alone reads the column
            // metadata for this class from schemaInfo.
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(quotes.Quote.class)) {
            return com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(notification.Notifications.class)) {
            return com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(author.Author.class)) {
            // A class with a branch here but not in the other chains would get column info but
            // fail in the copy or JSON methods; the chains have to stay in step.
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
            // The table for TrendEntry is described only by what its proxy takes from schemaInfo;
            // nothing in this method adds to it.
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
            // This branch forwards only schemaInfo, like every branch in this method.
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
            // Each branch builds a new ColumnInfo from schemaInfo on every call; nothing in this
            // method caches the results.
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
            // The same single-argument call as every other branch; only the proxy class differs.
            return com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(billing.Billing.class)) {
            return com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorElement.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // Written with the imported EditorToolMetadata, matching the registration in
            // MODEL_CLASSES.
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(editor.EditorProject.class)) {
            return com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(collaboration.Participant.class)) {
            return com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(media.MediaItem.class)) {
            // The final branch; an unmatched class falls through to the exception below.
            return com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Thrown for any class without a branch in this chain, after the inherited check has
            // accepted it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, following relations down to maxDepth. cache
     * is typed to hold CacheData per model object and is forwarded unchanged, so one map serves
     * the root and everything the proxy copies beneath it.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof test here: the superclass is taken for every argument, so
        // realmObject must be a managed proxy. For an unmanaged Quote, getSuperclass returns
        // whatever Quote itself extends, which matches no branch and ends in the exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // For a managed Configuration2 proxy, the superclass is configuration.Configuration2, so
        // this first branch runs.
        if (clazz.equals(configuration.Configuration2.class)) {
            // The literal 0 is the starting depth of the root object and is passed next to
            // maxDepth. The proxy receives both, so the limit is measured from the object passed
            // in, not from wherever the caller started.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createDetachedCopy((configuration.Configuration2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createDetachedCopy((configuration.ReleaseNoteAnimationDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createDetachedCopy((configuration.ReleaseNoteTextDescription) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createDetachedCopy((configuration.ReleaseNote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // The argument is cast to the model type, not the proxy type. This is the type the
            // proxy's static method declares, and the cast holds because a proxy extends its model
            // class.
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
            // As in every branch, clazz.cast checks that the copy is an instance of the model
            // class, and (E) returns it under the caller's type parameter.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.createDetachedCopy((quotestatus.QuoteStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(quotepreference.QuotePreference.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.createDetachedCopy((quotepreference.QuotePreference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(quotes.Quote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.createDetachedCopy((quotes.Quote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(notification.Notifications.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.createDetachedCopy((notification.Notifications) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(author.Author.class)) {
            // Author objects are copied through their own proxy with the same depth arguments: 0
            // for the root and maxDepth as the limit.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.createDetachedCopy((author.Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(utils.RealmString.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.createDetachedCopy((utils.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(user.User.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.createDetachedCopy((user.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(search.HistoricSearchResult.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.createDetachedCopy((search.HistoricSearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(notes.Note.class)) {
            // The cache map is the same instance for the whole call, so entries the proxy adds
            // while copying a Note stay visible to the caller afterwards.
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
            // The copy is returned directly; nothing here post-processes it or removes cache
            // entries.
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
            // The same four-argument call as the earlier branches: object, 0, maxDepth, cache.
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
            // Metadata objects follow the same path; an unmanaged Metadata never reaches here
            // because its superclass is not Metadata.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.createDetachedCopy((metadata.Metadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(billing.Billing.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createDetachedCopy((billing.Billing) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createDetachedCopy((editor.EditorElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createDetachedCopy((editor.EditorProjectMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // The cast target and the comparison both use the imported EditorToolMetadata, so they
            // agree with the entry in MODEL_CLASSES.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createDetachedCopy((EditorToolMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createDetachedCopy((editor.EditorProject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createDetachedCopy((collaboration.Participant) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createDetachedCopy((customresources.CustomResourceChange) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(media.MediaItem.class)) {
            // The last branch; only the exception below remains for other superclasses.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createDetachedCopy((media.MediaItem) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for an unmanaged object or for a proxy of a class not listed here, since
            // both yield a superclass that matches no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm from a JSONObject, or with update true lets the proxy
     * update an existing one, and returns it. The class comes from the caller, not from an object,
     * so it is compared exactly as given. A JSONException raised while reading json propagates
     * unchanged through this method.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The inherited check runs before the chain, so a rejected class fails before json is read
        // at all.
        checkClass(clazz);

        // clazz is a Class<E> here, so clazz.cast already returns E once it confirms the proxy's
        // result belongs to the requested class.
        if (clazz.equals(configuration.Configuration2.class)) {
            // The proxy receives realm, json and update and reads json itself. This method passes
            // json through without inspecting it.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // Exactly one proxy reads json per call; a JSONObject meant for another class is still
            // handed to this proxy if clazz says UserPreferences.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(schedule.Schedule.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(widget.WidgetProperties.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customization.CustomizationPreferences.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customization.ResourceSettings.class)) {
            // Each branch forwards update unchanged, so the caller's flag alone decides whether
            // this proxy may update instead of only creating.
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
            // RealmString objects are built from JSON through the same three-argument call as the
            // larger models.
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
            // If the proxy throws partway through, the exception leaves this method before any
            // cast, so nothing is returned.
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
            // The two collections classes read the same json argument in separate branches; which
            // one runs depends only on clazz.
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
            // The result passes clazz.cast only if it is an instance of RemoteTheme, which a proxy
            // of that class is.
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
            // The same realm, json, update call as every other branch.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorElement.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // Uses the imported EditorToolMetadata for the comparison, in line with the other
            // chains.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(media.MediaItem.class)) {
            // Final branch; any other requested class reaches the exception.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown without touching json, so a rejected class leaves the input untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm by reading from a JsonReader. Unlike the JSONObject
     * variant there is no update flag, and any IOException from the reader propagates to the
     * caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the other class-based methods, the inherited check runs before the reader is
        // touched.
        checkClass(clazz);

        // The reader is shared with the proxy and never rewound here, so whatever the proxy
        // consumes before a failure stays consumed.
        if (clazz.equals(configuration.Configuration2.class)) {
            // Only realm and reader are forwarded; the proxy decides how much of the stream to
            // read for one object.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // Exactly one branch reads from the reader per call, so the stream is read as the
            // format of the requested class, whatever it actually holds.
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
            // The proxy's return value is checked by clazz.cast, so a result of another class
            // would raise ClassCastException here.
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
            // The same two-argument call as the other branches; nothing else is passed to the
            // proxy.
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
            // If the reader throws, the IOException leaves before the cast and no object is
            // returned.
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
            // Each of the three dynamicwallpapers branches hands the same reader to a different
            // proxy, selected only by clazz.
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
            // The imported EditorToolMetadata is used here too, so all six chains agree on this
            // class.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(editor.EditorProject.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(collaboration.Participant.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(media.MediaItem.class)) {
            // Final branch for the stream variant.
            return (E) clazz.cast(com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is read, so the stream position is unchanged for an
            // unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Writes object into realm as an insert or update through its proxy and returns nothing. The
     * cache holds Long values keyed by model object and is forwarded unchanged to the proxy.
     * Example: for an unmanaged Note, clazz is notes.Note and the Note branch runs; for a managed
     * Note proxy, the superclass is notes.Note and the same branch runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; resolve the model class they extend
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The clazz variable is typed Class<RealmModel> only so it can be passed to the exception
        // helper; the comparisons below work the same with any Class type.
        if (clazz.equals(configuration.Configuration2.class)) {
            // The object is cast to the model type the proxy expects. The cast cannot fail here
            // because clazz came from this object and has just tested equal.
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (configuration.Configuration2) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNoteAnimationDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNoteTextDescription) object, cache);
        } else if (clazz.equals(configuration.ReleaseNote.class)) {
            com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insertOrUpdate(realm, (configuration.ReleaseNote) object, cache);
        } else if (clazz.equals(preferences.UserPreferences.class)) {
            // Unlike copyOrUpdate, no column info is looked up here; the proxy gets only realm,
            // the object and cache.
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
            // A Quote reaches this branch whether it is managed or not, because clazz was resolved
            // from the superclass for proxies.
            com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insertOrUpdate(realm, (quotes.Quote) object, cache);
        } else if (clazz.equals(notification.Notifications.class)) {
            com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insertOrUpdate(realm, (notification.Notifications) object, cache);
        } else if (clazz.equals(author.Author.class)) {
            com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insertOrUpdate(realm, (author.Author) object, cache);
        } else if (clazz.equals(utils.RealmString.class)) {
            com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insertOrUpdate(realm, (utils.RealmString) object, cache);
        } else if (clazz.equals(user.User.class)) {
            // The same cache instance is used for all nested writes the proxy starts, so values it
            // records remain in the caller's map after the call.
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
            // No value is returned; any result of the write is visible only through realm and
            // whatever the proxy puts into cache.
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
            // The same three-argument call as every other branch.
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
            // Billing is handled like the other models; only the proxy class differs.
            com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insertOrUpdate(realm, (billing.Billing) object, cache);
        } else if (clazz.equals(editor.EditorElement.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insertOrUpdate(realm, (editor.EditorElement) object, cache);
        } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insertOrUpdate(realm, (editor.EditorProjectMetadata) object, cache);
        } else if (clazz.equals(EditorToolMetadata.class)) {
            // Uses the imported EditorToolMetadata for both the comparison and the cast.
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insertOrUpdate(realm, (EditorToolMetadata) object, cache);
        } else if (clazz.equals(editor.EditorProject.class)) {
            com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insertOrUpdate(realm, (editor.EditorProject) object, cache);
        } else if (clazz.equals(collaboration.Participant.class)) {
            com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insertOrUpdate(realm, (collaboration.Participant) object, cache);
        } else if (clazz.equals(customresources.CustomResourceChange.class)) {
            com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insertOrUpdate(realm, (customresources.CustomResourceChange) object, cache);
        } else if (clazz.equals(media.MediaItem.class)) {
            // Final branch; any unmatched class reaches the exception below.
            com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insertOrUpdate(realm, (media.MediaItem) object, cache);
        } else {
            // Thrown without writing anything for this object, since no proxy method has run.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy instance for clazz bound to a row of baseRealm. The proxy constructors
     * take no arguments, so the realm, row, column info, acceptDefaultValue and excludeFields are
     * passed through BaseRealm's shared object context. That context is filled first and emptied
     * again when the method finishes.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row,
                ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both the set and the clear, so both
        // calls touch the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before the context is filled, so the finally block empties it on every
        // path, including a failure in set itself or in the class check.
        try {
            // baseRealm is typed Object, so a non-BaseRealm argument throws ClassCastException at
            // this cast. Because the cast is inside the try, the finally block still clears the
            // context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is filled. A rejected class therefore leaves
            // through finally, which empties the context again.
            checkClass(clazz);

            // Only exact model classes match; the result is a new proxy, which is a subclass of
            // the requested class.
            if (clazz.equals(configuration.Configuration2.class)) {
                // The proxy is built with no arguments, so anything it takes from the context
                // filled above has to be read before the finally block clears it.
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNoteAnimationDescription.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNoteTextDescription.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy());
            } else if (clazz.equals(configuration.ReleaseNote.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy());
            } else if (clazz.equals(preferences.UserPreferences.class)) {
                // clazz.cast returns E because clazz is a Class<E>; the check passes because the
                // proxy extends the requested model class.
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
                // Every branch returns right away, and finally still runs after the return value
                // has been computed, so the context is always cleared before the caller gets the
                // proxy.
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
                // A new proxy is created on every call; nothing here reuses instances.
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
                // The two collections classes get different proxy types, chosen only by comparing
                // clazz.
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
                // Like every branch, this creates one proxy and returns it while the context still
                // holds the values set above.
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy());
            } else if (clazz.equals(dynamicwallpapers.WallpaperPack.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy());
            } else if (clazz.equals(dynamicwallpapers.DynamicWallpaperConfiguration.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy());
            } else if (clazz.equals(metadata.Metadata.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy());
            } else if (clazz.equals(billing.Billing.class)) {
                // The same no-argument construction as the other branches.
                return clazz.cast(new com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy());
            } else if (clazz.equals(editor.EditorElement.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy());
            } else if (clazz.equals(editor.EditorProjectMetadata.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy());
            } else if (clazz.equals(EditorToolMetadata.class)) {
                // The imported EditorToolMetadata matches the one used in the other chains and in
                // MODEL_CLASSES.
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy());
            } else if (clazz.equals(editor.EditorProject.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy());
            } else if (clazz.equals(collaboration.Participant.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy());
            } else if (clazz.equals(customresources.CustomResourceChange.class)) {
                return clazz.cast(new com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy());
            } else if (clazz.equals(media.MediaItem.class)) {
                // Final branch before the exception.
                return clazz.cast(new com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy());
            } else {
                // Thrown inside the try, so the context is still cleared before the exception
                // reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs after every return and every exception above. The next newInstance call, or any
            // other user of this context, therefore starts from an empty context and never sees
            // this call's row or column info.
            objectContext.clear();
        }
    }
}
