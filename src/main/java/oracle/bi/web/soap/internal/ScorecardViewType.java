/*
 * The five scorecard view kinds getScorecardViewDimensions accepts as its viewType.
 */
package oracle.bi.web.soap.internal;

public enum ScorecardViewType {
    KPI_WATCHLIST, CUSTOM_VIEW, STRATEGY_MAP_VIEW, STRATEGY_TREE_VIEW, CAUSE_AND_EFFECT_VIEW
}
