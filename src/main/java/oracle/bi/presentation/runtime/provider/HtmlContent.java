package oracle.bi.presentation.runtime.provider;

/**
 * HTML query result.
 */


public interface HtmlContent {
    /**
   * ID of the HTML container in source.
   *
   * @return  ID of the container or null
   *
   * @see     #hasContainerID
   */
    public String getContainerID();
    
    /**
   * Does the source have a container ID.
   *
   * @return  true if has container ID
   *
   * @see     #getContainerID
   */
    public boolean hasContainerID();
    
    /**
   * Get the HTML content.
   *
   * @return the HTML content
   *
   */
    public String getContent();
    
}
