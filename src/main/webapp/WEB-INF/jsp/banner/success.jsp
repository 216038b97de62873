<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Banner message</title></head>
<body>
<c:set var="b" value="${requestScope.BannerDTO}"/>
<c:choose>
<c:when test="${empty b.messageId}"><p>No such banner message.</p></c:when>
<c:otherwise>
<h1><c:out value="${b.summaryMessage}"/></h1>
<p>From <c:out value="${b.owner}"/>, <c:out value="${b.startDate}"/></p>
<p><c:out value="${b.detailMessage}"/></p>
<ul>
<c:if test="${not empty b.linkName1}"><li><a href="<c:out value='${b.linkURL1}'/>"><c:out value="${b.linkName1}"/></a></li></c:if>
<c:if test="${not empty b.linkName2}"><li><a href="<c:out value='${b.linkURL2}'/>"><c:out value="${b.linkName2}"/></a></li></c:if>
<c:if test="${not empty b.linkName3}"><li><a href="<c:out value='${b.linkURL3}'/>"><c:out value="${b.linkName3}"/></a></li></c:if>
<c:if test="${not empty b.linkName4}"><li><a href="<c:out value='${b.linkURL4}'/>"><c:out value="${b.linkName4}"/></a></li></c:if>
<c:if test="${not empty b.linkName5}"><li><a href="<c:out value='${b.linkURL5}'/>"><c:out value="${b.linkName5}"/></a></li></c:if>
</ul>
</c:otherwise>
</c:choose>
</body>
</html>
