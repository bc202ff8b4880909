/*
 * Serves the current-task screen: fetching one task's detail and submitting a task. Each call
 * fills a fresh params bean and returns the inherited model's Observable unchanged.
 */
package app.patrol.repository;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailParams;
import com.telvozo.property.work.patrol.bean.PatrolTaskDetailResult;
import com.telvozo.property.work.patrol.bean.SubmitPatroTaskParams;

import app.base.BaseModel;
import app.patrol.view.PatrolGateway;

import io.reactivex.Observable;

/**
 * @desc 当前任务仓库
 */
public class PatrolTaskRepository extends BaseModel implements PatrolGateway {
    /**
     * 获取巡查任务详情
     */
    public Observable<BaseResponse<PatrolTaskDetailResult>> getPatrolTaskDetail(long neighNo,
                                                                       long start,
                                                                       int count,
                                                                       int type,
                                                                       long taskId) {
        // The paging fields and type travel with taskId exactly as passed in.
        PatrolTaskDetailParams params = new PatrolTaskDetailParams();
        params.setNeighNo(neighNo);
        params.setStart(start);
        params.setCount(count);
        params.setType(type);
        params.setTaskId(taskId);
        return model.getPatrolTaskDetail(params);
    }

    /**
     * 提交巡查
     */
    public Observable<BaseResponse> submitPatrolTask(long neighNo, long taskId, int forceSubmit) {
        // forceSubmit is an int flag that is forwarded unchanged; the response is an untyped
        // BaseResponse.
        SubmitPatroTaskParams params = new SubmitPatroTaskParams();
        params.setNeighNo(neighNo);
        params.setTaskId(taskId);
        params.setForceSubmit(forceSubmit);
        return model.submitPatrolTask(params);
    }
}
