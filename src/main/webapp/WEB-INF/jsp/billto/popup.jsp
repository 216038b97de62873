<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Bill-to selector</title></head>
<body>
<h1>Bill-to selector</h1>
<%@ include file="context.jspf" %>
<%@ include file="searchForm.jspf" %>
<%-- The bill-to ids of the caller, with the ids that replaced them (billToSwap). --%>
<form action="<c:url value='billToSelector.do'/>" method="post">
<%@ include file="hidden.jspf" %>
  <input type="hidden" name="methodName" value="billToSwap"/>
  Bill-to IDs: <input type="text" name="billToID" value=""/>
  <input type="submit" value="Check for replaced IDs"/>
</form>
<%@ include file="results.jspf" %>
</body>
</html>
