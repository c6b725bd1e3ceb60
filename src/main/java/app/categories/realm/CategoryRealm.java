/*
 * Realm-stored form of a category that also serves as the Category the rest of the app sees.
 * Fields are read and written only through the realmGet$/realmSet$ methods, so a Realm proxy for a
 * managed object can override them; on an unmanaged instance they just touch the fields. The
 * Category getters turn missing stored values into an exception, an empty name or a placeholder
 * thumbnail. Converter builds an unmanaged copy of any Category, quotes included, ready to be
 * written.
 */
package app.categories.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.categories.Category;
import app.quote.model.Quote;
import app.quotes.realm.QuoteRealm;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RealmClass(value = "Category")
public class CategoryRealm extends RealmObject implements Category,
						   com_gmail_legendaryquotesapp_io_categories_impl_realm_CategoryRealmRealmProxyInterface {

	/**
	 * The single converter instance; the static fromCategory below forwards to it.
	 */
	public static final Converter Companion = new Converter(null);

	/** The Kotlin callers' form of Companion.fromCategory. */
	public static CategoryRealm fromCategory(Category category) {
		return Companion.fromCategory(category);
	}
	/**
	 * Primary key, stored under the column name "id"; CategoryQueries filters on the Java name
	 * _id.
	 */
	@PrimaryKey
	@RealmField("id")
	private String _id;
	@RealmField("name")
	private String _name;
	@RealmField("thumbnail")
	private String _thumbnail;
	/**
	 * Quotes of this category; the constructor always sets an empty list, so the field starts out
	 * non-null.
	 */
	private RealmList<QuoteRealm> categoryQuotes;

	public CategoryRealm() {
		// Only a Realm proxy subclass passes this check; a plain new CategoryRealm skips it.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

		// Starts with an empty quote list, so Converter.fromCategory can add to
		// getCategoryQuotes() right away.
		RealmList quotes = new RealmList();
		this.realmSet$categoryQuotes(quotes);
	}

	/**
	 * These static readers return the raw stored values, null included, and skip the fallbacks of
	 * getId, getName and getThumbnail.
	 */
	public static final String access$get_id$p(CategoryRealm category) {
		return category.realmGet$_id();
	}

	public static final String access$get_name$p(CategoryRealm category) {
		return category.realmGet$_name();
	}

	public static final String access$get_thumbnail$p(CategoryRealm category) {
		return category.realmGet$_thumbnail();
	}

	public final RealmList<QuoteRealm> getCategoryQuotes() {
		return this.realmGet$categoryQuotes();
	}

	@Override
	public String getId() {
		String id = this.realmGet$_id();
		if (id == null) {
			// Throws rather than return null, so callers such as CategoryIdsQuery and
			// CategoryIdProperty fail on a row with no id.
			throw new IllegalStateException("Category doesn\'t have Id.");
		} else {
			return id;
		}
	}

	@Override
	public String getName() {
		String name = this.realmGet$_name();
		if (name == null) {
			// A missing name reads as an empty string, never null.
			name = "";
		}

		return name;
	}

	@Override
	public List<Quote> getQuotes() {
		// Returns the stored RealmList through a raw cast to the Category element type.
		return (List) this.realmGet$categoryQuotes();
	}

	@Override
	public Object getThumbnail() {
		Object thumbnail = this.realmGet$_thumbnail();
		if (thumbnail == null) {
			// A missing thumbnail gives a fresh placeholder Object on each call instead of null.
			thumbnail = new Object();
		}

		return thumbnail;
	}

	public final void setCategoryQuotes(RealmList<QuoteRealm> quotes) {
		// Rejects null, which keeps the quote list non-null.
		Intrinsics.checkParameterIsNotNull(quotes, "<set-?>");
		this.realmSet$categoryQuotes(quotes);
	}

	@Override
	public String realmGet$_id() {
		return this._id;
	}

	@Override
	public String realmGet$_name() {
		return this._name;
	}

	@Override
	public String realmGet$_thumbnail() {
		return this._thumbnail;
	}

	@Override
	public RealmList realmGet$categoryQuotes() {
		return this.categoryQuotes;
	}

	@Override
	public void realmSet$_id(String id) {
		this._id = id;
	}

	@Override
	public void realmSet$_name(String name) {
		this._name = name;
	}

	@Override
	public void realmSet$_thumbnail(String thumbnail) {
		this._thumbnail = thumbnail;
	}

	@Override
	public void realmSet$categoryQuotes(RealmList quotes) {
		this.categoryQuotes = quotes;
	}

	public static final class Converter {

		private Converter() {
		}

		/**
		 * Builds an unmanaged CategoryRealm and writes nothing to Realm. getId is called on the
		 * source, so a CategoryRealm source with no id throws before anything is copied.
		 */
		public final CategoryRealm fromCategory(Category category) {
			Intrinsics.checkParameterIsNotNull(category, "category");
			CategoryRealm categoryRealm = new CategoryRealm();
			categoryRealm.realmSet$_id(category.getId());
			categoryRealm.realmSet$_name(category.getName());
			// Stores the thumbnail's toString(), so any non-string thumbnail loses its type. A
			// CategoryRealm's stored value is copied as is, so a missing thumbnail stays missing.
			categoryRealm.realmSet$_thumbnail(category instanceof CategoryRealm
					? ((CategoryRealm) category).realmGet$_thumbnail()
					: category.getThumbnail().toString());
			// Fills the empty list the constructor set up rather than replacing it.
			Collection categoryQuotes = (Collection) categoryRealm.getCategoryQuotes();

			Iterable<Quote> quotes = category.getQuotes();

			// Converts each quote with QuoteRealm.Companion.fromQuote in source order, then adds
			// them all at once; the size hint uses the quote count when quotes is a Collection.
			ArrayList quoteRealms = new ArrayList(CollectionsKt.collectionSizeOrDefault(quotes, 10));

			for (Quote quote : quotes) {
				quoteRealms.add(QuoteRealm.Companion.fromQuote(quote));
			}

			categoryQuotes.addAll((Collection) quoteRealms);
			return categoryRealm;
		}

		/**
		 * Forwards to the private constructor; Companion is created through it with a null marker.
		 */
		public Converter(DefaultConstructorMarker marker) {
			this();
		}
	}
}
