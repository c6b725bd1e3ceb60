/*
 * Uploads log files to Firebase Storage under logs/<uid>/, one upload per URI, combined with
 * Single.zip. Each upload becomes an Option: empty on success and holding the error on failure, so
 * one failed upload does not cancel the others. ErrorsCollector keeps only the failures. If any
 * failed, CompositeErrorThrower throws a CompositeThrowable and the returned Completable fails
 * with it. The work is subscribed on the io scheduler.
 */
package app.log.upload.firebase

import android.net.Uri
import app.error.CompositeThrowable
import app.log.upload.LogUploader
import arrow.core.Option
import arrow.core.toOption
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.UploadTask
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageLogUploader(
    private val firebaseStorage: FirebaseStorage
) : LogUploader {

    private fun createLogUploadSingle(uid: String, list: List<Uri>): Single<List<Throwable>> {
        return Single.zip(
            list.map { logUri ->
                // A failed upload yields its error instead of failing the zip
                durdinapps.rxfirebase2.RxFirebaseStorage.putFile(
                    firebaseStorage.getReference("logs/$uid/${logUri.pathSegments.last()}"),
                    logUri
                ).map(UploadSnapshotMapper.MAPPER).onErrorReturn { ToOptionAdapter.TO_OPTION.invoke(it) }
            },
            ErrorsCollector.MAPPER
        )
    }

    /**
     * ignoreElement drops the empty error list, so the Completable simply completes once every
     * upload has finished without error.
     */
    override fun upload(uid: String, logUris: List<Uri>): Completable = createLogUploadSingle(uid, logUris)
        .doOnSuccess(CompositeErrorThrower.MAPPER)
        .ignoreElement()
        .subscribeOn(Schedulers.io())

    private class UploadSnapshotMapper : Function<UploadTask.TaskSnapshot, Option<Throwable>> {
        companion object {
            val MAPPER = UploadSnapshotMapper()
        }

        // A completed upload snapshot means no error for that file.
        override fun apply(taskSnapshot: UploadTask.TaskSnapshot): Option<Throwable> =
            Option.empty()
    }

    private class ToOptionAdapter : (Throwable) -> Option<Throwable> {
        companion object {
            val TO_OPTION = ToOptionAdapter()
        }

        override fun invoke(throwable: Throwable): Option<Throwable> =
            throwable.toOption()
    }

    @Suppress("UNCHECKED_CAST")
    private class ErrorsCollector : Function<Array<Any>, List<Throwable>> {
        companion object {
            val MAPPER = ErrorsCollector()
        }

        /**
         * Zip hands each upload's Option as an element of Array<Any>; for example [None, Some(e1),
         * None] becomes [e1].
         */
        override fun apply(optionalErrors: Array<Any>): List<Throwable> {
            return optionalErrors
                .map { optionalError ->
                    (optionalError as Option<Throwable>).orNull()
                }.mapNotNull { error ->
                    error
                }
        }
    }

    private class CompositeErrorThrower : Consumer<List<Throwable>> {
        companion object {
            val MAPPER = CompositeErrorThrower()
        }

        override fun accept(list: List<Throwable>) {
            if (list.isNotEmpty()) {
                // Throwing inside doOnSuccess turns success into onError carrying every collected
                // upload error.
                throw CompositeThrowable(list)
            }
        }
    }
}
