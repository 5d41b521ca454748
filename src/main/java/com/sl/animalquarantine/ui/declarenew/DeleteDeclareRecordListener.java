/*
 * Swipe-menu handler for DeclareRecordLocalFragment that deletes a stored declaration and its
 * earmark, farmer and batch rows by declaration GUID. It then drops the row from the fragment's
 * two parallel lists and from the adapter.
 */
package com.sl.animalquarantine.ui.declarenew;

import android.view.View;

import com.sl.animalquarantine.view.recyclerview.OnItemMenuClickListener;
import com.sl.animalquarantine.view.recyclerview.SwipeMenuBridge;

class DeleteDeclareRecordListener implements OnItemMenuClickListener {

    final DeclareRecordLocalFragment fragment;

    DeleteDeclareRecordListener(DeclareRecordLocalFragment declareRecordLocalFragment) {
        fragment = declareRecordLocalFragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu closes before any work, even when nothing ends up deleted.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        switch (direction) {
            case 1:
                // delete the local record together with its earmarks, farmers and batches
                if (fragment.declareDaoHelper.queryDeclareBean(fragment.declarations.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid()) != null) {
                    fragment.declareDaoHelper.deleteDeclareBean(fragment.declarations.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    fragment.earmarkDaoHelper.deleteEarmarkBeanList(fragment.declarations.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    fragment.farmerDaoHelper.deleteFarmerBeanList(fragment.declarations.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    fragment.batchDaoHelper.deleteBatchBeanList(fragment.declarations.get(adapterPosition).getDeclarationAnimal().getDeclarationGuid());
                    // declarations and declarationNewList are removed at the same index, so they
                    // must stay aligned with the adapter rows.
                    fragment.declarations.remove(adapterPosition);
                    fragment.declarationNewList.remove(adapterPosition);
                    fragment.adapter.notifyItemRemoved(adapterPosition);
                    // Rebinds the rows that shifted up; with 5 rows and position 1 removed, the
                    // size becomes 4 and positions 1 to 3 are refreshed.
                    fragment.adapter.notifyItemRangeChanged(adapterPosition, fragment.declarationNewList.size() - adapterPosition);
                }

                // The empty hint is updated even when nothing was removed.
                if (fragment.declarationNewList.size() > 0) {
                    fragment.tvDeclareRecordNo.setVisibility(View.GONE);
                } else {
                    fragment.tvDeclareRecordNo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
