package app.model;

/**
 * Posted on the bus after registration or verify-code login; the login screen treats it as logged in.
 */
public class LoginEvent {
}
