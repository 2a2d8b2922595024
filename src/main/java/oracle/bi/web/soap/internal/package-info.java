/**
 * SOAP client types of BI Presentation Services' web services (JAX-WS, SEI-first).
 * Field access keeps the live getter-only lists in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package oracle.bi.web.soap.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
