package ui.safe.contract;

/**
 * Empty model contract for the password change; no methods.
 */
public interface ModifyPwdModel {
}
