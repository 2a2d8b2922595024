package oracle.bi.presentation.runtime.binding;

/**
 * Holds a named payload
 */
public class BIPayload
{
  
  /**
   * The name is set only in the constructor. There is no setter.
   */
  private String _name;
  
  public BIPayload(String name)
  {
    _name = name;
  }
  
  /**
   * Gets the name of the payload
   * @return _name
   */
  public String getName()
  {
    return _name;
  }
}
