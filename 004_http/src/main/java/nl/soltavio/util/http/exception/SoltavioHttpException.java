package nl.soltavio.util.http.exception;

/**
 * Base Exception for the HTTP client.
 * The other exceptions in this package are subclasses of this exception.
 */
public class SoltavioHttpException extends Exception {

  
}
