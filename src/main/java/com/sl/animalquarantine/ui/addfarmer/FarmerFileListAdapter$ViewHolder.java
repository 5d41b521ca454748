/*
 * Row holder for the file list adapter, holding one text view.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine_js.R;

class FarmerFileListAdapter$ViewHolder {
  @BindView(R.id.tv_file)
  TextView tvFile;
}
