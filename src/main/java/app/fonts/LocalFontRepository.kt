/*
 * Provides custom fonts stored as files in two folders under the app's files directory, one for
 * free fonts and one for premium fonts. Zip archives are unpacked into the folder that matches
 * each entry's type. When an extraction completes, a signal goes through a shared subject and the
 * font list loads again. Fonts looked up by uri go through a cache that builds them with the same
 * loader as the list.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import app.cache.LruLoadingMap
import app.font.model.CustomisationFont
import app.font.model.FontFileEntry
import app.font.model.FontType
import app.io.zip.ZipExtractor
import arrow.core.None
import arrow.core.extensions.list.functorFilter.filterMap
import arrow.core.some
import com.jakewharton.rx.replayingShare
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Flowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File

class LocalFontRepository(
        context: Context
) : FontRepository {

    /**
     * Both folder paths end in a slash because listFontFiles joins the folder and the file name by
     * plain concatenation.
     */
    private val freeFontsDir: String = context.filesDir.path + "/fonts/free/"
    private val premiumFontsDir = context.filesDir.path + "/fonts/premium/"
    /**
     * The subject starts with one item, so the first subscriber to the font list starts a load
     * without waiting for an extraction.
     */
    private val fontsChangeNotifier = BehaviorSubject.createDefault(Any())

    // Reloads the font list on every change notification
    private val fontsFlowable by lazy {
        // switchMapSingle drops a load that is still running when a newer signal arrives, and
        // replayingShare keeps one upstream and gives the last list to late subscribers.
        fontsChangeNotifier
            .switchMapSingle { loadFonts() }
            .toFlowable(BackpressureStrategy.LATEST)
            .replayingShare()
    }

    private val fontCache =
            LruLoadingMap<File, CustomisationFont>(5, ::loadFontFromFile)

    override fun getFonts(): Flowable<out List<CustomisationFont>> {
        return fontsFlowable
    }

    /**
     * Only files ending in .ttf or .otf are loaded, one by one. A file that fails to load is
     * dropped instead of failing the whole list, and an error in the stream itself ends it with
     * whatever was gathered so far.
     */
    private fun loadFonts(): Single<List<CustomisationFont>> {
        return Observable.merge(
                listFontFiles(freeFontsDir),
                listFontFiles(premiumFontsDir)
            )
            .filter { it.endsWith(".ttf") || it.endsWith(".otf")}
            .map { path -> runCatching { loadFontFromFile(File(path)) }.fold({ it.some() }, { None }) }
            .onErrorReturnItem(None)
            .toList()
            .map { it.filterMap { font -> font }.toList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun listFontFiles(dir: String): Observable<String> {
        // File.list returns null when the path is not a readable directory, so a missing folder
        // yields no paths.
        return Single.fromCallable { File(dir) }
            .flattenAsObservable { it.list().orEmpty().asList().map { f -> dir + f } }
    }

    override fun extractFonts(fontFiles: List<FontFileEntry>): Completable {
        // The unzip actions run on the io scheduler, and the change signal is sent only if every
        // one of them completes, so a failed extraction leaves the font list unchanged.
        return Single.fromCallable { ZipExtractor() }
                .observeOn(Schedulers.io())
                .flatMapCompletable { extractor ->
                    Completable.merge(
                            fontFiles.map { fontFile ->
                                Completable.fromAction {
                                    extractor
                                        .unzip(
                                            fontFile.stream,
                                            directoryFor(fontFile.type)
                                        )
                                }
                            }
                    )
                }
                .doOnComplete { fontsChangeNotifier.onNext(Any()) }
    }

    override fun getFont(uri: Uri): Maybe<CustomisationFont> {
        // A path that does not exist gives an empty Maybe, and an existing one is built through
        // the cache on the io scheduler.
        return Single.fromCallable { File(uri.path) }
            .filter(File::exists)
            .map { fontCache.get(it)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun loadFontFromFile(file: File): CustomisationFont {
        val typeface = Typeface.createFromFile(file)
        val name = formatFontName(file.nameWithoutExtension)
        val uri = Uri.fromFile(file)
        return LocalCustomisationFont(typeface, name, uri)
    }

    private fun directoryFor(type: FontType): String {
        return when (type) {
            FontType.FREE -> freeFontsDir
            FontType.PREMIUM -> premiumFontsDir
        }
    }

    /**
     * Only the first letter of each piece is raised and the rest stays as written, so "OPEN_sans"
     * becomes "OPEN Sans".
     */
    private fun formatFontName(fileName: String): String {
        return fileName
                .split("_|\\s+".toRegex())
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" ") {
                    // A double underscore or leading separator gives an empty piece, which is
                    // skipped. Example: "open_sans bold" becomes "Open Sans Bold".
                    it.first().uppercaseChar() + it.substring(1)
                }
    }

    /**
     * As a data class, two instances are equal when their typeface, name and uri all match.
     */
    private data class LocalCustomisationFont(
            private val font: Typeface,
            private val fontName: String,
            private val fontUri: Uri
    ) : CustomisationFont {

        override fun getTypeface() = font
        override fun getName() = fontName
        override fun getUri() = fontUri

        // Fonts extracted into the premium folder are the premium ones.
        val isPremium by lazy { fontUri.path.orEmpty().contains("/fonts/premium/") }

    }

}
