package app.model;

/**
 * Posted on the bus after a neighbourhood bind request, whether or not it succeeded at the network level.
 */
public class NeighBindEvent {
}
