package app.event;

/**
 * Bus event on which the home screen rechecks whether the user has houses and picks its layout.
 */
public class HouseListChangedEvent {
}
