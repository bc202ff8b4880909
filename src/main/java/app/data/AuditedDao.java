/*
 * Keeps a local copy of Audited records for the signed-in user in the current neigh. Every query
 * and delete filters on the user name from UserSession and the neigh number from UserManager, so a
 * current neigh must be set before any call. saveAll replaces that whole scoped set by deleting
 * before inserting.
 */
package app.data;

import com.telvozo.property.db.bean.Audited;
import com.telvozo.property.db.bean.BaseLitePalSupport;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class AuditedDao {

    public AuditedDao() {
    }

    public static AuditedDao getInstance() {
        return AuditedDaoHolder.getInstance();
    }

    /**
     * An empty list only clears the scope; each record is stamped with the session user and
     * current neigh before save, overwriting the values it came with.
     */
    public void saveAll(List<Audited> messages) {
        deleteAll();
        for (Audited audit : messages) {
            audit.setUserName(UserSession.getInstance().getUserName());
            audit.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            audit.save();
        }
    }

    /**
     * Removes only this user's rows for the current neigh; rows of other neighs or users stay.
     */
    public void deleteAll() {
        LitePal.deleteAll(Audited.class, BaseLitePalSupport.USER_NAME + " =? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName()
                , UserManager.getInstance().getCurrentNeigh().getNeighNo());
    }

    public List<Audited> findAll() {
        return LitePal.where(BaseLitePalSupport.USER_NAME + " = ? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo())
                .find(Audited.class);
    }

    /** 使用内部类形式实现的AuditedDao单例模式*/
    private static class AuditedDaoHolder{
        public final static AuditedDao instance = new AuditedDao();
        public static AuditedDao getInstance(){
            return instance;
        }
    }
}
