/*
 * Caches Repair records for the signed-in user within the currently selected neigh. Each method
 * filters on the UserSession user name and the UserManager current neigh number, so both must be
 * set first. saveAll deletes that scoped set and then saves each incoming record after tagging it
 * with the same user and neigh. The finders return exactly those tagged rows, optionally narrowed
 * by status.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.Repair;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class RepairDao {

    public RepairDao() {
    }

    public static RepairDao getInstance() {
        return RepairDaoHolder.getInstance();
    }

    public void saveAll(List<Repair> list) {

        // Deleting first makes the list a full replacement; an empty list leaves the scope empty.
        deleteAll();

        for (Repair repair : list) {
            // Session values overwrite whatever user and neigh the record came with, so the later
            // filters match it.
            repair.setUserName(UserSession.getInstance().getUserName());
            repair.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            repair.save();
        }
    }

    public void deleteAll() {

        // Only the current user's repairs in the current neigh are removed.
        LitePal.deleteAll(Repair.class, BaseLitePalSupport.USER_NAME + " =? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName()
                , UserManager.getInstance().getCurrentNeigh().getNeighNo());
    }

    public List<Repair> findAll() {
        return LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo()
        ).find(Repair.class);
    }

    /**
     * Adds a status condition to the user and neigh scope; the int is bound as text, so status 3
     * is passed as "3".
     */
    public List<Repair> findByStatus(int status) {
        return LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? and "
                        + BaseLitePalSupport.STATUS + " = ? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo()
                , String.valueOf(status)
        ).find(Repair.class);
    }

    /** 使用内部类形式实现的RepairDao单例模式*/
    private static class RepairDaoHolder{
        public final static RepairDao instance = new RepairDao();
        public static RepairDao getInstance(){
            return instance;
        }
    }
}
