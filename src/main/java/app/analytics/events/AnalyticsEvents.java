/*
 * Declares the contract for recording user-interface analytics events, with one method per user
 * action. Each method returns an RxJava Completable, so callers compose or subscribe to the
 * logging work instead of receiving a value. Parameters carry the event's details, such as quote
 * ids, EventSource values, toggled booleans and SKUs. The interface also exposes one nested
 * helper, MediaSections, through the MEDIA_SECTIONS constant; it maps a MediaType to the string
 * value of an ExploreSection. A default overload forwards the short copy-to-clipboard call to the
 * full three-argument method.
 */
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
     * Shared helper reached as AnalyticsEvents.MEDIA_SECTIONS. Interface fields are implicitly
     * public static final, so this is the same object as MediaSections.INSTANCE.
     */
    MediaSections MEDIA_SECTIONS = MediaSections.INSTANCE;

    Completable logWidgetTemplateActionTypeInfoClicked();

    /**
     * Several quote actions share this parameter shape: a quote id, a fromMoreActions flag and an
     * EventSource. The like, share, dislike, set-as-current and copy methods below follow the same
     * shape, and some of them drop the boolean state.
     */
    Completable logToggleFavoriteQuoteClicked(String quoteId, boolean isFavorite, boolean fromMoreActions, EventSource source);

    Completable logProfileSaveCategories();

    Completable logTemplatesWidgetMessageDismiss();

    Completable logEditorContentExportCancel();

    Completable logEditorPermissionRequested();

    /**
     * Favorites events are keyed by FavoriteModuleId, as are logFavoritesSectionSelected and
     * logFavoritesScrollUp.
     */
    Completable logFavoritesSearchToggle(FavoriteModuleId id, boolean isEnabled);

    /**
     * size travels as a String rather than a number, like logExportSize and the aspectRatio of
     * logNewTemplateContentConfirm.
     */
    Completable logEditorContentExportConfirmed(String size);

    Completable logAuthorInfoModifyNoteClicked(boolean isEdit);

    Completable logDislikeQuoteSubmit(boolean withMessage);

    Completable logNewTemplateContentDismiss();

    Completable logProfilePreviewTheme(String themeId);

    Completable logNewTemplateWidgetConfirm();

    /**
     * LoginProvider is passed as the typed value, while the onboarding and billing login and
     * sign-up events have their own parameterless methods.
     */
    Completable logLoginStarted(LoginProvider provider);

    /**
     * Editor template events pass type as a plain String rather than an enum. The edit-end,
     * rename, duplicate and delete methods below use the same form.
     */
    Completable logEditorTemplateEditStart(String type);

    Completable logProfileDismiss();

    Completable logProfileSyncIssueConfirm(String actionDescription);

    Completable logOnboardingClickOnTos();

    Completable logWidgetTemplateSetActionType(String type);

    Completable logProfileLogout();

    Completable logBillingRestoreLoginCanceledClicked();

    Completable logProfileExitCategoriesDialogCancel();

    Completable logProfileClickPrivacyPolicy();

    Completable logOnboardingThemeContinue();

    Completable logNoteModificationDeleteClicked();

    Completable logSelectExploreSection(String sectionId);

    Completable logEditorPermissionRationaleDeclined();

    Completable logEditorExportedGoToFile();

    Completable logExploreQuotesSearchClicked();

    Completable logProfileClickTos();

    Completable logAuthorInfoRelatedCategoryClicked();

    Completable logNoteModificationDeleteDismiss();

    Completable logExploreQuotesToggleShuffleClicked(boolean isEnabled);

    Completable logConversationDeleted(String conversationId);

    Completable logSetQuoteAsCurrentClicked(String quoteId, boolean fromMoreActions, EventSource source);

    Completable logDislikeLimitActionClicked();

    Completable logModifyQuoteNoteClicked(boolean fromMoreActions, EventSource source);

    Completable logDislikeAuthorChecked(String authorId, boolean isChecked);

    Completable logQuoteCardClicked(EventSource eventSource);

    Completable logPurchaseClicked(String sku);

    Completable logProfileApplyTheme(String themeId);

    Completable logProfileBannerClicked();

    Completable logOnboardingContinueAnonymously();

    Completable logEditorPermissionRationaleGranted();

    Completable logProfilePremiumUpgrade();

    /**
     * Unlike logBillingMessageShown and logBillingMessageUpgradeClicked, which take only the sku,
     * the dismissal also carries the purchasedSkus list.
     */
    Completable logBillingMessageDismissed(String sku, List<String> purchasedSkus);

    Completable logNoteModificationBegin();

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

    Completable logDislikeQuoteDismiss();

    Completable logQuoteDislikeClicked(String quoteId, boolean fromMoreActions, EventSource source);

    Completable logEditorToggleBackground(boolean isEnabled, String type);

    Completable logBillingSignUp();

    Completable logBillingMessageUpgradeClicked(String sku);

    Completable logNewTemplateContentConfirm(String aspectRatio);

    Completable logOnboardingSelectLightTheme();

    Completable logEditorPermissionDeclined();

    Completable logEditorExportProgressCanceled();

    Completable logOnboardingFinish();

    Completable logConversationOpened(String conversationId);

    Completable logHomeSectionClicked(String sectionName);

    Completable logEditorTemplateDeleteClicked(String type);

    /**
     * mediaType is the enum itself, and MediaSections.sectionFor can turn it into the matching
     * explore section string.
     */
    Completable logMediaOpened(String mediaId, MediaType mediaType);

    Completable logOnboardingClickOnPrivacyPolicy();

    Completable logFeedbackTypeChosen(FeedbackType type);

    Completable logEditorUnlockWatermarkClicked();

    Completable logProfileToggleCategory(String categoryId, boolean isFavorite);

    Completable logNoteModificationDeleteConfirm();

    Completable logBillingManageClicked();

    Completable logProfileExitThemes();

    /**
     * obleLiaId identifies the item in both weekly tip methods. percentage is a float whose range
     * this signature does not restrict.
     */
    Completable logWeeklyTipSlidePercentage(String obleLiaId, float percentage);

    Completable logNewTemplateWidgetClicked();

    Completable logEditorTemplateDeleteUndo();

    Completable logNewTemplateWidgetDismiss();

    /**
     * Unlike the quote events, source here is a String rather than an EventSource.
     */
    Completable logWeeklyTipFavoriteToggle(String obleLiaId, boolean isFavorite, String source);

    Completable logBillingLogin();

    Completable logPurchaseLoginConfirmClicked();

    Completable logHomeClickProfile();

    Completable logWidgetToggleFavoriteQuote(String quoteId, boolean isFavorite);

    Completable logEditorContentShareClicked();

    Completable logTemplatesContentMessageDismiss();

    Completable logClearPinnedQuoteClicked();

    Completable logProfileExitCategories();

    Completable logShareQuoteClicked(String quoteId, boolean fromMoreActions, EventSource source);

    Completable logEditorTemplateDeleteConfirmed();

    /**
     * The short overload below fills in fromMoreActions as true.
     */
    Completable logCopyQuoteToClipboardClicked(String quoteId, boolean fromMoreActions, EventSource source);

    Completable logFavoritesSectionSelected(FavoriteModuleId id);

    Completable logEditorTemplateRenameClicked(String type);

    Completable logFavoritesScrollUp(FavoriteModuleId id);

    Completable logOnboardingSignUp();

    Completable logEditorTemplateEditEnd(String type);

    Completable logOnboardingLogin();

    Completable logViewPremiumPackage(String sku);

    Completable logOnboardingToggleCategory(String categoryId, boolean isFavorite);

    Completable logProfileExitCategoriesDialogConfirm();

    Completable logContactSubmit();

    Completable logBillingMessageShown(String sku);

    /**
     * The undo event takes no fromMoreActions flag, unlike logQuoteDislikeClicked.
     */
    Completable logQuoteDislikeUndoClicked(String quoteId, EventSource source);

    Completable logConversationMuteToggle(String conversationId, boolean isMuted);

    Completable logBillingRestoreLoginConfirmClicked();

    Completable logTemplatesWidgetMessageConfirmed();

    Completable logAuthorInfoFavoriteToggle(boolean isFavorite);

    Completable logProfileLogoutDismiss();

    Completable logAuthorInfoContinueReading();

    Completable logProfileSyncIssueDismiss(String actionDescription);

    Completable logTemplatesSectionSelected(String sectionName);

    Completable logPurchaseLoginCanceledClicked();

    Completable logEntryTypeSelected(EntryType type);

    Completable logQuoteLikeClicked(String quoteId, boolean isLiked, boolean fromMoreActions, EventSource source);

    Completable logEditorAdjustClicked();

    Completable logEditorContentExportClicked();

    Completable logOnboardingSelectDarkTheme();

    Completable logHomeCycleQuote();

    Completable logTemplatesContentMessageConfirmed();

    Completable logDislikeQuoteLimitReached();

    Completable logDeployedWidget();

    Completable logNoteModificationFinish();

    Completable logEditorTemplateDeleteCancel();

    Completable logProfileLogoutClicked();

    Completable logNoteModificationUpgradeClicked();

    Completable logEditorTemplateDuplicateClicked(String type);

    /**
     * Playback records both an itemId and a platformId, while logMediaOpened takes a single
     * mediaId.
     */
    Completable logMediaPlayed(String itemId, String platformId, MediaType mediaType);

    Completable logNewTemplateContentClicked();

    Completable logExploreQuotesToggleSortClicked();

    Completable logContactToggleNotifications(boolean isEnabled);

    Completable logMoreActionsOpened(EventSource source);

    Completable logShowQuoteInfoClicked(boolean isVisible, EventSource source);

    Completable logEditorDimensionLockToggle(boolean isEnabled);

    Completable logProfileToggleNotifications(boolean isEnabled);

    Completable logProfilePremiumChange(String currentSku);

    Completable logProfileSaveBlockedContent();

    Completable logContactClose();

    Completable logEditorPermissionGranted();

    // fromMoreActions defaults to true
    default Completable logCopyQuoteToClipboardClicked(String quoteId, EventSource source) {
        // Delegates to the abstract three-argument method, so implementations write only that one
        // and this overload adds no logic of its own.
        return logCopyQuoteToClipboardClicked(quoteId, true, source);
    }

    /**
     * Stateless mapper from MediaType to an explore section value. It is final and has a private
     * constructor, so INSTANCE is the only object.
     */
    final class MediaSections {
        static final MediaSections INSTANCE = new MediaSections();

        private MediaSections() {
        }

        /**
         * Example: VIDEO yields ExploreSection.SECTION_VIDEOS.getValue(). A null mediaType throws
         * NullPointerException at the switch, because switching on an enum reads its ordinal.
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
                    // Reached only for a MediaType constant other than PODCAST, BOOK or VIDEO. It
                    // throws Kotlin's NoWhenBranchMatchedException rather than returning null.
                    throw new NoWhenBranchMatchedException();
            }
            return section;
        }
    }
}
