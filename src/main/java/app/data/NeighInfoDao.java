/*
 * Reads and writes one NeighInfo row per user and neigh. Lookups take the user from UserSession
 * and the neigh from UserManager. Saves match on the values already set on the object, so both
 * sides agree only when the caller tags the record with the same user and neigh.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.NeighInfo;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class NeighInfoDao {

    public NeighInfoDao() {
    }

    public static NeighInfoDao getInstance() {
        return NeighInfoDao.NeighInfoDaoHolder.getInstance();
    }

    public NeighInfo findNeighInfo() {

        List<NeighInfo> list = LitePal.where(
                BaseLitePalSupport.USER_NAME + " = ? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , UserSession.getInstance().getUserName(),
                UserManager.getInstance().getCurrentNeigh().getNeighNo()
        ).find(NeighInfo.class);

        // Returns the first match, or null when nothing is stored for this user and neigh.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }

    }

    public void saveNeighInfo(NeighInfo neighInfo) {
        // Matches on the object's own user name and neigh number, not the session, so the caller
        // must set them; with both set, repeated saves update one row instead of adding rows.
        neighInfo.saveOrUpdate(BaseLitePalSupport.USER_NAME + " =? and "
                        +BaseLitePalSupport.BELONG_NEIGH_NO + " =? "
                , neighInfo.getUserName(), neighInfo.getBelongNeighNo());
    }

    /** 使用内部类形式实现的NeighInfoDao单例模式*/
    private static class NeighInfoDaoHolder{
        public final static NeighInfoDao instance = new NeighInfoDao();
        public static NeighInfoDao getInstance(){
            return instance;
        }
    }

}
