package app.repair.contract;

import android.app.Activity;

import app.mvp.MvpView;

public interface AddRepairView extends MvpView {

    /**
     * Host activity. It is the context for permission requests, photo picking and cropping.
     */
    Activity getActivity();

    /**
     * 获取输入的报修内容
     *
     * @return 报修内容
     */
    String getRemark();

    /**
     * 获取输入的联系方式
     *
     * @return 联系方式
     */
    String getContact();

    /**
     * 获取输入的联系人姓名
     *
     * @return 联系人姓名
     */
    String getName();

    /** 填充从数据库中获取的姓名和账号 */
    void fillAccount(String name, String phone);

    /**
     * 提交成功
     */
    void onSubmitSuccess();

    void refreshPictures();
}
