/*
 * Reads and writes one NeighPermission row per user and neigh. Reads filter on the session user
 * and current neigh and never return null. Saves match on the user and neigh already set on the
 * object.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.NeighPermission;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class NeighPermissionDao {

    public NeighPermissionDao() {
    }

    public static NeighPermissionDao getInstance() {
        return NeighPermissionDaoHolder.getInstance();
    }

    public NeighPermission findNeighPermission() {

        List<NeighPermission> list = LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName()
                ,UserManager.getInstance().getCurrentNeigh().getNeighNo()
        ).find(NeighPermission.class);

        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            // Falls back to a fresh, unsaved NeighPermission, so callers never get null and see
            // its default field values when nothing is stored.
            return new NeighPermission();
        }
    }

    public void saveNeighPermission(NeighPermission neighPermission) {
        // Matches on the object's own user name and neigh number, so these must be set before
        // saving for findNeighPermission to find it again.
        neighPermission.saveOrUpdate(BaseLitePalSupport.USER_NAME + " =? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =?"
                , neighPermission.getUserName(), neighPermission.getBelongNeighNo());
    }

    /** 使用内部类形式实现的NeighPermissionDao单例模式*/
    private static class NeighPermissionDaoHolder{
        public final static NeighPermissionDao instance = new NeighPermissionDao();
        public static NeighPermissionDao getInstance(){
            return instance;
        }
    }

}
