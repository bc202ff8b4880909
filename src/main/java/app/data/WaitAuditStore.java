/*
 * Stores the pending-audit list locally with LitePal, scoped by the current user name and selected
 * neighbourhood number. saveWaitAudits wipes that scope, then stamps and saves each item, so a
 * later loadWaitAudits returns just the most recent list. The scope is read fresh on every call,
 * so changing the user or neighbourhood changes what is loaded and deleted.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.WaitAudit;

import java.util.List;

import org.litepal.LitePal;

import app.user.UserManager;
import app.user.UserSession;

public class WaitAuditStore {

    public static WaitAuditStore getInstance() {
        return WaitAuditStore.InstanceHolder.getInstance();
    }

    /**
     * Holder-class singleton: the instance is built when InstanceHolder is first touched, and the
     * private constructor blocks other instances.
     */
    private static class InstanceHolder {
        public static final WaitAuditStore INSTANCE = new WaitAuditStore();

        public static WaitAuditStore getInstance() {
            return INSTANCE;
        }
    }

    private WaitAuditStore() {
    }

    /**
     * 保存待办审核
     */

    public void saveWaitAudits(List<WaitAudit> wait){
        // Deleting before inserting keeps the table from piling up stale audits across refreshes.
        deleteWaitAudits();
        for (WaitAudit waitAudit : wait){
            // These two columns must match the where-clause used by load and delete, or the saved
            // rows would never be found.
            waitAudit.setUserName(UserSession.getInstance().getUserName());
            waitAudit.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            waitAudit.save();
        }
    }

    /**
     * 从数据库中读取待办审核
     */

    public List<WaitAudit> loadWaitAudits(){
        List<WaitAudit> waitAuditList=LitePal
                .where(BaseLitePalSupport.USER_NAME+" = ? and "+BaseLitePalSupport.BELONG_NEIGH_NO+" =? ",UserSession.getInstance().getUserName(),UserManager.getInstance().getCurrentNeigh().getNeighNo())
                .find(WaitAudit.class);
        return waitAuditList;
    }

    /**
     * 根据当前用户和当前小区删除数据
     */

    public void deleteWaitAudits(){
        // Deletes every audit for this user and neighbourhood only; rows for other users or
        // neighbourhoods are kept.
        LitePal.deleteAll(WaitAudit.class,BaseLitePalSupport.USER_NAME+" =? and "+BaseLitePalSupport.BELONG_NEIGH_NO+" =? ",UserSession.getInstance().getUserName(),UserManager.getInstance().getCurrentNeigh().getNeighNo());
    }

}
