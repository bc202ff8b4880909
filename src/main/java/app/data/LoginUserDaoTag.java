/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.data;

public class LoginUserDaoTag {
}
