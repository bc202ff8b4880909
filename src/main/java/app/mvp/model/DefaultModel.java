package app.mvp.model;

import app.mvp.contract.BaseView;
import app.base.BaseModel;

/**
 * Mvp DefaultModel
 */
public class DefaultModel extends BaseModel implements BaseView
{
}
