/*
 * A developer screen for choosing which backend hosts the app uses. onCreate first fills
 * serverList with fixed entries, each pairing an HTTP host with an MQTT host. initView then shows
 * that list through a SearchAdapter whose keyword is the host stored in ConfigStore. switchServer
 * applies a listed entry by position. The confirm button instead builds hosts from a typed domain
 * and port. Both paths write the HTTP and MQTT hosts to ConfigStore, refresh the label and the
 * adapter keyword, and show a restart notice. initServerList must run before initView, because the
 * adapter is created over serverList.
 */
package com.telvozo.property.common.develop.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.core.base.BaseActivity;
import com.telvozo.property.R;

import app.mvp.Presenter;
import android.support.v7.widget.DividerItemDecoration;
import app.ui.search.SearchAdapter;
import app.modules.property.common.develop.bean.ServerItem;
import app.storage.ConfigStore;
import app.ui.listener.ChooseServerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseServerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_current_host)
    public TextView mTvCurHost;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.et_domain_name)
    public EditText mEtDomainName;
    @BindView(R.id.et_port)
    public EditText mEtPort;
    @BindView(R.id.btn_sure)
    public Button mBtnSure;


    /**
     * Created in initView. switchServer and the confirm button both call setKeyword on it, so
     * neither may run before initView.
     */
    public SearchAdapter adapter;
    /**
     * Holds the host shown in the header and passed to the adapter as its keyword. Either switch
     * path replaces it.
     */
    public String currentHost = "";
    public List<ServerItem> serverList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.develop_choose_server_activity;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initServerList();
        initView();
    }

    /**
     * Reads the stored host first so that initView can display it. It then appends entries in a
     * fixed order, and these list indices are the positions switchServer receives. The method
     * appends without clearing, so a second call would duplicate every entry.
     */
    public final void initServerList() {
        currentHost = ConfigStore.getCurrentHttpHost();
        ServerItem item = new ServerItem();
        item.setHttpHost("https://iot.vendor.example:443");
        item.setName("正式服务器");
        item.setMqttHost("ssl://iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test.iot.vendor.example:443");
        item.setName("测试服务器");
        item.setMqttHost("ssl://test.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("http://develop.iot.vendor.example:8888");
        item.setName("开发服务器");
        item.setMqttHost("ssl://develop.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test2.iot.vendor.example:443");
        item.setName("TEST2服务器");
        item.setMqttHost("ssl://test2.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test3.iot.vendor.example:8443");
        item.setName("TEST3服务器");
        item.setMqttHost("ssl://test3.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test4.iot.vendor.example:8443");
        item.setName("TEST4服务器");
        item.setMqttHost("ssl://test4.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test5.iot.vendor.example:8443");
        item.setName("TEST5服务器");
        item.setMqttHost("ssl://test5.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://test6.iot.vendor.example:8443");
        item.setName("TEST6服务器");
        item.setMqttHost("ssl://test6.iot.vendor.example:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://pre.iot.vendor.example:443");
        item.setName("PRE高可用服务器");
        item.setMqttHost("ssl://172.23.0.26:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("https://pre1.iot.vendor.example:443");
        item.setName("PRE1高可用服务器");
        item.setMqttHost("ssl://172.23.0.27:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("http://172.23.0.26:80");
        item.setName("张三服务器");
        item.setMqttHost("ssl://172.23.0.27:8883");
        serverList.add(item);

        item = new ServerItem();
        item.setHttpHost("http://172.23.0.27:80");
        item.setName("李四服务器");
        item.setMqttHost("ssl://172.23.0.27:8883");
        serverList.add(item);

        item = new ServerItem();
        // This entry sets no MQTT host. Switching to it passes whatever getMqttHost returns for an
        // unset value to ConfigStore.
        item.setHttpHost("http://10.173.173.133:80");
        item.setName("133测试服务器");
        serverList.add(item);



    }

    public final void initView() {
        mTvTitle.setText("选择服务器");
        mTvCurHost.setText(currentHost);
        // Uses mContext from the base class. The divider is vertical to match the vertical linear
        // layout.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        adapter = new SearchAdapter(R.layout.develop_choose_server_item, serverList);
        adapter.setOnItemClickListener(new ChooseServerItemClickListener(this));
        mRvList.setAdapter(adapter);
        // Hands the adapter the current host as its keyword. Both switch paths repeat this call
        // after changing currentHost.
        adapter.setKeyword(currentHost);
    }

    @OnClick({R.id.iv_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        String domainName;
        String port;
        String mqttDomainName;
        String protocol; // 协议名
        boolean https = false;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                domainName = mEtDomainName.getText().toString().trim();
                port = mEtPort.getText().toString().trim();
                // Both fields are required. Nothing further checks the domain's form, or that the
                // port is numeric.
                if (TextUtils.isEmpty(domainName) || TextUtils.isEmpty(port)) {
                    showToast("域名和端口号不能为空");
                    return;
                }

                if ("443".equals(port) || "8443".equals(port)) {
                    https = true;
                }

                if (https) {
                    protocol = "https";
                    mqttDomainName = "ssl://" + domainName + ":8883";
                } else {
                    protocol = "http";
                    mqttDomainName = "tcp://" + domainName + ":1883";
                }

                currentHost = protocol + "://" + domainName + ":" + port;

                // Only writes the new hosts to ConfigStore. Nothing here reconnects, and the toast
                // tells the user a restart is needed.
                ConfigStore.setCurrentHttpHost(currentHost);
                ConfigStore.setCurrentMqttHost(mqttDomainName);
                mTvCurHost.setText(currentHost);
                adapter.setKeyword(currentHost);
                showToast("切换服务器成功，需重启APP");
                break;
        }
    }

    /**
     * A static entry point that forwards a list position to the given activity's switchServer.
     */
    public static void switchServerOf(ChooseServerActivity activity, int position) {
        activity.switchServer(position);
    }

    /**
     * The position must lie within serverList, otherwise get throws IndexOutOfBoundsException. It
     * applies the hosts the same way the confirm button does, except that the MQTT host comes from
     * the item instead of being derived from the port.
     */
    public final void switchServer(int position) {
        ServerItem item = serverList.get(position);
        currentHost = item.getHttpHost();
        ConfigStore.setCurrentHttpHost(currentHost);
        ConfigStore.setCurrentMqttHost(item.getMqttHost());
        mTvCurHost.setText(currentHost);
        adapter.setKeyword(currentHost);
        showToast("切换服务器成功，需重启APP");
    }
}
