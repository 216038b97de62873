<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Access refused</title></head>
<body><h1>Access refused</h1><p>Your user id is not part of this application's pilot.</p></body></html>
