<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Banner message administration</title></head>
<body>
<%@ include file="list.jspf" %>
</body>
</html>
