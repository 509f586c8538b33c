package com.yh.td.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module. Its generated companions (GlideApp, GlideRequests, GlideRequest and
 * com.bumptech.glide.GeneratedAppGlideModuleImpl) are kept in the sources, since no annotation
 * processor runs in this build.
 */
@GlideModule
class TDAppGlideModule : AppGlideModule()
