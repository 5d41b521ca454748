/*
 * Bundles one declaration record with its farmer and earmark lists, all beans from the greendao
 * package, so the whole set can travel as one Parcel. writeToParcel writes the declaration and
 * then the two lists, and the Parcel constructor reads them back in the same order. The
 * constructor and setters store the references they are given, so the lists held are the caller's
 * own.
 */
package com.sl.animalquarantine.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;

import java.util.List;

public class DeclarationModel implements Parcelable {
    private DeclareBean DeclarationAnimal;
    private List<FarmerBean> DeclarationAndFarmers;
    private List<EarmarkBean> DeclarationEarmarks;

    public List<FarmerBean> getDeclarationAndFarmers() {
        return DeclarationAndFarmers;
    }

    public DeclareBean getDeclarationAnimal() {
        return DeclarationAnimal;
    }

    public List<EarmarkBean> getDeclarationEarmarks() {
        return DeclarationEarmarks;
    }

    public void setDeclarationAndFarmers(List<FarmerBean> declarationAndFarmers) {
        DeclarationAndFarmers = declarationAndFarmers;
    }

    public void setDeclarationAnimal(DeclareBean declarationAnimal) {
        DeclarationAnimal = declarationAnimal;
    }

    public void setDeclarationEarmarks(List<EarmarkBean> declarationEarmarks) {
        DeclarationEarmarks = declarationEarmarks;
    }

    public DeclarationModel(DeclareBean declarationAnimal, List<FarmerBean> declarationAndFarmers, List<EarmarkBean> declarationEarmarks) {
        DeclarationAnimal = declarationAnimal;
        DeclarationAndFarmers = declarationAndFarmers;
        DeclarationEarmarks = declarationEarmarks;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the object's class name, so the reader needs a class loader
        // that can find DeclareBean. A null declaration is written as a null marker and reads back
        // as null.
        dest.writeParcelable(this.DeclarationAnimal, flags);
        // writeTypedList writes a length followed by each element through its own writeToParcel,
        // or a -1 marker for a null list. The farmer list must come before the earmark list
        // because the reader consumes values in order.
        dest.writeTypedList(this.DeclarationAndFarmers);
        dest.writeTypedList(this.DeclarationEarmarks);
    }

    protected DeclarationModel(Parcel in) {
        this.DeclarationAnimal = in.readParcelable(DeclareBean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList through the element CREATOR, or returns null
        // when the writer had a null list.
        this.DeclarationAndFarmers = in.createTypedArrayList(FarmerBean.CREATOR);
        this.DeclarationEarmarks = in.createTypedArrayList(EarmarkBean.CREATOR);
    }

    public static final Creator<DeclarationModel> CREATOR = new Creator<DeclarationModel>() {
        @Override
        public DeclarationModel createFromParcel(Parcel source) {
            return new DeclarationModel(source);
        }

        @Override
        public DeclarationModel[] newArray(int size) {
            return new DeclarationModel[size];
        }
    };
}
