/*
 * Starts the TagsExample web application on an embedded Tomcat with an observer user and a guest
 * user, and checks the HTML that its custom tags write on index.jsp. fetch sends each request with
 * Basic credentials and returns the page. paging cuts the paging tag's text out of the page, and
 * pages builds the expected run of page numbers. The tests cover box tables, paging links with
 * their window and ellipses, error messages, and role-dependent text.
 */
package nl.soltavio.util.web.tags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import nl.soltavio.examples.TagsExample;

/**
 * The tags in the example page, as Tomcat serves it to an observer and to a guest.
 */
class TagsPageTest {

    private static Tomcat tomcat;
    private static String page;

    @BeforeAll
    static void startTomcat() throws Exception {
        // Each string gives a user, a password and a role; fetch always sends the password "pw".
        // Port 0 picks a free port, and the real one is read from the connector.
        tomcat = TagsExample.start(0, "ann:pw:observer", "bob:pw:guest");
        page = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/tags/index.jsp";
    }

    @AfterAll
    static void stopTomcat() throws Exception {
        // stop ends request handling, and destroy then releases the server's resources.
        tomcat.stop();
        tomcat.destroy();
    }

    private static String fetch(String user, String query) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(page + query).openConnection();
        // The credentials are sent with the first request, so no challenge round trip is needed.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":pw").getBytes(StandardCharsets.UTF_8)));
        // The status is checked before the body is read, so a refused login fails here with the
        // status code; getInputStream would throw for a 4xx reply.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = connection.getInputStream();
        for (int read; (read = in.read()) != -1;) {
            body.write(read);
        }
        return body.toString("UTF-8");
    }

    /** the paging tag's text without its markup */
    private static String paging(String html) {
        // With DOTALL the first pattern keeps only what lies between the paging div and the first
        // " </div>", and the second removes every tag, so a link such as <a href="...">2</a>
        // leaves just "2".
        return html.replaceAll("(?s).*<div id=\"paging\">(.*?) </div>.*", "$1").replaceAll("<[^>]+>", "");
    }

    private static String pages(int from, int to) {
        StringBuilder pages = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A space goes before every number but the first, so pages(2, 4) gives "2 3 4".
            pages.append(i == from ? "" : " ").append(i);
        }
        return pages.toString();
    }

    @Test
    void anObserverSeesEveryTagWithTheErrorsGiven() throws Exception {
        // Both error keys are turned into their messages, which are written back to back with
        // nothing between them.
        String html = fetch("ann", "?page=3&error=error.name&error=error.date");
        String corner = "<img src=\"/tags/images/b.gif\" width=\"10\" height=\"10\"/>";
        // Each box variant writes its own table: the plain box has corner cells on top, the header
        // box puts a header cell spanning 3 columns on top, and the narrow one is aligned right
        // and uses the _noFullWidth classes.
        assertTrue(html.contains("<table><tr>  <td class=\"bTl\">" + corner + "</td>  <td class=\"bT\"></td>  <td class=\"bTr\"></td></tr><tr>  <td class=\"bL\"></td>  <td class=\"bM\" valign=\"top\">plain box  </td>"), html);
        assertTrue(html.contains("<table><tr>  <td class=\"header\" align=\"center\"  colspan=\"3\">Observations</td></tr><tr>  <td class=\"bL\"><img src=\"/tags/images/b.gif\" width=\"10\" height=\"10\" /></td>  <td class=\"bM\" valign=\"top\">box with header  </td>"));
        assertTrue(html.contains("<table><tr>  <td class=\"bL\"><img src=\"/tags/images/b.gif\" width=\"10\" height=\"10\" /></td>  <td class=\"bM\" valign=\"top\">box without top  </td>"));
        assertTrue(html.contains("<table align=\"right\"  ><tr>  <td class=\"bTl\">" + corner + "</td>  <td class=\"bT_noFullWidth\"></td>"));
        assertTrue(html.contains("<td class=\"bM_noFullWidth\" valign=\"top\">narrow box  </td>  <td class=\"bRR\"></td></tr><tr>  <td class=\"bBl\"></td>  <td class=\"bB_noFullWidth\"></td>  <td class=\"bBr\">" + corner + "</td></tr></table>"));

        // Page 3 of 5 is written as plain text while the other numbers are links; First and Prev
        // go to pages 1 and 2, and Next and Last go to pages 4 and 5.
        assertEquals("First Prev 1 2 3 4 5 Next Last", paging(html));
        assertTrue(html.contains("<a href=\"/tags/index.jsp?page=1\">First</a> <a href=\"/tags/index.jsp?page=2\">Prev</a> "
                + "<a href=\"/tags/index.jsp?page=1\">1</a> <a href=\"/tags/index.jsp?page=2\">2</a> 3 <a href=\"/tags/index.jsp?page=4\">4</a>"));
        assertTrue(html.contains("<a href=\"/tags/index.jsp?page=4\">Next</a> <a href=\"/tags/index.jsp?page=5\">Last</a>"));

        assertTrue(html.contains("Name is missing.Date is not valid."));
        assertFalse(html.contains("No errors"));
        assertTrue(html.contains("Welcome, observer."));
        assertTrue(html.contains("observer=true"));
    }

    @Test
    void aGuestSeesNoRoleBodyAndTheNoErrorsText() throws Exception {
        // With no query the guest is on page 1, so "1" is plain and "2" is a link.
        String html = fetch("bob", "");
        assertFalse(html.contains("Welcome"));
        assertTrue(html.contains("observer=false"));
        assertTrue(html.contains("<SPAN class=\"error\">No errors</SPAN>"));
        assertTrue(html.contains("<div id=\"paging\">First Prev 1 <a href=\"/tags/index.jsp?page=2\">2</a>"));
    }

    @Test
    void pagingShowsAWindowOfFivePagesEachSideWithEllipses() throws Exception {
        // With 200 items the last page is 40. Page 20 shows 15 to 25, five pages on each side, and
        // page 1 shows 1 to 11. An ellipsis stands on each side where pages are left out.
        assertEquals("First Prev " + pages(1, 11) + " ... Next Last", paging(fetch("ann", "?items=200&page=1")));
        assertEquals("First Prev ... " + pages(15, 25) + " ... Next Last", paging(fetch("ann", "?items=200&page=20")));
        assertEquals("First Prev ... " + pages(30, 40) + " Next Last", paging(fetch("ann", "?items=200&page=38")));
        // Page 99 is past the end and gives the same window as page 38, and 40 is written as plain
        // text, as the current page is.
        String last = fetch("ann", "?items=200&page=99");
        assertEquals("First Prev ... " + pages(30, 40) + " Next Last", paging(last));
        assertTrue(last.contains(" 40 Next Last </div>"));
        // With 40 items and page 7, the window runs from 2 up to the last page, 8.
        assertEquals("First Prev ... " + pages(2, 8) + " Next Last", paging(fetch("ann", "?items=40&page=7")));
        // With no items, only page 1 is shown.
        assertTrue(fetch("ann", "?items=0&page=3").contains("<div id=\"paging\">First Prev 1 Next Last </div>"));
    }
}
