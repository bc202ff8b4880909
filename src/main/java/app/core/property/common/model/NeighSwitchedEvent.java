package app.core.property.common.model;

/**
 * Posted on the bus after the user switches the current neighbourhood.
 */
public class NeighSwitchedEvent {
}
