<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Moved</title></head>
<body><p>This application has moved: <a href="<c:out value='${sessionScope.newUrl}'/>"><c:out value="${sessionScope.newUrl}"/></a></p></body></html>
