/*
 * Renders a paging bar as an HTML div: First and Prev, a window of page numbers around the current
 * page with ellipses where pages are hidden, then Next and Last. doTag converts the item count,
 * page number and page size taken from the parent class's getters, works out the page count,
 * clamps the current page into range, builds the markup in one StringBuilder and prints it to the
 * JSP writer. createLink turns a page number into a link from the context path, refreshUrl and the
 * pageNumberId parameter. Any exception is logged and rethrown as a JspException.
 */
package nl.soltavio.util.web.tags;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import nl.soltavio.util.SoltavioConverter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Paging JSP Tag
 * Generates a description of the available pages and provides with links to these pages.
 * 
 * Example:
 * First Prev 3 4 5 6 7 8 ... Next Last
 */
public class PagingTag extends AbstractPagingTag {

    private static Log log = LogFactory.getLog(PagingTag.class);
    /**
     * Pages shown on each side of the current page, so the window holds at most eleven numbers.
     */
    private static int MAX_NUMBER_OF_VISIBLE_PAGES = 5;
    private static int FIRST_PAGE = 1;
    private String style;
    private String refreshUrl;
    private String pageNumberId;

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public void setRefreshUrl(String refreshUrl) {
        this.refreshUrl =refreshUrl;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style =style;
    }

    public String getPageNumberId() {
        return pageNumberId;
    }

    public void setPageNumberId(String pageNumberId) {
        this.pageNumberId =pageNumberId;
    }

    public void doTag( ) throws JspException, IOException {
        try {
            long numberOfItems = SoltavioConverter.toLong(getNumberOfItems());
            int pageNumber = SoltavioConverter.toInteger(getPageNumber());
            int pageSize = SoltavioConverter.toInteger(getPageSize());

            // Rounds up so a partial last page counts, e.g. 23 items at size 10 gives 3 pages;
            // zero items still gives one, empty, page.
            int numberOfPages = Math.max(FIRST_PAGE, (int)Math.ceil( ((double)numberOfItems)/pageSize));
            // check to be sure pageNumber is in range
            if (pageNumber > numberOfPages) {
                // E.g. a request for page 9 when there are only 3 pages shows page 3.
                pageNumber = numberOfPages;

            } else if (pageNumber < FIRST_PAGE) {
                pageNumber = FIRST_PAGE;
            }

            StringBuilder description = new StringBuilder();
            description.append("<div id=\""+ style +"\">");

            // On the first page First and Prev are plain text rather than links.
            if (pageNumber == FIRST_PAGE) {
                description.append("First");
                description.append(" ");
                description.append("Prev");
            } else {
                description.append(createLink("First",FIRST_PAGE));
                description.append(" ");
                description.append(createLink("Prev", (pageNumber-1)));
            }            
			description.append(" ");

            // Starts five pages either side of the current page; the two checks below shift or
            // clip this window where it runs past either end.
            int firstVisiblePage = pageNumber - MAX_NUMBER_OF_VISIBLE_PAGES;
            int lastVisiblePage = pageNumber + MAX_NUMBER_OF_VISIBLE_PAGES ;

            // Window starts before page 1, so the shortfall is moved to the end. E.g. page 3 of 20
            // gives -2..8, difference 3, window 1..11; with only 6 pages it becomes 1..6.
            if (firstVisiblePage < FIRST_PAGE) {         
                int difference = -1*firstVisiblePage + FIRST_PAGE;
                if ((lastVisiblePage + difference) < numberOfPages)                
                  lastVisiblePage += difference;
                else
                  lastVisiblePage = numberOfPages;
                firstVisiblePage = FIRST_PAGE;
			}
			// Window runs past the last page, so the overflow is moved to the front only if that
			// stays above page 1, otherwise the start is kept. E.g. page 18 of 20 gives 13..23,
			// difference 3, window 10..20; page 8 of 10 keeps 3..10.
			if (lastVisiblePage > numberOfPages) {
				int difference = lastVisiblePage - numberOfPages;
				if ((firstVisiblePage - difference) > FIRST_PAGE)
				  firstVisiblePage -= difference;
				lastVisiblePage = numberOfPages;
			}            

			// Ellipses mark pages hidden before the window; the same is done after it below.
			if (firstVisiblePage > FIRST_PAGE) {
                description.append("... ");
			}

            for ( int i = firstVisiblePage; i < pageNumber; i++ ) {
                description.append(createLink(i+"",i));
                description.append(" ");
            }

            // The current page is printed as a plain number, not a link.
            description.append( pageNumber );
            description.append(" ");
            

            for ( int i = (pageNumber + 1); i <= lastVisiblePage; i++ ) {
                description.append(createLink(i+"",i));
                description.append(" ");
            }            

			if (lastVisiblePage < numberOfPages) {
                description.append("... ");
			}
            
            // On the last page Next and Last are plain text; with a single page all four labels
            // are plain text, as it is both first and last.
            if (pageNumber == numberOfPages) {
                description.append("Next");
                description.append(" ");
                description.append("Last");
            } else {
                description.append(createLink("Next", (pageNumber+1)));
                description.append(" ");
                description.append(createLink("Last",numberOfPages));
            }

            description.append(" </div>");

            getJspContext().getOut().print( description );
        } catch(Exception e) {
            log.error("Can't create page description: " + e.getMessage(), e);
            throw new JspException(e);
        }

    }

    /**
     * Builds an anchor of the form context path, refreshUrl, then ?pageNumberId=pageNumber, with
     * linkName as its text. A ? is appended directly after refreshUrl. The JSP context is cast to
     * PageContext to reach the request.
     */
    private  String createLink(final String linkName, final long pageNumber) {
        StringBuilder link = new StringBuilder();
        link.append("<a href=\"");
        PageContext pageContext = (PageContext)getJspContext();
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
        link.append(request.getContextPath());
        link.append(getRefreshUrl());
        link.append("?");
        link.append(getPageNumberId());
        link.append("=");
        link.append(pageNumber);
        link.append("\">");
        link.append(linkName);
        link.append("</a>");
        return link.toString();
    }

}
