<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Download address book</title></head>
<body>
<h1>Download address book</h1>
<c:choose>
<c:when test="${downloadType == 'NONE'}">
  <c:if test="${not empty message}"><p class="message"><c:out value="${message}"/></p></c:if>
  <c:if test="${not empty RequestId}"><p>Request ID: <c:out value="${RequestId}"/></p></c:if>
  <c:if test="${empty message}"><p class="message">The address book could not be downloaded.</p></c:if>
</c:when>
<c:otherwise>
<form action="<c:url value='billToSelector.do'/>" method="post">
  <input type="hidden" name="methodName" value="onSubmitDataForm"/>
  <input type="hidden" name="downloadAddressBookType" value="<c:out value='${addressBookType}'/>"/>
  <c:if test="${downloadType == 'EMAIL'}"><p>Address books of more than 500 entries are sent by e-mail only.</p></c:if>
  <c:if test="${downloadType == 'BOTH'}"><label><input type="radio" name="downloadMethod" value="ONLINE" checked/> Save now</label></c:if>
  <label><input type="radio" name="downloadMethod" value="OFFLINE" ${downloadType == 'EMAIL' ? 'checked' : ''}/> E-mail to <c:out value="${Email}"/></label>
  <input type="submit" value="Download"/>
</form>
</c:otherwise>
</c:choose>
</body>
</html>
