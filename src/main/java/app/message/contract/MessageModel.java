/*
 * Marker interface for the message data layer; it declares no methods.
 */
package app.message.contract;

public interface MessageModel {
}
