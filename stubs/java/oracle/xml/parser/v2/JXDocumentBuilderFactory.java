/* Stand-in for the Oracle XDK's JXDocumentBuilderFactory (Oracle artifacts are not used), the JAXP
   DocumentBuilderFactory here (META-INF/services): Xerces parses into XMLDocuments, whose nodes are
   XMLNodes. Like the XDK parser it always processes namespaces, so that prefixed XPath expressions
   given to XMLNode.selectNodes match. */
package oracle.xml.parser.v2;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;

public class JXDocumentBuilderFactory extends DocumentBuilderFactoryImpl {

    public JXDocumentBuilderFactory() {
        setAttribute("http://apache.org/xml/properties/dom/document-class-name", XMLDocument.class.getName());
        setAttribute("http://apache.org/xml/features/dom/defer-node-expansion", Boolean.FALSE);
    }

    @Override
    public boolean isNamespaceAware() {
        return true;
    }
}
