/*
 * Empty marker interface with no members or behavior.
 */
package app.ui.complain.contracts;

public interface ComplainMarker {

}
