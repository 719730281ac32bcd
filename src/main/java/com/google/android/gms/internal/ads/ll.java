package com.google.android.gms.internal.ads;

import java.util.HashSet;

/** A registry for modules. */
public abstract class ll {

  /** Names of the registered modules. */
  public static final HashSet a = new HashSet<>();

  /** The registered module names, joined by commas. */
  public static String b = "media3.common";

  /** Registers a module name; duplicate names are ignored. */
  public static synchronized void a(String moduleName) {
    // The set check keeps b free of repeated names; synchronized keeps a and b updated together.
    if (!a.add(moduleName)) {
      return;
    }
    b = b + ", " + moduleName;
  }
}
