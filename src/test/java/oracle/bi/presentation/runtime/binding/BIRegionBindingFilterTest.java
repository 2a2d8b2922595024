/*
 * Checks that BIRegionBindingFilter.init registers factories for the BI bindings namespace. The
 * runtime definition factory must build a BIRegionBindingDef for a biContent element and nothing
 * for another element in the same namespace. The design-time factory must build a BIRTExecutable
 * from the biContent element.
 */
package oracle.bi.presentation.runtime.binding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.servlet.FilterConfig;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.managers.FactoryManager;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.uicli.mom.JUMetaObjectManager;

import org.junit.Test;
import org.w3c.dom.Element;

public class BIRegionBindingFilterTest
{
  private static final String NS = "http://xmlns.oracle.com/bi/report/bindings";

  @Test
  public void initRegistersDefinitionAndDesignTimeFactories() throws Exception
  {
    // The FilterConfig proxy answers null to every call, so init runs with no init parameters and
    // no servlet context.
    FilterConfig config = (FilterConfig)Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] { FilterConfig.class }, (proxy, method, args) -> null);
    new BIRegionBindingFilter().init(config);

    Element biContent = _element("<biContent xmlns='" + NS + "' id='biContent1' type='biReportContent'/>");
    Element iterator = _element("<iterator xmlns='" + NS + "' id='it1'/>");

    assertTrue(JUMetaObjectManager.getJUMom().getDefinitionFactory(NS)
               .createDefinition(new DefElement(biContent)) instanceof BIRegionBindingDef);
    // An iterator element in the same namespace is not BI content, so the factory returns null for
    // it.
    assertNull(JUMetaObjectManager.getJUMom().getDefinitionFactory(NS)
               .createDefinition(new DefElement(iterator)));
    assertTrue(FactoryManager.getInstance().getFactory(NS).create(biContent) instanceof BIRTExecutable);
  }

  /**
   * Parsing is namespace aware so that the element's namespace matches NS when the factories look
   * it up.
   */
  private static Element _element(String xml) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
  }
}
