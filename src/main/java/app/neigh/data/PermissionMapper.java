/*
 * Converts a server list of menu permissions into one NeighPermission of boolean flags, stores it
 * through NeighPermissionDao and emits it wrapped in a new response. Result, message and seq are
 * copied from the input. A failed reply therefore still reaches the subscriber with its status,
 * but with an empty NeighPermission that is neither filled nor saved. Each enabled menu whose sign
 * matches a known top-level sign sets its menu flag, and the recognized function signs under it
 * set sub-flags. Unknown signs are skipped.
 */
package app.neigh.data;

import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.db.bean.NeighPermission;
import com.telvozo.property.work.work.bean.FunctionPermission;
import com.telvozo.property.work.work.bean.MenuPermission;

import app.data.NeighPermissionDao;

import app.user.UserManager;
import app.user.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Maps one menu-permission reply to an Observable of one permission reply, for use as the flatMap
 * function in NeighModel.requestNeighPermission.
 */
public class PermissionMapper implements Function<BaseResponse<List<MenuPermission>>,
        ObservableSource<BaseResponse<NeighPermission>>> {

    public final NeighModel model;

    public PermissionMapper(NeighModel m) {
        model = m;
    }

    @Override
    public ObservableSource<BaseResponse<NeighPermission>> apply(BaseResponse<List<MenuPermission>>
                                                                         listBaseResponse)
            throws Exception {
        // A new response is built because the params type changes from a list to a single
        // NeighPermission. Result, message and seq are copied so the subscriber reads the same
        // status fields as the server sent.
        BaseResponse<NeighPermission> response = new BaseResponse<>();
        response.setResult(listBaseResponse.getResult());
        response.setMessage(listBaseResponse.getMessage());
        response.setSeq(listBaseResponse.getSeq());
        // Created on every path, so the emitted response carries a non-null params object even for
        // a failed or empty reply.
        NeighPermission params = new NeighPermission();
        // Only an ok reply with a non-null list fills, stamps and saves the permission; otherwise
        // nothing is written to the DAO.
        if(listBaseResponse.isOk() && listBaseResponse.getParams() != null) {
            // only enabled menus grant permissions
            for(MenuPermission menuPermission : listBaseResponse.getParams()) {
                // A status other than 1 skips the whole menu, including its function entries. For
                // example, a repair menu with status 0 leaves repair and every repair_* flag
                // unset.
                if(menuPermission.getStatus() != 1) continue;
                // Sign matching is exact and case-sensitive. A menu flag is set even when none of
                // its function signs is recognized.
                if(menuPermission.getSign().equals("pms:repair")) {
                    // Flags are only ever set to true here, so a duplicate menu or function entry
                    // changes nothing and list order does not matter.
                    params.setRepair(true);
                    // Function signs are matched only inside their own menu, so "pms:repair:add"
                    // listed under pms:complaint sets nothing.
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:repair:list")) {
                            params.setRepair_list(true);
                        } else if(functionPermission.getSign().equals("pms:repair:detail")) {
                            params.setRepair_detail(true);
                        } else if(functionPermission.getSign().equals("pms:repair:add")) {
                            params.setRepair_add(true);
                        } else if(functionPermission.getSign().equals("pms:repair:applyClose")) {
                            params.setRepair_applyClose(true);
                        } else if(functionPermission.getSign().equals("pms:repair:deal")) {
                            params.setRepair_deal(true);
                        } else if(functionPermission.getSign().equals("pms:repair:confirm")) {
                            params.setRepair_confirm(true);
                        } else if(functionPermission.getSign().equals("pms:repair:appraise")) {
                            params.setRepair_appraise(true);
                        }
                    }
                } else if(menuPermission.getSign().equals("pms:complaint")) {
                    // Complaint mirrors repair: the same seven function suffixes map to the
                    // complaint_* flags.
                    params.setComplaint(true);
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:complaint:list")) {
                            params.setComplaint_list(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:detail")) {
                            params.setComplaint_detail(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:add")) {
                            params.setComplaint_add(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:applyClose")) {
                            params.setComplaint_applyClose(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:deal")) {
                            params.setComplaint_deal(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:confirm")) {
                            params.setComplaint_confirm(true);
                        } else if(functionPermission.getSign().equals("pms:complaint:appraise")) {
                            params.setComplaint_appraise(true);
                        }
                    }
                } else if(menuPermission.getSign().equals("pms:work")) {
                    // The work menu knows four function signs, with compete in place of add,
                    // applyClose, confirm and appraise.
                    params.setWork(true);
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:work:list")) {
                            params.setWork_list(true);
                        } else if(functionPermission.getSign().equals("pms:work:detail")) {
                            params.setWork_detail(true);
                        } else if(functionPermission.getSign().equals("pms:work:deal")) {
                            params.setWork_deal(true);
                        } else if(functionPermission.getSign().equals("pms:work:compete")) {
                            params.setWork_compete(true);
                        }
                    }
                } else if(menuPermission.getSign().equals("pms:check")) {
                    // The "pms:check:check" sign maps to setCheck_Check.
                    params.setCheck(true);
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:check:list")) {
                            params.setCheck_list(true);
                        } else if(functionPermission.getSign().equals("pms:check:detail")) {
                            params.setCheck_detail(true);
                        } else if(functionPermission.getSign().equals("pms:check:check")) {
                            params.setCheck_Check(true);
                        }
                    }
                } else if(menuPermission.getSign().equals("pms:patrol:task")) {
                    // Patrol and steward are menu-only flags, so their function lists are not
                    // read.
                    params.setPatrol(true);
                } else if(menuPermission.getSign().equals("pms:steward")) {
                    params.setSteward(true);
                } else if(menuPermission.getSign().equals("pms:decorate")) {
                    // Decorate and dispatchCenter each recognize two function signs, set through
                    // camel-case setters.
                    params.setDecorate(true);
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:decorate:list")) {
                            params.setDecorateList(true);
                        } else if(functionPermission.getSign().equals("pms:decorate:register")) {
                            params.setDecorateRegister(true);
                        }
                    }
                } else if(menuPermission.getSign().equals("pms:dispatchCenter")) {
                    params.setDispatchCenter(true);
                    for(FunctionPermission functionPermission : menuPermission.getPermissionList()) {
                        if(functionPermission.getSign().equals("pms:dispatchCenter:list")) {
                            params.setDispatchCenterList(true);
                        } else if(functionPermission.getSign().equals("pms:dispatchCenter:deal")) {
                            params.setDispatchCenterDeal(true);
                        }
                    }
                }
            }
            // Stamped with the session user and UserManager's current neigh number as read at
            // mapping time, so the saved row is tied to both.
            params.setUserName(UserSession.getInstance().getUserName());
            params.setBelongNeighNo(UserManager.getInstance().getCurrentNeigh().getNeighNo());
            // Saved before emission, so by the time PermissionConsumer runs, the DAO already holds
            // the new flags.
            NeighPermissionDao.getInstance().saveNeighPermission(params);
        }

        response.setParams(params);

        // The single response is emitted on the io scheduler. flatMap merges it back into the
        // request stream, and the presenter then observes it on the main thread.
        return Observable
                .just(response)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
