<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Banner messages</title></head>
<body>
<c:if test="${not empty requestScope.BannerDTO.attribute3}"><p class="message"><c:out value="${requestScope.BannerDTO.attribute3}"/></p></c:if>
<ol>
<c:forEach var="m" items="${requestScope.bannerObjList}">
<li id="banner-${m.messageId}" class="${m.endDateAfterStartdate ? 'active' : 'inactive'}"><c:if test="${m.citicality == 'Y'}">[critical] </c:if><a href="banner.do?methodName=bannerPopup&amp;messageId=${m.messageId}"><c:out value="${m.summaryMessage}"/></a>:
 <c:out value="${m.criticalMsg}"/> (<c:out value="${m.startDate}"/>, <c:out value="${m.endDateAfterStartdate ? 'active' : 'inactive'}"/>)</li>
</c:forEach>
</ol>
<form action="banner.do" method="post">
<input type="hidden" name="methodName" value="saveBannerCount"/>
Scroll position <input type="text" name="scrollCount" value="<c:out value='${sessionScope.saveScrollCount}'/>"/> <input type="submit" value="Remember"/>
</form>
</body>
</html>
