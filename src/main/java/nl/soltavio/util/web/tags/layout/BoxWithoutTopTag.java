/*
 * Wraps the tag body in a box with side and bottom edges but no top row. doStartTag opens the
 * table and the left and middle cells of its first row, then returns EVAL_BODY_INCLUDE so the body
 * lands inside the middle cell. doEndTag closes that cell and prints the right cell and the bottom
 * row, so each method emits half of one table.
 */
package nl.soltavio.util.web.tags.layout;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Box with corners but without a top row.
 */
public class BoxWithoutTopTag extends TagSupport {
    
    private static final long serialVersionUID = 979534135998384091L;

    public int doStartTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        StringBuilder preBuilder=new StringBuilder();
        preBuilder.append("<table>");
        preBuilder.append("<tr>");
        // The 10x10 image from /images/b.gif under the context path fills the left cell of the
        // body row.
        preBuilder.append("  <td class=\"bL\"><img src=\""+request.getContextPath()+"/images/b.gif\" width=\"10\" height=\"10\" /></td>");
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
        // The bottom-right corner cell holds the same image, closing the box without a matching
        // top corner.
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
