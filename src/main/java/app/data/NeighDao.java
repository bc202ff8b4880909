/*
 * Keeps the list of Neigh rows belonging to the signed-in user, filtered by the UserSession user
 * name only. saveAll replaces that list wholesale, and findAll and deleteAll use the same filter.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.Neigh;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserSession;

public class NeighDao {

    public NeighDao() {
    }

    public static NeighDao getInstance() {
        return NeighDaoHolder.getInstance();
    }

    public void saveAll(List<Neigh> neighs) {

        // Runs before the null check, so saveAll(null) still clears the user's stored neighs.
        deleteAll();

        if (neighs == null) {
            return;
        }

        for (Neigh neigh : neighs) {
            // The session tag is what lets findAll and deleteAll find this row later.
            neigh.setUserName(UserSession.getInstance().getUserName());
            neigh.save();
        }
    }

    public void deleteAll() {
        LitePal.deleteAll(Neigh.class, BaseLitePalSupport.USER_NAME + " =?"
                , UserSession.getInstance().getUserName());
    }

    public List<Neigh> findAll() {
        return LitePal.where(BaseLitePalSupport.USER_NAME + " = ?",
                UserSession.getInstance().getUserName())
                .find(Neigh.class);
    }

    /** 使用内部类形式实现的NeighDao单例模式*/
    private static class NeighDaoHolder{
        public final static NeighDao instance = new NeighDao();
        public static NeighDao getInstance(){
            return instance;
        }
    }
}
