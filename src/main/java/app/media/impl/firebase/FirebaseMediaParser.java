/*
 * Converts a Gson-mapped FirebaseMediaResponse into the app's MediaResponse model in one pass.
 * Items are converted first, and each of an item's links becomes a MediaLink with a parsed Uri.
 * Platforms follow, and both lists are wrapped in MediaResponse.Data together with the reply's
 * token. Required fields are checked as they are read, and the first null ends the whole
 * conversion with an IllegalArgumentException, so one bad record fails the response rather than
 * being skipped. The output lists keep the input order.
 */
package app.media.impl.firebase;

import android.net.Uri;

import app.media.model.MediaLink;
import app.media.model.MediaResponse;
import app.media.model.MediaType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMediaParser {

  /**
   * Called by ParseMediaFunction and ParseMediaResponseFunction when FirebaseMediaService maps a
   * reply.
   */
  public static final MediaResponse parse(FirebaseMediaResponse $this$parse) {
    Intrinsics.checkParameterIsNotNull($this$parse, "$this$parse");


    Iterable<FirebaseItem> firebaseItems = $this$parse.getData().getItems();
    // Sizes the list to the source size when the Iterable is a Collection, otherwise to 10.
    List<MediaResponse.Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firebaseItems, 10));

    Iterator<FirebaseItem> itemIterator = firebaseItems.iterator();

    while (itemIterator.hasNext()) {
      FirebaseItem firebaseMediaItem = itemIterator.next();

      String id = firebaseMediaItem.getId();

      if (id == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      // The wire type is an ordinal index, so 1 gives BOOK; a negative value, or 3 and above,
      // throws ArrayIndexOutOfBoundsException and fails the whole parse.
      MediaType type = MediaType.values()[firebaseMediaItem.getType()];

      String name = firebaseMediaItem.getName();

      if (name == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      String image = firebaseMediaItem.getImage();

      if (image == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      String description = firebaseMediaItem.getDescription();

      if (description == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      String authorId = firebaseMediaItem.getAuthorId();

      if (authorId == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      // The category list is passed on by reference, so Item shares it with the Gson record; its
      // null check happens in the Item constructor.
      List<String> categoryIds = firebaseMediaItem.getCategoryIds();

      Iterable<FirebasePlatformLink> platformLinks = firebaseMediaItem.getPlatformLinks();
      List<MediaLink> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(platformLinks, 10));
      Iterator<FirebasePlatformLink> linkIterator = platformLinks.iterator();

      while (linkIterator.hasNext()) {
        FirebasePlatformLink firebasePodcastLink = linkIterator.next();
        String platformId = firebasePodcastLink.getPlatformId();
        // Link fields are not null-checked here because FirebasePlatformLink gives them non-null
        // defaults for absent keys.
        Uri uri = Uri.parse(firebasePodcastLink.getUrl());

        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(firebasePodcastLink.url)");

        MediaLink link = new MediaLink(platformId, uri);
        links.add(link);
      }

      Date updateTime = firebaseMediaItem.getUpdateTime();

      // This check runs after the links are converted, so a failure while converting links is
      // raised before a missing time.
      if (updateTime == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      MediaResponse.Item item = new MediaResponse.Item(id, type, name, image, description, authorId, categoryIds, links, updateTime);
      items.add(item);
    }

    Iterable<FirebasePlatform> firebasePlatforms = $this$parse.getData().getMediaPlatforms();
    List<MediaResponse.Platform> platforms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firebasePlatforms, 10));

    Iterator<FirebasePlatform> platformIterator = firebasePlatforms.iterator();

    while (platformIterator.hasNext()) {
      FirebasePlatform firebasePlatform = platformIterator.next();
      String id = firebasePlatform.getId();

      if (id == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      String name = firebasePlatform.getName();

      if (name == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      String icon = firebasePlatform.getIcon();

      if (icon == null) {
        String message = "Required value was null.";
        throw new IllegalArgumentException(message.toString());
      }

      // A platform needs only id, name and icon, and the first null among them stops the parse.
      platforms.add(new MediaResponse.Platform(id, name, icon));
    }

      MediaResponse.Data data = (new MediaResponse.Data(items, platforms));

      // The token may be null; MediaResponse accepts a null pagination token.
      String token = $this$parse.getToken();
        return (new MediaResponse(data, token));

  }
}
