package com.app.main;

import net.taldatix.gotelgestalmacen.R;

/**
 * Layout resource ids used by the code, taken from the generated R of the app package.
 */
public abstract class LayoutIds {
   public static final int layout_paginated_list = R.layout.layout_paginated_list;
}
