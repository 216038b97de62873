<%@ page trimDirectiveWhitespaces="true" %>
<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Ship-to selector: results</title></head>
<body>
<h1>Ship-to selector</h1>
<c:set var="showRows" value="${true}"/>
<%@ include file="selector.jspf" %>
</body>
</html>
