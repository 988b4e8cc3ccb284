/*
 * Declares a subtype of SoltavioHttpException with no members, so catch blocks can tell it apart
 * only by its type.
 */
package nl.soltavio.util.http.exception;

public class LoginException extends SoltavioHttpException {
}
