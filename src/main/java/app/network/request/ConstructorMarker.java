/*
 * Empty marker type passed to RequestSeqGenerator's one-argument constructor, which ignores the
 * value.
 */
package app.network.request;

public class ConstructorMarker {
    public ConstructorMarker() {
    }
}
