/*
 * Wraps a Retrofit interface (MyApi) in a lazily created singleton so the rest of the app can call
 * server endpoints by passing a String payload and getting back an RxJava Observable. The
 * constructor builds three cached proxies of the same interface: mApi, mApi2 and mApi4. Each
 * proxy's base URL is an override read from SpUtil under a fixed key, falling back to the matching
 * field when the stored value is empty. Most wrappers encrypt the payload and send it through mApi
 * as a JSON body. The mApi2 and mApi4 wrappers send the payload unencrypted, and the multipart
 * helpers turn local file paths into upload parts. The getAPI* methods instead build a fresh proxy
 * on every call, and clearInstance forces the cached proxies to be rebuilt on the next
 * getInstance.
 */
package com.sl.animalquarantine.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sl.animalquarantine.api.persistentcookiejar.BaseApiRetrofit;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.ScanResult;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.EncryptUtil;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Inherits getClient() from BaseApiRetrofit, and every cached proxy plus the getAPI through
 * getAPI6 builders install that client; getAPIForSQ is the one builder here that does not.
 */
public class ApiRetrofit extends BaseApiRetrofit {
    /**
     * Retrofit requires a base URL that ends in "/", which is why these defaults carry the
     * trailing "/api/"; the constructor reads these fields only once, so changing them later does
     * not affect the cached proxies.
     */
    public String BASE_URL2 = "http://api.quarantine.example:8081" + "/api/";
    public String BASE_URL = "http://api.quarantine.example:8081" + "/api/";


    /**
     * These two hold only the server root with no path; getAPI and getAPI2 append "/api/" to them,
     * so a stored override under "url" or "url2" must also omit that suffix.
     */
    public String url = "http://api.quarantine.example:8081";
    public String url2 = "http://api.quarantine.example:8081";
    /**
     * Unlike url and url2, these are used as complete base URLs, so getAPI3 to getAPI6 and the
     * mApi4 proxy take them, or their stored overrides, exactly as they are.
     */
    public String url3 = "http://api.quarantine.example:8081" + "/api/";
    public String url4 = "http://api.quarantine.example:8081" + "/api/";
    public String url5 = "http://api.quarantine.example:8081" + "/api/";
    public String url6 = "http://api.quarantine.example:8081" + "/api/";
    /**
     * Default base for getAPIForSQ; it ends at the root "/" instead of "/api/", so the interface
     * paths used through that proxy resolve from the server root.
     */
    public String BASE_URL_EARMARK = "http://api.quarantine.example:8081" + "/";

    /**
     * Endpoint paths held as public strings; each starts with "/api/", which Retrofit resolves
     * against the host root and not under the base URL's path.
     */
    public String GetCheckListByFarmID = "/api/whhcl/GetCheckListByFarmID";
    public String GetCheckListByUnifiedCode = "/api/whhcl/GetCheckListByUnifiedCode";
    public String GetInsCode = "/api/Farm/GetInsCode";
    public String QueryWhhPolicy = "/api/Farm/QueryWhhPolicy";
    public String GetFeedRecordDetailList = "/api/FpdFeedRecord/GetFeedRecordDetailList";
    public String GetInsAnimalType = "/api/GetInsAnimalType";
    public String WHHPost= "/api/WHHReport/FarmReport";
    /**
     * The single shared instance; it is created in getInstance and set back to null by
     * clearInstance.
     */
    public static ApiRetrofit mInstance;
    /**
     * Built once in the constructor and reused for every call; mApi serves the encrypted
     * ResultPublic endpoints, mApi2 the raw String endpoints and mApi4 the ResultBean record
     * endpoints.
     */
    public MyApi mApi,mApi2,mApi4;
    /**
     * Field initialisers run before the constructor body, so this preference store and the URL
     * defaults above are already set when the constructor reads them.
     */
    private SpUtil spUtils = SpUtil.getInstance(MyApplication.getAppContext());

    /**
     * Private so the only way to get an instance is getInstance; the stored URL overrides are read
     * here once, so a later change to them needs clearInstance before it takes effect.
     */
    private ApiRetrofit() {
        // A lenient Gson accepts slightly malformed JSON in responses, and the single instance is
        // shared by all three converter factories.
        Gson gson = new GsonBuilder().setLenient().create();
        // The stored "BASE_URL" value is used unless it is empty, in which case the field default
        // is used; getString is called twice, once for the test and once for the value.
        mApi = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL", BASE_URL)) ? BASE_URL : spUtils.getString("BASE_URL", BASE_URL))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);
        // Same construction as mApi but keyed by "BASE_URL2"; by default both resolve to the same
        // base, and they differ only when an override is stored under one of the keys.
        mApi2 = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL2", BASE_URL2)) ? BASE_URL2 : spUtils.getString("BASE_URL2", BASE_URL2))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);

        // This proxy is keyed by "url3", so it shares its override with getAPI3 but is cached,
        // while getAPI3 rereads the stored value on every call.
        mApi4 = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url3", url3)) ? url3 : spUtils.getString("url3", url3))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner check inside the
     * class lock stops two threads that both saw null from each constructing an instance.
     */
    public static ApiRetrofit getInstance() {
        if (null == mInstance) {
            synchronized (ApiRetrofit.class) {
                // Only the first thread to enter the lock while mInstance is still null builds the
                // proxies; later threads find it set and return it.
                if (null == mInstance)
                    mInstance = new ApiRetrofit();
            }
        }

        return mInstance;
    }

    /**
     * Builds one multipart file part per path for the photo upload endpoints; a null or empty list
     * yields null instead of an empty list, so those endpoints receive no file parts.
     */
    private List<MultipartBody.Part> getPart(List<String> paths) {
        List<MultipartBody.Part> listParts = new ArrayList<>();
        if (null==paths||paths.size()<=0)
            return null;
        MultipartBody.Part part;
        for (int i = 0; i < paths.size(); i++) {
            LogUtil.log("tag_api", paths.get(i));
            File file = new File(paths.get(i));
            String fileName = file.getName();
            // Each form field is named after the file name up to its first dot: "IMG_1.2.jpg"
            // becomes the field "IMG_1" while the uploaded file name stays "IMG_1.2.jpg"; two
            // paths with the same stem produce two parts with the same field name.
            if (fileName.contains(".")) {
                fileName = fileName.substring(0, fileName.indexOf("."));
            }
            // The file is attached by reference and read when the request is written, so a path
            // that does not exist fails at send time, not here.
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 以去掉扩展名的文件名作为表单字段名
            part = MultipartBody.Part.createFormData(fileName, file.getName(), fileRequestBody);
            listParts.add(part);
        }

        return listParts;
    }

    /**
     * Builds the single file part for FileUploadOBS; a null or empty path returns null, so the
     * request carries no file part.
     */
    private MultipartBody.Part getPartOne(String path) {
        if (null==path||"".equals(path))
            return null;
        MultipartBody.Part part;
        LogUtil.log("tag_api", path);
        File file = new File(path);
        String fileName = file.getName();
        if (fileName.contains(".")) {
            fileName = fileName.substring(0, fileName.indexOf("."));
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Unlike getPart, the field name here is always the fixed "file"; only the uploaded file
        // name comes from the path.
        part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);

        return part;
    }

    /**
     * Wraps the text of an upload's payload as a multipart form field; the text is sent as given,
     * without the encryption that getPartParamOne applies.
     */
    private HashMap<String, RequestBody> getPartParam(String param) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        RequestBody requestBody0;

        LogUtil.log("tag_api", param);
        requestBody0 = RequestBody.create(MediaType.parse("multipart/form-data"), param);
        // The server expects the payload under the field name "RequestEncryptionJson" for both the
        // plain and the encrypted variant.
        hashMap.put("RequestEncryptionJson", requestBody0);


        return hashMap;

    }

    /**
     * Encrypted counterpart of getPartParam; the parameter is turned into text with
     * String.valueOf, so a null code becomes the text "null" before it is encrypted.
     */
    private HashMap<String, RequestBody> getPartParamOne(Object param) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        RequestBody requestBody0;

        LogUtil.log("tag_api", String.valueOf(param));
        // 加密传输
        requestBody0 = RequestBody.create(MediaType.parse("multipart/form-data"), EncryptUtil.encrypt(String.valueOf(param)));
        hashMap.put("RequestEncryptionJson", requestBody0);

        return hashMap;

    }

    /**
     * Produces the body for most mApi calls: the parameter is logged in clear, converted with
     * String.valueOf, encrypted by EncryptUtil, and then serialised by Gson.
     */
    private RequestBody getRequestBody(Object param) {
        RequestBody body;

        LogUtil.log("tag_api", String.valueOf(param));

        Gson gson = new Gson();
        // When the encrypted result is a String, Gson turns it into a JSON string literal, so an
        // encrypted value abc is sent as "abc" in quotes with any quote or backslash escaped, not
        // as a JSON object.
        String json = gson.toJson(EncryptUtil.encrypt(String.valueOf(param)));
        // 加密传输
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return body;
    }

    /**
     * Same as getRequestBody without encryption; used for the mApi2 and mApi4 endpoints.
     */
    private RequestBody getRequestBodyNodes(Object param) {
        RequestBody body;

        LogUtil.log("tag_api", String.valueOf(param));

        Gson gson = new Gson();
        // The payload is sent as a quoted JSON string, not as the JSON it may contain: {"a":1}
        // becomes "{\"a\":1}", and a null parameter becomes the literal "null" in quotes.
        String json = gson.toJson(String.valueOf(param));
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return body;
    }


    // ----------------------------------------------
    // 用户的register
    public Observable<ResultPublic> APPRegistered(String param) {
        // Each wrapper of this form encrypts the caller's String through getRequestBody and
        // forwards it to the same-named mApi method, returning its Observable unchanged; a null
        // payload reaches the encryption as the text "null".
        return mApi.APPRegistered(getRequestBody(param));
    }
    // ----------------------------------------------
    // 用户的申报
    // 查询用户下的所有声明
    public Observable<ResultPublic> GetDeclarationList(String param) {
        return mApi.GetDeclarationList(getRequestBody(param));
    }
    // 查询用户下的所有声明
    public Observable<ResultPublic> GetDeclarationList_20220606(String param) {
        return mApi.GetDeclarationList_20220606(getRequestBody(param));
    }
    /**
     * The vehicle endpoints on mApi2 receive the unencrypted body from getRequestBodyNodes and
     * return the raw response text as a String, which the caller has to parse.
     */
    public Observable<String> AgentAddVehicle(String param) {
        return mApi2.AgentAddVehicle(getRequestBodyNodes(param));
    }
    public Observable<String> CheckVehicleStatus(String param) {
        return mApi2.CheckVehicleStatus(getRequestBodyNodes(param));
    }

    public Observable<ResultPublic> GetAPPDeclarationProductRecord(String param) {
        return mApi.GetAPPDeclarationProductRecord(getRequestBody(param));
    }
    // 添加/修改动物的申报
    public Observable<ResultPublic> AddOrModify(String param) {
        return mApi.AddOrModify(getRequestBody(param));
    }
    public Observable<ResultPublic> AddOrModifyDes(String param) {
        return mApi.AddOrModifyDes(getRequestBody(param));
    }
    public Observable<ResultPublic> AddDeclarationAnimalBatch(String param) {
        return mApi.AddDeclarationAnimalBatch(getRequestBody(param));
    }
    // GetQCAnimalBPrintInfo
    public Observable<ResultPublic> GetQCAnimalBPrintInfo(String param) {
        return mApi.GetQCAnimalBPrintInfo(getRequestBody(param));
    }

    // ManualReceiveQCAnimalB
    public Observable<ResultPublic> ManualReceiveQCAnimalB(String param) {
        return mApi.ManualReceiveQCAnimalB(getRequestBody(param));
    }

    // ManualReceiveQCAnimalAEnter
    public Observable<ResultPublic> ManualReceiveQCAnimalAEnter(String param) {
        return mApi.ManualReceiveQCAnimalAEnter(getRequestBody(param));
    }

    // GetByKey
    public Observable<ResultPublic> GetByKey(String param) {
        return mApi.GetByKey(getRequestBody(param));
    }

    // UploadCertificatePhoto
    public Observable<ResultPublicNodes> UploadCertificatePhoto(String param, List<String> paths) {
        // The payload text is sent unencrypted, and the file parts are null when no paths are
        // given.
        return mApi.UploadCertificatePhoto(getPartParam(param), getPart(paths));
    }
    // UploadAgentCertificatePhoto
    public Observable<ResultPublicNodes> UploadAgentCertificatePhoto(String param, List<String> paths) {
        return mApi.UploadAgentCertificatePhoto(getPartParam(param), getPart(paths));
    }

    // 获取申报影像配置
    public Observable<ResultPublic> GetDeclarationImageConfg(String param) {
        return mApi.GetDeclarationImageConfg(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationDetailFull(String param) {
        return mApi.GetDeclarationDetailFull(getRequestBody(param));
    }

    // 畜禽立即耳标申报-提交
    public Observable<ResultPublic> AddDeclarationEarmark(String param) {
        return mApi.AddDeclarationEarmark(getRequestBody(param));
    }

    // 保存动物检疫申报操作
    public Observable<ResultPublic> AddDeclaration(String param) {
        return mApi.AddDeclaration(getRequestBody(param));
    }

    public Observable<ResultPublic> AddClientVehicle(String param) {
        return mApi.AddClientVehicle(getRequestBody(param));
    }
    public Observable<ResultPublic> DeleteClientVehicle(String param) {
        return mApi.DeleteClientVehicle(getRequestBody(param));
    }

    public Observable<ResultPublic> GetServerEnums(String param) {
        return mApi.GetServerEnums(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDestinationsList(String param) {
        return mApi.GetDestinationsList(getRequestBody(param));
    }

    // DeleteDestination
    public Observable<ResultPublic> DeleteDestination(String param) {
        return mApi.DeleteDestination(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationRegulatoryObjectcs(String param) {
        return mApi.GetDeclarationRegulatoryObjectcs(getRequestBody(param));
    }
    public Observable<ResultPublic> GetDestinationsRegulatoryObjectcs(String param) {
        return mApi.GetDestinationsRegulatoryObjectcs(getRequestBody(param));
    }

    public Observable<ResultPublic> GetDeclarationAcceptedInfo(String param) {
        return mApi.GetDeclarationAcceptedInfo(getRequestBody(param));
    }
    public Observable<ResultPublic> GetDestinationsSlaughterhouse(String param) {
        return mApi.GetDestinationsSlaughterhouse(getRequestBody(param));
    }

    // 撤销电子证书的申请
    public Observable<ResultPublic> WithdrawDeclarationAnimal(String param) {
        return mApi.WithdrawDeclarationAnimal(getRequestBody(param));
    }
    // 批量撤销电子证书的申请
    public Observable<ResultPublic> WithdrawDeclarationAnimalBatch(String param) {
        return mApi.WithdrawDeclarationAnimalBatch(getRequestBody(param));
    }

    // WithdrawProductDeclaration
    public Observable<ResultPublic> WithdrawProductDeclaration(String param) {
        return mApi.WithdrawProductDeclaration(getRequestBody(param));
    }

    // QueryZhengByCode
    public Observable<ResultPublic> QueryZhengByCode(String param, String CertificateNo) {
        // Only the first argument is encrypted; the certificate number is passed to the interface
        // method unchanged.
        return mApi.QueryZhengByCode(getRequestBody(param), CertificateNo);
    }

    // GetUserQRCode
    public Observable<ResultPublic> GetUserQRCode(String param) {
        return mApi.GetUserQRCode(getRequestBody(param));
    }

    public Observable<ResultPublic> AddOrModifyAgent(String param) {
        return mApi.AddOrModifyAgent(getRequestBody(param));
    }

    // 查询当前用户下的代理人
    public Observable<ResultPublic> GetAgentList(String param) {
        return mApi.GetAgentList(getRequestBody(param));
    }

    // 删除代理人
    public Observable<ResultPublic> DeleteAgent(String param) {
        return mApi.DeleteAgent(getRequestBody(param));
    }

    // GetAgentSSOUserModel
    public Observable<ResultPublic> GetAgentSSOUserModel(String param) {
        return mApi.GetAgentSSOUserModel(getRequestBody(param));
    }

    // GetListByAgentSSOUserID
    public Observable<ResultPublic> GetListByAgentSSOUserID(String param) {
        return mApi.GetListByAgentSSOUserID(getRequestBody(param));
    }

    public Observable<ResultPublic> MergeDeclaration(String param) {
        return mApi.MergeDeclaration(getRequestBody(param));
    }


    // ----------------------------------------------
    // 产品的申报
    public Observable<ResultPublic> AddDeclarationProduct(String param) {
        return mApi.AddDeclarationProduct(getRequestBody(param));
    }
    public Observable<ResultPublic> GetEffectAndPlaceType(String param) {
        return mApi.GetEffectAndPlaceType(getRequestBody(param));
    }

    // GetCargoTypes
    public Observable<ResultPublic> GetCargoTypes(String param) {
        return mApi.GetCargoTypes(getRequestBody(param));
    }
    public Observable<ResultPublic> GetChildRegion(String param) {
        return mApi.GetChildRegion(getRequestBody(param));
    }
    public Observable<ResultPublic> GetListByRegion(String param) {
        return mApi.GetListByRegion(getRequestBody(param));
    }
    // GetRegionList
    public Observable<ResultPublic> GetRegionList(String param) {
        return mApi.GetRegionList(getRequestBody(param));
    }
    // QueryQCertificateElectric
    public Observable<ResultPublic> QueryQCertificateElectric(String param) {
        return mApi.QueryQCertificateElectric(getRequestBody(param));
    }

    // UpdateObjInfo
    public Observable<ResultPublic> UpdateObjInfo(String param) {
        return mApi.UpdateObjInfo(getRequestBody(param) );
    }

    // AddOrModifyProductDestination
    public Observable<ResultPublic> AddOrModifyProductDestination(String param) {
        return mApi.AddOrModifyProductDestination(getRequestBody(param) );
    }

    // DeleteProductDestination
    public Observable<ResultPublic> DeleteProductDestination(String param) {
        return mApi.DeleteProductDestination(getRequestBody(param) );
    }

    // GetProductDestinationsList
    public Observable<ResultPublic> GetProductDestinationsList(String param) {
        return mApi.GetProductDestinationsList(getRequestBody(param) );
    }

    // GetCertificatePoints
    public Observable<ResultPublic> GetCertificatePoints(String param) {
        return mApi.GetCertificatePoints(getRequestBody(param) );
    }

    // AddProductOwner
    public Observable<ResultPublic> AddProductOwner(String param) {
        return mApi.AddProductOwner(getRequestBody(param) );
    }

    // DeleteProductOwner
    public Observable<ResultPublic> DeleteProductOwner(String param) {
        return mApi.DeleteProductOwner(getRequestBody(param) );
    }

    // ProductOwners
    public Observable<ResultPublic> ProductOwners(String param) {
        return mApi.ProductOwners(getRequestBody(param) );
    }


    // ----------------------------------------------
    public Observable<ResultPublic> SearchCertified(String param) {
        return mApi.SearchCertified(getRequestBody(param));
    }
    public Observable<ResultPublic> GetFarmProfile(String param) {
        return mApi.GetFarmProfile(getRequestBody(param));
    }

    // 获取货车车牌列表
    public Observable<ResultPublic> GetVehicleList(String param) {
        return mApi.GetVehicleList(getRequestBody(param));
    }

    /**
     * These vehicle wrappers all follow the mApi2 pattern: unencrypted JSON string body and a raw
     * String result.
     */
    public Observable<String> GetVehicleModelByID(String param) {
        return mApi2.GetVehicleModelByID(getRequestBodyNodes(param));
    }
    public Observable<String> GetVehicleListBySSOUserID(String param) {
        return mApi2.GetVehicleListBySSOUserID(getRequestBodyNodes(param));
    }
    public Observable<String> EditVehicle(String param) {
        return mApi2.EditVehicle(getRequestBodyNodes(param));
    }
    public Observable<String> SearchVehicle(String param) {
        return mApi2.SearchVehicle(getRequestBodyNodes(param));
    }
    public Observable<String> AddVehicle(String param) {
        return mApi2.AddVehicle(getRequestBodyNodes(param));
    }
    public Observable<String> AddVehicleAndTrafficker(String param) {
        return mApi2.AddVehicleAndTrafficker(getRequestBodyNodes(param));
    }
    public Observable<String> DelVehicleAndTrafficker(String param) {
        return mApi2.DelVehicleAndTrafficker(getRequestBodyNodes(param));
    }
    public Observable<String> DeleteVehicle(String param) {
        return mApi2.DeleteVehicle(getRequestBodyNodes(param));
    }
    public Observable<String> SearchVehicleList(String param) {
        return mApi2.SearchVehicleList(getRequestBodyNodes(param));
    }
    public Observable<ResultPublic> GetVehicleRegistrationNo(String param) {
        return mApi.GetVehicleRegistrationNo(getRequestBody(param));
    }
    /**
     * The caller builds the whole RequestBody, so no logging, encryption or wrapping happens here.
     */
    public Observable<ScanResult> PostFiles(RequestBody param) {
        return mApi2.PostFiles(param);
    }
    /**
     * Uses the same multipart shape as the certificate photo uploads: a plain
     * "RequestEncryptionJson" field plus one part per path, named by file stem.
     */
    public Observable<ResultPublicNodes> UploadObjFarmLivePhoto(String param, List<String> paths) {
        return mApi.UploadObjFarmLivePhoto(getPartParam(param), getPart(paths));
    }
    // InvalidCertified
    public Observable<ResultPublic> InvalidCertified(String param) {
        return mApi.InvalidCertified(getRequestBody(param));
    }

    // ---------------------------------------------------

    // GerUserInfo
    public Observable<ResultPublic> GerUserInfo(String param) {
        return mApi.GerUserInfo(getRequestBody(param));
    }

    // ModifyRegulatoryObject
    public Observable<ResultPublic> ModifyRegulatoryObject(String param) {
        return mApi.ModifyRegulatoryObject(getRequestBody(param));
    }

    // DeleteRegulatoryObj
    public Observable<ResultPublic> DeleteRegulatoryObj(String param) {
        return mApi.DeleteRegulatoryObj(getRequestBody(param));
    }
    // AddRegulatoryObject
    public Observable<ResultPublic> AddRegulatoryObject(String param) {
        return mApi.AddRegulatoryObject(getRequestBody(param));
    }

    // GetRegulatoryObject
    public Observable<ResultPublic> GetRegulatoryObject(String param) {
        return mApi.GetRegulatoryObject(getRequestBody(param));
    }
    // GetObjectNameList
    public Observable<ResultPublic> GetObjectNameList(String param) {
        return mApi.GetObjectNameList(getRequestBody(param));
    }
    // GetObjInfo
    public Observable<ResultPublic> GetObjInfo(String param) {
        return mApi.GetObjInfo(getRequestBody(param));
    }

    // GetSpecialProduct
    public Observable<ResultPublic> GetSpecialProduct(String param) {
        return mApi.GetSpecialProduct(getRequestBody(param));
    }
    // GetObjectInfo
    public Observable<ResultPublic> GetObjectInfo(String param) {
        return mApi.GetObjectInfo(getRequestBody(param));
    }
    // GetObjFarm
    public Observable<ResultPublic> GetObjFarm(String param) {
        return mApi.GetObjFarm(getRequestBody(param));
    }
    // AddMyCommonObjFarm
    public Observable<ResultPublic> AddMyCommonObjFarm(String param) {
        return mApi.AddMyCommonObjFarm(getRequestBody(param));
    }
    // DeleteMyCommonObjFarm
    public Observable<ResultPublic> DeleteMyCommonObjFarm(String param) {
        return mApi.DeleteMyCommonObjFarm(getRequestBody(param));
    }
    // GetMyCommonObjFarmList
    public Observable<ResultPublic> GetMyCommonObjFarmList(String param) {
        return mApi.GetMyCommonObjFarmList(getRequestBody(param));
    }
    // AddAnimalOwner
    public Observable<ResultPublic> AddAnimalOwner(String param) {
        return mApi.AddAnimalOwner(getRequestBody(param));
    }
    // GetFarmAndTraffickBrokers
    public Observable<ResultPublic> GetFarmAndTraffickBrokers(String param) {
        return mApi.GetFarmAndTraffickBrokers(getRequestBody(param));
    }


    // ---------------------------------------------------
    public Observable<ResultPublic> QueryQCertificate(String param) {
        return mApi.QueryQCertificate(getRequestBody(param));
    }

    // QueryQC
    public Observable<ResultPublic> QueryQC(String param) {
        return mApi.QueryQC(getRequestBody(param));
    }


    // ---------------------------------------------------
    // 收证
    public Observable<ResultPublic> ReceivedQCAnimalAEnters(String param) {
        return mApi.ReceivedQCAnimalAEnters(getRequestBody(param));
    }

    // QueryDistribution
    public Observable<ResultPublic> QueryDistributionList(String param) {
        // The wrapper name differs from the interface method it calls, QueryDistribution, so
        // search by the MyApi name when tracing the endpoint.
        return mApi.QueryDistribution(getRequestBody(param));
    }
    // ReceivedQCAnimalBs
    public Observable<ResultPublic> ReceivedQCAnimalBs(String param) {
        return mApi.ReceivedQCAnimalBs(getRequestBody(param));
    }
    // ---------------------------------------------------
    // 登录调接口

    public Observable<ResultPublic> Login(String param) {
        return mApi.Login(getRequestBody(param));
    }

    // ---------------------------------------------------
    // CreateRecord
    public Observable<ResultBean> CreateRecord(String param) {
        // The record endpoints go through mApi4, whose base comes from "url3", with unencrypted
        // bodies and ResultBean results.
        return mApi4.CreateRecord(getRequestBodyNodes(param));
    }
    // DeleteRecord
    public Observable<ResultBean> DeleteRecord(String param) {
        return mApi4.DeleteRecord(getRequestBodyNodes(param));
    }
    // EditRecord
    public Observable<ResultBean> EditRecord(String param) {
        return mApi4.EditRecord(getRequestBodyNodes(param));
    }
    // GetBigFarmBindList
    public Observable<ResultBean> GetBigFarmBindList(String param) {
        return mApi4.GetBigFarmBindList(getRequestBodyNodes(param));
    }
    // GetFpdFeedRecordList
    public Observable<ResultBean> GetFpdFeedRecordList(String param) {
        return mApi4.GetFpdFeedRecordList(getRequestBodyNodes(param));
    }
    // GetSoureFarmList
    public Observable<ResultBean> GetSoureFarmList(String param) {
        return mApi4.GetSoureFarmList(getRequestBodyNodes(param));
    }

    // FileUploadOBS
    public Observable<ResultPublic> FileUploadOBS(String path, String code) {
        // The file part comes from the path and the code is encrypted into the
        // "RequestEncryptionJson" field; an empty path sends no file part.
        return mApi.FileUploadOBS(getPartOne(path), getPartParamOne(code));
    }

    // GPSLocation
    public Observable<ResultPublic> GPSLocation(String param) {
        return mApi.GPSLocation(getRequestBody(param));
    }

    // IsShouldModifyPassword
    public Observable<ResultPublic> IsShouldModifyPassword(String param) {
        return mApi.IsShouldModifyPassword(getRequestBody(param));
    }

    // IsBetaUser
    public Observable<ResultPublic> IsBetaUser(String param) {
        return mApi.IsBetaUser(getRequestBody(param));
    }

    // VerificationCode
    public Observable<ResultPublic> SendVerCode(String param) {
        // Named differently from the interface method it calls, VerificationCode.
        return mApi.VerificationCode(getRequestBody(param));
    }
    // ModifyPassword
    public Observable<ResultPublic> ModifyPassword(String param) {
        return mApi.ModifyPassword(getRequestBody(param));
    }

    // ---------------------------------------------------
    // NeedBeenSplitCertificates
    public Observable<ResultPublic> NeedBeenSplitCertificates(String param) {
        return mApi.NeedBeenSplitCertificates(getRequestBody(param));
    }
    // QueryShouZheng
    public Observable<ResultPublic> QueryShouZheng(String param) {
        return mApi.QueryShouZheng(getRequestBody(param));
    }
    // QueryAllShouZheng
    public Observable<ResultPublic> QueryAllZheng(String param) {
        // Forwards to QueryAllShouZheng, not to a method named QueryAllZheng.
        return mApi.QueryAllShouZheng(getRequestBody(param));
    }
    // QCertificateReciveRevoke
    public Observable<ResultPublic> QCertificateReciveRevoke(String param) {
        return mApi.QCertificateReciveRevoke(getRequestBody(param));
    }
    // ---------------------------------------------------
    public Observable<ResultPublic> ModifyQCAnimalAEnter(String param) {
        return mApi.ModifyQCAnimalAEnter(getRequestBody(param));
    }
    public Observable<ResultPublic> ModifyQCAnimalB(String param) {
        return mApi.ModifyQCAnimalB(getRequestBody(param));
    }
    public Observable<ResultPublic> ReceivedQCProductAEnters(String param) {
        return mApi.ReceivedQCProductAEnters(getRequestBody(param));
    }
    public Observable<ResultPublic> ReceivedQCProductBs(String param) {
        return mApi.ReceivedQCProductBs(getRequestBody(param));
    }
    public Observable<ResultPublic> ModifyQCProductAEnter(String param) {
        return mApi.ModifyQCProductAEnter(getRequestBody(param));
    }
    public Observable<ResultPublic> ModifyQCProductB(String param) {
        return mApi.ModifyQCProductB(getRequestBody(param));
    }
    public Observable<ResultPublic> postRegionList(String param) {
        return mApi.postRegionList(getRequestBody(param));
    }



    //--------------------------------------------------------------------------------------------

    public MyApi getAPI() {
        // Builds a new proxy on every call, reading the current "url" override, so changes to the
        // stored value apply at once; with the default root, the base becomes the root followed by
        // "/api/".
        return new Retrofit.Builder().baseUrl((TextUtils.isEmpty(spUtils.getString("url", url)) ? url : spUtils.getString("url", url)) + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI2() {
        return new Retrofit.Builder().baseUrl((TextUtils.isEmpty(spUtils.getString("url2", url2)) ? url2 : spUtils.getString("url2", url2))
                + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI3() {
        // The empty string prepended to the stored value leaves it unchanged; the value is used as
        // the full base URL, so it needs its own trailing "/".
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url3", url3)) ? url3 : "" + spUtils.getString("url3", url3))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI4() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url4", url4)) ? url4 : "" + spUtils.getString("url4", url4))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI5() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url5", url5)) ? url5 : "" + spUtils.getString("url5", url5))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI6() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url6", url6)) ? url6 : "" + spUtils.getString("url6", url6))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    /**
     * No client is set on this builder, so Retrofit falls back to its own default OkHttpClient and
     * skips whatever getClient() configures; it also uses a default, non-lenient Gson.
     */
    public MyApi getAPIForSQ() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK)) ? BASE_URL_EARMARK : spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyApi.class);
    }

    /**
     * Returns the server root for "url2" using the same rule as getAPI2, without the "/api/"
     * suffix that getAPI2 appends.
     */
    public String getUrl2() {
        return TextUtils.isEmpty(spUtils.getString("url2", url2)) ? url2 : spUtils.getString("url2", url2);
    }

    /**
     * Resetting the singleton makes the next getInstance rebuild all three cached proxies from the
     * current stored URLs; references obtained earlier keep using the old proxies.
     */
    public void clearInstance() {
        mInstance = null;
    }

}
