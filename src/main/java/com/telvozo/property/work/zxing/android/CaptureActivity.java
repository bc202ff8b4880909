/*
 * Patrol-point scan screen. A camera preview decodes codes through CameraManager and
 * CaptureHandler. The decoded text is parsed as query parameters; when codetype is 10006, the
 * presenter checks it against positionId. The presenter answers in handleDecodeResult: a confirmed
 * point opens PointSubmissionActivity in mode 1 and closes this screen, and other outcomes show an
 * error strip or schedule a rescan 1.5 s later. The camera is rebuilt on each onResume and
 * released on onPause. hasSurface decides whether it opens at once or waits for surfaceCreated.
 * The title's right button goes to submission in mode 0 without scanning.
 */
package com.telvozo.property.work.zxing.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvozo.property.R;
import com.telvozo.property.common.base.BaseAppActivity;
import com.telvozo.property.work.patrol.view.activity.PointSubmissionActivity;
import com.telvozo.property.work.zxing.view.ViewfinderView;

import com.google.zxing.Result;
import app.dialog.ConfirmDialog;
import app.module.core.scan.android.BeepManager;
import app.module.core.scan.android.DialogClickListener;
import app.module.core.scan.android.InactivityTimer;
import app.module.core.scan.config.ZxingConfig;
import app.module.core.scan.decode.DecodeImageTask;
import app.module.core.scan.decode.ImagePathResolver;
import app.photo.UrlParser;
import app.work.scan.listener.CaptureCancelListener;
import app.work.scan.listener.CaptureHandler;
import app.work.scan.listener.CaptureHideMessageConsumer;
import app.work.scan.listener.CaptureRestartConsumer;
import app.work.scan.listener.CaptureResultListener;
import app.work.scan.listener.CaptureViewfinderListener;
import app.work.scan.camera.CameraManager;
import app.module.main.work.scan.contract.CaptureView;
import app.module.main.work.scan.presenter.CapturePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CaptureActivity extends BaseAppActivity<CapturePresenter> implements SurfaceHolder.Callback,
    CaptureView {

  static {
    // Runs once when the class loads, before any instance, so AppCompat can inflate vector
    // drawables from resources.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @BindView(R.id.layout_title_bar) public RelativeLayout mLayoutTitleBar;

  @BindView(R.id.tv_title_left) public TextView mTvTitleLeft;

  @BindView(R.id.tv_title) public TextView mTvTitle;

  @BindView(R.id.tv_title_right) public TextView mTvTitleRight;

  @BindView(R.id.title_bottom_line) public View mTitleBottomLine;

  @BindView(R.id.iv_title_right) public ImageView mIvTitleRight;

  @BindView(R.id.view_title_top_bar) public View mViewTitleTopBar;

  @BindView(R.id.iv_flash_light) public ImageView mIvFlashLight;

  @BindView(R.id.tv_error_msg) public TextView mTvErrorMsg;

  @BindView(R.id.ll_msg) public LinearLayout mLlMsg;

  @BindView(R.id.iv_loading) public ImageView mIvLoading;

  @BindView(R.id.ll_loading) public LinearLayout mLlLoading;

  @BindView(R.id.preview_view) public SurfaceView mPreviewView;

  @BindView(R.id.tv_scan_tips) public TextView mTvScanTips;

  @BindView(R.id.viewfinder_view) public ViewfinderView mViewfinderView;

  /**
   * Comes from the "zxingConfig" intent extra or, if that is absent, from the defaults set in
   * onCreate.
   */
  public ZxingConfig zxingConfig;

  /**
   * These three views are looked up with findViewById in initViews, apart from the
   * ButterKnife-bound fields.
   */
  public SurfaceView surfaceView;

  public ViewfinderView viewfinderView;

  public ImageView flashLight;

  /**
   * true between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
   * the camera now and waiting for the callback.
   */
  public boolean hasSurface;

  /**
   * The ids come from intent extras and default to 0. positionId goes to checkScanCode; taskId and
   * taskPositionId are passed on to PointSubmissionActivity.
   */
  public long taskPositionId;

  public long positionId;

  public long taskId;

  /**
   * readIntentExtras overwrites these three strings, and getStringExtra gives null when an extra
   * is absent, so the empty defaults do not survive.
   */
  public String positionName = "";

  public String positionAddr = "";

  public String taskName = "";

  public InactivityTimer inactivityTimer;

  public BeepManager beepManager;

  public SurfaceHolder surfaceHolder;

  public CaptureHandler captureHandler;

  /**
   * Holds only the most recent 1.5 s timer; each new timer replaces the reference, and onDestroy
   * disposes it.
   */
  public Disposable timerDisposable;

  public Animation loadingAnimation;

  /**
   * A new instance is built on each onResume and closed on onPause.
   */
  public CameraManager cameraManager;

  public void onDecoded(Result result) {
    // Resets the inactivity timer and plays the beep and vibration the config allows before the
    // text is handled.
    inactivityTimer.onActivity();
    beepManager.playBeepSoundAndVibrate();
    handleScanResult(result.getText());
  }

  @Override public void handleDecodeResult(boolean loadMore, boolean isValid) {
    // loadMore closes this screen and opens submission in mode 1. Otherwise the spinner stops and
    // isValid picks the path: true shows the error strip, false restarts scanning after 1.5 s.
    if (loadMore) {
      PointSubmissionActivity.start(context, taskId, taskPositionId, 1, positionName, positionAddr,
          taskName);
      finish();
    } else {
      hideLoading();
      if (isValid) {
        showErrorMessage();
      } else {
        restartAfterDelay();
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTvTitle.setText(R.string.title_scan_bar_codes);
    mTvTitleRight.setText(R.string.title_submit_info);
    mTvTitleRight.setTextColor(getResources().getColor(R.color.blue_30));
    mTvTitleRight.setVisibility(View.VISIBLE);
    // The extras are read before the views and the camera depend on them.
    readIntentExtras();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Any exception here, such as getExtras returning null when no extras were sent, leaves
    // zxingConfig null; the default block below handles that case.
    try {
      zxingConfig = (ZxingConfig) getIntent().getExtras().get("zxingConfig");
    } catch (Exception e) {
    }

    if (zxingConfig == null)
    {
      // Default config: no album button, no flash button, and grayish corner, frame and scan-line
      // colours.
      zxingConfig = new ZxingConfig();
      zxingConfig.setShowAlbum(false);
      zxingConfig.setShowFlashLight(false);
      zxingConfig.setCornerColor(R.color.grayish_90);
      zxingConfig.setFrameLineColor(R.color.grayish_90);
      zxingConfig.setScanLineColor(R.color.grayish_90);
    }
    // initViews passes zxingConfig to the viewfinder, so it must run after the config is settled.
    initViews();
    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);
    beepManager.setPlayBeep(zxingConfig.isPlayBeep());
    beepManager.setShake(zxingConfig.isShake());
  }

  public final void showCameraErrorDialog() {
    // Confirm and cancel both go to DialogClickListener, so dismissing the dialog either way has
    // the same effect.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.tips_title);
    builder.setMessage(getString(R.string.QRcode_camer_error));
    builder.setPositiveButton(R.string.confirm, new DialogClickListener(this));
    builder.setOnCancelListener(new DialogClickListener(this));
    builder.show();
  }

  public void resumeScanning() {
    // Drops the viewfinder's result bitmap so the live frame shows again.
    viewfinderView.recycleResultBitmap();
  }

  public final void initViews() {
    surfaceView = findViewById(R.id.previewView);
    viewfinderView = findViewById(R.id.viewfinderView);
    viewfinderView.setZxingConfig(zxingConfig);

    flashLight = findViewById(R.id.ivFlashLight);

    //扫描框上灯光监听
    viewfinderView.setLightCallBack(new CaptureViewfinderListener(this));
  }

  @OnClick({R.id.iv_title_left, R.id.iv_flash_light, R.id.tv_title_right})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivBack:
        finish();
        break;
      case R.id.ivFlashLight:
        // The flash toggle goes through the camera manager together with the current handler,
        // which is null between onPause and the next initCamera.
        cameraManager.switchFlashLight(captureHandler);
        break;
      case R.id.tvTitleRight:
        // Skips scanning and opens submission in mode 0, whereas a confirmed scan opens it in mode
        // 1.
        PointSubmissionActivity.start(context, taskId, taskPositionId, 0, positionName,
            positionAddr, taskName);
        finish();
        break;
      default:
        break;
    }
  }

  public void updateFlashLight(int lightStatus) {
    // Only the value 8 marks the viewfinder as lit and sets the light-on icon; any other value
    // only marks it unlit.
    if (lightStatus == 8) {
      //闪光灯打开
      flashLight.setImageResource(R.drawable.light_on);
      mViewfinderView.setIsOpenLight(true);
    } else {
      mViewfinderView.setIsOpenLight(false);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 从相册选取图片后解析其中的二维码
    if (requestCode == 10 && resultCode == RESULT_OK) {
      // Resolves the picked image's Uri to a file path and decodes it; the result is delivered to
      // CaptureResultListener.
      String imagePath = ImagePathResolver.getImagePath(this, data.getData());
      new DecodeImageTask(imagePath, new CaptureResultListener(this)).run();
    }
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    // Opens the camera once per surface, even if the callback fires again.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    // With this cleared, the next onResume registers the callback again instead of opening the
    // camera on a dead surface.
    hasSurface = false;
  }

  public final void initCamera(SurfaceHolder surfaceHolder) {
    // A null holder is a programming error and throws. An open camera returns early, so repeated
    // calls do nothing. The handler is created only when null, and onResume resets it, so each
    // resume gets a new one. Both IOException and RuntimeException from opening the driver end in
    // the camera error dialog.
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    if (cameraManager.isOpen()) {
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder);
      if (captureHandler == null) {
        captureHandler = new CaptureHandler(this, cameraManager);
      }
    } catch (IOException ioe) {
      Log.w(TAG, ioe);
      showCameraErrorDialog();
    } catch (RuntimeException e) {
      Log.w(TAG, "Unexpected error initializing camera", e);
      showCameraErrorDialog();
    }
  }

  @Override public void onDestroy() {
    inactivityTimer.shutdown();
    hideLoading();
    mViewfinderView.stopAnimation();
    // Disposing a pending timer keeps its consumer from touching the views after destroy.
    if (timerDisposable != null && !timerDisposable.isDisposed()) {
      timerDisposable.dispose();
    }
    super.onDestroy();
    viewfinderView = null;
  }

  @Override public void onPause() {
    Log.i("CaptureActivity", "onPause");
    // The handler quits before the driver closes, so decoding stops before the camera goes away.
    if (captureHandler != null) {
      captureHandler.quit();
      captureHandler = null;
    }
    inactivityTimer.onPause();
    beepManager.close();
    cameraManager.closeDriver();
    // Without a surface, the callback added in onResume is removed. With a live surface, it stays
    // registered so surfaceDestroyed can still clear hasSurface.
    if (!hasSurface) {
      surfaceHolder.removeCallback(this);
    }
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    // Each resume builds a new camera manager from the application context and hands it to the
    // viewfinder. Clearing the handler lets initCamera create a new one.
    cameraManager = new CameraManager(getApplication(), zxingConfig);
    viewfinderView.setCameraManager(cameraManager);
    captureHandler = null;
    surfaceHolder = surfaceView.getHolder();
    if (hasSurface) {
      initCamera(surfaceHolder);
    } else {
      surfaceHolder.addCallback(this);
    }
    beepManager.updatePrefs();

    inactivityTimer.onResume();
  }

  public void handleScanResult(String result) {
    // For example, a map with codetype=10006 and data=X starts the spinner and calls
    // checkScanCode(positionId, "10006", X). Any other codetype, a missing one, or a null or empty
    // map shows the error strip.
    Map<String, String> resultMap = UrlParser.parseQueryParams(result);
    if (resultMap != null && resultMap.size() > 0) {
      String codeType = resultMap.get("codetype");
      if (codeType != null && "10006".equals(codeType)) {
        showLoading();
        presenter.checkScanCode(positionId, codeType, resultMap.get("data"));
      } else {
        showErrorMessage();
      }
    } else {
      showErrorMessage();
    }
  }

  @Override public int getLayoutId() {
    return R.layout.capture;
  }

  @Override public CapturePresenter createPresenter() {
    return new CapturePresenter(this);
  }

  public CameraManager getCameraManagerInstance() {
    return cameraManager;
  }

  public Handler getCaptureHandlerInstance() {
    return captureHandler;
  }

  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  public void showErrorMessage() {
    // The error strip hides itself 1500 ms later through CaptureHideMessageConsumer on the main
    // thread.
    mLlMsg.setVisibility(View.VISIBLE);
    timerDisposable = Observable.timer(1500L, TimeUnit.MILLISECONDS).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new CaptureHideMessageConsumer(this));
  }

  public void showLoading() {
    // The animation is loaded once and reused; the linear interpolator keeps the spin at a steady
    // speed.
    if (loadingAnimation == null) {
      loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.round_loading_animation);
      LinearInterpolator lin = new LinearInterpolator();
      loadingAnimation.setInterpolator(lin);
    }
    mIvLoading.startAnimation(loadingAnimation);
    mLlLoading.setVisibility(View.VISIBLE);
  }

  public void hideLoading() {
    // Does nothing unless showLoading has run at least once, because the loading layout is only
    // hidden when the animation exists.
    if (loadingAnimation != null) {
      loadingAnimation.cancel();
      mLlLoading.setVisibility(View.GONE);
    }
  }

  public void restartAfterDelay() {
    // After 1500 ms, CaptureRestartConsumer resumes scanning on the main thread.
    timerDisposable = Observable.timer(1500L, TimeUnit.MILLISECONDS).observeOn(
        AndroidSchedulers.mainThread()).subscribe(new CaptureRestartConsumer(this));
  }

  /**
   * 读取Bundle中的值
   */
  public void readIntentExtras() {
    Intent intent = getIntent();
    // Missing long extras become 0. The keys, including the mixed-case "BUNDLE_TASk_NAME", must
    // match launch exactly.
    taskId = intent.getLongExtra("BUNDLE_TASK_ID", 0);
    positionId = intent.getLongExtra("BUNDLE_POSITIONID", 0);
    taskPositionId = intent.getLongExtra("BUNDLE_TASK_POSITIONID", 0);
    positionName = intent.getStringExtra("BUNDLE_POSITIONID_NAME");
    positionAddr = intent.getStringExtra("BUNDLE_POSITIONID_ADDR");
    taskName = intent.getStringExtra("BUNDLE_TASk_NAME");
  }

  @Override
  public void showResultDialog(String message, final int callBackType) {
    // The dialog is built once: confirm only, cancelable by a tap outside. Its confirm listener
    // keeps the callBackType from that first call.
    if (loadingDialog == null) {
      loadingDialog = new ConfirmDialog(CaptureActivity.this);
      loadingDialog.setCancelOutside(true);
      loadingDialog.setMessage(message);
      loadingDialog.setConfirmText(R.string.title_ensure_bar_codes);
      loadingDialog.setConfirmTextColor(getResources().getColorStateList(R.color.dialog_confirm_text));
      loadingDialog.showConfirmOnly();
      loadingDialog.setOnConfirmListener(new CaptureCancelListener(this, callBackType));
    }
    // When the dialog is already showing, the new message is ignored.
    if (!loadingDialog.isShowing()) {
      loadingDialog.setMessage(message);
      loadingDialog.show();
    }
  }

  public static void launch(Context context, long taskId, long positionId, long taskPositionId,
      String positionNo, String positionAddr, String taskName) {
    Intent intent = new Intent(context, CaptureActivity.class);
    intent.putExtra("BUNDLE_TASK_ID", taskId);
    intent.putExtra("BUNDLE_POSITIONID", positionId);
    intent.putExtra("BUNDLE_TASK_POSITIONID", taskPositionId);
    // The positionNo argument is stored under the name key that readIntentExtras reads back as
    // positionName.
    intent.putExtra("BUNDLE_POSITIONID_NAME", positionNo);
    intent.putExtra("BUNDLE_POSITIONID_ADDR", positionAddr);
    intent.putExtra("BUNDLE_TASk_NAME", taskName);
    context.startActivity(intent);
  }

  /**
   * Static accessors let outside helpers read the camera manager, handler and dialog of a given
   * activity.
   */
  public static CameraManager getCameraManager(CaptureActivity activity) {
    return activity.cameraManager;
  }

  public static CaptureHandler getCaptureHandler(CaptureActivity activity) {
    return activity.captureHandler;
  }

  public static ConfirmDialog getLoadingDialog(CaptureActivity activity) {
    return activity.loadingDialog;
  }
}
