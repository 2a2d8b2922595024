/*
 * Parses a report's XML once, in the constructor, into a namespace-aware DOM, and answers every
 * later call from that one _document. Views, prompts and filters are found by searching the saw
 * and sawx namespaces. setPromptExpression edits a prompt's formula text in place, and
 * getReportAsXML serializes the edited document. A formula changed in one call therefore shows in
 * later getPrompts and getReportAsXML results. Lookups go through _elements, which collects
 * matching descendants at any depth, not only direct children.
 */
package oracle.bi.presentation.report.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bi.presentation.report.Filter;
import oracle.bi.presentation.report.Prompt;
import oracle.bi.presentation.report.impl.FilterImpl;
import oracle.bi.presentation.report.impl.PromptImpl;
import oracle.bi.presentation.report.view.View;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The parsed XML of a report (saw:report): its views, prompts and filters, the
 * prompts' formulas to change, and the XML back.
 */
public class ReportXMLTree
{
    /**
     * These namespace URIs are matched exactly by _elements and _addFilters; the prefixes used in
     * the XML do not matter.
     */
    private static final String SAW = "com.siebel.analytics.web/report/v1.1";
    private static final String SAWX = "com.siebel.analytics.web/expression/v1.1";
    private static final String XSI = XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI;

    private Document _document;

    public ReportXMLTree(String aReportXML) throws ReportXMLException
    {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // With this feature, any DOCTYPE declaration makes parsing fail with a SAXException. A
            // parser that lacks the feature throws ParserConfigurationException. Both reach the
            // caller as a ReportXMLException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            _document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(aReportXML)));
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new ReportXMLException(e);
        }
    }

    public View[] getViews()
    {
        List<View> views = new ArrayList<View>();
        // The search covers every depth below the root, so nested views are returned in document
        // order. A view without xsi:type gets an empty type string.
        for (Element view : _elements(_document.getDocumentElement(), SAW, "view")) {
            views.add(new View(view.getAttribute("name"), view.getAttributeNS(XSI, "type")));
        }
        return views.toArray(new View[views.size()]);
    }

    public Prompt[] getPrompts()
    {
        List<Prompt> prompts = new ArrayList<Prompt>();
        for (Element prompt : _elements(_document.getDocumentElement(), SAW, "prompt")) {
            String maxChoices = prompt.getAttribute("maxChoices");
            // A missing or empty maxChoices becomes 0, while a non-numeric value throws
            // NumberFormatException. The formula text is trimmed the same way setPromptExpression
            // trims it before comparing.
            prompts.add(new PromptImpl(prompt.getAttributeNS(XSI, "type"), prompt.getAttribute("subjectArea"),
                                       _formula(prompt).getTextContent().trim(), prompt.getAttribute("operator"),
                                       maxChoices.isEmpty() ? 0 : Integer.parseInt(maxChoices)));
        }
        return prompts.toArray(new Prompt[prompts.size()]);
    }

    /**
     * @return the filters of the report's saw:filter elements, those inside a logical
     * expression ("and", "or") included
     */
    public Filter[] getFilters()
    {
        List<Filter> filters = new ArrayList<Filter>();
        for (Element filter : _elements(_document.getDocumentElement(), SAW, "filter")) {
            _addFilters(filter, filters);
        }
        return filters.toArray(new Filter[filters.size()]);
    }

    /**
     * Give the prompt whose formula is anExpression aNewExpression as formula.
     * @throws ReportXMLException if no prompt has that formula
     */
    public void setPromptExpression(String anExpression, String aNewExpression) throws ReportXMLException
    {
        // Only the first prompt whose trimmed formula equals anExpression is changed; later
        // prompts with the same formula keep theirs. The new text is stored exactly as given,
        // untrimmed.
        for (Element prompt : _elements(_document.getDocumentElement(), SAW, "prompt")) {
            Element formula = _formula(prompt);
            if (formula.getTextContent().trim().equals(anExpression)) {
                formula.setTextContent(aNewExpression);
                return;
            }
        }
        throw new ReportXMLException("No prompt with the formula " + anExpression);
    }

    public String getReportAsXML()
    {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Without the declaration, the returned string starts directly at the root element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter xml = new StringWriter();
            transformer.transform(new DOMSource(_document), new StreamResult(xml));
            return xml.toString();
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }

    // Each comparison, list or prompted expression under aParent, through logical expressions.
    private static void _addFilters(Element aParent, List<Filter> filters)
    {
        for (Node child = aParent.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only direct children that are sawx:expr elements count; text, comments and elements
            // of other namespaces are skipped.
            if (!SAWX.equals(child.getNamespaceURI()) || !"expr".equals(child.getLocalName())) {
                continue;
            }
            Element expr = (Element) child;
            // A logical (and/or) expression adds no filter itself. Recursing into it flattens its
            // operands, at any nesting depth, into the same list.
            if ("sawx:logical".equals(expr.getAttributeNS(XSI, "type"))) {
                _addFilters(expr, filters);
                continue;
            }
            StringBuilder values = new StringBuilder();
            // Values are joined with ";" in document order. For example, sawx:value elements East
            // and West give "East;West", and an expression with no value gives "".
            for (Element value : _elements(expr, SAWX, "value")) {
                values.append(values.length() == 0 ? "" : ";").append(value.getTextContent());
            }
            // The first nested sawx:expr, found at any depth, is taken as the filtered column. An
            // expression with none throws IndexOutOfBoundsException.
            String column = _elements(expr, SAWX, "expr").get(0).getTextContent().trim();
            filters.add(new FilterImpl(column, values.toString(), expr.getAttribute("op")));
        }
    }

    // The expression in a prompt's saw:formula.
    private static Element _formula(Element aPrompt)
    {
        // Takes the first saw:formula below the prompt and the first sawx:expr inside it. A prompt
        // missing either one throws IndexOutOfBoundsException.
        return _elements(_elements(aPrompt, SAW, "formula").get(0), SAWX, "expr").get(0);
    }

    private static List<Element> _elements(Element aParent, String aNamespace, String aName)
    {
        // The live NodeList is copied into a list so callers can use for-each and get(0); an empty
        // list means nothing matched.
        NodeList nodes = aParent.getElementsByTagNameNS(aNamespace, aName);
        List<Element> elements = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element) nodes.item(i));
        }
        return elements;
    }
}
