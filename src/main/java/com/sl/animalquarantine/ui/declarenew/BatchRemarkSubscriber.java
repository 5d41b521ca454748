/*
 * Handles the reply to one batch's remark request by appending to a shared builder and copying the
 * accumulated text into that batch's remarks. A successful reply with non-blank model text appends
 * that text trimmed. Any other reply, and any error, appends a single space so the batch still
 * contributes an entry. After each callback, signature upload starts if the activity's
 * pendingRemarkCount equals the number of batchBeans.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.BaseResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.util.LogUtil;

import rx.Subscriber;

class BatchRemarkSubscriber extends Subscriber<ResultPublic>
{
    BatchRemarkSubscriber(AddDeclareShowNewActivity addDeclareShowNewActivity, StringBuilder stringbuilder, BatchBean batchbean) {
        activity = addDeclareShowNewActivity;
        remarkBuilder = stringbuilder;
        batch = batchbean;
    }

    final AddDeclareShowNewActivity activity;
    final BatchBean batch;
    final StringBuilder remarkBuilder;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Only the error path closes the progress dialog here; onNext leaves it open.
        activity.dismissProgressDialog();
        remarkBuilder.append(" ");
        batch.setRemarks(remarkBuilder.toString());
        // The counter is only read, never changed, so uploadSignature runs only on a callback that
        // finds pendingRemarkCount equal to batchBeans.size().
        if(activity.pendingRemarkCount == activity.batchBeans.size())
        {
         // 所有批次处理完成后继续
            activity.uploadSignature();
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onNext(ResultPublic resultpublic)
    {
     // 有备注时追加备注，否则追加空格占位
        LogUtil.log(activity.TAG, resultpublic.getEncryptionJson());
        BaseResult baseresult = new Gson().fromJson(resultpublic.getEncryptionJson(), BaseResult.class);
        if(baseresult.isIsSuccess())
        {
            // A null or empty model appends a space. Whitespace-only text such as "  " reaches the
            // else branch and also yields a space after trimming.
            if(baseresult.getMyJsonModel().getMyModel() == null || ((String)baseresult.getMyJsonModel().getMyModel()).length() <= 0) {

                remarkBuilder.append(" ");
            }else {

                String extraRemark;
                if (!TextUtils.isEmpty(baseresult.getMyJsonModel().getMyModel().toString().trim())) {
                    extraRemark = baseresult.getMyJsonModel().getMyModel().toString().trim();

                    remarkBuilder.append(extraRemark);
                } else {
                    extraRemark = " ";
                    remarkBuilder.append(extraRemark);
                }
            }
        } else
        {
            remarkBuilder.append(" ");
        }
        // The remarks are rewritten with the whole builder contents, so they include text appended
        // by earlier callbacks sharing this builder.
        batch.setRemarks(remarkBuilder.toString());
        if(activity.pendingRemarkCount == activity.batchBeans.size())
        {
            activity.uploadSignature();
            return;
        } else
        {
            return;
        }
    }
}
