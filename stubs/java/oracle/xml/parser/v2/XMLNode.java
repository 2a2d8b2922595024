/* Stand-in for the Oracle XDK's XMLNode (Oracle artifacts are not used): a DOM node that evaluates XPath
   expressions with itself as context (through javax.xml.xpath). The nodes of documents parsed by
   JXDocumentBuilderFactory, the JAXP default here, are XMLNodes. */
package oracle.xml.parser.v2;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface XMLNode extends Node {

    /** Prefixes are resolved with the namespace declarations in scope at this node. */
    default NodeList selectNodes(String xpath) throws XSLException {
        return selectNodes(xpath, this::lookupNamespaceURI);
    }

    default NodeList selectNodes(String xpath, NSResolver resolver) throws XSLException {
        return (NodeList) evaluate(xpath, resolver, XPathConstants.NODESET);
    }

    default Node selectSingleNode(String xpath) throws XSLException {
        return selectSingleNode(xpath, this::lookupNamespaceURI);
    }

    default Node selectSingleNode(String xpath, NSResolver resolver) throws XSLException {
        return (Node) evaluate(xpath, resolver, XPathConstants.NODE);
    }

    private Object evaluate(String xpath, NSResolver resolver, QName resultType) throws XSLException {
        XPath evaluator = XPathFactory.newInstance().newXPath();
        evaluator.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                String uri = resolver.resolveNamespacePrefix(prefix);
                return uri == null ? XMLConstants.NULL_NS_URI : uri;
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return Collections.emptyIterator();
            }
        });
        try {
            return evaluator.evaluate(xpath, this, resultType);
        } catch (XPathExpressionException e) {
            throw new XSLException(xpath, e);
        }
    }
}
