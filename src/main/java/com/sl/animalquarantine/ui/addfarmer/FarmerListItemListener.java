/*
 * Carries out FarmerListAdapter's row actions for FarmerListActivity by reading and changing the
 * activity's farmerBeans, adapter, DAO helpers and selection fields directly. Each action that
 * leaves the screen first calls saveFarmerAmounts on the activity and then starts the target
 * screen through the activity's start helpers. Deletion goes through a confirmation dialog and
 * then reloads the whole farmer list from the database.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.ImageConfig;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.ui.distribute.record.DistributeRecordActivity;
import com.sl.animalquarantine.view.SignActivity;

import java.util.ArrayList;
import java.util.List;

class FarmerListItemListener implements FarmerListAdapter.ItemActionListener {

    final FarmerListActivity activity;

    FarmerListItemListener(FarmerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openDistributeRecord(View v, int position) {
        activity.saveFarmerAmounts();
        Intent intent = new Intent(activity, DistributeRecordActivity.class);
        // The extras come from the farmer at this row, plus the activity's declaration id, animal
        // second type and type.
        intent.putExtra("DeclarationAndFarmerGuid", activity.farmerBeans.get(position).getDeclarationAndFarmerGuid());
        intent.putExtra("CountyCode", activity.farmerBeans.get(position).getCountyCode());
        intent.putExtra("ObjID", activity.farmerBeans.get(position).getObjID());
        intent.putExtra("id", activity.declarationId);
        intent.putExtra("animal", activity.animalSecondType);
        intent.putExtra("type", activity.type);
        intent.putExtra("ObjSSOUserID", activity.farmerBeans.get(position).getSSOUserID());
        intent.putExtra("BindFarmObjID", activity.farmerBeans.get(position).getBindFarmObjID());
        intent.putExtra("unifiedCode",activity.farmerBeans.get(position).getUnifiedCode());
        activity.startActivityWithIntent(intent);
    }

    @Override
    public void confirmDelete(View view, int position) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定删除这条数据?")
                .setNegativeButton("否", (dialog, which) -> {

                }).setPositiveButton("是", (dialog, which) -> new Handler().post(() -> {
            // Runs in a Handler post on the current looper after 是 is tapped, and reads
            // farmerBeans at position at that moment. The farmer and its earmarks are deleted
            // under the same DeclarationAndFarmerGuid.
            activity.farmerDaoHelper.deleteFarmerBean(activity.farmerBeans.get(position).getDeclarationAndFarmerGuid());
            activity.earmarkDaoHelper.deleteEarmarkBeanListForFarmer(activity.farmerBeans.get(position).getDeclarationAndFarmerGuid());
            // The list is rebuilt from queryFarmerBeanList(declarationId) instead of having one
            // entry removed, so the adapter shows exactly what the database now holds; the first
            // notify runs while the list is empty.
            activity.farmerBeans.clear();
            activity.adapter.notifyDataSetChanged();
            activity.farmerBeans.addAll(activity.farmerDaoHelper.queryFarmerBeanList(activity.declarationId));
            activity.adapter.notifyDataSetChanged();
            if (activity.farmerBeans.size() > 0) {
                activity.tvAgentNodata.setVisibility(View.GONE);
            } else {
                activity.tvAgentNodata.setVisibility(View.VISIBLE);
            }
        })).create().show();
    }

    @Override
    public void openSign(View v, int position) {
        activity.saveFarmerAmounts();
        // Stored on the activity before SignActivity is launched with the farmer's ObjID.
        activity.selectedPosition = position;
        SignActivity.start(activity, activity.farmerBeans.get(position).getObjID() + "");
    }

    @Override
    public void openFileList(View view, int position, int position1) {
        activity.saveFarmerAmounts();
        activity.selectedPosition = position;
        activity.selectedImagePosition = position1;
        Intent intent = new Intent(activity, FarmerFileListActivity.class);
        Gson gson = new Gson();
        // ImageJson is parsed again on every call; null or empty JSON gives no beans, and an empty
        // list is passed on.
        List<ImageJsonBean> beans = gson.fromJson(activity.farmerBeans.get(position).getImageJson(), new ImageListTypeToken(this).getType());
        List<ImageJsonBean> beans2 = new ArrayList<>();
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                // Keeps only entries whose ImageType equals that of the chosen slot. position1
                // indexes the same filtered slots the nested list was built from at bind time, so
                // it stays valid while the stored configs and animalType are unchanged. For
                // example, slots of types 5 and 7 with position1 1 keep only entries of type 7.
                if (beans.get(i).getImageType() == activity.adapter.filterImageConfigs(position).get(position1).getImageType()) {
                    beans2.add(beans.get(i));
                }
            }
        }
        // The cast holds because beans2 is created as an ArrayList.
        intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) beans2);
        List<ImageConfig> imageConfigs = activity.adapter.filterImageConfigs(position);
        intent.putExtra("title", imageConfigs.get(position1).getTopTitle());
        intent.putExtra("ImageType", imageConfigs.get(position1).getImageType());
        intent.putExtra("MaxCount", imageConfigs.get(position1).getMaxCount());
        activity.startActivityForResultWithIntent(intent, 1008);
    }
}
