package oracle.bi.presentation.runtime.provider.impl;

import java.util.List;
import java.util.Map;

import oracle.adf.rc.resource.ResourceType;
import oracle.bi.presentation.common.BIADFException;
import oracle.bi.presentation.report.Parameter;
import oracle.bi.presentation.report.impl.ParameterImpl;
import oracle.bi.presentation.runtime.binding.BIRegionBinding;
import oracle.bi.presentation.runtime.binding.BIRegionParameter;
import oracle.bi.presentation.runtime.provider.HtmlContent;
import oracle.bi.presentation.runtime.provider.HtmlContentService;
import oracle.bi.presentation.scorecard.ScorecardDimensions;
import oracle.bi.presentation.soap.connection.BISoapConnection;
import oracle.bi.presentation.soap.connection.BISoapException;
import oracle.bi.web.soap.internal.KPIAssessmentServiceSoap;
import oracle.bi.web.soap.internal.KPIDimensionReferences;
import oracle.bi.web.soap.internal.ScorecardAssessmentServiceSoap;
import oracle.bi.web.soap.internal.ScorecardDimensionReferences;
import oracle.bi.web.soap.internal.ScorecardViewType;

/**
 *  Service to get the scorecard/kpi html/dimensions
 **/
public class ScorecardService implements HtmlContentService
{
  /**
   * Constructor
   * 
   * @param aConn SOAP connection to use
   * 
   * @throws BISoapException when there is a SOAP connection error
   */
  public ScorecardService(BISoapConnection aConn) throws BISoapException
  {
    // Both SOAP service stubs are fetched once here and reused by every call. If either lookup
    // throws BISoapException, the constructor fails and no instance is created.
    _conn = aConn;

    _scorecardAssessmentService =
        _conn.getScorecardAssessmentService();
    _kpiAssessmentService =
        _conn.getKPIAssessmentService();
  }
  /**
   * Gets the HTML response
   * 
   * @param aPath The scorecard object
   * @param aSubItem Scorecard view
   * @param someParameters Array of parameters for kpi/scorecard
   * @param someState Wrapper containing all controls (i.e., sections...)
   * @param attributes
   * @param binding
   * @param connectionID ID to grab the connection
   * @param reportViewLinks
   * @param isInteractive
   * @param bClearQuery whether to clear the query
   * 
   * @return HtmlContent containing html
   * 
   * @throws BIADFException
   */
  public synchronized HtmlContent getHtmlContent(
    final String aPath,
    final String aSubItem,
    final List<BIRegionParameter> someParameters,
    final String someState,
    final Map<String, Object> attributes,
    final BIRegionBinding binding,
    final String connectionID,
    final String reportViewLinks,
    final boolean isInteractive,
    final boolean bClearQuery) throws BIADFException
  {
    // The logon token is read from the connection on every call rather than cached, so each
    // BIScorecard gets the token that is current at request time. This is the only overload that
    // passes on attributes, binding, parameters, connection ID and bClearQuery.
    return
      new BIScorecard(
        aPath,
        aSubItem,
        _conn.getBridgeUrl(),
        _conn.getLogonToken().getStringToken(),
        attributes,
        binding,
        someParameters,
        connectionID,
        bClearQuery);
  }
  
  /**
   * Gets the HTML response
   * 
   * @param aPath The scorecard object
   * @param aSubItem Scorecard view
   * @param someParameters Array of parameters for kpi/scorecard
   * @param someState Wrapper containing all controls (i.e., sections...)
   * @param reportViewLinks
   * @param isInteractive
   * @param bClearQuery whether to clear the query
   * 
   * @return HtmlContent containing html
   * 
   * @throws BIADFException
   */
  public synchronized HtmlContent getHtmlContent(
    final String aPath,
    final String aSubItem,
    final List<BIRegionParameter> someParameters,
    final String someState,
    final String filters,
    final String reportViewLinks,
    final boolean isInteractive,
    final boolean bClearQuery
  ) throws BIADFException
  {
    // Builds the scorecard from path, view, bridge URL and token alone. aSubItem may be null, as
    // the overload below passes it.
    return
      new BIScorecard(
        aPath,
        aSubItem,
        _conn.getBridgeUrl(),
        _conn.getLogonToken().getStringToken());
  }
  
  /**
   * Gets the HTML response without a scorecard view
   * 
   * @param aPath
   * @param someParameters
   * @param someState
   * @param filters
   * @param reportViewLinks
   * @param isInteractive
   * @param bClearQuery
   * @return 
   */
  public synchronized HtmlContent getHtmlContent(String aPath, 
                                    List<BIRegionParameter> someParameters, 
                                    String someState, 
                                    String filters, 
                                    String reportViewLinks, 
                                    boolean isInteractive,
                                    boolean bClearQuery) throws BIADFException
  {
    // A null view is passed on, so the scorecard is built without a particular view.
    return getHtmlContent(aPath, null, someParameters, someState, filters, reportViewLinks, isInteractive, bClearQuery);
  }
  
  /**
   * Get the scorecard dimensions for a particular view
   * 
   * @param path the scorecard url
   * @param type scorecard view type
   * 
   * @return an array of ScorecardDimension
   */ 
  public synchronized Parameter[] getScorecardViewDimensions(String path, ResourceType type)
    throws BIADFException
  {
    // Watchlist is the default, so any type id not matched below is treated as KPI_WATCHLIST. Both
    // type and its id must be non-null, or the first equals call throws NullPointerException.
    ScorecardViewType viewType = ScorecardViewType.KPI_WATCHLIST;
    if ( type.getId().equals("CUSTOM_VIEW") )
    {
      viewType = ScorecardViewType.CUSTOM_VIEW;
    }
    else if ( type.getId().equals("STRATEGY_MAP") )
    {
      viewType = ScorecardViewType.STRATEGY_MAP_VIEW;
    }
    else if ( type.getId().equals("STRATEGY_TREE") )
    {
      viewType = ScorecardViewType.STRATEGY_TREE_VIEW;
    }
    else if ( type.getId().equals("CAUSE_EFFECT_MAP") )
    {
      viewType = ScorecardViewType.CAUSE_AND_EFFECT_VIEW;
    }
    else if ( type.getId().equals("KPI_WATCHLIST") )
    {
      viewType = ScorecardViewType.KPI_WATCHLIST;
    }

    // Watchlist dimensions come from the KPI assessment service. Every other view type goes to the
    // scorecard assessment service with the mapped view type.
    if ( viewType == ScorecardViewType.KPI_WATCHLIST )
    {
      KPIDimensionReferences dimRefs =
        _kpiAssessmentService.getKPIWatchlistDimensions(
          path, "", _conn.getLogonToken().getStringToken());
      List<KPIDimensionReferences.KPIDimensionReference> dims =
        dimRefs.getKPIDimensionReference();

      int size = 0;
      if ( dims != null )
      {
        size = dims.size();
      }

      // The array has one slot more than the dimension count, kept for the currency parameter. For
      // example, 3 dimensions give length 4, with dimensions in slots 0 to 2 and currency in slot
      // 3. A null list gives length 1, holding only the currency parameter.
      Parameter[] params = new Parameter[size + 1];
      if ( dims != null )
      {
        for ( int i = 0; i < dims.size(); i++ )
        {
          ScorecardDimensions dim = new ScorecardDimensions(dims.get(i));
          params[i] = new ParameterImpl(dim);
        }
      }

      // The currency parameter always comes last, after every dimension, so callers can rely on
      // its position.
      params[size] = new ParameterImpl(
        "PREFERRED_CURRENCY",
        "",
        "[ALL]",
        "REQUEST",
        "PREFERRED_CURRENCY",
        "");

      return params;
    }
    else
    {
      ScorecardDimensionReferences dimRefs =
        _scorecardAssessmentService.getScorecardViewDimensions(
          viewType, path, "", _conn.getLogonToken().getStringToken());
      List<ScorecardDimensionReferences.ScorecardDimensionReference> dims =
        dimRefs.getScorecardDimensionReference();

      int size = 0;
      if ( dims != null )
      {
        size = dims.size();
      }

      // Same layout as the watchlist branch: dimensions first, then currency in the extra final
      // slot.
      Parameter[] params = new Parameter[size + 1];
      if ( dims != null )
      {
        for ( int i = 0; i < dims.size(); i++ )
        {
          ScorecardDimensions dim = new ScorecardDimensions(dims.get(i));
          params[i] = new ParameterImpl(dim);
        }
      }

      params[size] = new ParameterImpl(
        "PREFERRED_CURRENCY",
        "",
        "[ALL]",
        "REQUEST",
        "PREFERRED_CURRENCY",
        "");

      return params;
    }
  }
  
  //MEMBER VARIABLES
  /**
   * The SOAP connection to get data information from BI Presentation Services
   */
  private BISoapConnection _conn;

  /**
   * The SOAP service used to get scorecard assessment info
   */
  private ScorecardAssessmentServiceSoap _scorecardAssessmentService;
  
  /**
   * The kpi assessment service so we can get dims (watchlists)
   */
  private KPIAssessmentServiceSoap _kpiAssessmentService;
}
