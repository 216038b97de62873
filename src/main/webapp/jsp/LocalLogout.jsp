<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Log out</title></head>
<body><h1>Log out</h1>
<c:if test="${not empty requestScope.xtrackLogOutURL}">
<p>Log out of each application:</p>
<ul>
  <li><a href="<c:out value='${requestScope.dashBoardURL}'/>">Dashboard</a></li>
  <li><a href="<c:out value='${requestScope.qotLogOutURL}'/>">Quoting</a></li>
  <li><a href="<c:out value='${requestScope.ocmLogOutURL}'/>">OCM</a></li>
  <li><a href="<c:out value='${requestScope.mmatLogOutURL}'/>">MCM</a></li>
  <li><a href="<c:out value='${requestScope.somLogOutURL}'/>">SOM</a></li>
  <li><a href="<c:out value='${requestScope.pomLogOutURL}'/>">POM</a></li>
  <li><a href="<c:out value='${requestScope.xtrackLogOutURL}'/>">Crosstrack</a></li>
</ul>
</c:if>
</body></html>
