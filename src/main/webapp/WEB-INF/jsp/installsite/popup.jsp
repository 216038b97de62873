<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Install-site selector</title></head>
<body>
<h1>Install-site selector</h1>
<%@ include file="context.jspf" %>
<%@ include file="searchForm.jspf" %>
<%-- The first page of rows when the popup was opened through the search service (loadNonQuotePage). --%>
<c:if test="${not empty numPages}">
<%@ include file="results.jspf" %>
</c:if>
<c:if test="${empty numPages and not empty InstallErrorMsg}"><p class="message"><c:out value="${InstallErrorMsg}"/></p></c:if>
</body>
</html>
