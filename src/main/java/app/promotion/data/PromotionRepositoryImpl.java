/*
 * A PromotionRepository that reads promotions from ConfigRepository and keeps the seen state in
 * memory. The seen ids and seen types live in two BehaviorProcessors that start empty, and
 * markSeen adds a type to the seen types. observeUnseenCounts keeps only THEME and SUBSCRIPTION
 * promotions and pairs each config emission with the one before it. It combines that pair with the
 * latest seen sets, filters it through ActivePromotionPredicate, and counts what remains per type.
 * observePromotions simply filters config promotions to the active ones of one type.
 */
package app.promotion.data;

import com.gmail.legendaryquotesapp.io.promotion.Promotion;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;

import app.cache.multimap.MultiValueMap;
import app.rx.statechange.StateChange;
import app.rx.statechange.StateChangesKt;
import app.promotion.domain.PromotionRepository;
import app.promotion.domain.UnseenProfilePromotions;
import app.config.ConfigRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Triple;

public final class PromotionRepositoryImpl implements PromotionRepository {
  private final ConfigRepository remoteConfig;
  /**
   * Holds the latest set of seen promotion ids and replays it to each new subscriber of
   * observeUnseenCounts.
   */
  private final io.reactivex.processors.BehaviorProcessor<Set<String>> seenPromotionIds;
  /**
   * Holds the latest set of seen promotion types; markSeen replaces it with a larger set.
   */
  private final io.reactivex.processors.BehaviorProcessor<Set<PromotionType>> seenPromotionTypes;

  public PromotionRepositoryImpl(ConfigRepository remoteConfig) {
    Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
    this.remoteConfig = remoteConfig;
    // Both processors start with an empty set, so combineLatest can emit as soon as promotions
    // arrive, without waiting for anything to be marked seen.
    io.reactivex.processors.BehaviorProcessor ids = io.reactivex.processors.BehaviorProcessor.createDefault(SetsKt.emptySet());
    seenPromotionIds = ids;
    io.reactivex.processors.BehaviorProcessor types = io.reactivex.processors.BehaviorProcessor.createDefault(SetsKt.emptySet());
    seenPromotionTypes = types;
  }

  @Override
  public io.reactivex.Completable markSeen(PromotionType promotionType) {
    Intrinsics.checkParameterIsNotNull(promotionType, "promotionType");
    io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
      @Override
      public final void run() {
        io.reactivex.processors.BehaviorProcessor processor = seenPromotionTypes;
        Set seenTypes = (Set) seenPromotionTypes.getValue();
        // The fallback is needed because getValue can return null, which would happen if the
        // processor had terminated.
        if (seenTypes == null) {
          seenTypes = SetsKt.emptySet();
        }
        // Adding a type that is already present gives an equal set, but the set is still emitted
        // again, so every observer recomputes its counts.
        processor.onNext(SetsKt.plus(seenTypes, promotionType));
      }
    });
    return completable;
  }

  @Override
  public Flowable<UnseenProfilePromotions> observeUnseenCounts(Map<String, Boolean> activeSubscriptions) {
    Intrinsics.checkParameterIsNotNull(activeSubscriptions, "activeSubscriptions");
    io.reactivex.rxkotlin.Flowables flowables = io.reactivex.rxkotlin.Flowables.INSTANCE;
    // Inactive promotions are kept on purpose, because the predicate needs to know whether a
    // promotion was inactive before.
    Flowable relevantPromotions = remoteConfig.getPromotions().map(ThemeOrSubscriptionFilter.INSTANCE);
    // Wraps the promotion stream so that each emission carries both the previous list and the
    // current list, as a StateChange.
    Flowable unseenCounts = flowables.combineLatest(StateChangesKt.asStateChanges$default(relevantPromotions, false, 1, null),
        seenPromotionIds, seenPromotionTypes).map(new Function<Triple, UnseenProfilePromotions>() {
          @Override
          public UnseenProfilePromotions apply(Triple combined) {
            Intrinsics.checkParameterIsNotNull(combined, "<name for destructuring parameter 0>");
            StateChange promotionStateChange = (StateChange) combined.component1();
            Set seenPromotionsById = (Set) combined.component2();
            Set seenPromotionsByType = (Set) combined.component3();
            Iterable previousPromotions = (List) promotionStateChange.getPrevious();
            // On the first emission there is no previous list, so every active promotion counts as
            // newly active.
            if (previousPromotions == null) {
              previousPromotions = CollectionsKt.emptyList();
            }
            // Sizes the map for the previous list, with a floor of 16. For 3 previous promotions,
            // mapCapacity gives 5, which the floor raises to 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(previousPromotions, 10)), 16);
            // If two previous promotions share an id, the later one wins.
            Map promotionsById = new LinkedHashMap<>(capacity);
            for (Object promotion : previousPromotions) {
              promotionsById.put(((Promotion) promotion).getId(), promotion);
            }
            // The seen types come before the seen ids here; createPromotionFilter swaps them into
            // the predicate's constructor order.
            Function1 promotionFilter = createPromotionFilter(
                seenPromotionsByType, seenPromotionsById, promotionsById, activeSubscriptions);
            Iterable currentPromotions = (Iterable) promotionStateChange.getNow();
            ArrayList unseenPromotions = new ArrayList<>();
            for (Object promotion : currentPromotions) {
              if ((Boolean) promotionFilter.invoke(promotion)) {
                unseenPromotions.add(promotion);
              }
            }
            // Groups the unseen promotions by type. Each promotion has exactly one type, so the
            // inner loop runs once per promotion.
            MultiValueMap unseenPromotionsByType = new MultiValueMap<>();
            for (Object promotion : unseenPromotions) {
              for (Object type : CollectionsKt.arrayListOf(new Object[]{((Promotion) promotion).getType()})) {
                unseenPromotionsByType.addValue(type, promotion);
              }
            }
            // Transform to a regular map of counts per type
            Map countByType = new LinkedHashMap<>(MapsKt.mapCapacity(unseenPromotionsByType.size()));
            for (Map.Entry entry : (Set<Map.Entry>) unseenPromotionsByType.entrySet()) {
              countByType.put(entry.getKey(), ((Collection) entry.getValue()).size());
            }
            // The total equals the number of unseen promotions. Because the predicate only accepts
            // SUBSCRIPTION promotions, countByType has at most that one key. For example, two
            // unseen promotions give total 2 and {SUBSCRIPTION=2}.
            int totalCount = 0;
            for (Object count : countByType.values()) {
              totalCount += ((Number) count).intValue();
            }
            return new UnseenProfilePromotions(totalCount, countByType);
          }
        });
    return unseenCounts;
  }

  private final Function1<Promotion, Boolean> createPromotionFilter(
      Set<? extends PromotionType> seenPromotionsByType,
      Set<String> seenPromotionsById,
      Map<String, ? extends Promotion> promotionsById,
      Map<String, Boolean> activeSubscriptions) {
    return new ActivePromotionPredicate(
        seenPromotionsById, seenPromotionsByType, promotionsById, activeSubscriptions);
  }

  @Override
  public Flowable<List<Promotion>> observePromotions(PromotionType promotionType) {
    Intrinsics.checkParameterIsNotNull(promotionType, "promotionType");
    Flowable promotions = remoteConfig.getPromotions().map(new PromotionsOfTypeFilter(promotionType));
    return promotions;
  }
}
