/*
 * Operator joining a query's parts, either OR or AND; SingleQuery defaults to AND.
 */
package app.query;

public enum QueryOperator {
   OR,
   AND;

}
