/*
 * Passes a batch of Realm model objects to the generated proxy class for their model type, and
 * gives RealmProxyMediator callers the set of model classes and a transformer flag. insertOrUpdate
 * reads one object from the collection's iterator and finds its model class. It passes that single
 * object to the matching proxy, then hands the same, partly consumed iterator to that proxy's
 * iterator overload so the rest of the batch is written there. Both calls share one HashMap cache
 * created for each invocation. A class with no branch makes the method throw the exception built
 * by RealmProxyMediator.getMissingProxyClassException.
 */
package io.realm;

import author.Author;
import billing.Billing;
import categories.Category;
import collaboration.Participant;
import collections.PartialUpdateCollectionRequest;
import collections.ResourceCollection;
import configuration.Configuration2;
import configuration.ReleaseNote;
import configuration.ReleaseNoteAnimationDescription;
import configuration.ReleaseNoteTextDescription;
import conversation.Conversation;
import customization.CustomizationPreferences;
import customization.ResourceSettings;
import customresources.CustomResourceChange;
import dynamicwallpapers.DynamicWallpaper;
import dynamicwallpapers.DynamicWallpaperConfiguration;
import dynamicwallpapers.WallpaperPack;
import editor.EditorElement;
import editor.EditorProject;
import editor.EditorProjectMetadata;
import editor.EditorToolMetadata;
import history.HistoryEvent;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import media.MediaItem;
import mediaplatforms.MediaPlatform;
import message.Message;
import metadata.Metadata;
import notes.Note;
import notification.Notifications;
import preferences.UserPreferences;
import profile.ProfileChangeEntry;
import quotepreference.QuotePreference;
import quotes.Quote;
import quotestatus.QuoteStatus;
import schedule.Schedule;
import search.HistoricSearchResult;
import sequence.Sequence;
import service.ServiceData;
import systemmessage.SystemMessage;
import themes.RemoteTheme;
import trends.TrendEntry;
import user.User;
import utils.RealmString;
import oblelia.ObleLia;
import widget.WidgetProperties;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds no instance fields; MODEL_CLASSES is static, so every instance reports the same set, and
 * insertOrUpdate keeps all its working state in locals of a single call.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every instance and returned as is by getModelClasses; being final, the reference
     * cannot be replaced after class initialisation, though the declaration alone does not fix the
     * set's contents.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Expects a collection whose elements share one model class: only the first element's class is
     * inspected, and the remaining elements go to that class's proxy with no check in this method.
     * An empty collection returns at once, with no proxy call and no exception. The realm is
     * passed unchanged to every proxy call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: next() consumes the first element below, so the iterator
        // later handed to the proxy starts at the second element and the first object is not sent
        // twice. A fresh iterator for the second step would resend element one.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case the whole block below is
        // skipped.
        RealmModel object = null;
        // Sized from the element count, so a batch of 50 objects gives an initial capacity of 50.
        // The one map goes to both proxy calls, so anything the first call stores in it is visible
        // while the iterator call runs. It is local, so nothing carries over between calls of
        // insertOrUpdate.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

        if (iterator.hasNext()) {
            // The class of the first object selects the proxy used for the remaining objects
            object = iterator.next();
            // Managed objects are RealmObjectProxy subclasses of their model class, so the
            // superclass is the model type: a managed Quote yields Quote.class, and an unmanaged
            // Quote already reports Quote.class from getClass(). Without this step a managed
            // object's class would equal no branch below and would reach the missing-proxy
            // exception.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Each test is an exact equals on Class objects, so a plain subclass of a model class
            // that is not a RealmObjectProxy matches nothing and throws below. Each branch casts
            // to the class it has just tested, so the casts cannot fail.
            if (clazz.equals(Configuration2.class)) {
                // The first element of a Configuration2 batch goes through the ConfigurationRealm
                // proxy. The pairing of model class to proxy is set only by these branches,
                // whatever the names suggest.
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insertOrUpdate(realm, (Configuration2) object, cache);
            } else if (clazz.equals(ReleaseNoteAnimationDescription.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insertOrUpdate(realm, (ReleaseNoteAnimationDescription) object, cache);
            } else if (clazz.equals(ReleaseNoteTextDescription.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insertOrUpdate(realm, (ReleaseNoteTextDescription) object, cache);
            } else if (clazz.equals(ReleaseNote.class)) {
                com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insertOrUpdate(realm, (ReleaseNote) object, cache);
            } else if (clazz.equals(UserPreferences.class)) {
                com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, (UserPreferences) object, cache);
            } else if (clazz.equals(Schedule.class)) {
                com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insertOrUpdate(realm, (Schedule) object, cache);
            } else if (clazz.equals(WidgetProperties.class)) {
                com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insertOrUpdate(realm, (WidgetProperties) object, cache);
            } else if (clazz.equals(CustomizationPreferences.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insertOrUpdate(realm, (CustomizationPreferences) object, cache);
            } else if (clazz.equals(ResourceSettings.class)) {
                com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insertOrUpdate(realm, (ResourceSettings) object, cache);
            } else if (clazz.equals(QuoteStatus.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insertOrUpdate(realm, (QuoteStatus) object, cache);
            } else if (clazz.equals(QuotePreference.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insertOrUpdate(realm, (QuotePreference) object, cache);
            } else if (clazz.equals(Quote.class)) {
                com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insertOrUpdate(realm, (Quote) object, cache);
            } else if (clazz.equals(Notifications.class)) {
                com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insertOrUpdate(realm, (Notifications) object, cache);
            } else if (clazz.equals(Author.class)) {
                com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insertOrUpdate(realm, (Author) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
            } else if (clazz.equals(User.class)) {
                com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(HistoricSearchResult.class)) {
                com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insertOrUpdate(realm, (HistoricSearchResult) object, cache);
            } else if (clazz.equals(Note.class)) {
                com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insertOrUpdate(realm, (Note) object, cache);
            } else if (clazz.equals(ProfileChangeEntry.class)) {
                com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insertOrUpdate(realm, (ProfileChangeEntry) object, cache);
            } else if (clazz.equals(MediaPlatform.class)) {
                com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insertOrUpdate(realm, (MediaPlatform) object, cache);
            } else if (clazz.equals(TrendEntry.class)) {
                com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insertOrUpdate(realm, (TrendEntry) object, cache);
            } else if (clazz.equals(HistoryEvent.class)) {
                com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insertOrUpdate(realm, (HistoryEvent) object, cache);
            } else if (clazz.equals(ServiceData.class)) {
                com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insertOrUpdate(realm, (ServiceData) object, cache);
            } else if (clazz.equals(Sequence.class)) {
                com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insertOrUpdate(realm, (Sequence) object, cache);
            } else if (clazz.equals(ResourceCollection.class)) {
                com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insertOrUpdate(realm, (ResourceCollection) object, cache);
            } else if (clazz.equals(PartialUpdateCollectionRequest.class)) {
                // Like every branch, this call gets the object cast to the tested type plus the
                // shared cache. No return value is used, so a failure can reach the caller only as
                // an exception from the proxy.
                com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insertOrUpdate(realm, (PartialUpdateCollectionRequest) object, cache);
            } else if (clazz.equals(ObleLia.class)) {
                com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insertOrUpdate(realm, (ObleLia) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insertOrUpdate(realm, (Message) object, cache);
            } else if (clazz.equals(SystemMessage.class)) {
                com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insertOrUpdate(realm, (SystemMessage) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, (Conversation) object, cache);
            } else if (clazz.equals(Category.class)) {
                com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(RemoteTheme.class)) {
                com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insertOrUpdate(realm, (RemoteTheme) object, cache);
            } else if (clazz.equals(DynamicWallpaper.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insertOrUpdate(realm, (DynamicWallpaper) object, cache);
            } else if (clazz.equals(WallpaperPack.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insertOrUpdate(realm, (WallpaperPack) object, cache);
            } else if (clazz.equals(DynamicWallpaperConfiguration.class)) {
                com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insertOrUpdate(realm, (DynamicWallpaperConfiguration) object, cache);
            } else if (clazz.equals(Metadata.class)) {
                com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insertOrUpdate(realm, (Metadata) object, cache);
            } else if (clazz.equals(MediaItem.class)) {
                com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insertOrUpdate(realm, (MediaItem) object, cache);
            } else if (clazz.equals(Billing.class)) {
                // The chain has no early exit for unknown types, so an unlisted class is compared
                // against every entry, 44 in all, before the exception is thrown.
                com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insertOrUpdate(realm, (Billing) object, cache);
            } else if (clazz.equals(EditorProject.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insertOrUpdate(realm, (EditorProject) object, cache);
            } else if (clazz.equals(EditorProjectMetadata.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insertOrUpdate(realm, (EditorProjectMetadata) object, cache);
            } else if (clazz.equals(EditorToolMetadata.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insertOrUpdate(realm, (EditorToolMetadata) object, cache);
            } else if (clazz.equals(EditorElement.class)) {
                com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insertOrUpdate(realm, (EditorElement) object, cache);
            } else if (clazz.equals(Participant.class)) {
                com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insertOrUpdate(realm, (Participant) object, cache);
            } else if (clazz.equals(CustomResourceChange.class)) {
                com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insertOrUpdate(realm, (CustomResourceChange) object, cache);
            } else {
                // Reached when the first element's model class has no branch; the throw happens
                // before any proxy call, so no element of the batch has been passed on yet.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }

            // A one-element collection stops here after the single-object call; with three
            // elements, the iterator still holds the second and third.
            if (iterator.hasNext()) {
                // Mirrors the first chain class for class, now calling each proxy's iterator
                // overload with the same realm and cache. A model class added to the mediator
                // needs a branch in both chains; with a branch only in the first, a batch of two
                // or more would write the first element and then throw below.
                if (clazz.equals(Configuration2.class)) {
                    // Uses the same proxy class as the single-object Configuration2 branch, so the
                    // first and later elements of one batch go through one proxy.
                    com_gmail_legendaryquotesapp_io_configuration_realm_entities_ConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReleaseNoteAnimationDescription.class)) {
                    com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteAnimationDescriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReleaseNoteTextDescription.class)) {
                    com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteTextDescriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReleaseNote.class)) {
                    com_gmail_legendaryquotesapp_io_configuration_realm_entities_ReleaseNoteRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserPreferences.class)) {
                    com_gmail_legendaryquotesapp_io_preferences_impl_realm_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Schedule.class)) {
                    com_gmail_legendaryquotesapp_io_schedule_realm_ScheduleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetProperties.class)) {
                    com_gmail_legendaryquotesapp_io_widget_WidgetPropertiesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomizationPreferences.class)) {
                    com_gmail_legendaryquotesapp_io_customization_realm_CustomizationPreferencesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResourceSettings.class)) {
                    com_gmail_legendaryquotesapp_io_customization_realm_ResourceSettingsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuoteStatus.class)) {
                    com_gmail_legendaryquotesapp_io_quotes_impl_realm_status_QuoteStatusRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuotePreference.class)) {
                    com_gmail_legendaryquotesapp_io_quotes_impl_realm_preference_QuotePreferenceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Quote.class)) {
                    // A batch of Quote objects, for example, runs the single-object Quote call
                    // above and then this call, with the iterator positioned on the second Quote.
                    com_gmail_legendaryquotesapp_io_quotes_impl_realm_QuoteRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Notifications.class)) {
                    com_gmail_legendaryquotesapp_io_notification_realm_NotificationsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    com_gmail_legendaryquotesapp_io_author_impl_AuthorRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    com_gmail_legendaryquotesapp_io_utils_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    com_gmail_legendaryquotesapp_io_user_impl_realm_UserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoricSearchResult.class)) {
                    com_gmail_legendaryquotesapp_io_search_impl_realm_HistoricSearchResultRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    com_gmail_legendaryquotesapp_io_notes_impl_realm_NoteRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileChangeEntry.class)) {
                    com_gmail_legendaryquotesapp_io_profile_impl_realm_ProfileChangeEntryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaPlatform.class)) {
                    com_gmail_legendaryquotesapp_io_mediaplatforms_impl_realm_MediaPlatformRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrendEntry.class)) {
                    com_gmail_legendaryquotesapp_io_trends_impl_db_TrendEntryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoryEvent.class)) {
                    com_gmail_legendaryquotesapp_io_history_HistoryEventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ServiceData.class)) {
                    com_gmail_legendaryquotesapp_io_service_impl_realm_ServiceDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sequence.class)) {
                    com_gmail_legendaryquotesapp_io_sequence_realm_SequenceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResourceCollection.class)) {
                    com_gmail_legendaryquotesapp_io_collections_realm_ResourceCollectionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PartialUpdateCollectionRequest.class)) {
                    com_gmail_legendaryquotesapp_io_collections_realm_PartialUpdateCollectionRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ObleLia.class)) {
                    com_gmail_legendaryquotesapp_io_oblelia_impl_realm_ObleLiaRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_gmail_legendaryquotesapp_io_messaging_message_impl_realm_MessageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemMessage.class)) {
                    com_gmail_legendaryquotesapp_io_messaging_system_impl_realm_SystemMessageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Conversation.class)) {
                    com_gmail_legendaryquotesapp_io_messaging_conversation_impl_realm_ConversationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RemoteTheme.class)) {
                    com_gmail_legendaryquotesapp_io_themes_impl_realm_RemoteThemeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicWallpaper.class)) {
                    com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WallpaperPack.class)) {
                    com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_WallpaperPackRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicWallpaperConfiguration.class)) {
                    com_gmail_legendaryquotesapp_io_dynamicwallpapers_db_realm_DynamicWallpaperConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Metadata.class)) {
                    com_gmail_legendaryquotesapp_io_metadata_impl_realm_MetadataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaItem.class)) {
                    com_gmail_legendaryquotesapp_io_media_impl_realm_MediaItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Billing.class)) {
                    // Any exception from a proxy leaves insertOrUpdate unchanged; elements already
                    // written by the earlier single-object call are not undone by this method.
                    com_gmail_legendaryquotesapp_io_billing_impl_realm_BillingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditorProject.class)) {
                    com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditorProjectMetadata.class)) {
                    com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorProjectMetadataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditorToolMetadata.class)) {
                    com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorToolMetadataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditorElement.class)) {
                    com_gmail_legendaryquotesapp_io_editor_impl_realm_EditorElementRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Participant.class)) {
                    com_gmail_legendaryquotesapp_io_colaboration_realm_ParticipantRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomResourceChange.class)) {
                    com_gmail_legendaryquotesapp_io_customresources_realm_CustomResourceChangeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // clazz already matched a branch of the first chain, and both chains test the
                    // same classes, so this throw runs only if the two chains list different
                    // classes.
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns the static set itself rather than a new collection, so every call yields the same
     * object; what a caller may do with it depends on the set stored in MODEL_CLASSES.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Reports a constant true to RealmProxyMediator callers; the result depends on no field or
     * argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
