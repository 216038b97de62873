<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Notes</title></head>
<body>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}"/></p></c:if>
<c:url var="sort" value="manageNotes.do">
  <c:param name="methodName" value="getNotes"/>
  <c:param name="ActionEvent" value="SORT"/>
  <c:param name="ListKey" value="${NOTES_KEY}"/>
  <c:param name="sourcesystem" value="${sourcesystem}"/>
  <c:param name="context" value="${context}"/>
  <c:param name="contextvalue" value="${contextvalue}"/>
</c:url>
<%-- The same column again reverses its order; another column sorts ascending. --%>
<c:set var="reverse" value="${SORT_ORDER == 'ASC' ? 'DESC' : 'ASC'}"/>
<c:choose>
<c:when test="${empty notesList}">
  <p>No notes to show.</p>
</c:when>
<c:otherwise>
<p>Sorted by <c:out value="${SORT_COLUMN}"/> <c:out value="${SORT_ORDER}"/>.</p>
<form action="manageNotes.do" method="post"
  onsubmit="this.deleteNotesList.value=Array.prototype.map.call(this.querySelectorAll('input[name=note]:checked'),function(b){return b.value}).join(',')">
  <input type="hidden" name="methodName" value="notesInsertDeleteData"/>
  <input type="hidden" name="sourcesystem" value="<c:out value='${sourcesystem}'/>"/>
  <input type="hidden" name="context" value="<c:out value='${context}'/>"/>
  <input type="hidden" name="contextvalue" value="<c:out value='${contextvalue}'/>"/>
  <input type="hidden" name="deleteNotesList" value=""/>
  <table border="1">
    <tr>
      <th></th>
      <th><a href="<c:out value='${sort}&sortColumn=creationDate&SORT_ORDER=${SORT_COLUMN == "creationDate" ? reverse : "ASC"}'/>">Date</a></th>
      <th><a href="<c:out value='${sort}&sortColumn=description&SORT_ORDER=${SORT_COLUMN == "description" ? reverse : "ASC"}'/>">Type</a></th>
      <th><a href="<c:out value='${sort}&sortColumn=noteText&SORT_ORDER=${SORT_COLUMN == "noteText" ? reverse : "ASC"}'/>">Note</a></th>
      <th><a href="<c:out value='${sort}&sortColumn=userId&SORT_ORDER=${SORT_COLUMN == "userId" ? reverse : "ASC"}'/>">Author</a></th>
    </tr>
    <c:forEach items="${notesList}" var="note">
    <tr>
      <td><c:if test="${note.canDelete == 'Y'}"><input type="checkbox" name="note"
        value="<c:out value='${note.noteID}:${note.userId}:${note.noteTypeCode}:${note.applShortName}:${note.noteContext}:${note.noteContextId}:${note.canDelete}'/>"/></c:if></td>
      <td><c:out value="${note.creationDate}"/></td>
      <td><c:out value="${note.noteTypeDesc}"/></td>
      <td><c:out value="${note.noteText}"/></td>
      <td><c:out value="${note.userIdRole}"/></td>
    </tr>
    </c:forEach>
  </table>
  <input type="submit" name="deleteNote" value="Delete selected notes"/>
</form>
</c:otherwise>
</c:choose>
<pre id="jsonStr"><c:out value="${jsonStr}"/></pre>
</body>
</html>
