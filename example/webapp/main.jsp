<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://myfaces.apache.org/trinidad" prefix="tr" %>
<%@ taglib uri="http://xmlns.oracle.com/adf/bi/report" prefix="adfbi" %>
<f:view>
  <tr:document title="BI ADF example">
    <adfbi:head value="\#{bindings.biContent1}"/>
    <tr:form id="form">
      <tr:inputText id="year" label="Year" value="#{sessionScope.year}"/>
      <tr:commandButton id="go" text="Show"/>
      <adfbi:content id="report" value="\#{bindings.biContent1}" width="100%" height="300px"/>
      <adfbi:content id="dashboard" value="\#{bindings.biContent2}" width="800px" height="400px" sizing="size"/>
      <adfbi:content id="scorecard" value="\#{bindings.biContent3}" rendered="#{true}" partialTriggers="report" width="100%" height="300px"/>
    </tr:form>
  </tr:document>
</f:view>
