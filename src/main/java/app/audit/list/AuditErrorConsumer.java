/*
 * Routes a failed detail fetch to the presenter's delayed error path, which toasts, hides loading
 * and closes after one second.
 */
package app.audit.list;

import io.reactivex.functions.Consumer;

public class AuditErrorConsumer implements Consumer<Throwable> {
    public final AuditDetailPresenter presenter;

    public AuditErrorConsumer(AuditDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 数据拉取失败处理,提示错误
        presenter.showErrorDelayed();
    }
}
