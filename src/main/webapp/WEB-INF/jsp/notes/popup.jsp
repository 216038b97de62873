<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Notes</title></head>
<body>
<h1>Notes of <c:out value="${context}"/> <c:out value="${contextvalue}"/></h1>
<p><c:out value="${UserType}"/> user <c:out value="${ccouserid}"/></p>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}"/></p></c:if>
<%-- The note text is sent URL-encoded, as the action decodes it once more. --%>
<form action="manageNotes.do" method="post" target="notes" onsubmit="this.noteText.value=encodeURIComponent(document.getElementById('noteInput').value)">
  <input type="hidden" name="methodName" value="notesInsertDeleteData"/>
  <input type="hidden" name="sourcesystem" value="<c:out value='${sourcesystem}'/>"/>
  <input type="hidden" name="context" value="<c:out value='${context}'/>"/>
  <input type="hidden" name="contextvalue" value="<c:out value='${contextvalue}'/>"/>
  <input type="hidden" name="noteText" value=""/>
  Type: <select name="noteType">
    <c:forEach items="${noteTypeList}" var="type">
      <option value="<c:out value='${type.noteTypeCode}'/>"><c:out value="${type.noteTypeDesc}"/></option>
    </c:forEach>
  </select>
  <textarea id="noteInput" rows="3" cols="60"></textarea>
  <input type="submit" name="addNote" value="Add note"/>
</form>
<c:url var="notes" value="manageNotes.do">
  <c:param name="methodName" value="getNotes"/>
  <c:param name="sourcesystem" value="${sourcesystem}"/>
  <c:param name="context" value="${context}"/>
  <c:param name="contextvalue" value="${contextvalue}"/>
</c:url>
<iframe name="notes" src="<c:out value='${notes}'/>" width="100%" height="500"></iframe>
</body>
</html>
