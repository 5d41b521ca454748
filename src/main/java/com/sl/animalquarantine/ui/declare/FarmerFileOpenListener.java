/*
 * Opens FarmerFileListActivity without editing for one farmer row, passing the row's label text as
 * the title, the given file list, and the adapter's image type and maximum count.
 */
package com.sl.animalquarantine.ui.declare;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.sl.animalquarantine.ui.addfarmer.FarmerFileListActivity;

import java.util.ArrayList;
import java.util.List;

class FarmerFileOpenListener implements View.OnClickListener {
    final DeclareFarmAdapter adapter;
    final DeclareFarmAdapter.MyViewHolder holder;
    final List farmerList;

    FarmerFileOpenListener(DeclareFarmAdapter adapter, DeclareFarmAdapter.MyViewHolder holder, List farmerList) {
        this.adapter = adapter;
        this.holder = holder;
        this.farmerList = farmerList;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, FarmerFileListActivity.class);
        intent.putExtra("title", holder.tvItemFarmerFilePre.getText().toString());
        // The raw List is cast to an ArrayList of Parcelable, so the caller must pass an ArrayList
        // of Parcelable items; any other List type makes this cast throw.
        intent.putParcelableArrayListExtra("fileList", (ArrayList<? extends Parcelable>) farmerList);
        intent.putExtra("ImageType", adapter.imageType);
        intent.putExtra("MaxCount", adapter.maxCount);
        intent.putExtra("isEdit", false);
        adapter.context.startActivity(intent);
    }
}
