<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<html>
<head><title>Contracts</title></head>
<body>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}"/></p></c:if>
<%@ include file="results.jspf" %>
</body>
</html>
