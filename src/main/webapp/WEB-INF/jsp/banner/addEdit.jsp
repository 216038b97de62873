<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title><c:out value="${requestScope.Action}"/> banner message</title></head>
<body>
<h1><c:out value="${requestScope.Action}"/> banner message</h1>
<c:set var="b" value="${requestScope.BannerDTO}"/>
<form action="banner.do" method="post">
<input type="hidden" name="methodName" value="saveMessage"/>
<input type="hidden" name="action" value="<c:out value='${requestScope.Action}'/>"/>
<input type="hidden" name="messageId" value="<c:out value='${b.messageId}'/>"/>
<p>Owner <input type="text" name="owner" value="<c:out value='${b.owner}'/>"/></p>
<p>Summary <input type="text" name="msgSummary" size="60" value="<c:out value='${b.summaryMessage}'/>"/></p>
<p>Message <textarea name="msgBody" rows="4" cols="60"><c:out value="${b.detailMessage}"/></textarea></p>
<p>Start (dd-MMM-yyyy) <input type="text" name="startDate" value="<c:out value='${b.startDate}'/>"/>
 End <input type="text" name="endDate" value="<c:out value='${b.endDate}'/>"/></p>
<p>Critical <select name="criticality">
<option value="N"<c:if test="${b.citicality != 'Y'}"> selected="selected"</c:if>>No</option>
<option value="Y"<c:if test="${b.citicality == 'Y'}"> selected="selected"</c:if>>Yes</option>
</select>
 Display sequence <input type="text" name="disSequence" size="3" value="<c:out value='${b.displaySequence}'/>"/></p>
<p>Banner type
 <label><input type="radio" name="bannertype" value="I"<c:if test="${b.attribute2 == 'I'}"> checked="checked"</c:if>/> Internal</label>
 <label><input type="radio" name="bannertype" value="E"<c:if test="${b.attribute2 == 'E'}"> checked="checked"</c:if>/> External</label></p>
<p>Link 1 <input type="text" name="relLinkName1" value="<c:out value='${b.linkName1}'/>"/> <input type="text" name="relLink1" value="<c:out value='${b.linkURL1}'/>"/></p>
<p>Link 2 <input type="text" name="relLinkName2" value="<c:out value='${b.linkName2}'/>"/> <input type="text" name="relLink2" value="<c:out value='${b.linkURL2}'/>"/></p>
<p>Link 3 <input type="text" name="relLinkName3" value="<c:out value='${b.linkName3}'/>"/> <input type="text" name="relLink3" value="<c:out value='${b.linkURL3}'/>"/></p>
<p>Link 4 <input type="text" name="relLinkName4" value="<c:out value='${b.linkName4}'/>"/> <input type="text" name="relLink4" value="<c:out value='${b.linkURL4}'/>"/></p>
<p>Link 5 <input type="text" name="relLinkName5" value="<c:out value='${b.linkName5}'/>"/> <input type="text" name="relLink5" value="<c:out value='${b.linkURL5}'/>"/></p>
<p>Created by <c:out value="${b.createdBy}"/> on <c:out value="${b.createdOn}"/>;
 last updated by <c:out value="${b.lastUpdatedBy}"/> on <c:out value="${b.lastUpdatedOn}"/></p>
<input type="submit" value="Save"/>
</form>
</body>
</html>
