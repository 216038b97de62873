<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Customer selector</title></head>
<body>
<h1>Customer selector</h1>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}" escapeXml="false"/></p></c:if>
<%-- A new search: a new proc id, and a list not sorted before (prevSortId -1). --%>
<form action="customerSelector.do" method="get">
  <input type="hidden" name="methodName" value="getCustomerSearchFilterList"/>
  <input type="hidden" name="strSourceSystem" value="<c:out value='${strSourceSystem}'/>"/>
  <input type="hidden" name="strWithinContext" value="<c:out value='${strWithinContext}'/>"/>
  <input type="hidden" name="strContext" value="<c:out value='${strContext}'/>"/>
  <input type="hidden" name="strContextValue" value="<c:out value='${strContextValue}'/>"/>
  <input type="hidden" name="strStatus" value="<c:out value='${strStatus}'/>"/>
  <input type="hidden" name="strSearchHier" value="<c:out value='${strSearchHier}'/>"/>
  <input type="hidden" name="strSelectType" value="<c:out value='${strSelectType}'/>"/>
  <input type="hidden" name="procId" value="-1"/>
  <input type="hidden" name="sortId" value="<c:out value='${sortId}'/>"/>
  <input type="hidden" name="prevSortId" value="-1"/>
  <input type="hidden" name="sortOrder" value="ASC"/>
  <input type="hidden" name="pageNo" value="1"/>
  Customer name (* as wildcard): <input type="text" name="strRequestedData1"/>
  <input type="submit" value="Search"/>
</form>
<%-- The customers of the context, when the popup was opened within one. --%>
<c:if test="${customerSearchResults != null}">
<%@ include file="results.jspf" %>
</c:if>
</body>
</html>
