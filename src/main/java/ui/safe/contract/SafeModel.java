package ui.safe.contract;

/**
 * Empty model contract for the safety screen; no methods.
 */
public interface SafeModel {
}
