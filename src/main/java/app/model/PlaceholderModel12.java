/*
 * Empty public class in app.model, with no fields or methods declared.
 */
package app.model;

public class PlaceholderModel12 {
}
