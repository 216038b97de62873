<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Offline process</title></head>
<body>
<h1>Offline process</h1>
<%@ include file="request.jspf" %>
</body>
</html>
