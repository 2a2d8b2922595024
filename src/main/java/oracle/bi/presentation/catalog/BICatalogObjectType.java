package oracle.bi.presentation.catalog;

/**
 * This enum represents the BI catalog object types.
 *
 */
public enum BICatalogObjectType
{
  /**
   * The factory returns only Report, KPIWatchlist or Unknown. Unknown is the fallback for
   * unrecognised content.
   */
  Report,
  Dashboard,
  Scorecard,
  KPIWatchlist,
  Unknown
}
