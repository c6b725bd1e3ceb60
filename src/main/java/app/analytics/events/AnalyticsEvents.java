package app.analytics.events;

import app.ExploreSection;
import app.media.model.MediaType;

import com.gmail.legendaryquotesapp.io.logging.events.EventSource;
import com.gmail.legendaryquotesapp.presentation.modals.contact.FeedbackType;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoriteModuleId;
import com.gmail.legendaryquotesapp.presentation.screens.profile.EntryType;
import com.gmail.legendaryquotesapp.utils.login.LoginProvider;

import java.util.List;

import io.reactivex.Completable;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each method returns a Completable that callers get back from the logging call rather than a direct result.
 */
public interface AnalyticsEvents {
    /**
     * Shared helper mapping a media type to its explore section name.
     */
    MediaSections MEDIA_SECTIONS = MediaSections.INSTANCE;

    Completable logEntryCreated();

    Completable logEntryScheduled(String entryId, boolean alarmScheduled, boolean notificationScheduled, EventSource source);

    Completable logEntryReported();

    Completable logEntryCancelled();

    Completable logEntryBlocked();

    Completable logEntryArchived();

    Completable logModuleReordered(FavoriteModuleId moduleId, boolean pinned);

    Completable logModuleHidden(String moduleId);

    Completable logModuleLimited(boolean limited);

    Completable logModuleAllowed(boolean allowed);

    Completable logModuleDenied();

    Completable logModuleTapped(String moduleId);

    Completable logOnboardingStarted();

    Completable logLoginStarted(LoginProvider provider);

    Completable logLoginFailed(String provider);

    Completable logPlayerPaused();

    Completable logPlayerError(String reason);

    Completable logSettingsOpened();

    Completable logSettingChanged(String settingName);

    Completable logLogoutClicked();

    Completable logProfileOpened();

    Completable logProfileEdited();

    Completable logAvatarChanged();

    Completable logFeedbackOpened();

    Completable logFeedbackSent();

    Completable logContactSupportOpened(String context);

    Completable logQuoteListOpened();

    Completable logQuoteSwiped();

    Completable logQuoteLiked();

    Completable logQuoteUnliked();

    Completable logQuoteShared();

    Completable logQuoteSaved();

    Completable logAutoplayToggled(boolean enabled);

    Completable logTagSelected(String tag);

    Completable logFavoriteAdded(String entryId, boolean pinned, EventSource source);

    Completable logFavoriteRemoved();

    Completable logDarkModeToggled(boolean enabled, EventSource source);

    Completable logPremiumBannerShown(String screen, boolean promoVisible);

    Completable logPurchaseStarted(EventSource source);

    Completable logPurchaseCompleted(String productId);

    Completable logPurchaseFailed(String reason);

    Completable logRestorePurchases();

    Completable logSubscriptionViewed();

    Completable logTrialStarted();

    Completable logEditorOpened();

    Completable logEditorProjectSaved(String projectId, List<String> elementTypes);

    Completable logEditorDiscarded();

    // Widget editor screen (EditorWidgetViewModel)
    Completable logProjectOpened(String projectType);

    Completable logSaveProject();

    Completable logDiscardChanges();

    Completable logDismissLoading();

    Completable logRequiresWatermark(boolean requiresWatermark);

    Completable logUnlockRequested();

    Completable logBillingOpened();

    Completable logExportSize(String size);

    Completable logExportConfirmed();

    Completable logPermissionRationaleShown();

    Completable logPermissionRationaleDismissed();

    Completable logHomePreviewRequested();

    Completable logPreviewRequested();

    Completable logEditModeEnabled();

    Completable logEditModeDisabled();

    Completable logProjectVisibilityChanged(boolean show, String projectType);

    Completable logWidgetAdded();

    /**
     * widgetIds is a single String, so a caller with several ids must join them first.
     */
    Completable logWidgetConfigured(String widgetIds, boolean autoResize, EventSource placementType);

    Completable logWidgetToggled(boolean enabled, String widgetId);

    Completable logWidgetRemoved();

    Completable logTemplateSelected(String templateName);

    Completable logTemplateApplied(String templateId);

    Completable logBackupStarted();

    Completable logBackupCompleted();

    Completable logRestoreStarted();

    Completable logExportStarted();

    Completable logExportCompleted(String fileHash);

    Completable logExportFailed(String format);

    Completable logImageSelected(String itemId);

    Completable logMediaOpened(String mediaId, MediaType mediaType);

    Completable logMediaClosed();

    Completable logFeedbackTypeChosen(FeedbackType type);

    Completable logRatingPrompted();

    /**
     * The second parameter is a boolean although its name suggests an identifier; pass a flag
     * here.
     */
    Completable logRatingSubmitted(String value, boolean impressionId);

    Completable logPermissionRequested();

    Completable logPermissionGranted();

    Completable logPermissionDenied();

    Completable logSpeedChanged(String mediaId, float speedValue);

    Completable logVolumeChanged();

    Completable logBrightnessChanged();

    Completable logNotificationTapped();

    /**
     * The third parameter is a String despite its flag-like name, so argument order matters when
     * calling.
     */
    Completable logDeepLinkOpened(String link, boolean authorized, String isProtected);

    Completable logDeepLinkFailed();

    Completable logCacheCleared();

    Completable logOfflineEnabled();

    /**
     * itemId is a boolean and itemHash is a String; match callers to the types, not to the names.
     */
    Completable logOfflineDisabled(String itemHash, boolean itemId);

    Completable logTourStarted();

    Completable logTourCompleted();

    Completable logTourSkipped();

    Completable logQuoteDetailOpened();

    Completable logQuoteDetailClosed(String quoteId, boolean setOffline, EventSource source);

    Completable logCopyQuoteMenuShown();

    /**
     * The short overload below fills in success as true.
     */
    Completable logCopyQuoteToClipboardClicked(String quoteId, boolean success, EventSource role);

    Completable logModuleFavorited(FavoriteModuleId moduleId);

    Completable logModuleOpened(String moduleId);

    Completable logModuleUnfavorited(FavoriteModuleId moduleId);

    Completable logModulesListOpened();

    Completable logEntryOpened(String entryId);

    Completable logEntryDeleted();

    Completable logEntryEdited(String entryId);

    Completable logEntryPinned(String entryId, boolean pinned);

    Completable logEntryUnpinned();

    Completable logEntryShared();

    Completable logEntryTagged(String tag);

    Completable logEntrySearched(String query, EventSource role);

    Completable logEntryFiltered(String filterName, boolean locked);

    Completable logEntrySorted();

    Completable logEntryExported();

    Completable logEntryLocked(boolean locked);

    Completable logEntryUnlocked();

    Completable logEntryMoved();

    Completable logEntryRenamed(String folderId);

    Completable logEntryCommentAdded(String entryId);

    Completable logEntryCommentRemoved();

    Completable logEntryTypeSelected(EntryType type);

    Completable logEntrySaved(String entryId, boolean temporary, boolean locked, EventSource role);

    Completable logEntryRestored();

    Completable logEntryUnpublished();

    Completable logEntryDrafted();

    Completable logAppOpen();

    Completable logAppClose();

    Completable logSessionStart();

    Completable logHomeViewed();

    Completable logSearchOpened();

    Completable logSearchSubmitted();

    Completable logMenuOpened();

    Completable logMenuClosed();

    Completable logScreenViewed(String screenId);

    Completable logMediaPlayed(String mediaId, String mediaHash, MediaType mediaType);

    Completable logShareSheetOpened();

    Completable logFavoritesOpened();

    Completable logNotificationsToggled(boolean enabled);

    Completable logEntryPublished(EventSource source);

    Completable logModuleExpanded(boolean enabled, EventSource source);

    Completable logModuleCollapsed(boolean enabled);

    Completable logModuleLoaded(boolean enabled);

    Completable logModuleFailed(String itemId);

    Completable logModuleShown();

    Completable logModuleRefreshed();

    Completable logEditorPermissionGranted();

    // success defaults to true
    default Completable logCopyQuoteToClipboardClicked(String quoteId, EventSource role) {
        return logCopyQuoteToClipboardClicked(quoteId, true, role);
    }

    final class MediaSections {
        static final MediaSections INSTANCE = new MediaSections();

        private MediaSections() {
        }

        /**
         * Only PODCAST, BOOK and VIDEO have sections; any other media type throws rather than
         * returning no section.
         */
        public final String sectionFor(MediaType mediaType) {
            String section;
            switch (mediaType) {
                case PODCAST:
                    section = ExploreSection.SECTION_PODCASTS.getValue();
                    break;
                case BOOK:
                    section = ExploreSection.SECTION_BOOKS.getValue();
                    break;
                case VIDEO:
                    section = ExploreSection.SECTION_VIDEOS.getValue();
                    break;
                default:
                    // Fires for a MediaType value added without a branch here.
                    throw new NoWhenBranchMatchedException();
            }
            return section;
        }
    }
}
