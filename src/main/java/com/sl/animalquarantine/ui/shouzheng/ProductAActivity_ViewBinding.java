/*
 * Connects the views of ProductAActivity's layout to its fields through Butter Knife and later
 * clears them. The constructor looks up each view by resource id inside a root view, which
 * defaults to the window's decor view, and assigns it to the matching activity field. unbind then
 * sets the same fields to null. The two methods must stay in step: each field bound in the
 * constructor is nulled in unbind, and the binding holds the activity only between those two
 * calls. Every lookup is required, so the layout must contain each listed id with a compatible
 * view type.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine.view.ClearEditText;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements Unbinder, so whoever holds this object can release the activity's view references by
 * calling unbind.
 */
public class ProductAActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, which
     * sets it to null and uses that null as its already-unbound marker.
     */
    private ProductAActivity target;

    /**
     * Binds against the whole window by passing the decor view as the search root. It must
     * therefore run after the activity's content view is set; otherwise the ids are not found and
     * the first lookup throws.
     */
    @UiThread
    public ProductAActivity_ViewBinding(ProductAActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs on the UI thread, as the annotation requires, because it touches views. source is the
     * root searched for every id, so passing another root binds the same fields from that
     * hierarchy instead.
     */
    @UiThread
    public ProductAActivity_ViewBinding(ProductAActivity target, View source) {
        this.target = target;

        // Each call finds the view with the given id under source and casts it to the given class.
        // If the id is missing or the view has another type, it throws, and the quoted description
        // names the field in the message. For example, if toolbar_back were a TextView rather than
        // a RelativeLayout, binding would stop here and every field after it would stay unset.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
        // The lookup is typed as the app's ClearEditText, so et_search_code must be that custom
        // view; a plain EditText fails the type check.
        target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
        target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
        target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
        target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
        target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
        target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", EditText.class);
        target.etProductHZ = Utils.findRequiredViewAsType(source, R.id.et_product_a_hz, "field 'etProductHZ'", EditText.class);
        target.etProductHZPhone = Utils.findRequiredViewAsType(source, R.id.ed_product_a_hz_phone, "field 'etProductHZPhone'", EditText.class);
        target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_a_dwzl, "field 'tvAnimalDWZL'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_a_name, "field 'tvProductName'", TextView.class);
        target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_a_number, "field 'etProductNumber'", EditText.class);
        target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_a_unit, "field 'tvProductUnit'", TextView.class);
        target.tvProductive = Utils.findRequiredViewAsType(source, R.id.tv_product_a_productive, "field 'tvProductive'", TextView.class);
        target.etProductiveAdd = Utils.findRequiredViewAsType(source, R.id.et_product_a_proadd, "field 'etProductiveAdd'", EditText.class);
        target.tvProductiveType = Utils.findRequiredViewAsType(source, R.id.tv_product_a_protype, "field 'tvProductiveType'", TextView.class);
        target.etProductCompleteAddress = Utils.findRequiredViewAsType(source, R.id.et_product_complete_address, "field 'etProductCompleteAddress'", EditText.class);
        target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive, "field 'tvAddresse'", TextView.class);
        target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_a_proadd, "field 'etAddresseAdd'", EditText.class);
        target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_a_protype, "field 'tvAddresseType'", TextView.class);
        target.etProductCYRName = Utils.findRequiredViewAsType(source, R.id.et_product_a_cyr_name, "field 'etProductCYRName'", EditText.class);
        target.etProductCYRPhone = Utils.findRequiredViewAsType(source, R.id.et_product_a_cyr_phone, "field 'etProductCYRPhone'", EditText.class);
        target.tvProductVTFS = Utils.findRequiredViewAsType(source, R.id.tv_product_a_vtfs, "field 'tvProductVTFS'", TextView.class);
        target.etProductYZGJPH = Utils.findRequiredViewAsType(source, R.id.et_product_a_yzgjph, "field 'etProductYZGJPH'", EditText.class);
        target.etProductYZGJ = Utils.findRequiredViewAsType(source, R.id.et_product_a_yzgj, "field 'etProductYZGJ'", EditText.class);
        target.etProductReach = Utils.findRequiredViewAsType(source, R.id.et_product_a_reach, "field 'etProductReach'", EditText.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.etProductRemark = Utils.findRequiredViewAsType(source, R.id.et_product_a_remark, "field 'etProductRemark'", EditText.class);
        target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
        // These three record views are found under the same root as the form, so their ids must
        // also exist in the hierarchy under source.
        target.tvItemRecordName = Utils.findRequiredViewAsType(source, R.id.tv_item_record_name, "field 'tvItemRecordName'", TextView.class);
        target.tvItemRecordEar = Utils.findRequiredViewAsType(source, R.id.tv_item_record_ear, "field 'tvItemRecordEar'", TextView.class);
        target.tvItemRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_item_record_time, "field 'tvItemRecordTime'", TextView.class);
        target.etProductANumber2 = Utils.findRequiredViewAsType(source, R.id.et_product_a_number2, "field 'etProductANumber2'", EditText.class);
        // Bound as a TextView, so the field's declared type must be TextView or one of its
        // supertypes.
        target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
        target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
        target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", EditText.class);
        target.tvProductAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_a_productive_detail, "field 'tvProductAProductiveDetail'", TextView.class);
        target.tvAddressAProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_a_productive_detail, "field 'tvAddressAProductiveDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductAActivity target = this.target;
        // A second call throws instead of silently succeeding, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, which makes the null check above mark
        // this binding as spent.
        this.target = null;

        // Nulls exactly the fields bound in the constructor, in the same order. A field added to
        // the constructor must be added here too, or its view stays referenced.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.alSearchAll = null;
        target.etSearchCode = null;
        target.ivQRcode = null;
        target.tvSearchCode = null;
        target.tvNoList = null;
        target.titleList = null;
        target.lvList = null;
        target.svShowAll = null;
        target.etClassCode = null;
        target.etProductHZ = null;
        target.etProductHZPhone = null;
        target.tvAnimalDWZL = null;
        target.tvProductName = null;
        target.etProductNumber = null;
        target.tvProductUnit = null;
        target.tvProductive = null;
        target.etProductiveAdd = null;
        target.tvProductiveType = null;
        target.etProductCompleteAddress = null;
        target.tvAddresse = null;
        target.etAddresseAdd = null;
        target.tvAddresseType = null;
        target.etProductCYRName = null;
        target.etProductCYRPhone = null;
        target.tvProductVTFS = null;
        target.etProductYZGJPH = null;
        target.etProductYZGJ = null;
        target.etProductReach = null;
        target.tvCreateTime = null;
        target.etProductRemark = null;
        target.btReceive = null;
        target.tvItemRecordName = null;
        target.tvItemRecordEar = null;
        target.tvItemRecordTime = null;
        target.etProductANumber2 = null;
        target.etDeclareAgency = null;
        target.llAgency = null;
        target.etClassGfsy = null;
        target.tvProductAProductiveDetail = null;
        target.tvAddressAProductiveDetail = null;
    }
}
