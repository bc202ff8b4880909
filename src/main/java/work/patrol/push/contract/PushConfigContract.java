package work.patrol.push.contract;

/**
 * Marker interface for the push configuration model.
 */
public interface PushConfigContract {
}
