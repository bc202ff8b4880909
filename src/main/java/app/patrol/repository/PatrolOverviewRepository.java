/*
 * Builds request beans for the daily patrol overview and passes them to the model inherited from
 * BaseModel, returning its Observable unchanged. The overview and trend calls fill the same
 * parameter type with the neighborhood number and time window but reach different model methods.
 * The task list call adds paging and a type.
 */
package app.patrol.repository;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListParams;
import com.telvozo.property.work.patrol.bean.GetPatrolTaskListResult;
import com.telvozo.property.work.patrol.bean.GetTaskOverviewRequestParams;
import com.telvozo.property.work.patrol.bean.PositionStatusResult;

import app.base.BaseModel;
import app.patrol.view.PatrolGateway;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 今日任务仓库
 */
public class PatrolOverviewRepository extends BaseModel implements PatrolGateway {
    /**
     * 获取巡查概况
     */
    public Observable<BaseResponse<PositionStatusResult>> getTaskOverview(long neighNo, long firstTime, long lastTime) {
        // Each call builds its own params object, so separate requests never share one.
        GetTaskOverviewRequestParams params = new GetTaskOverviewRequestParams();
        params.setNeighNo(neighNo);
        params.setFirstTime(firstTime);
        params.setLastTime(lastTime);
        return model.getTaskOverview(params);
    }

    /**
     * 获取巡查统计数据
     */
    public Observable<BaseResponse<List<Double>>> getTaskTrend(long neighNo, long firstTime, long lastTime) {
        // Same parameter type and fields as the overview, but sent to getTaskProgress, whose
        // result is a list of Doubles.
        GetTaskOverviewRequestParams params = new GetTaskOverviewRequestParams();
        params.setNeighNo(neighNo);
        params.setFirstTime(firstTime);
        params.setLastTime(lastTime);
        return model.getTaskProgress(params);
    }

    /**
     * 获取巡查任务列表
     */
    public Observable<BaseResponse<List<GetPatrolTaskListResult>>> getPatrolTaskList(long neighNo,
                                                                           long start,
                                                                           int count,
                                                                           int type,
                                                                           long firstTime,
                                                                           long lastTime) {
        // start, count and type are forwarded as given; no range check happens here.
        GetPatrolTaskListParams params = new GetPatrolTaskListParams();
        params.setNeighNo(neighNo);
        params.setStart(start);
        params.setCount(count);
        params.setType(type);
        params.setFirstTime(firstTime);
        params.setLastTime(lastTime);
        return model.getPatrolTaskList(params);
    }
}
