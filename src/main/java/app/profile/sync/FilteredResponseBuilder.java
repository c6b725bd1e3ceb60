/*
 * Builds a FilteredResponse from a server profile response, leaving out everything that still has
 * a pending local change. loadFilteredResponse groups the repository's latest deserialized changes
 * first by category, then by group. That two-level map goes to filterUnchanged for each of the six
 * id maps in the user data, all under group "ids", and to buildNoteDTOs for notes. An id or note
 * field is dropped when a change's id equals the unique id that idComposer formats from the key,
 * category and group. Both sides must therefore use the same formatter and the same category and
 * group strings.
 */
package app.profile.sync;

import app.cache.multimap.MultiValueMap;
import app.note.sync.PartialNoteDTO;
import app.profile.changes.DeserializedProfileChangeEntry;
import app.profile.changes.FavoriteDalviVelEntry;
import app.profile.changes.GetProfileResponse;
import app.profile.changes.NotesEntry;
import app.profile.changes.ProfileChangeEntryUniqueIdentifier;
import app.profile.changes.ProfileChangeIdFormatter;
import app.profile.changes.ProfileChangesRepository;
import app.profile.changes.ProfileDislikedAuthorsEntry;
import app.profile.changes.ProfileDislikedQuotesEntry;
import app.profile.changes.ProfileFavoriteQuotesEntry;
import app.profile.changes.ProfileLikedQuotesEntry;
import app.profile.changes.SelectedCategoriesEntry;
import app.profile.changes.SingleNoteEntry;
import app.profile.changes.UserDataEntry;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import io.reactivex.Single;

public final class FilteredResponseBuilder {
    private final ProfileChangesRepository profileRepository;
    private final ProfileChangeIdFormatter idComposer;

    public FilteredResponseBuilder(ProfileChangesRepository profileRepository, ProfileChangeIdFormatter idComposer) {
        this.profileRepository = profileRepository;
        this.idComposer = idComposer;
    }

    /**
     * Returns a Single whose mapping runs on the change list the repository Single emits; an error
     * from the repository passes downstream without the mapping being called.
     */
    public final Single<FilteredResponse> loadFilteredResponse(final GetProfileResponse response) {
        // The first argument is left to the repository's default value
        Single filteredResponse = ProfileChangesRepository.Defaults.getLatestDeserializedChanges$default(profileRepository, false, 1, null)
                .map(new Function<List, FilteredResponse>() {
                    @Override
                    public FilteredResponse apply(List latestChanges) {
                        // First pass: each change is added under its category, so the values of
                        // this map are read below as iterables of the changes for that category.
                        MultiValueMap changesByCategory = new MultiValueMap<>();
                        for (Object change : latestChanges) {
                            // The one-element iterator makes the inner loop run exactly once, so
                            // each change is added once under its category; the group pass below
                            // has the same shape.
                            Iterator iterator = Arrays.asList(
                                    new Object[]{((DeserializedProfileChangeEntry) change).getCategory()}).iterator();
                            while (iterator.hasNext()) {
                                changesByCategory.addValue(iterator.next(), change);
                            }
                        }
                        // Second pass builds category to (group to changes), the shape that
                        // filterUnchanged and buildNoteDTOs read with changes.get(category) and
                        // then get(group); LinkedHashMap keeps the order in which the first map
                        // iterates its categories.
                        Map changesByCategoryAndGroup = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) changesByCategory.entrySet()) {
                            Object category = entry.getKey();
                            Iterable categoryChanges = (Iterable) entry.getValue();
                            MultiValueMap changesByGroup = new MultiValueMap<>();
                            for (Object change : categoryChanges) {
                                Iterator iterator = Arrays.asList(
                                        new Object[]{((DeserializedProfileChangeEntry) change).getGroup()}).iterator();
                                while (iterator.hasNext()) {
                                    changesByGroup.addValue(iterator.next(), change);
                                }
                            }
                            changesByCategoryAndGroup.put(category, changesByGroup);
                        }

                        // Each section re-reads the user data and falls back to an empty map when
                        // the user data, the section or its ids are null, so a missing section
                        // gives an empty map in the result, not null.
                        UserDataEntry userData = response.getUserData();
                        ProfileFavoriteQuotesEntry favoriteQuotes;
                        Map<String, Boolean> favoriteQuoteIds;
                        if (userData == null || (favoriteQuotes = userData.getFavoriteQuotes()) == null
                                || (favoriteQuoteIds = favoriteQuotes.getIds()) == null) {
                            favoriteQuoteIds = Collections.emptyMap();
                        }
                        // "favoriteQuotes" and "ids" must equal the category and group carried by
                        // the matching change entries, because they serve both as lookup keys and
                        // as parts of the formatted unique id.
                        Map filteredFavoriteQuotes = filterEntries(FilteredResponseBuilder.this, favoriteQuoteIds,
                                changesByCategoryAndGroup, "favoriteQuotes", "ids");

                        userData = response.getUserData();
                        ProfileDislikedQuotesEntry dislikedQuotes;
                        Map<String, Boolean> dislikedQuoteIds;
                        if (userData == null || (dislikedQuotes = userData.getDislikedQuotes()) == null
                                || (dislikedQuoteIds = dislikedQuotes.getIds()) == null) {
                            dislikedQuoteIds = Collections.emptyMap();
                        }
                        Map filteredDislikedQuotes = filterEntries(FilteredResponseBuilder.this, dislikedQuoteIds,
                                changesByCategoryAndGroup, "dislikedQuotes", "ids");

                        userData = response.getUserData();
                        ProfileDislikedAuthorsEntry dislikedAuthors;
                        Map<String, Boolean> dislikedAuthorIds;
                        if (userData == null || (dislikedAuthors = userData.getDislikedAuthors()) == null
                                || (dislikedAuthorIds = dislikedAuthors.getIds()) == null) {
                            dislikedAuthorIds = Collections.emptyMap();
                        }
                        Map filteredDislikedAuthors = filterEntries(FilteredResponseBuilder.this, dislikedAuthorIds,
                                changesByCategoryAndGroup, "dislikedAuthors", "ids");

                        userData = response.getUserData();
                        ProfileLikedQuotesEntry likedQuotes;
                        Map<String, Boolean> likedQuoteIds;
                        if (userData == null || (likedQuotes = userData.getLikedQuotes()) == null
                                || (likedQuoteIds = likedQuotes.getIds()) == null) {
                            likedQuoteIds = Collections.emptyMap();
                        }
                        Map filteredLikedQuotes = filterEntries(FilteredResponseBuilder.this, likedQuoteIds,
                                changesByCategoryAndGroup, "likedQuotes", "ids");

                        userData = response.getUserData();
                        SelectedCategoriesEntry selectedCategories;
                        Map<String, Boolean> selectedCategoryIds;
                        if (userData == null || (selectedCategories = userData.getSelectedCategories()) == null
                                || (selectedCategoryIds = selectedCategories.getIds()) == null) {
                            selectedCategoryIds = Collections.emptyMap();
                        }
                        Map filteredSelectedCategories = filterEntries(FilteredResponseBuilder.this,
                                selectedCategoryIds, changesByCategoryAndGroup, "selectedCategories", "ids");

                        userData = response.getUserData();
                        FavoriteDalviVelEntry favoriteDalviVel;
                        Map<String, Boolean> favoriteObleLiaIds;
                        if (userData == null || (favoriteDalviVel = userData.getFavoriteDalviVel()) == null
                                || (favoriteObleLiaIds = favoriteDalviVel.getIds()) == null) {
                            favoriteObleLiaIds = Collections.emptyMap();
                        }
                        // If this category string differs from the one on the stored changes, the
                        // lookup finds nothing and every id is kept.
                        Map filteredFavoriteDalviVel = filterEntries(FilteredResponseBuilder.this,
                                favoriteObleLiaIds, changesByCategoryAndGroup, "favoriteDalviVel", "ids");

                        // Notes use the same null fallback but keep whole SingleNoteEntry values,
                        // which buildNotes filters field by field rather than key by key.
                        userData = response.getUserData();
                        NotesEntry notes;
                        Map<String, SingleNoteEntry> noteEntries;
                        if (userData == null || (notes = userData.getNotes()) == null
                                || (noteEntries = notes.getNoteIdById()) == null) {
                            noteEntries = Collections.emptyMap();
                        }
                        List partialNotes = buildNotes(FilteredResponseBuilder.this, noteEntries,
                                changesByCategoryAndGroup);
                        // The version passes from the response unchanged; the six maps and the
                        // note list are new collections built above.
                        return new FilteredResponse(response.getVersion(), filteredFavoriteQuotes,
                                filteredDislikedQuotes, filteredDislikedAuthors, filteredLikedQuotes,
                                filteredSelectedCategories, filteredFavoriteDalviVel, partialNotes);
                    }
                });
        return filteredResponse;
    }

    /**
     * Forwards to filterUnchanged on the given builder; the raw arguments are used unchecked
     * there, so ids must map strings to values and changes must have the category, group,
     * collection shape.
     */
    public static final Map filterEntries(FilteredResponseBuilder builder, Map ids, Map changes,
            String category, String group) {
        return builder.filterUnchanged(ids, changes, category, group);
    }

    /**
     * Forwards to buildNoteDTOs on the given builder; noteEntities must map note ids to
     * SingleNoteEntry values.
     */
    public static final List buildNotes(FilteredResponseBuilder builder, Map noteEntities, Map changes) {
        return builder.buildNoteDTOs(noteEntities, changes);
    }

    // Keeps only the entries that have no local change in the given category and group
    private <T> Map<String, T> filterUnchanged(Map<String, ? extends T> ids,
            Map<String, ? extends Map<String, ? extends Collection<DeserializedProfileChangeEntry>>> changes,
            String category, String group) {
        // LinkedHashMap keeps surviving ids in the iteration order of ids; an empty ids map gives
        // an empty result.
        Map<String, T> result = new LinkedHashMap<>();
        for (Map.Entry<String, ? extends T> entry : ids.entrySet()) {
            // This lookup does not depend on the entry; when either the category or the group is
            // missing, groupChanges stays null and the entry is kept.
            Map<String, ? extends Collection<DeserializedProfileChangeEntry>> categoryChanges = changes.get(category);
            Collection<DeserializedProfileChangeEntry> groupChanges;
            if (categoryChanges != null) {
                groupChanges = categoryChanges.get(group);
            } else {
                groupChanges = null;
            }
            boolean keep = true;
            if (groupChanges != null) {
                for (DeserializedProfileChangeEntry change : groupChanges) {
                    // Example: ids {q1=true, q2=false} and one favoriteQuotes/ids change whose id
                    // equals formatUniqueId(q1, favoriteQuotes, ids) give {q2=false}; the Boolean
                    // value plays no part in the decision.
                    if (Objects.equals(change.getId(),
                            idComposer.formatUniqueId(new ProfileChangeEntryUniqueIdentifier(entry.getKey(), category, group)))) {
                        keep = false;
                        break;
                    }
                }
            }
            if (keep) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private List<PartialNoteDTO> buildNoteDTOs(Map<String, SingleNoteEntry> notes,
            Map<String, ? extends Map<String, ? extends Collection<DeserializedProfileChangeEntry>>> changes) {
        // Note changes sit under category "quoteNotes" with groups "titles" and "texts", and the
        // id of each change is collected into a set for its group.
        Map<String, ? extends Collection<DeserializedProfileChangeEntry>> noteChanges = changes.get("quoteNotes");
        Collection<DeserializedProfileChangeEntry> titleChanges;
        Set<String> changedTitleIds;
        if (noteChanges != null && (titleChanges = noteChanges.get("titles")) != null) {
            changedTitleIds = new HashSet<>();
            for (DeserializedProfileChangeEntry change : titleChanges) {
                changedTitleIds.add(change.getId());
            }
        } else {
            // With no title changes the set is empty, so no title is blanked.
            changedTitleIds = Collections.emptySet();
        }
        Collection<DeserializedProfileChangeEntry> textChanges;
        Set<String> changedTextIds;
        if (noteChanges != null && (textChanges = noteChanges.get("texts")) != null) {
            changedTextIds = new HashSet<>();
            for (DeserializedProfileChangeEntry change : textChanges) {
                changedTextIds.add(change.getId());
            }
        } else {
            changedTextIds = Collections.emptySet();
        }
        // Built for every note, the result is not used
        Collection<Unit> entryResults = new ArrayList<>(notes.size());
        for (Map.Entry<String, SingleNoteEntry> entry : notes.entrySet()) {
            entryResults.add(Unit.INSTANCE);
        }
        ArrayList<PartialNoteDTO> result = new ArrayList<>();
        for (Map.Entry<String, SingleNoteEntry> entry : notes.entrySet()) {
            // The id is formatted from the note's key, so a change matches only when the formatter
            // yields the same string for that key, "quoteNotes" and the group.
            String titlesId = idComposer.formatUniqueId(
                    new ProfileChangeEntryUniqueIdentifier(entry.getKey(), "quoteNotes", "titles"));
            // The "titles" identifier is looked up in the title change ids and the "texts"
            // identifier in the text change ids, so each flag reflects its own group's local change.
            boolean inTitleChanges = changedTitleIds.contains(titlesId);
            boolean inTextChanges = changedTextIds.contains(idComposer.formatUniqueId(
                    new ProfileChangeEntryUniqueIdentifier(entry.getKey(), "quoteNotes", "texts")));
            // A note whose title and text both have pending changes is left out of the list
            // entirely.
            if (inTextChanges && inTitleChanges) {
                continue;
            }
            String id = entry.getKey();
            Date createdAt = entry.getValue().getCreatedAt();
            Date updatedAt = entry.getValue().getUpdatedAt();
            // A pending change to one field sets that field to null and keeps the other from the
            // server; a title change alone gives title null and the server text.
            String title = inTitleChanges ? null : entry.getValue().getTitle();
            String text = inTextChanges ? null : entry.getValue().getText();
            String quoteId = entry.getValue().getRelatedQuoteId();
            // Only Boolean.TRUE counts as deleted; false and null both give false.
            boolean deleted = Objects.equals(entry.getValue().getDeleted(), Boolean.TRUE);
            // The constructor takes quoteId before title and text, which differs from the order of
            // the local variables above.
            result.add(new PartialNoteDTO(id, createdAt, updatedAt, quoteId, title, text, deleted));
        }
        return result;
    }
}
