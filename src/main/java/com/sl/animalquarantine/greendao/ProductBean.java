/*
 * Holds one declaration record as a flat set of fields: owner, origin subject, production unit,
 * product kind and quantity, begin and end locations, carrier and vehicle, review status and audit
 * data. It can be passed between Android components because it implements Parcelable. Data comes
 * in through the no-argument constructor plus setters, through the all-field constructor, or by
 * writing the public fields directly. It goes out through getters or the parcel. writeToParcel and
 * the Parcel constructor are a matched pair: they handle the same fields in the same order and
 * with the same types, and the nullable id is preceded by a presence byte. Accessors hold no logic
 * or validation.
 */
package com.sl.animalquarantine.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two access styles are mixed here. Most record fields are public and can be assigned directly.
 * The id, CertificateStatus, the production-unit fields from ProductionUnitRegionCode through
 * ImageJson, IsSpecial and VehicleStatus are private, so they are reached only through accessors,
 * the constructors or the parcel. Because every setter is a bare assignment, writing a public
 * field directly and calling its setter have exactly the same effect.
 */
public class ProductBean implements Parcelable {

    static final long serialVersionUID = 42L;
    /**
     * This is the only boxed field, so it alone can hold null. A bean made with the no-argument
     * constructor starts with id null. The parcel code handles that case with a flag byte rather
     * than writing a long, so a null id comes back as null and not as 0.
     */
    private Long id;                          //本地id
    public int DeclarationID;                  //申报id    快检不用填
    private int CertificateStatus;            //检疫证明状态    快检不用填
    /**
     * Whatever string the caller passes is stored unchanged. No format or length check is made
     * here, and null is kept as null through the parcel.
     */
    public String BatchGroupCode;               //扫描的条形码
    public String DeclarationGuid;             //uuid    快检不用填
    /**
     * Like every int field, this starts at 0 when never set, so a bean built with the no-argument
     * constructor already carries the value the field comment gives for the unlinked case.
     */
    public int SourceQCProductID;             //产品关联快检id、没有填0 自提申报专用
    public int SourceQCType;                  //产品关联快检类型 1: 屠宰产品 2:检疫申报产品、没有填0    自提申报专用
    public int OwnerID;                       //货主用户id
    public String OwnerName;                 //货主用户名
    public String OwnerTel;                   //货主用户电话
    public int CertificateType;               //检疫类型
    public String DeclarationCode;            //申报码
    public String ProductionAddress;          //生产地址

    /**
     * These four int IDs and the three name strings below are stored independently. Nothing in
     * this class keeps an ID in step with its name, so code that changes a region ID must also set
     * the matching name, or the two will disagree after the bean is parcelled.
     */
    private int ProductionUnitRegionCode;  	// 选择页面使需要用到
    private int ProductionUnitProvinceID;  	//  选择页面使需要用到
     private int ProductionUnitCityID;      // 选择页面使需要用到
     private int ProductionUnitCountyID;      // 选择页面使需要用到
    private String ProductionUnitProvinceIDName;//展示和查询
    private String ProductionUnitCityIDName; //展示和查询
    private String ProductionUnitCountyIDName;//展示和查询
    private int ProductionUnitPlaceType;//生产地址类型
    private String ProductionUnitName;     //产地名称  快检时填写生产厂家
    private String ProductionUnitAddress; //产地地址
    private String SourceObjAddress; //产地货主地址
    /**
     * This is held as one opaque String. The class never parses or checks the JSON, so a malformed
     * value is carried and parcelled exactly as it was set, and null stays null.
     */
    private String ImageJson;//随产单上传照片

    /**
     * This is an int and not a boolean, so any int value is accepted and round-trips through the
     * parcel unchanged. Callers decide which values they treat as set.
     */
    private int IsSpecial;//是否属于特殊申报


    /**
     * Unlike VehicleID and LicensePlate, which are public, this field is private and is read or
     * written only through getVehicleStatus and setVehicleStatus, the all-field constructor or the
     * parcel.
     */
    private int VehicleStatus;                //车状态  快检不用填 自提申报用


    /**
     * The origin subject's location is kept as four separate int region IDs (province, city,
     * county, town) plus a free-text address. No name strings for these IDs are stored on the
     * bean, and no check ties a city to its province.
     */
    public int ObjAgencyID;                   //动物发出地检疫申报主体防疫机构id
    public int ObjID;                         //动物发出地检疫申报主体用户id
    public int ObjType;                       //动物发出地检疫申报主体类型
    public String ObjName;                   //动物发出地检疫申报主体名称
    public String ObjTel;                     //动物发出地检疫申报主体联系电话
    public int ObjProvinceRegionID;           //动物发出地检疫申报主体省份地区Id
    public int ObjCityRegionID;               //动物发出地检疫申报主体市级地区Id
    public int ObjCountyRegionID;             //动物发出地检疫申报主体县区级地区Id
    public int ObjTownRegionID;               //动物发出地检疫申报主体镇级地区Id
    public String ObjAddress;                //动物发出地检疫申报主体详细地址
    public int AnimalSecondType;              //动物细项分类    快检不用填
    public String AnimalSecondTypeName;      //动物细项分类名称    快检不用填
    public int ProductFirstType;              //申报产品大类    快检不用填
    public int ProductSecondType;             //申报产品细类    快检不用填
    public String ProductFirstTypeName;      //申报产品大类名称    快检不用填
    public String ProductTypeName;           //申报产品细类名称    快检不用填
    /**
     * Amount and Equivalent are doubles and are written with writeDouble, so fractional quantities
     * survive the parcel exactly. Equivalent is not computed from Amount and AmountUnitType
     * anywhere in this class; each of the three is set on its own.
     */
    public double Amount;                     //申报产品数量    快检不用填
    public int AmountUnitType;                //申报产品单位    快检不用填
    public double Equivalent;                 //折算数量    快检不用填
    /**
     * The begin location uses the same four-level pattern as the origin subject: separate int IDs
     * per level, with 0 when a level was never set, plus address, place type and place name.
     */
    public int BeginProvinceRegionID;         //检疫起点省份地区Id   快检起点检疫地址选择时使用
    public int BeginCityRegionID;             //检疫起点市级地区Id   快检起点检疫地址选择时使用
    public int BeginCountyRegionID;           //检疫起点县区级地区Id   快检起点检疫地址选择时使用
    public int BeginTownRegionID;             //检疫起点镇级地区Id    快检不用填
    public String BeginAddress;              //检疫起点详细地址    快检不用填
    public int BeginPlaceType;                //起点地址类型    快检不用填
    public String BeginPlaceName;            //起点地址名称    快检不用填
    /**
     * The end location has province, city and county IDs but no town-level ID. Its three display
     * names are kept in the separate String fields further down, which are also not linked to
     * these IDs by any code here.
     */
    public int EndProvinceRegionID;           //检疫终点省份地区Id
    public int EndCityRegionID;               //检疫终点市级地区Id
    public int EndCountyRegionID;             //检疫终点县区级地区Id    快检不用填

    public String EndAddress;                //检疫终点详细地址    快检不用填
    public int EndPlaceType;                  //终点地址类型    快检不用填
    public String EndPlaceName;              //终点地址名称    快检不用填

    /**
     * These names sit after EndPlaceName in the declaration order, the constructor arguments and
     * both parcel methods. Keeping that same position in all three places is what lets the
     * positional constructor and the parcel read match.
     */
    public String EndCountyRegionIDName;       //检疫终点县地区名称
    public String EndCityRegionIDName;         //检疫终点市地区名称
    public String EndProvinceRegionIDName;     //检疫终点省地区名称

    public String RejectionReason;            //打回理由    快检不用填
    public String ObjAgencyIDName;            //打回防疫机构名称    快检不用填
    public String SourceQuarantineFlagNum;   //源检疫申报单号    快检不用填
    public String CarrierName;               //承运人名称    快检不用填
    public String CarrierTel;                //承运人电话    快检不用填
    public int TransportType;                 //运输方式    快检不用填
    public int VehicleID;                     //车牌id    快检不用填
    public String LicensePlate;              //车牌号码    快检不用填
    public int IsSplit;                       //是否拼单    快检不用填
    public int Status;                        //申报状态    快检不用填
    public String Remarks;                   //备注    快检不用填
    public String TraffickerSign;            //货主签字    快检不用填
    public int ReviewerSSOUserID;             //复检员identityid    快检不用填
    public String Disinfection;              //出场消毒    快检不用填
    public int ValidityPeriodType;            //检疫证明有效期类型    快检不用填
    /**
     * Both timestamps are plain Strings. No parsing, formatting or time-zone handling happens in
     * this class, so the format is whatever the caller supplied.
     */
    public String TimeUpdated;                //时间 快检不用填
    public int UpdatedBy;                     //检疫证明有更新人ID    快检不用填
    public String TimeCreated;                //时间 快检不用填
    public int CreatedBy;                     //创建人ID    快检不用填
    public String ObjPrincipal;              //负责人     快检不用填

    /**
     * This is an accessor pair for a public field. Code elsewhere may bypass it and assign
     * RejectionReason directly with the same result.
     */
    public void setRejectionReason(String rejectionReason) {
        RejectionReason = rejectionReason;
    }
     public String getRejectionReason() {
        return RejectionReason;
    }

    /**
     * The getters and setters from here down to setVehicleStatus are the only accessors for the
     * private production-unit, IsSpecial and VehicleStatus fields. Removing one leaves that field
     * reachable only through the constructors and the parcel.
     */
    public int getProductionUnitRegionCode() {
        return ProductionUnitRegionCode;
    }

    public void setProductionUnitRegionCode(int productionUnitRegionCode) {
        ProductionUnitRegionCode = productionUnitRegionCode;
    }

    public int getProductionUnitProvinceID() {
        return ProductionUnitProvinceID;
    }

    public void setProductionUnitProvinceID(int productionUnitProvinceID) {
        ProductionUnitProvinceID = productionUnitProvinceID;
    }

    public int getProductionUnitCityID() {
        return ProductionUnitCityID;
    }

    public void setProductionUnitCityID(int productionUnitCityID) {
        ProductionUnitCityID = productionUnitCityID;
    }

    public int getProductionUnitCountyID() {
        return ProductionUnitCountyID;
    }

    public void setProductionUnitCountyID(int productionUnitCountyID) {
        ProductionUnitCountyID = productionUnitCountyID;
    }

    public String getProductionUnitProvinceIDName() {
        return ProductionUnitProvinceIDName;
    }

    public void setProductionUnitProvinceIDName(String productionUnitProvinceIDName) {
        ProductionUnitProvinceIDName = productionUnitProvinceIDName;
    }

    public String getProductionUnitCityIDName() {
        return ProductionUnitCityIDName;
    }

    public void setProductionUnitCityIDName(String productionUnitCityIDName) {
        ProductionUnitCityIDName = productionUnitCityIDName;
    }

    public String getProductionUnitCountyIDName() {
        return ProductionUnitCountyIDName;
    }

    public void setProductionUnitCountyIDName(String productionUnitCountyIDName) {
        ProductionUnitCountyIDName = productionUnitCountyIDName;
    }

    /**
     * The place type is stored as a raw int. No set of allowed values is enforced, so an unknown
     * code is kept and parcelled as is.
     */
    public int getProductionUnitPlaceType() {
        return ProductionUnitPlaceType;
    }

    public void setProductionUnitPlaceType(int productionUnitPlaceType) {
        ProductionUnitPlaceType = productionUnitPlaceType;
    }

    public String getProductionUnitName() {
        return ProductionUnitName;
    }

    public void setProductionUnitName(String productionUnitName) {
        ProductionUnitName = productionUnitName;
    }

    public String getProductionUnitAddress() {
        return ProductionUnitAddress;
    }

    public void setProductionUnitAddress(String productionUnitAddress) {
        ProductionUnitAddress = productionUnitAddress;
    }

    public String getSourceObjAddress() {
        return SourceObjAddress;
    }

    public void setSourceObjAddress(String sourceObjAddress) {
        SourceObjAddress = sourceObjAddress;
    }

    public String getImageJson() {
        return ImageJson;
    }

    public void setImageJson(String imageJson) {
        ImageJson = imageJson;
    }

    public int getIsSpecial() {
        return IsSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        IsSpecial = isSpecial;
    }

    /**
     * These getters and setters cover public fields, so they are a convenience. Direct field
     * assignment elsewhere has the same effect, and neither path updates the related
     * EndCountyRegionID, EndCityRegionID or EndProvinceRegionID.
     */
    public String getEndCountyRegionIDName() {
        return EndCountyRegionIDName;
    }

    public void setEndCountyRegionIDName(String endCountyRegionIDName) {
        EndCountyRegionIDName = endCountyRegionIDName;
    }

    public String getEndCityRegionIDName() {
        return EndCityRegionIDName;
    }

    public void setEndCityRegionIDName(String endCityRegionIDName) {
        EndCityRegionIDName = endCityRegionIDName;
    }

    public String getEndProvinceRegionIDName() {
        return EndProvinceRegionIDName;
    }

    public void setEndProvinceRegionIDName(String endProvinceRegionIDName) {
        EndProvinceRegionIDName = endProvinceRegionIDName;
    }

    public int getVehicleStatus() {
        return VehicleStatus;
    }

    public void setVehicleStatus(int vehicleStatus) {
        VehicleStatus = vehicleStatus;
    }

    /**
     * With this constructor every reference field starts as null, including id, and every int or
     * double starts at 0. writeToParcel accepts that state: a null id is sent as flag 0, and null
     * strings are written and read back as null.
     */
    public ProductBean() {
    }

    /**
     * Arguments are positional and many neighbouring ones share a type, for example a run of ints
     * for region IDs. Swapping two of them still compiles and silently puts values in the wrong
     * fields. The argument order follows the field declaration order, which is also the parcel
     * order.
     */
    public ProductBean(Long id, int DeclarationID, int CertificateStatus,
                       String BatchGroupCode, String DeclarationGuid, int SourceQCProductID, int SourceQCType, int OwnerID,
                       String OwnerName, String OwnerTel, int CertificateType, String DeclarationCode,
                       String ProductionAddress,
                       int ProductionUnitRegionCode	,
                       int ProductionUnitProvinceID	,
                       int ProductionUnitCityID	,
                       int ProductionUnitCountyID	,
                       String ProductionUnitProvinceIDName,
                       String ProductionUnitCityIDName,
                       String ProductionUnitCountyIDName,
                       int ProductionUnitPlaceType,
                       String ProductionUnitName,
                       String ProductionUnitAddress,
                       String SourceObjAddress,
                       String ImageJson,
                       int IsSpecial,

                       int VehicleStatus,
                       int ObjAgencyID, int ObjID, int ObjType, String ObjName, String ObjTel, int ObjProvinceRegionID,
                       int ObjCityRegionID, int ObjCountyRegionID, int ObjTownRegionID, String ObjAddress,
                       int AnimalSecondType, String AnimalSecondTypeName, int ProductFirstType, int ProductSecondType,
                       String ProductFirstTypeName, String ProductTypeName, double Amount, int AmountUnitType,
                       double Equivalent, int BeginProvinceRegionID, int BeginCityRegionID, int BeginCountyRegionID,
                       int BeginTownRegionID, String BeginAddress, int BeginPlaceType, String BeginPlaceName,
                       int EndProvinceRegionID, int EndCityRegionID, int EndCountyRegionID, String EndAddress,
                       int EndPlaceType, String EndPlaceName,
                       String EndCountyRegionIDName,
                       String EndCityRegionIDName,
                       String EndProvinceRegionIDName,

                       String RejectionReason, String ObjAgencyIDName, String SourceQuarantineFlagNum, String CarrierName, String CarrierTel,
                       int TransportType, int VehicleID, String LicensePlate, int IsSplit, int Status, String Remarks,
                       String TraffickerSign, int ReviewerSSOUserID, String Disinfection, int ValidityPeriodType, String TimeUpdated,
                       int UpdatedBy, String TimeCreated, int CreatedBy, String ObjPrincipal) {
        // Each parameter has the same name as its field, so the this. prefix is what makes each
        // line assign to the field. Without it the line would assign the parameter to itself and
        // the field would keep its default.
        this.id = id;
        this.DeclarationID = DeclarationID;
        this.CertificateStatus = CertificateStatus;
        this.BatchGroupCode = BatchGroupCode;
        this.DeclarationGuid = DeclarationGuid;
        this.SourceQCProductID = SourceQCProductID;
        this.SourceQCType = SourceQCType;
        this.OwnerID = OwnerID;
        this.OwnerName = OwnerName;
        this.OwnerTel = OwnerTel;
        this.CertificateType = CertificateType;
        this.DeclarationCode = DeclarationCode;
        this.ProductionAddress = ProductionAddress;


        // The production-unit block is assigned between ProductionAddress and VehicleStatus. That
        // is the same position it takes in writeToParcel and in the Parcel constructor.
        this.ProductionUnitRegionCode=ProductionUnitRegionCode;
        this.ProductionUnitProvinceID=ProductionUnitProvinceID;
       this.ProductionUnitCityID=ProductionUnitCityID;
        this.ProductionUnitCountyID=ProductionUnitCountyID;
        this.ProductionUnitProvinceIDName=ProductionUnitProvinceIDName;
        this.ProductionUnitCityIDName=ProductionUnitCityIDName;
        this.ProductionUnitCountyIDName=ProductionUnitCountyIDName;
        this.ProductionUnitPlaceType=ProductionUnitPlaceType;
        this.ProductionUnitName=ProductionUnitName;
        this.ProductionUnitAddress=ProductionUnitAddress;
        this.SourceObjAddress=SourceObjAddress;
        this.ImageJson=ImageJson;
        this.IsSpecial=IsSpecial;

        this.VehicleStatus = VehicleStatus;
        this.ObjAgencyID = ObjAgencyID;
        this.ObjID = ObjID;
        this.ObjType = ObjType;
        this.ObjName = ObjName;
        this.ObjTel = ObjTel;
        this.ObjProvinceRegionID = ObjProvinceRegionID;
        this.ObjCityRegionID = ObjCityRegionID;
        this.ObjCountyRegionID = ObjCountyRegionID;
        this.ObjTownRegionID = ObjTownRegionID;
        this.ObjAddress = ObjAddress;
        this.AnimalSecondType = AnimalSecondType;
        this.AnimalSecondTypeName = AnimalSecondTypeName;
        this.ProductFirstType = ProductFirstType;
        this.ProductSecondType = ProductSecondType;
        this.ProductFirstTypeName = ProductFirstTypeName;
        this.ProductTypeName = ProductTypeName;
        this.Amount = Amount;
        this.AmountUnitType = AmountUnitType;
        this.Equivalent = Equivalent;
        this.BeginProvinceRegionID = BeginProvinceRegionID;
        this.BeginCityRegionID = BeginCityRegionID;
        this.BeginCountyRegionID = BeginCountyRegionID;
        this.BeginTownRegionID = BeginTownRegionID;
        this.BeginAddress = BeginAddress;
        this.BeginPlaceType = BeginPlaceType;
        this.BeginPlaceName = BeginPlaceName;
        this.EndProvinceRegionID = EndProvinceRegionID;
        this.EndCityRegionID = EndCityRegionID;
        this.EndCountyRegionID = EndCountyRegionID;
        this.EndAddress = EndAddress;
        this.EndPlaceType = EndPlaceType;
        this.EndPlaceName = EndPlaceName;

        // The three end-location names are set after EndPlaceName and before RejectionReason,
        // matching their declaration and parcel positions.
        this.EndCountyRegionIDName = EndCountyRegionIDName;
        this.EndCityRegionIDName = EndCityRegionIDName;
        this.EndProvinceRegionIDName = EndProvinceRegionIDName;


        // The remaining assignments cover review, carrier, vehicle, status and audit data.
        // ObjPrincipal is the last field assigned here, just as it is the last field written to
        // and read from the parcel.
        this.RejectionReason = RejectionReason;
        this.ObjAgencyIDName = ObjAgencyIDName;
        this.SourceQuarantineFlagNum = SourceQuarantineFlagNum;
        this.CarrierName = CarrierName;
        this.CarrierTel = CarrierTel;
        this.TransportType = TransportType;
        this.VehicleID = VehicleID;
        this.LicensePlate = LicensePlate;
        this.IsSplit = IsSplit;
        this.Status = Status;
        this.Remarks = Remarks;
        this.TraffickerSign = TraffickerSign;
        this.ReviewerSSOUserID = ReviewerSSOUserID;
        this.Disinfection = Disinfection;
        this.ValidityPeriodType = ValidityPeriodType;
        this.TimeUpdated = TimeUpdated;
        this.UpdatedBy = UpdatedBy;
        this.TimeCreated = TimeCreated;
        this.CreatedBy = CreatedBy;
        this.ObjPrincipal = ObjPrincipal;
    }

    /**
     * The getters that follow return the stored value as is. They do no copying, defaulting or
     * conversion, so a String getter can return null and an int getter returns 0 when the field
     * was never set.
     */
    public double getAmount() {
        return Amount;
    }

    public int getAmountUnitType() {
        return AmountUnitType;
    }

    public int getAnimalSecondType() {
        return AnimalSecondType;
    }

    public String getAnimalSecondTypeName() {
        return AnimalSecondTypeName;
    }

    public String getBatchGroupCode() {
        return BatchGroupCode;
    }

    public String getBeginAddress() {
        return BeginAddress;
    }

    public int getBeginCityRegionID() {
        return BeginCityRegionID;
    }

    public int getBeginCountyRegionID() {
        return BeginCountyRegionID;
    }

    public String getBeginPlaceName() {
        return BeginPlaceName;
    }

    public int getBeginPlaceType() {
        return BeginPlaceType;
    }

    public int getBeginProvinceRegionID() {
        return BeginProvinceRegionID;
    }

    public int getBeginTownRegionID() {
        return BeginTownRegionID;
    }

    public String getCarrierName() {
        return CarrierName;
    }

    public String getCarrierTel() {
        return CarrierTel;
    }

    public int getCertificateStatus() {
        return CertificateStatus;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public String getDeclarationCode() {
        return DeclarationCode;
    }

    public String getDeclarationGuid() {
        return DeclarationGuid;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public String getDisinfection() {
        return Disinfection;
    }

    public String getEndAddress() {
        return EndAddress;
    }

    public int getEndCityRegionID() {
        return EndCityRegionID;
    }


    public int getEndCountyRegionID() {
        return EndCountyRegionID;
    }

    public String getEndPlaceName() {
        return EndPlaceName;
    }

    public int getEndPlaceType() {
        return EndPlaceType;
    }

    public int getEndProvinceRegionID() {
        return EndProvinceRegionID;
    }

    public double getEquivalent() {
        return Equivalent;
    }

    /**
     * This returns the boxed id, which can be null for a bean that has not been given one. A
     * caller that unboxes the result into a long will get a NullPointerException in that case.
     */
    public Long getId() {
        return id;
    }



    public int getIsSplit() {
        return IsSplit;
    }

    public String getLicensePlate() {
        return LicensePlate;
    }

    public String getObjAddress() {
        return ObjAddress;
    }

    public int getObjAgencyID() {
        return ObjAgencyID;
    }

    public String getObjAgencyIDName() {
        return ObjAgencyIDName;
    }

    public int getObjCityRegionID() {
        return ObjCityRegionID;
    }

    public int getObjCountyRegionID() {
        return ObjCountyRegionID;
    }

    public int getObjID() {
        return ObjID;
    }

    public String getObjName() {
        return ObjName;
    }

    public String getObjPrincipal() {
        return ObjPrincipal;
    }

    public int getObjProvinceRegionID() {
        return ObjProvinceRegionID;
    }

    public String getObjTel() {
        return ObjTel;
    }

    public int getObjTownRegionID() {
        return ObjTownRegionID;
    }

    public int getObjType() {
        return ObjType;
    }

    public int getOwnerID() {
        return OwnerID;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getOwnerTel() {
        return OwnerTel;
    }

    public int getProductFirstType() {
        return ProductFirstType;
    }

    public String getProductFirstTypeName() {
        return ProductFirstTypeName;
    }

    public int getProductSecondType() {
        return ProductSecondType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getProductionAddress() {
        return ProductionAddress;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getReviewerSSOUserID() {
        return ReviewerSSOUserID;
    }

    public int getSourceQCProductID() {
        return SourceQCProductID;
    }

    public int getSourceQCType() {
        return SourceQCType;
    }

    public String getSourceQuarantineFlagNum() {
        return SourceQuarantineFlagNum;
    }

    public int getStatus() {
        return Status;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public String getTraffickerSign() {
        return TraffickerSign;
    }

    public int getTransportType() {
        return TransportType;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public int getValidityPeriodType() {
        return ValidityPeriodType;
    }

    public int getVehicleID() {
        return VehicleID;
    }

    /**
     * The setters that follow assign without validation. For example, setAmount(-1.5) stores -1.5,
     * and setLicensePlate(null) stores null, which the parcel then carries as null.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setAmountUnitType(int amountUnitType) {
        AmountUnitType = amountUnitType;
    }

    public void setAnimalSecondType(int animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public void setAnimalSecondTypeName(String animalSecondTypeName) {
        AnimalSecondTypeName = animalSecondTypeName;
    }

    public void setBatchGroupCode(String batchGroupCode) {
        BatchGroupCode = batchGroupCode;
    }

    public void setBeginAddress(String beginAddress) {
        BeginAddress = beginAddress;
    }

    public void setBeginCityRegionID(int beginCityRegionID) {
        BeginCityRegionID = beginCityRegionID;
    }

    public void setBeginCountyRegionID(int beginCountyRegionID) {
        BeginCountyRegionID = beginCountyRegionID;
    }

    public void setBeginPlaceName(String beginPlaceName) {
        BeginPlaceName = beginPlaceName;
    }

    public void setBeginPlaceType(int beginPlaceType) {
        BeginPlaceType = beginPlaceType;
    }

    public void setBeginProvinceRegionID(int beginProvinceRegionID) {
        BeginProvinceRegionID = beginProvinceRegionID;
    }

    public void setBeginTownRegionID(int beginTownRegionID) {
        BeginTownRegionID = beginTownRegionID;
    }

    public void setCarrierName(String carrierName) {
        CarrierName = carrierName;
    }

    public void setCarrierTel(String carrierTel) {
        CarrierTel = carrierTel;
    }

    public void setCertificateStatus(int certificateStatus) {
        CertificateStatus = certificateStatus;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public void setDeclarationCode(String declarationCode) {
        DeclarationCode = declarationCode;
    }

    public void setDeclarationGuid(String declarationGuid) {
        DeclarationGuid = declarationGuid;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }

    public void setDisinfection(String disinfection) {
        Disinfection = disinfection;
    }

    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public void setEndCityRegionID(int endCityRegionID) {
        EndCityRegionID = endCityRegionID;
    }


    public void setEndCountyRegionID(int endCountyRegionID) {
        EndCountyRegionID = endCountyRegionID;
    }

    public void setEndPlaceName(String endPlaceName) {
        EndPlaceName = endPlaceName;
    }

    public void setEndPlaceType(int endPlaceType) {
        EndPlaceType = endPlaceType;
    }

    public void setEndProvinceRegionID(int endProvinceRegionID) {
        EndProvinceRegionID = endProvinceRegionID;
    }

    public void setEquivalent(double equivalent) {
        Equivalent = equivalent;
    }

    /**
     * A null argument is accepted and makes the bean look unsaved again: writeToParcel will emit
     * flag 0 and no long for it.
     */
    public void setId(Long  id) {
        this.id = id;
    }



    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }

    public void setLicensePlate(String licensePlate) {
        LicensePlate = licensePlate;
    }

    public void setObjAddress(String objAddress) {
        ObjAddress = objAddress;
    }

    public void setObjAgencyID(int objAgencyID) {
        ObjAgencyID = objAgencyID;
    }

    public void setObjAgencyIDName(String objAgencyIDName) {
        ObjAgencyIDName = objAgencyIDName;
    }

    public void setObjCityRegionID(int objCityRegionID) {
        ObjCityRegionID = objCityRegionID;
    }

    public void setObjCountyRegionID(int objCountyRegionID) {
        ObjCountyRegionID = objCountyRegionID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public void setObjName(String objName) {
        ObjName = objName;
    }

    public void setObjPrincipal(String objPrincipal) {
        ObjPrincipal = objPrincipal;
    }

    public void setObjProvinceRegionID(int objProvinceRegionID) {
        ObjProvinceRegionID = objProvinceRegionID;
    }

    public void setObjTel(String objTel) {
        ObjTel = objTel;
    }

    public void setObjTownRegionID(int objTownRegionID) {
        ObjTownRegionID = objTownRegionID;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public void setOwnerID(int ownerID) {
        OwnerID = ownerID;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setOwnerTel(String ownerTel) {
        OwnerTel = ownerTel;
    }

    public void setProductFirstType(int productFirstType) {
        ProductFirstType = productFirstType;
    }

    public void setProductFirstTypeName(String productFirstTypeName) {
        ProductFirstTypeName = productFirstTypeName;
    }

    public void setProductSecondType(int productSecondType) {
        ProductSecondType = productSecondType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setProductionAddress(String productionAddress) {
        ProductionAddress = productionAddress;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setReviewerSSOUserID(int reviewerSSOUserID) {
        ReviewerSSOUserID = reviewerSSOUserID;
    }

    public void setSourceQCProductID(int sourceQCProductID) {
        SourceQCProductID = sourceQCProductID;
    }

    public void setSourceQCType(int sourceQCType) {
        SourceQCType = sourceQCType;
    }

    public void setSourceQuarantineFlagNum(String sourceQuarantineFlagNum) {
        SourceQuarantineFlagNum = sourceQuarantineFlagNum;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public void setTraffickerSign(String traffickerSign) {
        TraffickerSign = traffickerSign;
    }

    public void setTransportType(int transportType) {
        TransportType = transportType;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }

    public void setValidityPeriodType(int validityPeriodType) {
        ValidityPeriodType = validityPeriodType;
    }

    public void setVehicleID(int vehicleID) {
        VehicleID = vehicleID;
    }

    /**
     * Returning 0 reports that the parcel written by writeToParcel contains no file descriptors.
     * Only primitives, doubles and Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of each write here are a contract with the Parcel constructor below. That
     * constructor reads values back purely by position. If one field is added, removed or
     * reordered here without the same change there, every field after it is read from the wrong
     * offset or as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte lets a nullable Long travel through a parcel that only has a primitive
        // writeLong. For example, id null writes just byte 0; id 7 writes byte 1 and then the long
        // 7. The reader checks the byte before deciding whether to read a long.
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        // Every field is written unconditionally, including those whose comments say a given flow
        // leaves them unfilled. Unset ints go out as 0 and unset Strings as null.
        dest.writeInt(this.DeclarationID);
        dest.writeInt(this.CertificateStatus);
        dest.writeString(this.BatchGroupCode);
        dest.writeString(this.DeclarationGuid);
        dest.writeInt(this.SourceQCProductID);
        dest.writeInt(this.SourceQCType);
        dest.writeInt(this.OwnerID);
        dest.writeString(this.OwnerName);
        dest.writeString(this.OwnerTel);
        dest.writeInt(this.CertificateType);
        dest.writeString(this.DeclarationCode);
        dest.writeString(this.ProductionAddress);

        // The private production-unit fields are written here, between ProductionAddress and
        // VehicleStatus. The reader expects them at exactly this point: seven ints and Strings in
        // the same interleaving, then the rest.
        dest.writeInt(this.ProductionUnitRegionCode);
        dest.writeInt(this.ProductionUnitProvinceID);
        dest.writeInt(this.ProductionUnitCityID);
        dest.writeInt(this.ProductionUnitCountyID);
        dest.writeString(this.ProductionUnitProvinceIDName);
        dest.writeString(this.ProductionUnitCityIDName);
        dest.writeString(this.ProductionUnitCountyIDName);
        dest.writeInt(this.ProductionUnitPlaceType);
        dest.writeString(this.ProductionUnitName);
        dest.writeString(this.ProductionUnitAddress);
        dest.writeString(this.SourceObjAddress);
        dest.writeString(this.ImageJson);
        dest.writeInt(this.IsSpecial);


        // This part handles VehicleStatus and the origin-subject block. The origin subject is
        // written as ints for IDs and region levels and Strings for name, phone and address, in
        // the order the reader expects.
        dest.writeInt(this.VehicleStatus);
        dest.writeInt(this.ObjAgencyID);
        dest.writeInt(this.ObjID);
        dest.writeInt(this.ObjType);
        dest.writeString(this.ObjName);
        dest.writeString(this.ObjTel);
        dest.writeInt(this.ObjProvinceRegionID);
        dest.writeInt(this.ObjCityRegionID);
        dest.writeInt(this.ObjCountyRegionID);
        dest.writeInt(this.ObjTownRegionID);
        dest.writeString(this.ObjAddress);
        dest.writeInt(this.AnimalSecondType);
        dest.writeString(this.AnimalSecondTypeName);
        dest.writeInt(this.ProductFirstType);
        dest.writeInt(this.ProductSecondType);
        dest.writeString(this.ProductFirstTypeName);
        dest.writeString(this.ProductTypeName);
        // The two doubles are written with writeDouble and must be read with readDouble. Reading
        // either with readInt or readLong would shift every following field.
        dest.writeDouble(this.Amount);
        dest.writeInt(this.AmountUnitType);
        dest.writeDouble(this.Equivalent);
        dest.writeInt(this.BeginProvinceRegionID);
        dest.writeInt(this.BeginCityRegionID);
        dest.writeInt(this.BeginCountyRegionID);
        dest.writeInt(this.BeginTownRegionID);
        dest.writeString(this.BeginAddress);
        dest.writeInt(this.BeginPlaceType);
        dest.writeString(this.BeginPlaceName);
        dest.writeInt(this.EndProvinceRegionID);
        dest.writeInt(this.EndCityRegionID);
        dest.writeInt(this.EndCountyRegionID);
        dest.writeString(this.EndAddress);
        dest.writeInt(this.EndPlaceType);
        dest.writeString(this.EndPlaceName);
      // The three end-location names are written in county, city, province order. The reader
      // consumes them in that same order, so changing one side alone would swap names between the
      // levels.
      dest.writeString(this.EndCountyRegionIDName);
       dest.writeString(this.EndCityRegionIDName);
       dest.writeString(this.EndProvinceRegionIDName);

        // The closing run writes review, carrier, vehicle, status, signature, reviewer, validity
        // and audit fields. It mixes Strings and ints in a fixed pattern that the reader mirrors
        // one to one.
        dest.writeString(this.RejectionReason);
        dest.writeString(this.ObjAgencyIDName);
        dest.writeString(this.SourceQuarantineFlagNum);
        dest.writeString(this.CarrierName);
        dest.writeString(this.CarrierTel);
        dest.writeInt(this.TransportType);
        dest.writeInt(this.VehicleID);
        dest.writeString(this.LicensePlate);
        dest.writeInt(this.IsSplit);
        dest.writeInt(this.Status);
        dest.writeString(this.Remarks);
        dest.writeString(this.TraffickerSign);
        dest.writeInt(this.ReviewerSSOUserID);
        dest.writeString(this.Disinfection);
        dest.writeInt(this.ValidityPeriodType);
        dest.writeString(this.TimeUpdated);
        dest.writeInt(this.UpdatedBy);
        dest.writeString(this.TimeCreated);
        dest.writeInt(this.CreatedBy);
        // ObjPrincipal is the final value written, and it is also the last one the Parcel
        // constructor reads. Nothing follows it in the parcel.
        dest.writeString(this.ObjPrincipal);
    }

    /**
     * This is the reading half of the parcel contract, called from CREATOR.createFromParcel. It
     * must consume values in exactly the order and types used by writeToParcel, starting with the
     * id flag byte.
     */
    protected ProductBean(Parcel in) {
        // A flag of 0 means writeToParcel found a null id and wrote no long, so none is read. Any
        // other value means a long follows. Reading a long unconditionally would swallow the bytes
        // that belong to DeclarationID and the fields after it.
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        // From here on each field is read with the reader matching its writer, readInt for ints
        // and readString for Strings. A null String written earlier comes back as null.
        this.DeclarationID = in.readInt();
        this.CertificateStatus = in.readInt();
        this.BatchGroupCode = in.readString();
        this.DeclarationGuid = in.readString();
        this.SourceQCProductID = in.readInt();
        this.SourceQCType = in.readInt();
        this.OwnerID = in.readInt();
        this.OwnerName = in.readString();
        this.OwnerTel = in.readString();
        this.CertificateType = in.readInt();
        this.DeclarationCode = in.readString();
        this.ProductionAddress = in.readString();

        // The production-unit block is read at the same point it was written, right after
        // ProductionAddress and before VehicleStatus, so the private fields are restored without
        // going through their setters.
        this.ProductionUnitRegionCode=in.readInt() ;
        this.ProductionUnitProvinceID=in.readInt();
        this.ProductionUnitCityID=in.readInt();
        this.ProductionUnitCountyID=in.readInt();
        this.ProductionUnitProvinceIDName=in.readString();
        this.ProductionUnitCityIDName=in.readString();
        this.ProductionUnitCountyIDName=in.readString();
        this.ProductionUnitPlaceType=in.readInt();
        this.ProductionUnitName=in.readString();
        this.ProductionUnitAddress=in.readString();
        this.SourceObjAddress=in.readString();
        this.ImageJson=in.readString();
        this.IsSpecial=in.readInt();

        // The origin-subject fields come back in the same int and String pattern writeToParcel
        // used for them.
        this.VehicleStatus = in.readInt();
        this.ObjAgencyID = in.readInt();
        this.ObjID = in.readInt();
        this.ObjType = in.readInt();
        this.ObjName = in.readString();
        this.ObjTel = in.readString();
        this.ObjProvinceRegionID = in.readInt();
        this.ObjCityRegionID = in.readInt();
        this.ObjCountyRegionID = in.readInt();
        this.ObjTownRegionID = in.readInt();
        this.ObjAddress = in.readString();
        this.AnimalSecondType = in.readInt();
        this.AnimalSecondTypeName = in.readString();
        this.ProductFirstType = in.readInt();
        this.ProductSecondType = in.readInt();
        this.ProductFirstTypeName = in.readString();
        this.ProductTypeName = in.readString();
        // The matching readDouble calls for Amount and Equivalent. Their position between
        // ProductTypeName and AmountUnitType, and between AmountUnitType and
        // BeginProvinceRegionID, must stay aligned with the writes.
        this.Amount = in.readDouble();
        this.AmountUnitType = in.readInt();
        this.Equivalent = in.readDouble();
        this.BeginProvinceRegionID = in.readInt();
        this.BeginCityRegionID = in.readInt();
        this.BeginCountyRegionID = in.readInt();
        this.BeginTownRegionID = in.readInt();
        this.BeginAddress = in.readString();
        this.BeginPlaceType = in.readInt();
        this.BeginPlaceName = in.readString();
        this.EndProvinceRegionID = in.readInt();
        this.EndCityRegionID = in.readInt();
        this.EndCountyRegionID = in.readInt();
        this.EndAddress = in.readString();
        this.EndPlaceType = in.readInt();
        this.EndPlaceName = in.readString();

        // The names are read in county, city, province order, mirroring the writes, so each name
        // lands back in its own field.
        this.EndCountyRegionIDName=in.readString();
        this.EndCityRegionIDName=in.readString();
        this.EndProvinceRegionIDName=in.readString();

        // The last run mirrors the final writes field by field, ending with ObjPrincipal. After it
        // the parcel position is just past this bean's data, which matters when several beans are
        // read from one parcel in a row.
        this.RejectionReason = in.readString();
        this.ObjAgencyIDName = in.readString();
        this.SourceQuarantineFlagNum = in.readString();
        this.CarrierName = in.readString();
        this.CarrierTel = in.readString();
        this.TransportType = in.readInt();
        this.VehicleID = in.readInt();
        this.LicensePlate = in.readString();
        this.IsSplit = in.readInt();
        this.Status = in.readInt();
        this.Remarks = in.readString();
        this.TraffickerSign = in.readString();
        this.ReviewerSSOUserID = in.readInt();
        this.Disinfection = in.readString();
        this.ValidityPeriodType = in.readInt();
        this.TimeUpdated = in.readString();
        this.UpdatedBy = in.readInt();
        this.TimeCreated = in.readString();
        this.CreatedBy = in.readInt();
        this.ObjPrincipal = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this public static field named CREATOR to rebuild
     * instances. Renaming it, or making it non-static, would make unparcelling this class fail.
     */
    public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            // Each call builds a fresh bean by reading from the parcel's current position. The
            // caller must have written the bean with writeToParcel for the positional reads to
            // line up.
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            // This allocates an array of the given size with every slot null. The framework fills
            // it when unparcelling arrays of beans.
            return new ProductBean[size];
        }
    };
}
