/*
 * Stand-in for the URL library's exception that the app throws when a service URL is malformed.
 */
package e2;

public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String message) {
        super(message);
    }
}
