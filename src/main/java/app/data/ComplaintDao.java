/*
 * Caches Complaint records for the signed-in user within the currently selected neigh. Each method
 * builds its filter from the UserSession user name and the UserManager current neigh number, so
 * both must be available when it runs. saveAll swaps the scoped set: it deletes first, then saves
 * each record after tagging it with that user and neigh. The read methods then see exactly the
 * rows that saveAll tagged.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.Complaint;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class ComplaintDao {

    public ComplaintDao() {
    }

    public static ComplaintDao getInstance() {
        return ComplaintDaoHolder.getInstance();
    }

    public void saveAll(List<Complaint> list) {

        // Deleting first makes the list a full replacement; an empty list leaves the scope empty.
        deleteAll();

        for (Complaint complaint : list) {
            // Tags are overwritten with the session values, so findAll and deleteAll match these
            // rows later.
            complaint.setUserName(UserSession.getInstance().getUserName());
            complaint.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            complaint.save();
        }
    }

    /**
     * Only the current user's complaints in the current neigh are removed.
     */
    public void deleteAll() {

        LitePal.deleteAll(Complaint.class, BaseLitePalSupport.USER_NAME + " =? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName()
                , UserManager.getInstance().getCurrentNeigh().getNeighNo());
    }

    public List<Complaint> findAll() {
        return LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo()
        ).find(Complaint.class);
    }

    /**
     * Adds a status condition to the same user and neigh scope; the int is bound as text, so
     * status 2 is passed as "2".
     */
    public List<Complaint> findByStatus(int status) {
        return LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =? and "
                        + BaseLitePalSupport.STATUS + " = ? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo()
                , String.valueOf(status)
        ).find(Complaint.class);
    }

    /** 使用内部类形式实现的ComplaintDao单例模式*/
    private static class ComplaintDaoHolder{
        public final static ComplaintDao instance = new ComplaintDao();
        public static ComplaintDao getInstance(){
            return instance;
        }
    }

}
