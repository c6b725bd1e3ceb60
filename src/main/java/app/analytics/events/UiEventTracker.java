/*
 * Turns UI actions into analytics events. Each override picks a fixed event name and builds an
 * optional payload: null, a one-entry map, a multi-entry map or a model object. It hands these,
 * with an EventSource, to the single EventLogger and returns the Completable that comes back.
 * Private helpers fix the source for one screen area, while methods that take a source from the
 * caller pass it straight through. A few methods log two events merged with mergeDelayError, and
 * the widget-editor methods at the end forward to earlier editor methods or reuse their event
 * names. The logger is the only state, and nothing here needs calls in any particular order.
 */
package app.analytics.events;

import com.gmail.legendaryquotesapp.io.logging.events.EventLogger;
import com.gmail.legendaryquotesapp.io.logging.events.EventSource;
import com.gmail.legendaryquotesapp.presentation.modals.contact.FeedbackType;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.FavoriteModuleId;
import com.gmail.legendaryquotesapp.presentation.screens.profile.EntryType;
import com.gmail.legendaryquotesapp.utils.login.LoginProvider;

import app.data.messaging.model.MediaItem;
import app.data.messaging.model.MediaLink;
import app.analytics.events.params.SectionId;
import app.data.messaging.model.ToggleQuoteFavorite;
import kotlin.collections.MapsKt;
import app.media.model.MediaType;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Centralized event logging for UI interactions.
 */
public final class UiEventTracker implements AnalyticsEvents {
  
  /**
   * Every event ends in a logEvent call on this logger, either directly, through a helper or
   * through EventLogger.DefaultImpls. Each method returns what that call yields, or a merge of two
   * such results.
   */
  private final EventLogger eventLogger;
  
  /**
   * Stores the logger that all events go through; no other state is set up, so one instance can
   * serve every screen.
   */
  public UiEventTracker(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }
  
  // Common event sources helpers
  private io.reactivex.Completable onboardingEvent(String eventName, Object params) {
    // Each of these wrappers pins one EventSource, so call sites pass only a name and a payload.
    // Moving an event to a different wrapper changes the area it is attributed to, but not its
    // name.
    return eventLogger.logEvent(eventName, params, EventSource.ONBOARDING);
  }
  
  private io.reactivex.Completable homeEvent(String eventName, Object params) {
    return eventLogger.logEvent(eventName, params, EventSource.HOME);
  }
  
  private io.reactivex.Completable exploreEvent(String eventName, Object params) {
    return eventLogger.logEvent(eventName, params, EventSource.EXPLORE);
  }
  
  private io.reactivex.Completable profileEvent(String eventName, Object params) {
    return eventLogger.logEvent(eventName, params, EventSource.PROFILE);
  }
  
  private io.reactivex.Completable customisationEvent(String eventName, Object params) {
    return eventLogger.logEvent(eventName, params, EventSource.CUSTOMISATION);
  }
  
  private io.reactivex.Completable billingEvent(String eventName, Object params) {
    return eventLogger.logEvent(eventName, params, EventSource.BILLING);
  }
  
  private io.reactivex.Completable favoriteToggleEvent(String quoteId, boolean isFavorite, EventSource source) {
    // The event name is fixed and the payload is a ToggleQuoteFavorite model rather than a map;
    // only the source varies. logWidgetToggleFavoriteQuote is its only caller and passes WIDGET.
    return eventLogger.logEvent("toggleFavoriteQuote", new ToggleQuoteFavorite(quoteId, isFavorite), source);
  }
  
  private io.reactivex.Completable authorInfoEvent(String eventName, Object params) {
    // Only logAuthorInfoRelatedCategoryClicked uses this helper. The other author-info events call
    // the logger with EventSource.AUTHOR_INFO themselves, which lands on the same source.
    return eventLogger.logEvent(eventName, params, EventSource.AUTHOR_INFO);
  }
  
  // Common parameter helpers
  private Map<String, Boolean> fromMoreActionsParams(boolean fromMoreActions) {
    // singleBooleanMap takes the value first and the key second, so true yields a map from
    // "from_more_actions" to true. The share, copy and modify-note events share this helper. The
    // like, favorite, set-current and dislike events build the same key inline in larger maps.
    return MapUtilsKt.singleBooleanMap(fromMoreActions, "from_more_actions");
  }
  
  // Calls through DefaultImpls leave the arguments flagged in the mask (2 = params, 4 = source) at their defaults
  
  @Override public io.reactivex.Completable logEditorContentShareClicked() {
    // Editor and template names are camelCase, while home, profile and onboarding names are
    // snake_case. Names go to the logger verbatim, so renaming one changes what is recorded.
    return customisationEvent("editorContentShareClicked", null);
  }
  
  @Override public io.reactivex.Completable logTemplatesContentMessageDismiss() {
    return customisationEvent("templatesContentMessageDismiss", null);
  }
  
  @Override public io.reactivex.Completable logClearPinnedQuoteClicked() {
    return homeEvent("clear_pinned_quote_clicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileExitCategories() {
    return profileEvent("profile_exit_categories", null);
  }
  
  @Override public io.reactivex.Completable logShareQuoteClicked(String quoteId, boolean fromMoreActions, EventSource source) {
    // The source comes from the caller, so one event name is attributed to whichever screen opened
    // the share action. The payload holds only the from_more_actions flag.
    return eventLogger.logEvent("share_quote_clicked", fromMoreActionsParams(fromMoreActions), source);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateDeleteConfirmed() {
    return customisationEvent("editorTemplateDeleteConfirmed", null);
  }
  
  /**
   * Like logShareQuoteClicked, the quote id is not included in what gets logged.
   */
  @Override public io.reactivex.Completable logCopyQuoteToClipboardClicked(String quoteId, boolean fromMoreActions, EventSource source) {
    return eventLogger.logEvent("copy_quote_to_clipboard_clicked", fromMoreActionsParams(fromMoreActions), source);
  }
  
  @Override public io.reactivex.Completable logFavoritesSectionSelected(FavoriteModuleId id) {
    // The section id is sent as its String.valueOf text under the FAVORITE source.
    return eventLogger.logEvent("favoritesSectionSelected", MapUtilsKt.singleStringMap(String.valueOf(id), "favorites_section"), EventSource.FAVORITE);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateRenameClicked(String type) {
    // type is sent unchanged as template_type. The rename, duplicate, delete and edit start/end
    // events use the same key, so their payloads line up.
    return customisationEvent("editorTemplateRenameClicked", MapUtilsKt.singleStringMap(type, "template_type"));
  }
  
  @Override public io.reactivex.Completable logFavoritesScrollUp(FavoriteModuleId id) {
    // Same payload shape as logFavoritesSectionSelected. String.valueOf turns a null id into the
    // text "null" rather than a null value.
    return eventLogger.logEvent("favoritesScrollUp", MapUtilsKt.singleStringMap(String.valueOf(id), "favorites_section"), EventSource.FAVORITE);
  }
  
  @Override public io.reactivex.Completable logOnboardingSignUp() {
    return onboardingEvent("sign_up", null);
  }
  
  @Override public io.reactivex.Completable logWidgetTemplateActionTypeInfoClicked() {
    return customisationEvent("widgetTemplateActionTypeInfoClicked", null);
  }
  
  /**
   * Paired with logEditorTemplateEditStart: both send the template type under template_type, with
   * distinct names for the start and end of an edit.
   */
  @Override public io.reactivex.Completable logEditorTemplateEditEnd(String type) {
    return customisationEvent("editorTemplateEditEnd", MapUtilsKt.singleStringMap(type, "template_type"));
  }
  
  @Override public io.reactivex.Completable logOnboardingLogin() {
    return onboardingEvent("login", null);
  }
  
  @Override public io.reactivex.Completable logViewPremiumPackage(String sku) {
    // The sku is wrapped without a null check, unlike logBillingMessageShown, which drops the
    // payload when the sku is null.
    return billingEvent("viewPremiumPackage", MapUtilsKt.singleStringMap(sku, "sku"));
  }
  
  @Override public io.reactivex.Completable logOnboardingToggleCategory(String categoryId, boolean isFavorite) {
    // Kotlin's mapOf keeps insertion order (category_id, then is_favorite) and boxes the boolean,
    // so the payload mixes String and Boolean values.
    return onboardingEvent("onboarding_toggle_category", MapsKt.mapOf(
        TuplesKt.to("category_id", categoryId),
        TuplesKt.to("is_favorite", isFavorite)
    ));
  }
  
  @Override public io.reactivex.Completable logProfileExitCategoriesDialogConfirm() {
    return profileEvent("profile_exit_categories_dialog_confirm", null);
  }
  
  @Override public io.reactivex.Completable logContactSubmit() {
    return profileEvent("contact_submit", null);
  }
  
  @Override public io.reactivex.Completable logBillingMessageShown(String sku) {
    // A null sku sends a null payload rather than a map that holds null; any non-null sku produces
    // the one-entry map under "sku".
    return billingEvent("billing_message_shown", sku != null ? MapUtilsKt.singleStringMap(sku, "sku") : null);
  }
  
  @Override public io.reactivex.Completable logQuoteDislikeUndoClicked(String quoteId, EventSource source) {
    // Only the event name and the caller's source are given; the payload slot is left to
    // EventLogger's own default.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "quote_dislike_undo_clicked", null, source, 2, null);
  }
  
  @Override public io.reactivex.Completable logConversationMuteToggle(String conversationId, boolean isMuted) {
    // Conversation events are attributed to PROFILE. Like logConversationOpened and
    // logConversationDeleted, the id goes under conversation_id.
    return profileEvent("conversation_mute_toggle", MapsKt.mapOf(
        TuplesKt.to("conversation_id", conversationId),
        TuplesKt.to("is_muted", isMuted)
    ));
  }
  
  @Override public io.reactivex.Completable logBillingRestoreLoginConfirmClicked() {
    return billingEvent("billingRestoreLoginConfirmClicked", null);
  }
  
  @Override public io.reactivex.Completable logTemplatesWidgetMessageConfirmed() {
    return customisationEvent("templatesWidgetMessageConfirmed", null);
  }
  
  @Override public io.reactivex.Completable logAuthorInfoFavoriteToggle(boolean isFavorite) {
    // Goes straight to the logger with AUTHOR_INFO, the same source authorInfoEvent would set. The
    // key here is "favorite", not "is_favorite".
    return eventLogger.logEvent("authorInfoFavoriteToggle", MapUtilsKt.singleBooleanMap(isFavorite, "favorite"), EventSource.AUTHOR_INFO);
  }
  
  @Override public io.reactivex.Completable logProfileLogoutDismiss() {
    return profileEvent("profile_logout_dismiss", null);
  }
  
  @Override public io.reactivex.Completable logAuthorInfoContinueReading() {
    // Same result as authorInfoEvent with a null payload would give, except the payload is left to
    // the logger's default instead of passed as null.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "authorInfoContinueReading", null, EventSource.AUTHOR_INFO, 2, null);
  }
  
  @Override public io.reactivex.Completable logProfileSyncIssueDismiss(String actionDescription) {
    // actionDescription is sent under action_type. logProfileSyncIssueConfirm uses the same key,
    // so the dismiss and confirm events carry matching payloads.
    return profileEvent("profile_sync_issue_dismiss", MapUtilsKt.singleStringMap(actionDescription, "action_type"));
  }
  
  @Override public io.reactivex.Completable logTemplatesSectionSelected(String sectionName) {
    // sectionName goes under section_name, the same key logHomeSectionClicked uses, though each
    // event has its own name and source.
    return customisationEvent("templatesSectionSelected", MapUtilsKt.singleStringMap(sectionName, "section_name"));
  }
  
  @Override public io.reactivex.Completable logPurchaseLoginCanceledClicked() {
    return billingEvent("purchaseLoginCanceledClicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileSaveCategories() {
    return profileEvent("profile_save_categories", null);
  }
  
  @Override public io.reactivex.Completable logEditorContentExportCancel() {
    return customisationEvent("editorContentExportCancel", null);
  }
  
  @Override public io.reactivex.Completable logEntryTypeSelected(EntryType profileEntryType) {
    // The EntryType object itself, not a String.valueOf text as in the favorites events, is the
    // map value, so its rendering is left to the logger.
    return profileEvent("profile_click_section_type", MapsKt.mapOf(
        TuplesKt.to("section_type", profileEntryType)
    ));
  }
  
  @Override public io.reactivex.Completable logQuoteLikeClicked(String quoteId, boolean isLiked, boolean fromMoreActions, EventSource source) {
    // Three entries are built inline, in the order quote_id, is_liked, from_more_actions. The last
    // uses the same key as fromMoreActionsParams, so it matches the share and copy events.
    return eventLogger.logEvent("quote_like_clicked", MapsKt.mapOf(
        TuplesKt.to("quote_id", quoteId),
        TuplesKt.to("is_liked", isLiked),
        TuplesKt.to("from_more_actions", fromMoreActions)
    ), source);
  }
  
  @Override public io.reactivex.Completable logEditorAdjustClicked() {
    return customisationEvent("editorAdjustClicked", null);
  }
  
  @Override public io.reactivex.Completable logEditorPermissionRequested() {
    return customisationEvent("editorPermissionRequested", null);
  }
  
  @Override public io.reactivex.Completable logMoreActionsOpened(EventSource source) {
    // Only the caller's source varies, so every surface that opens the menu reports the single
    // name more_actions_opened.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "more_actions_opened", null, source, 2, null);
  }
  
  @Override public io.reactivex.Completable logEditorContentExportClicked() {
    return customisationEvent("editorContentExportClicked", null);
  }
  
  @Override public io.reactivex.Completable logOnboardingSelectDarkTheme() {
    return onboardingEvent("onboarding_select_dark_theme", null);
  }
  
  @Override public io.reactivex.Completable logEditorPermissionGranted() {
    return customisationEvent("editorPermissionGranted", null);
  }
  
  @Override public io.reactivex.Completable logToggleFavoriteQuoteClicked(String quoteId, boolean isFavorite, boolean fromMoreActions, EventSource source) {
    // Differs from the widget path through favoriteToggleEvent. That path sends a
    // ToggleQuoteFavorite under toggleFavoriteQuote; this one sends a map with from_more_actions
    // under toggle_favorite_quote_clicked.
    return eventLogger.logEvent("toggle_favorite_quote_clicked", MapsKt.mapOf(
        TuplesKt.to("quote_id", quoteId),
        TuplesKt.to("is_favorite", isFavorite),
        TuplesKt.to("from_more_actions", fromMoreActions)
    ), source);
  }
  
  @Override public io.reactivex.Completable logTemplatesWidgetMessageDismiss() {
    return customisationEvent("templatesWidgetMessageDismiss", null);
  }
  
  @Override public io.reactivex.Completable logFavoritesSearchToggle(FavoriteModuleId id, boolean isEnabled) {
    // favorites_section holds the String.valueOf text of the id and enabled holds the toggle. The
    // source is FAVORITE, which has no helper of its own.
    return eventLogger.logEvent("favoritesSearchToggle", MapsKt.mapOf(
        TuplesKt.to("favorites_section", String.valueOf(id)),
        TuplesKt.to("enabled", isEnabled)
    ), EventSource.FAVORITE);
  }
  
  @Override public io.reactivex.Completable logEditorContentExportConfirmed(String size) {
    // size is passed through as given under the key size; logExportSize forwards here with its own
    // argument.
    return customisationEvent("editorContentExportConfirmed", MapUtilsKt.singleStringMap(size, "size"));
  }
  
  @Override public io.reactivex.Completable logProfileSaveBlockedContent() {
    return profileEvent("profile_save_blocked_content", null);
  }
  
  @Override public io.reactivex.Completable logEditorDimensionLockToggle(boolean isEnabled) {
    // The flag goes under "enabled", whereas the profile, contact and shuffle toggles use
    // "is_enabled".
    return customisationEvent("editorDimensionLockToggle", MapUtilsKt.singleBooleanMap(isEnabled, "enabled"));
  }
  
  @Override public io.reactivex.Completable logShowQuoteInfoClicked(boolean isVisible, EventSource source) {
    // The visibility flag is the payload, and the caller's source decides where the event is
    // attributed.
    return eventLogger.logEvent("show_quote_info_clicked", MapUtilsKt.singleBooleanMap(isVisible, "is_visible"), source);
  }
  
  @Override public io.reactivex.Completable logContactClose() {
    return profileEvent("contact_close", null);
  }
  
  @Override public io.reactivex.Completable logProfileToggleNotifications(boolean isEnabled) {
    // logContactToggleNotifications and logExploreQuotesToggleShuffleClicked use the same
    // is_enabled key, each under its own event name and source.
    return profileEvent("profile_toggle_notifications", MapUtilsKt.singleBooleanMap(isEnabled, "is_enabled"));
  }
  
  @Override public io.reactivex.Completable logProfilePremiumChange(String currentSku) {
    // The current sku goes under current_sku, a different key from the "sku" used by the billing
    // events.
    return profileEvent("profile_premium_change", MapUtilsKt.singleStringMap(currentSku, "current_sku"));
  }
  
  @Override public io.reactivex.Completable logAuthorInfoModifyNoteClicked(boolean isEdit) {
    // Calls the logger directly with AUTHOR_INFO; is_edit tells apart starting a new note from
    // changing an existing one, as passed by the caller.
    return eventLogger.logEvent("author_info_modify_note_clicked", MapUtilsKt.singleBooleanMap(isEdit, "is_edit"), EventSource.AUTHOR_INFO);
  }
  
  @Override public io.reactivex.Completable logDislikeQuoteSubmit(boolean withMessage) {
    // with_message carries only whether a message was written, never the message text.
    return homeEvent("dislike_quote_submit", MapUtilsKt.singleBooleanMap(withMessage, "with_message"));
  }
  
  @Override public io.reactivex.Completable logNewTemplateContentDismiss() {
    return customisationEvent("newTemplateContentDismiss", null);
  }
  
  @Override public io.reactivex.Completable logProfilePreviewTheme(String themeId) {
    return profileEvent("profile_preview_theme", MapUtilsKt.singleStringMap(themeId, "theme_id"));
  }
  
  @Override public io.reactivex.Completable logHomeCycleQuote() {
    return homeEvent("home_cycle_quote", null);
  }
  
  @Override public io.reactivex.Completable logTemplatesContentMessageConfirmed() {
    return customisationEvent("templatesContentMessageConfirmed", null);
  }
  
  @Override public io.reactivex.Completable logDislikeQuoteLimitReached() {
    return homeEvent("dislike_quote_limit_reached", null);
  }
  
  @Override public io.reactivex.Completable logDeployedWidget() {
    // Attributed to HOME with the payload left to the logger's default.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "deployedWidget", null, EventSource.HOME, 2, null);
  }
  
  @Override public io.reactivex.Completable logNoteModificationFinish() {
    // Every note-modification event goes to NOTE_MODIFICATION through DefaultImpls with mask 2. No
    // helper wraps that source, so each call names it itself.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_finish", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateDeleteCancel() {
    return customisationEvent("editorTemplateDeleteCancel", null);
  }
  
  @Override public io.reactivex.Completable logProfileLogoutClicked() {
    return profileEvent("profile_logout_clicked", null);
  }
  
  @Override public io.reactivex.Completable logNoteModificationUpgradeClicked() {
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_upgrade_clicked", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateDuplicateClicked(String type) {
    return customisationEvent("editorTemplateDuplicateClicked", MapUtilsKt.singleStringMap(type, "template_type"));
  }
  
  @Override public io.reactivex.Completable logNewTemplateWidgetConfirm() {
    return customisationEvent("newTemplateWidgetConfirm", null);
  }
  
  @Override public io.reactivex.Completable logLoginStarted(LoginProvider provider) {
    // The LoginProvider object itself is the value under "provider". The event name says
    // onboarding_login_clicked even though the method is called logLoginStarted.
    return onboardingEvent("onboarding_login_clicked", MapsKt.mapOf(
        TuplesKt.to("provider", provider)
    ));
  }
  
  @Override public io.reactivex.Completable logEditorTemplateEditStart(String type) {
    return customisationEvent("editorTemplateEditStart", MapUtilsKt.singleStringMap(type, "template_type"));
  }
  
  @Override public io.reactivex.Completable logMediaPlayed(String itemId, String platformId, MediaType mediaType) {
    // sectionFor turns the media type into a section name that is used twice: inside the MediaLink
    // payload and as the prefix of the second event's name.
    String eventName = AnalyticsEvents.MEDIA_SECTIONS.sectionFor(mediaType);
    // Argument order is item id, platform id, then section name; logMediaOpened builds a MediaItem
    // without the platform id.
    MediaLink params = new MediaLink(itemId, platformId, eventName);
    // mergeDelayError subscribes to both logs and holds back any error until both finish, so a
    // failure in the first does not stop the section-specific second. Mask 6 is 2 + 4, so the
    // second call leaves both payload and source to the logger's defaults. For example, a section
    // named "music" logs clickMediaLink under EXPLORE plus music_clickMediaLink; a null section
    // gives "null_clickMediaLink" by Java string concatenation.
    return io.reactivex.Completable.mergeDelayError(CollectionsKt.listOf(
        eventLogger.logEvent("clickMediaLink", params, EventSource.EXPLORE),
        EventLogger.DefaultImpls.logEvent$default(eventLogger, eventName + "_clickMediaLink", null, null, 6, null)
    ));
  }
  
  @Override public io.reactivex.Completable logProfileDismiss() {
    return profileEvent("profile_dismiss", null);
  }
  
  @Override public io.reactivex.Completable logProfileSyncIssueConfirm(String actionDescription) {
    // Mirrors logProfileSyncIssueDismiss, with the same action_type key.
    return profileEvent("profile_sync_issue_confirm", MapUtilsKt.singleStringMap(actionDescription, "action_type"));
  }
  
  @Override public io.reactivex.Completable logExploreQuotesToggleSortClicked() {
    return exploreEvent("explore_quotes_toggle_sort_clicked", null);
  }
  
  @Override public io.reactivex.Completable logContactToggleNotifications(boolean isEnabled) {
    return profileEvent("contact_toggle_notifications", MapUtilsKt.singleBooleanMap(isEnabled, "is_enabled"));
  }
  
  @Override public io.reactivex.Completable logNewTemplateContentClicked() {
    return customisationEvent("newTemplateContentClicked", null);
  }
  
  @Override public io.reactivex.Completable logOnboardingClickOnTos() {
    return onboardingEvent("onboarding_click_on_tos", null);
  }
  
  @Override public io.reactivex.Completable logWidgetTemplateSetActionType(String type) {
    // This template event uses the bare key "type", not "template_type".
    return customisationEvent("widgetTemplateSetActionType", MapUtilsKt.singleStringMap(type, "type"));
  }
  
  @Override public io.reactivex.Completable logProfileLogout() {
    return profileEvent("profile_logout", null);
  }
  
  @Override public io.reactivex.Completable logBillingRestoreLoginCanceledClicked() {
    return billingEvent("billingRestoreLoginCanceledClicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileExitCategoriesDialogCancel() {
    return profileEvent("profile_exit_categories_dialog_cancel", null);
  }
  
  @Override public io.reactivex.Completable logProfileClickPrivacyPolicy() {
    // The event name shortens privacy policy to "pp", as logOnboardingClickOnPrivacyPolicy does
    // with onboarding_click_on_pp.
    return profileEvent("profile_click_pp", null);
  }
  
  @Override public io.reactivex.Completable logOnboardingThemeContinue() {
    return onboardingEvent("onboarding_theme_continue", null);
  }
  
  @Override public io.reactivex.Completable logNoteModificationDeleteClicked() {
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_delete_clicked", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logSelectExploreSection(String sectionId) {
    // The first event wraps sectionId in a SectionId under EXPLORE. The second uses the raw
    // sectionId as its whole event name, with payload and source at the logger's defaults (mask
    // 6). Each section therefore produces its own event name.
    return io.reactivex.Completable.mergeDelayError(CollectionsKt.listOf(
        eventLogger.logEvent("selectExploreSection", new SectionId(sectionId), EventSource.EXPLORE),
        EventLogger.DefaultImpls.logEvent$default(eventLogger, sectionId, null, null, 6, null)
    ));
  }
  
  @Override public io.reactivex.Completable logEditorPermissionRationaleDeclined() {
    return customisationEvent("editorPermissionRationaleDeclined", null);
  }
  
  @Override public io.reactivex.Completable logEditorExportedGoToFile() {
    return customisationEvent("editorExportedGoToFile", null);
  }
  
  @Override public io.reactivex.Completable logExploreQuotesSearchClicked() {
    return exploreEvent("explore_quotes_search_clicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileClickTos() {
    return profileEvent("profile_click_tos", null);
  }
  
  @Override public io.reactivex.Completable logAuthorInfoRelatedCategoryClicked() {
    // The only caller of authorInfoEvent; the payload is null.
    return authorInfoEvent("author_info_related_category_clicked", null);
  }
  
  @Override public io.reactivex.Completable logNoteModificationDeleteDismiss() {
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_delete_dismiss", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logExploreQuotesToggleShuffleClicked(boolean isEnabled) {
    // Like the editor and profile toggles, the new state is sent, not the previous one.
    return exploreEvent("explore_quotes_toggle_shuffle_clicked", MapUtilsKt.singleBooleanMap(isEnabled, "is_enabled"));
  }
  
  @Override public io.reactivex.Completable logConversationDeleted(String conversationId) {
    return profileEvent("conversation_deleted", MapUtilsKt.singleStringMap(conversationId, "conversation_id"));
  }
  
  @Override public io.reactivex.Completable logSetQuoteAsCurrentClicked(String quoteId, boolean fromMoreActions, EventSource source) {
    // Two entries, quote_id and then from_more_actions; the source is the caller's, as in the
    // other quote actions.
    return eventLogger.logEvent("set_quote_as_current_clicked", MapsKt.mapOf(
        TuplesKt.to("quote_id", quoteId),
        TuplesKt.to("from_more_actions", fromMoreActions)
    ), source);
  }
  
  @Override public io.reactivex.Completable logDislikeLimitActionClicked() {
    return homeEvent("dislike_limit_action_clicked", null);
  }
  
  @Override public io.reactivex.Completable logModifyQuoteNoteClicked(boolean fromMoreActions, EventSource source) {
    // Shares fromMoreActionsParams with share and copy, so its payload is just the one flag.
    return eventLogger.logEvent("modify_quote_note_clicked", fromMoreActionsParams(fromMoreActions), source);
  }
  
  @Override public io.reactivex.Completable logDislikeAuthorChecked(String authorId, boolean isChecked) {
    // Attributed to HOME with author_id and is_checked. The checked state is sent as given,
    // whether the box was ticked or cleared.
    return homeEvent("dislike_author_checked", MapsKt.mapOf(
        TuplesKt.to("author_id", authorId),
        TuplesKt.to("is_checked", isChecked)
    ));
  }
  
  @Override public io.reactivex.Completable logQuoteCardClicked(EventSource eventSource) {
    // Same shape as logMoreActionsOpened: payload left at the default, source chosen by the
    // caller.
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "quote_card_clicked", null, eventSource, 2, null);
  }
  
  @Override public io.reactivex.Completable logPurchaseClicked(String sku) {
    return billingEvent("purchaseClicked", MapUtilsKt.singleStringMap(sku, "sku"));
  }
  
  @Override public io.reactivex.Completable logProfileApplyTheme(String themeId) {
    return profileEvent("profile_apply_theme", MapUtilsKt.singleStringMap(themeId, "theme_id"));
  }
  
  @Override public io.reactivex.Completable logProfileBannerClicked() {
    return profileEvent("profile_banner_clicked", null);
  }
  
  @Override public io.reactivex.Completable logOnboardingContinueAnonymously() {
    return onboardingEvent("onboarding_continue_anonymously", null);
  }
  
  @Override public io.reactivex.Completable logEditorPermissionRationaleGranted() {
    return customisationEvent("editorPermissionRationaleGranted", null);
  }
  
  @Override public io.reactivex.Completable logProfilePremiumUpgrade() {
    return profileEvent("profile_premium_upgrade", null);
  }
  
  @Override public io.reactivex.Completable logBillingMessageDismissed(String sku, List<String> purchasedSkus) {
    // purchasedSkus goes in as a single list value, not one entry per sku. sku is put in as given,
    // without the null check logBillingMessageShown applies.
    return billingEvent("billing_message_dismissed", MapsKt.mapOf(
        TuplesKt.to("sku", sku),
        TuplesKt.to("purchased_skus", purchasedSkus)
    ));
  }
  
  @Override public io.reactivex.Completable logNoteModificationBegin() {
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_begin", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logDislikeQuoteDismiss() {
    return homeEvent("dislike_quote_dismiss", null);
  }
  
  @Override public io.reactivex.Completable logQuoteDislikeClicked(String quoteId, boolean fromMoreActions, EventSource source) {
    // Unlike logQuoteLikeClicked there is no state flag, since a dislike is only ever sent as a
    // click; the undo goes through logQuoteDislikeUndoClicked.
    return eventLogger.logEvent("quote_dislike_clicked", MapsKt.mapOf(
        TuplesKt.to("quote_id", quoteId),
        TuplesKt.to("from_more_actions", fromMoreActions)
    ), source);
  }
  
  @Override public io.reactivex.Completable logEditorToggleBackground(boolean isEnabled, String type) {
    // The flag key is "enable", not "enabled". logProjectVisibilityChanged forwards here, so its
    // show flag also lands under that key.
    return customisationEvent("editorToggleBackground", MapsKt.mapOf(
        TuplesKt.to("enable", isEnabled),
        TuplesKt.to("type", type)
    ));
  }
  
  @Override public io.reactivex.Completable logBillingSignUp() {
    return billingEvent("signUp", null);
  }
  
  @Override public io.reactivex.Completable logBillingMessageUpgradeClicked(String sku) {
    // As in logBillingMessageShown, a missing sku drops the payload entirely.
    return billingEvent("billing_message_upgrade_clicked", sku != null ? MapUtilsKt.singleStringMap(sku, "sku") : null);
  }
  
  @Override public io.reactivex.Completable logNewTemplateContentConfirm(String aspectRatio) {
    // aspectRatio is sent as given under aspect_ratio; no format is checked.
    return customisationEvent("newTemplateContentConfirm", MapUtilsKt.singleStringMap(aspectRatio, "aspect_ratio"));
  }
  
  @Override public io.reactivex.Completable logOnboardingSelectLightTheme() {
    return onboardingEvent("onboarding_select_light_theme", null);
  }
  
  @Override public io.reactivex.Completable logEditorPermissionDeclined() {
    return customisationEvent("editorPermissionDeclined", null);
  }
  
  @Override public io.reactivex.Completable logEditorExportProgressCanceled() {
    return customisationEvent("editorExportProgressCanceled", null);
  }
  
  @Override public io.reactivex.Completable logOnboardingFinish() {
    return onboardingEvent("onboarding_finish", null);
  }
  
  @Override public io.reactivex.Completable logConversationOpened(String conversationId) {
    return profileEvent("conversation_opened", MapUtilsKt.singleStringMap(conversationId, "conversation_id"));
  }
  
  @Override public io.reactivex.Completable logHomeSectionClicked(String sectionName) {
    // Calls the logger directly with HOME, the same source homeEvent sets.
    return eventLogger.logEvent("homeSectionClicked", MapUtilsKt.singleStringMap(sectionName, "section_name"), EventSource.HOME);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateDeleteClicked(String type) {
    return customisationEvent("editorTemplateDeleteClicked", MapUtilsKt.singleStringMap(type, "template_type"));
  }
  
  @Override public io.reactivex.Completable logMediaOpened(String itemId, MediaType mediaType) {
    // Same two-event pattern as logMediaPlayed, but the payload is a MediaItem without a platform
    // id and the second name ends in _clickMediaItem.
    String eventName = AnalyticsEvents.MEDIA_SECTIONS.sectionFor(mediaType);
    MediaItem params = new MediaItem(itemId, eventName);
    return io.reactivex.Completable.mergeDelayError(CollectionsKt.listOf(
        eventLogger.logEvent("clickMediaItem", params, EventSource.EXPLORE),
        EventLogger.DefaultImpls.logEvent$default(eventLogger, eventName + "_clickMediaItem", null, null, 6, null)
    ));
  }
  
  @Override public io.reactivex.Completable logOnboardingClickOnPrivacyPolicy() {
    return onboardingEvent("onboarding_click_on_pp", null);
  }
  
  @Override public io.reactivex.Completable logFeedbackTypeChosen(FeedbackType feedbackType) {
    // The key is camelCase "feedbackType" and the value is the FeedbackType object, not its text.
    return profileEvent("contact_form_set_feedback_type", MapsKt.mapOf(
        TuplesKt.to("feedbackType", feedbackType)
    ));
  }
  
  @Override public io.reactivex.Completable logEditorUnlockWatermarkClicked() {
    return customisationEvent("editorUnlockWatermarkClicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileToggleCategory(String categoryId, boolean isFavorite) {
    // This payload key is "isFavorite" in camel case, while logOnboardingToggleCategory sends "is_favorite";
    // the two events do not share a key name.
    return profileEvent("profile_toggle_category", MapsKt.mapOf(
        TuplesKt.to("category_id", categoryId),
        TuplesKt.to("isFavorite", isFavorite)
    ));
  }
  
  @Override public io.reactivex.Completable logNoteModificationDeleteConfirm() {
    return EventLogger.DefaultImpls.logEvent$default(eventLogger, "note_modification_delete_confirm", null, EventSource.NOTE_MODIFICATION, 2, null);
  }
  
  @Override public io.reactivex.Completable logBillingManageClicked() {
    return billingEvent("billingManageClicked", null);
  }
  
  @Override public io.reactivex.Completable logProfileExitThemes() {
    return profileEvent("profile_exit_themes", null);
  }
  
  @Override public io.reactivex.Completable logWeeklyTipSlidePercentage(String obleLiaId, float percentage) {
    // percentage is boxed to a Float and sent with no range check, so whatever the caller
    // computes, such as 0.5 or 50, reaches the logger unchanged.
    return homeEvent("weekly_tip_slide_percentage", MapsKt.mapOf(
        TuplesKt.to("weekly_tip_id", obleLiaId),
        TuplesKt.to("percentage", percentage)
    ));
  }
  
  @Override public io.reactivex.Completable logNewTemplateWidgetClicked() {
    return customisationEvent("newTemplateWidgetClicked", null);
  }
  
  @Override public io.reactivex.Completable logEditorTemplateDeleteUndo() {
    return customisationEvent("editorTemplateDeleteUndo", null);
  }
  
  @Override public io.reactivex.Completable logNewTemplateWidgetDismiss() {
    return customisationEvent("newTemplateWidgetDismiss", null);
  }
  
  /**
   * obleLiaId is accepted but left out of the map; only is_favorite and the caller's source
   * string are sent, and that string goes as a param, not as an EventSource.
   */
  @Override public io.reactivex.Completable logWeeklyTipFavoriteToggle(String obleLiaId, boolean isFavorite, String source) {
    return homeEvent("weekly_tip_favorite_toggle", MapsKt.mapOf(
        TuplesKt.to("is_favorite", isFavorite),
        TuplesKt.to("source", source)
    ));
  }
  
  @Override public io.reactivex.Completable logBillingLogin() {
    return billingEvent("login", null);
  }
  
  @Override public io.reactivex.Completable logPurchaseLoginConfirmClicked() {
    return billingEvent("purchaseLoginConfirmClicked", null);
  }
  
  @Override public io.reactivex.Completable logHomeClickProfile() {
    return homeEvent("home_click_profile", null);
  }
  
  @Override public io.reactivex.Completable logWidgetToggleFavoriteQuote(String quoteId, boolean isFavorite) {
    // The only caller of favoriteToggleEvent, with the source fixed to WIDGET.
    return favoriteToggleEvent(quoteId, isFavorite, EventSource.WIDGET);
  }

  // Widget editor screen (EditorWidgetViewModel); where an editor event of the same meaning is
  // already sent above, the call goes to it.
  @Override public io.reactivex.Completable logProjectOpened(String projectType) {
    // projectType goes under project_type; logProjectVisibilityChanged sends its project type
    // under "type" instead, through logEditorToggleBackground.
    return customisationEvent("editorProjectOpened", MapUtilsKt.singleStringMap(projectType, "project_type"));
  }

  @Override public io.reactivex.Completable logSaveProject() {
    // These editor callbacks get their own camelCase names under CUSTOMISATION, prefixed "editor"
    // like the events above.
    return customisationEvent("editorSaveClicked", null);
  }

  @Override public io.reactivex.Completable logDiscardChanges() {
    return customisationEvent("editorDiscardClicked", null);
  }

  @Override public io.reactivex.Completable logDismissLoading() {
    return customisationEvent("editorLoadingDismissed", null);
  }

  @Override public io.reactivex.Completable logRequiresWatermark(boolean requiresWatermark) {
    // The flag travels under requires_watermark while the name stays editorWatermarkShown, so
    // false is also logged under that name.
    return customisationEvent("editorWatermarkShown", MapUtilsKt.singleBooleanMap(requiresWatermark, "requires_watermark"));
  }

  @Override public io.reactivex.Completable logUnlockRequested() {
    // Delegates, so logUnlockRequested, logBillingOpened and logEditorUnlockWatermarkClicked all
    // arrive under the same event name and source.
    return logEditorUnlockWatermarkClicked();
  }

  @Override public io.reactivex.Completable logBillingOpened() {
    return logEditorUnlockWatermarkClicked();
  }

  @Override public io.reactivex.Completable logExportSize(String size) {
    // The size argument reaches editorContentExportConfirmed under the key size.
    return logEditorContentExportConfirmed(size);
  }

  @Override public io.reactivex.Completable logExportConfirmed() {
    // Maps the confirm step onto editorContentExportClicked, while logExportSize is the one that
    // produces editorContentExportConfirmed.
    return logEditorContentExportClicked();
  }

  @Override public io.reactivex.Completable logPermissionRationaleShown() {
    // The rationale being shown is recorded as editorPermissionRequested, the same name
    // logEditorPermissionRequested sends.
    return logEditorPermissionRequested();
  }

  @Override public io.reactivex.Completable logPermissionRationaleDismissed() {
    // Dismissing the rationale is recorded as editorPermissionRationaleDeclined, so it shares that
    // name with logEditorPermissionRationaleDeclined.
    return logEditorPermissionRationaleDeclined();
  }

  @Override public io.reactivex.Completable logHomePreviewRequested() {
    // The home preview and the plain preview (logPreviewRequested) keep distinct names, so the two
    // can be counted apart.
    return customisationEvent("editorHomePreviewClicked", null);
  }

  @Override public io.reactivex.Completable logPreviewRequested() {
    return customisationEvent("editorPreviewClicked", null);
  }

  @Override public io.reactivex.Completable logEditModeEnabled() {
    // Enabling and disabling edit mode are two event names with no payload, rather than one event
    // with a flag.
    return customisationEvent("editorEditModeEnabled", null);
  }

  @Override public io.reactivex.Completable logEditModeDisabled() {
    return customisationEvent("editorEditModeDisabled", null);
  }

  @Override public io.reactivex.Completable logProjectVisibilityChanged(boolean show, String projectType) {
    // show becomes the "enable" entry and projectType the "type" entry of editorToggleBackground,
    // under CUSTOMISATION.
    return logEditorToggleBackground(show, projectType);
  }
}
