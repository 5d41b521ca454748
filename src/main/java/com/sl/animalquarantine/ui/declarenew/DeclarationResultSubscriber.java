/*
 * Handles the server reply fetched after an action on a declaration record in
 * DeclareRecordNewAdapter. The JSON reply is parsed; on success the adapter's declarations list is
 * replaced by the single returned record, and every branch then reads it at index 0. The type
 * string picks the action: "重新申报" stores a fresh local copy under new GUIDs and opens it, "复制"
 * shows the copy dialog, "非本地的编辑" replaces the local rows under the record's own GUID and opens
 * it, and "场户点击" shows the record's farmers and earmarks. The adapter's progress dialog is closed
 * on every outcome, by onCompleted when no branch closed it.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.DeclareRecordResultNew;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.ui.declare.DeclareFarmActivity;
import com.sl.animalquarantine.util.DateUtil;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** 申报记录点击后请求返回的处理类 */
class DeclarationResultSubscriber extends Subscriber<ResultPublic> {

  /**
   * type selects the branch in onNext. position indexes adapter.records and is read only by the
   * "非本地的编辑" branch.
   */
  final DeclareRecordNewAdapter adapter;
  final String type;
  final int position;

  DeclarationResultSubscriber(DeclareRecordNewAdapter adapter, String type, int position) {
    this.adapter = adapter;
    this.type = type;
    this.position = position;
  }

  @Override
  public void onCompleted() {
    // This also runs after branches that already dismissed the dialog. For a type string that
    // matches no branch, it is the only place the dialog is closed.
    adapter.progressDialog.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    // A failure leaves all local data untouched; the message is only logged and shown.
    LogUtil.log("tag_kang",e.getMessage());
    ToastUtil.showToast(e.getMessage());
    adapter.progressDialog.dismiss();
  }

  @Override
  public void onNext(ResultPublic resultPublic) {
    LogUtil.log("tag_kang",resultPublic.getEncryptionJson());
    DeclareRecordResultNew baseResult =
        new Gson().fromJson(resultPublic.getEncryptionJson(), DeclareRecordResultNew.class);
        // Clearing before adding guarantees that index 0 is the record from this reply.
        if (baseResult.isIsSuccess()) {
          adapter.declarations.clear();
          adapter.declarations.add(baseResult.getMyJsonModel().getMyModel());

          if (type.equals("重新申报")) {
            // One new GUID is used for the copy and reused for every farmer, earmark and batch
            // saved below, so they all attach to the new declaration.
            String guid = UUID.randomUUID().toString();
            DeclareBean declareBean = adapter.declarations.get(0).getDeclarationAnimal();
              // The ID, status and certificate fields are reset to 0 so none of them carries over
              // from the server record. The declarant name, phone and updater come from the
              // logged-in user's saved preferences, falling back to "" or 0 when missing.
              declareBean.setDeclarationID(0);
              declareBean.setStatus(0);

              declareBean.setCertificateType(0);
              declareBean.setCertificateStatus(0);
              declareBean.setDeclarationGuid(guid);
              declareBean.setDeclaraUserName(
                      SpUtil.getInstance(adapter.context).getString("ObjName", ""));
              declareBean.setDeclaraUserTel(SpUtil.getInstance(adapter.context).getString("LoginName", ""));
              declareBean.setUpdatedBy(SpUtil.getInstance(adapter.context).getInt("SSOUserID", (int) 0));
              // Remarks are split on a literal '|', which must be escaped because split takes a
              // regex, and only the trimmed first segment is kept. For example, " note | extra"
              // becomes "note".
              if (!TextUtils.isEmpty(declareBean.getRemarks())) {
                  String[] remarks = declareBean.getRemarks().split("\\|");
                  declareBean.setRemarks(
                          TextUtils.isEmpty(remarks[0].trim()) ? "" : remarks[0].trim());
              } else {
                  declareBean.setRemarks("");
              }
              declareBean.setTimeCreated(DateUtil.getCurrentTime());

              // The declaration is stored before its farmers, earmarks and batches.
              DeclareDaoHelper.getInstance().addDeclareBean(declareBean);

            List<FarmerBean> farmers = adapter.declarations.get(0).getDeclarationAndFarmers();
            List<EarmarkBean> earmarks = adapter.declarations.get(0).getDeclarationEarmarks();
            if (farmers != null && !farmers.isEmpty()) {
              // Each farmer gets a fresh GUID. Earmarks whose farmer GUID equals this farmer's old
              // GUID are re-pointed to the new farmer GUID and the new declaration, then saved.
              // This matching must happen before the farmer's own GUID is overwritten below,
              // because the old value is lost after that. Earmarks that match no farmer are not
              // saved.
              for (FarmerBean farmerBean : farmers) {
                String farmerGuid = UUID.randomUUID().toString();
                if (earmarks != null && !earmarks.isEmpty()) {
                  for (EarmarkBean earmarkBean : earmarks) {
                    if (earmarkBean
                        .getDeclarationAndFarmerGuid()
                        .equals(farmerBean.getDeclarationAndFarmerGuid())) {
                      earmarkBean.setDeclarationAndFarmerGuid(farmerGuid);
                      earmarkBean.setDeclarationGuid(guid);
                      earmarkBean.setTimeCreated(DateUtil.getCurrentTime());

                      EarmarkDaoHelper.getInstance().addEarmarkBean(earmarkBean);
                    }
                  }
                }
                farmerBean.setDeclarationAndFarmerGuid(farmerGuid);
                farmerBean.setTimeCreated(DateUtil.getCurrentTime());

                farmerBean.setDeclarationGuid(guid);
                FarmerDaoHelper.getInstance().addFarmerBean(farmerBean);
              }
            }

            // Each batch gets the new declaration GUID, its own fresh GUID, the declaration's
            // amount unit type, the current user and a new timestamp. Unlike the declaration, a
            // batch keeps only the trimmed second '|' segment of its remarks: "a|b" becomes "b",
            // and "a" becomes "".
            List<BatchBean> batchs = adapter.declarations.get(0).getDeclarationBatchBean();
            if (batchs != null && !batchs.isEmpty()) {
              for (BatchBean batchBean : batchs) {
                batchBean.setDeclarationGuid(guid);
                batchBean.setDeclarationAndBatchGuid(UUID.randomUUID().toString());

                batchBean.setAmountUnitType(declareBean.getAmountUnitType());

                batchBean.setUpdatedBy(SpUtil.getInstance(adapter.context).getInt("SSOUserID", (int) 0));
                batchBean.setTimeCreated(DateUtil.getCurrentTime());
                if (!TextUtils.isEmpty(batchBean.getRemarks())) {
                  String[] batchs1 = batchBean.getRemarks().split("\\|");
                  if (batchs1.length > 1) {
                    batchBean.setRemarks(
                        TextUtils.isEmpty(batchs1[1].trim()) ? "" : batchs1[1].trim());
                  } else {
                    batchBean.setRemarks("");
                  }
                }
                BatchDaoHelper.getInstance().addBatchBean(batchBean);
              }
            }

              // Opens the editor on the new GUID and finishes the list screen. adapter.context
              // must be a DeclareRecordNewListActivity for that cast to succeed.
              Intent intent2Declare =
                      new Intent(adapter.context, AddDeclareNewActivity.class);
              intent2Declare.putExtra("DeclarationGuid", guid);
              intent2Declare.putExtra("type", adapter.recordType);
              adapter.progressDialog.dismiss();
              adapter.context.startActivity(intent2Declare);
              ((DeclareRecordNewListActivity) adapter.context).finish();
          } else if (type.equals("复制")) {
            adapter.progressDialog.dismiss();
            // Index 0 is the record just loaded.
            adapter.showCopyDialog(0);

          } else if (type.equals("非本地的编辑")) {
            // Remarks are trimmed to the first '|' segment as in the re-declare branch, but here
            // the record keeps its server GUID.
            if (!TextUtils.isEmpty(
                adapter.declarations.get(0).getDeclarationAnimal().getRemarks())) {
              String[] batchs1 =
                  adapter.declarations.get(0).getDeclarationAnimal().getRemarks().split("\\|");
                adapter.declarations.get(0).getDeclarationAnimal().setRemarks(
                        TextUtils.isEmpty(batchs1[0].trim()) ? "" : batchs1[0].trim());

            } else {
                adapter.declarations.get(0).getDeclarationAnimal().setRemarks("");
            }
              // Local rows for the declaration, earmarks, farmers and batches under that GUID are
              // deleted first and then replaced by the server's versions. Farmers and earmarks are
              // inserted as received, without new GUIDs.
              DeclareDaoHelper.getInstance()
                      .deleteDeclareBean(
                              adapter.declarations.get(0).getDeclarationAnimal()
                                      .getDeclarationGuid());
              EarmarkDaoHelper.getInstance()
                      .deleteEarmarkBeanList(
                              adapter.declarations.get(0).getDeclarationAnimal().getDeclarationGuid());
              FarmerDaoHelper.getInstance()
                      .deleteFarmerBeanList(
                              adapter.declarations.get(0).getDeclarationAnimal().getDeclarationGuid());
              BatchDaoHelper.getInstance()
                      .deleteBatchBeanList(
                              adapter.declarations.get(0).getDeclarationAnimal().getDeclarationGuid());

              DeclareDaoHelper.getInstance().addDeclareBean(adapter.declarations.get(0).getDeclarationAnimal());
              FarmerDaoHelper.getInstance().addFarmerList(adapter.declarations.get(0).getDeclarationAndFarmers());
              EarmarkDaoHelper.getInstance().addEarmarkList(adapter.declarations.get(0).getDeclarationEarmarks());

            // Batches take the declaration's GUID and unit type but get fresh batch GUIDs, and
            // their remarks become the second '|' segment, as in the re-declare branch.
            List<BatchBean> batchs = adapter.declarations.get(0).getDeclarationBatchBean();
            if (batchs != null && !batchs.isEmpty()) {
              for (BatchBean batchBean : batchs) {
                batchBean.setAmountUnitType(
                        adapter.declarations.get(0).getDeclarationAnimal().getAmountUnitType());
                batchBean.setDeclarationGuid(adapter.declarations.get(0).getDeclarationAnimal().getDeclarationGuid());
                batchBean.setDeclarationAndBatchGuid(UUID.randomUUID().toString());
                if (!TextUtils.isEmpty(batchBean.getRemarks())) {
                  String[] batchs1 = batchBean.getRemarks().split("\\|");
                  if (batchs1.length > 1) {
                    batchBean.setRemarks(
                        TextUtils.isEmpty(batchs1[1].trim()) ? "" : batchs1[1].trim());
                  } else {
                    batchBean.setRemarks("");
                  }
                }
              }
            }
            BatchDaoHelper.getInstance().addBatchBeanList(batchs);
              // Checks the batch group code of the tapped record in adapter.records; this is the
              // only use of position.
              adapter.judgeRecordNoExists(adapter.records.get(position).getBatchGroupCode());
            Intent intent2Declare =
                new Intent(adapter.context, AddDeclareNewActivity.class);
            // Opens the editor for the record's existing GUID, then finishes the list screen as
            // the re-declare branch does.
            intent2Declare.putExtra(
                    "DeclarationGuid",
                    adapter.declarations
                            .get(0)
                            .getDeclarationAnimal()
                            .getDeclarationGuid());
            intent2Declare.putExtra("type", adapter.recordType);
              adapter.progressDialog.dismiss();
              adapter.context.startActivity(intent2Declare);
            ((DeclareRecordNewListActivity) adapter.context).finish();
          } else if (type.equals("场户点击")) {
            // Passes the record's farmers and earmarks as parcelable extras with Sign set to
            // false. The casts require both lists to be ArrayLists of Parcelable elements. The
            // list screen stays open.
            Intent intent = new Intent(adapter.context, DeclareFarmActivity.class);
              intent.putParcelableArrayListExtra(
                      "farmer", (ArrayList<? extends Parcelable>) adapter.declarations.get(0).getDeclarationAndFarmers()
              );
              intent.putParcelableArrayListExtra(
                      "earmark", (ArrayList<? extends Parcelable>) adapter.declarations.get(0).getDeclarationEarmarks()
              );
              intent.putExtra("Sign", false);
              adapter.progressDialog.dismiss();
              adapter.context.startActivity(intent);
          }
        } else {
          // When the server rejects the request, its message is shown and nothing is stored.
          adapter.progressDialog.dismiss();
          ToastUtil.showToast(baseResult.getMessage());
        }
  }
}
