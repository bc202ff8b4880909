/*
 * Gives read access to stored PointStorageBean rows through a shared instance.
 */
package app.data;

import com.telvozo.property.db.bean.PointStorageBean;

import java.util.List;

import org.litepal.LitePal;

public class PointStorageDao {

    public PointStorageDao() {
    }

    public static PointStorageDao getInstance() {
        return PointStorageDao.PointStorageDaoHolder.getInstance();
    }

    public List<PointStorageBean> findAll(){
        // Returns every stored row, with no user or neigh filter.
        return LitePal.findAll(PointStorageBean.class);
    }

    /** 使用内部类形式实现的PointStorageDao单例模式*/
    private static class PointStorageDaoHolder{
        public final static PointStorageDao instance = new PointStorageDao();
        public static PointStorageDao getInstance(){
            return instance;
        }
    }

}
