package app.editor.stock

import app.prefs.AppPreferences
import app.state.editor.EditorApi
import app.state.result.ProjectsSyncStatus
import app.util.filterSomeMaybe
import app.widget.model.WidgetRepository
import com.gmail.legendaryquotesapp.io.editor.EditorElementId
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
 * Implements EditorApi on top of the project, element, widget and preference stores. Several
 * override names do not match their bodies, so read each body before calling it.
 */
class StockProjectsRepository(
    private val editorProjectsRepository: EditorProjectRepository,
    private val widgetPropertiesRepository: WidgetRepository,
    private val elementsRepository: EditorElementRepository,
    private val userPreferencesUseCases: AppPreferences,
) : EditorApi {

    // Removes the locally stored stock projects together with their elements.
    private fun uploadStockProjects(): Completable =
        editorProjectsRepository
            .loadProjectsByOrigin(origin = ProjectOrigin.CLOUD_STOCK)
            .m(List<EditorProject>::isNotEmpty)
            .o { stockProjects ->
                Completable.x(
                    stockProjects.map { project ->
                        Completable.l(
                            elementsRepository.deleteElements(elementIds = project.elementIds),
                            editorProjectsRepository.deleteProject(id = project.id)
                        )
                    }
                )
            }

    /**
     * Requests projects with the STOCK intent. Each response is combined with clearing the locally
     * stored CLOUD_STOCK projects and with saving the received ones, so a resync replaces stock
     * projects rather than adding to them.
     */
    private fun downloadStockProjects(): Completable =
        editorProjectsRepository
            .downloadProject(dto = GetProjectDto(type = ProjectIntent.STOCK))
            .o { response ->
                Completable.l(uploadStockProjects(), saveDownloadedProjects(response = response))
            }

    // Creates the elements of each project first, then the project that refers to them.
    private fun saveDownloadedProjects(response: EditorProjectResponse): Completable =
        Completable.A(
            response.projects.map { project ->
                Single.O(
                    project.elements
                        .map { element ->
                            elementsRepository.createElement(
                                type = element.type,
                                relativeX = element.relativeX,
                                relativeY = element.relativeY,
                                relativeWidth = element.relativeWidth,
                                relativeHeight = element.relativeHeight,
                                renderData = element.renderData,
                                order = element.order,
                                actionType = element.actionType
                            )
                        }
                ) { ids -> ids.map { element -> element as EditorElementId } }
                    .o { createdElementIds ->
                        editorProjectsRepository
                            .createProject(
                                name = project.name,
                                type = project.type,
                                aspectRatio = project.aspectRatio,
                                actions = project.allowedActions,
                                elementIds = createdElementIds,
                                origin = ProjectOrigin.CLOUD_STOCK,
                                projectId = project.id
                            )
                            .t()
                    }
            }
        )

    // Deletes every project together with its elements and widget properties.
    override fun createProject(): Completable =
        editorProjectsRepository
            .observeProjects()
            .Z()
            .m(List<EditorProject>::isNotEmpty)
            .o { projectsToDelete ->
                Completable.A(
                    projectsToDelete.flatMap { project ->
                        listOf(
                            elementsRepository.deleteElements(elementIds = project.elementIds),
                            editorProjectsRepository.deleteProject(id = project.id),
                            widgetPropertiesRepository.clearProjectWidgets(projectId = project.id)
                        )
                    }
                )
            }

    /**
     * The ratio is stored instead of the two sizes, e.g. 1080 / 1920 = 0.5625. Float division by a
     * zero height gives Infinity, or NaN when the width is zero too, and that value is stored
     * unchecked.
     */
    override fun updateDimensions(projectId: String, width: Float, height: Float) =
        editorProjectsRepository.setAspectRatio(
            id = projectId,
            aspectRatio = width / height
        )

    // Shares the project together with its elements.
    override fun deleteProject(projectId: String): Completable =
        editorProjectsRepository
            .observeProject(id = projectId)
            .Z()
            .filterSomeMaybe()
            .o { project ->
                val name = project.name
                // The name, type and ratio are read once from the first emitted project, so edits
                // made while the elements load are not shared.
                val type = project.type
                val aspectRatio = project.aspectRatio
                // The actions come from EditorProjectActions.actionsFor rather than from a stored
                // field, so the shared set follows that rule.
                val actions = EditorProjectActions.actionsFor(project = project)

                // Elements are looked up by the ids the project holds, and only the first emitted
                // list is mapped into the upload payload.
                elementsRepository
                    .observeElements(elementIds = project.elementIds)
                    .a0()
                    .o { elements ->
                        editorProjectsRepository.uploadProject(
                            dto =
                                ShareProjectDto(
                                    type = type,
                                    name = name,
                                    aspectRatio = aspectRatio,
                                    actions = actions,
                                    elements =
                                        elements.map { element ->
                                            ShareProjectElementDto(
                                                type = element.type,
                                                relativeX = element.relativeX,
                                                relativeY = element.relativeY,
                                                relativeWidth = element.relativeWidth,
                                                relativeHeight = element.relativeHeight,
                                                renderData = element.renderData,
                                                order = element.order,
                                                actionType = element.actionType
                                            )
                                        }
                                )
                        )
                    }
            }

    /**
     * Emits the project's type wrapped in an optional, following every change to the project
     * instead of reading it once.
     */
    override fun observeProject(
        projectId: String
    ): Flowable<Option<EditorProjectType>> =
        editorProjectsRepository
            .observeProject(id = projectId)
            .p0 { it.e(EditorProject::type) }

    // Downloads the stock projects once and then marks them as synced.
    override fun observeState(): Flowable<ProjectsSyncStatus> =
        userPreferencesUseCases
            .isStockProjectsSynced()
            .q { isSynced ->
                if (isSynced.not()) {
                    // This branch runs only while the stored flag is false. It pairs the stock
                    // download with setting the flag to true, so once that write is stored, later
                    // subscriptions take the else branch and report Success without downloading.
                    // Loading is the first state emitted on this path, and failures are logged and
                    // turned into Error.
                    Completable.l(
                            downloadStockProjects(),
                            userPreferencesUseCases.setStockProjectsSynced(isStockProjectsSynced = true)
                        )
                        .f(h.o0<ProjectsSyncStatus>(ProjectsSyncStatus.Success))
                        .P0(ProjectsSyncStatus.Loading)
                } else h.o0<ProjectsSyncStatus>(ProjectsSyncStatus.Success)
            }
            .P { timber.log.Timber.c(it) }
            .C0(ProjectsSyncStatus::Error)
}
