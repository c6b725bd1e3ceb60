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
 * Each method returns a b that callers get back from the logging call rather than a direct result.
 */
public interface AnalyticsEvents {
    /**
     * Shared helper mapping a media type to its explore section name.
     */
    MediaSections MEDIA_SECTIONS = MediaSections.INSTANCE;

    b logEntryCreated();

    b logEntryScheduled(String entryId, boolean alarmScheduled, boolean notificationScheduled, EventSource source);

    b logEntryReported();

    b logEntryCancelled();

    b logEntryBlocked();

    b logEntryArchived();

    b logModuleReordered(FavoriteModuleId moduleId, boolean pinned);

    b logModuleHidden(String moduleId);

    b logModuleLimited(boolean limited);

    b logModuleAllowed(boolean allowed);

    b logModuleDenied();

    b logModuleTapped(String moduleId);

    b logOnboardingStarted();

    b logLoginStarted(LoginProvider provider);

    b logLoginFailed(String provider);

    b logPlayerPaused();

    b logPlayerError(String reason);

    b logSettingsOpened();

    b logSettingChanged(String settingName);

    b logLogoutClicked();

    b logProfileOpened();

    b logProfileEdited();

    b logAvatarChanged();

    b logFeedbackOpened();

    b logFeedbackSent();

    b logContactSupportOpened(String context);

    b logQuoteListOpened();

    b logQuoteSwiped();

    b logQuoteLiked();

    b logQuoteUnliked();

    b logQuoteShared();

    b logQuoteSaved();

    b logAutoplayToggled(boolean enabled);

    b logTagSelected(String tag);

    b logFavoriteAdded(String entryId, boolean pinned, EventSource source);

    b logFavoriteRemoved();

    b logDarkModeToggled(boolean enabled, EventSource source);

    b logPremiumBannerShown(String screen, boolean promoVisible);

    b logPurchaseStarted(EventSource source);

    b logPurchaseCompleted(String productId);

    b logPurchaseFailed(String reason);

    b logRestorePurchases();

    b logSubscriptionViewed();

    b logTrialStarted();

    b logEditorOpened();

    b logEditorProjectSaved(String projectId, List<String> elementTypes);

    b logEditorDiscarded();

    b logWidgetAdded();

    /**
     * widgetIds is a single String, so a caller with several ids must join them first.
     */
    b logWidgetConfigured(String widgetIds, boolean autoResize, EventSource placementType);

    b logWidgetToggled(boolean enabled, String widgetId);

    b logWidgetRemoved();

    b logTemplateSelected(String templateName);

    b logTemplateApplied(String templateId);

    b logBackupStarted();

    b logBackupCompleted();

    b logRestoreStarted();

    b logExportStarted();

    b logExportCompleted(String fileHash);

    b logExportFailed(String format);

    b logImageSelected(String itemId);

    b logMediaOpened(String mediaId, MediaType mediaType);

    b logMediaClosed();

    b logFeedbackTypeChosen(FeedbackType type);

    b logRatingPrompted();

    /**
     * The second parameter is a boolean although its name suggests an identifier; pass a flag
     * here.
     */
    b logRatingSubmitted(String value, boolean impressionId);

    b logPermissionRequested();

    b logPermissionGranted();

    b logPermissionDenied();

    b logSpeedChanged(String mediaId, float speedValue);

    b logVolumeChanged();

    b logBrightnessChanged();

    b logNotificationTapped();

    /**
     * The third parameter is a String despite its flag-like name, so argument order matters when
     * calling.
     */
    b logDeepLinkOpened(String link, boolean authorized, String isProtected);

    b logDeepLinkFailed();

    b logCacheCleared();

    b logOfflineEnabled();

    /**
     * itemId is a boolean and itemHash is a String; match callers to the types, not to the names.
     */
    b logOfflineDisabled(String itemHash, boolean itemId);

    b logTourStarted();

    b logTourCompleted();

    b logTourSkipped();

    b logQuoteDetailOpened();

    b logQuoteDetailClosed(String quoteId, boolean setOffline, EventSource source);

    b logCopyQuoteMenuShown();

    /**
     * The short overload below fills in success as true.
     */
    b logCopyQuoteToClipboardClicked(String quoteId, boolean success, EventSource role);

    b logModuleFavorited(FavoriteModuleId moduleId);

    b logModuleOpened(String moduleId);

    b logModuleUnfavorited(FavoriteModuleId moduleId);

    b logModulesListOpened();

    b logEntryOpened(String entryId);

    b logEntryDeleted();

    b logEntryEdited(String entryId);

    b logEntryPinned(String entryId, boolean pinned);

    b logEntryUnpinned();

    b logEntryShared();

    b logEntryTagged(String tag);

    b logEntrySearched(String query, EventSource role);

    b logEntryFiltered(String filterName, boolean locked);

    b logEntrySorted();

    b logEntryExported();

    b logEntryLocked(boolean locked);

    b logEntryUnlocked();

    b logEntryMoved();

    b logEntryRenamed(String folderId);

    b logEntryCommentAdded(String entryId);

    b logEntryCommentRemoved();

    b logEntryTypeSelected(EntryType type);

    b logEntrySaved(String entryId, boolean temporary, boolean locked, EventSource role);

    b logEntryRestored();

    b logEntryUnpublished();

    b logEntryDrafted();

    b logAppOpen();

    b logAppClose();

    b logSessionStart();

    b logHomeViewed();

    b logSearchOpened();

    b logSearchSubmitted();

    b logMenuOpened();

    b logMenuClosed();

    b logScreenViewed(String screenId);

    b logMediaPlayed(String mediaId, String mediaHash, MediaType mediaType);

    b logShareSheetOpened();

    b logFavoritesOpened();

    b logNotificationsToggled(boolean enabled);

    b logOpenedFrom(EventSource source);

    b logSwitchChanged(boolean enabled, EventSource source);

    b logOptionToggled(boolean enabled);

    b logSettingToggled(boolean enabled);

    b logItemSelected(String itemId);

    b logDialogShown();

    b logDialogDismissed();

    b logBannerClicked();

    // success defaults to true
    default b logCopyQuoteToClipboardClicked(String quoteId, EventSource role) {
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
