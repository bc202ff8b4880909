/*
 * Builds a paged task list request for the current neighbourhood and returns the resulting
 * Observable. SaveTaskListConsumer is attached through doOnNext, so an unfiltered type 1 query is
 * saved locally as each response arrives, before subscribers see it.
 */
package work.task.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Task;
import com.telvozo.property.work.common.bean.GetStatusListRequestParam;

import app.base.BaseModel;
import app.user.UserManager;

import io.reactivex.Observable;

import work.task.contract.TaskMarkerView;

import java.util.List;

/**
 * 任务列表 Model，负责数据获取
 */
public class TaskListModel extends BaseModel implements TaskMarkerView {

    /**
     * 获取工单列表
     *
     * @param status 工单状态，为 -1 时不做传入
     * @param type   工单类型
     */
    public Observable<BaseResponse<List<Task>>> getTaskList(int status, int type, long start, int count) {

        GetStatusListRequestParam requestParam = new GetStatusListRequestParam();
        requestParam.setCount(count);
        requestParam.setNeighNo(Long.valueOf(UserManager.getInstance().getCurrentNeigh().getNeighNo()));
        // Status -1 means all statuses, so the field is left unset and no status filter is sent.
        if (status != -1) {
            requestParam.setStatus(status);
        }
        requestParam.setType(type);
        requestParam.setStart(start);

        // 查询全部状态、类型为 1 时：将结果保存至本地数据库
        return model.getTaskList(requestParam).doOnNext(new SaveTaskListConsumer(this, status, type));
    }
}
