<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Sales regions</title></head>
<body>
<h1>Sales regions under the chosen node</h1>
<c:url var="list" value="salesRegionSelector.do">
  <c:param name="methodName" value="onGetFilterList"/>
  <c:param name="strSuperTheater" value="${param.strSuperTheater}"/>
  <c:param name="strTheater" value="${param.strTheater}"/>
  <c:param name="strConsolidation" value="${param.strConsolidation}"/>
  <c:param name="strArea" value="${param.strArea}"/>
  <c:param name="strOperation" value="${param.strOperation}"/>
<%@ include file="params.jspf" %>
</c:url>
<%@ include file="results.jspf" %>
</body>
</html>
