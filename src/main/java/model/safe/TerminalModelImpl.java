/*
 * Passes terminal requests straight to the inherited model: deleting one terminal by id and
 * fetching the terminal list, each returned as an Observable of the response.
 */
package model.safe;

import app.base.BaseModel;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.mine.setting.safe.bean.Terminal;

import io.reactivex.Observable;

import ui.safe.contract.TerminalModel;

import java.util.List;

public class TerminalModelImpl extends BaseModel implements TerminalModel {

    public Observable<BaseResponse> deleteTerminal(String terminalId) {
        return model.deleteTerminal(terminalId);
    }

    public Observable<BaseResponse<List<Terminal>>> getTerminals() {
        return model.getTerminalList();
    }
}
