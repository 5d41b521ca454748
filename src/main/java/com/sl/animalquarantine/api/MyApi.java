/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so Retrofit.create builds the client
 * and each method becomes one request to a path relative to the base URL. Most endpoints take a
 * caller-built RequestBody and return an RxJava 1 Observable, which sends nothing until subscribed
 * and needs an RxJava call adapter on the Retrofit instance. The rest return a Call, which runs
 * once through execute or enqueue and must be cloned to retry, and several of these take typed
 * request objects that a converter turns into JSON. Two different types named ResultPublic appear:
 * the imported one from bean.result, and a fully qualified bean.ResultPublic used by some Call
 * methods.
 */
package com.sl.animalquarantine.api;

import com.sl.animalquarantine.bean.BaseBack;
import com.sl.animalquarantine.bean.FpdRecordBean;
import com.sl.animalquarantine.bean.GetQrCodeData;
import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.bean.QuarantineEarmarks;
import com.sl.animalquarantine.bean.QuareEarmarkBean;
import com.sl.animalquarantine.bean.QuareUsePackBean;
import com.sl.animalquarantine.bean.ResultEarMarkQuery;
import com.sl.animalquarantine.bean.ResultQueryEarMark;
import com.sl.animalquarantine.bean.ThirdAssignBean;
import com.sl.animalquarantine.bean.TransferClassBean;
import com.sl.animalquarantine.bean.TransferListClassBean;
import com.sl.animalquarantine.bean.request.FarmReportRequest;
import com.sl.animalquarantine.bean.request.GetQrCodeDataRequest;
import com.sl.animalquarantine.bean.request.QueryRequest;
import com.sl.animalquarantine.bean.request.TransferConfirmRequest;
import com.sl.animalquarantine.bean.request.ValidEarmarkRequest;
import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.bean.result.CheckResulr;
import com.sl.animalquarantine.bean.result.GetEarmarkListResult;
import com.sl.animalquarantine.bean.result.GetFarmInfoByUnifiedCodeBean;
import com.sl.animalquarantine.bean.result.QurryResult;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.bean.result.UserLoginNoPwdResult;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * 网络请求的路径定义
 * Call：表示一次网络请求，同时可以客制化其请求类型为Get或是Post，以及参数的多少、位置
 */
public interface MyApi {

    /**
     * 用户登录
     */
   @POST("Users/APPLogin1")
    Observable<ResultPublic> Login(@Body RequestBody requestBody);

    /**
     * 上传文件
     */
    @Multipart
    @POST("Common/FileUploadOBS")
    Observable<ResultPublic> FileUploadOBS(@Part MultipartBody.Part file, @PartMap HashMap<String, RequestBody> maps);

    /**
     * 上传文件
     */
    @POST("UploadFiles/PostFiles")
    Observable<ScanResult> PostFiles(@Body RequestBody requestBody);

    /**
     * 用户批量上传本人证件照
     */
    @Multipart
    @POST("Users/UploadCertificatePhoto")
    Observable<ResultPublicNodes> UploadCertificatePhoto(@PartMap HashMap<String, RequestBody> maps,
                                                            @Part List<MultipartBody.Part> imgs);
    /**
     * 批量上传养殖场现场照片
     */
    @Multipart
    @POST("RegulatoryObject/UploadObjFarmLivePhoto")
    Observable<ResultPublicNodes> UploadObjFarmLivePhoto(@PartMap HashMap<String, RequestBody> maps,
                                                                 @Part List<MultipartBody.Part> imgs);
    /**
     * 获取省份列表
     */
    @POST("Region/GetChildRegion")
    Observable<ResultPublic> GetRegionList(@Body RequestBody requestBody);

    /**
     * 获取下级区域
     */
    @POST("Region/GetChildRegion")
    Observable<ResultPublic> GetChildRegion(@Body RequestBody requestBody);

    /**
     * 按地区获取机构列表
     */

    @POST("Agencies/GetListByRegion")
    Observable<ResultPublic> GetListByRegion(@Body RequestBody requestBody);

    /**
     * 获取通用业务枚举接口
     */
    @POST("Common/GetServerEnums")
    Observable<ResultPublic> GetServerEnums(@Body RequestBody requestBody);

    /***
     * 获取监管/代理对象列表
     */
    @POST("RegulatoryObject/GetListByAgentSSOUserID")
    Observable<ResultPublic> GetListByAgentSSOUserID(@Body RequestBody requestBody);

    /**
     * 获取货物类型
     */
    @POST("Common/GetCargoTypes")
    Observable<ResultPublic> GetCargoTypes(@Body RequestBody requestBody);

    /**
     * 获取监管/代理对象Farm列表接口
     */
    @POST("RegulatoryObject/GetObjFarm")
    Observable<ResultPublic> GetObjFarm(@Body RequestBody requestBody);

    /**
     * 按主键获取监管对象
     */
    @POST("RegulatoryObject/GetByKey")
    Observable<ResultPublic> GetByKey(@Body RequestBody requestBody);

    //筛选F码列表接口
    @POST("RegulatoryObject/GetObjFarmList")
    Observable<ResultPublic> GetObjectInfo(@Body RequestBody requestBody);

    /*
    *获取出证点
    */
    @POST("Agencies/GetCertificatePoints")
    Observable<ResultPublic> GetCertificatePoints(@Body RequestBody requestBody);

    /***
     * 提交声明查询声明信息接口
     */
    @POST("Declaration/GetDeclarationDetailFull")
    Observable<ResultPublic> GetDeclarationDetailFull(@Body RequestBody requestBody);

    /**
     * 提交声明接口
     */
    @POST("Declaration/AddDeclaration")
    Observable<ResultPublic> AddDeclaration(@Body RequestBody requestBody);

    /**
     * 合并声明
     */
    @POST("Declaration/MergeDeclaration")
    Observable<ResultPublic> MergeDeclaration(@Body RequestBody requestBody);

    /**
     * 获取声明受理信息
     */
    @POST("Declaration/GetDeclarationAcceptedInfo")
    Observable<ResultPublic> GetDeclarationAcceptedInfo(@Body RequestBody requestBody);

    /**
     * 提交声明获取图片自定义名称接口
     */
    @POST("Common/GetDeclarationImageConfg")
    Observable<ResultPublic> GetDeclarationImageConfg(@Body RequestBody requestBody);

    /**
     * 批量提交声明动物信息
     */
    @POST("Declaration/AddDeclarationAnimalBatch")
    Observable<ResultPublic> AddDeclarationAnimalBatch(@Body RequestBody requestBody);

    /**
     * 提交声明耳标信息
     */
    @POST("Declaration/AddDeclarationEarmark")
    Observable<ResultPublic> AddDeclarationEarmark(@Body RequestBody requestBody);

    /**
     * 提交声明产品信息
     */
    @POST("Declaration/AddDeclarationProduct")
    Observable<ResultPublic> AddDeclarationProduct(@Body RequestBody requestBody);

    /**
     * 撤回动物声明
     */
    @POST("Declaration/WithdrawDeclarationAnimal")
    Observable<ResultPublic> WithdrawDeclarationAnimal(@Body RequestBody requestBody);

    /**
     * 批量撤回动物声明
     */
    @POST("Declaration/WithdrawDeclarationAnimalBatch")
    Observable<ResultPublic> WithdrawDeclarationAnimalBatch(@Body RequestBody requestBody);

    /**
     * 撤回产品声明
     */
    @POST("Declaration/WithdrawProductDeclaration")
    Observable<ResultPublic> WithdrawProductDeclaration(@Body RequestBody requestBody);

    /**
     * 声明清单，获取我所有的相关声明接口
     */
    @POST("Declaration/GetDeclarationList")
    Observable<ResultPublic> GetDeclarationList(@Body RequestBody requestBody);

    /**
     * Posts to a separate server action from GetDeclarationList, though both take the same kind of
     * body and return ResultPublic. Which action runs depends only on which Java method the caller
     * invokes. The caller must therefore build the JSON this action expects, because nothing in
     * this interface checks the body's shape.
     */
    @POST("Declaration/GetDeclarationList_20220606")
    Observable<ResultPublic> GetDeclarationList_20220606(@Body RequestBody requestBody);

    /**
     * 获取声明用的监管对象养殖场
     */
    @POST("RegulatoryObject/GetAgencyObjFarms")
    Observable<ResultPublic> GetDeclarationRegulatoryObjectcs(@Body RequestBody requestBody);

    /**
     * 获取动物产品可用的声明 声明产品用
     */
    @POST("Declaration/GetAPPDeclarationProductRecord")
    Observable<ResultPublic> GetAPPDeclarationProductRecord(@Body RequestBody requestBody);

    /**
     * 获取动物产品声明列表
     */
    @POST("Declaration/GetAPPDeclarationProductList")
    @Streaming
    Observable<ResultPublic> QueryDistribution(@Body RequestBody requestBody);

    /**
     * 用户申请注册
     */
    @POST("Users/APPRegistered")
    Observable<ResultPublic> APPRegistered(@Body RequestBody requestBody);


    /**
     * 获取用户信息
     */
    @POST("Users/GerUserInfo")
    Observable<ResultPublic> GerUserInfo(@Body RequestBody requestBody);

    /**
     * 获取用户二维码
     */
    @POST("Users/GetUserQRCode")
    Observable<ResultPublic> GetUserQRCode(@Body RequestBody requestBody);


    /**
     * 修改登录密码
     */
    @POST("Users/ModifyPassword")
    Observable<ResultPublic> ModifyPassword(@Body RequestBody requestBody);


    /*
    * 失效证书接口
    * */
    @POST("CertificateManager/InvalidCertified")
    Observable<ResultPublic> InvalidCertified(@Body RequestBody requestBody);

    /*
    查询证书接口
    * */
    @POST("CertificateManager/SearchCertificate")
    Observable<ResultPublic> SearchCertified(@Body RequestBody requestBody);

    /***
     * 手动接收动物B证*/
    @POST("PiZhouTask/ManualReceiveQCAnimalB")
    Observable<ResultPublic> ManualReceiveQCAnimalB(@Body RequestBody requestBody);
    /***
     * 手动接收动物A证*/
    @POST("PiZhouTask/ManualReceiveQCAnimalAEnter")
    Observable<ResultPublic> ManualReceiveQCAnimalAEnter(@Body RequestBody requestBody);


    /*收证查询*/
    @POST("QCertificate/QueryQC")
    Observable<ResultPublic> QueryQC(@Body RequestBody requestBody);

    /*收证动物B */
    @POST("QCertificate/ReceivedQCAnimalBs")
    Observable<ResultPublic> ReceivedQCAnimalBs(@Body RequestBody requestBody);

    /*全产品查询证*/
    @POST("QCertificate/QueryQCertificate")
    Observable<ResultPublic> QueryQCertificate(@Body RequestBody requestBody);

    /*收证动物A*/
    @POST("QCertificate/ReceivedQCAnimalAEnters")
    Observable<ResultPublic> ReceivedQCAnimalAEnters(@Body RequestBody requestBody);

    /*查询电子证*/
    @POST("QCertificate/QueryQCertificateElectric")
    Observable<ResultPublic> QueryQCertificateElectric(@Body RequestBody requestBody);

    /*收证*/
    @POST("QCertificate/ReceiveQC")
    Observable<ResultPublic> QueryShouZheng(@Body RequestBody requestBody);

    /*全部收证*/
    @POST("QCertificate/QueryQCertificate")
    Observable<ResultPublic> QueryAllShouZheng(@Body RequestBody requestBody);


    /*按类型查询证*/
    @POST("QCertificate/{url}")
    Observable<ResultPublic> QueryZhengByCode(@Body RequestBody requestBody, @Path("url") String url);

    /*收报检单 产品B*/
    @POST("QCertificate/ReceivedQCProductBs")
    Observable<ResultPublic> ReceivedQCProductBs(@Body RequestBody requestBody);

    /*需要拆分的证书*/
    @POST("QCertificate/NeedBeenSplitCertificates")
    Observable<ResultPublic> NeedBeenSplitCertificates(@Body RequestBody requestBody);

    /*报检单废弃接口*/
    @POST("QCertificate/QCertificateReciveRevoke")
    Observable<ResultPublic> QCertificateReciveRevoke(@Body RequestBody requestBody);

    /*收证产品A*/
    @POST("QCertificate/ReceivedQCProductAEnters")
    Observable<ResultPublic> ReceivedQCProductAEnters(@Body RequestBody requestBody);
    /*修改产品A*/
    @POST("QCertificate/ModifyQCProductAEnter")
    Observable<ResultPublic> ModifyQCProductAEnter(@Body RequestBody requestBody);
    /*修改动物A*/
    @POST("QCertificate/ModifyQCAnimalAEnter")
    Observable<ResultPublic> ModifyQCAnimalAEnter(@Body RequestBody requestBody);


    /*修改产品B*/
    @POST("QCertificate/ModifyQCProductB")
    Observable<ResultPublic> ModifyQCProductB(@Body RequestBody requestBody);


    /*修改动物B*/
    @POST("QCertificate/ModifyQCAnimalB")
    Observable<ResultPublic> ModifyQCAnimalB(@Body RequestBody requestBody);

    /*获取动物B证打印信息*/
    @POST("Certificate/GetQCAnimalBPrintInfo")
    Observable<ResultPublic> GetQCAnimalBPrintInfo(@Body RequestBody requestBody);

    /*修改基本信息和GPS信息*/
    @POST("RegulatoryObject/ModifyRegulatoryObject")
    Observable<ResultPublic> ModifyRegulatoryObject(@Body RequestBody requestBody);


    /*新增监管对象*/
    @POST("RegulatoryObject/AddRegulatoryObject")
    Observable<ResultPublic> AddRegulatoryObject(@Body RequestBody requestBody);

    /**
     * Reads a regulatory object from the same controller that adds, modifies, deletes and lists
     * them. With a raw RequestBody, Retrofit sends the bytes unchanged and takes Content-Type from
     * the body's own media type. The caller decides both the JSON and its declared type when it
     * creates the body.
     */
    @POST("RegulatoryObject/GetRegulatoryObject")
    Observable<ResultPublic> GetRegulatoryObject(@Body RequestBody requestBody);

    /*新增或修改监管对象*/
    @POST("RegulatoryObject/AddOrModify")
    Observable<ResultPublic> AddOrModify(@Body RequestBody requestBody);

    /*GPS自动获取地址*/
    @POST("RegulatoryObject/GPSLocation")
    Observable<ResultPublic> GPSLocation(@Body RequestBody requestBody);

    /*获取对象信息*/
    @POST("RegulatoryObject/GetObjInfo")
    Observable<ResultPublic> GetObjInfo(@Body RequestBody requestBody);

    /**
     * Writes object info back to the RegulatoryObject controller and pairs with GetObjInfo above.
     * A typical caller reads with GetObjInfo, edits the result and posts it here. The update body
     * is built by the caller just like the read body, so field names must match what the server
     * returns and accepts.
     */
    @POST("RegulatoryObject/UpdateObjInfo")
    Observable<ResultPublic> UpdateObjInfo(@Body RequestBody requestBody);

    /*是否需要修改密码*/
    @POST("Users/IsShouldModifyPassword")
    Observable<ResultPublic> IsShouldModifyPassword(@Body RequestBody requestBody);
    /**
     * Asks the Users controller about the current user and returns the common ResultPublic
     * envelope. Like every Observable method here, the request is only sent on subscription.
     * Subscribing twice sends it twice, so a caller that needs the answer once should cache it
     * rather than resubscribe.
     */
    @POST("Users/IsBetaUser")
    Observable<ResultPublic> IsBetaUser(@Body RequestBody requestBody);

    /***
     * 车辆列表查询接口*/
    @POST("Vehicle/GetClientVehicles")
    Observable<ResultPublic> GetVehicleList(@Body RequestBody requestBody);
    /***
     * 获取用户详细信息接口*/
    @POST("Users/GetFarmProfile")
    Observable<ResultPublic> GetFarmProfile(@Body RequestBody requestBody);

    /*获取生产单位*/
    @POST("MyCommonObj/ProductOwners")
    Observable<ResultPublic> ProductOwners(@Body RequestBody requestBody);
    //发送验证码
    @POST("VerificationCode/SendCode")
    Observable<ResultPublic> VerificationCode(@Body RequestBody requestBody);
    //公共接口
    @POST("MyCommonObj/GetMyCommonObjFarmList")
    Observable<ResultPublic> GetMyCommonObjFarmList(@Body RequestBody requestBody);
    /**
     * Fetches a list of object names from the RegulatoryObject controller. This uses a different
     * action from GetObjectInfo, which filters the object farm list, even though both return the
     * same ResultPublic envelope.
     */
    @POST("RegulatoryObject/GetObjectNameList")
    Observable<ResultPublic> GetObjectNameList(@Body RequestBody requestBody);
    /**
     * Lists agents from the Agent controller. The same controller also serves DeleteAgent,
     * AddOrModifyAgent and GetAgentSSOUserModel below, so a list shown from this call can be
     * refreshed by calling it again after any of those succeed.
     */
    @POST("Agent/GetAgentList")
    Observable<ResultPublic> GetAgentList(@Body RequestBody requestBody);
    /** Deletes one of the user's agents; the path is inferred from the Agent controller's others. */
    @POST("Agent/DeleteAgent")
    Observable<ResultPublic> DeleteAgent(@Body RequestBody requestBody);

    //获取车辆信息
    @POST("Vehicle/GetVehicleRegistrationNo")
    Observable<ResultPublic> GetVehicleRegistrationNo(@Body RequestBody requestBody);
    //获取签发地列表
    @POST("RegulatoryObject/GetDestinationsRegulatoryObjectcs")
    Observable<ResultPublic> GetDestinationsRegulatoryObjectcs(@Body RequestBody requestBody);
    //获取屠宰场列表
    @POST("RegulatoryObject/GetDestinationsSlaughterhouse")
    Observable<ResultPublic> GetDestinationsSlaughterhouse(@Body RequestBody requestBody);

    //获取自定义签发地列表
    @POST("Destinations/GetDestinationsList")
    Observable<ResultPublic> GetDestinationsList(@Body RequestBody requestBody);
    /**
     * Product-side counterpart of GetDestinationsList. Entries it returns are added or edited
     * through AddOrModifyProductDestination and removed through DeleteProductDestination. The
     * plain destination list uses AddOrModifyDes and DeleteDestination instead, so the two sets of
     * calls should not be mixed.
     */
    @POST("Destinations/GetProductDestinationsList")
    Observable<ResultPublic> GetProductDestinationsList(@Body RequestBody requestBody);
    //删除自定义签发信息
    @POST("Destinations/DeleteDestination")
    Observable<ResultPublic> DeleteDestination(@Body RequestBody requestBody);

    //添加自定义签发地信息
    @POST("Destinations/AddOrModify")
    Observable<ResultPublic> AddOrModifyDes(@Body RequestBody requestBody);
    //添加自定义屠宰场信息
    @POST("Destinations/AddOrModifyProductDestination")
    Observable<ResultPublic> AddOrModifyProductDestination(@Body RequestBody requestBody);
    //添加我的对象接口（监管对象和代理公司对象）
    @POST("MyCommonObj/AddMyCommonObjFarm")
    Observable<ResultPublic> AddMyCommonObjFarm(@Body RequestBody requestBody);
    //添加个人常用货主信息接口
    @POST("MyCommonObj/AddProductOwner")
    Observable<ResultPublic> AddProductOwner(@Body RequestBody requestBody);
    //添加动物货主信息
    @POST("MyCommonObj/AddAnimalOwner")
    Observable<ResultPublic> AddAnimalOwner(@Body RequestBody requestBody);
    /**
     *
     * 车辆查询
     *
     */
    @POST("AgentAndVehicles/SearchAllVehicle")
    Observable<String> SearchVehicle(@Body RequestBody requestBody);

    //车辆添加
    @POST("VehiclesManage/AgentAddVehicle")
    Observable<String> AddVehicle(@Body RequestBody requestBody);

    //车辆编辑
    @POST("AgentAndVehicles/AgentEditVehicle")
    Observable<String> EditVehicle(@Body RequestBody requestBody);

    //车辆删除
    @POST("AgentAndVehicles/AgentDeleteVehicle")
    Observable<String> DeleteVehicle(@Body RequestBody requestBody);

    //检查车辆状态
    @POST("AgentAndVehicles/CheckVehicleStatus")
    Observable<String> CheckVehicleStatus(@Body RequestBody requestBody);
    //添加车辆
    @POST("Vehicle/AddClientVehicle")
    Observable<ResultPublic> AddClientVehicle(@Body RequestBody requestBody);
    //删除车辆
    @POST("Vehicle/DeleteClientVehicle")
    Observable<ResultPublic> DeleteClientVehicle(@Body RequestBody requestBody);

    /**
     * Returns Observable<String>, like the other AgentAndVehicles calls below, rather than a
     * ResultPublic. The response body reaches the subscriber as text and the caller parses it.
     * This needs the Retrofit instance to have a converter able to produce a String from the body.
     */
    @POST("AgentAndVehicles/SearchVehicleList")
    Observable<String> SearchVehicleList(@Body RequestBody requestBody);

    /**
     * Adds a vehicle together with its trafficker in one request. DelVehicleAndTrafficker below
     * undoes the pair, and the result arrives as raw text, not a parsed envelope.
     */
    @POST("AgentAndVehicles/AddVehicleAndTrafficker")
    Observable<String> AddVehicleAndTrafficker(@Body RequestBody requestBody);

    /**
     * Looks up a single vehicle by ID and returns the raw response text. Any ID, and its field
     * name, must be placed in the caller-built JSON body, because this method has no query or path
     * parameters.
     */
    @POST("AgentAndVehicles/GetVehicleModelByID")
    Observable<String> GetVehicleModelByID(@Body RequestBody requestBody);

    /**
     * Removes a vehicle and trafficker pair created by AddVehicleAndTrafficker. As with the other
     * String-returning calls, success or failure has to be read from the text body by the caller.
     * A non-2xx HTTP status instead surfaces as an error in the Observable.
     */
    @POST("AgentAndVehicles/DelVehicleAndTrafficker")
    Observable<String> DelVehicleAndTrafficker(@Body RequestBody requestBody);

    /**
     * Lists vehicles for a user on the AgentAndVehicles controller. This is a different action
     * from GetVehicleList, which hits Vehicle/GetClientVehicles and returns a parsed ResultPublic
     * instead of text.
     */
    @POST("AgentAndVehicles/GetVehicleListBySSOUserID")
    Observable<String> GetVehicleListBySSOUserID(@Body RequestBody requestBody);

    /**
     * Posts to AgentAndVehicles/AgentAddVehicle. AddVehicle above posts to an action of the same
     * name on the VehiclesManage controller, so the two Java methods reach different server paths
     * despite the shared action name.
     */
    @POST("AgentAndVehicles/AgentAddVehicle")
    Observable<String> AgentAddVehicle(@Body RequestBody requestBody);

    /**
     * Fetches an agent's user model from the Agent controller. Unlike the AgentAndVehicles calls
     * above, it returns the parsed ResultPublic envelope rather than raw text.
     */
    @POST("Agent/GetAgentSSOUserModel")
    Observable<ResultPublic>  GetAgentSSOUserModel(@Body RequestBody requestBody);

    /**
     * Deletes a regulatory object. It sits alongside AddRegulatoryObject, ModifyRegulatoryObject
     * and AddOrModify, which all share the ResultPublic envelope, so callers handle success and
     * failure the same way for each.
     */
    @POST("RegulatoryObject/DeleteRegulatoryObj")
    Observable<ResultPublic>  DeleteRegulatoryObj(@Body RequestBody requestBody);

    /**
     * Creates or updates an agent in one action. The body's content decides which of the two
     * happens, since this method has no separate parameter for that choice.
     */
    @POST("Agent/AddOrModifyAgent")
    Observable<ResultPublic>  AddOrModifyAgent(@Body RequestBody requestBody);
    /**
     * Reads effect and place types from the Common controller. Like GetServerEnums and
     * GetCargoTypes, this fetches reference data rather than changing anything on the server.
     */
    @POST("Common/GetEffectAndPlaceType")
    Observable<ResultPublic>  GetEffectAndPlaceType(@Body RequestBody requestBody);

    /**
     * Reads special product data from the Common controller, wrapped in the ResultPublic envelope.
     */
    @POST("Common/GetSpecialProduct")
    Observable<ResultPublic>  GetSpecialProduct(@Body RequestBody requestBody);
    //用户实名认证
    @Multipart
    @POST("Agent/UploadAgentCertificatePhoto")
    Observable<ResultPublicNodes>  UploadAgentCertificatePhoto(@PartMap HashMap<String, RequestBody> maps,
                                                                       @Part List<MultipartBody.Part> imgs);
    /**
     * Fetches farms and traffick brokers together from the RegulatoryObject controller in a single
     * request, returned in the ResultPublic envelope.
     */
    @POST("RegulatoryObject/GetFarmAndTraffickBrokers")
    Observable<ResultPublic>  GetFarmAndTraffickBrokers(@Body RequestBody requestBody);
    //删除常用货主
    @POST("MyCommonObj/DeleteProductOwner")
    Observable<ResultPublic>  DeleteProductOwner(@Body RequestBody requestBody);
    //删除代理对象
    @POST("MyCommonObj/DeleteMyCommonObjFarm")
    Observable<ResultPublic>  DeleteMyCommonObjFarm(@Body RequestBody requestBody);
    //删除自定义屠宰场信息
    @POST("Destinations/DeleteProductDestination")
    Observable<ResultPublic>  DeleteProductDestination(@Body RequestBody requestBody);

    //饲料点养殖户保存
    @POST("FpdFeedRecord/CreateRecord")
    Observable<ResultBean>  CreateRecord(@Body RequestBody requestBody);

    //饲料点养殖户编辑
    @POST("FpdFeedRecord/EditRecord")
    Observable<ResultBean>  EditRecord(@Body RequestBody requestBody);


    //饲料点养殖户删除
    @POST("FpdFeedRecord/DeleteRecord")
    Observable<ResultBean>  DeleteRecord(@Body RequestBody requestBody);
    //获取来源养殖场列表
    @POST("FpdFeedRecord/GetSoureFarmList")
    Observable<ResultBean>  GetSoureFarmList(@Body RequestBody requestBody);


    //获取饲料记录列表
    @POST("FpdFeedRecord/GetFpdFeedRecordList")
    Observable<ResultBean>  GetFpdFeedRecordList(@Body RequestBody requestBody);

    //获取大场绑定列表
    @POST("FpdFeedRecord/GetBigFarmBindList")
    Observable<ResultBean>  GetBigFarmBindList(@Body RequestBody requestBody);

    //免密登录
    @GET("account/userLoginNoPwd")
    Call<UserLoginNoPwdResult> userLoginNoPwd(@Query("loginId") String loginId, @Query("objType") int objType);
    //确认转移
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("PolicyTransfer/confirm")
    Call<com.sl.animalquarantine.bean.ResultPublic> ConfirmTransfer(@Body TransferConfirmRequest request);

    //获取车辆位置
    @Headers("X-Demo-Secret:YOUR_DEMO_SECRET")
    @GET("api1ehicle/devstatus")
    Observable<ResultPublic> GetCarLocation(@Query("cnum") String cnum);
    //获取转移记录列表
    @GET("PolicyTransfer/getFarmTransferRecord")
    Call<TransferListClassBean> GetFarmTransferList(@Query("pageNum") int pageNum,@Query("pageIndex") int pageIndex,@Query("objIds") String objIds,@Query("state") int state,@Query("pageSize") int pageSize);
    /*耳标详情查询接口*/
    @POST("Common/QueryEarmarkDetails")
    Call<InquireEarMarkDetailsBean> QueryEarmarkDetails(@Query("earmark") String earmark);
    //耳标查询接口
    @GET("ThirdAssign/QueryEarmark")
    Call<QuareEarmarkBean> QueryEarmark(@Query("code") String code,@Query("frid") int frid,@Query("earmark") String earmark);

    @GET("AnimalQuarantine/QueryEarmark")
    Call<GetEarmarkListResult> QueryEarmark(@Query("code") String code,@Query("earmark") String earmark,@Query("unifiedCode") String unifiedCode);

    /**
     * The server sees the annotation names, not the Java parameter names, so the keys are
     * earmarkNumber, UseID and UseType with that capitalisation. Because useType is a primitive
     * int, it is always sent. For example, 2 becomes UseType=2, while a null useID is left out of
     * the URL entirely.
     */
    @GET("Jydj/GetAnimalQuarantineEarmark")
    Call<GetEarmarkListResult> GetEarMarkListByEarMark(@Query("code") String code,@Query("earmarkNumber") String earmarkNumber,@Query("UseID") String useID,@Query("UseType") int useType);
    //根据包号获取耳标的接口
    @GET("ThirdAssign/QueryEarmarkByPackage")
    Call<QuareEarmarkBean> QueryEarmarkByPackage(@Query("code") String code,@Query("frid") int frid,@Query("packageNum") String packageNum);

    //获取转移详情
    @GET("PolicyTransfer/getFarmTransferInfo")
    Call<TransferClassBean> GetTransferInfo(@Query("transferId") int transferId);
    //养殖场上报
    @Headers("Content-Type: application/json")
    @POST("WHHReport/FarmReport")
    Call<com.sl.animalquarantine.bean.ResultPublic> FarmReport(@Body FarmReportRequest farmReportRequest);

    /**
     * The Java parameters Code and FarmId map to the lowercase query keys code and farmId. Both
     * values go into the URL, and Retrofit URL-encodes them, so spaces or symbols in a farm ID are
     * encoded before sending.
     */
    @GET("FpdFeedRecord/GetFeedRecordDetailList")
    Call<FpdRecordBean> GetFeedRecordDetailList(@Query("code") String Code,@Query("farmId") String FarmId);

    //饲料点使用包的接口
    @GET("ThirdAssign/QueryUsePack")
    Call<QuareUsePackBean> QueryUsePack(@Query("code") String code, @Query("frid") int frid, @Query("thirdFarmId") String thirdFarmId);
    //饲料点
    @POST("ThirdAssign")
    Call<com.sl.animalquarantine.bean.ResultPublic> ThirdAssign(@Body ThirdAssignBean thirdAssignBean);

    //查询F码获取保单号
    @GET("Farm/QueryWhhPolicy")
    Call<BaoDanListBean> QueryWhhPolicy(@Query("unifiedCode") String unifiedCode);

    /**
     * Sends the query keys EarmarkNum and Verification exactly as annotated, including
     * capitalisation, on a path resolved against the base URL. The result is a Call, so the caller
     * runs it with execute or enqueue and must clone it to send it again.
     */
    @GET("EarMarkQuery.EarmarkNum")
    Call<ResultEarMarkQuery> EarMarkQuery(@Query("EarmarkNum") String EarmarkNum,@Query("Verification") String Verification);
    //查询F码
    @GET("Farm/GetFarmInfoByUnifiedCode")
    Call<GetFarmInfoByUnifiedCodeBean> GetFarmInfoByUnifiedCode(@Query("unifiedCode") String unifiedCode);

    //清理使用包的接口
    @GET("ThirdAssign/RemoveUsePack")
    Call<com.sl.animalquarantine.bean.ResultPublic> RemoveUsePack(@Query("code") String code,@Query("useid") String useid);
    //查询箱内各盒耳标库存的接口
    @GET("ThirdAssign/QueryStock")
    Call<com.sl.animalquarantine.bean.ResultGetStock> QueryStock(@Query("code") String code, @Query("frid") int frid, @Query("boxCode") String boxCode);

    //获取二维码数据的接口
    @POST("QrCode/GetQrCodeData")
    Call<GetQrCodeData> GetQrCodeData(@Body GetQrCodeDataRequest request);
    //校验耳标
    @POST("AnimalQuarantine/ValidEarmark")
    Call<BaseBack> ValidEarmark(@Body ValidEarmarkRequest request);

    //扫码检疫
    @POST("CLEarmark/check")
    @Headers("Content-Type: application/json")
    Call<CheckResulr> check(@Body QuarantineEarmarks quarantineEarmarks);


    /**
     * Works as a pair with check above on the CLEarmark controller. Both serialize a typed request
     * object to JSON through the converter and set an explicit JSON Content-Type header. The body
     * type here is QueryRequest, whatever the parameter name suggests, and the response is parsed
     * into QurryResult.
     */
    @POST("CLEarmark/query")
    @Headers("Content-Type: application/json")
    Call<QurryResult> query(@Body QueryRequest quarantineEarmarks);

    //iD获取区域
    @POST("Regions/GetRegionList")
    Observable<ResultPublic>  postRegionList(@Body RequestBody requestBody);

    //查询耳标详情
    @GET("Earmark/CheckDetails")
    Call<ResultQueryEarMark> queryEarMark(@Query("code") String code,@Query("earmark") String earmark);
}
