/*
 * Empty public class with no fields, constructors or methods.
 */
package app.data;

public class ConstructorTag {
}
