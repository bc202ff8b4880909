package com.app.property.common.event;

/**
 * Bus event on which ListPresenter posts the five section refresh events and shows its data.
 */
public class RefreshAllEvent {
}
