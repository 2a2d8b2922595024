/* Stand-in for the Oracle XDK's XSLException (Oracle artifacts are not used): an XPath expression
   given to XMLNode.selectNodes/selectSingleNode could not be evaluated. */
package oracle.xml.parser.v2;

public class XSLException extends Exception {
    public XSLException(String message, Throwable cause) {
        super(message, cause);
    }
}
