<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Product selector</title></head>
<body>
<h1>Product selector</h1>
<%-- Rows are loaded with the popup only within a context. --%>
<c:set var="showRows" value="${strWithincontext == 'Y' || strWithincontext == 'y'}"/>
<%@ include file="selector.jspf" %>
</body>
</html>
