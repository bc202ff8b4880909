/*
 * Empty marker interface that declares no methods at all.
 */
package app.decoration.view;

public interface ListMarker {
}
