/*
 * Wraps the tag body in a box whose top row is a header cell spanning all three columns.
 * doStartTag prints the header row and opens the left and middle cells of the second row, then
 * returns EVAL_BODY_INCLUDE so the body lands inside the middle cell. doEndTag closes that cell
 * and prints the right cell and the bottom row with its corners, so each method emits half of one
 * table.
 */
package nl.soltavio.util.web.tags.layout;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A Box with corners and a header.
 */
public class BoxWithHeaderTag extends TagSupport {
    
    private static final long serialVersionUID = 979534135998384091L;

    private String header;
    private String align;
    
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header=header;
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align=align;
    }

    public int doStartTag() throws JspException {
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        StringBuilder preBuilder=new StringBuilder();
        preBuilder.append("<table>");
        preBuilder.append("<tr>");
        preBuilder.append("  <td class=\"header\" ");
        // The align attribute is written only when set; otherwise the header cell keeps its CSS or
        // browser default alignment.
        if (align!=null) {
            preBuilder.append("align=\"");
            preBuilder.append(align);
            preBuilder.append("\" ");
        }
        preBuilder.append(" colspan=\"3\">");
        // The header text is printed as given, without any escaping.
        preBuilder.append(header);
        preBuilder.append("</td>");
        preBuilder.append("</tr>");
        preBuilder.append("<tr>");
        // Here the image sits in the left cell of the body row, since this box has no top corner
        // row.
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
        // The bottom-right corner cell holds the same 10x10 image from the context path.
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
