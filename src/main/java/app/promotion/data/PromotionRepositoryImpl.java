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

import m.a.h0.k_2;
import m.a.h_2;

import p.b0.h0;
import p.b0.n0;
import p.b0.n_2;
import p.g0.c.l_2;
import p.g0.d.p_2;
import p.j0.d_2;
import p.u_2;

/**
 * Keeps seen state in memory only, starting empty for each instance.
 */
public final class PromotionRepositoryImpl implements PromotionRepository {
  private final ConfigRepository remoteConfig;
  /**
   * Seen ids and seen types are separate sets, and a match in either hides a promotion.
   */
  private final m.a.m0.a<Set<String>> seenPromotionIds;
  private final m.a.m0.a<Set<PromotionType>> seenPromotionTypes;

  public PromotionRepositoryImpl(ConfigRepository remoteConfig) {
    p_2.h(remoteConfig, "remoteConfig");
    this.remoteConfig = remoteConfig;
    m.a.m0.a ids = m.a.m0.a.o1(n0.b());
    seenPromotionIds = ids;
    m.a.m0.a types = m.a.m0.a.o1(n0.b());
    seenPromotionTypes = types;
  }

  @Override
  public m.a.b markSeen(PromotionType promotionType) {
    p_2.h(promotionType, "promotionType");
    // The seen set is updated only when the completable runs, and never on the call to markSeen.
    m.a.b completable = m.a.b.u(new m.a.h0.a() {
      @Override
      public final void run() {
        m.a.m0.a processor = seenPromotionTypes;
        // Adds the type to a new set instead of changing the current one, so emitted snapshots do
        // not change.
        Set seenTypes = (Set) seenPromotionTypes.p1();
        if (seenTypes == null) {
          seenTypes = n0.b();
        }
        processor.q1(n0.h(seenTypes, promotionType));
      }
    });
    return completable;
  }

  @Override
  public h_2<UnseenProfilePromotions> observeUnseenCounts(Map<String, Boolean> activeSubscriptions) {
    p_2.h(activeSubscriptions, "activeSubscriptions");
    m.a.n0.b flowables = m.a.n0.b.a_4;
    // Only THEME and SUBSCRIPTION promotions take part in the count.
    h_2 relevantPromotions = remoteConfig.getPromotions().p0(ThemeOrSubscriptionFilter.INSTANCE);
    h_2 unseenCounts = flowables.b(StateChangesKt.asRxStateChanges$default(relevantPromotions, false, 1, null),
        seenPromotionIds, seenPromotionTypes).p0(new k_2<u_2, UnseenProfilePromotions>() {
          @Override
          public UnseenProfilePromotions apply(u_2 combined) {
            p_2.h(combined, "<name for destructuring parameter 0>");
            StateChange promotionStateChange = (StateChange) combined.a();
            Set seenPromotionsById = (Set) combined.b();
            Set seenPromotionsByType = (Set) combined.c();
            // On the first emission there is no previous list, so every current promotion is
            // treated as new.
            Iterable previousPromotions = (List) promotionStateChange.getPrevious();
            if (previousPromotions == null) {
              previousPromotions = n_2.i();
            }
            // Presizes the lookup map by list size, with a minimum of 16.
            int capacity = d_2.b(h0.b(n_2.t(previousPromotions, 10)), 16);
            Map promotionsById = new LinkedHashMap<>(capacity);
            for (Object promotion : previousPromotions) {
              // With duplicate ids the later promotion replaces the earlier one.
              promotionsById.put(((Promotion) promotion).getId(), promotion);
            }
            l_2 promotionFilter = createPromotionFilter(
                seenPromotionsByType, seenPromotionsById, promotionsById, activeSubscriptions);
            Iterable currentPromotions = (Iterable) promotionStateChange.getNow();
            ArrayList unseenPromotions = new ArrayList<>();
            for (Object promotion : currentPromotions) {
              if ((Boolean) promotionFilter.f(promotion)) {
                unseenPromotions.add(promotion);
              }
            }
            // Types with no unseen promotions get no entry in countByType, so a missing key means
            // zero.
            MultiValueMap unseenPromotionsByType = new MultiValueMap<>();
            for (Object promotion : unseenPromotions) {
              for (Object type : n_2.c(new Object[]{((Promotion) promotion).getType()})) {
                unseenPromotionsByType.add(type, promotion);
              }
            }
            // Transform to a regular map of counts per type
            Map countByType = new LinkedHashMap<>(h0.b(unseenPromotionsByType.size()));
            for (Map.Entry entry : (Set<Map.Entry>) unseenPromotionsByType.entrySet()) {
              countByType.put(entry.getKey(), ((Collection) entry.getValue()).size());
            }
            // The total equals the number of unseen promotions, since each one has exactly one
            // type.
            int totalCount = 0;
            for (Object count : countByType.values()) {
              totalCount += ((Number) count).intValue();
            }
            return new UnseenProfilePromotions(totalCount, countByType);
          }
        });
    return unseenCounts;
  }

  private final l_2<Promotion, Boolean> createPromotionFilter(
      Set<? extends PromotionType> seenPromotionsByType,
      Set<String> seenPromotionsById,
      Map<String, ? extends Promotion> promotionsById,
      Map<String, Boolean> activeSubscriptions) {
    return new ActivePromotionPredicate(
        seenPromotionsById, seenPromotionsByType, promotionsById, activeSubscriptions);
  }

  @Override
  public h_2<List<Promotion>> observePromotions(PromotionType promotionType) {
    p_2.h(promotionType, "promotionType");
    // Sends a filtered list again each time the configured promotions change.
    h_2 promotions = remoteConfig.getPromotions().p0(new PromotionsOfTypeFilter(promotionType));
    return promotions;
  }
}
