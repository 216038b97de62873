<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Field help administration</title></head>
<body>
<h1>Field help administration</h1>
<c:choose>
<c:when test="${requestScope.accessCheck == 'Y'}">
<form action="banner.do" method="post">
<input type="hidden" name="methodName" value="saveHelpMessage"/>
<p>Application <select name="TrackName">
<c:forEach var="code" items="${requestScope.sn}"><option><c:out value="${code}"/></option></c:forEach>
</select>
 Language <input type="text" name="Language" value="ENGLISH"/></p>
<p>Screen <input type="text" name="screenName"/> Field <input type="text" name="fieldName"/></p>
<p>Help text <textarea name="helpText" rows="3" cols="60"></textarea></p>
<p>Link 1 <input type="text" name="LinkName1"/> <input type="text" name="Link1"/></p>
<p>Link 2 <input type="text" name="LinkName2"/> <input type="text" name="Link2"/></p>
<p>Link 3 <input type="text" name="LinkName3"/> <input type="text" name="Link3"/></p>
<p>Link 4 <input type="text" name="LinkName4"/> <input type="text" name="Link4"/></p>
<p>Link 5 <input type="text" name="LinkName5"/> <input type="text" name="Link5"/></p>
<p><label><input type="checkbox" name="displayFlag" value="Y"/> Show the help</label></p>
<input type="submit" value="Save"/>
</form>
</c:when>
<c:otherwise><p>You are not authorised to administer field help.</p></c:otherwise>
</c:choose>
</body>
</html>
