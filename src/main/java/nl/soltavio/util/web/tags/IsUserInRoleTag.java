package nl.soltavio.util.web.tags;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import nl.soltavio.util.SoltavioValidator;

/**
 * Checks if the current user is in one of the roles and then sets var to true or false.
 * roles should be a comma separated list of roles
 */
public class IsUserInRoleTag extends BodyTagSupport {

    private static final long serialVersionUID = 2361052670782119704L;

    private String roles;
    private String var;

    public String getVar() {
        return var;
    }

    public void setVar(String var) {
        this.var=var;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles=roles;
    }

    public int doStartTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        // Roles are split on commas without trimming, so "a, b" tests the role " b" with a leading
        // space; a null roles attribute fails here.
        String[] rolesArray=roles.split(",");
        boolean isUserInRole=false;
        // Stops at the first matching role, since one match is enough.
        for (int i=0; i<rolesArray.length && !isUserInRole; i++) {
            if (request.isUserInRole(rolesArray[i])) {
                isUserInRole=true;
            }
        }
        
        // The result is stored in page scope only when var is given; the body is shown or skipped
        // either way.
        if (!SoltavioValidator.isBlankOrNull(var)) {
            pageContext.setAttribute(var, isUserInRole);
        }
        if (isUserInRole) {
            return EVAL_BODY_INCLUDE;
        }
        return SKIP_BODY;
    }

}
