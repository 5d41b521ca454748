package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

import java.util.UUID;

/**
 * 数据库操作主要对象
 */
@Entity
public class BatchBean implements Parcelable{
    static final long serialVersionUID = 0x2EL;
    public static final Parcelable.Creator<BatchBean> CREATOR = new Parcelable.Creator<BatchBean>() {
        @Override
        public BatchBean createFromParcel(Parcel source) {
            return new BatchBean(source);
        }

        @Override
        public BatchBean[] newArray(int size) {
            return new BatchBean[size];
        }
    };
    /**
     * 唯一标识
     */
    @Id(autoincrement = true)
    private Long id;

    /**
     * 申报表guid
     */
    private String DeclarationGuid;
    /**
     * guid
     */
    @Unique
    private String DeclarationAndBatchGuid = UUID.randomUUID().toString();
    /**
     * 车牌号
     */
    private String LicensePlate;
    /**
     * 运输人
     */
    private String CarrierName;
    /**
     * 运输人的联系电话
     */
    private String CarrierTel;
    /**
     * 备注
     */
    private String Remarks;
    /**
     * 出栏数量
     */
    private Integer Amount;
    /**
     * 单位
     */
    private Integer AmountUnitType;
    /**
     * 更新人
     */
    private Integer UpdatedBy;

    /**
     * 创建时间
     */
    private String TimeCreated;

    protected BatchBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        DeclarationAndBatchGuid = in.readString();
        DeclarationGuid = in.readString();
        LicensePlate = in.readString();
        CarrierName = in.readString();
        CarrierTel = in.readString();
        Remarks = in.readString();
        Amount = (Integer) in.readValue(Integer.class.getClassLoader());
        AmountUnitType = (Integer) in.readValue(Integer.class.getClassLoader());
        UpdatedBy = (Integer) in.readValue(Integer.class.getClassLoader());
        TimeCreated = in.readString();
    }

    @Generated(hash = 547280312)
    public BatchBean(Long id, String DeclarationGuid, String DeclarationAndBatchGuid, String LicensePlate, String CarrierName,
            String CarrierTel, String Remarks, Integer Amount, Integer AmountUnitType, Integer UpdatedBy, String TimeCreated) {
        this.id = id;
        this.DeclarationGuid = DeclarationGuid;
        this.DeclarationAndBatchGuid = DeclarationAndBatchGuid;
        this.LicensePlate = LicensePlate;
        this.CarrierName = CarrierName;
        this.CarrierTel = CarrierTel;
        this.Remarks = Remarks;
        this.Amount = Amount;
        this.AmountUnitType = AmountUnitType;
        this.UpdatedBy = UpdatedBy;
        this.TimeCreated = TimeCreated;
    }

    public BatchBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(DeclarationAndBatchGuid);
        dest.writeString(DeclarationGuid);
        dest.writeString(LicensePlate);
        dest.writeString(CarrierName);
        dest.writeString(CarrierTel);
        dest.writeString(Remarks);
        dest.writeValue(Amount);
        dest.writeValue(AmountUnitType);
        dest.writeValue(UpdatedBy);
        dest.writeString(TimeCreated);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.DeclarationAndBatchGuid =source.readString();
        this.DeclarationGuid = source.readString();
        this.LicensePlate = source.readString();
        this.CarrierName = source.readString();
        this.CarrierTel = source.readString();
        this.Remarks = source.readString();
        this.Amount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.AmountUnitType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.UpdatedBy = (Integer) source.readValue(Integer.class.getClassLoader());
        this.TimeCreated = source.readString();

    }
    public Integer getAmount() {
        return this.Amount;
    }
    public void setAmount(Integer Amount) {
        this.Amount = Amount;
    }
    public Integer getAmountUnitType() {
        return this.AmountUnitType;
    }
    public void setAmountUnitType(Integer AmountUnitType) {
        this.AmountUnitType = AmountUnitType;
    }
    public String getCarrierName() {
        return this.CarrierName;
    }
    public void setCarrierName(String CarrierName) {
        this.CarrierName = CarrierName;
    }
    public String getCarrierTel() {
        return this.CarrierTel;
    }
    public void setCarrierTel(String CarrierTel) {
        this.CarrierTel = CarrierTel;
    }
    public String getDeclarationAndBatchGuid() {
        return this.DeclarationAndBatchGuid;
    }
    public void setDeclarationAndBatchGuid(String DeclarationAndBatchGuid) {
        this.DeclarationAndBatchGuid = DeclarationAndBatchGuid;
    }
    public String getDeclarationGuid() {
        return this.DeclarationGuid;
    }
    public void setDeclarationGuid(String DeclarationGuid) {
        this.DeclarationGuid = DeclarationGuid;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getLicensePlate() {
        return this.LicensePlate;
    }
    public void setLicensePlate(String LicensePlate) {
        this.LicensePlate = LicensePlate;
    }
    public String getRemarks() {
        return this.Remarks;
    }
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }
    public String getTimeCreated() {
        return this.TimeCreated;
    }
    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }
    public Integer getUpdatedBy() {
        return this.UpdatedBy;
    }
    public void setUpdatedBy(Integer UpdatedBy) {
        this.UpdatedBy = UpdatedBy;
    }
}
