/*
 * Side-effect step for a task list request, run through doOnNext. When the query covered all
 * statuses (-1) with type 1 and the response is OK, the returned tasks are stored through
 * TaskStore. Otherwise accept does nothing, and the response continues downstream either way.
 */
package work.task.model;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.Task;

import app.data.TaskStore;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SaveTaskListConsumer implements Consumer<BaseResponse<List<Task>>> {

    public final TaskListModel model;
    public final int status;
    public final int type;

    public SaveTaskListConsumer(TaskListModel taskListModel, int status, int type) {

        this.model = taskListModel;
        this.status = status;
        this.type = type;
    }

    @Override
    public void accept(BaseResponse<List<Task>> response) throws Exception {
        // 查询全部状态、类型为 1 且请求成功时保存至本地
        if (status == -1 && type == 1 && response.isOk()) {
            TaskStore.getInstance().saveTasks(response.getParams());
        }
    }
}
