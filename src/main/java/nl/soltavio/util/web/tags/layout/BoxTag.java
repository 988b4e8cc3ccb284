/*
 * Wraps the tag body in a three-column table drawn as a box with corners. doStartTag prints the
 * top row and opens the left and middle cells of the second row, then returns EVAL_BODY_INCLUDE so
 * the body lands inside the middle cell. doEndTag closes that cell and prints the right cell and
 * bottom row, so each method emits half of one table. The look comes from the CSS classes on the
 * cells.
 */
package nl.soltavio.util.web.tags.layout;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Box with corners.
 */
public class BoxTag extends TagSupport {
    
    private static final long serialVersionUID = 979534135998384091L;

    
    public int doStartTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        StringBuilder preBuilder=new StringBuilder();
        preBuilder.append("<table>");
        preBuilder.append("<tr>");
        // The 10x10 image from /images/b.gif under the context path fills only the top-left and
        // bottom-right corner cells.
        preBuilder.append("  <td class=\"bTl\"><img src=\""+request.getContextPath()+"/images/b.gif\" width=\"10\" height=\"10\"/></td>");
        preBuilder.append("  <td class=\"bT\"></td>");
        preBuilder.append("  <td class=\"bTr\"></td>");
        preBuilder.append("</tr>");
        preBuilder.append("<tr>");
        preBuilder.append("  <td class=\"bL\"></td>");
        preBuilder.append("  <td class=\"bM\" valign=\"top\">");
        
        try {
            pageContext.getOut().print(preBuilder.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_BODY_INCLUDE;
    }

    
    public int doEndTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        StringBuilder endBuilder=new StringBuilder();
        endBuilder.append("  </td>");
        endBuilder.append("  <td class=\"bRR\"></td>");
        endBuilder.append("</tr>");
        endBuilder.append("<tr>");
        endBuilder.append("  <td class=\"bBl\"></td>");
        endBuilder.append("  <td class=\"bB\"></td>");
        endBuilder.append("  <td class=\"bBr\"><img src=\""+request.getContextPath()+"/images/b.gif\" width=\"10\" height=\"10\"/></td>");
        endBuilder.append("</tr>");
        endBuilder.append("</table>");
        
        try {
            pageContext.getOut().print(endBuilder.toString());
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
    
}
