package nl.soltavio.util.web.tags;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Holds the attributes of a paging tag: the number of items, the page shown and the number of
 * items on a page. Each may be given as an Integer, a Long or a text.
 */
public abstract class AbstractPagingTag extends SimpleTagSupport {

    /**
     * Stored unconverted. PagingTag.doTag turns these into numbers with SoltavioConverter when the
     * tag runs, so a value that cannot be converted fails there, not in the setter.
     */
    private Object numberOfItems;
    private Object pageNumber;
    private Object pageSize;

    public Object getNumberOfItems() {
        return numberOfItems;
    }

    public void setNumberOfItems(Object numberOfItems) {
        this.numberOfItems =numberOfItems;
    }

    public Object getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Object pageNumber) {
        this.pageNumber =pageNumber;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize =pageSize;
    }

}
