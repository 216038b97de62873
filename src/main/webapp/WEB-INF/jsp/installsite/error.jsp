<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html>
<head><title>Install-site selector: error</title></head>
<body>
<h1>Install-site selector</h1>
<p class="message">The address book could not be shown.</p>
</body>
</html>
