package nl.soltavio.util.http.exception;

/**
 * Exception concerning http activity of the SoltavioCommonLibraries (ACL)
 * 
 * It is overriden from the Exception class which means it should be checked.
 * 
 * 
 */
public class SoltavioHttpException extends Exception {

    /**
     * Generated serial version
     */
    private static final long serialVersionUID = -7126555370598033179L;
    
    /**
     * Default constructor
     */
    public SoltavioHttpException() {
        // Leaves both message and cause null.
        super();
    }


    /**
     * Simple constructor with a message and a throwable object
     * 
     * @param message
     *            Message
     * @param throwable
     *            Throwable, existing error
     */
    public SoltavioHttpException(final String message, final Throwable throwable) {
        // Keeps the underlying exception as the cause, so its stack trace is reported with this
        // one and can be reached through getCause().
        super(message, throwable);
    }

    /**
     * Simple constructor with a message
     * 
     * @param message
     *            Message
     */
    public SoltavioHttpException(final String message) {
        super(message);
    }

    /**
     * Simple constructor with only a throwable object
     * 
     * @param throwable
     *            Throwable
     */
    public SoltavioHttpException(final Throwable throwable) {
        // Takes its message from the cause: with a non-null throwable it is the cause's
        // toString(), with null it stays null.
        super(throwable);
    }

}
