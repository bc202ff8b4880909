/*
 * Declares an empty class with no fields or methods of its own.
 */
package about.presenter;

public class EmptyCheckVersionHolder {


}
