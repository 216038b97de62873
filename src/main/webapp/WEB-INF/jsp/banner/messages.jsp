<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Banner message administration</title></head>
<body>
<h1>Banner message administration</h1>
<c:choose>
<c:when test="${requestScope.accessCheck == 'Y'}">
<%@ include file="list.jspf" %>
</c:when>
<c:otherwise><p>You are not authorised to administer banner messages.</p></c:otherwise>
</c:choose>
</body>
</html>
