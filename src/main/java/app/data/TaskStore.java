/*
 * Keeps the local LitePal copy of Task rows, scoped to the logged-in user and the current
 * neighbourhood. Each read, delete and save takes the user name from UserSession and the
 * neighbourhood number from UserManager at call time, so switching either changes which rows are
 * seen. Saving first deletes that scope's rows, so the stored set is always the latest list passed
 * in.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.Task;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class TaskStore {

    public static TaskStore getInstance() {
        return TaskStore.InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialised only on the first getInstance call, which creates the single
     * TaskStore lazily under the JVM's class-initialisation locking.
     */
    private static class InstanceHolder {
        public static final TaskStore INSTANCE = new TaskStore();

        public static TaskStore getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 保存task
     */

    public void saveTasks(List<Task> tasks){
        // Clearing first makes this a replace rather than an append; saving the same list twice
        // leaves one copy, not two.
        deleteTasks();
        for (Task task : tasks){
            // Stamping both columns is what lets loadTasks and deleteTasks find these rows again
            // under the same user and neighbourhood.
            task.setUserName(UserSession.getInstance().getUserName());
            task.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            task.save();
        }
    }

    /**
     * 从数据库中读取task
     */

    public List<Task> loadTasks(){
        // Returns only this user's rows for the current neighbourhood; tasks saved under another
        // neighbourhood stay in the table but are not returned.
        List<Task> taskList= LitePal
                .where(BaseLitePalSupport.USER_NAME + " = ? and "+BaseLitePalSupport.BELONG_NEIGH_NO+" =? ",UserSession.getInstance().getUserName(),UserManager.getInstance().getCurrentNeigh().getNeighNo())
                .find(Task.class);
        return taskList;

    }

    /**
     * 根据当前用户和当前选择的小区删除所有task
     */
    public void deleteTasks(){
        // Removes only rows matching both the user and the neighbourhood, so other scopes survive
        // a save here.
        LitePal.deleteAll(Task.class,BaseLitePalSupport.USER_NAME +" =? and "+BaseLitePalSupport.BELONG_NEIGH_NO+" =? ", UserSession.getInstance().getUserName(),UserManager.getInstance().getCurrentNeigh().getNeighNo());
    }

    /**
     * 通过status加载task
     */
     public List<Task> loadTasksByStatus(int status){
         // LitePal binds where-arguments as strings, so status is converted; status 2 becomes "2"
         // and matches rows whose status column equals 2.
         List<Task> taskListByStatus=LitePal
                 .where(BaseLitePalSupport.USER_NAME+" = ? and "+BaseLitePalSupport.BELONG_NEIGH_NO+" = ? and "+BaseLitePalSupport.STATUS+" = ? ",UserSession.getInstance().getUserName(),UserManager.getInstance().getCurrentNeigh().getNeighNo(),String.valueOf(status))
                 .find(Task.class);
         return taskListByStatus;
     }

}
