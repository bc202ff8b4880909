/*
 * Checked exception with no members of its own beyond those inherited from Exception.
 */
package app.auth.error;

public class AuthException extends Exception {
}
