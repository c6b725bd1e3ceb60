// Part of the Firebase Cloud Functions stand-in: a small working replacement of the app's server. Each
// callable the app calls is answered from LocalContent and from what earlier calls stored (likes,
// dislikes, quotes handed out, profiles, conversations), in the JSON shape the app's parsers read.
// State lives in memory, per process.
package com.google.firebase.functions;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class LocalCallables {
  static final int QUOTES_PAGE = 10;
  static final int MEDIA_PAGE = 3;
  static final String CONTENT_LOCALE = "EN";

  private static final class UserState {
    final Set<String> deliveredQuotes = new LinkedHashSet<>();
    final Set<String> likedQuotes = new LinkedHashSet<>();
    final Set<String> dislikedQuotes = new LinkedHashSet<>();
    final Set<String> blockedAuthors = new LinkedHashSet<>();
    final Set<String> instanceIds = new LinkedHashSet<>();
    /** category -> group -> id -> value, as the profile changes set it. */
    final Map<String, Map<String, Map<String, JsonElement>>> profile = new LinkedHashMap<>();
    int profileVersion;
  }

  private final Gson gson = new Gson();
  private final JsonObject content = JsonParser.parseString(LocalContent.JSON).getAsJsonObject();
  private final Map<String, UserState> users = new HashMap<>();
  private final Map<String, Integer> likeCounts = new HashMap<>();
  private final Map<String, Integer> dislikeCounts = new HashMap<>();
  private final Map<String, JsonObject> conversations = new LinkedHashMap<>();
  private final List<JsonObject> sharedProjects = new ArrayList<>();

  /** Runs one callable; the answer is decoded into maps, lists and primitives as the real client does. */
  synchronized Object call(String name, @Nullable Object data, @Nullable String uid) throws FirebaseFunctionsException {
    // Data that isn't a JSON object, such as a list or a string, makes getAsJsonObject throw
    // IllegalStateException. FirebaseFunctions.call catches only FirebaseFunctionsException, so
    // that error reaches the caller instead of coming back as a failed task. Firebase's client
    // accepts lists and primitives as data.
    JsonObject request = data == null ? new JsonObject() : gson.toJsonTree(data).getAsJsonObject();
    JsonElement answer = answer(name, request, uid);
    // Gson decodes every number to Object.class as a Double, so a likedCount of 3 comes back as
    // 3.0. Firebase's client can give an Integer or Long for whole numbers.
    return answer == null || answer.isJsonNull() ? null : gson.fromJson(answer, Object.class);
  }

  private JsonElement answer(String name, JsonObject request, @Nullable String uid) throws FirebaseFunctionsException {
    switch (name) {
      case "getMoreQuotes": return getMoreQuotes(request, user(uid));
      case "queryQuotes": return queryQuotes(request);
      case "getUserQuotes":
      case "getUserStatus": return getUserQuotes(user(uid));
      case "queryLatestQuoteRelatedData": return queryLatestQuoteRelatedData(request);
      case "getAuthorIdsByQuoteIds": return getAuthorIdsByQuoteIds(request);
      case "getUpdatedCategories": return getUpdatedCategories(request);
      case "getLatestTrends": return getLatestTrends();
      case "getMedia": return getMedia(request);
      case "getObleLia": return getObleLia(request);
      case "getDalviVel": return getDalviVel(request);
      case "getThemes": return getThemes(request);
      case "getProjects": return getProjects();
      case "shareStockProject": return shareStockProject(request, user(uid), uid);
      case "likeQuote": return likeQuote(request, user(uid));
      case "dislikeQuote": return dislikeQuote(request, user(uid));
      case "mergeUsers": return mergeUsers(request, uid);
      case "registerInstanceId": user(uid).instanceIds.add(string(request, "instanceId")); return new JsonObject();
      case "unregisterInstanceId": user(uid).instanceIds.clear(); return new JsonObject();
      case "verifySubscription":
      case "subscriptionStatus": return subscriptionStatuses(user(uid));
      case "newConversation": return newConversation(request, uid);
      case "deleteConversation": return deleteConversation(request, uid);
      case "postProfileChanges": return postProfileChanges(request, user(uid));
      case "getProfile": return getProfile(user(uid));
      default: throw new FirebaseFunctionsException("No callable named " + name, FirebaseFunctionsException.Code.NOT_FOUND);
    }
  }

  private UserState user(@Nullable String uid) throws FirebaseFunctionsException {
    if (uid == null) {
      throw new FirebaseFunctionsException("The function must be called while authenticated.", FirebaseFunctionsException.Code.UNAUTHENTICATED);
    }
    return users.computeIfAbsent(uid, id -> new UserState());
  }

  // Quotes, authors, categories

  private JsonElement getMoreQuotes(JsonObject request, UserState user) {
    Set<String> categoryIds = strings(request, "categoryIds");
    JsonArray page = new JsonArray();
    for (JsonObject quote : quotesIn(string(request, "locale"))) {
      if (page.size() == QUOTES_PAGE) {
        break;
      }
      String id = quote.get("id").getAsString();
      if (!user.deliveredQuotes.contains(id) && isShown(quote, user) && (categoryIds.isEmpty() || inAny(quote, categoryIds))) {
        user.deliveredQuotes.add(id);
        page.add(quote);
      }
    }
    JsonObject answer = withRelated(page);
    answer.add("newQuotes", answer.remove("quotes"));
    return answer;
  }

  private JsonElement queryQuotes(JsonObject request) {
    JsonObject known = request.has("timestamps") ? request.getAsJsonObject("timestamps") : new JsonObject();
    JsonObject timestamps = new JsonObject();
    // The quotes of the asked authors and categories changed since the caller's times come, each with its author and
    // categories (a quote is kept only with them); unchanged ones are skipped, as the caller holds their quotes.
    Set<String> authorIds = new LinkedHashSet<>();
    Set<String> categoryIds = new LinkedHashSet<>();
    changedSince("authors", strings(request, "authorIds"), object(known, "authors"), timestamps).forEach(author -> authorIds.add(author.getAsJsonObject().get("id").getAsString()));
    changedSince("categories", strings(request, "categoryIds"), object(known, "categories"), timestamps).forEach(category -> categoryIds.add(category.getAsJsonObject().get("id").getAsString()));
    JsonArray quotes = new JsonArray();
    for (JsonObject quote : list("quotes")) {
      if (authorIds.contains(quote.get("authorId").getAsString()) || inAny(quote, categoryIds)) {
        quotes.add(quote);
      }
    }
    JsonObject answer = withRelated(quotes);
    answer.add("timestamps", timestamps);
    return answer;
  }

  /** The asked-for items whose "updated" is newer than the caller's; their current times go into timestamps. */
  private JsonArray changedSince(String kind, Set<String> ids, JsonObject knownTimes, JsonObject timestamps) {
    JsonArray changed = new JsonArray();
    JsonObject times = new JsonObject();
    for (JsonObject item : list(kind)) {
      String id = item.get("id").getAsString();
      if (ids.contains(id)) {
        long updated = item.get("updated").getAsLong();
        times.addProperty(id, updated);
        if (!knownTimes.has(id) || knownTimes.get(id).getAsLong() < updated) {
          changed.add(item);
        }
      }
    }
    timestamps.add(kind, times);
    return changed;
  }

  private JsonElement getUserQuotes(UserState user) {
    JsonArray quotes = new JsonArray();
    for (JsonObject quote : list("quotes")) {
      String id = quote.get("id").getAsString();
      if (user.deliveredQuotes.contains(id) || user.likedQuotes.contains(id)) {
        quotes.add(quote);
      }
    }
    return withRelated(quotes);
  }

  private JsonElement queryLatestQuoteRelatedData(JsonObject request) {
    JsonObject current = object(request, "currentTimestamps");
    JsonObject relevant = new JsonObject();
    JsonObject latest = new JsonObject();
    for (String kind : new String[] {"authors", "categories"}) {
      long since = current.has(kind) && !current.get(kind).isJsonNull() ? current.get(kind).getAsLong() : 0L;
      JsonArray newer = new JsonArray();
      long max = since;
      for (JsonObject item : list(kind)) {
        long updated = item.get("updated").getAsLong();
        if (updated > since) {
          newer.add(item);
          max = Math.max(max, updated);
        }
      }
      relevant.add(kind, newer);
      latest.addProperty(kind, max);
    }
    JsonObject answer = new JsonObject();
    answer.add("relevantContent", relevant);
    answer.add("contentTimestamps", latest);
    return answer;
  }

  private JsonElement getAuthorIdsByQuoteIds(JsonObject request) {
    JsonObject byQuote = new JsonObject();
    for (String quoteId : strings(request, "quoteIds")) {
      JsonObject quote = find("quotes", quoteId);
      JsonObject payload = new JsonObject();
      payload.addProperty("invalid", quote == null);
      if (quote != null) {
        payload.add("authorId", quote.get("authorId"));
      }
      byQuote.add(quoteId, payload);
    }
    JsonObject answer = new JsonObject();
    answer.add("authorIdByQuoteId", byQuote);
    return answer;
  }

  private JsonElement getUpdatedCategories(JsonObject request) {
    String locale = localeOrDefault(string(request, "locale"));
    JsonArray categories = new JsonArray();
    for (JsonObject category : list("categories")) {
      if (locale.equals(category.get("locale").getAsString())) {
        categories.add(category);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("categories", categories);
    return answer;
  }

  private JsonElement likeQuote(JsonObject request, UserState user) {
    boolean liked = request.has("isLiked") && request.get("isLiked").getAsBoolean();
    for (String id : strings(request, "quoteIds")) {
      boolean changed = liked ? user.likedQuotes.add(id) : user.likedQuotes.remove(id);
      if (changed) {
        likeCounts.merge(id, liked ? 1 : -1, Integer::sum);
      }
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("likedCount", user.likedQuotes.size());
    return answer;
  }

  /**
   * Records the dislikes (and blocked authors) and answers with as many other quotes from the user's categories; an unblock
   * (isBlocked false) takes them back and answers with none.
   */
  private JsonElement dislikeQuote(JsonObject request, UserState user) {
    Set<String> quoteIds = strings(request, "quoteIds");
    boolean blocked = request.has("isBlocked") && request.get("isBlocked").getAsBoolean();
    for (String id : quoteIds) {
      if (blocked ? user.dislikedQuotes.add(id) : user.dislikedQuotes.remove(id)) {
        dislikeCounts.merge(id, blocked ? 1 : -1, Integer::sum);
      }
    }
    if (blocked) {
      user.blockedAuthors.addAll(strings(request, "authorIds"));
    } else {
      user.blockedAuthors.removeAll(strings(request, "authorIds"));
    }
    Set<String> categoryIds = strings(request, "categoryIds");
    JsonArray alternatives = new JsonArray();
    for (JsonObject quote : list("quotes")) {
      if (!blocked || alternatives.size() == quoteIds.size()) {
        break;
      }
      String id = quote.get("id").getAsString();
      if (!user.deliveredQuotes.contains(id) && isShown(quote, user) && (categoryIds.isEmpty() || inAny(quote, categoryIds))) {
        user.deliveredQuotes.add(id);
        alternatives.add(quote);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("alternativeQuotes", withRelated(alternatives));
    return answer;
  }

  // Users

  /** The signed-in caller takes over what the previous (anonymous) user had; the previous user is removed. */
  private JsonElement mergeUsers(JsonObject request, @Nullable String uid) throws FirebaseFunctionsException {
    String previousUid = string(request, "previousUid");
    String currentUid = string(request, "currentUid");
    if (uid == null || !uid.equals(currentUid)) {
      throw new FirebaseFunctionsException("Only the current user can merge into itself.", FirebaseFunctionsException.Code.UNAUTHENTICATED);
    }
    UserState current = user(currentUid);
    UserState previous = previousUid == null || previousUid.equals(currentUid) ? null : users.remove(previousUid);
    if (previous != null) {
      current.deliveredQuotes.addAll(previous.deliveredQuotes);
      current.likedQuotes.addAll(previous.likedQuotes);
      current.dislikedQuotes.addAll(previous.dislikedQuotes);
      current.blockedAuthors.addAll(previous.blockedAuthors);
      current.instanceIds.addAll(previous.instanceIds);
      for (Map.Entry<String, Map<String, Map<String, JsonElement>>> category : previous.profile.entrySet()) {
        for (Map.Entry<String, Map<String, JsonElement>> group : category.getValue().entrySet()) {
          Map<String, JsonElement> target = current.profile.computeIfAbsent(category.getKey(), k -> new LinkedHashMap<>())
              .computeIfAbsent(group.getKey(), k -> new LinkedHashMap<>());
          // An existing account keeps its own values where both have one; a new one takes all.
          for (Map.Entry<String, JsonElement> value : group.getValue().entrySet()) {
            if (request.has("isNew") && request.get("isNew").getAsBoolean()) {
              target.put(value.getKey(), value.getValue());
            } else {
              target.putIfAbsent(value.getKey(), value.getValue());
            }
          }
        }
      }
      current.profileVersion++;
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("merged", previous != null);
    return answer;
  }

  /** Store purchases can't be verified here: every user is unpaid. */
  private JsonElement subscriptionStatuses(UserState user) {
    JsonObject answer = new JsonObject();
    answer.add("statuses", new JsonArray());
    return answer;
  }

  // Profile changes (ProfileChangesApi)

  /**
   * Applies updatedData (category -> group -> [{id, payload}]). A payload map sets id -> value; a false
   * value removes the id. A change (by its id) whose payload names a quote, author or category that doesn't exist is rejected.
   */
  private JsonElement postProfileChanges(JsonObject request, UserState user) {
    JsonObject rejected = new JsonObject();
    JsonObject updated = object(request, "updatedData");
    for (Map.Entry<String, JsonElement> category : updated.entrySet()) {
      for (Map.Entry<String, JsonElement> group : category.getValue().getAsJsonObject().entrySet()) {
        Map<String, JsonElement> values = user.profile.computeIfAbsent(category.getKey(), k -> new LinkedHashMap<>())
            .computeIfAbsent(group.getKey(), k -> new LinkedHashMap<>());
        JsonArray refused = new JsonArray();
        for (JsonElement fragment : group.getValue().getAsJsonArray()) {
          JsonObject change = fragment.getAsJsonObject();
          String id = change.get("id").getAsString();
          JsonElement payload = change.has("payload") ? change.get("payload") : JsonNull.INSTANCE;
          Set<Map.Entry<String, JsonElement>> entries = payload.isJsonObject()
              ? payload.getAsJsonObject().entrySet() : Map.of(id, payload).entrySet();
          if (entries.stream().anyMatch(entry -> !exists(category.getKey(), entry.getKey()))) {
            refused.add(id);
            continue;
          }
          for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull() || (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && !value.getAsBoolean())) {
              values.remove(entry.getKey());
            } else {
              values.put(entry.getKey(), value);
            }
          }
        }
        if (refused.size() > 0) {
          JsonObject byGroup = rejected.has(category.getKey()) ? rejected.getAsJsonObject(category.getKey()) : new JsonObject();
          byGroup.add(group.getKey(), refused);
          rejected.add(category.getKey(), byGroup);
        }
      }
    }
    user.profileVersion++;
    JsonObject answer = new JsonObject();
    answer.add("rejected", rejected);
    answer.addProperty("version", String.valueOf(user.profileVersion));
    return answer;
  }

  /** The profile as stored: category -> group -> id -> value (true for the ids of an "ids" group). */
  private JsonElement getProfile(UserState user) {
    JsonObject userData = new JsonObject();
    for (Map.Entry<String, Map<String, Map<String, JsonElement>>> category : user.profile.entrySet()) {
      JsonObject groups = new JsonObject();
      for (Map.Entry<String, Map<String, JsonElement>> group : category.getValue().entrySet()) {
        JsonObject values = new JsonObject();
        group.getValue().forEach(values::add);
        groups.add(group.getKey(), values);
      }
      userData.add(category.getKey(), groups);
    }
    JsonObject answer = new JsonObject();
    answer.add("userData", userData);
    answer.addProperty("version", String.valueOf(user.profileVersion));
    return answer;
  }

  private boolean exists(String category, String id) {
    switch (category) {
      case "likedQuotes":
      case "dislikedQuotes":
      case "favoriteQuotes":
        return find("quotes", id) != null;
      case "dislikedAuthors":
        return find("authors", id) != null;
      case "selectedCategories":
        return find("categories", id) != null;
      default:
        return true;
    }
  }

  // Explore, tips, themes, editor projects, inbox

  /** Quotes of the server ranked by how many users like them (likes) and dislike them (dislikes), with their related data. */
  private JsonElement getLatestTrends() {
    JsonArray quotes = new JsonArray();
    JsonObject byType = new JsonObject();
    Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
    counts.put("LIKES", likeCounts);
    counts.put("DISLIKES", dislikeCounts);
    Map<String, Integer> favorites = new HashMap<>();
    for (UserState user : users.values()) {
      Map<String, JsonElement> ids = user.profile.getOrDefault("favoriteQuotes", Map.of()).getOrDefault("ids", Map.of());
      ids.keySet().forEach(id -> favorites.merge(id, 1, Integer::sum));
    }
    counts.put("FAVORITES", favorites);
    Set<String> ranked = new LinkedHashSet<>();
    for (Map.Entry<String, Map<String, Integer>> type : counts.entrySet()) {
      List<Map.Entry<String, Integer>> entries = new ArrayList<>(type.getValue().entrySet());
      entries.removeIf(e -> e.getValue() <= 0 || find("quotes", e.getKey()) == null);
      entries.sort((a, b) -> b.getValue() - a.getValue());
      JsonArray trend = new JsonArray();
      for (int i = 0; i < entries.size(); i++) {
        JsonObject entry = new JsonObject();
        entry.addProperty("rank", entries.get(i).getValue());
        entry.addProperty("resourceId", entries.get(i).getKey());
        trend.add(entry);
        ranked.add(entries.get(i).getKey());
      }
      byType.add(type.getKey(), trend);
    }
    for (String id : ranked) {
      JsonObject quote = find("quotes", id);
      if (quote != null) {
        quotes.add(quote);
      }
    }
    JsonObject answer = withRelated(quotes);
    JsonObject trends = new JsonObject();
    trends.add("QUOTE", byType);
    answer.add("trends", trends);
    return answer;
  }

  /** Media of the asked type (an ordinal), newest first, a page at a time; the token is the next offset. */
  private JsonElement getMedia(JsonObject request) {
    int type = request.has("type") ? request.get("type").getAsInt() : 0;
    int offset = request.has("token") && !request.get("token").isJsonNull() ? Integer.parseInt(request.get("token").getAsString()) : 0;
    List<JsonObject> ofType = new ArrayList<>();
    for (JsonObject item : list("media")) {
      if (item.get("type").getAsInt() == type) {
        ofType.add(item);
      }
    }
    ofType.sort((a, b) -> Long.compare(b.get("updated").getAsLong(), a.get("updated").getAsLong()));
    JsonArray items = new JsonArray();
    for (JsonObject item : ofType.subList(Math.min(offset, ofType.size()), Math.min(offset + MEDIA_PAGE, ofType.size()))) {
      JsonObject copy = item.deepCopy();
      copy.addProperty("updateTime", iso(copy.remove("updated").getAsLong()));
      items.add(copy);
    }
    JsonObject data = new JsonObject();
    data.add("items", items);
    data.add("mediaPlatforms", content.get("mediaPlatforms"));
    JsonObject answer = new JsonObject();
    answer.add("data", data);
    if (offset + MEDIA_PAGE < ofType.size()) {
      answer.addProperty("token", String.valueOf(offset + MEDIA_PAGE));
    }
    return answer;
  }

  /** The tips whose time span holds now. */
  private JsonElement getObleLia(JsonObject request) {
    long now = System.currentTimeMillis();
    JsonObject answer = new JsonObject();
    for (JsonObject tips : list("obleLia")) {
      if (tips.get("startTime").getAsLong() <= now && now < tips.get("endTime").getAsLong()) {
        answer.add("obleLia", tipsFor(tips, request));
      }
    }
    return answer;
  }

  private JsonElement getDalviVel(JsonObject request) {
    JsonArray found = new JsonArray();
    for (String id : strings(request, "ids")) {
      JsonObject tips = find("obleLia", id);
      if (tips != null) {
        found.add(tipsFor(tips, request));
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("dalviVel", found);
    return answer;
  }

  /** The slides' images are sized for the device (sizeIdentifier). */
  private JsonObject tipsFor(JsonObject tips, JsonObject request) {
    String size = request.has("sizeIdentifier") ? request.get("sizeIdentifier").getAsString() : "mdpi";
    JsonObject dto = new JsonObject();
    String id = tips.get("id").getAsString();
    dto.addProperty("id", id);
    dto.add("topic", tips.get("topic"));
    JsonArray slides = new JsonArray();
    for (int i = 1; i <= tips.get("slides").getAsInt(); i++) {
      slides.add("https://content.invalid/tips/" + id + "/" + size + "/" + i + ".png");
    }
    dto.add("slides", slides);
    dto.addProperty("startTime", iso(tips.get("startTime").getAsLong()));
    dto.addProperty("endTime", iso(tips.get("endTime").getAsLong()));
    dto.add("migrationIds", tips.get("migrationIds"));
    return dto;
  }

  /** Themes the caller lacks or has in another version. */
  private JsonElement getThemes(JsonObject request) {
    JsonObject versions = object(request, "currentThemeVersions");
    JsonArray themes = new JsonArray();
    for (JsonObject theme : list("themes")) {
      String id = theme.get("id").getAsString();
      if (!versions.has(id) || !versions.get(id).getAsString().equals(theme.get("version").getAsString())) {
        themes.add(theme);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("themes", themes);
    return answer;
  }

  private JsonElement getProjects() {
    JsonArray projects = new JsonArray();
    list("projects").forEach(projects::add);
    sharedProjects.forEach(projects::add);
    JsonObject answer = new JsonObject();
    answer.add("projects", projects);
    return answer;
  }

  private JsonElement shareStockProject(JsonObject request, UserState user, String uid) throws FirebaseFunctionsException {
    JsonObject project = object(request, "project");
    if (project.size() == 0) {
      throw new FirebaseFunctionsException("No project to share.", FirebaseFunctionsException.Code.INVALID_ARGUMENT);
    }
    JsonObject stored = project.deepCopy();
    stored.addProperty("id", "shared-" + uid + "-" + (sharedProjects.size() + 1));
    sharedProjects.add(stored);
    JsonObject answer = new JsonObject();
    answer.add("id", stored.get("id"));
    return answer;
  }

  private JsonElement newConversation(JsonObject request, @Nullable String uid) throws FirebaseFunctionsException {
    user(uid);
    String firstMessage = string(request, "firstMessage");
    if (firstMessage == null || firstMessage.trim().isEmpty()) {
      throw new FirebaseFunctionsException("A conversation starts with a message.", FirebaseFunctionsException.Code.INVALID_ARGUMENT);
    }
    String now = iso(System.currentTimeMillis());
    JsonObject conversation = new JsonObject();
    conversation.addProperty("id", UUID.randomUUID().toString());
    conversation.addProperty("userId", uid);
    conversation.addProperty("type", request.has("type") ? request.get("type").getAsString() : "FEEDBACK");
    conversation.addProperty("status", "FEEDBACK_PENDING");
    conversation.addProperty("topic", firstMessage.length() > 40 ? firstMessage.substring(0, 40) : firstMessage);
    conversation.addProperty("createdAt", now);
    conversation.addProperty("updatedAt", now);
    conversations.put(conversation.get("id").getAsString(), conversation);
    JsonObject message = new JsonObject();
    message.addProperty("id", UUID.randomUUID().toString());
    message.add("conversationId", conversation.get("id"));
    message.addProperty("sentAt", now);
    message.addProperty("isOutgoing", true);
    message.addProperty("content", firstMessage);
    JsonArray messages = new JsonArray();
    messages.add(message);
    JsonObject answer = new JsonObject();
    answer.add("conversation", conversation);
    answer.add("messages", messages);
    return answer;
  }

  private JsonElement deleteConversation(JsonObject request, @Nullable String uid) throws FirebaseFunctionsException {
    user(uid);
    JsonObject conversation = conversations.get(string(request, "conversationId"));
    if (conversation == null || !conversation.get("userId").getAsString().equals(uid)) {
      throw new FirebaseFunctionsException("No such conversation.", FirebaseFunctionsException.Code.NOT_FOUND);
    }
    conversations.remove(string(request, "conversationId"));
    return new JsonObject();
  }

  // Helpers

  private boolean isShown(JsonObject quote, UserState user) {
    return !user.dislikedQuotes.contains(quote.get("id").getAsString())
        && !user.blockedAuthors.contains(quote.get("authorId").getAsString());
  }

  private List<JsonObject> quotesIn(@Nullable String locale) {
    String wanted = localeOrDefault(locale);
    List<JsonObject> quotes = new ArrayList<>();
    for (JsonObject quote : list("quotes")) {
      if (wanted.equals(quote.get("locale").getAsString())) {
        quotes.add(quote);
      }
    }
    return quotes;
  }

  /** Content exists in English only; other languages get it too. */
  private String localeOrDefault(@Nullable String locale) {
    for (JsonObject quote : list("quotes")) {
      if (quote.get("locale").getAsString().equalsIgnoreCase(String.valueOf(locale))) {
        return quote.get("locale").getAsString();
      }
    }
    return CONTENT_LOCALE;
  }

  private static boolean inAny(JsonObject quote, Set<String> categoryIds) {
    for (JsonElement id : quote.getAsJsonArray("categoryId")) {
      if (categoryIds.contains(id.getAsString())) {
        return true;
      }
    }
    return false;
  }

  /** {quotes, authors, categories}: the quotes with the authors and categories they name. */
  private JsonObject withRelated(JsonArray quotes) {
    Set<String> authorIds = new LinkedHashSet<>();
    Set<String> categoryIds = new LinkedHashSet<>();
    for (JsonElement quote : quotes) {
      authorIds.add(quote.getAsJsonObject().get("authorId").getAsString());
      quote.getAsJsonObject().getAsJsonArray("categoryId").forEach(id -> categoryIds.add(id.getAsString()));
    }
    JsonObject answer = new JsonObject();
    answer.add("quotes", quotes);
    answer.add("authors", only("authors", authorIds));
    answer.add("categories", only("categories", categoryIds));
    return answer;
  }

  private JsonArray only(String kind, Set<String> ids) {
    JsonArray found = new JsonArray();
    for (JsonObject item : list(kind)) {
      if (ids.contains(item.get("id").getAsString())) {
        found.add(item);
      }
    }
    return found;
  }

  private List<JsonObject> list(String kind) {
    List<JsonObject> items = new ArrayList<>();
    for (JsonElement item : content.getAsJsonArray(kind)) {
      items.add(item.getAsJsonObject());
    }
    return items;
  }

  @Nullable
  private JsonObject find(String kind, String id) {
    for (JsonObject item : list(kind)) {
      if (item.get("id").getAsString().equals(id)) {
        return item;
      }
    }
    return null;
  }

  @Nullable
  private static String string(JsonObject request, String key) {
    JsonElement value = request.get(key);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  private static JsonObject object(JsonObject request, String key) {
    JsonElement value = request.get(key);
    return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
  }

  private static Set<String> strings(JsonObject request, String key) {
    Set<String> values = new LinkedHashSet<>();
    JsonElement value = request.get(key);
    if (value != null && value.isJsonArray()) {
      value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
    }
    return values;
  }

  private static String iso(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }
}
