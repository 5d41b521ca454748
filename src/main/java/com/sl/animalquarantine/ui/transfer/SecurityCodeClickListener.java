/*
 * Click handler that passes the security-code view's getEditText() result to the activity's
 * confirmTransfer, reading it at click time rather than when the listener is built.
 */
package com.sl.animalquarantine.ui.transfer;

import android.view.View;

import com.sl.animalquarantine.view.SecurityCodeView2;

class SecurityCodeClickListener implements View.OnClickListener {
    final TransferInfoActivity activity;
    final SecurityCodeView2 codeView;

    SecurityCodeClickListener(TransferInfoActivity activity, SecurityCodeView2 codeView) {
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void onClick(View v) {
        activity.confirmTransfer(codeView.getEditText());
    }
}
