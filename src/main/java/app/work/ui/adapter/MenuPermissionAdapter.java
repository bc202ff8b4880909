/*
 * Fills each row of a menu list from a MenuPermission, where the permission's sign string chooses
 * one icon and one title string resource. Eight signs are recognised. For any other sign convert
 * sets nothing, so the row keeps whatever the layout or a recycled view already showed.
 */
package app.work.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.work.work.bean.MenuPermission;

import java.util.List;

public class MenuPermissionAdapter extends BaseQuickAdapter<MenuPermission, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows, and is passed as is to BaseQuickAdapter.
     */
    public MenuPermissionAdapter(int layoutResId, @Nullable List<MenuPermission> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuPermission item) {
        // Signs are compared exactly and case-sensitively with equals, and getSign() must not
        // return null or this call throws. For example, a sign of "pms:work" fails the first two
        // checks and sets ic_gondanguanli with str_gongdanguanli.
        if (item.getSign().equals("pms:repair")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_baoxiuguanli);
            helper.setText(R.id.tv_order_item_title, R.string.str_baoxiuguanli);
        } else if (item.getSign().equals("pms:complaint")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_tousujianyi);
            helper.setText(R.id.tv_order_item_title, R.string.str_tousujianyi);
        } else if (item.getSign().equals("pms:work")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_gondanguanli);
            helper.setText(R.id.tv_order_item_title, R.string.str_gongdanguanli);
        } else if (item.getSign().equals("pms:check")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_wodeshenghe);
            helper.setText(R.id.tv_order_item_title, R.string.str_wodeshenghe);
        } else if (item.getSign().equals("pms:patrol:task")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_wuyexungeng);
            helper.setText(R.id.tv_order_item_title, R.string.str_wuyexungeng);
        } else if (item.getSign().equals("pms:steward")) {
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_guanjiafuwu);
            helper.setText(R.id.tv_order_item_title, R.string.str_guanjiafuww);
        } else if (item.getSign().equals("pms:decorate")) {    //“住户装修”
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_inspection);
            helper.setText(R.id.tv_order_item_title, R.string.str_inspection);
        } else if (item.getSign().equals("pms:dispatchCenter")) {  //“调度中心”
            helper.setImageResource(R.id.iv_menu_icon, R.drawable.ic_dispatcher);
            helper.setText(R.id.tv_order_item_title, R.string.str_dispatcher);
        }
    }
}
