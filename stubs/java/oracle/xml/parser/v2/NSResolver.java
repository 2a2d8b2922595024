/* Stand-in for the Oracle XDK's NSResolver (Oracle artifacts are not used): maps the namespace prefixes
   of an XPath expression given to XMLNode.selectNodes/selectSingleNode to namespace URIs. */
package oracle.xml.parser.v2;

public interface NSResolver {
    String resolveNamespacePrefix(String prefix);
}
