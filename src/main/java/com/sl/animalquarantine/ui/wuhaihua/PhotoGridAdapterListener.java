/*
 * Connects the photo grid's item actions to the fragment. A tap opens PhotosViewActivity at the
 * tapped position. A long press and the delete icon both go to fragment.confirmDeletePhoto with
 * the same list and grid.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.sl.animalquarantine.base.PhotosViewActivity;

import java.util.List;

class PhotoGridAdapterListener implements GridAdapter.OnItemActionListener {
	private final WhhShenBaoFragment fragment;
	private final List list;
	private final GridView gridView;

	PhotoGridAdapterListener(WhhShenBaoFragment fragment, List list, GridView gridView) {
		this.fragment = fragment;
		this.list = list;
		this.gridView = gridView;
	}

	@Override
	public void onImageClick(View v, int pos) {
		Intent intent = new Intent(fragment.getActivity(), PhotosViewActivity.class);
		// list.toString() gives "[a, b]"; cutting the brackets leaves "a, b", so all photos travel
		// as one string separated by comma and space.
		intent.putExtra("pic", list.toString().substring(1, list.toString().length() - 1));
		intent.putExtra("pos", pos);
		fragment.startActivity(intent);
	}

	@Override
	public void onImageLongClick(View v, int pos) {
		fragment.confirmDeletePhoto(list, gridView, pos);
	}

	@Override
	public void onDeleteClick(View v, int pos) {
		fragment.confirmDeletePhoto(list, gridView, pos);
	}
}
