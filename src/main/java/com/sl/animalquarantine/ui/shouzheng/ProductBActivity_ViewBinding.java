/*
 * Binds ProductBActivity's toolbar, search and form views to its fields through Butter Knife
 * lookups and clears them on unbind. Construction searches a root view, by default the window's
 * decor view, for each resource id and stores the typed view in the activity; unbind nulls the
 * same fields and drops the activity reference. Each field set in the constructor has a matching
 * null assignment in unbind. Every id is required, so a layout that lacks one, or holds a view of
 * another type, makes binding throw. ProductBSearchSubscriber and ProductBAgencyListSubscriber
 * later read several of these fields, such as tvNoList, svShowAll and etDeclareAgency.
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

public class ProductBActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null until unbind clears it, and that null is how a
     * repeated unbind is detected.
     */
    private ProductBActivity target;

    /**
     * Uses the decor view as the root, so the content view must already be set when this runs, or
     * the required lookups throw.
     */
    @UiThread
    public ProductBActivity_ViewBinding(ProductBActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductBActivity_ViewBinding(ProductBActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. It throws, naming
        // the quoted field, if the id is absent or the view type does not match; fields listed
        // after a failing one are never set.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.alSearchAll = Utils.findRequiredViewAsType(source, R.id.al_search_all, "field 'alSearchAll'", AutoLinearLayout.class);
        target.etSearchCode = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'etSearchCode'", ClearEditText.class);
        target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'ivQRcode'", ImageView.class);
        target.tvSearchCode = Utils.findRequiredViewAsType(source, R.id.tv_search_code, "field 'tvSearchCode'", TextView.class);
        target.tvNoList = Utils.findRequiredViewAsType(source, R.id.tv_no_list, "field 'tvNoList'", TextView.class);
        target.titleList = Utils.findRequiredViewAsType(source, R.id.title_list, "field 'titleList'", LinearLayout.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
        target.svShowAll = Utils.findRequiredViewAsType(source, R.id.sv_showAll, "field 'svShowAll'", ScrollView.class);
        target.etClassCode = Utils.findRequiredViewAsType(source, R.id.et_class_code, "field 'etClassCode'", EditText.class);
        // The form ids use a b infix, yet etProductANumber2 below still looks up
        // et_product_a_number2, so this layout must declare that id as well.
        target.etProductHZ = Utils.findRequiredViewAsType(source, R.id.et_product_b_hz, "field 'etProductHZ'", EditText.class);
        target.tvAnimalDWZL = Utils.findRequiredViewAsType(source, R.id.tv_animal_b_dwzl, "field 'tvAnimalDWZL'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_b_name, "field 'tvProductName'", TextView.class);
        target.etProductNumber = Utils.findRequiredViewAsType(source, R.id.et_product_b_number, "field 'etProductNumber'", EditText.class);
        target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tv_product_b_unit, "field 'tvProductUnit'", TextView.class);
        target.etProductOrigin = Utils.findRequiredViewAsType(source, R.id.et_product_b_origin, "field 'etProductOrigin'", EditText.class);
        target.tvProductive = Utils.findRequiredViewAsType(source, R.id.tv_product_b_productive, "field 'tvProductive'", TextView.class);
        target.etProductiveAdd = Utils.findRequiredViewAsType(source, R.id.et_product_b_proadd, "field 'etProductiveAdd'", EditText.class);
        target.tvProductiveType = Utils.findRequiredViewAsType(source, R.id.tv_product_b_protype, "field 'tvProductiveType'", TextView.class);
        target.etProductCompleteAddress = Utils.findRequiredViewAsType(source, R.id.et_product_complete_address, "field 'etProductCompleteAddress'", EditText.class);
        target.tvAddresse = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive, "field 'tvAddresse'", TextView.class);
        target.etAddresseAdd = Utils.findRequiredViewAsType(source, R.id.et_address_b_proadd, "field 'etAddresseAdd'", EditText.class);
        target.tvAddresseType = Utils.findRequiredViewAsType(source, R.id.tv_address_b_protype, "field 'tvAddresseType'", TextView.class);
        target.etProductGrantTypeCode = Utils.findRequiredViewAsType(source, R.id.et_product_b_grant_type, "field 'etProductGrantTypeCode'", EditText.class);
        target.etProductRemark = Utils.findRequiredViewAsType(source, R.id.et_product_b_remark, "field 'etProductRemark'", EditText.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.btReceive = Utils.findRequiredViewAsType(source, R.id.bt_receive, "field 'btReceive'", Button.class);
        target.etProductANumber2 = Utils.findRequiredViewAsType(source, R.id.et_product_a_number2, "field 'etProductANumber2'", EditText.class);
        // ProductBAgencyListSubscriber writes the chosen agency name into this view, anchors its
        // picker popup on it and clears its error mark.
        target.etDeclareAgency = Utils.findRequiredViewAsType(source, R.id.et_declare_agency, "field 'etDeclareAgency'", TextView.class);
        target.llAgency = Utils.findRequiredViewAsType(source, R.id.ll_agency, "field 'llAgency'", AutoLinearLayout.class);
        target.etClassGfsy = Utils.findRequiredViewAsType(source, R.id.et_class_gfsy, "field 'etClassGfsy'", EditText.class);
        target.tvProductBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_b_productive_detail, "field 'tvProductBProductiveDetail'", TextView.class);
        target.tvAddressBProductiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_b_productive_detail, "field 'tvAddressBProductiveDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductBActivity target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call fails the check above.
        this.target = null;

        // Mirrors the constructor field for field; keep both lists in step when adding or removing
        // a view.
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
        target.tvAnimalDWZL = null;
        target.tvProductName = null;
        target.etProductNumber = null;
        target.tvProductUnit = null;
        target.etProductOrigin = null;
        target.tvProductive = null;
        target.etProductiveAdd = null;
        target.tvProductiveType = null;
        target.etProductCompleteAddress = null;
        target.tvAddresse = null;
        target.etAddresseAdd = null;
        target.tvAddresseType = null;
        target.etProductGrantTypeCode = null;
        target.etProductRemark = null;
        target.tvCreateTime = null;
        target.btReceive = null;
        target.etProductANumber2 = null;
        target.etDeclareAgency = null;
        target.llAgency = null;
        target.etClassGfsy = null;
        target.tvProductBProductiveDetail = null;
        target.tvAddressBProductiveDetail = null;
    }
}
