<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Invalid user</title></head>
<body><h1>Invalid user</h1><p>You are not a valid user of this application.</p></body></html>
