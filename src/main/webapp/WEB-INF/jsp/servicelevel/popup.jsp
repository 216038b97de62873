<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Service-level selector</title></head>
<body>
<h1>Service-level selector</h1>
<p>Context: <c:out value="${context}"/> <c:out value="${contextvalue}"/> (within context: <c:out value="${withincontext}"/>, status: <c:out value="${status}"/>)</p>
<c:if test="${not empty sessionScope.ServiceLevelErrorMsg}"><p class="message"><c:out value="${sessionScope.ServiceLevelErrorMsg}"/></p></c:if>
<%-- The search runs in the results frame; its first request shows the service levels of the popup's first search. --%>
<form action="serviceLevelSelector.do" method="post" target="results">
  <input type="hidden" name="methodName" value="onGetSearchList"/>
  <input type="hidden" name="withincontext" value="<c:out value='${withincontext}'/>"/>
  <input type="hidden" name="context" value="<c:out value='${context}'/>"/>
  <input type="hidden" name="contextvalue" value="<c:out value='${contextvalue}'/>"/>
  <input type="hidden" name="status" value="<c:out value='${status}'/>"/>
  <input type="hidden" name="pickerselectionvalue" value="<c:out value='${pickerselectionvalue}'/>"/>
  <input type="hidden" name="sourcesystem" value="<c:out value='${sourcesystem}'/>"/>
  <input type="hidden" name="authlevel" value="<c:out value='${authlevel}'/>"/>
  <input type="hidden" name="callingfrom" value="searchbutton"/>
  <input type="hidden" name="procId" value="-1"/>
  <input type="hidden" name="sortId" value="svclvlCode"/>
  <input type="hidden" name="sortOrder" value="ASC"/>
  <input type="hidden" name="prevSortId" value="-1"/>
  <input type="hidden" name="pageNo" value="1"/>
  Code: <input type="text" name="servicelevelcode"/>
  Description: <input type="text" name="serviceleveldesc"/>
  Group: <input type="text" name="servicelevelgroup"/>
  Program: <select name="serviceprogram">
    <option value="-1">All</option>
    <c:forEach items="${serviceprogramlist}" var="program">
      <option value="<c:out value='${program.serviceProgram}'/>"><c:out value="${program.serviceProgram}"/></option>
    </c:forEach>
  </select>
  <input type="submit" value="Search"/>
</form>
<c:url var="first" value="serviceLevelSelector.do">
  <c:param name="methodName" value="onGetSearchList"/>
  <c:param name="withincontext" value="${withincontext}"/>
  <c:param name="context" value="${context}"/>
  <c:param name="contextvalue" value="${contextvalue}"/>
  <c:param name="status" value="${status}"/>
  <c:param name="pickerselectionvalue" value="${pickerselectionvalue}"/>
  <c:param name="sourcesystem" value="${sourcesystem}"/>
  <c:param name="authlevel" value="${authlevel}"/>
  <c:param name="serviceprogram" value="-1"/>
  <c:param name="callingfrom" value="searchbutton"/>
  <c:param name="procId" value="-1"/>
  <c:param name="sortId" value="svclvlCode"/>
  <c:param name="sortOrder" value="ASC"/>
  <c:param name="prevSortId" value="-1"/>
  <c:param name="pageNo" value="1"/>
</c:url>
<iframe name="results" src="<c:out value='${first}'/>" width="100%" height="600"></iframe>
</body>
</html>
