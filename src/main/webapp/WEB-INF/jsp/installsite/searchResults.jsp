<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Install-site selector: <c:out value="${tabtype == 'address' ? 'address book' : 'search results'}"/></title></head>
<body>
<h1>Install-site <c:out value="${tabtype == 'address' ? 'address book' : 'search results'}"/></h1>
<%@ include file="context.jspf" %>
<%@ include file="searchForm.jspf" %>
<%@ include file="results.jspf" %>
</body>
</html>
