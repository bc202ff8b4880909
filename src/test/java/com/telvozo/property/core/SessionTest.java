/*
 * Checks the user-session and user-manager singletons, the permission store and the event bus
 * directly, without opening any screen. The neigh helper builds a neighbourhood from a number and
 * a model. The permission helper saves a repair-add flag for one neighbourhood of the logged-in
 * user through the DAO. Tests then set the neighbourhood list or the current neighbourhood and
 * read back what UserManager reports. The session is logged in, cleared and reloaded to show that
 * a cleared login does not return.
 */
package com.telvozo.property.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvozo.property.ServerTest;
import com.telvozo.property.db.bean.LoginUser;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.db.bean.NeighPermission;

import org.junit.Test;

import java.util.Arrays;

import app.bus.EventBus;
import app.data.NeighPermissionDao;
import app.feedback.PreferenceStore;
import app.model.LoginEvent;
import app.model.RepairRefreshEvent;
import app.user.UserManager;
import app.user.UserSession;
import io.reactivex.observers.TestObserver;

/** The rules the core rests on: the session, the current neighbourhood, its permissions, the bus. */
public class SessionTest extends ServerTest {

    private static Neigh neigh(long no, Integer model) {
        Neigh neigh = new Neigh();
        neigh.neighNo = no;
        neigh.setNeighModel(model);
        return neigh;
    }

    private static void permission(String no, boolean repairAdd) {
        NeighPermission permission = new NeighPermission();
        permission.setUserName("13800000002");
        permission.setBelongNeighNo(no);
        permission.mRepair_add = repairAdd;
        NeighPermissionDao.getInstance().saveNeighPermission(permission);
    }

    @Test
    public void theCurrentNeighbourhoodIsTheStoredOneElseTheFirst() {
        UserManager users = UserManager.getInstance();
        // Neighbourhood 2 is both stored and in the list set next, so it is picked. Its model 4
        // makes the user a manager, where neighbourhoods with a null model do not.
        PreferenceStore.setCurNeighNo("2");
        users.setNeighs(Arrays.asList(neigh(1, null), neigh(2, 4)));
        assertEquals(2, users.getCurrentNeigh().getNeighNoLong());
        assertTrue(users.isManager());

        // Neighbourhood 2 is missing from this list, so the first entry is used and its number is
        // written back to the preferences as "1".
        users.setNeighs(Arrays.asList(neigh(1, null), neigh(3, null)));
        assertEquals(1, users.getCurrentNeigh().getNeighNoLong());
        assertEquals("1", PreferenceStore.getCurNeighNo());
        assertFalse(users.isManager());
    }

    @Test
    public void permissionsFollowTheUserAndTheCurrentNeighbourhood() {
        LoginUser user = new LoginUser();
        user.accessToken = "a";
        // The permissions below are saved under this user name, so the session must hold it before
        // getPermission can find them.
        UserSession.getInstance().login("13800000002", user);
        // The two saved records differ only in the repair-add flag, so the flag shows whose record
        // getPermission returned.
        permission("1", true);
        permission("2", false);
        UserManager users = UserManager.getInstance();
        users.setNeighs(Arrays.asList(neigh(1, null), neigh(2, null)));

        users.setCurrentNeigh(users.getNeighs().get(0));
        assertTrue(users.getPermission().mRepair_add);
        users.setCurrentNeigh(users.getNeighs().get(1));
        assertFalse(users.getPermission().mRepair_add);

        // Reloading after the clear must still leave the session logged out.
        UserSession.getInstance().clearSession();
        UserSession.getInstance().reload();
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void theBusDeliversEachEventToItsOwnSubscribers() {
        // The observer subscribes before either post. assertValuesOnly demands exactly the login
        // event with no completion or error, so the repair-refresh event must not reach it.
        TestObserver<LoginEvent> logins = EventBus.getDefault().toObservable(LoginEvent.class).test();
        EventBus.getDefault().post(new RepairRefreshEvent());
        LoginEvent event = new LoginEvent();
        EventBus.getDefault().post(event);
        logins.assertValuesOnly(event);
    }
}
