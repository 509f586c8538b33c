package com.yh.td.utils;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point Glide's annotation processor generates for the app's AppGlideModule, with only
 * the member the app uses. Glide.with returns GlideRequests because
 * com.bumptech.glide.GeneratedRequestManagerFactory builds them.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
