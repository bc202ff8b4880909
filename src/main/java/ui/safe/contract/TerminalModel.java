package ui.safe.contract;

/**
 * Empty model contract for terminals; it declares no methods.
 */
public interface TerminalModel {
}
