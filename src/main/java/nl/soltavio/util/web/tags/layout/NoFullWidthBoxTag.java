/*
 * Wraps the tag body in a box with corners like the full box, but the top, middle and bottom cells
 * use the _noFullWidth CSS classes so the box need not span the page. doStartTag opens the table,
 * prints the top row and opens the left and middle cells of the second row, then returns
 * EVAL_BODY_INCLUDE so the body lands inside the middle cell. doEndTag closes that cell and prints
 * the right cell and the bottom row, so each method emits half of one table.
 */
package nl.soltavio.util.web.tags.layout;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Box with corners that does not take the full width.
 */
public class NoFullWidthBoxTag extends TagSupport {
    
    private static final long serialVersionUID = 979534135998384091L;

    private String align;
    
    public int doStartTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        StringBuilder preBuilder=new StringBuilder();
        preBuilder.append("<table ");
        // The align attribute is added to the table itself only when set, so the whole box can be
        // placed on the page.
        if (align!=null) {
            preBuilder.append("align=\"");
            preBuilder.append(align);
            preBuilder.append("\" ");

        }
        preBuilder.append(" >");
        preBuilder.append("<tr>");
        // The 10x10 image from /images/b.gif under the context path fills the top-left and
        // bottom-right corner cells.
        preBuilder.append("  <td class=\"bTl\"><img src=\""+request.getContextPath()+"/images/b.gif\" width=\"10\" height=\"10\"/></td>");
        preBuilder.append("  <td class=\"bT_noFullWidth\"></td>");
        preBuilder.append("  <td class=\"bTr\"></td>");
        preBuilder.append("</tr>");
        preBuilder.append("<tr>");
        preBuilder.append("  <td class=\"bL\"></td>");
        preBuilder.append("  <td class=\"bM_noFullWidth\" valign=\"top\">");
        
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
        // The bottom edge uses the _noFullWidth class to match the top edge and middle cell.
        endBuilder.append("  <td class=\"bB_noFullWidth\"></td>");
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

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align=align;
    }
    
}
