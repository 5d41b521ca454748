/*
 * Routes taps on MainActivity's menu list by the label string each menu entry returns from getUri.
 * Most labels open a screen through the activity's startActivityOf or startActivityWithType
 * helpers. Two labels instead ask PluginManager to load the server-named plugin, passing a
 * callback that opens the plugin activity once it is ready.
 */
package com.sl.animalquarantine.ui.main;

import android.view.View;

import com.sl.animalquarantine.base.OnItemClickListener;
import com.sl.animalquarantine.plugin.PluginManager;
import com.sl.animalquarantine.ui.agent.AgentListActivity;
import com.sl.animalquarantine.ui.assign.AssignUserListActivity;
import com.sl.animalquarantine.ui.declare.DeclareRecordLocalActivity;
import com.sl.animalquarantine.ui.ear.ReadEarMarkActivity;
import com.sl.animalquarantine.ui.fenxiao.FenXiaoActivity;
import com.sl.animalquarantine.ui.product.ProductListLocalActivity;
import com.sl.animalquarantine.ui.record.CarListActivity;
import com.sl.animalquarantine.ui.record.RecordActivity;
import com.sl.animalquarantine.ui.shouzheng.ShouZhengMainActivity;
import com.sl.animalquarantine.ui.transfer.TransferMenuActivity;
import com.sl.animalquarantine.ui.wuhaihua.WhhReportActivity;
import com.sl.animalquarantine.ui.wuhaihua.WuHaiHuaShenBaoActivity;

class MainMenuItemListener implements OnItemClickListener {
    final MainActivity activity;

    MainMenuItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Matching is by exact string equality, so a label that is absent from this switch, or
        // spelled differently, reaches default and does nothing.
        switch (activity.menus.get(position).getUri()) {
            case "检疫申报":
                activity.startActivityOf(DeclareRecordLocalActivity.class);
                break;
            case "无害化申报":
                activity.startActivityOf(WhhReportActivity.class);
                break;
            case "病死畜申报受理":
                activity.startActivityOf(WuHaiHuaShenBaoActivity.class);
                break;
            case "车辆登记":
                // startActivityWithType also passes an integer type to the screen.
                // ProductListLocalActivity is opened plainly for one label and with type 1 for
                // another.
                activity.startActivityWithType(CarListActivity.class, 3);
                break;
            case "车辆备案":
                activity.startActivityOf(RecordActivity.class);
                break;
            case "代理人管理":
                activity.startActivityOf(AgentListActivity.class);
                break;
            case "耳标查询":
                activity.startActivityOf(ReadEarMarkActivity.class);
                break;
            case "保险转移":
                activity.startActivityOf(TransferMenuActivity.class);
                break;
            case "出证申请":
                activity.startActivityOf(ProductListLocalActivity.class);
                break;
            case "特殊产品申请":
                activity.startActivityWithType(ProductListLocalActivity.class, 1);
                break;
            case "防疫档案":
                // The plugin name comes from activity.getServerName(). This listener is handed to
                // the callback so it can reach the activity's preferences when building the launch
                // data.
                PluginManager.getInstance().loadPlugin(
                        activity, activity.getServerName(),
                        new FarmerArchivesPluginCallback(this));
                break;
            case "疫情排查登记":
                PluginManager.getInstance().loadPlugin(
                        activity, activity.getServerName(),
                        new InvestigationPluginCallback(this));
                break;
            case "放养户管理":
                activity.startActivityOf(AssignUserListActivity.class);
                break;
            case "收证":
                activity.startActivityOf(ShouZhengMainActivity.class);
                break;
            case "分销申请":
                activity.startActivityOf(FenXiaoActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Long presses on menu items have no effect.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }

}
