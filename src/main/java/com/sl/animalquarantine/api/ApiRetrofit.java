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

import e.e_2;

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

public class ApiRetrofit extends BaseApiRetrofit {
    public String BASE_URL2 = "http://api.quarantine.example:8081" + "/api/";
    public String BASE_URL = "http://api.quarantine.example:8081" + "/api/";


    public String url = "http://api.quarantine.example:8081";
    public String url2 = "http://api.quarantine.example:8081";
    public String url3 = "http://api.quarantine.example:8081" + "/api/";
    public String url4 = "http://api.quarantine.example:8081" + "/api/";
    public String url5 = "http://api.quarantine.example:8081" + "/api/";
    public String url6 = "http://api.quarantine.example:8081" + "/api/";
    public String BASE_URL_EARMARK = "http://api.quarantine.example:8081" + "/";

    public String GetCheckListByFarmID = "/api/whhcl/GetCheckListByFarmID";
    public String GetCheckListByUnifiedCode = "/api/whhcl/GetCheckListByUnifiedCode";
    public String GetInsCode = "/api/Farm/GetInsCode";
    public String QueryWhhPolicy = "/api/Farm/QueryWhhPolicy";
    public String GetFeedRecordDetailList = "/api/FpdFeedRecord/GetFeedRecordDetailList";
    public String GetInsAnimalType = "/api/GetInsAnimalType";
    public String WHHPost= "/api/WHHReport/FarmReport";
    public static ApiRetrofit mInstance;
    public MyApi mApi,mApi2,mApi4;
    private SpUtil spUtils = SpUtil.getInstance(MyApplication.getAppContext());

    private ApiRetrofit() {
        Gson gson = new GsonBuilder().setLenient().create();
        mApi = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL", BASE_URL)) ? BASE_URL : spUtils.getString("BASE_URL", BASE_URL))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);
        mApi2 = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL2", BASE_URL2)) ? BASE_URL2 : spUtils.getString("BASE_URL2", BASE_URL2))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);

        mApi4 = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url3", url3)) ? url3 : spUtils.getString("url3", url3))
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(MyApi.class);
    }

    public static ApiRetrofit getInstance() {
        if (null == mInstance) {
            synchronized (ApiRetrofit.class) {
                if (null == mInstance)
                    mInstance = new ApiRetrofit();
            }
        }

        return mInstance;
    }

    private List<MultipartBody.Part> getPart(List<String> paths) {
        List<MultipartBody.Part> listParts = new ArrayList<>();
        if (null==paths||paths.size()<=0)
            return null;
        MultipartBody.Part part;
        for (int i = 0; i < paths.size(); i++) {
            LogUtil.d("tag_api", paths.get(i));
            File file = new File(paths.get(i));
            String fileName = file.getName();
            if (fileName.contains(".")) {
                fileName = fileName.substring(0, fileName.indexOf("."));
            }
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 以去掉扩展名的文件名作为表单字段名
            part = MultipartBody.Part.createFormData(fileName, file.getName(), fileRequestBody);
            listParts.add(part);
        }

        return listParts;
    }

    private MultipartBody.Part getPartOne(String path) {
        if (null==path||"".equals(path))
            return null;
        MultipartBody.Part part;
        LogUtil.d("tag_api", path);
        File file = new File(path);
        String fileName = file.getName();
        if (fileName.contains(".")) {
            fileName = fileName.substring(0, fileName.indexOf("."));
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);

        return part;
    }

    private HashMap<String, RequestBody> getPartParam(String param) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        RequestBody requestBody0;

        LogUtil.d("tag_api", param);
        requestBody0 = RequestBody.create(MediaType.parse("multipart/form-data"), param);
        hashMap.put("RequestEncryptionJson", requestBody0);


        return hashMap;

    }

    private HashMap<String, RequestBody> getPartParamOne(Object param) {
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        RequestBody requestBody0;

        LogUtil.d("tag_api", String.valueOf(param));
        // 加密传输
        requestBody0 = RequestBody.create(MediaType.parse("multipart/form-data"), EncryptUtil.encrypt(String.valueOf(param)));
        hashMap.put("RequestEncryptionJson", requestBody0);

        return hashMap;

    }

    private RequestBody getRequestBody(Object param) {
        RequestBody body;

        LogUtil.d("tag_api", String.valueOf(param));

        Gson gson = new Gson();
        String json = gson.toJson(EncryptUtil.encrypt(String.valueOf(param)));
        // 加密传输
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return body;
    }

    private RequestBody getRequestBodyNodes(Object param) {
        RequestBody body;

        LogUtil.d("tag_api", String.valueOf(param));

        Gson gson = new Gson();
        String json = gson.toJson(String.valueOf(param));
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        return body;
    }


    // ----------------------------------------------
    // 用户的register
    public e_2<ResultPublic> APPRegistered(String param) {
        return mApi.APPRegistered(getRequestBody(param));
    }
    // ----------------------------------------------
    // 用户的申报
    // 查询用户下的所有声明
    public e_2<ResultPublic> GetDeclarationList(String param) {
        return mApi.GetDeclarationList(getRequestBody(param));
    }
    // 查询用户下的所有声明
    public e_2<ResultPublic> GetDeclarationList_20220606(String param) {
        return mApi.GetDeclarationList_20220606(getRequestBody(param));
    }
    public e_2<String> AgentAddVehicle(String param) {
        return mApi2.AgentAddVehicle(getRequestBodyNodes(param));
    }
    public e_2<String> CheckVehicleStatus(String param) {
        return mApi2.CheckVehicleStatus(getRequestBodyNodes(param));
    }

    public e_2<ResultPublic> GetAPPDeclarationProductRecord(String param) {
        return mApi.GetAPPDeclarationProductRecord(getRequestBody(param));
    }
    // 添加/修改动物的申报
    public e_2<ResultPublic> AddOrModify(String param) {
        return mApi.AddOrModify(getRequestBody(param));
    }
    public e_2<ResultPublic> AddOrModifyDes(String param) {
        return mApi.AddOrModifyDes(getRequestBody(param));
    }
    public e_2<ResultPublic> AddDeclarationAnimalBatch(String param) {
        return mApi.AddDeclarationAnimalBatch(getRequestBody(param));
    }
    // GetQCAnimalBPrintInfo
    public e_2<ResultPublic> GetQCAnimalBPrintInfo(String param) {
        return mApi.GetQCAnimalBPrintInfo(getRequestBody(param));
    }

    // ManualReceiveQCAnimalB
    public e_2<ResultPublic> ManualReceiveQCAnimalB(String param) {
        return mApi.ManualReceiveQCAnimalB(getRequestBody(param));
    }

    // ManualReceiveQCAnimalAEnter
    public e_2<ResultPublic> ManualReceiveQCAnimalAEnter(String param) {
        return mApi.ManualReceiveQCAnimalAEnter(getRequestBody(param));
    }

    // GetByKey
    public e_2<ResultPublic> GetByKey(String param) {
        return mApi.GetByKey(getRequestBody(param));
    }

    // UploadCertificatePhoto
    public e_2<ResultPublicNodes> UploadCertificatePhoto(String param, List<String> paths) {
        return mApi.UploadCertificatePhoto(getPartParam(param), getPart(paths));
    }
    // UploadAgentCertificatePhoto
    public e_2<ResultPublicNodes> UploadAgentCertificatePhoto(String param, List<String> paths) {
        return mApi.UploadAgentCertificatePhoto(getPartParam(param), getPart(paths));
    }

    // 获取申报影像配置
    public e_2<ResultPublic> GetDeclarationImageConfg(String param) {
        return mApi.GetDeclarationImageConfg(getRequestBody(param));
    }

    public e_2<ResultPublic> GetDeclarationDetailFull(String param) {
        return mApi.GetDeclarationDetailFull(getRequestBody(param));
    }

    // 畜禽立即耳标申报-提交
    public e_2<ResultPublic> AddDeclarationEarmark(String param) {
        return mApi.AddDeclarationEarmark(getRequestBody(param));
    }

    // 保存动物检疫申报操作
    public e_2<ResultPublic> AddDeclaration(String param) {
        return mApi.AddDeclaration(getRequestBody(param));
    }

    public e_2<ResultPublic> AddClientVehicle(String param) {
        return mApi.AddClientVehicle(getRequestBody(param));
    }
    public e_2<ResultPublic> DeleteClientVehicle(String param) {
        return mApi.DeleteClientVehicle(getRequestBody(param));
    }

    public e_2<ResultPublic> GetServerEnums(String param) {
        return mApi.GetServerEnums(getRequestBody(param));
    }

    public e_2<ResultPublic> GetDestinationsList(String param) {
        return mApi.GetDestinationsList(getRequestBody(param));
    }

    // DeleteDestination
    public e_2<ResultPublic> DeleteDestination(String param) {
        return mApi.DeleteDestination(getRequestBody(param));
    }

    public e_2<ResultPublic> GetDeclarationRegulatoryObjectcs(String param) {
        return mApi.GetDeclarationRegulatoryObjectcs(getRequestBody(param));
    }
    public e_2<ResultPublic> GetDestinationsRegulatoryObjectcs(String param) {
        return mApi.GetDestinationsRegulatoryObjectcs(getRequestBody(param));
    }

    public e_2<ResultPublic> GetDeclarationAcceptedInfo(String param) {
        return mApi.GetDeclarationAcceptedInfo(getRequestBody(param));
    }
    public e_2<ResultPublic> GetDestinationsSlaughterhouse(String param) {
        return mApi.GetDestinationsSlaughterhouse(getRequestBody(param));
    }

    // 撤销电子证书的申请
    public e_2<ResultPublic> WithdrawDeclarationAnimal(String param) {
        return mApi.WithdrawDeclarationAnimal(getRequestBody(param));
    }
    // 批量撤销电子证书的申请
    public e_2<ResultPublic> WithdrawDeclarationAnimalBatch(String param) {
        return mApi.WithdrawDeclarationAnimalBatch(getRequestBody(param));
    }

    // WithdrawProductDeclaration
    public e_2<ResultPublic> WithdrawProductDeclaration(String param) {
        return mApi.WithdrawProductDeclaration(getRequestBody(param));
    }

    // QueryZhengByCode
    public e_2<ResultPublic> QueryZhengByCode(String param, String CertificateNo) {
        return mApi.QueryZhengByCode(getRequestBody(param), CertificateNo);
    }

    // GetUserQRCode
    public e_2<ResultPublic> GetUserQRCode(String param) {
        return mApi.GetUserQRCode(getRequestBody(param));
    }

    public e_2<ResultPublic> AddOrModifyAgent(String param) {
        return mApi.AddOrModifyAgent(getRequestBody(param));
    }

    // 查询当前用户下的代理人
    public e_2<ResultPublic> GetAgentList(String param) {
        return mApi.GetAgentList(getRequestBody(param));
    }

    // GetAgentSSOUserModel
    public e_2<ResultPublic> GetAgentSSOUserModel(String param) {
        return mApi.GetAgentSSOUserModel(getRequestBody(param));
    }

    // GetListByAgentSSOUserID
    public e_2<ResultPublic> GetListByAgentSSOUserID(String param) {
        return mApi.GetListByAgentSSOUserID(getRequestBody(param));
    }

    public e_2<ResultPublic> MergeDeclaration(String param) {
        return mApi.MergeDeclaration(getRequestBody(param));
    }


    // ----------------------------------------------
    // 产品的申报
    public e_2<ResultPublic> AddDeclarationProduct(String param) {
        return mApi.AddDeclarationProduct(getRequestBody(param));
    }
    public e_2<ResultPublic> GetEffectAndPlaceType(String param) {
        return mApi.GetEffectAndPlaceType(getRequestBody(param));
    }

    // GetCargoTypes
    public e_2<ResultPublic> GetCargoTypes(String param) {
        return mApi.GetCargoTypes(getRequestBody(param));
    }
    public e_2<ResultPublic> GetChildRegion(String param) {
        return mApi.GetChildRegion(getRequestBody(param));
    }
    public e_2<ResultPublic> GetListByRegion(String param) {
        return mApi.GetListByRegion(getRequestBody(param));
    }
    // GetRegionList
    public e_2<ResultPublic> GetRegionList(String param) {
        return mApi.GetRegionList(getRequestBody(param));
    }
    // QueryQCertificateElectric
    public e_2<ResultPublic> QueryQCertificateElectric(String param) {
        return mApi.QueryQCertificateElectric(getRequestBody(param));
    }

    // UpdateObjInfo
    public e_2<ResultPublic> UpdateObjInfo(String param) {
        return mApi.UpdateObjInfo(getRequestBody(param) );
    }

    // AddOrModifyProductDestination
    public e_2<ResultPublic> AddOrModifyProductDestination(String param) {
        return mApi.AddOrModifyProductDestination(getRequestBody(param) );
    }

    // DeleteProductDestination
    public e_2<ResultPublic> DeleteProductDestination(String param) {
        return mApi.DeleteProductDestination(getRequestBody(param) );
    }

    // GetProductDestinationsList
    public e_2<ResultPublic> GetProductDestinationsList(String param) {
        return mApi.GetProductDestinationsList(getRequestBody(param) );
    }

    // GetCertificatePoints
    public e_2<ResultPublic> GetCertificatePoints(String param) {
        return mApi.GetCertificatePoints(getRequestBody(param) );
    }

    // AddProductOwner
    public e_2<ResultPublic> AddProductOwner(String param) {
        return mApi.AddProductOwner(getRequestBody(param) );
    }

    // DeleteProductOwner
    public e_2<ResultPublic> DeleteProductOwner(String param) {
        return mApi.DeleteProductOwner(getRequestBody(param) );
    }

    // ProductOwners
    public e_2<ResultPublic> ProductOwners(String param) {
        return mApi.ProductOwners(getRequestBody(param) );
    }


    // ----------------------------------------------
    public e_2<ResultPublic> SearchCertified(String param) {
        return mApi.SearchCertified(getRequestBody(param));
    }
    public e_2<ResultPublic> GetFarmProfile(String param) {
        return mApi.GetFarmProfile(getRequestBody(param));
    }

    // 获取货车车牌列表
    public e_2<ResultPublic> GetVehicleList(String param) {
        return mApi.GetVehicleList(getRequestBody(param));
    }

    public e_2<String> GetVehicleModelByID(String param) {
        return mApi2.GetVehicleModelByID(getRequestBodyNodes(param));
    }
    public e_2<String> GetVehicleListBySSOUserID(String param) {
        return mApi2.GetVehicleListBySSOUserID(getRequestBodyNodes(param));
    }
    public e_2<String> EditVehicle(String param) {
        return mApi2.EditVehicle(getRequestBodyNodes(param));
    }
    public e_2<String> SearchVehicle(String param) {
        return mApi2.SearchVehicle(getRequestBodyNodes(param));
    }
    public e_2<String> AddVehicle(String param) {
        return mApi2.AddVehicle(getRequestBodyNodes(param));
    }
    public e_2<String> AddVehicleAndTrafficker(String param) {
        return mApi2.AddVehicleAndTrafficker(getRequestBodyNodes(param));
    }
    public e_2<String> DelVehicleAndTrafficker(String param) {
        return mApi2.DelVehicleAndTrafficker(getRequestBodyNodes(param));
    }
    public e_2<String> DeleteVehicle(String param) {
        return mApi2.DeleteVehicle(getRequestBodyNodes(param));
    }
    public e_2<String> SearchVehicleList(String param) {
        return mApi2.SearchVehicleList(getRequestBodyNodes(param));
    }
    public e_2<ResultPublic> GetVehicleRegistrationNo(String param) {
        return mApi.GetVehicleRegistrationNo(getRequestBody(param));
    }
    public e_2<ScanResult> PostFiles(RequestBody param) {
        return mApi2.PostFiles(param);
    }
    public e_2<ResultPublicNodes> UploadObjFarmLivePhoto(String param, List<String> paths) {
        return mApi.UploadObjFarmLivePhoto(getPartParam(param), getPart(paths));
    }
    // InvalidCertified
    public e_2<ResultPublic> InvalidCertified(String param) {
        return mApi.InvalidCertified(getRequestBody(param));
    }

    // ---------------------------------------------------

    // GerUserInfo
    public e_2<ResultPublic> GerUserInfo(String param) {
        return mApi.GerUserInfo(getRequestBody(param));
    }

    // ModifyRegulatoryObject
    public e_2<ResultPublic> ModifyRegulatoryObject(String param) {
        return mApi.ModifyRegulatoryObject(getRequestBody(param));
    }

    // DeleteRegulatoryObj
    public e_2<ResultPublic> DeleteRegulatoryObj(String param) {
        return mApi.DeleteRegulatoryObj(getRequestBody(param));
    }
    // AddRegulatoryObject
    public e_2<ResultPublic> AddRegulatoryObject(String param) {
        return mApi.AddRegulatoryObject(getRequestBody(param));
    }

    // GetRegulatoryObject
    public e_2<ResultPublic> GetRegulatoryObject(String param) {
        return mApi.GetRegulatoryObject(getRequestBody(param));
    }
    // GetObjectNameList
    public e_2<ResultPublic> GetObjectNameList(String param) {
        return mApi.GetObjectNameList(getRequestBody(param));
    }
    // GetObjInfo
    public e_2<ResultPublic> GetObjInfo(String param) {
        return mApi.GetObjInfo(getRequestBody(param));
    }

    // GetSpecialProduct
    public e_2<ResultPublic> GetSpecialProduct(String param) {
        return mApi.GetSpecialProduct(getRequestBody(param));
    }
    // GetObjectInfo
    public e_2<ResultPublic> GetObjectInfo(String param) {
        return mApi.GetObjectInfo(getRequestBody(param));
    }
    // GetObjFarm
    public e_2<ResultPublic> GetObjFarm(String param) {
        return mApi.GetObjFarm(getRequestBody(param));
    }
    // AddMyCommonObjFarm
    public e_2<ResultPublic> AddMyCommonObjFarm(String param) {
        return mApi.AddMyCommonObjFarm(getRequestBody(param));
    }
    // DeleteMyCommonObjFarm
    public e_2<ResultPublic> DeleteMyCommonObjFarm(String param) {
        return mApi.DeleteMyCommonObjFarm(getRequestBody(param));
    }
    // GetMyCommonObjFarmList
    public e_2<ResultPublic> GetMyCommonObjFarmList(String param) {
        return mApi.GetMyCommonObjFarmList(getRequestBody(param));
    }
    // AddAnimalOwner
    public e_2<ResultPublic> AddAnimalOwner(String param) {
        return mApi.AddAnimalOwner(getRequestBody(param));
    }
    // GetFarmAndTraffickBrokers
    public e_2<ResultPublic> GetFarmAndTraffickBrokers(String param) {
        return mApi.GetFarmAndTraffickBrokers(getRequestBody(param));
    }


    // ---------------------------------------------------
    public e_2<ResultPublic> QueryQCertificate(String param) {
        return mApi.QueryQCertificate(getRequestBody(param));
    }

    // QueryQC
    public e_2<ResultPublic> QueryQC(String param) {
        return mApi.QueryQC(getRequestBody(param));
    }


    // ---------------------------------------------------
    // 收证
    public e_2<ResultPublic> ReceivedQCAnimalAEnters(String param) {
        return mApi.ReceivedQCAnimalAEnters(getRequestBody(param));
    }

    // QueryDistribution
    public e_2<ResultPublic> QueryDistributionList(String param) {
        return mApi.QueryDistribution(getRequestBody(param));
    }
    // ReceivedQCAnimalBs
    public e_2<ResultPublic> ReceivedQCAnimalBs(String param) {
        return mApi.ReceivedQCAnimalBs(getRequestBody(param));
    }
    // ---------------------------------------------------
    // 登录调接口

    public e_2<ResultPublic> Login(String param) {
        return mApi.Login(getRequestBody(param));
    }

    // ---------------------------------------------------
    // CreateRecord
    public e_2<ResultBean> CreateRecord(String param) {
        return mApi4.CreateRecord(getRequestBodyNodes(param));
    }
    // DeleteRecord
    public e_2<ResultBean> DeleteRecord(String param) {
        return mApi4.DeleteRecord(getRequestBodyNodes(param));
    }
    // EditRecord
    public e_2<ResultBean> EditRecord(String param) {
        return mApi4.EditRecord(getRequestBodyNodes(param));
    }
    // GetBigFarmBindList
    public e_2<ResultBean> GetBigFarmBindList(String param) {
        return mApi4.GetBigFarmBindList(getRequestBodyNodes(param));
    }
    // GetFpdFeedRecordList
    public e_2<ResultBean> GetFpdFeedRecordList(String param) {
        return mApi4.GetFpdFeedRecordList(getRequestBodyNodes(param));
    }
    // GetSoureFarmList
    public e_2<ResultBean> GetSoureFarmList(String param) {
        return mApi4.GetSoureFarmList(getRequestBodyNodes(param));
    }

    // FileUploadOBS
    public e_2<ResultPublic> FileUploadOBS(String path, String code) {
        return mApi.FileUploadOBS(getPartOne(path), getPartParamOne(code));
    }

    // GPSLocation
    public e_2<ResultPublic> GPSLocation(String param) {
        return mApi.GPSLocation(getRequestBody(param));
    }

    // IsShouldModifyPassword
    public e_2<ResultPublic> IsShouldModifyPassword(String param) {
        return mApi.IsShouldModifyPassword(getRequestBody(param));
    }

    // IsBetaUser
    public e_2<ResultPublic> IsBetaUser(String param) {
        return mApi.IsBetaUser(getRequestBody(param));
    }

    // VerificationCode
    public e_2<ResultPublic> SendVerCode(String param) {
        return mApi.VerificationCode(getRequestBody(param));
    }
    // ModifyPassword
    public e_2<ResultPublic> ModifyPassword(String param) {
        return mApi.ModifyPassword(getRequestBody(param));
    }

    // ---------------------------------------------------
    // NeedBeenSplitCertificates
    public e_2<ResultPublic> NeedBeenSplitCertificates(String param) {
        return mApi.NeedBeenSplitCertificates(getRequestBody(param));
    }
    // QueryShouZheng
    public e_2<ResultPublic> QueryShouZheng(String param) {
        return mApi.QueryShouZheng(getRequestBody(param));
    }
    // QueryAllShouZheng
    public e_2<ResultPublic> QueryAllZheng(String param) {
        return mApi.QueryAllShouZheng(getRequestBody(param));
    }
    // QCertificateReciveRevoke
    public e_2<ResultPublic> QCertificateReciveRevoke(String param) {
        return mApi.QCertificateReciveRevoke(getRequestBody(param));
    }
    // ---------------------------------------------------
    public e_2<ResultPublic> ModifyQCAnimalAEnter(String param) {
        return mApi.ModifyQCAnimalAEnter(getRequestBody(param));
    }
    public e_2<ResultPublic> ModifyQCAnimalB(String param) {
        return mApi.ModifyQCAnimalB(getRequestBody(param));
    }
    public e_2<ResultPublic> ReceivedQCProductAEnters(String param) {
        return mApi.ReceivedQCProductAEnters(getRequestBody(param));
    }
    public e_2<ResultPublic> ReceivedQCProductBs(String param) {
        return mApi.ReceivedQCProductBs(getRequestBody(param));
    }
    public e_2<ResultPublic> ModifyQCProductAEnter(String param) {
        return mApi.ModifyQCProductAEnter(getRequestBody(param));
    }
    public e_2<ResultPublic> ModifyQCProductB(String param) {
        return mApi.ModifyQCProductB(getRequestBody(param));
    }
    public e_2<ResultPublic> postRegionList(String param) {
        return mApi.postRegionList(getRequestBody(param));
    }



    //--------------------------------------------------------------------------------------------

    public MyApi getAPI() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url", url)) ? url : spUtils.getString("url", url) + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI2() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url2", url2)) ? url2 : spUtils.getString("url2", url2)
                + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient())
                .build().create(MyApi.class);
    }

    public MyApi getAPI3() {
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
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("url5", url5)) ? url4 : "" + spUtils.getString("url5", url5))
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

    public MyApi getAPIForSQ() {
        return new Retrofit.Builder().baseUrl(TextUtils.isEmpty(spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK)) ? BASE_URL_EARMARK : spUtils.getString("BASE_URL_EARMARK", BASE_URL_EARMARK))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(MyApi.class);
    }

    public String getUrl2() {
        return TextUtils.isEmpty(spUtils.getString("url2", url2)) ? url2 : spUtils.getString("url2", url2);
    }

    public void clearInstance() {
        mInstance = null;
    }

}
