/*
 * Writes a collection of model objects into a Realm by handing them to the proxy class that
 * matches their model type. insert looks only at the first element to choose that type, stripping
 * a proxy subclass back to its model class, and writes that element on its own through the
 * matching single-object insert. It then passes the same iterator, now positioned after the first
 * element, to the same proxy's iterator-based insert for the rest. One HashMap from model object
 * to Long is shared by both calls, so the second call sees the entries the first one added. A type
 * with no matching branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import author.AuthorRealm;
import billing.BillingRealm;
import categories.CategoryRealm;
import colaboration.ParticipantRealm;
import collections.PartialUpdateCollectionRequest;
import collections.ResourceCollectionRealm;
import configuration.ConfigurationRealm;
import configuration.ReleaseNoteAnimationDescriptionRealm;
import configuration.ReleaseNoteRealm;
import configuration.ReleaseNoteTextDescriptionRealm;
import conversation.ConversationRealm;
import customization.CustomizationPreferencesRealm;
import customization.ResourceSettingsRealm;
import customresources.CustomResourceChangeRealm;
import dynamicwallpapers.DynamicWallpaperConfigurationRealm;
import dynamicwallpapers.DynamicWallpaperRealm;
import dynamicwallpapers.WallpaperPackRealm;
import editor.EditorElementRealm;
import editor.EditorProjectMetadataRealm;
import editor.EditorProjectRealm;
import editor.EditorToolMetadataRealm;
import history.HistoryEventRealm;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import java.util.Iterator;
import media.MediaItemRealm;
import mediaplatforms.MediaPlatformRealm;
import message.MessageRealm;
import metadata.MetadataRealm;
import notes.NoteRealm;
import notification.NotificationsRealm;
import preferences.UserPreferencesRealm;
import profile.ProfileChangeEntryRealm;
import quotepreference.QuotePreferenceRealm;
import quotes.QuoteRealm;
import quotestatus.QuoteStatusRealm;
import schedule.ScheduleRealm;
import search.HistoricSearchResultRealm;
import sequence.SequenceRealm;
import service.ServiceDataRealm;
import systemmessage.SystemMessageRealm;
import themes.RemoteThemeRealm;
import trends.TrendEntryRealm;
import user.UserRealm;
import utils.RealmString;
import oblelia.ObleLiaRealm;
import widget.WidgetPropertiesRealm;

/**
 * Subclass of RealmProxyMediator carrying the RealmModule annotation. In the shown code it
 * overrides only the collection form of insert and keeps no fields, so each call works only with
 * its own locals and nothing carries over between calls.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {


    /**
     * Precondition: every element is expected to share the first element's model class, because
     * that class alone picks the proxy. Elements after the first are not tested against it here
     * and go straight to that proxy's bulk insert. Example: for [q1, q2, q3], all QuoteRealm,
     * clazz becomes QuoteRealm. q1 goes through the branch that casts to QuoteRealm, and q2 and q3
     * go through the iterator branch for QuoteRealm.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator serves both phases. next() consumes the first element, and this same object
        // is later handed on, so the bulk call starts at the second element and the first is
        // written only once. Taking a fresh iterator for the second phase would hand the first
        // element to the proxy a second time.
        Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // Sized to objects.size() so the map need not grow while the batch is written. The one
        // instance goes to both the single insert and the bulk insert, so entries added while
        // writing the first element are still present while the rest are written.
        java.util.HashMap<io.realm.RealmModel,java.lang.Long> cache = new java.util.HashMap(objects.size());
        // An empty collection skips everything and returns without touching the Realm. No class
        // check runs in that case, so an empty collection never raises the missing-proxy
        // exception.
        if (iterator.hasNext()) {
            // A null first element fails on the next statement with a NullPointerException:
            // instanceof is false for null, so the else branch calls getClass on it.
            io.realm.RealmModel firstObj = iterator.next();

            // Proxies are subclasses of the model class, so dispatch on the model class itself
            final Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();

            // Class.equals is an identity test, so only the exact model class matches. A plain
            // subclass of a model that is not a RealmObjectProxy falls through every branch to the
            // exception. Each class appears once in this chain, so the order of the branches does
            // not change which one runs.
            if (clazz.equals(ConfigurationRealm.class)) {
                // The cast cannot fail. clazz equals ConfigurationRealm, so firstObj is either
                // that class or, for a proxy, a direct subclass of it. Every branch below follows
                // this same shape for its own class and proxy.
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insert(realm, (ConfigurationRealm) firstObj, cache);
            } else if (clazz.equals(ReleaseNoteAnimationDescriptionRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insert(realm, (ReleaseNoteAnimationDescriptionRealm) firstObj, cache);
            } else if (clazz.equals(ReleaseNoteTextDescriptionRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insert(realm, (ReleaseNoteTextDescriptionRealm) firstObj, cache);
            } else if (clazz.equals(ReleaseNoteRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insert(realm, (ReleaseNoteRealm) firstObj, cache);
            } else if (clazz.equals(UserPreferencesRealm.class)) {
                com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insert(realm, (UserPreferencesRealm) firstObj, cache);
            } else if (clazz.equals(ScheduleRealm.class)) {
                com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insert(realm, (ScheduleRealm) firstObj, cache);
            } else if (clazz.equals(WidgetPropertiesRealm.class)) {
                com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insert(realm, (WidgetPropertiesRealm) firstObj, cache);
            } else if (clazz.equals(CustomizationPreferencesRealm.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insert(realm, (CustomizationPreferencesRealm) firstObj, cache);
            } else if (clazz.equals(ResourceSettingsRealm.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insert(realm, (ResourceSettingsRealm) firstObj, cache);
            } else if (clazz.equals(QuoteStatusRealm.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insert(realm, (QuoteStatusRealm) firstObj, cache);
            } else if (clazz.equals(QuotePreferenceRealm.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insert(realm, (QuotePreferenceRealm) firstObj, cache);
            } else if (clazz.equals(QuoteRealm.class)) {
                // Example: for [q1, q2, q3] of QuoteRealm, only q1 is written here, through the
                // single-object overload after the cast to QuoteRealm. The iterator is left
                // pointing at q2.
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insert(realm, (QuoteRealm) firstObj, cache);
            } else if (clazz.equals(NotificationsRealm.class)) {
                com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insert(realm, (NotificationsRealm) firstObj, cache);
            } else if (clazz.equals(AuthorRealm.class)) {
                com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insert(realm, (AuthorRealm) firstObj, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insert(realm, (RealmString) firstObj, cache);
            } else if (clazz.equals(UserRealm.class)) {
                com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insert(realm, (UserRealm) firstObj, cache);
            } else if (clazz.equals(HistoricSearchResultRealm.class)) {
                com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insert(realm, (HistoricSearchResultRealm) firstObj, cache);
            } else if (clazz.equals(NoteRealm.class)) {
                com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insert(realm, (NoteRealm) firstObj, cache);
            } else if (clazz.equals(ProfileChangeEntryRealm.class)) {
                com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insert(realm, (ProfileChangeEntryRealm) firstObj, cache);
            } else if (clazz.equals(MediaPlatformRealm.class)) {
                com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insert(realm, (MediaPlatformRealm) firstObj, cache);
            } else if (clazz.equals(TrendEntryRealm.class)) {
                com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insert(realm, (TrendEntryRealm) firstObj, cache);
            } else if (clazz.equals(HistoryEventRealm.class)) {
                com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insert(realm, (HistoryEventRealm) firstObj, cache);
            } else if (clazz.equals(ServiceDataRealm.class)) {
                com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insert(realm, (ServiceDataRealm) firstObj, cache);
            } else if (clazz.equals(SequenceRealm.class)) {
                com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insert(realm, (SequenceRealm) firstObj, cache);
            } else if (clazz.equals(ResourceCollectionRealm.class)) {
                com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insert(realm, (ResourceCollectionRealm) firstObj, cache);
            } else if (clazz.equals(PartialUpdateCollectionRequest.class)) {
                com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insert(realm, (PartialUpdateCollectionRequest) firstObj, cache);
            } else if (clazz.equals(ObleLiaRealm.class)) {
                com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insert(realm, (ObleLiaRealm) firstObj, cache);
            } else if (clazz.equals(MessageRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insert(realm, (MessageRealm) firstObj, cache);
            } else if (clazz.equals(SystemMessageRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insert(realm, (SystemMessageRealm) firstObj, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insert(realm, (ConversationRealm) firstObj, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insert(realm, (CategoryRealm) firstObj, cache);
            } else if (clazz.equals(RemoteThemeRealm.class)) {
                com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insert(realm, (RemoteThemeRealm) firstObj, cache);
            } else if (clazz.equals(DynamicWallpaperRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insert(realm, (DynamicWallpaperRealm) firstObj, cache);
            } else if (clazz.equals(WallpaperPackRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insert(realm, (WallpaperPackRealm) firstObj, cache);
            } else if (clazz.equals(DynamicWallpaperConfigurationRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insert(realm, (DynamicWallpaperConfigurationRealm) firstObj, cache);
            } else if (clazz.equals(MetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insert(realm, (MetadataRealm) firstObj, cache);
            } else if (clazz.equals(BillingRealm.class)) {
                com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insert(realm, (BillingRealm) firstObj, cache);
            } else if (clazz.equals(EditorElementRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insert(realm, (EditorElementRealm) firstObj, cache);
            } else if (clazz.equals(EditorProjectMetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insert(realm, (EditorProjectMetadataRealm) firstObj, cache);
            } else if (clazz.equals(EditorToolMetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insert(realm, (EditorToolMetadataRealm) firstObj, cache);
            } else if (clazz.equals(EditorProjectRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insert(realm, (EditorProjectRealm) firstObj, cache);
            } else if (clazz.equals(ParticipantRealm.class)) {
                com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insert(realm, (ParticipantRealm) firstObj, cache);
            } else if (clazz.equals(CustomResourceChangeRealm.class)) {
                com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insert(realm, (CustomResourceChangeRealm) firstObj, cache);
            } else if (clazz.equals(MediaItemRealm.class)) {
                // Last class tested in this chain. Adding a model class means adding a branch here
                // and a matching one in the second chain, naming the same class and the same proxy
                // in both.
                com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insert(realm, (MediaItemRealm) firstObj, cache);
            } else {
                // Reached only when clazz matches none of the classes listed above. This check
                // comes before any insert call, so nothing from the collection has been written
                // when the exception leaves the method.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // A single-element collection ends here after the one single-object insert. The
            // iterator-based proxy insert is not called at all, so it is never handed an iterator
            // with nothing left in it.
            if (!iterator.hasNext()) {
                return;
            }
            // This chain repeats the first one class by class but calls the overload that takes
            // the iterator. The two chains must stay in step: a class listed only in the first
            // chain would have its first element written and then reach the throw at the end of
            // this chain.
            if (clazz.equals(ConfigurationRealm.class)) {
                // Receives the iterator already positioned at the second element, together with
                // the same cache map that was filled while the first element was inserted.
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ReleaseNoteAnimationDescriptionRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ReleaseNoteTextDescriptionRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ReleaseNoteRealm.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserPreferencesRealm.class)) {
                com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ScheduleRealm.class)) {
                com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(WidgetPropertiesRealm.class)) {
                com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CustomizationPreferencesRealm.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ResourceSettingsRealm.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(QuoteStatusRealm.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(QuotePreferenceRealm.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(QuoteRealm.class)) {
                // Example continued: for [q1, q2, q3] of QuoteRealm, this call receives an
                // iterator that yields q2 and then q3. The cache already holds whatever the single
                // insert of q1 put into it.
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(NotificationsRealm.class)) {
                com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(AuthorRealm.class)) {
                com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(UserRealm.class)) {
                com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(HistoricSearchResultRealm.class)) {
                com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(NoteRealm.class)) {
                com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ProfileChangeEntryRealm.class)) {
                com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MediaPlatformRealm.class)) {
                com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(TrendEntryRealm.class)) {
                com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(HistoryEventRealm.class)) {
                com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ServiceDataRealm.class)) {
                com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SequenceRealm.class)) {
                com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ResourceCollectionRealm.class)) {
                com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(PartialUpdateCollectionRequest.class)) {
                com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ObleLiaRealm.class)) {
                com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MessageRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(SystemMessageRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ConversationRealm.class)) {
                com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(RemoteThemeRealm.class)) {
                com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DynamicWallpaperRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(WallpaperPackRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(DynamicWallpaperConfigurationRealm.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(BillingRealm.class)) {
                com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(EditorElementRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(EditorProjectMetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(EditorToolMetadataRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(EditorProjectRealm.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ParticipantRealm.class)) {
                com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(CustomResourceChangeRealm.class)) {
                com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(MediaItemRealm.class)) {
                // Paired with the MediaItemRealm branch of the first chain. Both call the same
                // proxy class, first with the single-object overload and here with the iterator
                // overload.
                com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insert(realm, iterator, cache);
            } else {
                // Unlike the throw in the first chain, an exception raised here comes after the
                // first element has already been written. The rest of the collection is left
                // unwritten by this method.
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        }
    }

}
