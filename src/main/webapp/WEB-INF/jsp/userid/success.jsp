<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Users</title></head>
<body>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}"/></p></c:if>
<%-- The search of this page again; it runs on every request. --%>
<c:url var="list" value="userIdSelector.do">
  <c:param name="methodName" value="getUserIdSearchFilterList"/>
  <c:param name="context" value="${param.context}"/>
  <c:param name="contextValue" value="${param.contextValue}"/>
  <c:param name="sourceSystem" value="${sourceSystem}"/>
  <c:param name="userType" value="${userType}"/>
  <c:param name="selectionType" value="${selectionType}"/>
  <c:param name="userIdSearchStr" value="${param.userIdSearchStr}"/>
  <c:param name="userName" value="${param.userName}"/>
  <c:param name="compNameSearchStr" value="${param.compNameSearchStr}"/>
</c:url>
<c:choose>
<c:when test="${empty usersList}">
  <p>No users to show.</p>
</c:when>
<c:otherwise>
<table border="1">
  <tr>
    <th></th>
    <th><a href="<c:out value='${list}&pageNo=1&sortId=userId&sortOrder=${empty revSortOrder ? "ASC" : revSortOrder}&prevSortId=${prevSortId}'/>">User id</a></th>
    <th><a href="<c:out value='${list}&pageNo=1&sortId=userName&sortOrder=${empty revSortOrder ? "ASC" : revSortOrder}&prevSortId=${prevSortId}'/>">Name</a></th>
    <th><a href="<c:out value='${list}&pageNo=1&sortId=companyName&sortOrder=${empty revSortOrder ? "ASC" : revSortOrder}&prevSortId=${prevSortId}'/>">Company</a></th>
  </tr>
  <c:forEach items="${usersList}" var="user">
  <tr>
    <td><input type="${selectionType == 'SINGLE' ? 'radio' : 'checkbox'}" name="selected" value="<c:out value='${user.userId}'/>"/></td>
    <td><c:out value="${user.userId}"/></td>
    <td><c:out value="${user.userName}"/></td>
    <td><c:out value="${user.companyName}"/></td>
  </tr>
  </c:forEach>
</table>
</c:otherwise>
</c:choose>
<%-- Page links ask for a fresh list in the sort column's order. --%>
<p>Page <c:out value="${pageNo}"/> of <c:out value="${numPages}"/>:
  <c:forEach begin="1" end="${numPages}" var="page">
    <a href="<c:out value='${list}&pageNo=${page}&sortId=${sortId}&sortOrder=${sortOrder}&prevSortId=-1'/>">${page}</a>
  </c:forEach>
</p>
</body>
</html>
