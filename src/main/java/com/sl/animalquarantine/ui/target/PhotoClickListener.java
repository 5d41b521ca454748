/*
 * Opens PhotosViewActivity when a thumbnail is tapped, passing every path in the activity's
 * photoPaths as one string plus the tapped position.
 */
package com.sl.animalquarantine.ui.target;

import android.content.Intent;
import android.view.View;

import com.sl.animalquarantine.base.PhotosViewActivity;
import com.sl.animalquarantine.base.OnItemClickListener;

/**
 * 点击图片时打开图片浏览页面
 */
class PhotoClickListener implements OnItemClickListener {
    final AddTargetActivity activity;

    PhotoClickListener(AddTargetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(activity, PhotosViewActivity.class);
        // List.toString gives "[a, b]", and stripping the first and last characters leaves "a, b".
        intent.putExtra("pic", activity.photoPaths.toString().substring(1, activity.photoPaths.toString().length() - 1));
        intent.putExtra("pos", position);
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View itemView, int position) {

    }


}
