/*
 * Connects the widgets of the AnimalBActivity layout to that activity's fields and releases them
 * through ButterKnife's Unbinder. Construction fills each field at once from a view found by id
 * under a root view, and unbind() sets the same fields back to null, so the binding must be built
 * after the layout is in the window and released at most once. The scheme matches the AnimalA
 * binding, but most data fields here are typed TextView and the set of views differs, adding tvCar
 * and etAnimalBJuanhao.
 */
package com.sl.animalquarantine.ui.shouzheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Each field filled here is a non-private field of AnimalBActivity reached directly from this
 * package; a field added or renamed there needs both an assignment in the constructor and a
 * clearing line in unbind().
 */
public class AnimalBActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(), null afterwards; unbind() uses that null to
     * reject a second call.
     */
    private AnimalBActivity activity;

    /**
     * Binds against the whole window, so it works only once the content view is set; earlier, the
     * lookups below find nothing and fail.
     */
    @UiThread
    public AnimalBActivity_ViewBinding(AnimalBActivity target) {
        // The decor view is the root of the window's view tree, so the toolbar and content ids are
        // all reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches only under source, so any view the constructor names must lie inside
     * that subtree.
     */
    @UiThread
    public AnimalBActivity_ViewBinding(AnimalBActivity activity, View source) {
        // Stored before the lookups so unbind() can reach the same activity later.
        this.activity = activity;
        //标题栏
        activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        // Each call finds the view with this id under source and casts it to the class given,
        // failing with an exception that carries the quoted field description if the id is missing
        // or the type does not fit.
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        //搜索
        activity.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
        activity.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
        activity.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
        activity.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
        activity.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
        // The field tvItemAnimalName is filled from the view with id tv_item_record_ear, not from
        // an id matching its name.
        activity.tvItemAnimalName = Utils.findRequiredViewAsType(source, R.id.tv_item_record_ear, "field 'tvItemAnimalName'", TextView.class);
        // titleList, lvList and the other search views are bound in the same pass as the detail
        // views, so all of them must exist in the layout together.
        activity.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
        activity.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        //显示全部
        activity.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
        //识别码
        activity.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", TextView.class);
        //货主
        activity.etAnimaltHZ = Utils.findRequiredViewAsType(source, R.id.et_animal_b_hz, "field 'etAnimaltHZ'", TextView.class);
        //货主电话
        activity.etAnimalHZPhone = Utils.findRequiredViewAsType(source, R.id.ed_animal_b_hz_phone, "field 'etAnimalHZPhone'", TextView.class);
        //动物种类
        activity.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_dwzl, "field 'tvAnimalDWZL'", TextView.class);
        //数量
        activity.etAnimalNumber = Utils.findRequiredViewAsType(source, R.id.et_animal_b_number, "field 'etAnimalNumber'", TextView.class);
        //单位
        activity.tvAnimalUnit = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_unit, "field 'tvAnimalUnit'", TextView.class);
        //动物用途
        activity.tvAnimalUsed = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_used, "field 'tvAnimalUsed'", TextView.class);
        //动物产地
        activity.tvAnimalive = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_productive, "field 'tvAnimalive'", TextView.class);
        //动物产地详细地址
        activity.etAnimaliveAdd = Utils.findRequiredViewAsType(source, R.id.et_animal_b_proadd, "field 'etAnimaliveAdd'", TextView.class);
        //动物产地类型
        activity.tvAnimaliveType = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_protype, "field 'tvAnimaliveType'", TextView.class);
        //地址
        activity.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive, "field 'tvAddresse'", TextView.class);
        //地址详细地址
        activity.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_b_proadd, "field 'etAddresseAdd'", TextView.class);
        //地址类型
        activity.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_b_protype, "field 'tvAddresseType'", TextView.class);
        //电子耳标
        activity.etAnimalErCode = Utils.findRequiredViewAsType(source, R.id.et_animal_a_er_code, "field 'etAnimalErCode'", TextView.class);
        //检查项 1
        activity.rgCheck1 = Utils.findRequiredViewAsType(source, R.id.rg_check_1, "field 'rgCheck1'", RadioGroup.class);
        // Check items come as triples of radio group, container and reason text, with the same
        // index in the field names and in the ids, such as rg_check_1, lila_why1 and
        // et_animal_b_why1.
        activity.lilaWhy1 = Utils.findRequiredViewAsType(source, R.id.lila_why1, "field 'lilaWhy1'", LinearLayout.class);
        // The reason fields stay EditText here while most data fields above are TextView, so the
        // layout must give these ids an EditText or a subclass.
        activity.etWhy1 = Utils.findRequiredViewAsType(source, R.id.et_animal_b_why1, "field 'etWhy1'", EditText.class);
        //检查项 2
        activity.rgCheck2 = Utils.findRequiredViewAsType(source, R.id.rg_check_2, "field 'rgCheck2'", RadioGroup.class);
        // lilaWhy2 is found by the same lila_why2 id as in the AnimalA binding; each layout has
        // its own copy of that id.
        activity.lilaWhy2 = Utils.findRequiredViewAsType(source, R.id.lila_why2, "field 'lilaWhy2'", LinearLayout.class);
        activity.etWhy2 = Utils.findRequiredViewAsType(source, R.id.et_animal_b_why2, "field 'etWhy2'", EditText.class);
        //接收界面
        activity.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // btReceive is the only Button bound here, and like the rest of the receiving area it must
        // be present in the layout whether or not that area is visible.
        activity.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
        // etClassGfsy is typed TextView despite its et prefix; a TextView binding also accepts an
        // EditText view, since EditText extends TextView.
        activity.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", TextView.class);
        //车辆
        activity.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_car, "field 'tvCar'", TextView.class);
        // tvArrivedTime is bound right after tvCar, which has no counterpart in the AnimalA
        // binding.
        activity.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
        // These detail views are separate from tvAnimalive and tvAddresse and come from ids ending
        // in _detail.
        activity.tvAnimalBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_productive_detail, "field 'tvAnimalBProductiveDetail'", TextView.class);
        activity.tvAddressBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive_detail, "field 'tvAddressBProductiveDetail'", TextView.class);
        // The third check item is bound after the receiving fields; order has no effect because
        // each lookup is independent.
        activity.rgCheck3 = Utils.findRequiredViewAsType(source, R.id.rg_check_3, "field 'rgCheck3'", RadioGroup.class);
        activity.lilaWhy3 = Utils.findRequiredViewAsType(source, R.id.lila_why3, "field 'lilaWhy3'", LinearLayout.class);
        activity.etWhy3 = Utils.findRequiredViewAsType(source, R.id.et_animal_b_why3, "field 'etWhy3'", EditText.class);
        // etAnimalRemark is bound near the end here, after the third check item, unlike its place
        // before the receiving area in the AnimalA binding.
        activity.etAnimalRemark = Utils.findRequiredViewAsType(source, R.id.et_animal_b_remark, "field 'etAnimalRemark'", EditText.class);
        //卷号
        activity.etAnimalBJuanhao = Utils.findRequiredViewAsType(source, R.id.et_animal_b_juanhao, "field 'etAnimalBJuanhao'", EditText.class);
        //接收备注
        activity.etReceiveRemarks = Utils.findRequiredViewAsType(source, R.id.et_receive_remarks, "field 'etReceiveRemarks'", EditText.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Taken into a local so the binding's own field can be cleared before the per-field
        // nulling.
        AnimalBActivity target = this.activity;
        // A repeated call finds null here and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line the binding holds no reference to the activity.
        this.activity = null;
        //标题栏
        target.toolbarBack = null;
        // Nulling order differs from binding order and does not matter, but each field assigned in
        // the constructor needs its line here.
        target.toolbarTitle = null;
        target.toolbarRight = null;
        //搜索
        target.alSearchAll = null;
        target.etSearchCode = null;
        target.tvNoList = null;
        target.tvItemAnimalName = null;
        target.tvSearchCode = null;
        target.ivQRcode = null;
        target.titleList = null;
        target.lvList = null;
        //显示全部
        target.svShowAll = null;
        //识别码
        target.etClassCode = null;
        //货主
        target.etAnimaltHZ = null;
        // Once unbind() has run these fields read null, so activity code using them afterwards
        // gets a NullPointerException.
        target.etAnimalHZPhone = null;
        target.tvAnimalDWZL = null;
        target.etAnimalNumber = null;
        target.tvAnimalUnit = null;
        target.tvAnimalUsed = null;
        target.tvAnimalive = null;
        target.etAnimaliveAdd = null;
        target.tvAnimaliveType = null;
        target.tvAddresse = null;
        target.etAddresseAdd = null;
        target.tvAddresseType = null;
        // etAnimalErCode was bound from et_animal_a_er_code, the same id the AnimalA binding
        // reads, so that id has to be present in the B layout.
        target.etAnimalErCode = null;
        target.rgCheck1 = null;
        target.lilaWhy1 = null;
        target.etWhy1 = null;
        target.rgCheck2 = null;
        target.lilaWhy2 = null;
        target.etWhy2 = null;
        //接收界面
        target.tvCreateTime = null;
        target.btReceive = null;
        target.etClassGfsy = null;
        // tvCar is cleared here like every other field the constructor set.
        target.tvCar = null;
        target.tvArrivedTime = null;
        target.tvAnimalBProductiveDetail = null;
        target.tvAddressBProductiveDetail = null;
        target.rgCheck3 = null;
        target.lilaWhy3 = null;
        target.etWhy3 = null;
        target.etAnimalRemark = null;
        target.etAnimalBJuanhao = null;
        // etReceiveRemarks is the last field both set and cleared.
        target.etReceiveRemarks = null;

    }
}
