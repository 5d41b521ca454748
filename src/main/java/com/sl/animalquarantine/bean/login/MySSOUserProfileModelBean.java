/*
 * Profile of one entity: its name, ID, type, credit code, phone and two addresses. It also holds a
 * region chain from province to city to county to town, each level as an ID and name pair, plus
 * review and object status codes. Most fields have getters only. BindFarmObjID and the big-farm
 * flag are the only fields with setters, and IsBlacklist and ObjectStatus have no accessor here.
 */
package com.sl.animalquarantine.bean.login;

public class MySSOUserProfileModelBean {

    private String ObjName;
    private int ObjID;
    private int ObjType;
    private String ObjTypeName;        //具体事务承担单位角色名称

    private String UnifiedCode;        //统一社会信用代码


    private String PhoneNum;
    /**
     * Int flag kept without a getter or setter in this class.
     */
    private int IsBlacklist;

    private String HomeAddress;        //居住地
    private String RegisteredAddress;   //户籍所在地（如果是大养殖场则为企业注册地址）

    /**
     * Each region level keeps an ID and a name in separate fields, and nothing here checks that
     * they match.
     */
    private int ProvinceID;
    private String ProvinceName;

    private int CityID;
    private String CityName;

    private int CountyID;
    private String CountyName;

    /**
     * The county also has this string code next to the numeric CountyID.
     */
    private String CountyCode;
    private int TownID;
    private String TownName;


    private int ReviewStatus;       //是否允许参与相关养殖活动(优先显示) 0：未审核  1：通过审核  2:不合格
    private int ObjectStatus;      // 实体对象使用状态   0:正常 (正常才容许参与申报等养殖活动) 1：变更变异    2：注销   3：转让   4：禁用（提示暂不提供服务）   5:删除

    private boolean isBigFarm;//养殖场
    private int BindFarmObjID;


    public int getBindFarmObjID() {
        return BindFarmObjID;
    }

    public void setBindFarmObjID(int bindFarmObjID) {
        BindFarmObjID = bindFarmObjID;
    }

    /**
     * Writes the same flag that isBigFarm() reads.
     */
    public void setBigFarm(boolean bigFarm) {
        isBigFarm = bigFarm;
    }

    public boolean isBigFarm() {
        return isBigFarm;
    }

    public String getHomeAddress() {
        return HomeAddress;
    }

    public String getRegisteredAddress() {
        return RegisteredAddress;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public int getCityID() {
        return CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public int getCountyID() {
        return CountyID;
    }

    public String getCountyName() {
        return CountyName;
    }

    public String getCountyCode() {
        return CountyCode;
    }

    public int getTownID() {
        return TownID;
    }

    public String getTownName() {
        return TownName;
    }

    public int getReviewStatus() {
        return ReviewStatus;
    }


    public String getUnifiedCode() {
        return UnifiedCode;
    }

    public String getObjName() {
        return ObjName;
    }

    public int getObjID() {
        return ObjID;
    }

    public int getObjType() {
        return ObjType;
    }

    public String getObjTypeName() {
        return ObjTypeName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

}
