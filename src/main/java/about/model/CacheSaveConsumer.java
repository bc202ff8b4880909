/*
 * Side-effect consumer used by ClearCacheModel. For an ok response whose params string is neither
 * null nor empty, it saves that string in preferences as the download QR code URL; otherwise it
 * does nothing.
 */
package about.model;

import android.text.TextUtils;

import com.telvozo.property.common.http.bean.BaseResponse;

import app.feedback.PreferenceStore;

import io.reactivex.functions.Consumer;

/**
 * 保存下载二维码地址的消费者类
 */
public class CacheSaveConsumer implements Consumer<BaseResponse<String>>{

    public final ClearCacheModel owner;

    public CacheSaveConsumer(ClearCacheModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
        if(stringBaseResponse.isOk()){
            String url = stringBaseResponse.getParams();
            if(!TextUtils.isEmpty(url)){
                PreferenceStore.setDownloadQrcodeUrl(url);
            }
        }
    }
}
