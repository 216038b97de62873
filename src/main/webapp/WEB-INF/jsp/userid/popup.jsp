<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>User-id selector</title></head>
<body>
<h1>User-id selector</h1>
<p>Context: <c:out value="${context}"/> <c:out value="${contextValue}"/>; <c:out value="${userType}"/> users, <c:out value="${selectionType}"/> selection; signed in as <c:out value="${strCCOUserId}"/></p>
<form action="userIdSelector.do" method="post">
  <input type="hidden" name="methodName" value="getUserIdSearchFilterList"/>
  <input type="hidden" name="withInContext" value="<c:out value='${withInContext}'/>"/>
  <input type="hidden" name="context" value="<c:out value='${context}'/>"/>
  <input type="hidden" name="contextValue" value="<c:out value='${contextValue}'/>"/>
  <input type="hidden" name="sourceSystem" value="<c:out value='${sourceSystem}'/>"/>
  <input type="hidden" name="userType" value="<c:out value='${userType}'/>"/>
  <input type="hidden" name="selectionType" value="<c:out value='${selectionType}'/>"/>
  <input type="hidden" name="sortId" value="<c:out value='${sortId}'/>"/>
  <input type="hidden" name="sortOrder" value="ASC"/>
  <input type="hidden" name="prevSortId" value="<c:out value='${prevSortId}'/>"/>
  <input type="hidden" name="pageNo" value="1"/>
  User id<c:if test="${userType == 'INTERNAL'}"> or name</c:if>: <input type="text" name="userIdSearchStr"/>
  <c:if test="${userType != 'INTERNAL'}">Name: <input type="text" name="userName"/></c:if>
  Company: <input type="text" name="compNameSearchStr"/>
  <input type="submit" value="Search"/>
</form>
</body>
</html>
