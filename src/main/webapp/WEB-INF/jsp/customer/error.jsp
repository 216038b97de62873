<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Customer selector</title></head>
<body>
<p class="message">The customer search could not be completed.</p>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}" escapeXml="false"/></p></c:if>
</body>
</html>
