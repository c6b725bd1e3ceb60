/*
 * Fields a history query can deduplicate on; DistinctBySearchField handles each constant.
 */
package app.search.domain;

public enum SearchResultField {
    SEARCH_TERM
}
