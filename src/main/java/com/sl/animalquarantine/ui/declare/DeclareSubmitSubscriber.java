/*
 * Receives the server's reply to submitting one declaration of the record adapter, at the position
 * given on creation. The reply's encryptionJson text is parsed as a BaseResult; on success the
 * declaration, its farmers and its earmarks are saved locally and AddDeclareActivity is opened,
 * otherwise the server's message is toasted.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Intent;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class DeclareSubmitSubscriber extends Subscriber<ResultPublic> {
    final DeclareRecordAdapter adapter;
    final int position;

    DeclareSubmitSubscriber(DeclareRecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed call is logged and toasted with the exception message; nothing is saved and no
        // screen opens.
        LogUtil.log("tag_kang", e.getMessage());
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(ResultPublic stringResultPublic) {
        LogUtil.log("tag_kang", stringResultPublic.getEncryptionJson());
        BaseResult baseResult = new Gson().fromJson(stringResultPublic.getEncryptionJson(), BaseResult.class);
        // The position is looked up in adapter.declarations when the reply arrives, so the list
        // must not have shifted since the request was sent.
        if (baseResult.isIsSuccess()) {
            // 保存本地
            DeclareDaoHelper.getInstance().addDeclareBean(adapter.declarations.get(position).getDeclarationAnimal());
            FarmerDaoHelper.getInstance().addFarmerList(adapter.declarations.get(position).getDeclarationAndFarmers());
            EarmarkDaoHelper.getInstance().addEarmarkList(adapter.declarations.get(position).getDeclarationEarmarks());
            // All three local saves finish before the next screen starts; it receives only the
            // declaration GUID, under the key DeclarationGuid.
            Intent intent = new Intent(adapter.context, AddDeclareActivity.class);
            intent.putExtra("DeclarationGuid", adapter.declarations.get(position).getDeclarationAnimal().getDeclarationGuid());
            adapter.context.startActivity(intent);
        } else {
            ToastUtil.showToast(baseResult.getMessage());
        }
    }
}
