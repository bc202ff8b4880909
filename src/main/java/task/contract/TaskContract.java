/*
 * Declares no members and serves only as a named, empty interface.
 */
package task.contract;

public interface TaskContract {

}
