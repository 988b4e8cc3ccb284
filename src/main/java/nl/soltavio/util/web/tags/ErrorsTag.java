/*
 * Extends the Struts html errors tag so that a page can show a fallback text when there are no
 * messages to report. doStartTag fetches the ActionMessages stored under the tag's name and takes
 * all of them when property is null, or only those for that property otherwise. If at least one is
 * found, the parent tag renders them. With none found and a non-blank ifnotexist, that text is
 * written inside a SPAN whose class is ifnotexistStyle.
 */
package nl.soltavio.util.web.tags;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import nl.soltavio.util.SoltavioValidator;

import org.apache.struts.action.ActionMessages;
import org.apache.struts.taglib.TagUtils;

/**
 * This tag will render errors if any exist. 
 * Errors will be rendered using the html Errors tag.
 * If no Errors exist, you can display some text (set in the ifnotexist attribute)
 * 
 */
public class ErrorsTag extends org.apache.struts.taglib.html.ErrorsTag
{
    
    private static final long serialVersionUID = -3170144531070273568L;

    private String ifnotexist=null;
    /**
     * Defaults to the CSS class error, so the fallback text gets the same class as the messages
     * unless the page sets another.
     */
    private String ifnotexistStyle="error";

    @Override
    public int doStartTag() throws JspException {
        ActionMessages errors = TagUtils.getInstance().getActionMessages(pageContext, name);
        Iterator errorsIterator;
        if (property==null) {
            errorsIterator=errors.get();
        } else {
            errorsIterator=errors.get(property);
        }
        if (errorsIterator.hasNext()) {
            return super.doStartTag();
        } else if (!SoltavioValidator.isBlankOrNull(ifnotexist)) {
            JspWriter writer=pageContext.getOut();
            try {
                writer.print("<SPAN class=\""+ifnotexistStyle+"\">"+ifnotexist+"</SPAN>");
            } catch (IOException e) {
                throw new JspException ("Cannot print");
            }
        }
        // Reached when no messages exist, whether or not the fallback text was printed, so the tag
        // body is still included in that case.
        return EVAL_BODY_INCLUDE;
    }

    public String getIfnotexist() {
        return ifnotexist;
    }

    public void setIfnotexist(String ifnotexist) {
        this.ifnotexist=ifnotexist;
    }

    public String getIfnotexistStyle() {
        return ifnotexistStyle;
    }

    public void setIfnotexistStyle(String ifnotexistStyle) {
        this.ifnotexistStyle=ifnotexistStyle;
    }
    

}
