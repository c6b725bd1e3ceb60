/*
 * Models a query as a tree. A SingleQuery leaf holds one description of type T, an operator and a
 * limit. A QueryComposer node holds a list of child queries joined by one operator and has its own
 * limit. Both are value types with field-wise equals, hashCode and toString, so structurally equal
 * trees compare equal and hash alike.
 */
package app.query;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Query<T> {
   private Query() {
   }

   /**
    * Each subclass returns the limit it was built with, and both default-argument constructors
    * supply 0 when the limit is left out.
    */
   public abstract long getLimit();

   // $FF: synthetic method
   public Query(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class SingleQuery<T> extends Query<T> {
      private final T queryDescription;
      private final QueryOperator operator;
      private final long limit;

      // Default-argument constructor: mask bit 2 defaults the operator to AND, bit 4 the limit to 0.
      public SingleQuery(Object queryDescription, QueryOperator operator, long limit, int mask, DefaultConstructorMarker marker) {
         // Example: mask 6 (2 | 4) yields SingleQuery(description, AND, 0) whatever operator and
         // limit were passed, while mask 0 keeps both the operator and the limit given.
         this((T) queryDescription, (mask & 2) != 0 ? QueryOperator.AND : operator, (mask & 4) != 0 ? 0L : limit);
      }

      @Override
      public long getLimit() {
         return limit;
      }

      public final QueryOperator getOperator() {
         return operator;
      }

      public final T getQueryDescription() {
         return queryDescription;
      }

      public SingleQuery(T queryDescription, QueryOperator operator, long limit) {
         super(null);
         // Only the operator is checked; the description may be null, and equals, hashCode and
         // toString all accept a null description.
         Intrinsics.checkParameterIsNotNull(operator, "operator");
         this.queryDescription = queryDescription;
         this.operator = operator;
         this.limit = limit;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof Query.SingleQuery) {
               Query.SingleQuery other = (Query.SingleQuery) o;
               // Equal only when description, operator and limit all match; areEqual treats two
               // null descriptions as equal.
               if (Intrinsics.areEqual(queryDescription, other.queryDescription) && Intrinsics.areEqual(operator, other.operator) && getLimit() == other.getLimit()) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         T description = queryDescription;
         // Combines the fields with the usual multiplier of 31, as ((descriptionHash * 31) +
         // operatorHash) * 31 + limitHash, using 0 for a null description, so it agrees with
         // equals.
         int result = (description != null ? description.hashCode() : 0) * 31;
         QueryOperator op = operator;
         return (result + (op != null ? op.hashCode() : 0)) * 31 + Long.hashCode(getLimit());
      }

      @Override
      public String toString() {
         return "SingleQuery(queryDescription=" + queryDescription + ", operator=" + operator + ", limit=" + getLimit() + ")";
      }
   }

   public static final class QueryComposer<T> extends Query<T> {
      private final List<Query<T>> compositions;
      private final QueryOperator operator;
      private final long limit;

      // Default-argument constructor: mask bit 4 defaults the limit to 0.
      public QueryComposer(List compositions, QueryOperator operator, long limit, int mask, DefaultConstructorMarker marker) {
         // No mask bit stands in for the operator here, so the operator passed is always used and
         // must be non-null.
         this(compositions, operator, (mask & 4) != 0 ? 0L : limit);
      }

      @Override
      public long getLimit() {
         return limit;
      }

      public final List<Query<T>> getCompositions() {
         return compositions;
      }

      public final QueryOperator getOperator() {
         return operator;
      }

      public QueryComposer(List<? extends Query<T>> compositions, QueryOperator operator, long limit) {
         super(null);
         Intrinsics.checkParameterIsNotNull(compositions, "compositions");
         Intrinsics.checkParameterIsNotNull(operator, "operator");
         // The caller's list reference is stored without copying, so if the caller mutates that
         // list afterwards, getCompositions, equals and hashCode all see the change.
         this.compositions = (List<Query<T>>) (List) compositions;
         this.operator = operator;
         this.limit = limit;
      }

      @Override
      public boolean equals(Object o) {
         if (this != o) {
            if (o instanceof Query.QueryComposer) {
               Query.QueryComposer other = (Query.QueryComposer) o;
               // List equality compares the children element by element, so two composers are
               // equal only when their whole subtrees, operators and limits match.
               if (Intrinsics.areEqual(compositions, other.compositions) && Intrinsics.areEqual(operator, other.operator) && getLimit() == other.getLimit()) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         List<Query<T>> parts = compositions;
         int result = (parts != null ? parts.hashCode() : 0) * 31;
         QueryOperator op = operator;
         return (result + (op != null ? op.hashCode() : 0)) * 31 + Long.hashCode(getLimit());
      }

      @Override
      public String toString() {
         return "QueryComposer(compositions=" + compositions + ", operator=" + operator + ", limit=" + getLimit() + ")";
      }
   }
}
