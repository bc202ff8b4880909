package app.user;

import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.db.bean.NeighPermission;

import java.util.ArrayList;
import java.util.List;

import app.data.NeighDao;
import app.data.NeighPermissionDao;
import app.feedback.PreferenceStore;

/**
 * The neighbourhoods of the logged-in user and the one currently chosen. The list comes from
 * NeighDao the first time it is needed; the number of the chosen one is kept in PreferenceStore
 * (CUR_NEIGH_NO), so the choice survives a restart.
 */
public class UserManager {
    private static final UserManager instance = new UserManager();

    private List<Neigh> neighs;
    private Neigh currentNeigh;

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * Keeps a copy of the list. The current neigh stays the saved one while the list holds it,
     * else becomes the first of the list, or null for an empty list. null forgets the list, so the
     * next read loads it again from the database.
     */
    public void setNeighs(List<Neigh> list) {
        neighs = list == null ? null : new ArrayList<Neigh>(list);
        currentNeigh = null;
        if (neighs == null) {
            return;
        }
        String curNeighNo = PreferenceStore.getCurNeighNo();
        for (Neigh neigh : neighs) {
            if (neigh.getNeighNo().equals(curNeighNo)) {
                currentNeigh = neigh;
            }
        }
        if (currentNeigh == null && !neighs.isEmpty()) {
            setCurrentNeigh(neighs.get(0));
        }
    }

    public List<Neigh> getNeighs() {
        if (neighs == null) {
            setNeighs(NeighDao.getInstance().findAll());
        }
        return neighs;
    }

    public List<Neigh> getNeighList() { return getNeighs(); }

    public List<Neigh> getMyHouseList() { return getNeighs(); }

    public Neigh getCurrentNeigh() {
        getNeighs();
        return currentNeigh;
    }

    public void setCurrentNeigh(Neigh neigh) {
        currentNeigh = neigh;
        PreferenceStore.setCurNeighNo(neigh.getNeighNo());
    }

    public boolean isCurrentNeigh(Neigh neigh) {
        return getCurrentNeigh() != null && currentNeigh.getNeighNoLong() == neigh.getNeighNoLong();
    }

    public Neigh getLatestNeigh() { return getCurrentNeigh(); }

    public Neigh getCurrentUser() { return getCurrentNeigh(); }

    public Neigh getUserInfo() { return getCurrentNeigh(); }

    public Neigh getUser() { return getCurrentNeigh(); }

    public Neigh getSession() { return getCurrentNeigh(); }

    public Neigh getLoginInfo() { return getCurrentNeigh(); }

    public Neigh getNeighInfo() { return getCurrentNeigh(); }

    /**
     * 当前小区的权限 (stored by PermissionMapper; all flags false when none is stored)
     */
    public NeighPermission getPermission() {
        return NeighPermissionDao.getInstance().findNeighPermission();
    }

    public NeighPermission getConfig() { return getPermission(); }

    public NeighPermission getNeighPermission() { return getPermission(); }

    /**
     * True when the current neigh runs in the smart-community mode (Neigh.isSmartCommunity): the
     * reduced status lists, and no grabbing, assigning or close requests in the details.
     */
    public boolean isManager() {
        return getCurrentNeigh() != null && currentNeigh.isSmartCommunity();
    }

    public boolean isSimpleMode() { return isManager(); }

    public boolean isRepairAdd() { return isManager(); }

    public boolean isRepairOnly() { return isManager(); }

    public boolean isStatusOnly() { return isManager(); }

    public boolean isDispatchRestricted() { return isManager(); }

    public boolean isLogin() { return UserSession.getInstance().isLoggedIn(); }
}
