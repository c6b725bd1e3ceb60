/*
 * Keeps a local copy of the cloud stock editor projects and serves the editor's delete, share,
 * resize and type requests. The first subscription to observeState made while the stored flag is
 * false downloads the stock list, removes the stored CLOUD_STOCK projects and their elements, and
 * then creates each downloaded project's elements before the project that lists their new ids. The
 * synced flag is written only after that whole chain completes. Sharing reads one snapshot of a
 * project and its elements and uploads them as DTOs. Deletion reads one snapshot of the
 * delete-candidate list and also clears each project's widget properties.
 */
package app.editor.stock

import app.prefs.AppPreferences
import app.state.editor.EditorApi
import app.state.result.UiState
import app.util.OptionUtilsKt
import app.widget.model.WidgetRepository

import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository
import com.gmail.legendaryquotesapp.io.editor.EditorProject
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository
import com.gmail.legendaryquotesapp.io.editor.EditorProjectResponse
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType
import com.gmail.legendaryquotesapp.io.editor.ProjectIntent
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin
import com.gmail.legendaryquotesapp.io.editor.dto.GetProjectDto
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectDto
import com.gmail.legendaryquotesapp.io.editor.dto.ShareProjectElementDto
import arrow.core.Option
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Implements EditorApi on top of the project, element, widget and preference stores.
 */
class StockProjectsRepository(
    private val editorProjectsRepository: EditorProjectRepository,
    private val widgetPropertiesRepository: WidgetRepository,
    private val elementsRepository: EditorElementRepository,
    private val userPreferencesUseCases: AppPreferences,
) : EditorApi {

    // Removes the locally stored stock projects together with their elements.
    private fun clearStockProjects(): Completable =
        editorProjectsRepository
            .loadProjectsByOrigin(ProjectOrigin.CLOUD_STOCK)
            .filter(List<EditorProject>::isNotEmpty)
            .flatMapCompletable { stockProjects ->
                Completable.merge(
                    stockProjects.map { project ->
                        Completable.concatArray(
                            elementsRepository.deleteElements(project.elementIds),
                            editorProjectsRepository.deleteProject(project.id)
                        )
                    }
                )
            }

    /**
     * The STOCK request must succeed before anything is removed, because clearStockProjects is
     * only called inside flatMapCompletable, so a failed download leaves the stored stock projects
     * as they were. Clearing and saving then run strictly in order, and a clearing error skips the
     * save. When nothing is stored, the isNotEmpty filter drops the empty list and clearing
     * completes at once. While saving, a project with no elements gets an empty id list directly
     * rather than going through Single.zip over an empty list. mergeDelayError lets the other
     * projects finish before one project's error is reported.
     */
    private fun downloadStockProjects(): Completable =
        editorProjectsRepository
            .downloadProject(GetProjectDto(ProjectIntent.STOCK))
            .flatMapCompletable { response ->
                Completable.concatArray(clearStockProjects(), saveDownloadedProjects(response))
            }

    // Creates the elements of each project first, then the project that refers to them.
    private fun saveDownloadedProjects(response: EditorProjectResponse): Completable =
        Completable.mergeDelayError(
            response.projects.map { project ->
                (if (project.elements.isEmpty()) Single.just(emptyList<String>()) else Single.zip(
                    project.elements
                        .map { element ->
                            elementsRepository.createElement(
                                element.type,
                                element.relativeX,
                                element.relativeY,
                                element.relativeWidth,
                                element.relativeHeight,
                                element.renderData,
                                element.order,
                                element.actionType
                            )
                        }
                ) { ids -> ids.map { element -> element as String } })
                    .flatMapCompletable { createdElementIds ->
                        editorProjectsRepository
                            .createProject(
                                project.name,
                                project.type,
                                project.aspectRatio,
                                project.allowedActions,
                                createdElementIds,
                                ProjectOrigin.CLOUD_STOCK,
                                project.id
                            )
                            .ignoreElement()
                    }
            }
        )

    // Deletes the delete-candidate projects together with their elements
    // and widget properties.
    override fun deleteCandidateProjects(): Completable =
        editorProjectsRepository
            .observeDeleteCandidateProjects()
            .firstElement()
            .filter(List<EditorProject>::isNotEmpty)
            .flatMapCompletable { projectsToDelete ->
                Completable.mergeDelayError(
                    projectsToDelete.flatMap { project ->
                        listOf(
                            elementsRepository.deleteElements(project.elementIds),
                            editorProjectsRepository.deleteProject(project.id),
                            widgetPropertiesRepository.clearProjectWidgets(project.id)
                        )
                    }
                )
            }

    /**
     * Only the ratio is stored, not the two sizes: a width of 1080 and a height of 1920 give
     * 0.5625. The division is done in Float, so a height of 0 gives Infinity (NaN when the width
     * is also 0), and that value is passed to setAspectRatio as it is.
     */
    override fun updateDimensions(projectId: String, width: Float, height: Float) =
        editorProjectsRepository.setAspectRatio(
            projectId,
            width / height
        )

    // Shares the project together with its elements.
    override fun shareProject(projectId: String): Completable =
        editorProjectsRepository
            .observeProject(projectId)
            .firstElement()
            .let(OptionUtilsKt::filterSomeMaybe)
            .flatMapCompletable { project ->
                val name = project.name
                // These values come from the first emission of the project only, so edits made to
                // the project after this point are not part of the upload.
                val type = project.type
                val aspectRatio = project.aspectRatio
                // The actions come from EditorProjectActions.getAvailableActions rather than from a stored
                // field, so the shared set follows that rule.
                val actions = EditorProjectActions.getAvailableActions(project)

                // firstOrError takes a single list of elements; if observeElements completes
                // without emitting, the returned Completable fails instead of uploading. Each
                // element is copied field by field, in the order the list arrives, into a
                // ShareProjectElementDto without its local id. The project's own local id is not
                // put into ShareProjectDto either.
                elementsRepository
                    .observeElements(project.elementIds)
                    .firstOrError()
                    .flatMapCompletable { elements ->
                        editorProjectsRepository.uploadProject(
                                ShareProjectDto(
                                    type,
                                    name,
                                    aspectRatio,
                                    actions,
                                        elements.map { element ->
                                            ShareProjectElementDto(
                                                element.type,
                                                element.relativeX,
                                                element.relativeY,
                                                element.relativeWidth,
                                                element.relativeHeight,
                                                element.renderData,
                                                element.order,
                                                element.actionType
                                            )
                                        }
                                )
                        )
                    }
            }

    /**
     * The project's Option is mapped inside, so a missing project stays None instead of failing
     * the stream. Each emission of the project produces a type emission, even when the type has
     * not changed, because nothing removes repeats.
     */
    override fun observeProjectType(
        projectId: String
    ): Flowable<Option<EditorProjectType>> =
        editorProjectsRepository
            .observeProject(projectId)
            .map { option -> option.map { it.type } }

    // Downloads the stock projects once and then marks them as synced.
    override fun observeState(): Flowable<UiState> =
        userPreferencesUseCases
            .isStockProjectsSynced()
            .flatMapPublisher { isSynced ->
                if (isSynced.not()) {
                    // This branch runs only while the stored flag is false. It pairs the stock
                    // download with setting the flag to true, so once that write is stored, later
                    // subscriptions take the else branch and report Empty (the lists reload) without downloading.
                    // Idle (the list spinner) is the first state emitted on this path, and failures are logged and
                    // turned into Error.
                    Completable.concatArray(
                            downloadStockProjects(),
                            userPreferencesUseCases.setStockProjectsSynced(true)
                        )
                        .andThen(Flowable.just<UiState>(UiState.Empty.INSTANCE))
                        .startWith(UiState.Idle.INSTANCE)
                } else Flowable.just<UiState>(UiState.Empty.INSTANCE)
            }
            .doOnError { timber.log.Timber.e(it) }
            .onErrorReturn(UiState::Error)
}
