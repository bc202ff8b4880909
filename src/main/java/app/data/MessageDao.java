/*
 * Caches Message rows per signed-in user, scoped by the UserSession user name alone and not by
 * neigh. saveAll swaps the user's whole set. The other methods read, delete or update single
 * messages found by user and msgId, with msgId bound as text. Read state lives in the message
 * status, which markRead sets and isRead reports.
 */
package app.data;

import com.telvozo.property.db.bean.BaseLitePalSupport;
import com.telvozo.property.db.bean.Message;

import java.util.List;

import org.litepal.LitePal;

import app.util.CollectionUtils;
import app.user.UserSession;

public class MessageDao {

    public MessageDao() {
    }

    public static MessageDao getInstance() {
        return MessageDaoHolder.getInstance();
    }

    public void saveAll(List<Message> list) {

        // Deleting first makes the list replace all of this user's messages; each is tagged with
        // the session user before save.
        deleteAll();

        for (Message message : list) {
            message.setUserName(UserSession.getInstance().getUserName());
            message.save();
        }
    }

    public boolean isAllRead() {
        List<Message> list = findAll();

        // No stored messages counts as all read; otherwise the loop stops at the first unread
        // message.
        if (CollectionUtils.isEmpty(list)) {
            return true;
        }

        for (Message message : list) {
            if (!message.isRead()) {
                return false;
            }
        }

        return true;
    }

    public boolean isMessageRead(Long msgId) {
        Message message = LitePal.where(BaseLitePalSupport.USER_NAME + " = ? and "
                        + Message.MSGID + " = ?",
                UserSession.getInstance().getUserName(), msgId + "")
                .findFirst(Message.class);

        // A msgId with no stored message counts as read, so an unknown id never shows as unread.
        if (message == null) {
            return true;
        }

        return message.isRead();
    }

    /**
     * Status 1 marks the message read. The update is matched on user and msgId.
     */
    public void markRead(Long msgId) {
        // msgId + "" turns the Long into text, and a null msgId becomes the string "null". When no
        // message matches, nothing is changed.
        Message message = LitePal.where(BaseLitePalSupport.USER_NAME + " = ? and "
                        + Message.MSGID + " = ?"
                , UserSession.getInstance().getUserName(), msgId + "")
                .findFirst(Message.class);

        if (message != null) {
            message.setStatus(1);
            message.saveOrUpdate(BaseLitePalSupport.USER_NAME + " =? and " + Message.MSGID + " =? "
                    , UserSession.getInstance().getUserName()
                    , message.getMsgId() + "");
        }
    }

    public List<Message> findAll() {
        return LitePal.where(BaseLitePalSupport.USER_NAME + " = ?",
                UserSession.getInstance().getUserName())
                .find(Message.class);
    }

    public void deleteAll() {

        LitePal.deleteAll(Message.class, BaseLitePalSupport.USER_NAME + " =?"
                , UserSession.getInstance().getUserName());
    }

    public void deleteByMsgId(Long msgId) {

        // Deletes only the session user's copy of that message.
        LitePal.deleteAll(Message.class, BaseLitePalSupport.USER_NAME + " =? and " + Message.MSGID + " =?"
                , UserSession.getInstance().getUserName()
                , msgId + "");
    }

    /** 使用内部类形式实现的MessageDao单例模式*/
    private static class MessageDaoHolder{
        public static final MessageDao instance = new MessageDao();
        public static MessageDao getInstance(){
            return instance;
        }
    }
}
