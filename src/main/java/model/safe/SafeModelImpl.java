/*
 * Empty model for the safety screen; it adds nothing to BaseModel.
 */
package model.safe;

import app.base.BaseModel;

import ui.safe.contract.SafeModel;

public class SafeModelImpl extends BaseModel implements SafeModel {
}
