<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Crosstrack</title></head>
<body>
<p>Signed in as <c:out value="${sessionScope.User.userAttributes.givenName}"/> (<c:out value="${pageContext.request.remoteUser}"/>) on <c:out value="${requestScope.CurrentDate}"/></p>
<c:if test="${not empty sessionScope.Request_menu_error_message.errorMessage}"><p>Menu: <c:out value="${sessionScope.Request_menu_error_message.errorMessage}"/></p></c:if>

<h2>Menu</h2>
<ul id="tabMenu">
<c:forEach var="tab" items="${sessionScope.TabMenu.parentMenuBeans}">
  <li><c:out value="${tab.primaryDisplayMenu}"/>
    <ul><c:forEach var="child" items="${tab.children}">
      <li><a href="<c:out value='${child.targetURL}'/>"><c:out value="${child.secondaryDisplayMenu}"/></a></li>
    </c:forEach></ul>
  </li>
</c:forEach>
</ul>
<h2>Help</h2>
<ul id="helpMenu">
<c:forEach var="tab" items="${sessionScope.TabHelpMenu.parentMenuBeans}">
  <c:forEach var="child" items="${tab.children}">
    <li><a href="<c:out value='${child.targetURL}'/>"><c:out value="${child.secondaryDisplayMenu}"/></a></li>
  </c:forEach>
</c:forEach>
</ul>

<h2>Messages</h2>
<ul id="banners">
<c:forEach var="banner" items="${sessionScope.BannerMsg}">
  <li><c:out value="${banner.summaryMessage}"/> (<c:out value="${banner.citicality}"/>, <c:out value="${banner.startDate}"/>)</li>
</c:forEach>
</ul>

<h2>Links</h2>
<ul id="links">
  <li><a href="<c:out value='${sessionScope.Xtrack_Help_URL}'/>">Help</a></li>
  <li><a href="<c:out value='${sessionScope.Xtrack_Adv_Search_URL}'/>">Advanced search</a></li>
  <li><a href="<c:out value='${sessionScope.Xtrack_Role_Permission_URL}'/>">Roles and permissions</a></li>
  <li><a href="<c:out value='${sessionScope.Xtrack_User_Pref_URL}'/>">Preferences</a></li>
<c:forEach var="link" items="${sessionScope.SCCurlList}">
  <li><a href="<c:out value='${link.url}'/>"><c:out value="${link.functionDesc}"/></a></li>
</c:forEach>
</ul>

<h2>Selectors</h2>
<%-- Each popup opened for a general search (notes: within a quote); the user type is the signed-in user's. --%>
<c:set var="userType" value="${sessionScope.User.chkRoleType == 'INTERNAL' ? 'Internal' : 'External'}"/>
<ul id="selectors">
  <li><a href="customerSelector.do?methodName=onshowPopup&amp;strWithinContext=N&amp;strSourceSystem=SOM&amp;strSelectType=SINGLE">Customers</a></li>
  <li><a href="contractSelector.do?methodName=onshowPopup&amp;strWctx=N&amp;strSourceSystem=SOM&amp;opt=SINGLE">Contracts</a></li>
  <li><a href="installSiteSelector.do?methodName=onshowPopup&amp;withincontext=N&amp;status=ACTIVE&amp;sourcesystem=XXCSS_CT&amp;pickerselectionvalue=MULTIPLE">Install sites</a></li>
  <li><a href="billToSelector.do?methodName=onshowPopup&amp;withinContext=N&amp;status=ACTIVE&amp;strSourceSystem=XXCSS_CT&amp;pickerSelection=MULTIPLE&amp;userType=${userType}">Bill-to sites</a></li>
  <li><a href="shipToSelector.do?methodName=onshowPopup&amp;withinContext=N&amp;status=ACTIVE&amp;strSourceSystem=XXCSS_CT&amp;pickerSelection=MULTIPLE&amp;userType=${userType}">Ship-to sites</a></li>
  <li><a href="productSelector.do?methodName=onshowPopup&amp;strWithincontext=N&amp;strSourceSystem=XTRACK&amp;strSelectType=MULTIPLE">Products</a></li>
  <li><a href="serviceLevelSelector.do?methodName=onshowPopup&amp;withincontext=N&amp;context=GENERIC&amp;status=ACTIVE&amp;sourcesystem=XXCSS_CT&amp;pickerselectionvalue=MULTIPLE">Service levels</a></li>
  <li><a href="salesRegionSelector.do?methodName=onshowPopup&amp;strHeirName=WORLDWIDE%20SALES&amp;strHeirStatus=ACTIVE&amp;strNodeStatus=ACTIVE&amp;opt=SINGLE&amp;status=ACTIVE">Sales regions</a></li>
  <li><a href="userIdSelector.do?methodName=onshowPopup&amp;withInContext=N&amp;sourceSystem=XXCSS_CT&amp;selectionType=SINGLE&amp;userType=${userType}">User ids</a></li>
  <li><a href="manageNotes.do?methodName=onshowPopup&amp;sourcesystem=XXCSS_CT&amp;context=QUOTE&amp;contextvalue=Q-1001">Notes</a></li>
  <li><a href="banner.do?methodName=getMessagesSeeAll">All messages</a></li>
  <li><a href="logOut.do">Log out</a></li>
</ul>
<p><a href="<c:out value='${sessionScope.COPY_RIGHT}'/>">Copyright</a></p>
</body>
</html>
