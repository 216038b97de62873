<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Sales regions</title></head>
<body>
<h1>Sales regions named <c:out value="${param.searchStr}"/></h1>
<c:url var="list" value="salesRegionSelector.do">
  <c:param name="methodName" value="onGetSearchList"/>
  <c:param name="searchStr" value="${param.searchStr}"/>
<%@ include file="params.jspf" %>
</c:url>
<%@ include file="results.jspf" %>
</body>
</html>
