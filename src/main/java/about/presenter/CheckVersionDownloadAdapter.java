/*
 * Bridges DownloadTask's completion callback to the update view, keeping the version params so the
 * view receives them along with the file. It runs on the download thread and skips the call when
 * the view has been detached.
 */
package about.presenter;

import com.telvozo.property.mine.setting.about.bean.CheckVersionResponseParams;

import about.download.DownloadTask;

import java.io.File;

/**
 * 检查版本更新界面的针对apk更新服务的适配器类
 */
public class CheckVersionDownloadAdapter implements DownloadTask.DownloadListener{

    public final CheckVersionPresenterImpl presenter;
    public final CheckVersionResponseParams params;

    public CheckVersionDownloadAdapter(CheckVersionPresenterImpl presenter, CheckVersionResponseParams params){
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void onDownloaded(File file) {
        if(CheckVersionPresenterImpl.getView(presenter) != null){
            CheckVersionPresenterImpl.getView(presenter).onApkDownloaded(params, file);
        }
    }

}
