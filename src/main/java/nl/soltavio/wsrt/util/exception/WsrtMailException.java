package nl.soltavio.wsrt.util.exception;

/**
 * Checked exception, so callers must catch or declare it; the constructors only pass their
 * arguments on to Exception's matching constructors.
 */
public class WsrtMailException extends Exception {

    /**
     * Default constructor.
     */
    public WsrtMailException() {
    }

    /**
     * Constructor.
     * @param message the message
     */
    public WsrtMailException(final String message) {
        super(message);
    }

    /**
     * Constructor.
     * @param cause the cause
     */
    public WsrtMailException(final Throwable cause) {
        // The message defaults to the cause's toString, or null when the cause is null.
        super(cause);
    }

    /**
     * Constructor.
     * @param message the message
     * @param cause the cause
     */
    public WsrtMailException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
