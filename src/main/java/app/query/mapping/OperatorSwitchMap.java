/*
 * Holds two tables that map each QueryOperator ordinal to a branch number, OR to 1 and AND to 2,
 * for switches over the operator. Any constant without an entry stays 0 in both tables.
 */
package app.query.mapping;

import app.query.QueryOperator;

// Ordinal-to-branch tables used by switches over QueryOperator.
public final class OperatorSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[QueryOperator.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        QueryOperator or = QueryOperator.OR;
        $EnumSwitchMapping$0[or.ordinal()] = 1;
        QueryOperator and = QueryOperator.AND;
        $EnumSwitchMapping$0[and.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[QueryOperator.values().length];
        $EnumSwitchMapping$1[or.ordinal()] = 1;
        $EnumSwitchMapping$1[and.ordinal()] = 2;
    }
}
