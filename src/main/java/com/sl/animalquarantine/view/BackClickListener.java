/*
 * ButterKnife's DebouncingOnClickListener lets only the first of rapid repeated taps reach
 * doClick, which passes the tapped view unchanged to SignActivity.onClick.
 */
package com.sl.animalquarantine.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SignActivity's back icon click, bound by SignActivity_ViewBinding; forwards to onClick.
 */
class BackClickListener extends DebouncingOnClickListener {
    final SignActivity_ViewBinding binding;
    final SignActivity target;

    BackClickListener(SignActivity_ViewBinding binding, SignActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
