<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Bill-to selector: <c:out value="${strBillToTabType == 'address' ? 'address book' : 'search results'}"/></title></head>
<body>
<h1>Bill-to <c:out value="${strBillToTabType == 'address' ? 'address book' : 'search results'}"/></h1>
<%@ include file="context.jspf" %>
<c:if test="${strBillToTabType != 'address'}"><%@ include file="searchForm.jspf" %></c:if>
<%@ include file="results.jspf" %>
</body>
</html>
