<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Sales-region selector</title></head>
<body>
<h1>Sales-region selector</h1>
<p>Hierarchy: <c:out value="${strHeirName}"/> (<c:out value="${strHeirStatus}"/>), node status: <c:out value="${strNodeStatus}"/></p>
<h2>Search by name</h2>
<form action="salesRegionSelector.do" method="post">
  <input type="hidden" name="methodName" value="onGetSearchList"/>
  <input type="hidden" name="strHName" value="<c:out value='${strHeirName}'/>"/>
  <input type="hidden" name="strHStatus" value="<c:out value='${strHeirStatus}'/>"/>
  <input type="hidden" name="strStatus" value="<c:out value='${strStatus}'/>"/>
  <input type="hidden" name="strSelectType" value="<c:out value='${strSelectType}'/>"/>
  <input type="hidden" name="strProcId" value="0"/>
  <input type="hidden" name="callingfrom" value="searchbutton"/>
  <input type="hidden" name="sortId" value="-1"/>
  <input type="hidden" name="sortOrder" value="ASC"/>
  <input type="hidden" name="prevSortId" value="-1"/>
  <input type="hidden" name="pageNo" value="1"/>
  Sales region: <input type="text" name="searchStr"/>
  <input type="submit" value="Search"/>
</form>
<h2>Regions under a node</h2>
<form action="salesRegionSelector.do" method="post">
  <input type="hidden" name="methodName" value="onGetFilterList"/>
  <input type="hidden" name="strHName" value="<c:out value='${strHeirName}'/>"/>
  <input type="hidden" name="strHStatus" value="<c:out value='${strHeirStatus}'/>"/>
  <input type="hidden" name="strStatus" value="<c:out value='${strStatus}'/>"/>
  <input type="hidden" name="strSelectType" value="<c:out value='${strSelectType}'/>"/>
  <input type="hidden" name="strProcId" value="0"/>
  <input type="hidden" name="callingfrom" value="searchfilters"/>
  <input type="hidden" name="sortId" value="-1"/>
  <input type="hidden" name="sortOrder" value="ASC"/>
  <input type="hidden" name="prevSortId" value="-1"/>
  <input type="hidden" name="pageNo" value="1"/>
  Super theater: <select name="strSuperTheater">
    <option value="-1">-</option>
    <c:forEach items="${nodeList1}" var="node"><option value="<c:out value='${node.nodeName}'/>"><c:out value="${node.nodeName}"/></option></c:forEach>
  </select>
  Theater: <select name="strTheater">
    <option value="-1">-</option>
    <c:forEach items="${nodeList2}" var="node"><option value="<c:out value='${node.nodeName}'/>"><c:out value="${node.nodeName}"/></option></c:forEach>
  </select>
  Consolidation: <select name="strConsolidation">
    <option value="-1">-</option>
    <c:forEach items="${nodeList3}" var="node"><option value="<c:out value='${node.nodeName}'/>"><c:out value="${node.nodeName}"/></option></c:forEach>
  </select>
  Area: <select name="strArea">
    <option value="-1">-</option>
    <c:forEach items="${nodeList4}" var="node"><option value="<c:out value='${node.nodeName}'/>"><c:out value="${node.nodeName}"/></option></c:forEach>
  </select>
  Operation: <select name="strOperation">
    <option value="-1">-</option>
    <c:forEach items="${nodeList5}" var="node"><option value="<c:out value='${node.nodeName}'/>"><c:out value="${node.nodeName}"/></option></c:forEach>
  </select>
  <input type="submit" value="Show regions"/>
</form>
</body>
</html>
