package app.core.property.common.model;

/**
 * Posted on the bus when a push says the neighbourhoods changed (cmd 1213/1214); the neighbourhood list reloads.
 */
public class NeighChangedEvent {
}
