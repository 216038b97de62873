<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Saved search sets</title></head>
<body>
<h1>Saved search sets</h1>
<%@ include file="savedSets.jspf" %>
<c:url var="link" value="deleteSavedSet.do"><c:param name="methodName" value="loadFunctions"/><c:param name="page" value="delete"/><c:param name="context" value="${context}"/><c:param name="sourcesystem" value="${sourceSystem}"/></c:url>
<p><a href="<c:out value='${link}'/>">Delete saved sets</a></p>
</body>
</html>
