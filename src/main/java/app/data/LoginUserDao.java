/*
 * Stores the login user record in LitePal, matched by user name only. Unlike the other stores in
 * this package it reads no session state, so callers pass the user name or record in.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.LoginUser;

import org.litepal.LitePal;

public class LoginUserDao {

    public LoginUserDao() {
    }

    public static LoginUserDao getInstance() {
        return LoginUserDaoHolder.getInstance();
    }

    public boolean saveLoginUser(LoginUser loginUser) {
        // Updates rows with the same user name, or inserts when none exist, and returns LitePal's
        // success flag.
        boolean isSaved = loginUser.saveOrUpdate(BaseLitePalSupport.USER_NAME + " =? "
                , loginUser.getUserName());
        return isSaved;
    }

    public LoginUser findLoginUser() {
        // Takes the first LoginUser row with no filter, so with several stored users the result
        // does not depend on who is signed in.
        LoginUser loginUser = LitePal.findFirst(LoginUser.class);
        return loginUser;
    }

    public void deleteByUserName(String userName) {
        LitePal.deleteAll(LoginUser.class, BaseLitePalSupport.USER_NAME + " =?", userName);
    }

    /** 使用内部类形式实现的LoginUserDao单例模式*/
    private static class LoginUserDaoHolder{
        public final static LoginUserDao instance = new LoginUserDao();
        public static LoginUserDao getInstance(){
            return instance;
        }
    }

}
