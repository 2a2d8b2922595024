/*
 * Singleton factory for elements in the BI binding namespace; every element it is asked to build
 * becomes a new BIRTExecutable.
 */
package oracle.bi.presentation.runtime.binding;

import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ElementObjectFactory;
import oracle.bi.presentation.common.BIADFConstants;

import org.w3c.dom.Element;

public class RegionBindingFactory implements ElementObjectFactory {
    private static  RegionBindingFactory _instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized RegionBindingFactory getInstance() {
        if (_instance == null)
            _instance = new RegionBindingFactory();

        return _instance;
    }
    
    /**
    * Return namespace URL for the definitions element.
    *
    * @return  namespace URL for the definition element.
    */
    public String getNameSpaceUrl() {
        return BIADFConstants.BI_BINDING_NAMESPACE;
    }

    /**
     * The element's content is not read; each call returns a fresh object.
     */
    public BaseElementObject create(Element element) {
        return new BIRTExecutable();
    }
}
