package app.core.property.common.model;

/**
 * Posted on the bus after the neighbourhood list has been loaded and saved.
 */
public class NeighListLoadedEvent {
}
