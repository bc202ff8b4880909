/*
 * Stores and looks up AccountInfo rows in the LitePal database, keyed by the pair of user name and
 * neigh number passed in rather than read from the session. A single shared instance comes from
 * getInstance, which hands creation to a nested holder class. The public constructor still lets
 * callers make extra instances.
 */
package app.data;

import com.telvozo.property.db.bean.AccountInfo;
import com.telvozo.property.db.bean.BaseLitePalSupport;

import java.util.List;

import org.litepal.LitePal;

public class AccountDao {

    public AccountDao() {
    }

    public static AccountDao getInstance() {
        return AccountDaoHolder.getInstance();
    }

    /**
     * Updates every row whose user name and neigh number match the account's own values, or
     * inserts it when none match, so repeated saves for one pair do not add rows.
     */
    public void saveAccount(AccountInfo user) {
        user.saveOrUpdate(BaseLitePalSupport.USER_NAME + " =? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =?",
                user.getUserName(), user.getBelongNeighNo());
    }

    public AccountInfo findAccount(String userName, String belongNeigNo) {

        List<AccountInfo> list = LitePal.where(BaseLitePalSupport.USER_NAME + " = ? and "
                        + BaseLitePalSupport.BELONG_NEIGH_NO + " =?",
                userName, belongNeigNo).find(AccountInfo.class);

        // Returns the first match, or null when no row matches.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /** 使用内部类形式实现的AccountDao单例模式*/
    private static class AccountDaoHolder{
        /**
         * Created once, when the holder class is first initialized by the first getInstance call.
         */
        public final static AccountDao instance = new AccountDao();
        public static AccountDao getInstance(){
            return instance;
        }
    }

}
