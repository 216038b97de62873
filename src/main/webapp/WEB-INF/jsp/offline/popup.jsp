<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Offline request</title></head>
<body>
<h1>Offline request</h1>
<%@ include file="../offlineprocess/request.jspf" %>
</body>
</html>
