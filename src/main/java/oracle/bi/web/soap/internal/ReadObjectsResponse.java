package oracle.bi.web.soap.internal;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Response wrapper of WebCatalogServiceSoap.readObjects: its list starts empty, so that
 * no object read comes back as an empty list, not as null.
 */
@XmlRootElement(name = "readObjectsResponse")
public class ReadObjectsResponse {
    @XmlElement(name = "return")
    private List<CatalogObject> _return = new ArrayList<>();

    public List<CatalogObject> getReturn() {
        return _return;
    }

    public void setReturn(List<CatalogObject> value) {
        _return = value;
    }
}
