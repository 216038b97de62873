<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Customers</title></head>
<body>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}" escapeXml="false"/></p></c:if>
<%@ include file="results.jspf" %>
</body>
</html>
