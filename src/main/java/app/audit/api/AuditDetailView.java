/*
 * Screen contract for one audit detail: it supplies the typed remark, renders the fetched detail,
 * shows messages and closes itself.
 */
package app.audit.api;

import com.telvozo.property.work.audit.bean.AuditDetailParam;

import app.mvp.MvpView;

public interface AuditDetailView extends MvpView {

    /**
     * 获取审核信息
     */
    String getRemark();

    /**
     * 设置详情数据
     */
    void showDetail(AuditDetailParam data);

    void showMessage(String message);

    /**
     * 关闭页面
     */
    void close();

}
