<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Service levels</title></head>
<body>
<c:if test="${not empty sessionScope.ServiceLevelErrorMsg}"><p class="message"><c:out value="${sessionScope.ServiceLevelErrorMsg}"/></p></c:if>
<%-- The search of this page again (context and criteria as it was asked), on its proc id. --%>
<c:url var="list" value="serviceLevelSelector.do">
  <c:param name="methodName" value="onGetSearchList"/>
  <c:param name="withincontext" value="${param.withincontext}"/>
  <c:param name="context" value="${param.context}"/>
  <c:param name="contextvalue" value="${param.contextvalue}"/>
  <c:param name="status" value="${param.status}"/>
  <c:param name="pickerselectionvalue" value="${pickerselectionvalue}"/>
  <c:param name="sourcesystem" value="${param.sourcesystem}"/>
  <c:param name="authlevel" value="${authlevel}"/>
  <c:param name="servicelevelcode" value="${param.servicelevelcode}"/>
  <c:param name="serviceleveldesc" value="${param.serviceleveldesc}"/>
  <c:param name="servicelevelgroup" value="${param.servicelevelgroup}"/>
  <c:param name="serviceprogram" value="${param.serviceprogram}"/>
  <c:param name="procId" value="${procId}"/>
</c:url>
<c:set var="sortUrl" value="${list}&callingfrom=sort&pageNo=1&sortOrder=${empty revSortOrder ? 'ASC' : revSortOrder}&prevSortId=${prevSortId}&sortId="/>
<c:choose>
<c:when test="${empty serviceLevelResults}">
  <p>No service levels to show.</p>
</c:when>
<c:otherwise>
<p>Sorted by <c:out value="${sortId}"/> <c:out value="${sortOrder}"/>.</p>
<table border="1">
  <tr>
    <th></th>
    <th><a href="<c:out value='${sortUrl}svclvlCode'/>">Code</a></th>
    <th><a href="<c:out value='${sortUrl}svclvlDesc'/>">Description</a></th>
    <th><a href="<c:out value='${sortUrl}serviceProgram'/>">Program</a></th>
    <th><a href="<c:out value='${sortUrl}svclvlGroup'/>">Group</a></th>
    <th><a href="<c:out value='${sortUrl}serviceCategory'/>">Category</a></th>
    <th><a href="<c:out value='${sortUrl}hardwareOrSoftware'/>">HW/SW</a></th>
    <th><a href="<c:out value='${sortUrl}brandCode'/>">Brand</a></th>
    <th><a href="<c:out value='${sortUrl}status'/>">Status</a></th>
  </tr>
  <c:forEach items="${serviceLevelResults}" var="level">
  <tr>
    <td><input type="${pickerselectionvalue == 'SINGLE' ? 'radio' : 'checkbox'}" name="selected" value="<c:out value='${level.serviceLevelCode}'/>"/></td>
    <td><c:out value="${level.serviceLevelCode}"/></td>
    <td><c:out value="${level.serviceLevelDesc}"/></td>
    <td><c:out value="${level.serviceProgramCode}"/></td>
    <td><c:out value="${level.serviceLevelGroup}"/></td>
    <td><c:out value="${level.serviceCategory}"/></td>
    <td><c:out value="${level.hardwareSoftware}"/></td>
    <td><c:out value="${level.brandCode}"/></td>
    <td><c:out value="${level.status}"/></td>
  </tr>
  </c:forEach>
</table>
</c:otherwise>
</c:choose>
<p>Page <c:out value="${pageNo}"/> of <c:out value="${numPages}"/>:
  <c:forEach begin="1" end="${numPages}" var="page">
    <a href="<c:out value='${list}&callingfrom=pagination&pageNo=${page}&sortId=${sortId}&sortOrder=${revSortOrder}&prevSortId=${prevSortId}'/>">${page}</a>
  </c:forEach>
</p>
</body>
</html>
