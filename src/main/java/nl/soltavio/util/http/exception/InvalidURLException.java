package nl.soltavio.util.http.exception;

/**
 * Subclass of SoltavioHttpException for URL errors.
 */
public class InvalidURLException extends SoltavioHttpException {
}
