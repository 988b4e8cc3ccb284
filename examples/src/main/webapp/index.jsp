<%@ page contentType="text/html; charset=UTF-8" import="org.apache.struts.Globals, org.apache.struts.action.ActionMessage, org.apache.struts.action.ActionMessages" %>
<%@ taglib uri="urn:nl.soltavio.util.web.tags" prefix="s" %>
<%
    // As a Struts action would: each "error" parameter names a message of the bundle, and the
    // messages go to request scope, where the errors tag reads them.
    String[] errorKeys = request.getParameterValues("error");
    if (errorKeys != null) {
        ActionMessages errors = new ActionMessages();
        for (String key : errorKeys) {
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
        }
        request.setAttribute(Globals.ERROR_KEY, errors);
    }
%>
<html>
<body>
<s:box>plain box</s:box>
<s:boxWithHeader header="Observations" align="center">box with header</s:boxWithHeader>
<s:boxWithoutTop>box without top</s:boxWithoutTop>
<s:noFullWidthBox align="right">narrow box</s:noFullWidthBox>
<s:paging numberOfItems="${empty param.items ? '23' : param.items}" pageSize="5"
    pageNumber="${empty param.page ? '1' : param.page}" refreshUrl="/index.jsp" pageNumberId="page" style="paging"/>
<s:errors ifnotexist="No errors"/>
<s:isUserInRole roles="observer,admin" var="observer">Welcome, observer.</s:isUserInRole>
<p>observer=${observer}</p>
</body>
</html>
