/* Stand-in for Oracle BI Presentation Services' web catalog (a server no registry serves): the items described
   in biserver/catalog.xml on the classpath, their ItemInfo, sub-items and stored objects. */
package biserver;

import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bi.web.soap.internal.ItemInfo;
import oracle.bi.web.soap.internal.ItemInfoType;
import oracle.bi.web.soap.internal.NameValuePair;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class Catalog {
    private final Map<String, Element> _items = new LinkedHashMap<>();
    private final Map<String, Element> _dimensionDefs = new LinkedHashMap<>();

    Catalog() throws Exception {
        Document doc = ReportEngine.parse(resource("catalog.xml"));
        for (Element e : ReportEngine.all(doc, null, "item")) {
            _items.put(e.getAttribute("path"), e);
        }
        for (Element e : ReportEngine.all(doc, null, "dimensionDef")) {
            _dimensionDefs.put(e.getAttribute("name"), e);
        }
    }

    static String resource(String name) throws Exception {
        try (InputStream in = Catalog.class.getResourceAsStream("/biserver/" + name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    Element item(String path) {
        return _items.get(path);
    }

    /** The dashboard at a path, or in the _portal folder beside it. */
    Element dashboard(String path) {
        Element e = item(path);
        if (e == null && path.lastIndexOf('/') > 0) {
            e = item(path.substring(0, path.lastIndexOf('/')) + "/_portal" + path.substring(path.lastIndexOf('/')));
        }
        return e != null && "dashboardfolder1".equals(e.getAttribute("compositeSignature")) ? e : null;
    }

    /** The items in a folder ("" is the root, as CatalogService asks for "/") whose names match the mask. */
    List<Element> children(String path, String mask) {
        path = path == null || path.isEmpty() ? "/" : path;
        String regex = mask == null || mask.isEmpty() ? ".*" : mask.replace(".", "\\.").replace("?", ".").replace("*", ".*");
        List<Element> list = new ArrayList<>();
        for (Map.Entry<String, Element> e : _items.entrySet()) {
            String p = e.getKey();
            int slash = p.lastIndexOf('/');
            if (slash >= 0 && (slash == 0 ? "/" : p.substring(0, slash)).equals(path) && p.substring(slash + 1).matches(regex)) {
                list.add(e.getValue());
            }
        }
        return list;
    }

    static String name(Element item) {
        String p = item.getAttribute("path");
        return p.substring(p.lastIndexOf('/') + 1);
    }

    static ItemInfo info(Element item) {
        ItemInfo info = new ItemInfo();
        info.setPath(item.getAttribute("path"));
        info.setCaption(item.hasAttribute("caption") ? item.getAttribute("caption") : name(item));
        info.setSignature(item.hasAttribute("signature") ? item.getAttribute("signature") : "folder");
        info.setType(item.hasAttribute("signature") ? ItemInfoType.OBJECT : ItemInfoType.FOLDER);
        info.setAttributes(item.hasAttribute("attributes") ? Integer.parseInt(item.getAttribute("attributes")) : 0);
        if (item.hasAttribute("compositeSignature")) {
            NameValuePair p = new NameValuePair();
            p.setName("compositeSignature");
            p.setValue(item.getAttribute("compositeSignature"));
            info.getItemProperties().add(p);
        }
        return info;
    }

    /** The stored object: its content file, else the item's own description. */
    String content(Element item) throws Exception {
        return item.hasAttribute("content") ? resource(item.getAttribute("content")) : serialize(item);
    }

    List<Element> parts(Element item, String name) {
        return ReportEngine.all(item, null, name);
    }

    /** A dimension reference's definition: {qualified dimension ID, definition XML}. */
    String[] dimensionDef(Element dimension) throws Exception {
        Element def = _dimensionDefs.get(dimension.getAttribute("def"));
        return new String[] {def.getAttribute("id"), serialize(ReportEngine.children(def, ReportEngine.SAW, "dimension").get(0))};
    }

    static String serialize(Element e) throws Exception {
        Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(e), new StreamResult(out));
        return out.toString();
    }
}
