<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Product selector: search results</title></head>
<body>
<h1>Product search results</h1>
<c:set var="showRows" value="${true}"/>
<%@ include file="selector.jspf" %>
</body>
</html>
