/*
 * Drives the audit detail screen: fields set before loading identify the application,
 * loadAuditDetail fetches its detail, and confirmSubmit sends the reviewer's result. Replies
 * arrive on the main thread and are bound to the inherited view's lifecycle until ON_DESTROY.
 * AuditDetailConsumer and AuditErrorConsumer fill this presenter's public lists and fields, while
 * SubmitObserver closes the screen after a successful save or submit. Household and parking-rental
 * details are flattened into dataList as label-value rows, and each picture label is followed by a
 * row holding the picture list. Every step reaches detailView, so attachView must come first.
 */
package app.audit.list;

import android.text.TextUtils;

import com.telvozo.property.R;
import com.telvozo.property.common.http.bean.BaseResponse;
import com.telvozo.property.work.audit.bean.AnnounceDTO;
import com.telvozo.property.work.audit.bean.AuditDataListBean;
import com.telvozo.property.work.audit.bean.CarRenDTO;
import com.telvozo.property.work.audit.bean.HouseAuditDetailDTO;
import com.telvozo.property.work.audit.bean.SubmitAuditResultRequestParam;
import com.telvozo.property.work.common.bean.FlowBean;

import app.audit.alarm.AlarmAuditMapper;
import app.audit.api.AuditDetailPageView;
import app.audit.api.AuditDetailView;
import app.audit.data.AuditRemoteRepository;
import app.base.BasePresenter;
import app.bus.EventBus;
import com.app.main.common.event.DataChangedEvent;
import app.photo.DictionaryManager;
import app.photo.WorkTextUtils;
import app.user.UserManager;
import app.util.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import android.arch.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AuditDetailPresenter extends BasePresenter implements AuditDetailPageView {
    public AuditDetailView detailView;
    public boolean reviewed = false;
    /**
     * Defaults to true, so confirmSubmit saves rather than submits unless setDraft(false) was
     * called first.
     */
    public boolean draft = true;

    /**
     * Label-value rows built by fillHouseData or fillCarRenData; each fill clears the list first,
     * so it holds one detail at a time.
     */
    public List<AuditDataListBean> dataList = new ArrayList<>();
    public String taskId;
    public AuditRemoteRepository repository = new AuditRemoteRepository();
    public long recordId;
    public String applyNo;
    public String applyType;
    public String applyNoFrom;
    /**
     * Picture string sent with save and submit; it is null unless setPictures was called, for
     * example from an announcement detail.
     */
    public String pictures;
    /**
     * Picture URLs of repair and complaint closures, appended on every successful detail load.
     */
    public ArrayList<String> photos = new ArrayList<>();
    public AnnounceDTO announceDTO;
    /**
     * Version taken from the household detail and sent back in save and submit; it stays null for
     * other types.
     */
    public Integer dataVersion;
    /**
     * Review history appended from each successful detail load.
     */
    public List<FlowBean> flowList = new ArrayList<>();

    public AuditDetailPresenter() {
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setApplyNoFrom(String applyNoFrom) {
        this.applyNoFrom = applyNoFrom;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public List<FlowBean> getFlowList() {
        return flowList;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public List<AuditDataListBean> getDataList() {
        return dataList;
    }

    @Override
    public void attachView(AuditDetailView view) {
        detailView = view;
    }

    @Override
    public void detachView() {
        detailView = null;
    }

    /**
     * Chooses the endpoint by the draft flag: a draft is saved, and anything else is submitted.
     */
    public void confirmSubmit() {
        if (draft) {
            saveAudit();
        } else {
            submitAudit();
        }
    }

    /**
     * Shows loading first; AuditDetailConsumer or AuditErrorConsumer ends it. A recordId of 0 is
     * left out of the request by the repository.
     */
    public void loadAuditDetail() {
        detailView.showLoading(R.string.loading_data);
        repository.fetchAuditDetail(applyNo, applyNoFrom, applyType, recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new AuditDetailConsumer(this),
                        new AuditErrorConsumer(this));
    }

    /**
     * 提交审核结果
     */
    public void submitAudit() {
        detailView.showLoading(R.string.loading_commit);
        // Unlike saveAudit, no remark length is checked before submitting.
        SubmitAuditResultRequestParam param = new SubmitAuditResultRequestParam();
        param.setNeighNo(UserManager.getInstance().getCurrentUser().getNeighNoLong());
        param.setApplyNo(applyNo);
        param.setApplyNoFrom(applyNoFrom);
        param.setApplyType(applyType);
        param.setRemark(detailView.getRemark());
        param.setTaskId(taskId);
        param.setPictures(pictures);
        param.setDataVersion(dataVersion);
        // Goes through the repository's submit path, which calls the model's resubmit endpoint;
        // the save path below calls the model's submit endpoint instead.
        repository.submitAuditResult(param).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SubmitObserver());
    }

    /**
     * 保存审核结果
     */
    public void saveAudit() {
        // Parking-rental saves need a remark of at least five characters. A shorter remark shows a
        // message and sends nothing, and no loading is shown. applyType must be set, or equals
        // throws.
        if (applyType.equals("parkingSpaceRental") && detailView.getRemark().length() < 5) {
            detailView.showMessage("请输入至少5个字的处理说明");
            return;
        }
        detailView.showLoading(R.string.loading_commit);
        // The request fields match submitAudit exactly; only the repository call differs.
        SubmitAuditResultRequestParam param = new SubmitAuditResultRequestParam();
        param.setNeighNo(UserManager.getInstance().getCurrentUser().getNeighNoLong());
        param.setApplyNo(applyNo);
        param.setApplyNoFrom(applyNoFrom);
        param.setApplyType(applyType);
        param.setRemark(detailView.getRemark());
        param.setTaskId(taskId);
        param.setPictures(pictures);
        param.setDataVersion(dataVersion);
        repository.saveAuditResult(param).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new SubmitObserver());
    }

    public void showErrorDelayed() {
        // Waits 1000 ms, after which ErrorDelayConsumer toasts, hides loading and closes; the
        // timer is dropped if the view is destroyed first.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ErrorDelayConsumer(this));
    }

    /**
     * Handles replies to both save and submit. Success posts DataChangedEvent, which makes
     * ReviewFlagConsumer mark its presenter changed, and then closes the screen. A failed result
     * goes to handleError with its code and message.
     */
    class SubmitObserver implements Observer<BaseResponse> {
        public SubmitObserver() {
        }

        @Override
        public void onNext(BaseResponse response) {
            //停止动画
            detailView.hideLoading();
            if (response.isOk()) {
                EventBus.getInstance().post(new DataChangedEvent());
                detailView.showToast(R.string.commit_success);
                detailView.close();
            } else {
                // Loading is already hidden, and unlike on success the screen stays open.
                handleError(detailView, response.getResult(), response.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A transport failure only toasts network_unavailable; unlike a failed fetch, it does
            // not close the screen.
            detailView.hideLoading();
            detailView.showToast(R.string.network_unavailable);
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Counts null or empty entries and reports whether every entry is one. For ["", "a"] the count
     * is 1 of 2, so the result is false; an empty list gives 0 of 0, so the result is true.
     */
    public final boolean allEmpty(List<String> list) {
        int count = 0;
        for (String l : list) {
            if (TextUtils.isEmpty(l)) {
                count++;
            }
        }
        return list.size() == count;
    }

    /**
     * Static forwarders used by AuditDetailConsumer to reach the fill methods.
     */
    public static void showHouseDetail(AuditDetailPresenter presenter, HouseAuditDetailDTO data) {
        presenter.fillHouseData(data);
    }

    public static void showCarRenDetail(AuditDetailPresenter presenter, CarRenDTO data) {
        presenter.fillCarRenData(data);
    }

    public final void fillHouseData(HouseAuditDetailDTO data) {
        dataList.clear();
        // Rows are added in display order; labels are resolved from string resources through the
        // attached view.
        dataList.add(new AuditDataListBean(getStringRes(R.string.name), data.getName()));
        // Code fields become display labels through DictionaryManager under the named dictionary;
        // concatenating an empty string turns the value into text for the lookup.
        dataList.add(new AuditDataListBean(getStringRes(R.string.gender),
                DictionaryManager.getInstance().getLabel("gender", data.getGender() + "")));
        dataList.add(new AuditDataListBean(getStringRes(R.string.nation),
                DictionaryManager.getInstance().getLabel("nation", data.getNation() + "")));
        dataList.add(new AuditDataListBean(getStringRes(R.string.political_status),
                DictionaryManager.getInstance().getLabel("politicalStatus", data.getPoliticalStatus() + "")));
        dataList.add(new AuditDataListBean(getStringRes(R.string.birthday), data.getBirthDate()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.mobile), data.getPhone()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.identity),
                DictionaryManager.getInstance().getLabel("personType", data.getIdentityType())));
        // Identity type "2" adds lease start and end rows, with the dates reformatted to
        // yyyy-MM-dd.
        if ("2".equals(data.getIdentityType())) {
            dataList.add(new AuditDataListBean("租赁开始", DateUtils.parseAndFormat(data.getSzValidBegin(),
                    "yyyy-MM-dd")));
            dataList.add(new AuditDataListBean("租赁结束", DateUtils.parseAndFormat(data.getSzValidEnd(),
                    "yyyy-MM-dd")));
        }
        dataList.add(new AuditDataListBean(getStringRes(R.string.id_card_type),
                DictionaryManager.getInstance().getLabel("certificateType", data.getCertType())));
        dataList.add(new AuditDataListBean(getStringRes(R.string.idnumber), data.getCertNum()));
        // 填充证件
        List<String> idCardAll = new ArrayList<>();
        // The front and back ID photos share one picture row.
        idCardAll.add(data.getIdCardPhotoPath());
        idCardAll.add(data.getIdCardBackPhotoPath());
        // A picture label carries AlarmAuditMapper.defaultPicture as its value when at least one
        // picture is present, and an empty string when none are; the next row holds the list
        // itself.
        if (allEmpty(idCardAll)) {
            dataList.add(new AuditDataListBean(getStringRes(R.string.id_photo), ""));
        } else {
            dataList.add(new AuditDataListBean(getStringRes(R.string.id_photo), AlarmAuditMapper.defaultPicture));
        }
        dataList.add(new AuditDataListBean(idCardAll));
        // 填充户口及居住
        Integer per = data.getPermanentType();
        // Residence types 1, 2 and 3 map to fixed labels; null or any other value leaves the row
        // empty.
        String perStr = "";
        if (per != null) {
            switch (per) {
                case 1:
                    perStr = "户籍人口";
                    break;
                case 2:
                    perStr = "流动人口";
                    break;
                case 3:
                    perStr = "境外人口";
                    break;
            }
        }
        dataList.add(new AuditDataListBean(getStringRes(R.string.stay_type), perStr));
        dataList.add(new AuditDataListBean(getStringRes(R.string.household_id), data.getPermanentAddress()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.live_address), data.getSzAddress()));
        // Proof pictures arrive as one string that WorkTextUtils splits into a list.
        List<String> livePic = WorkTextUtils.splitToList(data.getSzPhotoPath());
        if (allEmpty(livePic)) {
            dataList.add(new AuditDataListBean(getStringRes(R.string.live_proof), ""));
        } else {
            dataList.add(new AuditDataListBean(getStringRes(R.string.live_proof), AlarmAuditMapper.defaultPicture));
        }
        dataList.add(new AuditDataListBean(livePic));
        List<String> housePic = WorkTextUtils.splitToList(data.getHousingCert());
        if (allEmpty(housePic)) {
            dataList.add(new AuditDataListBean(getStringRes(R.string.house_proof), ""));
        } else {
            dataList.add(new AuditDataListBean(getStringRes(R.string.house_proof), AlarmAuditMapper.defaultPicture));
        }
        dataList.add(new AuditDataListBean(housePic));
    }

    public final void fillCarRenData(CarRenDTO data) {
        // Parking rows replace any previous content.
        dataList.clear();
        dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_name), data.getParkingName()));
        // Area 1 shows the free type; every other value shows the charged type.
        dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_type),
                getStringRes(data.getArea() == 1 ? R.string.parking_lot_type_free : R.string.parking_lot_type_charge)));
        dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_no), data.getParkingSpaceCode()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.contacter), data.getContactName()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.contact_phone), data.getContactPhone()));
        String price = data.getPrice();
        if (!TextUtils.isEmpty(price)) {
            // Truncates to at most two decimals without rounding. In "12.345" the dot is at index
            // 2, so the cut is at min(5, 6) and gives "12.34"; "12.3" keeps min(5, 4) characters
            // and stays whole; a price without a dot is unchanged.
            int index = price.indexOf(".");
            if (index != -1) {
                price = price.substring(0, Math.min(index + 2 + 1, price.length())); //保留两位小数
            }
        }
        // An empty or null price shows an empty value; any other price is wrapped in the yuan sign
        // and the per-month suffix.
        dataList.add(new AuditDataListBean("    月租金",
                TextUtils.isEmpty(price) ? "" : ("￥" + price + "元/月")));
        // Start, end and creation times must be strings that parse as long, or Long.parseLong
        // throws and the remaining rows are not added.
        dataList.add(new AuditDataListBean(getStringRes(R.string.rental_term),
                DateUtils.formatDate(Long.parseLong(data.getStartTime())) +
                        "~" + DateUtils.formatDate(Long.parseLong(data.getEndTime()))));
        // An empty description falls back to the "none" string.
        dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_descr),
                TextUtils.isEmpty(data.getDescription()) ? getStringRes(R.string.none) : data.getDescription()));
        if (allEmpty(WorkTextUtils.splitToList(data.getPicture()))) {
            dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_picture), ""));
        } else {
            dataList.add(new AuditDataListBean(getStringRes(R.string.parking_lot_picture), AlarmAuditMapper.defaultPicture));
        }
        dataList.add(new AuditDataListBean(WorkTextUtils.splitToList(data.getPicture())));
        dataList.add(new AuditDataListBean(getStringRes(R.string.reporter), data.getCreatorName()));
        dataList.add(new AuditDataListBean(getStringRes(R.string.report_time),
                DateUtils.formatTimestamp(Long.parseLong(data.getCreateTime()), "yyyy-MM-dd HH:mm:ss")));
    }

    /**
     * Requires an attached detailView, whose context supplies the string.
     */
    public final String getStringRes(int res) {
        return detailView.getContext().getString(res);
    }
}
