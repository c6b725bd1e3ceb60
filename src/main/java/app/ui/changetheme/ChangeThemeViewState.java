/*
 * Snapshot of the theme-change screen, stored in final fields: themes changeset, centered theme
 * name, selected theme id and promoted ids, with value equality. It also holds the mutable builder
 * that the state builder fills before each build. Only selectedThemeId may be null; the
 * constructor rejects null for the other three. The builder starts with an empty name and an empty
 * promoted set but has no default changeset, so build() fails until setThemesChangeset has been
 * called.
 */
package app.ui.changetheme;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;

import com.gmail.legendaryquotesapp.io.themes.Theme;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeThemeViewState {
    private final String currentThemeName;
    private final Set<String> promotedThemeIds;
    private final String selectedThemeId;
    private final ObservableCollection<? extends List<Theme>> themesChangeset;

    public final String getCurrentThemeName() {
        return this.currentThemeName;
    }

    public final Set<String> getPromotedThemeIds() {
        return this.promotedThemeIds;
    }

    public final String getSelectedThemeId() {
        return this.selectedThemeId;
    }

    public final ObservableCollection<? extends List<Theme>> getThemesChangeset() {
        return this.themesChangeset;
    }

    public ChangeThemeViewState(ObservableCollection<? extends List<? extends Theme>> themesChangeset, String currentThemeName, String selectedThemeId, Set<String> promotedThemeIds) {
        Intrinsics.checkParameterIsNotNull(themesChangeset, "themesChangeset");
        Intrinsics.checkParameterIsNotNull(currentThemeName, "currentThemeName");
        Intrinsics.checkParameterIsNotNull(promotedThemeIds, "promotedThemeIds");
        // The cast narrows the wider wildcard type to the one the getter returns; the object is
        // stored as given, not copied.
        this.themesChangeset = (ObservableCollection) themesChangeset;
        this.currentThemeName = currentThemeName;
        this.selectedThemeId = selectedThemeId;
        this.promotedThemeIds = promotedThemeIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeThemeViewState)) {
            return false;
        }
        ChangeThemeViewState changeThemeViewState = (ChangeThemeViewState) other;
        if (!Intrinsics.areEqual(this.themesChangeset, changeThemeViewState.themesChangeset) || !Intrinsics.areEqual(this.currentThemeName, changeThemeViewState.currentThemeName) || !Intrinsics.areEqual(this.selectedThemeId, changeThemeViewState.selectedThemeId) || !Intrinsics.areEqual(this.promotedThemeIds, changeThemeViewState.promotedThemeIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ObservableCollection<? extends List<Theme>> observableCollection = this.themesChangeset;
        int i = 0;
        int hashCode = (observableCollection != null ? observableCollection.hashCode() : 0) * 31;
        String str = this.currentThemeName;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.selectedThemeId;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Set<String> set = this.promotedThemeIds;
        if (set != null) {
            i = set.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "ChangeThemeViewState(themesChangeset=" + this.themesChangeset + ", currentThemeName=" + this.currentThemeName + ", selectedThemeId=" + this.selectedThemeId + ", promotedThemeIds=" + this.promotedThemeIds + ")";
    }

    /**
     * Mutable counterpart, created by ViewStateBuilderConstructor; the contributor blocks write
     * its fields and build() turns them into a snapshot.
     */
    public static final class ChangeThemeViewStateBuilder implements ViewStateBuilder<ChangeThemeViewState> {
        public ObservableCollection<? extends List<? extends Theme>> themesChangeset;
        private String currentThemeName = "";
        private Set<String> promotedThemeIds = SetsKt.emptySet();
        private String selectedThemeId;

        public final void setThemesChangeset(ObservableCollection<? extends List<? extends Theme>> observableCollection) {
            Intrinsics.checkParameterIsNotNull(observableCollection, "<set-?>");
            this.themesChangeset = observableCollection;
        }

        public final void setCurrentThemeName(String value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.currentThemeName = value;
        }

        public final void setPromotedThemeIds(Set<String> value) {
            Intrinsics.checkParameterIsNotNull(value, "<set-?>");
            this.promotedThemeIds = value;
        }

        /**
         * No null check here, since a null id stands for no selected theme and is written for an
         * empty Option.
         */
        public final void setSelectedThemeId(String value) {
            this.selectedThemeId = value;
        }

        @Override
        public ChangeThemeViewState build() {
            ObservableCollection observableCollection = this.themesChangeset;
            if (observableCollection != null) {
                return new ChangeThemeViewState(observableCollection, this.currentThemeName, this.selectedThemeId, this.promotedThemeIds);
            }
            Intrinsics.throwUninitializedPropertyAccessException("themesChangeset");
            throw null;
        }
    }
}
