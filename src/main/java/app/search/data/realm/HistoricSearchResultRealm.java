/*
 * Realm-persisted form of one search-history record, stored as the HistoricSearchResult class with
 * the fields id, type, searchTerm and updatedAt. The Java fields carry an underscore prefix while
 * @RealmField fixes their stored names, and the query code in this package refers to the
 * underscored names. The type is kept as a string and parsed back into the enum when read. The
 * companion's toRealmObject copies any HistoricSearchResult into a new instance that is not yet
 * added to a Realm.
 */
package app.search.data.realm;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;

@RealmClass(name = "HistoricSearchResult")
public class HistoricSearchResultRealm extends RealmObject implements HistoricSearchResult {

    /**
     * Primary key, and the field that FilterByIds and deleteById work on.
     */
    @RealmField(name = "id")
    @PrimaryKey
    private String _id;

    @RealmField(name = "type")
    private String _type;

    @RealmField(name = "searchTerm")
    private String _searchTerm;

    @RealmField(name = "updatedAt")
    private Date _updatedAt;

    /**
     * Realm needs a public no-argument constructor. Every field starts non-null, and updatedAt
     * starts at the moment of creation.
     */
    public HistoricSearchResultRealm() {
        this._id = "";
        this._type = "";
        this._searchTerm = "";
        this._updatedAt = new Date();
    }

    @Override
    public String getId() {
        return this._id;
    }

    @Override
    public String getSearchTerm() {
        return this._searchTerm;
    }

    /**
     * Parses the stored string with valueOf, which throws an IllegalArgumentException when the
     * string names no constant.
     */
    @Override
    public HistoricSearchResultType getType() {
        return HistoricSearchResultType.valueOf(this._type);
    }

    @Override
    public Date getUpdatedAt() {
        return this._updatedAt;
    }

    public final String get_id() {
        return _id;
    }

    public final void set_id(String _id) {
        this._id = _id;
    }

    public final String get_searchTerm() {
        return _searchTerm;
    }

    public final void set_searchTerm(String _searchTerm) {
        this._searchTerm = _searchTerm;
    }

    public final String get_type() {
        return _type;
    }

    public final void set_type(String _type) {
        this._type = _type;
    }

    public final Date get_updatedAt() {
        return _updatedAt;
    }

    public final void set_updatedAt(Date _updatedAt) {
        this._updatedAt = _updatedAt;
    }

    public static final HistoricSearchResultRealmCompanion Companion = new HistoricSearchResultRealmCompanion();

    public static final class HistoricSearchResultRealmCompanion {

        private HistoricSearchResultRealmCompanion() {}

        /**
         * Copies each of the four fields from the given result, turning its type into the string
         * form that FilterByType compares against.
         */
        public final HistoricSearchResultRealm toRealmObject(final HistoricSearchResult $this$toRealmObject) {
            final HistoricSearchResultRealm realmObject = new HistoricSearchResultRealm();
            realmObject.set_id($this$toRealmObject.getId());
            realmObject.set_type($this$toRealmObject.getType().toString());
            realmObject.set_searchTerm($this$toRealmObject.getSearchTerm());
            realmObject.set_updatedAt($this$toRealmObject.getUpdatedAt());
            return realmObject;
        }
    }
}
