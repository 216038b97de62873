<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>All banner messages</title></head>
<body>
<h1>All banner messages</h1>
<c:set var="b" value="${requestScope.BannerDTO}"/>
<c:if test="${not empty b.attribute3}"><p class="message"><c:out value="${b.attribute3}"/></p></c:if>
<c:forEach var="month" items="${b.bannerKeyObj}">
<h2><c:out value="${month}"/></h2>
<ul>
<c:forEach var="m" items="${b.bannerMapObj[month]}">
<li id="banner-${m.messageId}"><a href="banner.do?methodName=bannerPopup&amp;messageId=${m.messageId}"><c:out value="${m.summaryMessage}"/></a>
 (<c:out value="${m.startDate}"/> to <c:out value="${m.endDate}"/><c:if test="${m.citicality == 'Y'}">, critical</c:if>,
 <c:out value="${m.endDateAfterStartdate ? 'active' : 'inactive'}"/>)
<c:if test="${not empty m.linkName1}"> <a href="<c:out value='${m.linkURL1}'/>"><c:out value="${m.linkName1}"/></a></c:if></li>
</c:forEach>
</ul>
</c:forEach>
</body>
</html>
