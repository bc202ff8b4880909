/*
 * Presenter for the neigh list screen; it keeps neighs, messages and menu permissions in public
 * lists shared with its consumer classes. onStart subscribes to neigh-changed, notification-click
 * and count events. A neigh change runs refreshNeighData: it loads cached neighs from NeighDao,
 * then fetches from the server. NeighListConsumer then loads permissions, and PermissionConsumer
 * finally requests account info. Every subscription observes on the main thread and is disposed at
 * ON_DESTROY of `view`. attachView must come first, because these methods and consumers call
 * taskView directly and detachView sets it to null.
 */
package app.neigh.presenter2;

import android.arch.lifecycle.Lifecycle;

import com.telvozo.property.R;
import com.telvozo.property.db.bean.Message;
import com.telvozo.property.db.bean.Neigh;
import com.telvozo.property.db.bean.NeighPermission;
import com.telvozo.property.main.view.MainActivity;
import com.telvozo.property.work.work.bean.MenuPermission;

import app.base.BasePresenter;

import app.data.NeighDao;
import app.data.NeighPermissionDao;

import app.mine.presenter.AccountPresenter;

import app.message.model.MessageRepository;

import app.model.CountHolder;
import app.model.IntentTitlePair;
import app.core.property.common.model.NeighSwitchedEvent;
import app.core.property.common.model.NeighChangedEvent;

import app.neigh.data.NeighModel;

import app.util.AppLog;
import app.bus.EventBus;

import app.user.UserManager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import task.contract.TaskPresenterContract;
import task.contract.TaskView;

import java.util.ArrayList;
import java.util.List;

public class NeighListPresenter extends BasePresenter implements TaskPresenterContract {

   /**
    * Set by attachView and cleared by detachView; the consumer classes read it directly.
    */
   public TaskView taskView;

   /**
    * Accumulates message pages; reloadMessages clears it and MessagePageConsumer appends to it.
    */
   public List<Message> messages = new ArrayList<>();
   public NeighModel neighModel = new NeighModel();
   /**
    * Used by fetchNeighs for its requestAccountInfo call.
    */
   public AccountPresenter neighApi = new AccountPresenter();
   public MessageRepository messageApi = new MessageRepository();
   /**
    * Reused list that refreshNeighs and NeighListConsumer clear and refill; this same object is
    * passed to UserManager.setNeighs.
    */
   public List<Neigh> neighs = new ArrayList<>();
   /**
    * Menu entries for the current neigh. refreshMenuPermissions rebuilds it from the stored
    * NeighPermission, and PermissionConsumer from a server reply, both in the same fixed order.
    */
   public List<MenuPermission> menuPermissions = new ArrayList<>();


   @Override
   public void attachView(TaskView view) {

      this.taskView = view;
   }

   @Override
   public void detachView() {
      taskView = null;
   }


   @Override
   public void onStart() {
      // super.onStart runs first, then three event streams are subscribed. Each call to onStart
      // adds new subscriptions, which are disposed at ON_DESTROY.
      super.onStart();

      EventBus.getDefault().toObservable(NeighChangedEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NeighChangedConsumer(this));

      EventBus.getDefault().toObservable(IntentTitlePair.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NotificationClickConsumer(this));

      // CountHolder events go to RefreshEventConsumer, whose accept does nothing.
      EventBus.getDefault().toObservable(CountHolder.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new RefreshEventConsumer(this));
   }



   public List<Neigh> getNeighs() {
      return neighs;
   }

   /**
    * Requests account info. Both its success and error handlers show the empty view and stop
    * loading, so this ends the load chain rather than filling neighs.
    */
   public void fetchNeighs() {
      neighApi.requestAccountInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new RefreshLoadingSuccessConsumer(this), new RefreshLoadingErrorConsumer(this));
   }

   /**
    * Needs a current neigh in UserManager. The reply passes through PermissionMapper, which stores
    * it, and then PermissionConsumer rebuilds menuPermissions.
    */
   public void loadNeighPermissions() {
      neighModel.requestNeighPermission(UserManager.getInstance().getCurrentNeigh().getNeighNo())
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new PermissionConsumer(this), new PermissionErrorConsumer(this));
   }

   /**
    * Rebuilds menuPermissions from the stored NeighPermission without a network call. For example,
    * a stored row with repair and patrol set yields [pms:repair, pms:patrol:task].
    */
   public void refreshMenuPermissions() {
      menuPermissions.clear();
      NeighPermission neighPermission = NeighPermissionDao.getInstance().findNeighPermission();
      // With nothing stored, the list stays empty and showLoading is not called.
      if(neighPermission == null) return;
      if(neighPermission.isRepair()) {
         menuPermissions.add(new MenuPermission("pms:repair"));
      }
      if(neighPermission.isComplaint()) {
         menuPermissions.add(new MenuPermission("pms:complaint"));
      }
      if(neighPermission.isWork()) {
         menuPermissions.add(new MenuPermission("pms:work"));
      }
      if(neighPermission.isCheck()) {
         menuPermissions.add(new MenuPermission("pms:check"));
      }
      if(neighPermission.isPatrol()) {
         menuPermissions.add(new MenuPermission("pms:patrol:task"));
      }
      if(neighPermission.isSteward()) {
         menuPermissions.add(new MenuPermission("pms:steward"));
      }
      if(neighPermission.isDecorate()) {
         menuPermissions.add(new MenuPermission("pms:decorate"));
      }
      if(neighPermission.isDispatchCenter()) {
         menuPermissions.add(new MenuPermission("pms:dispatchCenter"));
      }
      // showLoading runs after the list is rebuilt, as in PermissionConsumer.
      taskView.showLoading();
   }

   public void refreshNeighData() {
      // A switching toast is shown, the cache is applied, and then the server list is requested;
      // NeighListConsumer or NeighListErrorConsumer take over from there.
      taskView.showToast(R.string.switching);
      // show the cached neighs first, then reload them from the server
      refreshNeighs();
      neighModel.requestNeighs()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new NeighListConsumer(this),new NeighListErrorConsumer(this));
   }

   public void refreshNeighs() {
      neighs.clear();
      // Replaces neighs with every row in NeighDao and passes them to UserManager before the
      // current neigh is read.
      neighs.addAll(NeighDao.getInstance().findAll());
      UserManager.getInstance().setNeighs(neighs);
      // Fragments are reset and the name is shown only when a current neigh exists; the host
      // activity must be a MainActivity for the cast. hideLoading runs either way.
      if(UserManager.getInstance().getCurrentNeigh() != null) {
         ((MainActivity)taskView.getHostActivity()).resetFragments();
         AppLog.logError("logcal_neighName : " + UserManager.getInstance()
                 .getCurrentNeigh().getNeighName());
         taskView.showMessage(UserManager.getInstance().getCurrentNeigh().getNeighName());
      }
      taskView.hideLoading();
      // Cached permissions are rebuilt only when there is a current neigh, so the menu list is not
      // touched otherwise.
      if(UserManager.getInstance().getCurrentNeigh() != null) {
         refreshMenuPermissions();
      }
   }

   public void reloadMessages() {
      messages.clear();
      // Restarts paging at index 0, with message type 1 and 50 messages per page.
      loadMessagePage(0L, 1, 50);
   }

   /**
    * The parameters come as index, type, size, but loadMessages takes index, size, type, so they
    * are reordered here. Errors go to IgnoreErrorConsumer.
    */
   public final void loadMessagePage(long messageIndex, int messageType, int pageSize) {
      messageApi.loadMessages(messageIndex, pageSize, messageType)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
            .subscribe(new MessagePageConsumer(this, messageType), new IgnoreErrorConsumer(this));
   }

   /**
    * A status of 0 counts as unread. The loop returns at the first one, and an empty list gives
    * false.
    */
   public final boolean containsUnread(List<Message> messages) {
      for (Message m : messages) {
         if (m.getStatus() == 0)
            return true;
      }
      return false;
   }

   public void switchNeigh(Neigh neigh) {
      // Does nothing when the neigh is already current. Otherwise it sets the neigh, shows its
      // name, reloads permissions and posts NeighSwitchedEvent.
      if (!UserManager.getInstance().isCurrentNeigh(neigh)) {
         UserManager.getInstance().setCurrentNeigh(neigh);
         taskView.showMessage(neigh.getNeighName());
         loadNeighPermissions();
         EventBus.getDefault().post(new NeighSwitchedEvent());
      }
   }

   public List<MenuPermission> getMenuPermissions() {
      return menuPermissions;
   }

   /**
    * Returns the presenter's own messages list, so MessagePageConsumer appends to the live list.
    */
   public static List getMessages(NeighListPresenter p) {
      return p.messages;
   }

   public static boolean hasUnread(NeighListPresenter presenter, List messages) {
      return presenter.containsUnread(messages);
   }
}
