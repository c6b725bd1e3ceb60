/*
 * Writes content to the quote, author and category repositories. sync fetches updated categories,
 * extracts their list through CategoriesProperty and passes it to the repository's
 * updateCategories, using FunctionWrapper to adapt both Kotlin function objects to Rx. saveContent
 * stores quotes, authors and categories as three Completables run together.
 */
package app.sync.categories;

import app.author.Author;
import app.author.AuthorRepository;
import app.categories.CategoriesRepository;
import app.categories.Category;
import app.quotes.model.QuotesRepository;
import app.quote.model.Quote;
import app.content.ContentUseCases;

import io.reactivex.Completable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSyncer implements ContentUseCases {
  private final QuotesRepository quotesRepository;
  private final AuthorRepository authorRepository;
  private final CategoriesRepository categoryRepository;

  @Override
  public Completable sync() {
    // The update runs only after the fetch emits; an error from either the fetch or the update
    // ends the returned Completable with that error.
    Completable result = this.categoryRepository.fetchUpdatedCategories().map(new FunctionWrapper(CategoriesProperty.INSTANCE)).flatMapCompletable(new FunctionWrapper(new UpdateCategoriesFunction(this.categoryRepository)));
    Intrinsics.checkExpressionValueIsNotNull(result, "categoryRepository.getUp…sitory::updateCategories)");
    return result;
  }

  @Override
  public Completable saveContent(List<? extends Quote> quotes, List<? extends Author> authors, List<? extends Category> categories) {
    Intrinsics.checkParameterIsNotNull(quotes, "quotes");
    Intrinsics.checkParameterIsNotNull(authors, "authors");
    Intrinsics.checkParameterIsNotNull(categories, "categories");
    // mergeDelayError subscribes to all three saves at once and waits for every one to finish
    // before reporting an error, so one failing save does not cancel the others. The three
    // repository methods are themselves called here, while the Completable is being built.
    Completable result = Completable.mergeDelayError((Iterable)CollectionsKt.listOf(new Completable[]{this.quotesRepository.saveQuotes(quotes), this.authorRepository.saveAuthors(authors), this.categoryRepository.updateCategories(categories)}));
    Intrinsics.checkExpressionValueIsNotNull(result, "Completable.mergeDelayEr…ategories)\n      )\n\n    )");
    return result;
  }

  public ContentSyncer(QuotesRepository quotesRepository, AuthorRepository authorRepository, CategoriesRepository categoryRepository) {
    Intrinsics.checkParameterIsNotNull(quotesRepository, "quotesRepository");
    Intrinsics.checkParameterIsNotNull(authorRepository, "authorRepository");
    Intrinsics.checkParameterIsNotNull(categoryRepository, "categoryRepository");
    this.quotesRepository = quotesRepository;
    this.authorRepository = authorRepository;
    this.categoryRepository = categoryRepository;
  }
}
