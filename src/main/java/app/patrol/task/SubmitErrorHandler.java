package app.patrol.task;

import g.a.d.f_2;

/**
 * 提交时，网络请求失败了
 */
public class SubmitErrorHandler implements f_2<Throwable> {

    private final CameraFragment owner;

    public SubmitErrorHandler(CameraFragment owner) {
        this.owner = owner;
    }

    /**
     * A network failure sets status 4, the same as a failed pending upload in SubmitCallback.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        // 提交失败了，回滚状态
        CameraFragment.getView(owner).showSubmitStatus(4);
        CameraFragment.getView(owner).showSubmitFailed();
    }

}
