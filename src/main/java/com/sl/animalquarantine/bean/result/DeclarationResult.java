/*
 * Bundles one declaration with its farmer, earmark and batch lists so the group can pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in one fixed order, and CREATOR relies on that order when rebuilding instances.
 * DeclareRecordResult.MyJsonModelBean rebuilds its list of these through the same CREATOR.
 */
package com.sl.animalquarantine.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class DeclarationResult implements Parcelable {
    /**
     * Must stay public static and named CREATOR to meet the Parcelable contract; it forwards to
     * the protected Parcel constructor.
     */
    public static final Creator<DeclarationResult> CREATOR = new Creator<DeclarationResult>() {
        @Override
        public DeclarationResult createFromParcel(Parcel in) {
            return new DeclarationResult(in);
        }

        @Override
        public DeclarationResult[] newArray(int size) {
            return new DeclarationResult[size];
        }
    };
    private DeclareBean Declaration;
    private List<FarmerBean> DeclarationAndFarmers;
    private List<EarmarkBean> DeclarationEarmarks;
    private List<BatchBean> DeclarationBatchBean;

    /**
     * The batch list is not a parameter, so it stays null until setDeclarationBatchBean is called.
     */
    public DeclarationResult(DeclareBean Declaration, List<FarmerBean> DeclarationAndFarmers, List<EarmarkBean> DeclarationEarmarks) {
        this.Declaration = Declaration;
        this.DeclarationAndFarmers = DeclarationAndFarmers;
        this.DeclarationEarmarks = DeclarationEarmarks;
    }

    public List<FarmerBean> getDeclarationAndFarmers() {
        return DeclarationAndFarmers;
    }

    /**
     * Reads the Declaration field; setDeclarationAnimal writes the same field.
     */
    public DeclareBean getDeclarationAnimal() {
        return Declaration;
    }

    public List<BatchBean> getDeclarationBatchBean() {
        return DeclarationBatchBean;
    }

    public List<EarmarkBean> getDeclarationEarmarks() {
        return DeclarationEarmarks;
    }

    public void setDeclarationAndFarmers(List<FarmerBean> DeclarationAndFarmers) {
        this.DeclarationAndFarmers = DeclarationAndFarmers;
    }

    public void setDeclarationAnimal(DeclareBean Declaration) {
        this.Declaration = Declaration;
    }

    public void setDeclarationBatchBean(List<BatchBean> DeclarationBatchBean) {
        this.DeclarationBatchBean = DeclarationBatchBean;
    }

    public void setDeclarationEarmarks(List<EarmarkBean> DeclarationEarmarks) {
        this.DeclarationEarmarks = DeclarationEarmarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is declaration, farmers, earmarks, batches, and the Parcel constructor must read
        // in that same order because a Parcel stores no field names. A null list is written as
        // length -1 and comes back null from createTypedArrayList.
        dest.writeParcelable(this.Declaration, flags);
        dest.writeTypedList(this.DeclarationAndFarmers);
        dest.writeTypedList(this.DeclarationEarmarks);
        dest.writeTypedList(this.DeclarationBatchBean);
    }

    protected DeclarationResult(Parcel in) {
        // The class loader lets readParcelable resolve DeclareBean from the class name that
        // writeParcelable stored ahead of its contents.
        this.Declaration = in.readParcelable(DeclareBean.class.getClassLoader());
        this.DeclarationAndFarmers = in.createTypedArrayList(FarmerBean.CREATOR);
        this.DeclarationEarmarks = in.createTypedArrayList(EarmarkBean.CREATOR);
        this.DeclarationBatchBean = in.createTypedArrayList(BatchBean.CREATOR);
    }
}
