<%@ page trimDirectiveWhitespaces="true" %>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Ship-to selector</title></head>
<body>
<h1>Ship-to selector</h1>
<%-- Rows are loaded with the popup only within a context. --%>
<c:set var="showRows" value="${withinContext == 'Y' || withinContext == 'y'}"/>
<%@ include file="selector.jspf" %>
</body>
</html>
