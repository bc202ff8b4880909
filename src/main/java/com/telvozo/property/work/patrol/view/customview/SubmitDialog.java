/*
 * Shows a title-less dialog whose icon, tip and button follow a submission's progress. ButterKnife
 * fills the three views in the constructor, so showState works only on a constructed dialog. A tap
 * on the retry button reaches onViewClicked, which calls the listener set last. In the done state,
 * an Rx timer observed on the main thread hands the dialog to DismissDialogAction one second
 * later.
 */
package com.telvozo.property.work.patrol.view.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvozo.property.R;

import java.util.concurrent.TimeUnit;

import app.repair.submit.DismissDialogAction;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 提交进度对话框. showState: 2 failed (the button calls the listener), 3 done (closes itself and
 * finishes the activity a second later), any other state submitting.
 */
public class SubmitDialog extends Dialog {
    @BindView(R.id.iv_state)
    public ImageView mIvState;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_ok)
    public TextView mTvOk;

    public final Activity activity;
    public OnSubmitListener listener;

    public SubmitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_submit, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Lets code that holds only the dialog reach the activity it was built with.
     */
    public static Activity getActivity(SubmitDialog dialog) {
        return dialog.activity;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public void showState(int state) {
        switch (state) {
            case 2:
                mIvState.setImageResource(R.drawable.ic_submit_faile);
                mTvTips.setText(R.string.submit_fail_retry);
                // Only the failed state shows the button, so only then can a tap reach
                // onViewClicked.
                mTvOk.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIvState.setImageResource(R.drawable.ic_submit_success);
                mTvTips.setText(R.string.submit_success);
                mTvOk.setVisibility(View.GONE);
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DismissDialogAction(this));
                break;
            default:
                mIvState.setImageResource(R.drawable.ic_submitting);
                mTvTips.setText(R.string.str_submit_ing);
                mTvOk.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // With no listener set the tap does nothing, and the dialog stays in the failed state.
        if (listener != null) {
            listener.onSubmit();
        }
    }

    public interface OnSubmitListener {
        void onSubmit();
    }
}
