/*
 * Stores editor projects in Realm behind EditorProjectLocalSource. Reads build queries through
 * ProjectQueriesKt and turn them into Rx types: Flowable, Single, or an ObservableCollection.
 * Writes wrap a function or transaction object in a RealmExtensionsKt helper that returns a
 * Completable or a Single. Every method uses the one Realm given to the constructor. The project
 * setters built on the function classes, and the lambda in setExternalId, change nothing when the
 * id matches no project.
 */
package com.gmail.legendaryquotesapp.io.editor.realm;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectAction;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectLocalSource;
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType;
import com.gmail.legendaryquotesapp.io.editor.ProjectOrigin;

import app.collections.changes.ObservableCollection;
import h.d.a.m.id.IdGenerator;
import app.realm.ext.RealmExtensionsKt;
import app.realm.ext.RealmRxQueryKt;

import arrow.core.Option;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RealmEditorProjectRepository implements EditorProjectLocalSource {

  /**
   * Handed only to the create and duplicate transactions; no other method uses it.
   */
  private final IdGenerator keyProvider;

  /**
   * Shared by every query and write in this class.
   */
  private final Realm realm;

  @Override
  public Completable deleteProject(String projectId) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // The project is removed whether or not it is a delete candidate; an unknown id matches
    // nothing.
    return RealmExtensionsKt.deleteFromRealm(this.realm, new ProjectQueryFunction(projectId));
  }

  @Override
  public Flowable<? extends List<EditorProject>> observeDeleteCandidateProjects() {
    RealmQuery projectsResults = ProjectQueriesKt.queryDeleteCandidateProjects(this.realm);
    return RealmRxQueryKt.loadedFlowable(projectsResults);
  }

  @Override
  public Flowable<Option<EditorProject>> observeProject(String id) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    // Each emitted result goes through FirstProjectOptionFunction, which the adapter presents to
    // RxJava's map as a Function.
    Function1 firstOptionFunction = FirstProjectOptionFunction.INSTANCE;
    Object mapper = firstOptionFunction;
    if (firstOptionFunction != null) {
      mapper = new KotlinFunctionAdapter((Function1)firstOptionFunction);
    }

    // The query covers only non-deleted projects with this id, so the Option is built from that
    // query's results.
    Flowable projectFlowable = RealmRxQueryKt.loadedFlowable(ProjectQueriesKt.queryNonDeletedProjectById(this.realm, id)).map((Function)mapper);
    Intrinsics.checkExpressionValueIsNotNull(projectFlowable, "realm.queryNonDeletedPro…ojectRealm>::firstOption)");
    return projectFlowable;
  }

  @Override
  public Single<? extends List<EditorProject>> loadProjectsByOrigin(ProjectOrigin origin) {
    Intrinsics.checkParameterIsNotNull(origin, "origin");
    RealmQuery projectsResults = ProjectQueriesKt.queryProjectsWithOrigin(this.realm, origin);
    // A Single emits once, so this returns one loaded result and does not report later changes.
    return RealmRxQueryKt.findAllLoaded(projectsResults);
  }

  @Override
  public Single<String> createProject(String name, EditorProjectType type, Float aspectRatio, List<? extends EditorProjectAction> allowedActions, List<String> elements, ProjectOrigin origin, String externalId) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(allowedActions, "allowedActions");
    Intrinsics.checkParameterIsNotNull(elements, "elements");
    Intrinsics.checkParameterIsNotNull(origin, "origin");
    // aspectRatio and externalId are the only inputs left unchecked and may be null. The Single
    // emits the String produced by the transaction.
    return RealmExtensionsKt.executeForResultAsync(this.realm, new CreateProjectTransaction(this.keyProvider, name, type, aspectRatio, allowedActions, elements, origin, externalId));
  }

  @Override
  public Completable addElementToProject(String elementId, String projectId) {
    Intrinsics.checkParameterIsNotNull(elementId, "elementId");
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // Runs as a full transaction object through executeTransactionCompletable, rather than as a
    // function through executeIgnoringResult.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new AddElementToProjectTransaction(elementId, projectId));
  }

  @Override
  public Completable renameProject(String projectId, String newName) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    Intrinsics.checkParameterIsNotNull(newName, "newName");
    // A missing project id is silently ignored.
    return RealmExtensionsKt.executeIgnoringResult(this.realm, new RenameProjectFunction(projectId, newName));
  }

  @Override
  public Completable setExternalId(String projectId, String externalId) {
    // The lambda returns Unit whether or not a project matches, so an unknown id completes without
    // a change.
    return RealmExtensionsKt.executeIgnoringResult(this.realm, realm -> {
      EditorProjectRealm project = ProjectQueriesKt.queryProjectById(realm, projectId).findFirst();
      if (project != null) {
        project.setExternalId(externalId);
      }
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  public Completable setDeleteCandidate(String projectId, boolean deleteCandidate) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // Flagging a project here moves it into what observeDeleteCandidateProjects emits. An unknown id
    // changes nothing.
    return RealmExtensionsKt.executeIgnoringResult(this.realm, new SetDeleteCandidateFunction(projectId, deleteCandidate));
  }

  @Override
  public Single<String> duplicateProject(String projectId, String newName, List<String> duplicatedElementIds, List<? extends EditorProjectAction> newAllowedActions) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    Intrinsics.checkParameterIsNotNull(newName, "newName");
    Intrinsics.checkParameterIsNotNull(duplicatedElementIds, "duplicatedElementIds");
    Intrinsics.checkParameterIsNotNull(newAllowedActions, "newAllowedActions");
    // The source id, new name, element ids and new actions all go to one transaction; the Single
    // emits the String that the transaction produces.
    return RealmExtensionsKt.executeForResultAsync(this.realm, new DuplicateProjectTransaction(this.keyProvider, projectId, newName, duplicatedElementIds, newAllowedActions));
  }

  @Override
  public Completable setAspectRatio(String projectId, float aspectRatio) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // Uses a transaction object, unlike the neighbouring setters that run a function through
    // executeIgnoringResult.
    return RealmExtensionsKt.executeTransactionCompletable(this.realm, new SetProjectAspectRatioTransaction(projectId, aspectRatio));
  }

  @Override
  public Completable setEditModeBackgroundPosition(String projectId, int backgroundX, int backgroundY) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    // Both coordinates travel together to SetBackgroundPositionFunction, which writes them in one
    // setter call.
    return RealmExtensionsKt.executeIgnoringResult(this.realm, new SetBackgroundPositionFunction(projectId, backgroundX, backgroundY));
  }

  @Override
  public ObservableCollection<? extends List<EditorProject>> observeProjectsByType(EditorProjectType type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    // Unlike the other readers, this returns an ObservableCollection built from the non-deleted
    // projects of one type.
    RealmQuery projectsQuery = ProjectQueriesKt.queryAllNonDeletedProjects(this.realm, type);
    return RealmRxQueryKt.asChangesetCollectionFromQuery(projectsQuery, false);
  }

  @Override
  public Completable setEditModeShowBackground(String projectId, boolean showBackground) {
    Intrinsics.checkParameterIsNotNull(projectId, "projectId");
    return RealmExtensionsKt.executeIgnoringResult(this.realm, new SetShowBackgroundFunction(projectId, showBackground));
  }

  /**
   * RealmEditorProjectRepositoryFactory calls this with the injected Realm and IdGenerator.
   */
  public RealmEditorProjectRepository(Realm realm, IdGenerator keyProvider) {
    super();
    this.realm = realm;
    this.keyProvider = keyProvider;
  }
}
