package app.work.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvozo.property.R;
import com.telvozo.property.work.work.bean.MenuPermission;

import java.util.List;

/**
 * Draws an icon and a title for each menu permission by its sign. The signs must match those
 * handled in MenuItemClickListener.
 */
public class MenuPermissionAdapter extends BaseQuickAdapter<MenuPermission, BaseViewHolder> {

    public MenuPermissionAdapter(int layoutResId, @Nullable List<MenuPermission> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MenuPermission item) {
        // A sign that matches no branch sets nothing, so a recycled row keeps the icon and title
        // it showed before. A null sign throws.
        if (item.getSign().equals("pms:repair")) {
            helper.setImageResource(R.id.iv_menu_icon, 2131230867);
            helper.setText(R.id.tv_order_item_title, 2131821020);
        } else if (item.getSign().equals("pms:complaint")) {
            helper.setImageResource(R.id.iv_menu_icon, 2131230961);
            helper.setText(R.id.tv_order_item_title, 2131821149);
        } else if (item.getSign().equals("pms:work")) {
            helper.setImageResource(R.id.iv_menu_icon, 2131230899);
            helper.setText(R.id.tv_order_item_title, 2131821053);
        } else if (item.getSign().equals("pms:check")) {
            helper.setImageResource(R.id.iv_menu_icon, 2131230969);
            helper.setText(R.id.tv_order_item_title, 2131821156);
        } else if (item.getSign().equals("pms:patrol:task")) {
            helper.setImageResource(R.id.iv_menu_icon, 2131230972);
            helper.setText(R.id.tv_order_item_title, 2131821157);
        } else if (item.getSign().equals("pms:steward")) {
            // This entry is drawn like the others, although tapping it only shows a message.
            helper.setImageResource(R.id.iv_menu_icon, 2131230900);
            helper.setText(R.id.tv_order_item_title, 2131821054);
        } else if (item.getSign().equals("pms:decorate")) {    //“住户装修”
            helper.setImageResource(R.id.iv_menu_icon, 2131230905);
            helper.setText(R.id.tv_order_item_title, 2131821056);
        } else if (item.getSign().equals("pms:dispatchCenter")) {  //“调度中心”
            helper.setImageResource(R.id.iv_menu_icon, 2131230890);
            helper.setText(R.id.tv_order_item_title, 2131821039);
        }
    }
}
