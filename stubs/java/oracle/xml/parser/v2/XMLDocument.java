/* Stand-in for the Oracle XDK's XMLDocument and its node classes (Oracle artifacts are not used): a Xerces
   DOM document whose nodes, parsed or created, are XMLNodes. */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.AttrImpl;
import org.apache.xerces.dom.AttrNSImpl;
import org.apache.xerces.dom.CDATASectionImpl;
import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.dom.ElementNSImpl;
import org.apache.xerces.dom.ProcessingInstructionImpl;
import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Element;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * Unlike the XDK, where XMLNode is a class that XMLDocument extends, this stub builds on Xerces's
 * DocumentImpl and only tags its nodes with an XMLNode interface.
 */
public class XMLDocument extends DocumentImpl implements XMLNode {

    public Element createElement(String tagName) {
        return new XMLElement(this, tagName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) {
        return new XMLElementNS(this, namespaceURI, qualifiedName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName, String localName) {
        return new XMLElementNS(this, namespaceURI, qualifiedName, localName);
    }

    public Attr createAttribute(String name) {
        return new XMLAttr(this, name);
    }

    public Attr createAttributeNS(String namespaceURI, String qualifiedName) {
        return new XMLAttrNS(this, namespaceURI, qualifiedName);
    }

    public Attr createAttributeNS(String namespaceURI, String qualifiedName, String localName) {
        return new XMLAttrNS(this, namespaceURI, qualifiedName, localName);
    }

    public Text createTextNode(String data) {
        return new XMLText(this, data);
    }

    public CDATASection createCDATASection(String data) {
        return new XMLCDATA(this, data);
    }

    public Comment createComment(String data) {
        return new XMLComment(this, data);
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) {
        return new XMLPI(this, target, data);
    }

    /**
     * The XDK's XMLElement is a public top-level class; here it is nested and package-private, so
     * outside code can only test nodes against XMLNode.
     */
    static class XMLElement extends ElementImpl implements XMLNode {
        XMLElement(CoreDocumentImpl document, String name) {
            super(document, name);
        }
    }

    static class XMLElementNS extends ElementNSImpl implements XMLNode {
        XMLElementNS(CoreDocumentImpl document, String namespaceURI, String qualifiedName) {
            super(document, namespaceURI, qualifiedName);
        }

        XMLElementNS(CoreDocumentImpl document, String namespaceURI, String qualifiedName, String localName) {
            super(document, namespaceURI, qualifiedName, localName);
        }
    }

    static class XMLAttr extends AttrImpl implements XMLNode {
        XMLAttr(CoreDocumentImpl document, String name) {
            super(document, name);
        }
    }

    static class XMLAttrNS extends AttrNSImpl implements XMLNode {
        XMLAttrNS(CoreDocumentImpl document, String namespaceURI, String qualifiedName) {
            super(document, namespaceURI, qualifiedName);
        }

        XMLAttrNS(CoreDocumentImpl document, String namespaceURI, String qualifiedName, String localName) {
            super(document, namespaceURI, qualifiedName, localName);
        }
    }

    static class XMLText extends TextImpl implements XMLNode {
        XMLText(CoreDocumentImpl document, String data) {
            super(document, data);
        }
    }

    static class XMLCDATA extends CDATASectionImpl implements XMLNode {
        XMLCDATA(CoreDocumentImpl document, String data) {
            super(document, data);
        }
    }

    static class XMLComment extends CommentImpl implements XMLNode {
        XMLComment(CoreDocumentImpl document, String data) {
            super(document, data);
        }
    }

    static class XMLPI extends ProcessingInstructionImpl implements XMLNode {
        XMLPI(CoreDocumentImpl document, String target, String data) {
            super(document, target, data);
        }
    }
}
