<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<html>
<head><title>Contract selector</title></head>
<body>
<h1>Contract selector</h1>
<c:if test="${not empty ERRORMSG}"><p class="message"><c:out value="${ERRORMSG}"/></p></c:if>
<p>STC profile: <c:out value="${profileValue}"/></p>
<%-- A new search (proc id -1); service levels are sent as servLvl0.. ("CODE - description") with their count. --%>
<form action="contractSelector.do" method="get">
  <input type="hidden" name="methodName" value="getContractSearchFilterList"/>
  <input type="hidden" name="callingfrom" value="searchbutton"/>
  <input type="hidden" name="strProcId" value="-1"/>
  <input type="hidden" name="strWithincontext" value="<c:out value='${strWithincontext}'/>"/>
  <input type="hidden" name="strContext" value="<c:out value='${strContext}'/>"/>
  <input type="hidden" name="strContextValue" value="<c:out value='${strContextValue}'/>"/>
  <input type="hidden" name="strSelectType" value="<c:out value='${strSelectType}'/>"/>
  <input type="hidden" name="strSourceSystem" value="<c:out value='${strSourceSystem}'/>"/>
  <input type="hidden" name="strStatus" value="<c:out value='${strStatus}'/>"/>
  <input type="hidden" name="userType" value="<c:out value='${userType}'/>"/>
  <input type="hidden" name="sortId" value="<c:out value='${sortId}'/>"/>
  <input type="hidden" name="prevSortId" value="<c:out value='${prevSortId}'/>"/>
  <input type="hidden" name="sortOrder" value="<c:out value='${sortOrder}'/>"/>
  <input type="hidden" name="revSortOrder" value="<c:out value='${revSortOrder}'/>"/>
  <input type="hidden" name="pageNo" value="1"/>
  <p>Contract numbers: <input type="text" name="Contract#"/>
     Bill-to names: <input type="text" name="billToName"/>
     Contract name: <input type="text" name="ContractName"/></p>
  <p>Statuses:
  <c:forEach items="${CONTRACTSTATUSES}" var="status" varStatus="row">
    <label><input type="checkbox" name="StatusList_${row.index}" value="<c:out value='${status.status}'/>"/><c:out value="${status.status}"/></label>
  </c:forEach>
  <input type="hidden" name="statusCnt" value="${fn:length(CONTRACTSTATUSES)}"/></p>
  <p>Service levels:
  <c:forTokens items="GOLD - Gold,SILVER - Silver,BRONZE - Bronze" delims="," var="level" varStatus="row">
    <label><input type="checkbox" name="servLvl${row.index}" value="<c:out value='${level}'/>"/><c:out value="${level}"/></label>
  </c:forTokens>
  <input type="hidden" name="servicelvlCnt" value="3"/></p>
  <p>Earliest begin date from <input type="text" name="from_date"/> to <input type="text" name="to_date"/>,
     earliest end date from <input type="text" name="from_date2"/> to <input type="text" name="to_date2"/>,
     last modified from <input type="text" name="from_date3"/> to <input type="text" name="to_date3"/> (dd-MMM-yyyy)</p>
  <input type="submit" value="Search"/>
</form>
<%-- The contracts of the context, when the popup was opened within one. --%>
<c:if test="${strWithincontext == 'Y'}">
<%@ include file="results.jspf" %>
</c:if>
</body>
</html>
